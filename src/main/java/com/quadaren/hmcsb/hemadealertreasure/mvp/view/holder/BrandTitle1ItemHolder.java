/*
 * Renders a section header row in a list: setData maps an integer code to one of two fixed title
 * strings in the bound TextView.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

import butterknife.BindView;

public class BrandTitle1ItemHolder extends BaseHolder<Object> {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    public BrandTitle1ItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {
        if (data==null)
            return;
        // Only Integer items set a title, with 0 and 1 picking the two labels; any other value or
        // type keeps the previous text, which a recycled row may still show.
        if (data instanceof Integer) {
            int type = (int) data;
            switch (type) {
                case 0:
                    tvTitle.setText("历史浏览");
                    break;
                case 1:
                    tvTitle.setText("热门品牌");
                    break;
            }
        }
    }
}
