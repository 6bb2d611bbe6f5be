/*
 * Uses the same layout as the other pages to show the bundled page3.html under a remote banner
 * image; a tap on the banner starts PageThree again through a new Intent.
 */
package com.jalranor.guide8ballpool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.squareup.picasso.Picasso;

public class PageThree extends Activity {
	private WebView webView;
	private ImageButton banner;	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    setContentView(R.layout.activity_webview);
	    webView = findViewById(R.id.webView1);
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.loadUrl("file:///android_asset/page3.html");
	    
	    banner = findViewById(R.id.banner);
	    
	    Picasso
	        .with(this)
	        .load("http://banners.example/8bp-v1/img/banner.png")
	        .fit()
	        .centerCrop()
	        .into(banner);
	    
	    // Inside the anonymous listener, this refers to the listener, so the activity is captured
	    // here to serve as the Intent's context.
	    final PageThree page = this;

	    banner.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View v) {
	    	    Intent intent = new Intent(page, PageThree.class);
	    	    startActivity(intent);
	    	}

	    });
    }    

}
