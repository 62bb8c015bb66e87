/*
 * Plays a 150 ms beep on the music stream. It makes the tone generator on first use and frees it
 * in close(); a later playBeep makes a new one.
 */
package cn.talvilia.luckypower.util.qrcode.scan;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The short beep of a successful scan.
 */
public class SoundPlayer {
    private static final int BEEP_MS = 150;

    private ToneGenerator toneGenerator;

    public SoundPlayer(Activity activity) {
        // Volume keys then change the music stream the beep uses.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public synchronized void playBeep() {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        }
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MS);
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
