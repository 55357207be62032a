/*
 * Displays a list of String values, one per row, each inflated from credit_picture_list_item and
 * bound by CreditPictureItemHolder. A ChangeCarStatusListener can be attached with
 * setChangeCarStatusListener and is kept in a field. This nested interface is separate from the
 * one in CommonMangementAdapter and takes a View and a position.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.CreditPictureItemHolder;

import java.util.List;

public class CreditPictureAdapter extends DefaultAdapter<String> {
    private ChangeCarStatusListener changeCarStatusListener;

    public CreditPictureAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new CreditPictureItemHolder(v);
    }

    public void setChangeCarStatusListener(ChangeCarStatusListener changeCarStatusListener) {
        this.changeCarStatusListener = changeCarStatusListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.credit_picture_list_item;
    }

    public interface ChangeCarStatusListener {
        void handleChangeCarStatus(View view, int position);
    }
}
