/*
 * Shows the bundled page1.html in a WebView with a tappable banner image above it, and opens
 * PageThree when the banner is tapped.
 */
package com.jalranor.guide8ballpool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.squareup.picasso.Picasso;

public class PageOne extends Activity {
	private WebView webView;
	private ImageButton banner;	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.activity_webview);
	    webView = findViewById(R.id.webView1);
	    webView.getSettings().setJavaScriptEnabled(true);
	    // JavaScript is switched on before the load so that scripts in the bundled page can run as
	    // the page loads.
	    webView.loadUrl("file:///android_asset/page1.html");
	    
	    banner = findViewById(R.id.banner);
	    
	    // fit() waits until the button has been measured, and centerCrop() then fills it, cropping
	    // whatever overflows.
	    Picasso
	        .with(this)
	        .load("http://banners.example/8bp-v1/img/banner.png")
	        .fit()
	        .centerCrop()
	        .into(banner);
	    
	    final PageOne page = this;

	    banner.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    	    Intent intent = new Intent(page, PageThree.class);
	    	    startActivity(intent);
	    	}

	    });
	    
    }

}
