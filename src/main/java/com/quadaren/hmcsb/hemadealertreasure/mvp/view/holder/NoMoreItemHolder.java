/*
 * Footer row whose text is chosen by a Boolean: true shows text_no_more and false shows
 * text_no_evaluate_data.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class NoMoreItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_content)
    TextView tvContent;

    public NoMoreItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // Data that is not a Boolean, including null, leaves the previous text in place.
        if (data instanceof Boolean) {
            boolean state = (boolean) data;
            tvContent.setText(state ? R.string.text_no_more : R.string.text_no_evaluate_data);
        }
    }

    @Override
    protected void onRelease() {

    }

}
