/*
 * The dialog is built by hand in onCreateDialog, which inflates the binding into an AlertDialog
 * and then calls bindViews. bindViews sets up the shared image options and the close button, then
 * passes the parcelable argument to showRoadBook, which writes text and the picture into the
 * binding. That order matters because bindViews and showRoadBook both write into the binding, so
 * they cannot run before inflation. onStart then makes the window transparent and as wide as the
 * display, and the close button tells the listener before dismissing.
 */
package app.dialog;

import android.app.Dialog;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.ChargeStationRoadBookDialogBinding;
import app.util.GlideUtils;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.core.http.entities.ChargerStationRoadBokEntity;
import cn.talvilia.luckypower.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Shows one road-book entry from the "roadBooksBean" argument: name, tag label, description and
 * first image.
 */
public class RoadBookDialog extends BaseDialogFragment {

    /**
     * Set only in onCreateDialog and null before that; onCreateView adds no view of its own.
     */
    public ChargeStationRoadBookDialogBinding binding;
    public RoadBookListener listener;

    /**
     * Null until the first bindViews, which gives it a rounded-corner transform of 5 built with
     * this fragment's context.
     */
    public RequestOptions imageDisplay;


    /**
     * Null or unrecognised tags get an empty label.
     */
    public final String getTagLabel(String tag) {
        if (tag == null) {
            return "";
        }
        // The match is exact and case-sensitive, so "Location" gets the empty label.
        if (tag.equals("location")) {
            return "位置";
        } else if (tag.equals("destination")) {
            return "目的地";
        } else if (tag.equals("charging_pile")) {
            return "充电桩";
        }
        return "";
    }


    public final void bindViews() {
        // Created only once, then reused by every image load in this dialog.
        if (null == imageDisplay) {
            imageDisplay = new RequestOptions();
            imageDisplay.transform(new GlideUtils.DefaultRoundedCornersTransformation(getContext(), 5));
        }
        binding.closeIcon.setOnClickListener(this::onCloseClicked);
        // Needs an arguments bundle. A missing or null "roadBooksBean" entry leaves the views
        // empty.
        Bundle bundle = getArguments();
        ChargerStationRoadBokEntity.RoadBooksBean roadBooksBean = bundle.getParcelable("roadBooksBean");
        showRoadBook(roadBooksBean);
    }

    public final void onCloseClicked(View view) {
        if (listener != null) {
            listener.onClose();
        }
        // The listener runs first, so it still sees the dialog as showing.
        getDialog().dismiss();
    }

    /**
     * Calling this again overwrites title, label and description. If the new entry has no images,
     * the previous picture stays.
     */
    public void showRoadBook(ChargerStationRoadBokEntity.RoadBooksBean roadBook) {
        if (null == roadBook) {
            return;
        }
        binding.title.setText(roadBook.getName());
        binding.describeHint.setText(getTagLabel(roadBook.getTag()));
        binding.describe.setText(roadBook.getDescription());
        List<ChargerStationRoadBokEntity.RoadBooksBean.ImagesBean> images = roadBook.getImages();
        // Only the first image is shown. The load is skipped when the fragment has no context.
        if (null != images && images.size() > 0) {
            ChargerStationRoadBokEntity.RoadBooksBean.ImagesBean imagesBean = images.get(0);
            if (getContext() != null) {
                // Only the original-size URL of the first image is loaded into the picture view.
                GlideUtils.loadUrlImage(getContext(), imagesBean.getOriginal(), imageDisplay,
                        binding.picture);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no parent, the root's own layout_ attributes are not applied, so the window size
        // comes from onStart instead.
        binding = (ChargeStationRoadBookDialogBinding) DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.charge_station_road_book_dialog_layout, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        // Must follow inflation, since bindViews writes into binding and reads getArguments.
        bindViews();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Transparent so only the inflated layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        Point point = new Point();
        // getSize fills point with the display size in pixels. Only x is used.
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        // The dialog is as wide as the full display. Height follows the content.
        attributes.width = point.x;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(attributes);
    }

    public void setListener(RoadBookListener listener) {
        this.listener = listener;
    }

    public interface RoadBookListener {
        void onClose();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
