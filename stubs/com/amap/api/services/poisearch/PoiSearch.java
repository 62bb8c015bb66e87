// Stand-in for the AMap search SDK's com.amap.api.services.poisearch.PoiSearch (the vendor SDK answers from the vendor's cloud, not reachable here).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * Keyword search for points of interest. The search runs on the vendor's cloud, which cannot be
 * reached here, so every search reports a connection failure (code 1806, as the SDK does when its
 * request fails) with no result, on the main thread.
 */
public class PoiSearch {
    /** The SDK's code for a failed HTTP/socket connection. */
    private static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1806;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onPoiSearched(null, CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
            }
        });
    }

    /** Keyword, POI type and city of a search, and its page size. */
    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            return java.util.Objects.equals(keyword, other.keyword)
                    && java.util.Objects.equals(category, other.category)
                    && java.util.Objects.equals(city, other.city)
                    && pageSize == other.pageSize;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(keyword, category, city, pageSize);
        }
    }

    /** A circle around a point that limits the search, optionally sorted by distance. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }
}
