/*
 * Opens the GroMore test tools once the ad SDK reports ready. onCreate starts SDK setup through
 * JadeAdBridge, then openToolsWhenReady polls readiness on the main thread. When the SDK is ready,
 * openTools calls a tools start method by reflection. Any reflection failure ends in a toast and
 * finish. onDestroy clears any posts still pending.
 */
package com.brinobex.feicuihuangjintong.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class GroMoreToolsActivity extends Activity {
    /**
     * With the 500 ms delay, 20 retries give roughly ten seconds of waiting before giving up.
     */
    private static final int MAX_WAIT_ATTEMPTS = 20;
    private static final String TAG = "GroMoreTools";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int waitAttempts = 0;
    private boolean fallbackStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JadeAdBridge.initializeAfterPrivacyConsent(this);
        openToolsWhenReady();
    }

    @Override
    protected void onDestroy() {
        // Drops pending readiness checks and the delayed fallback so none runs after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void openToolsWhenReady() {
        if (JadeAdBridge.isSdkReady()) {
            openTools();
            return;
        }
        if (waitAttempts >= MAX_WAIT_ATTEMPTS) {
            Toast.makeText(this, "GroMore SDK 尚未初始化成功", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The count rises only when a retry is scheduled, so there are at most 21 readiness
        // checks. The last check, at a count of 20, shows the toast.
        waitAttempts += 1;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openToolsWhenReady();
            }
        }, 500);
    }

    private void openTools() {
        try {
            Class<?> toolsUtil = Class.forName("com.bytedance.tools.util.ToolsUtil");
            // The start method is static, so the invoke target is null. A missing class or method,
            // or an exception thrown inside start, all land in the catch.
            toolsUtil.getMethod("start", Activity.class).invoke(null, this);
            Log.i(TAG, "GroMore test tools opened");
            finish();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openToolsActivityFallback();
                }
            }, 1000);
        } catch (Exception exception) {
            Log.e(TAG, "open GroMore test tools failed", exception);
            Toast.makeText(this, "GroMore 测试工具未打入当前包", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void openToolsActivityFallback() {
        // fallbackStarted keeps the fallback from starting more than one activity.
        if (isFinishing() || fallbackStarted) {
            return;
        }
        fallbackStarted = true;
        try {
            Class<?> toolsActivity = Class.forName("com.bytedance.tools.ui.ToolsActivity");
            startActivity(new Intent(this, toolsActivity));
            Log.i(TAG, "GroMore test tools fallback activity opened");
        } catch (Exception exception) {
            Log.e(TAG, "open GroMore test tools fallback failed", exception);
        }
        finish();
    }
}
