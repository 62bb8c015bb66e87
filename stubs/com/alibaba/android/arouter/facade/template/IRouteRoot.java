// Stand-in for ARouter's com.alibaba.android.arouter.facade.template.IRouteRoot (arouter-api finds route tables by scanning the APK's dex files, which do not exist under Robolectric).
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

/**
 * A generated table of one module's route groups, keyed by group name.
 */
public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
