/*
 * Fills one coupon row from a Coupon: a title picked by the coupon's application code, either the
 * amount or a free badge, a validity range, a remaining-days notice and the selection state.
 * setData reads the entity once and writes every bound view on each path, so a recycled row shows
 * no stale values when it gets a Coupon. Data of any other type is ignored, and the row then keeps
 * whatever it showed before. ButterKnife fills the view fields through the @BindView ids, and
 * onRelease drops some of those references.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.Color;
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

public class SelectCouponItemHolder extends BaseHolder<Object> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    @BindView(R.id.textView19)
    TextView tvUnit;

    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;

    @BindView(R.id.tv_coupon_validate)
    TextView tvCouponValidate;

    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;

    @BindView(R.id.tv_valid_days)
    TextView tvValidDays;

    @BindView(R.id.iv_select)
    ImageView ivSelect;

    @BindView(R.id.iv_free)
    ImageView ivFree;

    /**
     * Kept from the item view so the remaining-days format string can be read on each bind.
     */
    private Resources resources;

    public SelectCouponItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();

        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if(data instanceof Coupon) {
            Coupon coupon = (Coupon) data;
            int application = coupon.getApplication();
            // Application codes 1 and 2 show fixed string resources instead of the coupon's own
            // title; any other code, including 0, falls back to getTitle().
            switch (application) {
                case 1:
                    tvCouponTitle.setText(R.string.text_query4s_coupon2);
                    break;
                case 2:
                    tvCouponTitle.setText(R.string.text_evaluate_coupon2);
                    break;
                default:
                    tvCouponTitle.setText(coupon.getTitle());
                    break;
            }

            String moneyStr = coupon.getMoney();
            // Starts at 0.0 so a failed parse leaves the zero case in force; the catch takes
            // Exception, so a null amount string (NullPointerException) lands there too.
            double money = 0.0;
            try {
                money = Double.parseDouble(moneyStr);
            } catch (Exception e){
                // an unparsable amount is shown as free
            }

            // The parsed value is compared exactly to zero, so "0", "0.0" and "0.00" all hide the
            // price. The unit is made INVISIBLE rather than GONE, so its space in the layout is
            // kept.
            if(money == 0){
                tvCouponPrice.setVisibility(View.GONE);
                tvUnit.setVisibility(View.INVISIBLE);
                ivFree.setVisibility(View.VISIBLE);
            } else {
                tvCouponPrice.setVisibility(View.VISIBLE);
                tvUnit.setVisibility(View.VISIBLE);
                ivFree.setVisibility(View.GONE);
                // The raw string is shown, not the parsed double, so only a literal ".0" suffix is
                // trimmed: "50.0" shows "50", while "50.5" and "50.00" are shown unchanged.
                if(moneyStr.endsWith(".0")) {
                    moneyStr = moneyStr.substring(0, moneyStr.length() - 2);
                }
                tvCouponPrice.setText(moneyStr);
            }

            String start = coupon.getIndateStart();
            String end = coupon.getIndateEnd();
            StringBuilder sb = new StringBuilder("有效期:");
            // With no end date a fixed text is appended. Otherwise the first 10 characters of each
            // timestamp are used with dashes turned into dots, so "yyyy-MM-dd hh:mm" becomes
            // "yyyy.MM.dd". This assumes start is non-null and both strings have at least 10
            // characters, or substring throws.
            if(TextUtils.isEmpty(end)){
                sb.append("永久");
            } else {
                sb.append(start.substring(0, 10).replaceAll("-", "."));
                sb.append("-");
                sb.append(end.substring(0, 10).replaceAll("-", "."));
            }


            tvCouponValidate.setText(sb);

            // Without an end date the notice is hidden. A value of 0 shows a fixed message in one
            // color, more than 30 hides it, and everything else (1 to 30, and also negatives)
            // fills the format string with the count in another color. For example, 7 shows the
            // notice and 45 hides it.
            int remainDays = coupon.getRemainDays();
            if(TextUtils.isEmpty(end)) {
                tvValidDays.setVisibility(View.GONE);
            } else {
                if(remainDays == 0){
                    tvValidDays.setVisibility(View.VISIBLE);
                    tvValidDays.setTextColor(Color.parseColor("#FF6868"));
                    tvValidDays.setText(R.string.text_remain_days);
                } else if (remainDays > 30){
                    tvValidDays.setVisibility(View.GONE);
                } else {
                    tvValidDays.setVisibility(View.VISIBLE);
                    tvValidDays.setTextColor(Color.parseColor("#4B5968"));
                    tvValidDays.setText(String.format(resources.getString(R.string.text_remain_days2), remainDays));
                }

            }

            // Selection is shown through the view's selected state, which a state-list drawable
            // can react to.
            ivSelect.setSelected(coupon.isSelect());
        }

    }

    /**
     * Only these four references are cleared here; the unit, days and free-badge fields are left
     * as they are.
     */
    @Override
    protected void onRelease() {
        this.tvCouponTitle = null;
        this.tvCouponValidate = null;
        this.tvCouponPrice = null;
        this.ivSelect = null;
    }
}
