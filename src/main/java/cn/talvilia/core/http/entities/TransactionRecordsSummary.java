/*
 * Holds a transaction summary: a count, an amount, a string field named summaryData and one chart
 * series. Only accessors are present, so nothing derives the count or amount from the chart
 * values.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class TransactionRecordsSummary {

    private int summaryCount;
    private String summaryData;
    private double summaryAmount;
    private ChartDataBean chartData;

    public ChartDataBean getChartData() {
        return chartData;
    }

    public double getSummaryAmount() {
        return summaryAmount;
    }

    public int getSummaryCount() {
        return summaryCount;
    }

    public String getSummaryData() {
        return summaryData;
    }

    public void setChartData(ChartDataBean chartData) {
        this.chartData = chartData;
    }

    public void setSummaryAmount(double summaryAmount) {
        this.summaryAmount = summaryAmount;
    }

    public void setSummaryCount(int summaryCount) {
        this.summaryCount = summaryCount;
    }

    public void setSummaryData(String summaryData) {
        this.summaryData = summaryData;
    }

    public static class ChartDataBean {

        /**
         * Categories here are Long values, unlike the String categories in SummaryData's chart, so
         * the two chart types are not interchangeable. As there, nothing checks that both lists
         * have the same length.
         */
        private List<Long> categories;
        private List<Double> seriesData;

        public List<Long> getCategories() {
            return categories;
        }

        public List<Double> getSeriesData() {
            return seriesData;
        }

        public void setCategories(List<Long> categories) {
            this.categories = categories;
        }

        public void setSeriesData(List<Double> seriesData) {
            this.seriesData = seriesData;
        }
    }
}
