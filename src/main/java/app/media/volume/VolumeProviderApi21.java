/*
 * Builds a platform VolumeProvider, hands it back as a plain Object, and forwards its set and
 * adjust volume events to an Api21Callback.
 */
package app.media.volume;

import android.media.VolumeProvider;

import androidx.annotation.RequiresApi;

/**
 * VolumeProvider API21 适配
 * <ul>
 *   <li>桥接平台VolumeProvider对象</li>
 *   <li>提供调整回调接口</li>
 * </ul>
 */
@RequiresApi(21)
public class VolumeProviderApi21 {
    /**
     * The three ints go straight to the VolumeProvider constructor; callback must be non-null,
     * since both overrides call it on every platform event.
     */
    public static Object createVolumeProvider(int volumeControl, int maxVolume, int currentVolume,
                                              final Api21Callback callback) {
        return new VolumeProvider(volumeControl, maxVolume, currentVolume) {
            @Override
            public void onAdjustVolume(int direction) {
                callback.onAdjustVolume(direction);
            }

            @Override
            public void onSetVolumeTo(int volume) {
                callback.onSetVolumeTo(volume);
            }
        };
    }

    /**
     * volumeProvider must be an object returned by createVolumeProvider; any other type throws
     * ClassCastException.
     */
    public static void setCurrentVolume(Object volumeProvider, int volume) {
        ((VolumeProvider) volumeProvider).setCurrentVolume(volume);
    }

    public interface Api21Callback {
        void onSetVolumeTo(int volume);

        void onAdjustVolume(int direction);
    }
}
