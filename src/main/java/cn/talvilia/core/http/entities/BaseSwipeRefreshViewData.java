/*
 * Generic base for paged list responses, holding a results list, its size and a total page count.
 * setResults keeps size in step with the list, while setSize can set a value that does not match
 * it.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public abstract class BaseSwipeRefreshViewData<T> {

    private int totalPages;
    private List<T> results;
    private int size;

    public List<T> getResults() {
        return results;
    }

    public int getSize() {
        return size;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setResults(List<T> results) {
        this.results = results;
        // A null list gives size 0, and a later setSize call replaces whatever value was set here.
        this.size = results != null ? results.size() : 0;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
