/*
 * Follows the launch chain from SplashScreen in one test. Robolectric only records started
 * activities, so each recorded intent is turned into a new activity built with that intent, until
 * no new intent turns up. The last screen's decor view is then drawn with native graphics at the
 * configured 360×640 dp xhdpi size, and written out as PNG.
 */
package valvovex.funnyvideostatus;

import static valvovex.funnyvideostatus.Support.idleFor;
import static valvovex.funnyvideostatus.Support.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import valvovex.funnyvideostatus.SplashExitappnext.activity.SplashScreen;

/**
 * Starts the app as the launcher does, under Robolectric as its host, against the stand-in server:
 * SplashScreen, then each screen it opens, until one opens no other. Saves a PNG of that screen
 * (target/screen.png, or the path in -Dscreen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Support.server();
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        while (true) {
            Intent next = nextStarted();
            // Waits up to 10 rounds for the next intent. Each round sleeps 100 ms of real time for
            // network threads and runs 1000 ms of looper time.
            for (int waited = 0; waited < 10 && next == null; waited++) {
                Thread.sleep(100);
                idleFor(1000);
                next = nextStarted();
            }
            if (next == null) {
                break;
            }
            // The next activity class comes from the intent's component; asSubclass throws
            // ClassCastException if it is not an Activity.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // setup() has laid the window out, so the decor view's width and height are those of the
        // configured screen.
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("screen", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(screen.getClass().getSimpleName() + " saved to " + path);
    }
}
