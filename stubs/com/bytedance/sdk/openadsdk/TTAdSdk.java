// Stand-in for the GroMore ad SDK: its start always succeeds, reported later on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public static void init(Context context, Runnable onSuccess) {
        new Handler(Looper.getMainLooper()).post(onSuccess);
    }
}
