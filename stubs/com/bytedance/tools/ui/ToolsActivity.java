// Stand-in for the GroMore test tools' screen: a plain activity.
package com.bytedance.tools.ui;

public class ToolsActivity extends android.app.Activity {
}
