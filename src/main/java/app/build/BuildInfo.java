/*
 * Holds fixed build constants for a release build with logging turned off, each one a compile-time
 * constant.
 */
package app.build;

public final class BuildInfo {
  public static final String log2FilePackage = "com.apkfuns.log2file";
  public static final String flavor = "";
  public static final String versionName = "1.3.1";
  public static final boolean loggingEnabled = false;
  public static final int logLevel = 6;
  public static final String buildType = "release";
}
