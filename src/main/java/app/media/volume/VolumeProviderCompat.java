/*
 * Holds a volume model (control type, maximum and current level) and lazily builds a matching
 * platform VolumeProvider through VolumeProviderApi21. Platform set and adjust requests are routed
 * back to onSetVolumeTo and onAdjustVolume, which do nothing unless a subclass overrides them.
 * Level changes made through setCurrentVolume are first pushed to the platform provider and then
 * announced to the registered Callback2.
 */
package app.media.volume;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VolumeProvider 兼容层
 * <ul>
 *   <li>维护音量、控制类型与回调</li>
 * </ul>
 */
public abstract class VolumeProviderCompat {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    public @interface LibraryGroupRestricted {
    }

    /**
     * The three control values are passed unchanged to the platform VolumeProvider constructor, so
     * they must equal its FIXED, RELATIVE and ABSOLUTE codes.
     */
    public static final int VOLUME_CONTROL_FIXED = 0;

    public static final int VOLUME_CONTROL_RELATIVE = 1;

    public static final int VOLUME_CONTROL_ABSOLUTE = 2;

    public final int volumeControl;
    public final int maxVolume;
    /**
     * Public and mutable; writing it directly skips the platform update and the callback that
     * setCurrentVolume performs.
     */
    public int currentVolume;

    public Callback2 callback;
    public Object volumeProvider;

    public VolumeProviderCompat(int volumeControl, int maxVolume, int currentVolume) {
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
    }

    public final int getCurrentVolume() {
        return currentVolume;
    }

    public final int getMaxVolume() {
        return maxVolume;
    }

    public final int getVolumeControl() {
        return volumeControl;
    }

    public void onAdjustVolume(int direction) {
    }

    public void onSetVolumeTo(int volume) {
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public final void setCurrentVolume(int volume) {
        currentVolume = volume;
        // In this class getVolumeProvider creates the platform provider on first use and never
        // returns null, so the first call here also builds it.
        Object provider = getVolumeProvider();
        if (provider != null) {
            VolumeProviderApi21.setCurrentVolume(provider, volume);
        }
        if (callback != null) {
            callback.onVolumeChanged(this);
        }
    }

    public Object getVolumeProvider() {
        if (volumeProvider == null) {
            // Built with the values held at first access; later level changes reach it only
            // through setCurrentVolume.
            volumeProvider = VolumeProviderApi21.createVolumeProvider(volumeControl, maxVolume,
                    currentVolume, new VolumeProviderApi21.Api21Callback() {
                        @Override
                        public void onSetVolumeTo(int volume) {
                            VolumeProviderCompat.this.onSetVolumeTo(volume);
                        }

                        @Override
                        public void onAdjustVolume(int direction) {
                            VolumeProviderCompat.this.onAdjustVolume(direction);
                        }
                    });
        }
        return volumeProvider;
    }

    public abstract static class Callback2 {
        public abstract void onVolumeChanged(VolumeProviderCompat volumeProvider);
    }
}
