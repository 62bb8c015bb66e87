package cn.talvilia.core.http.entities;

/**
 * Whether a request (favourite, profile change, unbinding) succeeded.
 */
public class FavouriteData {
    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
