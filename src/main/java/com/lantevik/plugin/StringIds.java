package com.lantevik.plugin;

import com.lantevik.plugin.gg.R;

public class StringIds {
    public static final int cheat1Name = R.string.fun1_mp;
    public static final int cheat2Name = R.string.fun2_unLock_Skill;
    public static final int cheat3Name = R.string.fun3_Full_Level;
    public static final int cheat4Name = R.string.fun4_Invincibility;
    public static final int cheat5Name = R.string.fun5_secondkill;
    public static final int cheat6Name = R.string.fun_enchants;
    public static final int cheat7Name = R.string.fun_gems;
    public static final int cheat8Name = R.string.fun_gold;
    public static final int cheat9Name = R.string.fun_itemCount;
}
