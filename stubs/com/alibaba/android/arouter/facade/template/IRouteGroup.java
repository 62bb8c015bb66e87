// Stand-in for ARouter's com.alibaba.android.arouter.facade.template.IRouteGroup (arouter-api finds route tables by scanning the APK's dex files, which do not exist under Robolectric).
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * A generated table of the routes of one group, keyed by path.
 */
public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
