/*
 * Robolectric tests check that the three page activities each load their matching bundled HTML
 * page with JavaScript on, that PageOne is the launcher, and that every page's banner starts
 * PageThree. A native-graphics test waits for PageTwo's banner to receive its image and checks the
 * bitmap's size and top-left pixel. Every test goes through open, which builds the activity and
 * asserts its page, so a page that fails its load check fails every test that uses it.
 */
package com.jalranor.guide8ballpool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    // Sets the page up as Android would; it shows its asset page with JavaScript on.
    private static Activity open(Class<? extends Activity> page, int number) throws Exception {
        // The number picks the asset, so 2 gives "page2.html"; callers must pass each page class
        // with its own number.
        String asset = "page" + number + ".html";
        // setup() runs the lifecycle through resume, so views exist and the page's URL has been
        // loaded before the checks below.
        Activity activity = Robolectric.buildActivity(page).setup().get();
        WebView webView = activity.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Matching the loaded URL doesn't prove the file exists; opening it throws and fails the
        // test if the asset is missing.
        activity.getAssets().open(asset).close();
        return activity;
    }

    @Test
    public void pageOneIsTheLauncherAndShowsPage1() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalranor.guide8ballpool");
        // If no launcher activity is declared, launch is null and this line fails the test with a
        // NullPointerException.
        assertEquals(PageOne.class.getName(), launch.getComponent().getClassName());
        open(PageOne.class, 1);
    }

    @Test
    public void pageTwoShowsPage2() throws Exception {
        open(PageTwo.class, 2);
    }

    @Test
    public void pageThreeShowsPage3() throws Exception {
        open(PageThree.class, 3);
    }

    @Test
    public void everyBannerOpensPageThree() throws Exception {
        Class<?>[] pages = {PageOne.class, PageTwo.class, PageThree.class};
        for (int i = 0; i < pages.length; i++) {
            // Index i pairs with page i + 1, so index 0 checks PageOne against page1.html.
            Activity activity = open(pages[i].asSubclass(Activity.class), i + 1);
            activity.findViewById(R.id.banner).performClick();
            // If the click started nothing, started is null and the next line fails.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PageThree.class.getName(), started.getComponent().getClassName());
        }
    }

    // Needs the stand-in banner server from stubs/, started as the README says.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerShowsTheServedImageFittedToIt() throws Exception {
        ImageButton banner = open(PageTwo.class, 2).findViewById(R.id.banner);
        // The loop polls at most 100 times. Each pass sleeps 50 ms of real time for the image to
        // arrive, then advances the main looper by 100 ms so posted callbacks run.
        for (int i = 0; i < 100 && banner.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull("no banner image: is the stand-in server running?", banner.getDrawable());
        Bitmap image = ((BitmapDrawable) banner.getDrawable()).getBitmap();
        // The width and height checks require the bitmap to be scaled to the button's exact size.
        assertEquals(banner.getWidth(), image.getWidth());
        assertEquals(banner.getHeight(), image.getHeight());
        assertEquals(0xFFE67814, image.getPixel(0, 0));
    }
}
