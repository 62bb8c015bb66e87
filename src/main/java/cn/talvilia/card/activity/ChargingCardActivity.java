/*
 * Lists the user's charging cards for one status at a time and opens a card's detail when its row
 * is tapped. loadCards asks the presenter for the card list as text, parses it into
 * ChargingCardData objects and hands them to showCards, which fills the adapter and swaps between
 * the list and the empty hint. The field showingActive is the one piece of shared state: it picks
 * the status in the request, the tab styling, the adapter's mode and the empty text. Tab taps
 * change it, clear the list and reload, while pull-to-refresh reloads the same tab.
 */
package cn.talvilia.card.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.card.ChargingCardAdapter;
import app.databinding.ChargingCardBinding;
import app.util.DebouncedClickListener;

import cn.talvilia.core.http.entities.ChargingCardData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import presenter.CardPresenter;

/**
 * My charging cards in two tabs, usable and voided. A row opens the card's detail.
 */
public class ChargingCardActivity extends BaseMVPActivity<CardPresenter> implements BaseChargingApi.BaseChargingView {

    public ChargingCardBinding binding;
    public ChargingCardAdapter adapter;
    /**
     * Starts true, so the first load in onCreate asks for usable cards and the first tab's
     * indicator is taken to be the one already shown.
     */
    public boolean showingActive = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charging_card);
        binding.setTitle("充电卡");
        // The presenter has to exist and be attached before loadCards runs at the end of onCreate,
        // because loadCards goes through presenter.model.
        presenter = new CardPresenter();
        presenter.attachView(this);

        adapter = new ChargingCardAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Rows get their click listener as they are attached rather than when they are bound;
        // openDetail looks up the adapter position at tap time, so a recycled row still opens the
        // card it currently shows.
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(ChargingCardActivity.this::openDetail);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        binding.availableTv.setText("可使用");
        binding.expiredTv.setText("已失效");
        binding.availableBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                selectTab(true);
            }
        });
        binding.expiredBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                selectTab(false);
            }
        });
        // Load-more is off because one request returns the whole list for a status; only
        // pull-to-refresh is offered.
        binding.refreshViewLayout.setEnableLoadMore(false);
        binding.refreshViewLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCards();
            }
        });
        loadCards();
    }

    private void selectTab(boolean active) {
        // Tapping the tab already shown does nothing, so the list is neither cleared nor fetched
        // again.
        if (showingActive == active) {
            return;
        }
        showingActive = active;
        binding.availableIndicate.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
        binding.expiredIndicate.setVisibility(active ? View.INVISIBLE : View.VISIBLE);
        binding.availableTv.setTextColor(getColor(active ? R.color.color_1A1A1A : R.color.color_666666));
        binding.expiredTv.setTextColor(getColor(active ? R.color.color_666666 : R.color.color_1A1A1A));
        // The list is emptied before the reload, so the other tab's cards are not left on screen
        // while the request runs.
        adapter.clear();
        loadCards();
    }

    /**
     * "/api/v3/charging_cards?status=available" or "status=invalid", for the tab shown.
     */
    private void loadCards() {
        // For example, with showingActive false the path ends in "?status=invalid".
        String url = "/api/v3/charging_cards?status=" + (showingActive ? "available" : "invalid");
        // On failure only the refresh spinner is stopped as failed; the cards already shown stay
        // as they are.
        presenter.request(presenter.model.loadTextAsync(url, true), text -> JSON.parseArray(text, ChargingCardData.class),
                this::showCards, e -> binding.refreshViewLayout.finishRefresh(false));
    }

    private void showCards(List<ChargingCardData> cards) {
        binding.refreshViewLayout.finishRefresh(true);
        adapter.setCards(cards, showingActive);
        // With an empty result the empty layout and hint are shown and the list is hidden;
        // otherwise the reverse, and the hint text still follows the tab.
        binding.listEmptyLayout.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        binding.emptyHintTv.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        binding.emptyHintTv.setText(showingActive ? "暂无可用充电卡" : "暂无已失效充电卡");
        binding.recyclerView.setVisibility(cards.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void openDetail(View row) {
        int position = binding.recyclerView.getChildAdapterPosition(row);
        // getChildAdapterPosition gives NO_POSITION for a row that is being removed or while
        // adapter changes are pending, so such a tap is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Intent intent = new Intent(this, ChargingCardDetailActivity.class);
        // The detail screen gets the card's id under the "id" extra.
        intent.putExtra("id", adapter.getItem(position).getId());
        LoginRouter.startActivity(this, intent);
    }
}
