package com.lantevik.plugin;

import com.lantevik.plugin.gg.R;

public class LayoutIds {
    public static final int main = R.layout.main;
    public static final int item = R.layout.item;
}
