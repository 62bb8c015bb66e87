package cn.talvilia.common;

import app.rx.SessionManager;

import cn.talvilia.core.http.entities.SearchBean;

import java.util.Hashtable;

/**
 * The station filter of the map screen. It starts from the filter the user saved last time and is
 * saved again only when the user asks for it.
 */
public class FilterManager {

    private static FilterManager instance;

    private final SearchBean filter = new SearchBean();

    private FilterManager() {
        Hashtable<String, Boolean> saved = SessionManager.getInstance().getStationFiltrate();
        if (!saved.isEmpty()) {
            filter.getValuesHashtable().putAll(saved);
        }
    }

    public static synchronized FilterManager getInstance() {
        if (instance == null) {
            instance = new FilterManager();
        }
        return instance;
    }

    public SearchBean getFilter() {
        return filter;
    }

    public Hashtable<String, Boolean> getValuesHashtable() {
        return filter.getValuesHashtable();
    }

    public void saveFilter() {
        SessionManager.getInstance().saveStationFiltrate(filter.getValuesHashtable());
    }

    /**
     * True when any filter value is switched on.
     */
    public boolean hasActiveFilter() {
        return filter.getValuesHashtable().containsValue(Boolean.TRUE);
    }
}
