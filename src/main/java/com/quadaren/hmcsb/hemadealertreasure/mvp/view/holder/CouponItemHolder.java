/*
 * Binds a coupon entry into a list row. It shows either a face value or a free badge, builds a
 * validity line, and picks the title from the coupon's application type. It then sets the
 * remaining-days hint and finally the status stamp. The status step runs last and overrides the
 * visibilities set by the remaining-days step, so a used or expired coupon ends with a stamp image
 * in place of the hint and use label. The view fields are filled by CouponItemHolder_ViewBinding
 * before setData is called.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;

public class CouponItemHolder extends BaseHolder<Object> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;//获取资源

    TextView tvCouponTitle, tvCouponValidate, tvValidDays, tvCouponPrice, tvToUse, tvUnit;
    ImageView ivStatus, ivFree;//是否可用

    /**
     * Fetches the image loader and the row's resources once; the resources are used later to
     * format the remaining-days text.
     */
    public CouponItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // Items that are not Coupon instances leave the row untouched, so a reused row keeps
        // whatever it showed before.
        if (data instanceof Coupon) {
            Coupon mCoupon = (Coupon) data;
            tvCouponTitle.setText(mCoupon.getTitle());
            //优惠券面额
            String coupon_money = mCoupon.getMoney();
            double money;
            try {
                // A null or non-numeric amount throws here and is treated as 0, which shows the
                // free badge instead of a price.
                money = Double.parseDouble(coupon_money);
            } catch (Exception e) {
                money = 0;
            }
            // INVISIBLE keeps the unit's space in the layout, while GONE removes the price view
            // entirely.
            if (money == 0) {
                tvCouponPrice.setVisibility(View.GONE);
                tvUnit.setVisibility(View.INVISIBLE);
                ivFree.setVisibility(View.VISIBLE);
            } else {
                tvCouponPrice.setVisibility(View.VISIBLE);
                tvUnit.setVisibility(View.VISIBLE);
                ivFree.setVisibility(View.GONE);
                //去掉多余的零
                tvCouponPrice.setText(coupon_money.contains("\\.0") ? coupon_money.replace("\\.0", "") : coupon_money);
            }
            //有效期
            String indateStart = mCoupon.getIndateStart();
            String indateEnd = mCoupon.getIndateEnd();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("有效期:");
            // Without an end date the line reads as permanent. Otherwise both dates must be
            // non-null with at least ten characters, and the first ten are read as yyyy-MM-dd and
            // turned into yyyy.MM.dd.
            if (TextUtils.isEmpty(indateEnd)) {
                stringBuilder.append("永久");
            } else {
                stringBuilder.append(indateStart.substring(0, 10).replaceAll("-", "."));
                stringBuilder.append("-");
                stringBuilder.append(indateEnd.substring(0, 10).replaceAll("-", "."));
            }
            tvCouponValidate.setText(stringBuilder);
            //优惠券类型
            int application = mCoupon.getApplication();
            // The resource chosen here replaces the text set from getTitle above. Values 1 and 2
            // each have their own string, and every other value uses the third.
            switch (application) {
                case 1:
                    tvCouponTitle.setText(R.string.text_query4s_coupon2);
                    break;
                case 2:
                    tvCouponTitle.setText(R.string.text_evaluate_coupon2);
                    break;
                default:
                    tvCouponTitle.setText(R.string.text_query4s_coupon3);
                    break;
            }
            //使用情况
            int remainDays = mCoupon.getRemainDays();//即n天后过期
            // There are four cases. With no end date the days hint is hidden; with 0 days the
            // same-day text shows in its own color; above 30 the hint is hidden; any other value
            // shows the day count through a format string.
            if (TextUtils.isEmpty(indateEnd)) {//condition 1:no end date
                tvValidDays.setVisibility(View.GONE);
                tvToUse.setVisibility(View.VISIBLE);
                ivStatus.setVisibility(View.GONE);
            } else {
                if ((remainDays == 0)) {//condition 2:today time out
                    tvValidDays.setVisibility(View.VISIBLE);
                    tvValidDays.setTextColor(Color.parseColor("#FF6868"));
                    tvValidDays.setText(R.string.text_remain_days);
                    tvToUse.setVisibility(View.VISIBLE);
                    ivStatus.setVisibility(View.GONE);
                } else if (remainDays > 30) {//condition 3:more than 30 days
                    tvValidDays.setVisibility(View.GONE);
                    tvToUse.setVisibility(View.VISIBLE);
                    ivStatus.setVisibility(View.GONE);
                } else {//condition 4:in 30 days
                    tvValidDays.setVisibility(View.VISIBLE);
                    tvValidDays.setTextColor(Color.parseColor("#4B5968"));
                    // For remainDays 7, the format resource receives 7 as its single argument.
                    tvValidDays.setText(String.format(resources.getString(R.string.text_remain_days2), remainDays));
                    tvToUse.setVisibility(View.VISIBLE);
                    ivStatus.setVisibility(View.GONE);
                }
            }
            // Used wins over expired, because the expiry check only runs for unused coupons.
            // Either case hides the days hint and the use label and shows a stamp image.
            if (mCoupon.getUsed()) {//已使用
                tvValidDays.setVisibility(View.GONE);
                tvToUse.setVisibility(View.GONE);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.coupon_used);
            } else {
                // The emptiness check keeps DateUtils.isOutDate from being called when there is no
                // end date.
                if (!TextUtils.isEmpty(indateEnd) && DateUtils.isOutDate(indateEnd)) {
                    tvValidDays.setVisibility(View.GONE);
                    tvToUse.setVisibility(View.GONE);
                    ivStatus.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(R.mipmap.coupon_outdate);
                }
            }
        }
    }

    @Override
    protected void onRelease() {
        this.tvCouponTitle = null;
        this.tvCouponValidate = null;
        this.tvCouponPrice = null;
    }
}
