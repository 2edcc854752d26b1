package com.lantevik.plugin.gg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lantevik.plugin.CommodityInfo;
import com.lantevik.plugin.PluginManager;
import com.lantevik.plugin.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The panel as PluginEntry builds it: its rows, their taps and the count seek bar. */
@RunWith(RobolectricTestRunner.class)
public class PluginEntryViewTest {
    final PluginManager manager = new PluginManager();
    PluginEntry plugin;
    ListView rows;

    @Before
    public void setUp() throws InterruptedException {
        plugin = PluginHost.start(manager);
        rows = plugin.pluginEntryView.findViewById(ViewIds.cheatGridView);
    }

    @Test
    public void panelShowsEightCheatCheckBoxesAndTheCountPanel() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            CheckBox row = rows.getChildAt(i).findViewById(ViewIds.checkBox);
            assertEquals(View.VISIBLE, row.getVisibility());
            names.add(row.getText().toString());
        }
        assertEquals(PluginEntryTest.NAMES.subList(0, 8), names);
        assertEquals(View.VISIBLE, plugin.pluginEntryView.findViewById(ViewIds.enchant).getVisibility());
        assertEquals("0%", ((TextView) plugin.pluginEntryView.findViewById(ViewIds.countText)).getText().toString());
    }

    @Test
    public void tappingACheckBoxSwitchesItsCheatOnAndOffAndAsksForATrial() throws InterruptedException {
        CheckBox row = rows.getChildAt(0).findViewById(ViewIds.checkBox);
        PluginHost.host(row::performClick);
        assertTrue(((CommodityInfo) rows.getAdapter().getItem(0)).isChecked());
        assertEquals(List.of(PluginEntryTest.GEMS), manager.trialRequests);
        assertEquals(1, PluginHost.cheatFlag(7));
        PluginHost.host(row::performClick);
        assertEquals(0, PluginHost.cheatFlag(7));
    }

    @Test
    public void tappingANameToastsIt() throws InterruptedException {
        TextView name = rows.getChildAt(1).findViewById(ViewIds.name);
        PluginHost.host(name::performClick);
        assertEquals("附魔", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(PluginEntryTest.ENCHANTS), manager.trialRequests);
    }

    @Test
    public void releasingTheCountSeekBarShowsItsPercent() throws InterruptedException {
        SeekBar bar = plugin.pluginEntryView.findViewById(ViewIds.countSeekBar);
        bar.setProgress(40);
        PluginHost.host(() -> shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar));
        assertEquals("40%", ((TextView) plugin.pluginEntryView.findViewById(ViewIds.countText)).getText().toString());
        assertEquals(List.of(PluginEntryTest.ITEM_COUNT), manager.trialRequests);
    }
}
