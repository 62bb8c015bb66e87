/*
 * Shows one ViewPager page per charging session, along with a row of small bar indicators. The
 * session's trade number is stored as each page's view tag, and that tag is how pages are found
 * again for updating, removing and tracking the selection. The request methods post add, remove
 * and update messages to a Handler, and the list changes run there. getItemPosition returns
 * POSITION_NONE, so every notifyDataSetChanged rebuilds all pages. pageListener keeps the
 * indicator colours and selectedTag in step with swiping. socIconRes reads the SOC text back from
 * the selected page to pick a battery icon.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import charging.ChargingSession;

import cn.talvilia.charger.activity.ChargingProgressActivity;
import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import app.util.CouponFormatter;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;

public class ChargingPagerAdapter extends PagerAdapter {

    public List<View> pages = new ArrayList<>();

    public Context context;

    public View[] pageIndicators;

    public ViewGroup indicatorContainer;

    public GifImageView gifView;

    /**
     * Holds the trade number of the page last selected by swiping. While it is empty, the first
     * page counts as selected.
     */
    public String selectedTag = "";

    public ChargingPagerAdapter(Context context, ViewGroup indicator, GifImageView gifView) {
        this.context = context;
        this.indicatorContainer = indicator;
        this.gifView = gifView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * A Handler built without a Looper runs on the looper of the thread that constructs the
     * adapter. Codes are 4 add, 3 remove and 2 update. Only add and remove redraw the indicators,
     * because an update never changes the page count.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4:
                    addPage((ChargingSession) msg.obj);
                    refreshIndicators();
                    break;
                case 3:
                    removePage((String) msg.obj);
                    refreshIndicators();
                    break;
                case 2:
                    updatePage((ChargingSession) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Each request takes a pooled Message from Message.obtain and defers the list change to the
     * handler rather than applying it during the call.
     */
    public void requestRemove(String trade_number) {
        Message message = Message.obtain();
        message.obj = trade_number;
        message.what = 3;
        messageHandler.sendMessage(message);
    }

    public void requestUpdate(ChargingSession session) {
        Message message = Message.obtain();
        message.obj = session;
        message.what = 2;
        messageHandler.sendMessage(message);
    }

    public void requestAdd(ChargingSession session) {
        Message message = Message.obtain();
        message.obj = session;
        message.what = 4;
        messageHandler.sendMessage(message);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager destroy and re-instantiate every item on
        // notifyDataSetChanged. This is needed because removePage can drop a page from the middle
        // of the list, which shifts the positions after it.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adds the stored view itself rather than a copy, so destroyItem must remove it before the
        // same page can be instantiated again.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    public boolean hasPages() {
        return pages.size() > 0;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final void addPage(ChargingSession session) {
        // The tag is set right after inflating, before the page joins the list, so updatePage,
        // removePage and selectedIndex can always find it.
        View page = LayoutInflater.from(context).inflate(R.layout.charging_view_pager_item, null);
        page.setTag(session.getTradeNumber());
        pages.add(page);
        bindSession(session, page);
        this.notifyDataSetChanged();
        // The listener captures the session given at add time. The intent therefore always carries
        // that session's trade number and gun id, even after later updates.
        page.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(context, ChargingProgressActivity.class);
                intent.putExtra("trade_number", session.getTradeNumber());
                intent.putExtra("EvChargingGunID", session.getGunId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Rebinds every page whose tag equals the session's trade number. Pages without a tag are
     * skipped.
     */
    public final void updatePage(ChargingSession session) {
        for (View view : pages) {
            String trade_number = (String) view.getTag();
            if (trade_number != null) {
                if (trade_number.equals(session.getTradeNumber())) {
                    bindSession(session, view);
                }
            }
        }
    }

    /**
     * Only empties the list. It does not notify the pager or redraw the indicators.
     */
    public void clearPages() {
        pages.clear();
    }

    public final void bindSession(ChargingSession session, View page) {
        TextView minsTv = page.findViewById(R.id.mins_tv),
                hourTv = page.findViewById(R.id.hour_tv),
                hourLabelTv = page.findViewById(R.id.hour_label_tv),
                chargedTv = page.findViewById(R.id.charged_tv),
                amountTv = page.findViewById(R.id.amount_tv),
                stationTv = page.findViewById(R.id.charger_name_tv),
                socTV = page.findViewById(R.id.soc_tv),
                percentLabelTV = page.findViewById(R.id.percent_label);

        String gunType = session.getGunType();

        // A gun type of exactly "dc" shows the SOC number with a "%" label. Any other value hides
        // the SOC view. The gun type must be non-null.
        if (gunType.equals("dc")) {
            socTV.setText(String.valueOf(session.getSoc()));
            socTV.setVisibility(View.VISIBLE);
            percentLabelTV.setText("%"); // a page first bound before its gun type came reads 充电中
        } else {
            percentLabelTV.setText("充电中");
            socTV.setVisibility(View.GONE);
        }

        // Example: 4000 s gives hour 1 and minutes (4000 % 3600) / 60 = 6. 1500 s gives hour 0, so
        // the hour views are hidden and minutes is 25.
        int hour = (int) (session.getDurationSeconds() / 3600);
        if (hour >= 1) {
            hourTv.setVisibility(View.VISIBLE);
            hourLabelTv.setVisibility(View.VISIBLE);
            hourTv.setText(String.valueOf(hour));
            minsTv.setText(String.valueOf((session.getDurationSeconds() % 3600) / 60));
        } else {
            minsTv.setText(String.valueOf(session.getDurationSeconds() / 60));
            hourLabelTv.setVisibility(View.GONE);
            hourTv.setVisibility(View.GONE);
        }

        // Asks for a new layout pass so the row is re-measured after the text widths change.
        minsTv.requestLayout();

        String electricStr = CouponFormatter.formatTrimmed3(session.getChargedEnergy());
        chargedTv.setText(electricStr);
        chargedTv.requestLayout();

        String priceStr = CouponFormatter.format2(session.getAmount());
        amountTv.setText(priceStr);
        stationTv.setText(session.getChargerName());
    }

    /**
     * Picks a battery icon from the SOC text shown on the selected page. Example: "60" passes 25
     * and 50 and is at most 75, giving soc_50_75. A value of exactly 25 still gives soc_0_25. Text
     * that is empty or fails isDecimal, or a missing view, falls back to soc_ac.
     */
    public int socIconRes() {
        int index = selectedIndex();
        if (pages.size() > index) {
            TextView soc_tv = (TextView) pages.get(index).findViewById(R.id.soc_tv);
            if (soc_tv != null) {
                String socStr = soc_tv.getText().toString();
                if (!socStr.isEmpty()) {
                    if (CouponFormatter.isDecimal(soc_tv.getText().toString())) {
                        int soc = Integer.parseInt(soc_tv.getText().toString());
                        if (soc <= 25) {
                            return R.mipmap.soc_0_25;
                        } else if (soc <= 50) {
                            return R.mipmap.soc_25_50;
                        } else if (soc <= 75) {
                            return R.mipmap.soc_50_75;
                        } else {
                            return R.mipmap.soc_75_100;
                        }
                    }
                }
            }
        }

        return R.mipmap.soc_ac;
    }

    /**
     * With exactly one page, the container is left empty. Each bar is 15 by 3 dp with a 5 dp right
     * margin. The selected bar is coloured color_0082FF and the rest color_DCEEFF.
     */
    public void refreshIndicators() {
        indicatorContainer.removeAllViews();
        if (pages.size() == 1){
            return;
        }
        pageIndicators = new View[pages.size()];
        for (int i = 0; i < pages.size(); i++) {
            View rectView = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 3));
            params.setMargins(0, 0, DensityUtils.dp2px(context, 5), 0);
            rectView.setLayoutParams(params);
            pageIndicators[i] = rectView;
            // An empty or null selectedTag highlights the first bar. A tag that no longer matches
            // any page also lands on the first bar, because selectedIndex returns 0.
            int index = selectedTag == null || selectedTag.isEmpty() ? 0 : selectedIndex();
            if (pageIndicators[index] != null && index == i) {
                pageIndicators[index].setBackgroundColor(context.getColor(R.color.color_0082FF));
            } else {
                pageIndicators[i].setBackgroundColor(context.getColor(R.color.color_DCEEFF));
            }
            indicatorContainer.addView(pageIndicators[i]);
        }
    }

    /**
     * Returns 0 both when the first page matches and when no page matches.
     */
    public int selectedIndex() {
        for (int i = 0; i < pages.size(); i++) {
            String trade_number = (String) pages.get(i).getTag();
            if (trade_number != null ) {
                if (trade_number.equals(selectedTag)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Breaking right after the remove stops the for-each loop before it advances over the changed
     * list, which would otherwise throw ConcurrentModificationException. Only the first matching
     * page is removed.
     */
    public void removePage(String trade_number) {
        for (View view : pages) {
            if (view.getTag() != null) {
                if (((String) view.getTag()).equals(trade_number)) {
                    pages.remove(view);
                    break;
                }
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * The pager's selected position is taken to match the bar positions built by
     * refreshIndicators.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // Colours bar i as selected and every other bar as unselected.
            for (int j = 0; j < pageIndicators.length; j++) {
                pageIndicators[i].setBackgroundColor(context.getColor(R.color.color_0082FF));
                if (i != j) {
                    pageIndicators[j].setBackgroundColor(context.getColor(R.color.color_DCEEFF));
                }
            }

            // selectedTag only changes when the page has a tag, so an untagged page keeps the
            // previous selection.
            if (i < pages.size()) {
                View page = pages.get(i);
                String tag = (String) page.getTag();
                if (tag != null) {
                    selectedTag = tag;
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };


}
