/*
 * Checks that NoNet's retry button starts MainActivity and finishes NoNet.
 */
package com.welleren.android.igtvdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoNetTest {
    @Test
    public void retryReopensMainActivityAndCloses() {
        NoNet screen = Robolectric.buildActivity(NoNet.class).setup().get();
        screen.findViewById(R.id.retryBtn).performClick();
        // The started activity is read from NoNet's own shadow, since the button starts it from
        // NoNet.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
