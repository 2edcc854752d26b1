package com.lantevik.plugin.nativeutils;

/**
 * JNI bridge into the hook library libpgod, loaded by PluginEntry.OnPluginCreate.
 */
public class NativeUtils {
    public static native void nativeDoCheat(int code, int value, int flag);
}
