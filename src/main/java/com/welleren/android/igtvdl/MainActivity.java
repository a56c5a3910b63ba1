/*
 * Checks for a network when created, then fetches the post page on a background task, finds the
 * JSON after window._sharedData, maps its entry_data with Gson onto the core model classes, and
 * hands the video URL, display URL and owner's username to VideoPreview. Typed links and the
 * incoming extra both go through lookUp, and every failure ends as one short toast instead of a
 * new screen.
 */
package com.welleren.android.igtvdl;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;

import core.EntryData;
import core.ShortcodeMedia;

/**
 * The start: looks up the post at a link (the extra "lynk", or typed in) and opens its video in
 * VideoPreview. Without a network it opens NoNet instead.
 */
public class MainActivity extends AppCompatActivity {
    EditText lynkTxt;
    Button fetchBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // TvIntentService releases the wake lock that startWakefulService takes.
        WakefulBroadcastReceiver.startWakefulService(this, new Intent(this, TvIntentService.class));

        // getActiveNetworkInfo gives null when no network is active; both that and a network that
        // is not connected lead to NoNet.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            startActivity(new Intent(this, NoNet.class));
            finish();
            // Returning here keeps a finishing activity from binding views or starting a lookup of
            // the "lynk" extra.
            return;
        }

        lynkTxt = findViewById(R.id.lynkTxt);
        fetchBtn = findViewById(R.id.fetchBtn);
        fetchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lookUp();
            }
        });
        // The extra is copied into the field because lookUp reads the field, not the intent; a
        // null extra leaves the field empty for typing.
        String lynk = getIntent().getStringExtra("lynk");
        if (lynk != null) {
            lynkTxt.setText(lynk);
            lookUp();
        }
    }

    private void lookUp() {
        // Trimming makes a blank entry such as "   " count as empty, so it gives the no_lynk toast
        // and no task.
        String lynk = lynkTxt.getText().toString().trim();
        if (lynk.isEmpty()) {
            Toast.makeText(this, R.string.no_lynk, Toast.LENGTH_SHORT).show();
            return;
        }
        // A new LookUp is made on each call because an AsyncTask instance can be executed only
        // once.
        new LookUp().execute(lynk);
    }

    /**
     * Reads the post page's window._sharedData and takes the media of its first PostPage.
     */
    private class LookUp extends AsyncTask<String, Void, ShortcodeMedia> {
        /**
         * String resource id of the failure to report; the default 0 means success. It is set in
         * doInBackground and read in onPostExecute.
         */
        private int msg;

        @Override
        protected ShortcodeMedia doInBackground(String... lynk) {
            String page;
            try {
                // A malformed link (MalformedURLException) and an HTTP error such as 404
                // (FileNotFoundException) are both IOExceptions and give fetch_failed.
                page = fetch(lynk[0]);
            } catch (IOException e) {
                msg = R.string.fetch_failed;
                return null;
            }
            ShortcodeMedia media = read(page);
            // A photo post parses to media whose video URL is null, so it gets no_video; the media
            // is still returned but ignored because msg is set.
            if (media == null) {
                msg = R.string.no_post_data;
            } else if (media.getVideoUrl() == null) {
                msg = R.string.no_video;
            }
            return media;
        }

        @Override
        protected void onPostExecute(ShortcodeMedia media) {
            // Media is used only when msg is 0, which means both the media and its video URL were
            // found.
            if (msg != 0) {
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent i = new Intent(MainActivity.this, VideoPreview.class);
            i.putExtra("vid_url", media.getVideoUrl());
            i.putExtra("img_url", media.getDisplayUrl());
            i.putExtra("username", media.getOwner().getUsername());
            startActivity(i);
        }
    }

    /**
     * Collects the whole body in 8 KB reads and decodes it as UTF-8 only at the end, so a
     * multi-byte character split across two reads still decodes correctly; try-with-resources
     * closes the stream on success and on error.
     */
    private static String fetch(String lynk) throws IOException {
        try (InputStream in = new URL(lynk).openStream()) {
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                page.write(buffer, 0, n);
            }
            return page.toString("UTF-8");
        }
    }

    /**
     * Null when the page holds no post data; the JSON object after "window._sharedData =" is read
     * up to its end, whatever follows it.
     */
    private static ShortcodeMedia read(String page) {
        int at = page.indexOf("window._sharedData");
        if (at < 0) return null;
        try {
            // With no '{' after the marker, indexOf gives -1 and substring(-1) throws, which the
            // catch turns into null.
            JsonReader json = new JsonReader(new StringReader(page.substring(page.indexOf('{', at))));
            // A missing entry_data makes Gson return null, and the dereference on the next line
            // throws into the catch.
            JsonElement entryData = JsonParser.parseReader(json).getAsJsonObject().get("entry_data");
            EntryData entry = new Gson().fromJson(entryData, EntryData.class);
            // Only the first PostPage is used; an empty PostPage array throws
            // IndexOutOfBoundsException, which is caught.
            return entry.getPostPage().get(0).getGraphql().getShortcodeMedia();
        } catch (RuntimeException e) {
            // Malformed JSON, or a page without entry_data.PostPage[0].graphql.
            return null;
        }
    }
}
