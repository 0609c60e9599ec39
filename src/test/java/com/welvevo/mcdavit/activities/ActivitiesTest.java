/*
 * Runs the splash and lyrics screens under Robolectric against a MockWebServer that answers the
 * admob.json request. launchSplash points server.url at the mock before the splash starts and
 * queues the reply only after setup. It then waits for the main looper to get work and runs that
 * work. The tests then check the toast, the saved preferences, the next started activity and
 * whether the splash is finishing.
 */
package com.welvevo.mcdavit.activities;

import static android.Manifest.permission.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.nio.file.*;
import java.util.Map;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    @Rule public MockWebServer server = new MockWebServer();

    private ActivitySplash launchSplash(String body, int code) throws Exception {
        // Set before the splash is created, so a client built during setup already targets the
        // mock server.
        System.setProperty("server.url", server.url("/").toString());
        ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body)); // answered after setup() idled
        // Polls up to 1000 times 10 ms, about ten seconds, while the main looper stays idle, that
        // is until the response callback posts work; on timeout idle() still runs.
        for (int i = 0; i < 1000 && shadowOf(getMainLooper()).isIdle(); i++) Thread.sleep(10);
        shadowOf(getMainLooper()).idle();
        return splash;
    }

    @Test
    public void splashWithPermissionsDeniedSavesTheSettingsAndOpensMain() throws Exception {
        var splash = launchSplash(Files.readString(Path.of("stubs/admob.json")), 200);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Permission Denied"));
        // Expects exactly five keys, taken from the values in stubs/admob.json, with the flag
        // saved as the string "1".
        assertEquals(Map.of("ADMOBAPPID", "a", "ADMOBBANNERID", "b", "ADMOBINTERTITIALID", "i", "ADMOBREWARDID", "r",
                "ISADMOBACTIVE", "1"), splash.getSharedPreferences("RadioAPPPref", 0).getAll());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithPermissionsGrantedShowsNoToast() throws Exception {
        // With all five permissions granted, the stub's check takes the granted path, so no denial
        // toast is expected.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE,
                READ_PHONE_STATE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        assertTrue(launchSplash("{}", 200).isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void splashOpensMainOnServerErrorOrFailedRequest() throws Exception {
        // A 500 status and a body that is not JSON must both still finish the splash and start
        // another activity.
        for (var splash : new ActivitySplash[] {launchSplash("", 500), launchSplash("x", 200)})
            assertTrue(splash.isFinishing() && shadowOf(splash).getNextStartedActivity() != null);
    }

    @Test
    public void lyricsShowTheHtmlWithJavaScriptOn() {
        String html = "<p>One<br>\nTwo</p>";
        var webview = Robolectric.buildActivity(LyricsActivity.class, new Intent().putExtra("content", html))
                .setup().get().webview;
        // The HTML from the intent extra must reach the WebView unchanged, including the br tag
        // and the newline.
        assertEquals(html, shadowOf(webview).getLastLoadData().data);
        assertTrue(webview.getSettings().getJavaScriptEnabled());
    }
}
