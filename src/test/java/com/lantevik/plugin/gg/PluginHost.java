package com.lantevik.plugin.gg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lantevik.plugin.PluginManager;
import com.lantevik.plugin.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

/**
 * The start: does the host toolbox's part under Robolectric, the Android host here, and prints
 * what the panel shows. Run it by name: mvn test -Dtest=PluginHost
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHost {

    /** Loads the plug-in as the host does and shows its panel in an Activity. */
    static PluginEntry start(PluginManager manager) throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = BuildConfig.APPLICATION_ID;
        PluginEntry plugin = new PluginEntry();
        plugin.attach(application, application, manager, info);
        plugin.OnPluginCreate();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host(() -> activity.setContentView(plugin.OnPluginUIShow()));
        return plugin;
    }

    /** The flag that the hook library (stubs/pgod.c) last got for a cheat code. */
    static native int cheatFlag(int code);

    /** Runs a call, waits for the threads it started and lets what they sent arrive on the main looper. */
    static void host(Runnable call) throws InterruptedException {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        call.run();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(5000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws InterruptedException {
        PluginEntry plugin = start(new PluginManager());
        ListView rows = plugin.pluginEntryView.findViewById(ViewIds.cheatGridView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            CheckBox row = rows.getChildAt(i).findViewById(ViewIds.checkBox);
            System.out.println("row " + (i + 1) + ": " + row.getText() + (row.isChecked() ? " [on]" : " [off]"));
        }
        TextView count = plugin.pluginEntryView.findViewById(ViewIds.countText);
        System.out.println("count: " + count.getText());
    }
}
