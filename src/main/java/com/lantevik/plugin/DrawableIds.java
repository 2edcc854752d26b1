package com.lantevik.plugin;

import com.lantevik.plugin.gg.R;

public class DrawableIds {
    public static final int icon = R.drawable.ic_avaloncave;
    public static final int cheat1Button = R.drawable.fun1_blue;
    public static final int cheat2Button = R.drawable.fun2_unlock_skill;
    public static final int cheat3Button = R.drawable.fun3_full_level;
    public static final int cheat4Button = R.drawable.fun4_invincibility;
    public static final int cheat5Button = R.drawable.fun5_secondkill;
    public static final int cheat6Button = R.drawable.fun_enchants;
    public static final int cheat7Button = R.drawable.fun_gems;
    public static final int cheat8Button = R.drawable.fun_gold;
    public static final int cheat9Button = R.drawable.fun_item_count;
}
