/*
 * Holds name-to-Symbol bindings for one scope level, chained through parent so lookups fall back
 * outward; define writes only this level.
 */
package app.script;

import java.util.HashMap;
import symbols.Symbol;

public final class Scope extends HashMap<String, Symbol> {
	private static final long serialVersionUID = 1L;
	public Scope parent;

	public Scope() {
		this(null);
	}

	public void define(String symbol, Symbol token) {
		this.put(symbol, token);
	}

	public Scope getParent() {
		return this.parent;
	}

	/**
	 * Walks parent links up to the root and returns null when no level binds the name.
	 */
	public Symbol lookup(String identifier) {
		Symbol token = this.get(identifier);
		if (token == null && this.parent != null) {
			return this.parent.lookup(identifier);
		}
		return token;
	}

	public Scope(Scope parent) {
		this.parent = parent;
	}
}
