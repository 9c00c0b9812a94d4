package com.GarsaLix.TacoLoco;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.app";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.08";
  public static final int VERSION_CODE = 63;
}
