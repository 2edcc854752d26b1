package com.lantevik.plugin.entry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lantevik.plugin.CommodityInfo;
import com.lantevik.plugin.DrawableIds;
import com.lantevik.plugin.LayoutIds;
import com.lantevik.plugin.PluginControl;
import com.lantevik.plugin.StringIds;
import com.lantevik.plugin.ViewIds;
import com.lantevik.plugin.nativeutils.NativeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class PluginEntryView extends FrameLayout {

    public static Context context;
    public static Context targetContext;
    public static PluginControl pluginControl;
    private Vector<CommodityInfo> listinfo = new Vector<CommodityInfo>();
    private ItemAdapter adapter = new ItemAdapter();
    private LinearLayout enchant;

    public PluginEntryView(Context context, Context targetContext, PluginControl pluginControl) {
        super(context);
        PluginEntryView.context = context;
        PluginEntryView.targetContext = targetContext;
        PluginEntryView.pluginControl = pluginControl;
        init();
    }

    /**
     * force close the function
     */
    public void closeFunction(CommodityInfo commodityInfo) {

    }


    /**
     * 设置全局过滤器
     *
     */
    public String getFilter() {
        return null;
    }

    public Bitmap getIcon() {
        return BitmapFactory.decodeResource(getResources(), DrawableIds.icon);
    }

    public Vector<CommodityInfo> getListinfo() {

        listinfo.add(new CommodityInfo(getContext(), "3UOcH1ZGwm", 7, StringIds.cheat7Name, "", 1, DrawableIds.cheat7Button));
        listinfo.add(new CommodityInfo(getContext(), "Z4cNgu0syL", 6, StringIds.cheat6Name, "", 1, DrawableIds.cheat6Button));
        listinfo.add(new CommodityInfo(getContext(), "14ALoMsbND", 1, StringIds.cheat1Name, "", 1, DrawableIds.cheat1Button));
        listinfo.add(new CommodityInfo(getContext(), "oFUQdsbEle", 5, StringIds.cheat5Name, "", 1, DrawableIds.cheat5Button));
        listinfo.add(new CommodityInfo(getContext(), "tWG5QFD44f", 2, StringIds.cheat2Name, "", 1, DrawableIds.cheat2Button));
        listinfo.add(new CommodityInfo(getContext(), "EBgcMV4Toi", 3, StringIds.cheat3Name, "", 1, DrawableIds.cheat3Button));
        listinfo.add(new CommodityInfo(getContext(), "IcHGSYLyaM", 4, StringIds.cheat4Name, "", 1, DrawableIds.cheat4Button));
        listinfo.add(new CommodityInfo(getContext(), "XiwtLTWf1T", 8, StringIds.cheat8Name, "", 1, DrawableIds.cheat8Button));
        listinfo.add(new CommodityInfo(getContext(), "Ks73xiiHuJ", 9, StringIds.cheat9Name, "", 1, DrawableIds.cheat9Button));

        return listinfo;
    }


    public void init() {
        inflate(getContext(), LayoutIds.main, this);
        ListView gridView = (ListView) findViewById(ViewIds.cheatGridView);
        enchant = (LinearLayout) findViewById(ViewIds.enchant);
        SeekBar sb_count = (SeekBar) findViewById(ViewIds.countSeekBar);
        sb_count.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                pluginControl.getIsOwned("Ks73xiiHuJ");
                TextView tv_count = (TextView) findViewById(ViewIds.countText);
                tv_count.setText(String.valueOf(seekBar.getProgress())+"%");
                NativeUtils.nativeDoCheat(9,seekBar.getProgress(),1);
            }
        });
        gridView.setAdapter(adapter);
    }

    /**
     * Description:是否需要根据游戏的运行状况更改显示界面
     */
    public int isInGame() {
        return 1;
    }

    public void setListinfo(Vector<CommodityInfo> listinfo) {
        this.listinfo = listinfo;
        enchant.setVisibility(View.GONE);
        for (CommodityInfo temp : this.listinfo) {
            if (temp.getType() == 1) {
                if (temp.getCheatCode() == 9) {
                    if (!temp.isChecked()){
                        SeekBar sb_count = (SeekBar) findViewById(ViewIds.countSeekBar);
                        sb_count.setProgress(0);
                        TextView tv_count = (TextView) findViewById(ViewIds.countText);
                        tv_count.setText("0%");
                    }
                    enchant.setVisibility(View.VISIBLE);
                }else{
                    NativeUtils.nativeDoCheat(temp.getCheatCode(), 0, temp.isChecked() ? 1 : 0);
                }
            }
        }
        adapter.addDatas(this.listinfo);
    }

    class ViewHolder {
        TextView i_name;
        CheckBox i_cb;
    }

    class ItemAdapter extends BaseAdapter {
        private List<CommodityInfo> mList = new ArrayList<CommodityInfo>();

        void addDatas(Collection<CommodityInfo> list) {
            mList.clear();
            for (CommodityInfo item : list) {
                if (item.getCheatCode() != 9) {
                    mList.add(item);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = View.inflate(getContext(), LayoutIds.item, null);
                holder = new ViewHolder();
                holder.i_name = (TextView) view.findViewById(ViewIds.name);
                holder.i_cb = (CheckBox) view.findViewById(ViewIds.checkBox);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final CommodityInfo item = (CommodityInfo) getItem(i);
            if (item != null) {
                boolean isSingle = false;
                if (item.getType() == 1) {
                    isSingle = true;
                }
                holder.i_name.setVisibility(isSingle ? View.GONE : View.VISIBLE);
                holder.i_cb.setVisibility(isSingle ? View.VISIBLE : View.GONE);
                holder.i_name.setText(item.getName());
                holder.i_cb.setText(item.getName());
                holder.i_cb.setChecked(item.isChecked());
                if (item.getButtonDrawable() > 1) {
                    holder.i_cb.setButtonDrawable(item.getButtonDrawable());
                }
                holder.i_name.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pluginControl.getIsOwned(item.getCommodityId());
                        NativeUtils.nativeDoCheat(item.getCheatCode(), 0, 0);
                        Toast.makeText(getContext(), item.getName(), Toast.LENGTH_LONG).show();
                    }
                });
                holder.i_cb.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pluginControl.getIsOwned(item.getCommodityId());
                        item.setChecked(holder.i_cb.isChecked());
                        NativeUtils.nativeDoCheat(item.getCheatCode(), 0, item.isChecked() ? 1 : 0);
                    }
                });
            }
            return view;
        }
    }
}
