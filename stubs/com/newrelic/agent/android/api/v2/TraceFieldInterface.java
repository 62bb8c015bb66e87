// Stand-in for New Relic's TraceFieldInterface, which its build plugin adds to traced classes; nothing is
// traced here, so it asks for nothing.
package com.newrelic.agent.android.api.v2;

public interface TraceFieldInterface {
}
