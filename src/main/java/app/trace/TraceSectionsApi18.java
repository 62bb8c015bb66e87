package app.trace;

import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Calls the {@link android.os.Trace#beginSection} and {@link android.os.Trace#endSection()} methods added in API 18.
 */
@RequiresApi(18)
public final class TraceSectionsApi18 {
  public static void beginTraceSection(@NonNull String name) {
    Trace.beginSection(name);
  }

  /**
   * Closes the innermost open section. It must pair with an earlier beginTraceSection on the same
   * thread.
   */
  public static void endTraceSection() {
    Trace.endSection();
  }
}
