package com.lantevik.plugin.gg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lantevik.plugin.avalon_cave.xm";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "plugin";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.2";
  public static final boolean buy = true;
  public static final String toolbox_pkgname = "com.iplay.assistant.avaloncave.cn";
}
