/*
 * Compile-time constants that describe this build: a release build with debugging off, the
 * application id, the version code and name, and the class names of the welcome activity and its
 * alias.
 */
package app.config;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.talvilia.luckypower";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 8231;
    public static final String VERSION_NAME = "5.12.4.7431";
    public static final boolean ENABLED = true;
    public static final String WELCOME_ACTIVITY = "cn.talvilia.common.activity.WelcomeActivity";
    public static final String WELCOME_ACTIVITY_ALIAS = "cn.talvilia.common.activity.WelcomeActivityAlias";
}
