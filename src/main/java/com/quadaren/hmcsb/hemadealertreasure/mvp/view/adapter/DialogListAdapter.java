/*
 * Builds the rows of a plain Android list, typically shown in a dialog, choosing each row's layout
 * from the item's class. A String fills tv_status in car_status_text, an Integer shows
 * car_status_edit, and a Boolean shows car_status_share. Count, item and id all read straight from
 * the list passed to the constructor, so changes to that list show up on the next refresh.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;

import java.util.List;

public class DialogListAdapter extends android.widget.BaseAdapter {

    public static final int ITEM1 = 0;
    public static final int ITEM2 = 1;

    private Context mContext;
    private LayoutInflater mInflater;
    private List<Object> mInfos;

    public DialogListAdapter(Context context, List<Object> infos) {
        mContext = context;
        mInfos = infos;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, so equal items, for example two identical strings, report
        // the same id.
        return mInfos.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object object = mInfos.get(position);
        // An item that is not a String, Integer or Boolean leaves this null.
        View itemView = null;
        if (object instanceof String) {
            String str = (String) object;
            itemView = mInflater.inflate(R.layout.car_status_text, null);
            TextView tv = itemView.findViewById(R.id.tv_status);
            tv.setText(str);
        } else if (object instanceof Integer) {
            itemView = mInflater.inflate(R.layout.car_status_edit, null);
        } else if (object instanceof Boolean) {
            itemView = mInflater.inflate(R.layout.car_status_share, null);
        }
        return itemView;
    }
}
