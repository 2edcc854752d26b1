package com.lantevik.plugin;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityInfo
{
    private String commodityId;
    private String initialId;
    private String name;
    private String ctype;
    private String desc;
    private int buttonDrawable;
    private int cheatCode;
    private boolean checked;
    private boolean bought;
    private int type;
    private int price;
    private boolean trial;   //用户是否在试用
    private boolean supportTrial;  //游戏是否有试用产品
    private int trialTime;
    private int trialCnt;
    private int coinOp;
    private int coinAmount;
    private int remainCnt = -1;
    private String gameId;

    public CommodityInfo() {
    }

    /**
     * 子对象属性初始化
     *
     * @param initId         商品id
     * @param cheatCode      作弊码
     * @param nameId         名称
     * @param desc           描述
     * @param type           类型
     * @param buttonDrawable 图标ID 可以为0
     */
    public CommodityInfo(Context mContext, String initId, int cheatCode, int nameId, String desc, int type, int buttonDrawable) {
        this.commodityId = initId;
        this.initialId = initId;
        this.name = mContext.getResources().getString(nameId);
        this.buttonDrawable = buttonDrawable;
        this.cheatCode = cheatCode;
        this.type = type;
    }

    public int getTrialTime() {
        return trialTime;
    }

    public void loadFromJson(JSONObject item) {
        this.commodityId = item.optString("commodity_id","");
        this.price = item.optInt("price",0);
        this.name = item.optString("name","");
        this.ctype = item.optString("ctype","");
        this.desc = item.optString("desc","");
        this.gameId = item.optString("game_id","");
        this.supportTrial = item.optBoolean("supportTrial", false);
        try{
            JSONObject trialInfo = new JSONObject(item.optString("trialInfo"));
            this.coinOp = trialInfo.optInt("coinOp",0);
            this.coinAmount = trialInfo.optInt("coinAmount",0);
            this.trialCnt = trialInfo.optInt("trialCnt",0);
            this.trialTime = trialInfo.optInt("trialTime",0);
        }catch (JSONException e){
            e.printStackTrace();
        }

        try {
            JSONObject userTrialInfo = new JSONObject(item.optString("userTrialInfo"));
            this.remainCnt = userTrialInfo.optInt("remainCnt",0);
            this.bought = userTrialInfo.optBoolean("hasBuy",false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setBought(boolean bought) {
        this.bought = bought;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public int getButtonDrawable() {
        return buttonDrawable;
    }

    public boolean isBought() {
        return bought;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getType() {
        return this.type;
    }

    public int getCheatCode() {
        return this.cheatCode;
    }

    public boolean isTrial(){
        return trial;
    }
}
