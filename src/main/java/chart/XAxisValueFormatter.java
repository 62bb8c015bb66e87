package chart;

/**
 * Formatter of a chart's x axis whose values are the days of one month; the chart's marker reads
 * the month from it to show a value's date as "<month>月<day>日".
 */
public interface XAxisValueFormatter {

    /** The month (1 to 12) whose days the x axis shows. */
    int getMonth();
}
