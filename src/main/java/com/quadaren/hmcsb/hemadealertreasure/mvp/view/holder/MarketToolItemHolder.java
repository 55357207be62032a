/*
 * Shows one marketing tool tile by copying a MarketTool's title into tvTitle and its resource id
 * into ivPic as the image. Items of any other type are ignored.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MarketTool;

public class MarketToolItemHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    public MarketToolItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // Non-MarketTool items, null included, fail this test and leave the tile's previous title
        // and image in place.
        if(data instanceof  MarketTool){
            MarketTool tool = (MarketTool)data;
            tvTitle.setText(tool.getTitle());
            ivPic.setImageResource(tool.getResourceId());
        }
    }

    @Override
    protected void onRelease() {

    }


}
