package symbols;

/**
 * A name defined in a script, as {@link app.script.Scope} stores and looks it up. No member of it
 * is used in the app, so it declares none.
 */
public interface Symbol {
}
