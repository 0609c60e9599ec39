/*
 * Shows the HTML passed in the "content" intent extra inside a WebView that has JavaScript turned
 * on.
 */
package com.welvevo.mcdavit.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.welvevo.mcdavit.R;

public class LyricsActivity extends AppCompatActivity {

    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyrics);

        webview = findViewById(R.id.webview);

        // getExtras() is null when the intent has no extras, and that throws here.
        String content = getIntent().getExtras().getString("content");

        webview.getSettings().setJavaScriptEnabled(true);

        webview.loadData(content,"text/html; charset=utf-8", "UTF-8");
    }
}
