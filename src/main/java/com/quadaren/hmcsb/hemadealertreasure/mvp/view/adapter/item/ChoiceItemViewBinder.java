/*
 * Renders ChoiceItem rows in a MultiType list. Each row shows a title, and a value with a hint
 * that appears when the value is empty. Taps anywhere on the row layout go to the listener given
 * to the constructor, together with the row's position. ViewHolder fills its annotated fields
 * through ButterKnife when it is built.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadaren.hmcsb.hemadealertreasure.R;

import me.drakeet.multitype.ItemViewBinder;

public class ChoiceItemViewBinder extends ItemViewBinder<ChoiceItem, ChoiceItemViewBinder.ViewHolder> {

    private OnItemClickListener listener;

    public ChoiceItemViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_choice_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ChoiceItem item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvValue.setText(item.getValue());
        holder.tvValue.setHint(item.getHint());
        // A new click listener is set on every bind and replaces the one from the holder's
        // previous item. The position is read with getLayoutPosition at tap time, not captured at
        // bind time, so it stays correct after items move.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is not checked for null in the constructor, so it must be non-null
                // before the first row is tapped.
                listener.onItemClick(holder.getLayoutPosition(), view);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the four @BindView fields through the matching
            // ViewHolder_ViewBinding class; it must run before onBindViewHolder touches them.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
