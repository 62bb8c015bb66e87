/*
 * Renders ProgressView with native graphics into a 600×600 bitmap and inspects the pixels. One
 * test only checks that a view built in code can draw. Another checks that the wave stays inside
 * the circle, and the last looks for white power text near the centre. draw measures and lays out
 * the view at that fixed size and interrupts its refresh thread afterwards.
 */
package cn.talvilia.view;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The charging gauge drawn onto a bitmap, as a screen would draw it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressViewTest {

    private static Bitmap draw(ProgressView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 600);
        // An ARGB_8888 bitmap starts fully transparent, so zero alpha at a pixel means nothing was
        // drawn there.
        Bitmap screen = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        try {
            view.draw(new Canvas(screen));
        } finally {
            // The refresh thread is interrupted in finally, so it is stopped even when draw
            // throws.
            if (view.refreshThread != null) {
                view.refreshThread.interrupt();
            }
        }
        return screen;
    }

    @Test
    public void viewMadeFromCodeDraws() {
        draw(new ProgressView(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void waveIsClippedToTheCircle() {
        ProgressView view = new ProgressView(RuntimeEnvironment.getApplication(), null);
        // The four zero colours have zero alpha, so any painted pixel in this test comes from the
        // blue wave colours.
        view.setChargingColors(Color.BLUE, Color.BLUE, 0, 0, 0, 0);
        // What a device sets from the manifest's targetSdkVersion (30); Robolectric leaves it at 0.
        ReflectionHelpers.setStaticField(Canvas.class, "sCompatibilityVersion", 30);
        Bitmap screen;
        try {
            screen = draw(view);
        } finally {
            // Reset to 0 in finally, so later tests run with Robolectric's own value whether or
            // not drawing threw.
            ReflectionHelpers.setStaticField(Canvas.class, "sCompatibilityVersion", 0);
        }
        // The wave fills the lower half of the circle only; beside the circle it stays empty.
        assertTrue(Color.alpha(screen.getPixel(300, 500)) > 0);
        // (40, 590) lies about 389 pixels from the centre (300, 300), beyond a circle that fits
        // the 600-pixel square.
        assertTrue(Color.alpha(screen.getPixel(40, 590)) == 0);
    }

    @Test
    public void powerTextIsShown() {
        ProgressView view = new ProgressView(RuntimeEnvironment.getApplication(), null);
        view.setPower("7kW", false);
        Bitmap screen = draw(view);
        int white = 0;
        // Scans the central 200×200 square for exactly white pixels; anti-aliased edges don't
        // match, but one fully white pixel of the 7kW text is enough.
        for (int x = 200; x < 400; x++) {
            for (int y = 200; y < 400; y++) {
                if (screen.getPixel(x, y) == Color.WHITE) {
                    white++;
                }
            }
        }
        assertTrue(white > 0);
    }
}
