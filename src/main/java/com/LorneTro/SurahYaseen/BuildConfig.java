package com.LorneTro.SurahYaseen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.LorneTro.SurahYaseen";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "7.8";
  public static final int VERSION_CODE = 69;
}
