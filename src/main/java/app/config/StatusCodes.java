/*
 * Integer status code constants, each equal to the number in its name.
 */
package app.config;

public class StatusCodes {
    public static final int CODE_1400 = 1400;
    public static final int CODE_1401 = 1401;
    public static final int CODE_1402 = 1402;

    public static final int CODE_1111 = 1111;
    public static final int CODE_2222 = 2222;
}
