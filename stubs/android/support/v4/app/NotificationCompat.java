// Stand-in for the Support Library's NotificationCompat (com.android.support:support-compat): the
// Builder is androidx's.
package android.support.v4.app;

import android.content.Context;

public class NotificationCompat {

    public static class Builder extends androidx.core.app.NotificationCompat.Builder {

        @SuppressWarnings("deprecation")
        public Builder(Context context) {
            super(context);
        }
    }
}
