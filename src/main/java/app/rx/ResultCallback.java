package app.rx;

/**
 * Hands one result (or one error) back to the caller. One abstract method, so a lambda or a method
 * reference can stand in for it.
 */
public interface ResultCallback<T> {
    void accept(T t);
}
