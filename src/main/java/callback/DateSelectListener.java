package callback;

/**
 * Told when a value was picked from a picker; the value's type is the picker's.
 */
public interface DateSelectListener {
    void onSelected(Object data);
}
