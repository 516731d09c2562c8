/*
 * Starts the ad SDK with the application context and reports whether its success callback has run.
 */
package com.brinobex.feicuihuangjintong.game;

import android.content.Context;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class JadeAdBridge {
    private static boolean sdkReady;

    public static void initializeAfterPrivacyConsent(Context context) {
        TTAdSdk.init(context.getApplicationContext(), new Runnable() {
            @Override
            public void run() {
                // Only the success callback sets this; earlier reads return false.
                sdkReady = true;
            }
        });
    }

    public static boolean isSdkReady() {
        return sdkReady;
    }
}
