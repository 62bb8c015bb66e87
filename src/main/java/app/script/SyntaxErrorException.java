/*
 * A parse error whose message quotes the text of the offending token.
 */
package app.script;

public class SyntaxErrorException extends ParseError {
	private static final long serialVersionUID = 1L;

	public SyntaxErrorException(Token token) {
		super("syntax error near \"" + token.getText() + "\"", token);
	}
}
