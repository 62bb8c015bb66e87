package password;

/**
 * What a GridPasswordView's cells accept: digits (NUMBER, the default), text, visible text, web
 * password text, or no input type at all (NULL).
 */
public enum PasswordType {
    NUMBER, TEXT, TEXTVISIBLE, TEXTWEB, NULL
}
