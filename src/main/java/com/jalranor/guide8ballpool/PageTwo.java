/*
 * Shows the bundled page2.html in the shared WebView layout, loads the banner image into its
 * ImageButton, and sends a tap on it to PageThree.
 */
package com.jalranor.guide8ballpool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.squareup.picasso.Picasso;

public class PageTwo extends Activity {
	private WebView webView;
	private ImageButton banner;	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.activity_webview);
	    // These ids must exist in activity_webview, or findViewById returns null and the next line
	    // throws.
	    webView = findViewById(R.id.webView1);
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.loadUrl("file:///android_asset/page2.html");
	    
	    banner = findViewById(R.id.banner);
	    
	    Picasso
	        .with(this)
	        .load("http://banners.example/8bp-v1/img/banner.png")
	        .fit()
	        .centerCrop()
	        .into(banner);
	    
	    final PageTwo page = this;

	    banner.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    	    // The captured activity reference is the Intent's context, and the target is
	    	    // PageThree, as in the other pages.
	    	    Intent intent = new Intent(page, PageThree.class);
	    	    startActivity(intent);
	    	}

	    });
    }

}
