package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * dp / sp / px conversions and view sizing against the 375dp-wide design. Conversions round to
 * the nearest pixel.
 */
public class DensityUtils {
    /** Width of the design the fixed sizes (355x75 banners and so on) are drawn for, in dp. */
    public static final float DESIGN_WIDTH_DP = 375f;

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPixels(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPxInt(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPxRounded(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dp2pxRounded(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dp2pxOffset(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int pxToDip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        return sp2px(context, spValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the system status bar, 0 when the system has none. */
    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    /** Height of the system navigation bar, 0 when the system has none. */
    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    /**
     * Space the system takes at the bottom of an activity's window (gesture bar or navigation
     * bar). 0 when the window is not attached yet or the context is not an activity.
     */
    public static int getBottomSafeHeight(Context context) {
        if (context instanceof Activity) {
            View decorView = ((Activity) context).getWindow().getDecorView();
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {
                return insets.getSystemWindowInsetBottom();
            }
        }
        return 0;
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Sizes a view to a width x height box of the design. With fitScreen the box is scaled so
     * that the design width (375dp) matches the screen width, keeping the aspect ratio; without
     * it the sizes are plain dp.
     */
    public static void setViewSize(View view, float width, float height, boolean fitScreen) {
        Context context = view.getContext();
        int viewWidth;
        int viewHeight;
        if (fitScreen) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            viewWidth = (int) (metrics.widthPixels * width / DESIGN_WIDTH_DP);
            viewHeight = (int) (viewWidth * height / width);
        } else {
            viewWidth = dp2px(context, width);
            viewHeight = dp2px(context, height);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(viewWidth, viewHeight);
        } else {
            params.width = viewWidth;
            params.height = viewHeight;
        }
        view.setLayoutParams(params);
    }

    public static void setViewAspectSize(View view, float width, float height, boolean fitScreen) {
        setViewSize(view, width, height, fitScreen);
    }

    public static void resizeView(View view, float width, float height, boolean fitScreen) {
        setViewSize(view, width, height, fitScreen);
    }

    public static void scaleViewSize(View view, float width, float height, boolean fitScreen) {
        setViewSize(view, width, height, fitScreen);
    }

    public static void setBannerSize(View view, float width, float height, boolean fitScreen) {
        setViewSize(view, width, height, fitScreen);
    }
}
