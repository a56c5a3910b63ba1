/*
 * Checks that FromNotif forwards a link to MainActivity as "lynk", taking the "lynkx" extra over
 * the clipboard, then clipboard text, and null when the clipboard holds no text.
 */
package com.welleren.android.igtvdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FromNotifTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs FromNotif through its lifecycle and takes the activity it started;
     * getNextStartedActivity removes it from the queue, so each call sees only its own start.
     */
    private String forwarded(Intent intent) {
        Robolectric.buildActivity(FromNotif.class, intent).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("lynk");
    }

    @Test
    public void forwardsTheSharedLinkElseTheClipboardToMainActivity() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard already holds a link here, so the first assertion proves the shared extra
        // wins over it.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "http://host/clip"));
        assertEquals("http://host/shared",
                forwarded(new Intent(app, FromNotif.class).putExtra("lynkx", "http://host/shared")));
        assertEquals("http://host/clip", forwarded(new Intent(app, FromNotif.class)));
    }

    @Test
    public void forwardsWithAnEmptyOrNonTextClipboard() {
        // No clip has been set yet, so this also covers forwarding with an empty clipboard.
        assertEquals("http://host/shared",
                forwarded(new Intent(app, FromNotif.class).putExtra("lynkx", "http://host/shared")));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // A raw URI clip carries no text, so the forwarded link is null rather than the URI.
        clipboard.setPrimaryClip(ClipData.newRawUri("picture", Uri.parse("content://host/p.jpg")));
        assertNull(forwarded(new Intent(app, FromNotif.class)));
    }
}
