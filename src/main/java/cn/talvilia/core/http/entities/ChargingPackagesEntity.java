/*
 * Wraps a list of ChargingPackageBean records with two counts, all stored independently; nothing
 * here ties count or availableCount to results.size().
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class ChargingPackagesEntity {
    private int availableCount;
    private int count;
    /**
     * Null until setResults runs, and the list passed in is kept by reference rather than copied.
     */
    private List<ChargingPackageBean> results;

    public int getAvailableCount() {
        return availableCount;
    }

    public int getCount() {
        return count;
    }

    public List<ChargingPackageBean> getResults() {
        return results;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResults(List<ChargingPackageBean> results) {
        this.results = results;
    }
}
