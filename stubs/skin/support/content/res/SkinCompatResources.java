// Stand-in for Android-skin-support 4.0.x (skin.support, not served), with only the members the app calls: a colour under the
// current build-in skin, i.e. the colour named "<name>_<skin>" when the app has one, else the original.
package skin.support.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

public class SkinCompatResources {

    public static int getColor(Context context, int resId) {
        String skin = SkinCompatManager.getInstance().getCurSkinName();
        if (!TextUtils.isEmpty(skin) && resId != 0) {
            Resources resources = context.getResources();
            try {
                String name = resources.getResourceEntryName(resId) + "_" + skin;
                int skinned = resources.getIdentifier(name, resources.getResourceTypeName(resId),
                        context.getPackageName());
                if (skinned != 0) {
                    return ContextCompat.getColor(context, skinned);
                }
            } catch (Resources.NotFoundException e) {
                // not a resource of this app: no skinned version
            }
        }
        return ContextCompat.getColor(context, resId);
    }
}
