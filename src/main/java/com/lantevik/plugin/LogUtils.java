package com.lantevik.plugin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtils {
    public static void log(String msg) {
        msg = getLogPrefix() + msg;
    }

    public static String getLogPrefix() {
        return "(" + formatTimestamp(System.currentTimeMillis()) + " ";
    }

    public static String formatTimestamp(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("MM月dd HH:mm:ss)", Locale.US);
        return f.format(new Date(millis));
    }
}
