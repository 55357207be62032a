/*
 * Fills a two-line row from either a Dealer or a ShopInfo, chosen by runtime type in setData. A
 * Dealer shows its name with an empty second line, and a ShopInfo shows its user name and shop
 * name.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;

public class SearchShopItemHolder2 extends BaseHolder<Object> {

    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public SearchShopItemHolder2(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Object data, int position) {
        // Any other item type, including null, fails both checks and leaves whatever text the
        // recycled row last showed.
        if (data instanceof Dealer) {
            Dealer dealer = (Dealer) data;
            String name = dealer.getName();
            tvDealerName.setText(name);
            // Clearing the shop line matters because rows are recycled: without it, a Dealer row
            // could keep a shop name left over from an earlier ShopInfo.
            tvShopName.setText("");
        } else if (data instanceof ShopInfo) {
            ShopInfo shopInfo = (ShopInfo) data;
            String userName = shopInfo.getUserName();
            tvDealerName.setText(userName);
            tvShopName.setText(shopInfo.getShopName());
        }
    }

    @Override
    protected void onRelease() {
        tvDealerName = null;
        tvShopName = null;
    }
}
