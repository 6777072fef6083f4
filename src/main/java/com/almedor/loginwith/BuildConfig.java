package com.almedor.loginwith;

/** The build constants Gradle would generate for this module (release build). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.almedor.loginwith";
    public static final String BUILD_TYPE = "release";
}
