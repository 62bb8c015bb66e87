/*
 * Lets the user pick a city and hands it back to the calling screen as an activity result.
 * onCreate binds the layout, attaches a CityPresenter, wires up the indexed list, the search box
 * and the current-city label, then asks the presenter for cities. onResume refreshes the
 * current-city label from the last stored location each time the screen comes back. Full loads and
 * searches both go through presenter.getCities and refill the same cityList the adapter was given.
 * Tapping a list row or the current-city label both finish with result code 130 and the same lat,
 * lng and cityName extras.
 */
package cn.talvilia.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CityPickerAdapter;
import app.api.charging.BaseChargingApi;
import app.databinding.CityPickerBinding;
import app.presenter.CityPresenter;
import app.util.ToastUtils;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.CityData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerActivity extends BaseMVPActivity<CityPresenter>
    implements BaseChargingApi.BaseChargingView {

  public CityPickerBinding binding;

  public IndexableLayout indexableLayout;
  public CityPickerAdapter cityAdapter;
  /**
   * Handed to the adapter in initViews, then only cleared and refilled, never reassigned.
   */
  public List<CityData> cityList;

  /**
   * Must run after binding is set in onCreate, since it reads every view from it; the list is
   * created before setDatas so the adapter starts empty.
   */
  private void initViews() {
    cityList = new ArrayList<>();
    indexableLayout = binding.cityPickerLayout;
    indexableLayout.setLayoutManager(new LinearLayoutManager(this));
    cityAdapter = new CityPickerAdapter(this);
    indexableLayout.setAdapter(cityAdapter);
    cityAdapter.setDatas(cityList);
    cityAdapter.setOnItemContentClickListener(this::onCityItemClick);
    indexableLayout.setCompareMode(0);
    indexableLayout.setOverlayStyle_Center();
    binding.searchBarEditView.setOnEditorActionListener(this::onSearchAction);
    binding.currentCityText.setOnClickListener(this::onLocationClick);
  }

  /**
   * An empty result only shows the none-found toast and returns, so the cities already shown stay
   * on screen.
   */
  private void onCityListLoaded(List cities) {
    if (cities.size() == 0) {
      ToastUtils.showResourceShort(R.string.city_search_none_hint);
      return;
    }
    cityList.clear();
    cityList.addAll(cities);
    cityAdapter.notifyDataSetChanged();
  }

  private void loadCities() {
    // Passes null as the query, where onSearchAction passes the typed text; both results end up
    // refilling the same list.
    presenter.getCities(null, cities -> {onCityListLoaded(cities);});
  }

  private void onLocationClick(View view) {
    AMapLocation lastLocation = AppConfigManager.getInstance().getLastLocation();
    // Without a stored location the tap does nothing; updateCurrentCity shows the
    // location-disabled hint in that case.
    if(lastLocation != null) {
      Intent intent = new Intent();
      intent.putExtra("lat", lastLocation.getLatitude());
      intent.putExtra("lng", lastLocation.getLongitude());
      intent.putExtra("cityName", lastLocation.getCity());
      CityPickerActivity.this.setResult(130, intent);
      finish();
    }
  }

  /**
   * Called from onResume, so the label follows location changes made while another screen was in
   * front. With a location it shows the city in the main colour; without one it shows the hint
   * text with a warning colour and a bordered background.
   */
  public final void updateCurrentCity() {
    AMapLocation lastLocation = AppConfigManager.getInstance().getLastLocation();
    if(lastLocation != null) {
      binding.currentCityText.setText(lastLocation.getCity());
      binding.currentCityText.setTextColor(getColor(R.color.app_main_color));
    }else {
      binding.currentCityText.setTextColor(getColor(R.color.maintaining_charge));
      binding.currentCityText.setText(R.string.location_disabled_hint);
      binding.currentCityText.setBackground(getDrawable(R.drawable.border_radius_layer_10dp_d9));
    }
  }

  /**
   * Returns the tapped entity's coordinates and name under the same extras and result code as
   * onLocationClick.
   */
  public final void onCityItemClick(View v, int originalPosition, int currentPosition, CityData entity) {
    Intent intent = new Intent();
    intent.putExtra("lat", entity.getLatitude());
    intent.putExtra("lng", entity.getLongitude());
    intent.putExtra("cityName", entity.getName());
    CityPickerActivity.this.setResult(130, intent);
    finish();
  }

  /**
   * Same rule as onCityListLoaded: a search with no match shows the toast and leaves the previous
   * list in place.
   */
  public final void onSearchResultLoaded(List cities) {
    if (cities.size() == 0) {
      ToastUtils.showResourceShort(R.string.city_search_none_hint);
      return;
    }

    cityList.clear();
    cityList.addAll(cities);
    cityAdapter.notifyDataSetChanged();
  }

  /**
   * Only the keyboard's search action starts a query and hides the keyboard; returning false lets
   * the default editor-action handling run as well.
   */
  public final boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      presenter.getCities(v.getText().toString(), cities -> {onSearchResultLoaded(cities);});
      //关闭软键盘
      ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_city_picker);
    binding.setTitle(getString(R.string.city_picker_hint));
    presenter = new CityPresenter();
    presenter.attachView(this);
    initViews();
    // initViews must run first so cityList and cityAdapter exist before any result arrives.
    loadCities();
  }

  @Override
  public void onResume() {
    super.onResume();
    updateCurrentCity();
  }
}
