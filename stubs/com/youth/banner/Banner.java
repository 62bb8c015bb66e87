// Stand-in for youth5201314 Banner 2.x (com.youth.banner), with only the members the app uses: a FrameLayout
// that shows the adapter's current page, turns pages every few seconds while its owner is started, turns them
// on a horizontal swipe, passes a tap to the OnBannerListener and keeps the indicator up to date.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerLifecycleObserver;
import com.youth.banner.util.BannerUtils;

public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout
        implements BannerLifecycleObserver {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final FrameLayout pageContainer;
    private BA adapter;
    private RecyclerView.ViewHolder pageHolder;
    private int pageViewType = -1;
    private Indicator indicator;
    private int currentItem;
    private boolean autoLoop = true;
    private long loopTime = 3000;
    private boolean started = true;
    private float downX;
    private boolean swiping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (getRealCount() > 1) {
                setCurrentItem((currentItem + 1) % getRealCount());
                handler.postDelayed(this, loopTime);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (currentItem >= getRealCount()) {
                currentItem = 0;
            }
            showPage();
            start();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pageContainer = new FrameLayout(context);
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getRealCount() {
        return adapter == null ? 0 : adapter.getRealCount();
    }

    public Banner setAdapter(BA adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        currentItem = 0;
        pageHolder = null;
        pageViewType = -1;
        showPage();
        start();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener<T> listener) {
        if (adapter != null) {
            adapter.setOnBannerListener(listener);
        }
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getIndicatorView());
        }
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.bottomMargin = BannerUtils.dp2px(10);
        params.leftMargin = params.rightMargin = BannerUtils.dp2px(10);
        addView(indicator.getIndicatorView(), params);
        setIndicatorGravity(indicator.getIndicatorConfig().getGravity());
        indicator.onPageChanged(getRealCount(), currentItem);
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        if (indicator != null) {
            indicator.getIndicatorConfig().setGravity(gravity);
            View view = indicator.getIndicatorView();
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            int horizontal = gravity == IndicatorConfig.LEFT ? Gravity.START
                    : gravity == IndicatorConfig.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
            params.gravity = Gravity.BOTTOM | horizontal;
            view.setLayoutParams(params);
        }
        return this;
    }

    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    onStart(source);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    onStop(source);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy(source);
                }
            });
        }
        return this;
    }

    public Banner setCurrentItem(int position) {
        if (position < 0 || position >= getRealCount()) {
            return this;
        }
        currentItem = position;
        showPage();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        return this;
    }

    public Banner isAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        return this;
    }

    public Banner setLoopTime(long loopTime) {
        this.loopTime = loopTime;
        return this;
    }

    public Banner start() {
        handler.removeCallbacks(loopTask);
        if (autoLoop && started && getRealCount() > 1) {
            handler.postDelayed(loopTask, loopTime);
        }
        return this;
    }

    public Banner stop() {
        handler.removeCallbacks(loopTask);
        return this;
    }

    public void destroy() {
        stop();
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        started = true;
        start();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        started = false;
        stop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        destroy();
    }

    @SuppressWarnings("unchecked")
    private void showPage() {
        if (indicator != null) {
            indicator.onPageChanged(getRealCount(), currentItem);
        }
        if (adapter == null || getRealCount() == 0) {
            pageContainer.removeAllViews();
            pageHolder = null;
            return;
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> pages = (RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter<?>) adapter;
        int viewType = pages.getItemViewType(currentItem);
        if (pageHolder == null || viewType != pageViewType) {
            pageHolder = pages.onCreateViewHolder(pageContainer, viewType);
            pageViewType = viewType;
            pageContainer.removeAllViews();
            View page = pageHolder.itemView;
            if (page.getLayoutParams() == null) {
                page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            pageContainer.addView(page);
        }
        pages.onBindViewHolder(pageHolder, currentItem);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Like the real banner's pager, which reads its adapter's items when it is first laid out, so items added to
        // the adapter's list after setAdapter (without a notify) still show.
        showPage();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                swiping = false;
                stop();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop && getRealCount() > 1) {
                    swiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                start();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swiping) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            swiping = false;
            int count = getRealCount();
            if (action == MotionEvent.ACTION_UP && count > 1) {
                int step = event.getX() < downX ? 1 : -1;
                setCurrentItem((currentItem + step + count) % count);
            }
            start();
        }
        return true;
    }
}
