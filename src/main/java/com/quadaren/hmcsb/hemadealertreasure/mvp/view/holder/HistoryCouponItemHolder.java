/*
 * Renders one entry of a coupon history list, showing its title, amount and validity range, a
 * title colour and icon that depend on the type, and a used or expired status icon. The
 * constructor caches the image loader, the app component and the Resources. setData updates views
 * only for Coupon items, and onRelease drops the bound view references.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;

public class HistoryCouponItemHolder extends BaseHolder<Object> {
    @BindView(R.id.iv_coupon_pic)
    ImageView ivCouponImage;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_coupon_validate)
    TextView tvCouponValidate;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.iv_coupon_status)
    ImageView ivCouponStatus;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private Resources resources;

    public HistoryCouponItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }

    /**
     * 此处拿到数据并绑定数据到view上
     */
    @Override
    public void setData(Object data, int position) {
        // Data that is not a Coupon leaves the row exactly as it was last bound.
        if (data instanceof Coupon) {
            Coupon coupon = (Coupon) data;
            tvCouponTitle.setText(coupon.getTitle());
            tvCouponPrice.setText(String.valueOf(coupon.getMoney()));
            // Takes the first ten characters of a "yyyy-MM-dd..." start value and replaces its
            // first two dashes with dots, giving "yyyy.MM.dd". The string must be at least ten
            // characters long, or substring throws.
            String validateStart = coupon.getIndateStart().substring(0, 10).replaceFirst("-", ".").replaceFirst("-", ".");
            String validateEnd = "";
            // An empty end date shows the fixed label "长期" instead of a formatted date.
            if (!TextUtils.isEmpty(coupon.getIndateEnd()))
                validateEnd = coupon.getIndateEnd().substring(0, 10).replaceFirst("-", ".").replaceFirst("-", ".");
            else
                validateEnd = "长期";
            if (!TextUtils.isEmpty(validateStart) && !TextUtils.isEmpty(validateEnd))
                tvCouponValidate.setText("有效期:" + validateStart + "-" + validateEnd);
            int typeId = coupon.getTypeId();
            // Only type ids 1 and 2 set the title colour and icon; other ids keep whatever the
            // recycled row showed before.
            switch (typeId) {
                case 2:
                    tvCouponTitle.setTextColor(resources.getColor(R.color.red));
                    ivCouponImage.setImageResource(R.mipmap.home_behalf);
                    break;
                case 1:
                    tvCouponTitle.setTextColor(resources.getColor(R.color.tab_blue));
                    ivCouponImage.setImageResource(R.mipmap.coupon_ic_4squery);
                    break;
            }
            // Used coupons get the used icon, and every other coupon gets the outdated icon.
            ivCouponStatus.setImageResource(coupon.getUsed() ? R.mipmap.coupon_ic_used : R.mipmap.coupon_ic_outdate);
        }
    }

    @Override
    protected void onRelease() {
        ivCouponImage = null;
        tvCouponTitle = null;
        tvCouponValidate = null;
        tvCouponPrice = null;
        ivCouponStatus = null;
    }
}
