/*
 * Launches GroMoreToolsActivity under Robolectric and checks that, once the ad SDK reports ready,
 * the tools screen opens only after a delay and the activity finishes, with no toast shown. A
 * second launch, with the static ready flag still set, must open the tools screen straight away.
 */
package com.brinobex.feicuihuangjintong.game;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroMoreToolsActivityTest {
    private static final String TOOLS = "com.bytedance.tools.ui.ToolsActivity";

    @Test
    public void opensToolsOnceTheSdkIsReadyThenCloses() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(34, app.getApplicationInfo().targetSdkVersion);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity activity = Robolectric.buildActivity(GroMoreToolsActivity.class, launch).setup().get();
        // Runs the SDK start callback that was posted to the main looper.
        idleMainLooper();
        assertTrue(JadeAdBridge.isSdkReady());
        assertNull(started(activity));
        // Advancing the clock 500 ms must release the delayed tools launch.
        idleMainLooper(500, MILLISECONDS);
        assertEquals(TOOLS, started(activity));
        assertTrue(activity.isFinishing());
        // A further second passes without a repeat launch.
        idleMainLooper(1000, MILLISECONDS);
        assertNull(started(activity));
        assertNull(ShadowToast.getLatestToast());

        activity = Robolectric.buildActivity(GroMoreToolsActivity.class, launch).setup().get();
        assertEquals(TOOLS, started(activity));
    }

    private static String started(Activity activity) {
        // Each call consumes the next recorded start, so a later call sees only newer ones.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
