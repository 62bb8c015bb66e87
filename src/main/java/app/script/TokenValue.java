/*
 * Carries a token's literal value in typed slots, optionally chained through next.
 */
package app.script;

public class TokenValue {
	public int intValue;
	public long longValue;
	public double doubleValue;
	public String stringValue;
	public TokenValue next = null;
}
