package sm.eleven.sensus.view.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import sm.eleven.sensus.R;

/**
 * Plays the video whose player URL comes in the "videokey" extra, in a full-screen WebView.
 */
public class VideoWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_web);

        WebView webView = findViewById(R.id.webview);
        // The player page needs JavaScript; the client keeps its links inside this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(getIntent().getStringExtra("videokey"));
    }
}
