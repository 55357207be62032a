/*
 * Shows one Dealer in a list row by writing its user name and shop name into two text views that
 * the companion binding class assigns. The constructor also gets the app's image loader through
 * the app component found from the row's context.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;

public class SearchDealerItemHolder extends BaseHolder<Dealer> {

    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public SearchDealerItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Dealer data, int position) {
        tvDealerName.setText(String.valueOf(data.getUserName()));
        tvShopName.setText(String.valueOf(data.getShopName()));
    }

    @Override
    protected void onRelease() {
        // Once these are nulled, a later setData on this holder would throw NullPointerException,
        // so the holder must not be bound again after release.
        tvDealerName = null;
        tvShopName = null;
    }
}
