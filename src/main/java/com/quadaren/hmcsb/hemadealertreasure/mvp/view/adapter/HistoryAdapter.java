/*
 * Feeds a grid of search-history keywords from a list of Brand entries. Cell views are reused
 * through a holder kept in each view's tag.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Brand;

import java.util.List;

/**
 * Grid of search-history keywords: one cell per saved entry, showing its name.
 */
public class HistoryAdapter extends BaseAdapter {
    /**
     * Used only to get the inflater for new cells.
     */
    private Context context;
    private List<Brand> list;

    /**
     * Keeps the given list itself, so the grid position indexes the caller's list.
     */
    public HistoryAdapter(Context context, List<Brand> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Changes to the caller's list show only after notifyDataSetChanged; this line needs a
        // non-null list.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // Only a new cell is inflated and searched for its text view; a recycled cell brings its
        // holder back through the tag.
        if (convertView == null) {
            holder = new MyHolder();
            // Passing the parent with attachToRoot false keeps the item layout's own size settings
            // without adding the cell to the grid twice.
            convertView = LayoutInflater.from(context).inflate(R.layout.search_history_item, parent, false);
            holder.textView = convertView.findViewById(R.id.tv_history);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        holder.textView.setText(list.get(position).getBrandName());
        return convertView;
    }

    private final class MyHolder {
        TextView textView;
    }
}
