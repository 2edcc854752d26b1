/*
 * Stand-in for the host toolbox's plug-in manager, the host's side of the
 * plug-in's commands. It is a billing stand-in and answers unpaid: nothing is
 * bought unless a test's own call adds to `bought`, and a trial request is
 * only recorded, never granted. Purchases and trials reach the plug-in only
 * as the host's calls of Plugin.pluginCall (commands 6 to 10).
 */
package com.lantevik.plugin;

import android.os.Bundle;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PluginManager {
    /** Ids of the commodities bought; empty unless a test adds to it. */
    public final List<String> bought = new ArrayList<>();
    /** Ids of the commodities whose trial the plug-in asked for (command 11). */
    public final List<String> trialRequests = Collections.synchronizedList(new ArrayList<String>());

    public Bundle call(Plugin plugin, String packageName, int command, Bundle extras) {
        Bundle answer = new Bundle();
        if (command == 11) {
            trialRequests.add(extras.getString("Commodityid"));
        } else if (command == 12) {
            answer.putString("data", "{\"bought\":" + new JSONArray(bought) + "}");
        }
        return answer;
    }
}
