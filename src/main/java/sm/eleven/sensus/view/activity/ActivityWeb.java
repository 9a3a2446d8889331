package sm.eleven.sensus.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import sm.eleven.sensus.R;

/**
 * Shows a product sheet: the page at the "urlkey" extra, under the product name given as
 * "prodkey".
 */
public class ActivityWeb extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        TextView title = findViewById(R.id.txtTitle);
        title.setText(getIntent().getStringExtra("prodkey"));

        WebView webView = findViewById(R.id.webView);
        // Links inside the sheet open here rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("urlkey"));

        findViewById(R.id.btnHome).setOnClickListener(v -> finish());
    }
}
