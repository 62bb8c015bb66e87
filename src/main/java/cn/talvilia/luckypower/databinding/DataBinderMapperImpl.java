/*
 * Resolves data binding requests for eleven layouts, by layout id or by root tag. getDataBinder
 * matches the layout id, confirms the root view's tag is that layout's expected tag and builds its
 * binding, throwing when the tag is null or different. For three layouts it first asks
 * isInflatedBy which screen's context the view belongs to; when no branch matches it returns null.
 * getLayoutId maps the same tags back to layout ids with no screen check, convertBrIdToString
 * names variable ids, and collectDependencies adds the base adapters mapper.
 */
package cn.talvilia.luckypower.databinding;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the bindings of the first-generation screens (package cn.talvilia.luckypower.databinding): it builds a
 * binding from an inflated layout after checking the root tag, and gives a layout id back for a root tag. Three of
 * its layouts (activity_binding_phone, activity_feedback, activity_login) are the current screens' layouts too; for
 * those it answers only when the layout is inflated by its first-generation screen, and leaves every other inflation
 * to the app mapper. It is therefore registered before the app mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag is read once and reused by whichever branch matches the layout id.
        final Object tag = view.getTag();
        // Every branch works the same way: a null tag throws RuntimeException, the expected tag
        // builds the binding, and any other tag throws IllegalArgumentException rather than
        // falling through to later branches or to null.
        if (layoutId == R.layout.activity_about) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_about_0".equals(tag)) {
                return new AboutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_album) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_album_0".equals(tag)) {
                return new AlbumBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_balance_detail) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_balance_detail_0".equals(tag)) {
                return new ActivityBalanceDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_balance_detail is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_binding_phone && isInflatedBy(view, "cn.talvilia.luckypower.activity.BindingPhoneActivity")) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_binding_phone_0".equals(tag)) {
                return new ActivityBindingPhoneBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_chargingin_progress) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_chargingin_progress_0".equals(tag)) {
                return new ActivityChargingInProgressBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_chargingin_progress is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_feedback && isInflatedBy(view, "cn.talvilia.luckypower.activity.FeedbackActivity")) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_feedback_0".equals(tag)) {
                return new ActivityFeedbackBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_login && isInflatedBy(view, "cn.talvilia.luckypower.activity.LoginActivity")) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_login_0".equals(tag)) {
                return new ActivityLoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_my_car) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_my_car_0".equals(tag)) {
                return new ActivityMyCarBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_my_favourite) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_my_favourite_0".equals(tag)) {
                return new ActivityMyFavouriteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_favourite is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.activity_personal_information) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_personal_information_0".equals(tag)) {
                return new ActivityPersonalInformationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
        }
        else if (layoutId == R.layout.receipt_submit_succee) {
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/receipt_submit_succee_0".equals(tag)) {
                return new ReceiptSubmitSucceeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for receipt_submit_succee is invalid. Received: " + tag);
        }
        // Null means this mapper does not handle the layout; unknown ids and shared layouts from
        // other screens both end here.
        return null;
    }

    /** Whether the view was inflated for the screen of the given class name (its context, unwrapped). */
    private static boolean isInflatedBy(View view, String screen) {
        // Walks from the view's context down through ContextWrapper base contexts until the class
        // name matches.
        Context context = view.getContext();
        // Stops when the name matches or the context is not a wrapper. For example, a theme
        // wrapper around the named activity is unwrapped once, then the activity matches and the
        // loop ends.
        while (context instanceof ContextWrapper && !screen.equals(context.getClass().getName())) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // Guards against a wrapper whose base is itself, which would otherwise loop forever.
            if (base == context) {
                break;
            }
            context = base;
        }
        // Checked again because the loop can also end on a non-wrapper or a self-based wrapper
        // whose name does not match.
        return screen.equals(context.getClass().getName());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Layouts rooted in several views are not handled by this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout is known for the tag.
        if (tag == null) {
            return 0;
        }
        if ("layout/activity_about_0".equals(tag)) {
            return R.layout.activity_about;
        }
        if ("layout/activity_album_0".equals(tag)) {
            return R.layout.activity_album;
        }
        if ("layout/activity_balance_detail_0".equals(tag)) {
            return R.layout.activity_balance_detail;
        }
        // No screen check here: only the tag is known, so the three shared tags map to their
        // layout ids whatever screen inflated them.
        if ("layout/activity_binding_phone_0".equals(tag)) {
            return R.layout.activity_binding_phone;
        }
        if ("layout/activity_chargingin_progress_0".equals(tag)) {
            return R.layout.activity_chargingin_progress;
        }
        if ("layout/activity_feedback_0".equals(tag)) {
            return R.layout.activity_feedback;
        }
        if ("layout/activity_login_0".equals(tag)) {
            return R.layout.activity_login;
        }
        if ("layout/activity_my_car_0".equals(tag)) {
            return R.layout.activity_my_car;
        }
        if ("layout/activity_my_favourite_0".equals(tag)) {
            return R.layout.activity_my_favourite;
        }
        if ("layout/activity_personal_information_0".equals(tag)) {
            return R.layout.activity_personal_information;
        }
        if ("layout/receipt_submit_succee_0".equals(tag)) {
            return R.layout.receipt_submit_succee;
        }
        // Any tag not listed above also gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The same variable ids as the app mapper: 3 is the title.
        switch (localId) {
            case 0:
                return "_all";
            case 3:
                return "title";
        }
        // Ids other than 0 and 3 have no name here and fall through to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the library's base adapters mapper so that bindings it knows about are also
        // resolved.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
