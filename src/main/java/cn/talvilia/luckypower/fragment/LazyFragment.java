/*
 * Base fragment that turns the pager's visibility hint into onUserVisible and onUserHidden
 * callbacks, running the subclass's loadData each time it becomes visible, and reports its start
 * and stop to the New Relic state monitor.
 */
package cn.talvilia.luckypower.fragment;

import android.support.v4.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * 懒加载Fragment的基类，只在fragment可见时才需要加载数据（初始化）
 */
@Instrumented
public abstract class LazyFragment extends Fragment implements TraceFieldInterface{

    protected boolean userVisible; // 当前fragment对用户是否可见

    /*
     * 根据 getUserVisibleHint() 判断fragment是否对用户可见，并回调对应方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the superclass after storing it, so userVisible and the
        // callback match what getUserVisibleHint later returns.
        if (getUserVisibleHint()) {
            userVisible = true;
            onUserVisible();
        } else {
            userVisible = false;
            onUserHidden();
        }
    }

    /**
     * fragment对用户可见
     */
    protected void onUserVisible() {
        loadData();
    }

    /**
     * fragment对用户不可见
     */
    protected void onUserHidden() {
    };

    /**
     * 在该方法中重新加载数据（该方法根据当前fragment的可见性来调用）
     */
    protected abstract void loadData();

    @Override
    public void onStart() {
        super.onStart();
        // Counts the fragment's start as an activity start for the monitor; onStop reports the
        // matching stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
