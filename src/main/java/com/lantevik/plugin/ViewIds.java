package com.lantevik.plugin;

import com.lantevik.plugin.gg.R;

public class ViewIds {
    public static final int cheatGridView = R.id.cheat_gridview;
    public static final int enchant = R.id.enchant;
    public static final int countSeekBar = R.id.sb_count;
    public static final int countText = R.id.tv_count;
    public static final int name = R.id.i_name;
    public static final int checkBox = R.id.i_cb;
}
