/*
 * Shows a list of strings as tappable text rows and keeps one row highlighted as the chosen one.
 * getView inflates or reuses a row, colours its text by comparing the row position with
 * lastPosition, and installs a click handler. A click repaints the previously tapped TextView in
 * the normal colour and highlights the tapped one. It then records the position, reports it to the
 * OnItemClickListener and asks the list to redraw, so the next getView pass recolours every
 * visible row from lastPosition.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;

import java.util.List;

public class MyArrayAdapter extends ArrayAdapter<String> {
    private List<String> list;
    /**
     * The TextView tapped last; since rows are recycled it may show another string by now, which
     * is why the lasting highlight is driven by lastPosition.
     */
    TextView lastTv = null;
    /**
     * Position of the highlighted row; -1 means none, because no real position matches it.
     */
    int lastPosition = -1;

    public MyArrayAdapter(Context context, int resource,List<String> list) {
        super(context, resource,list);
        this.list = list;
    }

    /**
     * Opens with a row already highlighted; for example passing 2 shows the third string in the
     * highlight colour until another row is tapped.
     */
    public MyArrayAdapter(Context context, int resource, List<String> objects, int lastPosition) {
        super(context, resource, objects);
        this.list = objects;
        this.lastPosition = lastPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final String str = getItem(position); // 当前项文本
        View view;
        // 获取缓存布局View
        if (convertView == null) {
            // Rows are inflated against parent without attaching, so the list itself adds them.
            view = LayoutInflater.from(getContext()).inflate(R.layout.sort_list_item, parent, false);
        } else {
            view = convertView;
        }
        //获取控件实例，并设置文本
        final TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setText(str);
        // 高亮上次选中项的文字颜色
        if (lastPosition == position) {
            // Every other row gets the normal colour, so a recycled view does not keep a highlight
            // from an earlier row.
            tv.setTextColor(Color.parseColor("#2185F9"));
        } else {
            tv.setTextColor(Color.parseColor("#001A37"));
        }

        // A new listener is set on each bind, so the captured position and tv always belong to the
        // row being shown.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lastTv != null) {
                    lastTv.setTextColor(Color.parseColor("#001A37"));
                }
                tv.setTextColor(Color.parseColor("#2185F9"));
                lastTv = tv;
                lastPosition = position;

                // setOnItemClickListener must have been called before the first tap; the listener
                // receives the tapped row's position.
                onItemClickListener.onItemClick(view, position);
                // Redrawing makes getView recolour all visible rows, so any recycled view still
                // painted with the highlight is reset unless its position equals lastPosition.
                notifyDataSetChanged();
            }
        });
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
