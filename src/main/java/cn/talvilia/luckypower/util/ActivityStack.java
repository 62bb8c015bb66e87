package cn.talvilia.luckypower.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The open screens of the first generation, each under the simple name of its class (BaseActivity
 * adds a screen when it is created and removes it when it is destroyed). Lets a screen find or
 * close others by name, e.g. return to "MainActivity". The static list is a separate, plain
 * register that a few screens fill and empty by hand.
 */
public class ActivityStack {

    public static List<Activity> activities = new ArrayList<>();

    private static ActivityStack instance;

    private final Map<String, Activity> stack = new LinkedHashMap<>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public synchronized void addActivity(String name, Activity activity) {
        stack.remove(name);
        stack.put(name, activity);
    }

    /** Drops the entry only while it still points at this activity. */
    public synchronized void removeActivity(String name, Activity activity) {
        if (stack.get(name) == activity) {
            stack.remove(name);
        }
    }

    public synchronized boolean contains(String name) {
        return stack.containsKey(name);
    }

    public synchronized Activity findActivity(String name) {
        return stack.get(name);
    }

    /** Finishes every screen opened after the named one; the named screen stays. */
    public synchronized void finishUntil(String name) {
        if (!stack.containsKey(name)) {
            return;
        }
        List<String> names = new ArrayList<>(stack.keySet());
        for (int i = names.size() - 1; i >= 0 && !names.get(i).equals(name); i--) {
            stack.remove(names.get(i)).finish();
        }
    }

    /** Finishes the named screen if it is open. */
    public synchronized void finishActivity(String name) {
        Activity activity = stack.remove(name);
        if (activity != null) {
            activity.finish();
        }
    }
}
