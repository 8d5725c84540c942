package com.talnonia.marketforceone;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.talnonia.marketforcefs";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "mfone";
    public static final int VERSION_CODE = 61;
    public static final String VERSION_NAME = "1.1.21";
}
