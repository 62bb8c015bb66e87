/*
 * Shows a full-screen, swipeable gallery of image URLs with a "current/total" label. The
 * constructor stores the binding and URLs, then calls initViews. initViews builds one ImageView
 * per URL up front, starts a Glide load into each and passes them to an inner PagerAdapter. That
 * adapter adds and removes these same views rather than creating new ones. Page changes go to
 * updateIndicator, which writes the label into the AlbumModel's indicator field for the layout to
 * show.
 */
package cn.talvilia.luckypower.viewmodel;

import android.app.Activity;
import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.AlbumBinding;
import cn.talvilia.luckypower.model.AlbumModel;

import java.util.List;

public class AlbumViewModel extends BaseViewModel implements ViewPager.OnPageChangeListener{
    private Context context;
    private List<String> imageUrls;
    private ViewPager viewPager;
    private AlbumBinding binding;
    private AlbumModel albumModel;
    private ImageView[] imageViews;
    /**
     * Zero-based page to open on, taken from the constructor.
     */
    private int startPosition=0;
    public AlbumViewModel(){

    }
    public AlbumViewModel(Context context, AlbumBinding binding,List<String> imageUrls,int position) {
        super(context);

        this.context=context;
        this.binding=binding;
        this.imageUrls=imageUrls;
        this.albumModel=new AlbumModel();
        this.startPosition=position;
        initViews();
    }

    public AlbumModel getAlbumModel() {
        return albumModel;
    }

    /**
     * Needs the binding, context and imageUrls already set; the constructor assigns them before
     * calling this.
     */
    public void initViews(){
        viewPager=binding.viewPager;
        // All views are created here, one per URL; an empty list gives zero pages.
        imageViews=new ImageView[imageUrls.size()];
        for (int i = 0; i < imageViews.length; i++) {
            ImageView imageView = new ImageView(context);
            imageViews[i]=imageView;
            // Each load shows the placeholder until the image arrives, caches on disk with
            // DiskCacheStrategy.ALL, crops to fill and then cross-fades in.
            Glide.with(context)
                    .load(imageUrls.get(i))
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.station_detail_info_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(imageView);
        }
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(startPosition);
        // The label is set directly from the resulting current item; for example, startPosition 2
        // with five URLs shows "3/5".
        updateIndicator(viewPager.getCurrentItem()+1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager positions are zero-based, so adding 1 makes the first page read "1/N".
        updateIndicator(position+1);
    }

    // shows "current/total" for the selected page
    private void updateIndicator(int index){
        albumModel.indicator.set(index +"/" + imageUrls.size());
    }
    /**
     * Requires context to be an Activity, because it is cast to one.
     */
    public void onCloseClick(View view){
        ((Activity)context).finish();
    }
    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(imageViews[position]);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // Reuses the prebuilt view for this position; destroyItem removes the same array
            // entry, so each view is added and removed in pairs.
            ImageView imageView = imageViews[position];
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ((ViewPager) container).addView(imageView, 0);
            return imageViews[position];
        }
    }


}
