/*
 * Shows a plain string as a list title row: setData writes the item into the bound TextView, and
 * onRelease drops the view reference.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;

import butterknife.BindView;
import io.reactivex.Observable;

public class BrandTitle2ItemHolder extends BaseHolder<Object> {


    @BindView(R.id.tv_list_title)
    TextView tvListTitle;

    public BrandTitle2ItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void onRelease() {
        tvListTitle=null;
    }

    @Override
    public void setData(Object data, int position) {
        // Runs synchronously on the caller's thread because no scheduler is given; a null item is
        // rejected by just, and a non-String fails the cast.
        Observable.just(data).subscribe(
                name -> tvListTitle.setText((String) name)
        );
    }
}
