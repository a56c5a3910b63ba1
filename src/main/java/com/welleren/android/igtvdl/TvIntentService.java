/*
 * IntentService that, for each intent on its worker thread, logs one line and then calls
 * completeWakefulIntent to release any wake lock a WakefulBroadcastReceiver took when starting it.
 */
package com.welleren.android.igtvdl;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

public class TvIntentService extends IntentService{
    public TvIntentService() {
        super("TvIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i("TvIntentService", "Service running");

        // Release the wake lock provided by the WakefulBroadcastReceiver.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
