package com.brinobex.feicuihuangjintong.game;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.brinobex.feicuihuangjintong.game";
    public static final String BUILD_TYPE = "release";
    public static final boolean GROMORE_TOOLS_ENABLED = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.1.0";
}
