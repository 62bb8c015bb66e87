/*
 * Implements the album binding: it observes the view model's indicator field and wires the close
 * image to the view model. Setters and field changes set bits in mDirtyFlags and request a rebind.
 * When any of the three bits is set, executeBindings takes and clears the flags, rereads the
 * indicator through viewModel.getAlbumModel() and re-registers it as local field 0. The click
 * listener is replaced only when the view model bit or the invalidate-all bit is set. One listener
 * object is kept and retargeted instead of being allocated each pass.
 */
package cn.talvilia.luckypower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.talvilia.luckypower.model.AlbumModel;
import cn.talvilia.luckypower.viewmodel.AlbumViewModel;

/**
 * Binding for activity_album. Slot 0 is the root FrameLayout, slot 1 the pager (by id), slot 2
 * the indicator text ({@code viewModel.albumModel.indicator}) and slot 3 the close button
 * ({@code viewModel::onCloseClick}). Local field 0 is the observed indicator.
 */
public class AlbumBindingImpl extends AlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.view_pager, 1);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelOnCloseClickAndroidViewViewOnClickListener;

    public AlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, pager by id, and the indicator text and close image, which have no
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the indicator, which is registered in executeBindings.
        super(bindingComponent, root, 1
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone reaches both the 0x7 and 0x6 tests, so a full invalidation rewrites the
            // text and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variable with an id; the view model is set through its setter.
        return false;
    }

    @Override
    public void setViewModel(@Nullable AlbumViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 also reaches both masks: a new view model rereads the indicator and replaces the
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of the observed indicator (fieldId 0 is "all properties") marks its bit.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // 0x1 meets 0x7 but not 0x6, so an indicator change rewrites only the text and
                // leaves the listener as it was.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumViewModel viewModelVar = viewModel;
        ObservableField<String> indicator = null;
        String indicatorValue = null;
        View.OnClickListener closeClick = null;
        // 0x7: the indicator (0x1), the view model (0x2) or invalidate-all (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or album model leaves indicator null, which unregisters local
            // field 0 and sets the text to null.
            if (viewModelVar != null) {
                AlbumModel albumModel = viewModelVar.getAlbumModel();
                if (albumModel != null) {
                    indicator = albumModel.indicator;
                }
            }
            // Moves the observation to the current indicator object, so changes to a replaced
            // indicator no longer reach onFieldChange.
            updateRegistration(0, indicator);
            if (indicator != null) {
                indicatorValue = indicator.get();
            }
            // With a null view model closeClick stays null, and setOnClickListener(null) below
            // removes the old listener.
            if ((dirtyFlags & 0x6L) != 0 && viewModelVar != null) {
                // The cached listener is retargeted: setValue returns null for a null view model,
                // otherwise the same listener.
                closeClick = (mViewModelOnCloseClickAndroidViewViewOnClickListener == null
                        ? (mViewModelOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mViewModelOnCloseClickAndroidViewViewOnClickListener).setValue(viewModelVar);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, indicatorValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setOnClickListener(closeClick);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private AlbumViewModel value;

        public OnClickListenerImpl setValue(AlbumViewModel value) {
            this.value = value;
            // A null result lets the caller clear the click listener instead of installing one
            // that would call into a null view model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model's handler.
            this.value.onCloseClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
