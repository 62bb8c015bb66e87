/*
 * Builds MediaSessionManager.RemoteUserInfo from a package name, process id and user id in one
 * place.
 */
package app.media.volume;

import android.media.session.MediaSessionManager;

/**
 * 远程用户信息工厂，统一创建RemoteUserInfo
 */
public final class RemoteUserInfoFactory {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
