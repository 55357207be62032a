/*
 * Shows a single-choice list of ChoiceItemBean options in one of two styles, chosen by the
 * constructor. A click on any row clears the choice flag on every entry of the list given to the
 * constructor, marks the clicked entry, redraws the whole list and reports the row's layout
 * position to OnItemClickListener.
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

public class ChoicePriceAdapter extends BaseQuickAdapter<ChoiceItemBean, BaseViewHolder> {
    /**
     * Set to 1 only by the constructor that takes a layout; then convert uses the layered style
     * with an optional image, otherwise the price text alone shows the selection.
     */
    int type = 0;
    List<ChoiceItemBean> dataList;
    OnItemClickListener listener;

    public ChoicePriceAdapter(int layoutResId, OnItemClickListener listener, List<ChoiceItemBean> data) {
        super(layoutResId, data);
        type = 1;
        dataList = data;
        this.listener = listener;
    }

    public ChoicePriceAdapter(OnItemClickListener listener, List<ChoiceItemBean> data) {
        // The two-argument form always uses item_price and leaves type at 0.
        super(R.layout.item_price, data);
        dataList = data;
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ChoiceItemBean item) {
        helper.setText(R.id.tv_price, item.getName());
        TextView tv_price = helper.getView(R.id.tv_price);
        final LinearLayout ll_price;
        if (type == 1) {
            // The layered style attaches the click to the ll_price container and shows the
            // selection on tv_layer instead of tv_price.
            ll_price = helper.getView(R.id.ll_price);
            TextView tv_layer = helper.getView(R.id.tv_layer);
            ImageView iv_image = helper.getView(R.id.iv_image);
            tv_layer.setVisibility(View.VISIBLE);
            tv_layer.setSelected(item.isChoice());
            // An image resource of 0 means no image, so the image view is hidden.
            if (item.getImageRes() != 0) {
                iv_image.setVisibility(View.VISIBLE);
                iv_image.setImageResource(item.getImageRes());
            } else {
                iv_image.setVisibility(View.GONE);
            }
            ll_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every entry first keeps at most one choice set;
                    // notifyDataSetChanged then rebinds all rows so each selected state matches
                    // its flag.
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setChoice(false);
                    }
                    item.setChoice(true);
                    notifyDataSetChanged();
                    // Example: with no header rows, tapping the third row marks that entry chosen
                    // and reports position 2.
                    listener.onPopItemClick(helper.getLayoutPosition(), v);
                }
            });

        } else {
            tv_price.setSelected(item.isChoice());
            tv_price.setOnClickListener(new View.OnClickListener() {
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
        void onPopItemClick(int position, View view);
    }
}
