/*
 * Lists the user's favourites. The view model is built without arguments and bound to the layout.
 * A scroll listener is attached to the list view, then loadFavourites fills it with the flag
 * false. When a screen started with request code 1 returns, the list is loaded again with the flag
 * true.
 */
package cn.talvilia.luckypower.activity;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ListView;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.ActivityMyFavouriteBinding;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.viewmodel.MyFavouriteViewModel;

public class MyFavouriteActivity extends BaseActivity {

    protected MyFavouriteViewModel viewModel;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new MyFavouriteViewModel();
        ActivityMyFavouriteBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_favourite);
        binding.setViewModel(viewModel);
        binding.setTitle(getString(R.string.title_activity_collect));
        listView = binding.listView;
        // The listener is attached before the first load, so scrolling is handled from the first
        // rows shown.
        listView.setOnScrollListener(new MyFavouriteScrollListener(this));
        viewModel.loadFavourites(this, listView, false);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike AboutActivity, any result code triggers the reload; only the request code is
        // checked.
        if (requestCode == 1) {
            viewModel.loadFavourites(this, listView, true);
        }
    }
}
