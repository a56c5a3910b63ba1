/*
 * Builds TvIntentService, calls onHandleIntent directly on the test thread and checks the first
 * message logged under the tag "TvIntentService".
 */
package com.welleren.android.igtvdl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TvIntentServiceTest {
    @Test
    public void runsAndLogs() {
        Robolectric.buildIntentService(TvIntentService.class, new Intent()).create().get().onHandleIntent(new Intent());
        assertEquals("Service running", ShadowLog.getLogsForTag("TvIntentService").get(0).msg);
    }
}
