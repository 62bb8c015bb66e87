/*
 * Thin static wrappers over the android.os.Trace async section and counter calls available from
 * API 29.
 */
package app.trace;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * API 29+ only.
 */
@RequiresApi(29)
public final class TraceSectionsApi29 {
  public static void beginAsyncTraceSection(@NonNull String sectionName, int cookie) {
    android.os.Trace.beginAsyncSection(sectionName, cookie);
  }

  /**
   * Closes the async section opened with the same name and cookie; that pair is how overlapping
   * sections are matched.
   */
  public static void endAsyncTraceSection(@NonNull String sectionName, int cookie) {
    android.os.Trace.endAsyncSection(sectionName, cookie);
  }

  public static void setTraceCounter(@NonNull String counterName, int counterValue) {
    android.os.Trace.setCounter(counterName, counterValue);
  }
}
