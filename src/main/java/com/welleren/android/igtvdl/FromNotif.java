/*
 * Works out one link and forwards it to MainActivity as the "lynk" extra. The link comes from the
 * saved state if there is one, else from the launching intent's "lynkx" extra, else from the
 * clipboard. The activity sets no layout. onSaveInstanceState stores the link under "lynkx", which
 * is the same key a recreated instance reads back in onCreate.
 */
package com.welleren.android.igtvdl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

public class FromNotif extends AppCompatActivity {

    private String lynk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Clipboard text is the fallback link when the intent brings no extras; an empty or
        // non-text clipboard gives none.
        ClipData clip = clipboard.getPrimaryClip();
        CharSequence clipText = clip == null ? null : clip.getItemAt(0).getText();
        String clipLink = clipText == null ? null : clipText.toString();
        // The clipboard value is set first, so it stays only when neither branch below overwrites
        // it.
        lynk = clipLink;
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                lynk = clipLink;
                Log.d("TAG","NOT got something shared in FromNotif.");
            } else {
                // If the intent has extras but no "lynkx" key, the link becomes null and the
                // clipboard text is not used.
                lynk = extras.getString("lynkx");
                Log.d("TAG","Got something shared in FromNotif.");
            }
        } else {
            // A recreated instance uses the value onSaveInstanceState wrote, whatever the
            // clipboard now holds.
            lynk = savedInstanceState.getString("lynkx");
            Log.d("TAG","Got something shared in FromNotif.");
        }
        // This runs on every create, so recreation also starts MainActivity again with the
        // restored link, which may be null.
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("lynk",lynk);
        startActivity(i);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("lynkx", lynk);
    }
}
