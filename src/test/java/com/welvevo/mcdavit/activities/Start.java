/*
 * Starts the splash without a mock server, so server.url falls back to localhost:8080 unless it is
 * already set. It runs the main looper every 10 ms until the splash finishes or about ten seconds
 * pass. It then prints the saved preferences and the next started activity, and asserts nothing.
 */
package com.welvevo.mcdavit.activities;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        var splash = Robolectric.setupActivity(ActivitySplash.class);
        for (int i = 0; i < 1000 && !splash.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        System.out.println("Saved: " + splash.getSharedPreferences("RadioAPPPref", 0).getAll()
                + "\nOpened: " + shadowOf(splash).getNextStartedActivity());
    }
}
