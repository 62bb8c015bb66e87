package app.listener;

/**
 * Told which month was picked in the date picker, as the picker's formatted text.
 */
public interface DateSelectListener {
    void onDateSelected(String date);
}
