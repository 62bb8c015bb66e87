/*
 * Holds the shared SOURCE string constant for code that needs it.
 */
package app.api;

public class SourceConstants {
    public static final String SOURCE = "ecmp";
}
