/*
 * Robolectric test that launches the main activity on simulated SDK 35 and checks that its bridge
 * WebView loaded the local web app.
 */
package fr.brivino.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {

    @Test
    public void startsAndLoadsTheWebApp() {
        // Supplies a current WebView package with a version name for startup code that reads it.
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);

        // setup() drives the activity through create, start and resume before returning it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
    }
}
