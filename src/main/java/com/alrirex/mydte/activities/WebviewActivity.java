/*
 * Shows a URL passed in the intent inside a WebView, with an optional title, and offers static
 * launchers for bundled HTML pages. A launcher puts "url_location" and "title" extras on an intent
 * for WebviewActivity_. onCreate reads them back, and if there is no URL it shows a toast and
 * finishes.
 */
package com.alrirex.mydte.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.abstractactivities.BaseActivity;

/**
 * Web view for content or terms/conditions
 */
public class WebviewActivity extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2130903068);

        final WebView wv = (WebView) findViewById(R.id.springboard_to_web_view);

        // getExtras() can be null, so it is checked before containsKey. finish() only schedules
        // the close, so onCreate carries on and still sets the title and action bar.
        if (getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("url_location")) {
            wv.loadUrl(getIntent().getStringExtra("url_location"));
        } else {
            Toast.makeText(this, "No url specified", Toast.LENGTH_SHORT).show();
            finish();
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }

        getSupportActionBar().setDisplayOptions(14);
    }
    
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // This call runs after the one in BaseActivity.startActivity and replaces it, keeping the
        // same enter animation but dropping the exit animation.
        overridePendingTransition(2130968587, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
        // The Up button closes the page. The item is still passed to super, and super's result is
        // returned.
        case android.R.id.home:
            finish();
            break;
        }
        return super.onOptionsItemSelected(item);
    }
    
    public static void launchEbillTandC(Context c) {
        launchWebActivity(c, "file:///android_asset/html/ebill_tandc.html", c.getString(2131624243));
    }
    
    public static void launchAutoPayTandC(Context c) {
        launchWebActivity(c, "file:///android_asset/html/autopay_tandc.html", c.getString(2131624240));
    }
    
    public static void launchTandC(Context c) {
        launchWebActivity(c, "file:///android_asset/html/tandc.html", c.getString(2131624255));
    }
    
    public static void launchBillingTandC(Context c) {
        launchWebActivity(c, "file:///android_asset/html/billing_tandc.html", c.getString(2131624241));
    }
    
    public static void launchOpenSource(Context c) {
        launchWebActivity(c, "file:///android_asset/html/open_source.html", c.getString(2131624247));
    }
    
    private static void launchWebActivity(Context c, String url, String title) {
        // The intent targets WebviewActivity_ so that its init_ sets dataRefreshController, which
        // BaseActivity.onStart needs.
        final Intent intent = new Intent(c, WebviewActivity_.class);
        intent.putExtra("url_location", url);
        intent.putExtra("title", title);
        
        c.startActivity(intent);
    }

}
