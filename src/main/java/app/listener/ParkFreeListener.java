package app.listener;

/**
 * Told when the user asks for the parking fee of a finished charging order to be waived.
 */
public interface ParkFreeListener {
    /**
     * @param id the charging order's id
     */
    void onParkFree(String id);
}
