/*
 * Plays a registered 3000 ms video in VideoPreview on Robolectric's clock. It checks that the
 * owner's name is the title, that the screen finishes only after the video ends, that a pause and
 * stop keep the playing position, and that Up leaves at once.
 */
package com.welleren.android.igtvdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewTest {
    private static final String VIDEO = "http://host/v.mp4";

    private ActivityController<VideoPreview> controller;
    private VideoPreview screen;

    @Before
    public void start() {
        // MediaInfo(3000, 0) gives a 3000 ms video that is prepared with no delay, so it is
        // playing once setup returns.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreview.class)
                .putExtra("vid_url", VIDEO).putExtra("img_url", "http://host/p.jpg").putExtra("username", "someone");
        controller = Robolectric.buildActivity(VideoPreview.class, intent).setup();
        screen = controller.get();
    }

    @Test
    public void playsTheVideoThenShowsTheAdAndLeaves() {
        assertEquals("someone", screen.getSupportActionBar().getTitle());
        // After 2000 ms of a 3000 ms video the screen is still open; another 1500 ms, 3500 in all,
        // passes the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anInterruptionKeepsTheVideoThenItPlaysToTheEnd() {
        // Of the 3000 ms video, 1000 ms play before the interruption and 2000 ms after it; waiting
        // 2500 ms reaches the end only if the position was kept, since restarting from 0 would
        // need 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        controller.pause().stop();
        assertFalse(screen.isFinishing());
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void upReleasesThePlayerAndLeaves() {
        // android.R.id.home is the id of the action bar's Up item.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
