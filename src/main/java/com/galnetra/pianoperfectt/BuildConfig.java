package com.galnetra.pianoperfectt;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
