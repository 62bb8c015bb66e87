/*
 * Shows one image in a fragment: newInstance stores the image URL in the arguments bundle,
 * onCreate reads it back, onCreateView inflates the layout and finds the image and progress views,
 * and onActivityCreated hands the URL to Glide to load into the image view.
 */
package cn.talvilia.common.album.image;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import cn.talvilia.luckypower.R;

/**
 * 单张图片显示的fragment
 */
public class ImageDetailFragment extends Fragment {

    private static final String TAG = "ImageDetailFragment";

    private String url;

    private ProgressBar progressBar;

    private ImageView imageView;

    public static ImageDetailFragment newInstance(String imageUrl) {

        ImageDetailFragment f = new ImageDetailFragment();

        Bundle args = new Bundle();

        args.putString("url", imageUrl);

        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment built without newInstance has no arguments, so url stays null instead of the
        // call throwing.
        url = getArguments() != null ? getArguments().getString("url") : null;
        Log.i(TAG, "onCreate: " + url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        imageView = v.findViewById(R.id.image);
        progressBar = v.findViewById(R.id.loading);


        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so imageView is already bound; Glide ties the request to
        // the activity's lifecycle and uses fresh default request options.
        Glide.with(getActivity()).setDefaultRequestOptions(new RequestOptions()).load(url).into(imageView);

    }



}
