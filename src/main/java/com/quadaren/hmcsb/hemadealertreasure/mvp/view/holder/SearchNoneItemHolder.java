/*
 * Shows a fixed row whose only bound view is one image. setData ignores its arguments, so the row
 * looks the same for any item or position, and onRelease drops the image reference.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class SearchNoneItemHolder extends BaseHolder<Object> {

    @BindView(R.id.iv_search_none)
    ImageView ivSearchNone;

    public SearchNoneItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onRelease() {
        ivSearchNone = null;
    }

    @Override
    public void setData(Object data, int position) {

    }
}
