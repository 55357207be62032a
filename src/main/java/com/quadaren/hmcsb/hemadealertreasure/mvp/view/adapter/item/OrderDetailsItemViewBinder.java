/*
 * Renders an OrderDetailsItem as a header (icon and title) above a nested vertical list of its
 * name/value rows. Each bind builds a new LinearLayoutManager from the activity field and a new
 * BaseQuickAdapter over the item's rows. The activity field is filled by Dagger through
 * OrderDetailsItemViewBinder_MembersInjector, so injection has to happen before the first bind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

import javax.inject.Inject;
import javax.inject.Named;

import me.drakeet.multitype.ItemViewBinder;

public class OrderDetailsItemViewBinder extends ItemViewBinder<OrderDetailsItem, OrderDetailsItemViewBinder.ViewHolder> {

    /**
     * Used as the Context of the nested layout manager. It must be injected before any row is
     * bound.
     */
    @Inject
    @Named(value = "activity")
    Activity activity;

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_order_details, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderDetailsItem item) {
        holder.ivTitle.setImageResource(item.getImageRes());
        holder.tvTitle.setText(item.getTitle());
        // A fresh layout manager and adapter are set on every bind, so a recycled holder never
        // shows rows from an earlier item. The cost is that the nested list is rebuilt each time
        // the section is bound.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        holder.recyclerView.setAdapter(new BaseQuickAdapter<OrderDetailsItem.ChildBean, BaseViewHolder>(R.layout.item_child_order_details, item.getDataList()) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailsItem.ChildBean item) {
                helper.setText(R.id.tv_param_name, item.getParamsName())
                        .setText(R.id.tv_param_value, item.getParamsValue());
                TextView textView = helper.getView(R.id.tv_param_value);
                // The color is set on every convert so that recycled nested rows do not keep an
                // earlier color. textType 0 picks the first color; any other value, such as 1,
                // picks the second.
                textView.setTextColor(Color.parseColor(item.getTextType() == 0 ? "#626E72" : "#FF6868"));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private ImageView ivTitle;
        private RecyclerView recyclerView;

        /**
         * Views are found by id. A missing id leaves its field null and makes the first bind
         * throw.
         */
        ViewHolder(View view) {
            super(view);
            this.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            this.ivTitle = (ImageView) view.findViewById(R.id.iv_title);
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        }
    }
}
