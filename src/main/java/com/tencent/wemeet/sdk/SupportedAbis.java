/*
 * Lists two Android ABI names, 32-bit and 64-bit ARM.
 */
package com.tencent.wemeet.sdk;

public final class SupportedAbis {

  public static final String[] ABIS = new String[]{
    "armeabi-v7a",
    "arm64-v8a",
  };
}
