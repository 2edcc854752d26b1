package com.lantevik.plugin.gg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lantevik.plugin.CommodityInfo;
import com.lantevik.plugin.LogUtils;
import com.lantevik.plugin.Plugin;
import com.lantevik.plugin.PluginControl;
import com.lantevik.plugin.entry.PluginEntryView;

import java.util.HashMap;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginEntry extends Plugin implements PluginControl {

    private static final String LIB_LUA_HOOKER = "pgod";
    private static Context targetContext;
    PluginEntryView pluginEntryView;

    Vector<CommodityInfo> listinfo = new Vector<CommodityInfo>();

    final void setListinfo(Vector<CommodityInfo> vector){
        this.listinfo = vector;
        pluginEntryView.post(new Runnable() {
            @Override
            public void run() {
                pluginEntryView.setListinfo(listinfo);
            }
        });
    }

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    setListinfo(listinfo);
                    break;
            }
            return true;
        }
    });

    @Override
    public void OnPlguinDestroy() {
    }

    @Override
    public boolean OnPluginCreate() {
        LogUtils.log("OnPluginCreate-plugin");
        System.loadLibrary(LIB_LUA_HOOKER);
        targetContext = getTargetApplication();
        if (pluginEntryView == null)
            pluginEntryView = new PluginEntryView(getContext(), targetContext, this);
        if (listinfo.isEmpty())
            listinfo = pluginEntryView.getListinfo();
        return true;
    }

    @Override
    public void OnPluginUIHide() {

    }

    @Override
    public View OnPluginUIShow() {
        View view = null;
        if (pluginEntryView == null)
            pluginEntryView = new PluginEntryView(getContext(), targetContext, this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // command 12: query the list of bought commodities
                    Bundle callBundle = getPluginManager().call(PluginEntry.this, getPluginInfo().packageName, 12, null);
                    JSONObject jsonObject = new JSONObject(callBundle.getString("data",""));
                    if (jsonObject.has("bought")){
                        JSONArray bought = jsonObject.getJSONArray("bought");
                        if (bought != null){
                            for (int i = 0; i < bought.length(); i++) {
                                for (CommodityInfo c : listinfo) {
                                    if (bought.get(i).equals(c.getCommodityId())){
                                        c.setBought(true);
                                    }
                                }
                            }
                        }
                    }
                    handler.sendEmptyMessage(1);
                }  catch (JSONException e) {
                    LogUtils.log(e.getMessage());
                }
            }
        }).start();
        setListinfo(listinfo);
        if (pluginEntryView.isInGame() == 1) {
            view = pluginEntryView;
        } else {
            Toast.makeText(getContext(), "进入游戏开启悬浮窗", Toast.LENGTH_SHORT).show();
        }
        return view;
    }

    @Override
    public void dialog(HashMap transmitData) {

    }

    @Override
    public void enableKeypad(boolean isEnable) {
        enableKeypadFocus(isEnable);
    }




    @Override
    public boolean getIsOwned(final String commodityId) {
        CommodityInfo tmp = new CommodityInfo();
        for (CommodityInfo commodityInfo : listinfo) {
            if (commodityId.contentEquals(commodityInfo.getCommodityId())){
                tmp = commodityInfo;
            }
        }
        if (tmp.isBought()){
            return true;
        }else if (tmp.isTrial()){
            if (tmp.getTrialTime()<=0){
                tmp.setTrial(false);
            }
            return true;
        }else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("Commodityid",commodityId);
                    // command 11: start a trial of the commodity
                    getPluginManager().call(PluginEntry.this,getPluginInfo().packageName,11,bundle);
                }
            }).start();
        }
        return false;
    }

    @Override
    public boolean pluginAutoHide() {
        return true;
    }

    @Override
    public boolean pluginHasUI() {
        return true;
    }

    @Override
    public Bundle pluginCall(Plugin plugin, String pkgName, int cmd, Bundle extras) {
        LogUtils.log(pkgName + "cmd:" + cmd);
        if (cmd == 6){
            // purchase result
            String data = extras.getString("data");
            try {
                JSONObject jsonObject = new JSONObject(data);
                String commodityId = jsonObject.getString("Commodityid");
                LogUtils.log(commodityId + "----" + jsonObject.getString("msg")  + "---" + jsonObject.getString("rc")  );
                if (jsonObject.getString("rc").equals("0") || jsonObject.getString("rc").equals("20002")) {
                    for (CommodityInfo commodityInfo : listinfo) {
                        if (commodityId.equals(commodityInfo.getCommodityId())) {
                            commodityInfo.setBought(true);
                            commodityInfo.setChecked(true);
                            pluginEntryView.closeFunction(commodityInfo);
                            break;
                        }
                    }
                }
                setListinfo(listinfo);
            } catch (JSONException e) {
            }
        }else if (cmd == 7){
            // trial info of a commodity
            String json = extras.getString("data");
            if (!TextUtils.isEmpty(json)){
                try {
                    JSONObject jsonObject  = new JSONObject(json);
                    String commodityId = jsonObject.optString("commodity_id","");
                    for (CommodityInfo commodityInfo : listinfo) {
                        if (commodityInfo.getCommodityId().equals(commodityId)){
                            commodityInfo.loadFromJson(jsonObject);
                            break;
                        }
                    }
                } catch (JSONException e) {
                    LogUtils.log(e.getMessage());
                }
            }
        }else if (cmd == 8){
            // whether trials are supported
            Bundle call = new Bundle();
            call.putBoolean("isSupprtTrial",true);
            return call;

        }else if (cmd == 9){
            //试用回调
            String commodityId = extras.getString("Commodityid");
            for (CommodityInfo commodityInfo : listinfo) {
                assert commodityId != null;
                if (commodityInfo.getCommodityId().contentEquals(commodityId)){
                    commodityInfo.setTrial(true);
                    commodityInfo.setChecked(true);
                    pluginEntryView.closeFunction(commodityInfo);
                    break;
                }
            }
            setListinfo(listinfo);

        }else if (cmd == 10){
            // trial ended
            String commodityId = extras.getString("commodityId");
            for (CommodityInfo commodityInfo : listinfo) {
                assert commodityId != null;
                if (commodityId.equals(commodityInfo.getCommodityId())){
                    commodityInfo.setTrial(false);
                    commodityInfo.setChecked(false);
                    pluginEntryView.closeFunction(commodityInfo);
                    break;
                }
            }
            setListinfo(listinfo);
        }


        return super.pluginCall(plugin, pkgName, cmd, extras);
    }

}
