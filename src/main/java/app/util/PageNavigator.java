/*
 * Opens app pages described by AppPageBean values. A page is either a web URL or an androidPage
 * string of the form class?key=value#key=value. URLs are routed to the invitation screen, an
 * external viewer or the in-app browser. parsePageTarget turns androidPage strings into a
 * PageTarget. A target whose class ends in DialogFragment is shown as a dialog; any other target
 * becomes an explicit intent, launched through LoginRouter or wrapped in a PendingIntent.
 */
package app.util;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.VipDialogFragment;
import app.base.LoginRouter;

import cn.talvilia.common.activity.InvitationWebAppActivity;
import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.core.http.entities.AppPageBean;

import com.umeng.socialize.utils.ContextUtil;

public class PageNavigator {

  /**
   * Holds a class name plus optional string extras parsed from an androidPage string, and the
   * extras stay null when the string has no '?'.
   */
  public static class PageTarget {
    public String className;
    public Bundle extras;

    public PageTarget(String className) {
      this.className = className;
    }

    public PageTarget(String className, Bundle extras) {
      this.className = className;
      this.extras = extras;
    }
  }

  /**
   * Scans the activities declared in the package named by ContextUtil and matches by substring, so
   * "Main" matches any activity whose name contains it. A missing package gives false.
   */
  public static boolean hasActivity(Context packageContext, String activityName) {
    try {
      PackageManager packageManager = packageContext.getPackageManager();
      PackageInfo info = packageManager.getPackageInfo(ContextUtil.getPackageName(), PackageManager.GET_ACTIVITIES);
      if (info == null) {
        return false;
      }
      ActivityInfo[] activitys = info.activities;
      for (ActivityInfo activity : activitys) {
        if (activity != null && activity.name.contains(activityName)) {
          return true;
        }
      }
    } catch (PackageManager.NameNotFoundException exception) {
      exception.printStackTrace();
    }

    return false;
  }

  /**
   * For "app.ui.HomeActivity?tab=2#from=push", the class is "app.ui.HomeActivity" and the extras
   * are tab="2" and from="push", all stored as strings. A pair without '=' throws
   * ArrayIndexOutOfBoundsException, and a value holding another '=' keeps only the text before it.
   */
  public static PageTarget parsePageTarget(String androidPage){
    if(androidPage.contains("?")) {
      int start = androidPage.indexOf("?");
      String className = androidPage.substring(0, start);
      String params = androidPage.substring(start+ 1);

      String[] paramsArr = params.split("#");
      Bundle bundle = new Bundle();

      for (int i=0;i<paramsArr.length;i++) {
        String item = paramsArr[i];
        String[] itemArr = item.split("=");
        bundle.putString(itemArr[0], itemArr[1]);
      }
      return new PageTarget(className, bundle);
    } else{
      return new PageTarget(androidPage);
    }
  }

  public static PageTarget toPageTarget(AppPageBean appPageBean) {
    String androidPage = appPageBean.getAndroidPage();
    return parsePageTarget(androidPage);
  }

  public static void launchPageTarget(Context context, PageTarget pageTarget) {
    // The class name is resolved within the context's own package.
    ComponentName componentName = new ComponentName(context, pageTarget.className);
    Intent intent = new Intent();
    intent.setComponent(componentName);
    if (pageTarget.extras != null) {
      intent.putExtras(pageTarget.extras);
    }
    LoginRouter.startGuarded(context, intent, null);
  }

  public static void startPage(Context context, AppPageBean appPageBean) {
    PageTarget pageTarget = toPageTarget(appPageBean);
    launchPageTarget(context, pageTarget);
  }

  public static PendingIntent createPageTargetPendingIntent(Context context, PageTarget pageTarget) {
    ComponentName componentName = new ComponentName(context, pageTarget.className);
    Intent intent = new Intent();
    intent.setComponent(componentName);
    if (pageTarget.extras != null) {
      intent.putExtras(pageTarget.extras);
    }
    // Using the current time as the request code keeps PendingIntents from separate calls
    // distinct, so the system does not hand back an earlier matching one that still carries old
    // extras.
    return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
  }

  public static PendingIntent createPagePendingIntent(Context context, AppPageBean appPageBean) {
    PageTarget pageTarget = toPageTarget(appPageBean);
    return createPageTargetPendingIntent(context, pageTarget);
  }

    public static void openPage(Context context, AppPageBean appPage) {
        if (appPage == null) {
            return;
        }
        // pageUrl wins when both fields are set.
        if (appPage.getPageUrl() != null) {
            openWebPage(context, appPage);
        } else if (appPage.getAndroidPage() != null) {
            PageTarget pageTarget = toPageTarget(appPage);
            if(pageTarget.className.endsWith("DialogFragment")){
                // This cast requires the context to be a FragmentActivity.
                showDialogFragment((FragmentActivity)context, pageTarget);
            }else{
                launchPageTarget(context, pageTarget);
            }
        }
    }

    public static void showDialogFragment(FragmentActivity context, PageTarget pageTarget) {
        FragmentManager fm = context.getSupportFragmentManager();
        // Whatever class the target names, a VipDialogFragment is shown with an empty tag, and the
        // target's extras are not used.
        VipDialogFragment tipDialog = new VipDialogFragment();
        tipDialog.show(fm,"");
    }

    public static void openWebPage(Context context, AppPageBean appPage) {
        String pageUrl = appPage.getPageUrl();
        if (pageUrl == null || pageUrl.isEmpty()) {
            return;
        }
        // The invite check runs first, so an invite URL that also contains browser=out still opens
        // the invitation screen, which receives no URL.
        if (pageUrl.contains("/activities/invite_user?")) {
            Intent intent = new Intent(context, InvitationWebAppActivity.class);
            LoginRouter.startIfLoggedIn(context, intent, null);
        } else if(pageUrl.contains("browser=out")) {
            // browser=out hands the URL to whichever app outside this one handles ACTION_VIEW.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)));
        } else {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("url", pageUrl);
            intent.putExtra("title", appPage.getPageName());
            context.startActivity(intent);
        }
    }
}
