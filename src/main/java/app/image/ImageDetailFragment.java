/*
 * Shows one image, loaded from a URL, in a MatrixImageView. newInstance stores the URL in the
 * arguments, and onCreate reads it back. onCreateView finds the image view, and onActivityCreated
 * loads the URL into it with Glide.
 */
package app.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.MatrixImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageDetailFragment extends Fragment {

    public static final String TAG = "ImageDetailFragment";
    public String imageUrl;
    public MatrixImageView imageView;

    /**
     * Placing the URL in the arguments lets the fragment framework restore it when it recreates
     * the fragment.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment fragment = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so imageView is already set. A null imageUrl comes from missing
        // arguments.
        Glide.with(getActivity())
                .applyDefaultRequestOptions(new RequestOptions())
                .load(imageUrl)
                .into(imageView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        // The view ID comes from the com.pxy R class rather than this app's R.
        imageView = (MatrixImageView) v.findViewById(com.pxy.R.id.image);
        return v;
    }
}
