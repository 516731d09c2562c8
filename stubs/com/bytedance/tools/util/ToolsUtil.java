// Stand-in for the GroMore test tools: start opens their screen.
package com.bytedance.tools.util;

import android.app.Activity;
import android.content.Intent;
import com.bytedance.tools.ui.ToolsActivity;

public final class ToolsUtil {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ToolsActivity.class));
    }
}
