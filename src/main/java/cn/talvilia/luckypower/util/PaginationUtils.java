package cn.talvilia.luckypower.util;

import android.widget.ListView;

/**
 * Paging of the first-generation list screens: tells an OnScrollListener when to fetch the next
 * server page.
 */
public class PaginationUtils {

    /**
     * True when the list is scrolled to its last row, no page is loading and the server has pages
     * after currentPage.
     */
    public static boolean shouldLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount, int totalPages,
                                         ListView listView, int currentPage, boolean loading) {
        if (loading || totalItemCount == 0 || currentPage >= totalPages) {
            return false;
        }
        return firstVisibleItem + visibleItemCount >= totalItemCount
                && listView.getLastVisiblePosition() == listView.getCount() - 1;
    }

    /** The same test for a list that is no ListView (a sticky-header list): the rows alone decide. */
    public static boolean shouldLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount, int totalPages,
                                         int currentPage, boolean loading) {
        if (loading || totalItemCount == 0 || currentPage >= totalPages) {
            return false;
        }
        return firstVisibleItem + visibleItemCount >= totalItemCount;
    }
}
