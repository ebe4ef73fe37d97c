/*
 * Shows the site at URL in a JavaScript-enabled WebView inside a pull-to-refresh layout. A pull
 * reloads the page, and the client's page-finished callback clears the spinner, so the spinner
 * stays up from the pull until the reload finishes.
 */
package com.example.profxmeta;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class Second extends AppCompatActivity {
    // Stand-in: the site's address is unknown; set it here.
    public static final String URL = "https://example.com/";
    public WebView web;
    public SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        web = findViewById(R.id.myweb);
        refresh = findViewById(R.id.refreshLayout);

        web.getSettings().setJavaScriptEnabled(true);
        // Setting any client also keeps link navigation inside this WebView instead of handing it
        // to another app.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                refresh.setRefreshing(false);
            }
        });
        web.loadUrl(URL);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is already showing here, having been set by the pull itself.
                web.reload();
            }
        });
    }
}
