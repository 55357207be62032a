/*
 * Feeds a grid of strings into car_hot_item_layout rows, one TextView per entry, reusing recycled
 * row views through a holder kept in each view's tag.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;

import java.util.ArrayList;
import java.util.List;

public final class HotCarGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> list = new ArrayList<>();

    /**
     * The given list replaces the default empty one and is read directly by every method.
     */
    public HotCarGridAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    public final int getCount() {
        return list.size();
    }

    public final Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The id is the position itself.
     */
    public final long getItemId(int position) {
        return position;
    }

    /**
     * On a fresh row the layout is inflated without a parent, the holder is stored as its tag and
     * tv_brand is looked up once; a recycled row just reads that holder back, so the tag must be a
     * MyHolder.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        if (convertView == null) {
            holder = new MyHolder();
            convertView = ((LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.car_hot_item_layout, null);
            convertView.setTag(holder);
            holder.textView = convertView.findViewById(R.id.tv_brand);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        holder.textView.setText(list.get(position));
        return convertView;
    }

    private final class MyHolder {
        TextView textView;
    }
}
