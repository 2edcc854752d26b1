package com.lantevik.plugin.gg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ListView;

import com.lantevik.plugin.CommodityInfo;
import com.lantevik.plugin.PluginManager;
import com.lantevik.plugin.ViewIds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The host's side: creating the plug-in, its commands 6 to 12 and the calls it makes of the host. */
@RunWith(RobolectricTestRunner.class)
public class PluginEntryTest {
    static final String GEMS = "3UOcH1ZGwm";
    static final String ENCHANTS = "Z4cNgu0syL";
    static final String MP = "14ALoMsbND";
    static final String ITEM_COUNT = "Ks73xiiHuJ";
    /** The commodities' names in the order the panel builds them; the item count (cheat 9) comes last. */
    static final List<String> NAMES = List.of("宝石", "附魔", "魔法值", "秒杀", "解锁技能", "满级", "无敌", "金币", "物品数量");

    final PluginManager manager = new PluginManager();
    PluginEntry plugin;

    @Before
    public void setUp() throws InterruptedException {
        plugin = PluginHost.start(manager);
    }

    CommodityInfo commodity(String id) {
        for (CommodityInfo commodity : plugin.listinfo) {
            if (commodity.getCommodityId().equals(id)) {
                return commodity;
            }
        }
        throw new AssertionError(id);
    }

    Bundle call(int command, String key, String value) throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString(key, value);
        Bundle[] answer = new Bundle[1];
        PluginHost.host(() -> answer[0] = plugin.pluginCall(plugin, BuildConfig.APPLICATION_ID, command, extras));
        return answer[0];
    }

    void purchase(String id, String rc) throws InterruptedException {
        call(6, "data", "{\"Commodityid\":\"" + id + "\",\"msg\":\"\",\"rc\":\"" + rc + "\"}");
    }

    @Test
    public void createBuildsNineCommoditiesNamedFromStrings() {
        List<String> names = new ArrayList<>();
        for (CommodityInfo commodity : plugin.listinfo) {
            names.add(commodity.getName());
        }
        assertEquals(NAMES, names);
    }

    @Test
    public void showMarksWhatTheHostSaysIsBought() throws InterruptedException {
        manager.bought.add(MP);
        PluginHost.host(plugin::OnPluginUIShow);
        assertTrue(commodity(MP).isBought());
        assertFalse(commodity(GEMS).isBought());
    }

    @Test
    public void purchaseResultMarksBoughtOnlyOnSuccess() throws InterruptedException {
        purchase(GEMS, "0");
        purchase(ENCHANTS, "20002");
        purchase(MP, "1");
        call(6, "data", "{not json");
        assertTrue(commodity(GEMS).isBought() && commodity(GEMS).isChecked());
        assertTrue(commodity(ENCHANTS).isBought() && commodity(ENCHANTS).isChecked());
        assertFalse(commodity(MP).isBought() || commodity(MP).isChecked());
        ListView rows = plugin.pluginEntryView.findViewById(ViewIds.cheatGridView);
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(ViewIds.checkBox)).isChecked());
    }

    @Test
    public void trialInfoLoadsIntoItsCommodityAndEmptyDataIsIgnored() throws InterruptedException {
        call(7, "data", "");
        call(7, "data", "{\"commodity_id\":\"" + GEMS + "\",\"price\":6,\"name\":\"试用宝石\","
                + "\"trialInfo\":\"{\\\"trialTime\\\":30}\",\"userTrialInfo\":\"{\\\"hasBuy\\\":true}\"}");
        assertEquals("试用宝石", commodity(GEMS).getName());
        assertEquals(30, commodity(GEMS).getTrialTime());
        assertTrue(commodity(GEMS).isBought());
        assertEquals("附魔", commodity(ENCHANTS).getName());
    }

    @Test
    public void trialIsSupported() throws InterruptedException {
        assertTrue(call(8, "data", null).getBoolean("isSupprtTrial"));
    }

    @Test
    public void trialStartsAndEnds() throws InterruptedException {
        call(9, "Commodityid", GEMS);
        assertTrue(commodity(GEMS).isTrial() && commodity(GEMS).isChecked());
        call(10, "commodityId", GEMS);
        assertFalse(commodity(GEMS).isTrial() || commodity(GEMS).isChecked());
    }

    @Test
    public void ownedWhenBoughtOrOnTrialElseAsksForATrial() throws InterruptedException {
        purchase(GEMS, "0");
        call(9, "Commodityid", ENCHANTS);
        assertTrue(plugin.getIsOwned(GEMS));
        assertTrue(plugin.getIsOwned(ENCHANTS));
        assertTrue(manager.trialRequests.isEmpty());
        boolean[] owned = new boolean[1];
        PluginHost.host(() -> owned[0] = plugin.getIsOwned(MP));
        assertFalse(owned[0]);
        assertEquals(List.of(MP), manager.trialRequests);
    }

    @Test
    public void keypadFocusReachesTheHost() {
        plugin.enableKeypad(true);
        assertTrue(plugin.hasKeypadFocus());
        plugin.enableKeypad(false);
        assertFalse(plugin.hasKeypadFocus());
    }

    @Test
    public void iconIsABitmap() {
        Bitmap icon = plugin.pluginEntryView.getIcon();
        assertEquals(48, icon.getWidth());
    }
}
