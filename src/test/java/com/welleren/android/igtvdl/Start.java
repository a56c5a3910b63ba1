/*
 * Follows the chain of screens the app opens, one per pass: it prints the intent and its extras,
 * builds the activity, runs the main looper, saves a picture, then waits until the screen
 * finishes, shows a toast or starts another. The next started intent drives the next pass, and the
 * loop ends when a screen starts none.
 */
package com.welleren.android.igtvdl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The start command, not a test: Robolectric is the device. It opens MainActivity with the extra
 * "lynk" as FromNotif hands it on, then opens each screen that the app starts, printing it with its
 * extras and saving a picture of it as target/<screen>.png. A VideoPreview plays its video to the
 * end: the media is registered with ShadowMediaPlayer, as a device would have it.
 * <pre>mvn -q test -Dtest=Start -Dlynk=&lt;link&gt; [-Dnetwork=off]</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * The video's length in milliseconds as registered with ShadowMediaPlayer; the preview is then
     * run 1000 ms past it so its completion fires.
     */
    private static final int VIDEO_MILLIS = 5000;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the exact value "off" removes the network; any other value, or none, keeps
        // Robolectric's connected default.
        if ("off".equals(System.getProperty("network"))) {
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        // Without -Dlynk the extra is null, so MainActivity starts no lookup and the chain ends
        // after it.
        Intent intent = new Intent(app, MainActivity.class).putExtra("lynk", System.getProperty("lynk"));
        while (intent != null) {
            // For a class in the app's package the short name is relative, such as
            // ".MainActivity"; dropping the first character leaves "MainActivity".
            String name = intent.getComponent().getShortClassName().substring(1);
            StringBuilder line = new StringBuilder("Screen " + name);
            Bundle extras = intent.getExtras();
            // getExtras is null when an intent has no extras, so an empty set stands in for it.
            for (String key : extras == null ? Collections.<String>emptySet() : extras.keySet()) {
                line.append(' ').append(key).append('=').append(extras.get(key));
            }
            System.out.println(line);
            if (name.equals("VideoPreview")) {
                // Registered before the activity is built, because the player is given its data
                // source during setup; MediaInfo(5000, 0) means a 5000 ms video prepared with no
                // delay.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(intent.getStringExtra("vid_url")),
                        new ShadowMediaPlayer.MediaInfo(VIDEO_MILLIS, 0));
            }
            Class<? extends Activity> screenClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
            // Runs posted work, such as the player's prepare and the ad stubs' load callbacks,
            // before the picture is taken.
            shadowOf(Looper.getMainLooper()).idle();
            save(screen, name);
            if (name.equals("VideoPreview")) {
                System.out.println("Playing " + intent.getStringExtra("vid_url") + " to the end");
                // Moving the clock 6000 ms takes a 5000 ms video past its end.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VIDEO_MILLIS + 1000));
            }
            // The same polling as MainActivityTest's settle, but it also stops once the screen is
            // finishing.
            for (int i = 0; i < 250 && !screen.isFinishing() && ShadowToast.shownToastCount() == 0
                    && shadowOf(app).peekNextStartedActivity() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (ShadowToast.shownToastCount() > 0) System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
            if (screen.isFinishing()) System.out.println(name + " finished");
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Draws the decor view at its laid-out size into an ARGB bitmap and writes it as a PNG under
     * target, relative to the working directory; NATIVE graphics mode is what gives real pixels.
     */
    private static void save(Activity screen, String name) throws Exception {
        View window = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
