package cn.talvilia.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens in the order they were created; BaseActivity adds each screen in onCreate and
 * removes it in onDestroy. Screens are named by their simple class name, e.g. "MainActivity".
 */
public class ActivityStack {

    private static ActivityStack instance;

    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public synchronized void add(Activity activity) {
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public synchronized boolean hasActivity(String name) {
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every screen opened after the newest one called name, which stays. Nothing is
     * finished when no such screen is open.
     */
    public synchronized void finishActivitiesAbove(String name) {
        int index = -1;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().getSimpleName().equals(name)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        for (Activity activity : new ArrayList<>(activities.subList(index + 1, activities.size()))) {
            activity.finish();
        }
    }

    /**
     * Finishes every open screen called name.
     */
    public synchronized void finishActivityByName(String name) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getSimpleName().equals(name)) {
                activity.finish();
            }
        }
    }

    public synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
