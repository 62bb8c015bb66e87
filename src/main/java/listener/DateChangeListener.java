package listener;

/**
 * Told when the month of a statistics or records list changes.
 */
public interface DateChangeListener {
    void onDateChanged(String year, String month);
}
