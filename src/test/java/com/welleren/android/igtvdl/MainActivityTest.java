/*
 * Runs MainActivity against a local HttpServer that serves a video post, a photo post, a page
 * without post data and a 404 for anything else. Each lookup must either open VideoPreview with
 * the right extras or show the matching toast and open nothing. Robolectric's paused main looper
 * is driven by settle, which polls until the background fetch's result has been handled.
 */
package com.welleren.android.igtvdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The "config" key before entry_data and the text after the closing brace check that read
     * skips other keys and stops at the end of the object.
     */
    private static final String VIDEO_POST = "<html><script>window._sharedData = {\"config\":{\"csrf_token\":\"x\"},"
            + "\"entry_data\":{\"PostPage\":[{\"graphql\":{\"shortcode_media\":{\"video_url\":\"http://host/v.mp4\","
            + "\"display_url\":\"http://host/p.jpg\",\"owner\":{\"username\":\"someone\"}}}}]}};</script></html>";
    /**
     * No video_url and no owner, so the lookup finds media but reports no_video.
     */
    private static final String PHOTO_POST = "<script>window._sharedData = {\"entry_data\":{\"PostPage\":[{\"graphql\":"
            + "{\"shortcode_media\":{\"display_url\":\"http://host/p.jpg\"}}}]}};</script>";

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port on loopback; lynk reads it back from
        // getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Any other path, such as "/gone", gets a null page and so a 404.
            String page = path.equals("/video") ? VIDEO_POST : path.equals("/photo") ? PHOTO_POST
                    : path.equals("/plain") ? "<html>no data</html>" : null;
            byte[] body = page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that there is no body; 0 would mean a chunked body.
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String lynk(String path) {
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    private MainActivity start(String lynk) {
        Intent intent = new Intent(app, MainActivity.class).putExtra("lynk", lynk);
        // setup runs onCreate, so a non-null link starts its lookup here.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Lets the lookup's background work and its result on the main thread run. */
    private Intent settle() throws InterruptedException {
        // The fetch runs on a real background thread, so this sleeps 20 ms and runs the main
        // looper's pending work until a toast or a started activity appears, giving up after 250
        // rounds, about 5 s. Peeking leaves the activity queued for the return.
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() == 0
                && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void lookUpOpensVideoPreviewWithThePostsVideo() throws Exception {
        start(lynk("/video"));
        Intent next = settle();
        assertEquals(VideoPreview.class.getName(), next.getComponent().getClassName());
        assertEquals("http://host/v.mp4", next.getStringExtra("vid_url"));
        assertEquals("http://host/p.jpg", next.getStringExtra("img_url"));
        assertEquals("someone", next.getStringExtra("username"));
    }

    @Test
    public void emptyFieldGivesAMessageAndNoLookUp() throws Exception {
        // A null extra starts no lookup, so only the click below reaches lookUp, with an empty
        // field.
        MainActivity screen = start(null);
        screen.findViewById(R.id.fetchBtn).performClick();
        assertNull(settle());
        assertEquals(app.getString(R.string.no_lynk), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesWithoutAVideoGiveAMessageAndOpenNothing() throws Exception {
        String[][] cases = {{"/plain", app.getString(R.string.no_post_data)},
                {"/photo", app.getString(R.string.no_video)}, {"/gone", app.getString(R.string.fetch_failed)}};
        for (String[] c : cases) {
            // Without the reset, the previous case's toast would make settle return at once.
            ShadowToast.reset();
            start(lynk(c[0]));
            assertNull(c[0], settle());
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void noNetworkOpensNoNet() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network sends onCreate to NoNet before the link is fetched.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity screen = start(lynk("/video"));
        assertEquals(NoNet.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startsTheService() {
        start(null);
        // The wakeful service is started before the network check, so even a screen with no link
        // starts it.
        assertEquals(TvIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
