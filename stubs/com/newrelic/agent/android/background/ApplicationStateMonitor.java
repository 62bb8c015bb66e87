// Stand-in for New Relic's ApplicationStateMonitor, which its build plugin calls from activity
// onStart/onStop: it counts started activities, so the app is in the foreground while the count is
// above zero.
package com.newrelic.agent.android.background;

import java.util.concurrent.atomic.AtomicInteger;

public class ApplicationStateMonitor {

    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();

    private final AtomicInteger activityCount = new AtomicInteger();

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted() {
        activityCount.incrementAndGet();
    }

    public void activityStopped() {
        activityCount.decrementAndGet();
    }
}
