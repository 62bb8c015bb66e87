/*
 * Shows a full-screen, swipeable album of images whose URLs arrive in the "pictures" intent extra,
 * with an "n/total" counter. setupPager builds one ImageView per URL up front and starts a Glide
 * load into each one. The pager adapter hands out those same prebuilt views, and onPageSelected
 * updates the counter. A click on the root layout closes the album.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.util.ActivityStack;
import cn.talvilia.luckypower.util.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class AlbumActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener{
    private ViewPager viewPager;
    private TextView countView;
    private ImageView[] imageViews;
    private ArrayList<String> pictureUrls;
    private RelativeLayout rootLayout;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registers this instance in ActivityStack under its simple class name.
        ActivityStack.getInstance().addActivity(this.getClass().getSimpleName(),this);

        // The full-screen window flag is set before setContentView, so the layout is laid out
        // without the status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_album);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        countView = (TextView) findViewById(R.id.icon_count);
        rootLayout = (RelativeLayout) findViewById(R.id.album_relativeLayout);

        // setupPager needs this list to be present, because it reads its size straight away.
        pictureUrls = getIntent().getStringArrayListExtra("pictures");

        setupPager();
    }

    public void setupPager() {
        // All views and image loads are created at once, one per URL, so an album of N pictures
        // starts N loads even if only the first page is seen.
        imageViews = new ImageView[pictureUrls.size()];
        for (int i = 0; i < imageViews.length; i++) {
            ImageView imageView = new ImageView(this);
            imageViews[i] = imageView;

            // Fades each image in, shows the default station picture until it arrives, caches both
            // the original and the transformed image on disk, and crops it to fill the view.
            Glide.with(AlbumActivity.this).load(pictureUrls.get(i)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.station_detail_info_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(imageView);
        }
        viewPager.setAdapter(new AlbumPagerAdapter());
        rootLayout.setOnClickListener(this);
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
        // Pages are zero-based and the counter is one-based, so with 4 pictures the counter starts
        // at "1/4".
        updateCount(viewPager.getCurrentItem() + 1);
    }

    private void updateCount(int number) {
        // Example: onPageSelected(2) with 5 URLs calls updateCount(3), which shows "3/5".
        countView.setText(number + "/" + pictureUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateCount(position + 1);
    }

    /**
     * Reuses the prebuilt imageViews array instead of creating views per page. destroyItem removes
     * the view and instantiateItem adds the same one back, so each page keeps its loaded image.
     */
    class AlbumPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pictureUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough here.
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(imageViews[position]);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ImageView imageView = imageViews[position];
            imageView.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Log.i("gd2","kuan"+imageView.getWidth()+"gao"+imageView.getHeight());
            ((ViewPager) container).addView(imageView, 0);
            return imageViews[position];
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //点击屏幕 关闭相册
            case R.id.album_relativeLayout:
                finish();

                break;
            default:
                break;
        }
    }
}
