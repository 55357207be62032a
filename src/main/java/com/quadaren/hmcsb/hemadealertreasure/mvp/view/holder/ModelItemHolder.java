/*
 * Shows a model's name and guide price in a list row. setData wraps the item in a one-element
 * Observable. On subscribe it casts the item to Model and fills the two text views, hiding the
 * price when there is none.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;

import butterknife.BindView;
import io.reactivex.Observable;

public class ModelItemHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private Resources resources;

    public ModelItemHolder(View itemView) {
        super(itemView);
        this.resources = itemView.getResources();
    }

    @Override
    public void setData(Object o, int position) {
        // The item must be non-null, because Observable.just rejects null.
        Observable.just(o)
                .subscribe(data -> {
                    // Items must be Model instances; any other type fails this cast.
                    Model model = (Model) data;
                    String modelName = model.getModelName();
                    // Falls back to the model field when modelName is empty.
                    tvName.setText(TextUtils.isEmpty(modelName) ? model.getModel() : modelName);
                    String price = model.getVendorGuidePrice();
                    if (TextUtils.isEmpty(price)) {
                        tvPrice.setVisibility(View.GONE);
                    } else {
                        // Visibility is set back to VISIBLE so a row hidden for an earlier item
                        // shows its price again.
                        tvPrice.setVisibility(View.VISIBLE);
                        tvPrice.setText(price);
                    }
                });
    }

    @Override
    protected void onRelease() {
        this.tvName = null;
    }

}
