package com.game.eatpepper;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.game.xiaoyouxileyuan.huawei";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "huawei";
    public static final int VERSION_CODE = 2728;
    public static final String VERSION_NAME = "2.7.2.8";
    public static final String PERSISTENCE_NAME = "lyllk";
}
