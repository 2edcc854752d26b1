/*
 * Stand-in for the base class of the host toolbox's plug-in SDK. The host app
 * that loads this plug-in into a game can't be had here: this plain stand-in
 * holds what the host hands a plug-in and the members the plug-in calls.
 */
package com.lantevik.plugin;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

public abstract class Plugin {
    private Context context;
    private Application targetApplication;
    private PluginManager pluginManager;
    private PackageInfo pluginInfo;
    private boolean keypadFocus;

    /** The host hands these over before it calls OnPluginCreate. */
    public void attach(Context context, Application targetApplication, PluginManager pluginManager, PackageInfo pluginInfo) {
        this.context = context;
        this.targetApplication = targetApplication;
        this.pluginManager = pluginManager;
        this.pluginInfo = pluginInfo;
    }

    public Context getContext() {
        return context;
    }

    public Application getTargetApplication() {
        return targetApplication;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PackageInfo getPluginInfo() {
        return pluginInfo;
    }

    /** The host would apply this flag to the window that shows the panel. */
    public void enableKeypadFocus(boolean enable) {
        keypadFocus = enable;
    }

    public boolean hasKeypadFocus() {
        return keypadFocus;
    }

    public Bundle pluginCall(Plugin plugin, String pkgName, int cmd, Bundle extras) {
        return null;
    }

    public abstract boolean OnPluginCreate();

    public abstract View OnPluginUIShow();

    public abstract void OnPluginUIHide();

    public abstract void OnPlguinDestroy();

    public abstract void dialog(HashMap transmitData);

    public abstract void enableKeypad(boolean isEnable);

    public abstract boolean pluginAutoHide();

    public abstract boolean pluginHasUI();
}
