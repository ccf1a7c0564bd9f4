package com.obnelia.study;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.obnelia.study";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 270;

  public static final String VERSION_NAME = "1.5.4";
}
