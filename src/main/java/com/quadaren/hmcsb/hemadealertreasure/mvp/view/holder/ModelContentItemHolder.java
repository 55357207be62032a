/*
 * Shows the name of a Model in a single text view; other data is ignored. onRelease drops the
 * view, so setData must not be called after release.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ModelContentItemHolder extends BaseHolder<Object> {

    TextView tvName;

    public ModelContentItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final Object data, final int position) {
        // Observable.just with a plain subscribe emits on the calling thread, so the text is set
        // before setData returns; RxJava 2 rejects a null item here.
        Observable.just(data).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object data) throws Exception {
                if (data instanceof Model) {
                    Model model = (Model) data;
                    String cxName = model.getModelName();
                    // The model's display name is preferred; when it is empty, getModel() is shown
                    // instead.
                    tvName.setText(TextUtils.isEmpty(cxName) ? model.getModel() : cxName);
                }
            }
        });
    }

    @Override
    protected void onRelease() {
        tvName = null;
    }
}
