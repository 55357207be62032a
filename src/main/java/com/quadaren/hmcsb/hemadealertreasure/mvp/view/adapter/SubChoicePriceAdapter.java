/*
 * Shows ChoiceItemBean entries as single-choice buttons. Tapping one clears the choice flag on
 * every entry in dataList, marks the tapped entry, redraws the list and reports the position to
 * the OnItemClickListener. The two-argument constructor uses the item_price layout and highlights
 * only the text view. The three-argument one takes a layout and sets type to 1, which adds a
 * selectable top view and an optional image to each row.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ChoiceItemBean;

import java.util.List;

public class SubChoicePriceAdapter extends BaseQuickAdapter<ChoiceItemBean, BaseViewHolder> {
    OnItemClickListener listener;
    List<ChoiceItemBean> dataList;
    /**
     * 0 means the item_price layout; 1 means a caller-given layout, which must contain ll_price,
     * tv_layer and iv_image because convert looks them up in that mode.
     */
    int type = 0;

    public SubChoicePriceAdapter(OnItemClickListener listener, List<ChoiceItemBean> dataList) {
        super(R.layout.item_price, dataList);
        this.dataList = dataList;
        this.listener = listener;
    }

    public SubChoicePriceAdapter(int layoutResId, OnItemClickListener listener, List<ChoiceItemBean> dataList) {
        super(layoutResId, dataList);
        this.dataList = dataList;
        this.listener = listener;
        type = 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceItemBean item) {
        helper.setText(R.id.tv_price, item.getName());
        TextView viewText = helper.getView(R.id.tv_price);
        if (type == 1) {
            LinearLayout viewLinear = helper.getView(R.id.ll_price);
            TextView viewTop = helper.getView(R.id.tv_layer);
            ImageView viewImg = helper.getView(R.id.iv_image);
            viewTop.setVisibility(View.VISIBLE);
            viewTop.setSelected(item.isChoice());
            // An image resource of 0 means no image, so the view is hidden rather than left
            // showing the picture from a recycled row.
            if (item.getImageRes() != 0) {
                viewImg.setVisibility(View.VISIBLE);
                viewImg.setImageResource(item.getImageRes());
            } else {
                viewImg.setVisibility(View.GONE);
            }
            viewLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection state lives in the beans, not the views: every flag is cleared
                    // before the tapped item is set, leaving only that one chosen, and
                    // notifyDataSetChanged rebinds all rows to show it.
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setChoice(false);
                    }
                    item.setChoice(true);
                    notifyDataSetChanged();
                    listener.onPopItemClick(helper.getLayoutPosition(), v);
                }
            });
        } else {
            viewText.setSelected(item.isChoice());
            viewText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setChoice(false);
                    }
                    item.setChoice(true);
                    notifyDataSetChanged();
                    listener.onPopItemClick(helper.getLayoutPosition(), v);
                }
            });
        }

    }

    public interface OnItemClickListener {
        void onPopItemClick(int position, View v);
    }
}
