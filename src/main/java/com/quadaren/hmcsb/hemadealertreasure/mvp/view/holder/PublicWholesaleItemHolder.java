/*
 * Shows one wholesale option in a single text view. It sets the option's content as the text and
 * mirrors its isSelect flag in the view's selected state, which state-based drawables or colours
 * can react to. A null item is ignored.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.WholesaleData;

public class PublicWholesaleItemHolder extends BaseHolder<WholesaleData> {
    TextView tvContent;

    public PublicWholesaleItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(WholesaleData data, int position) {
        if (data != null) {
            tvContent.setText(data.getContent());
            tvContent.setSelected(data.isSelect());
        }
    }

    @Override
    protected void onRelease() {

    }
}
