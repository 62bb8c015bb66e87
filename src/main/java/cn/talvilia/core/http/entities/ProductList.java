/*
 * Holds one page of ProductBean results and the total page count; the list is stored and returned
 * as the same reference.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

/**
 * A page of products.
 */
public class ProductList {
    private int totalPages;
    private List<ProductBean> results;

    public int getTotalPages() {
        return totalPages;
    }

    public List<ProductBean> getResults() {
        return results;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setResults(List<ProductBean> results) {
        this.results = results;
    }
}
