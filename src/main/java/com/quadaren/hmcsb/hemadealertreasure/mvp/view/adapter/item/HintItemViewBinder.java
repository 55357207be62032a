/*
 * Shows a HintItem's hint text in a single row and picks the background and text colors from the
 * item's type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;

import me.drakeet.multitype.ItemViewBinder;

public class HintItemViewBinder extends ItemViewBinder<HintItem, HintItemViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_hint, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HintItem item) {
        holder.tvStatus.setText(item.getHint());
        // Type 1 gets the white background and the first text color. Every other type, including 0
        // and unknown values, gets the grey background and the second text color. Both branches
        // set both colors, so a recycled holder never keeps colors from an earlier item.
        if (item.getType() == 1) {
            holder.llLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tvStatus.setTextColor(Color.parseColor("#18C9FF"));
        } else {
            holder.llLayout.setBackgroundColor(Color.parseColor("#f8f8f8"));
            holder.tvStatus.setTextColor(Color.parseColor("#9DACB1"));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvStatus;
        LinearLayout llLayout;

        ViewHolder(View view) {
            super(view);
            // Views are looked up by id without any check. If the layout lacks either id, the
            // field stays null and the first bind throws a NullPointerException.
            this.tvStatus = (TextView) view.findViewById(R.id.tv_hint);
            this.llLayout = (LinearLayout) view.findViewById(R.id.ll_layout);
        }
    }
}
