/*
 * Fills one row of a car list from a NewCar entity: a title, a colour/location/procedure line, a
 * sale-location line, a guide-price line, the seller's price, seller badges and a time label. The
 * constructor takes the AppComponent, context and resources from the item view and reads the
 * cached "user" extra. setData calls updateUser on every bind, so whether the sell price is shown
 * or blurred follows the user currently stored in the extras. Items that are not a NewCar are
 * skipped, and the row keeps whatever an earlier bind set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.TimeUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

/**
 * Typed on Object so an adapter can pass mixed items; only NewCar instances are rendered.
 */
public class NewCarListItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_car_feature)
    TextView tvCarFeature;
    @BindView(R.id.tv_car_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_realname)
    TextView tvRealname;//实名认证
    @BindView(R.id.tv_authen)
    TextView tvAuthen;//身份类型
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Kept as a field because updateUser reads its extras map again on every bind.
     */
    public AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context ctx;
    public Resources resources;
    /**
     * Cached user; null when the extras hold no "user" entry, which makes setData blur the sell
     * price.
     */
    private User mUser;

    public NewCarListItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        ctx = itemView.getContext();
        resources = itemView.getResources();

        //load cache user
        mUser = (User) mAppComponent.extras().get("user");
    }

    @Override
    public void setData(Object data, int position) {
        // A null item renders nothing and leaves the previous texts in place.
        if (data == null) return;
        if (data instanceof NewCar) {
            NewCar newCar = (NewCar) data;

            // Builds "brand series model", adding a trailing space to a part only when it is
            // present; e.g. brand "A", empty series, model "M" gives "A M".
            StringBuilder carTitle = new StringBuilder();
            String mdlName = newCar.getModelName();
            String appellation;
            appellation = TextUtils.isEmpty(newCar.getBrandName()) ? "" : newCar.getBrandName() + " ";
            carTitle.append(appellation);
            appellation = TextUtils.isEmpty(newCar.getSeriesName()) ? "" : newCar.getSeriesName() + " ";
            carTitle.append(appellation);
            appellation = TextUtils.isEmpty(mdlName) ? "" : mdlName;
            carTitle.append(appellation);
            // Custom cars (getCustomCar() == 1) show only the model name, or an empty title when
            // it is empty; other cars show the combined title.
            tvCarTitle.setText(newCar.getCustomCar() == 1 ? TextUtils.isEmpty(mdlName) ? "" : mdlName : carTitle);
            if (newCar.isHasPic()) {
                // Prefixes a tab, a placeholder 0 and another tab; indexOf("\t", 1) finds the
                // second tab at index 2, so the image span covers "\t0" and the icon replaces them
                // while the second tab separates it from the title.
                SpannableString span = new SpannableString("\t0\t" + tvCarTitle.getText().toString());
                Drawable pic = resources.getDrawable(R.mipmap.ic_pic);
                // A new Drawable has empty bounds, so the ImageSpan would draw nothing without
                // sizing it to its intrinsic width and height.
                pic.setBounds(0, 0, pic.getIntrinsicWidth(), pic.getIntrinsicHeight());
                span.setSpan(new ImageSpan(pic), 0, span.toString().indexOf("\t", 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCarTitle.setText(span);
            }

            // Colour pair with 无 (none) for a missing side, then optional location and procedure
            // segments; e.g. out "White", empty inner, province "P", no procedure gives "White/无 |
            // 车在P".
            StringBuilder carFeature = new StringBuilder();
            String outColor = newCar.getOutColor();
            String innerColor = newCar.getInnerColor();
            String location = newCar.getProvince();
            String carProcedure = newCar.getCarProcedure();
            carFeature.append(TextUtils.isEmpty(outColor) ? "无" : outColor)
                    .append("/").append(TextUtils.isEmpty(innerColor) ? "无" : innerColor);
            if (!TextUtils.isEmpty(location)) {
                carFeature.append(" | 车在").append(location);
            }
            if (!TextUtils.isEmpty(carProcedure)) {
                carFeature.append(" | ").append(carProcedure);
            }
            tvCarFeature.setText(carFeature);

            // A sale province of 不限 (any) is treated like an empty one, so the shorter
            // text_location_sale2 format is chosen and no location is passed.
            String saleLocation = TextUtils.isEmpty(newCar.getSaleProvince()) || "不限".equals(newCar.getSaleProvince()) ? "" : newCar.getSaleProvince() + " ";
            String imptLabel = newCar.getCovertTypeLabel();
            String ct = newCar.getType();
            imptLabel = TextUtils.isEmpty(imptLabel) ? "" : imptLabel;
            // Type "0" maps to 现车 (in stock), any other non-empty type to 期车, and an empty type to
            // an empty string.
            tvLocation.setText(TextUtils.isEmpty(saleLocation) ? ctx.getString(R.string.text_location_sale2, imptLabel, TextUtils.isEmpty(ct) ? "" : "0".equals(ct) ? "现车" : "期车")
                    : ctx.getString(R.string.text_location_sale, imptLabel, TextUtils.isEmpty(ct) ? "" : "0".equals(ct) ? "现车" : "期车", saleLocation));

            //指导价
            double guidePrice = newCar.getGuidePrice();
            // A guide price of exactly 0 hides the price line; every other branch makes it visible
            // again.
            if (guidePrice == 0) {
                tvPrice.setVisibility(View.GONE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                int priceType = newCar.getPriceType();
                String market = newCar.getPriceTypeValue();
                // Price types 1 to 3 each use their own format, filled with the guide price and
                // getPriceTypeValue; any other type compares the sell price with the guide price.
                switch (priceType) {
                    case 1:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price3), guidePrice, market));
                        break;
                    case 2:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price4), guidePrice, market));
                        break;
                    case 3:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price5), guidePrice, market));
                        break;
                    default:
                        double sellPrice = newCar.getSellPrice();
                        // The difference is sell minus guide as a string with scale 2; the checks
                        // below compare it with "0.00" and look for a minus sign.
                        String dif = BigDecimalUtils.sub(String.valueOf(sellPrice), String.valueOf(guidePrice), 2);
                        // A zero sell price, or no difference at two decimals, shows only the
                        // guide price.
                        if (sellPrice == 0 || "0.00".equals(dif)) {
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
                        } else {
                            // A minus sign means the sell price is under the guide price: the sign
                            // is dropped and 下 (below) is prefixed, otherwise 上 (above); e.g.
                            // "-1.50" becomes "下1.50".
                            boolean above = dif.contains("-");
                            String price = above ? "下" + dif.replace("-", "") : "上" + dif;
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price2), guidePrice, price));
                        }
                        break;
                }
            }

            // The shown sell price comes from text_sell_price3 applied to the raw double.
            String sellPrice = "" + newCar.getSellPrice();
            if (!TextUtils.isEmpty(sellPrice)) {
                sellPrice = String.format(resources.getString(R.string.text_sell_price3), newCar.getSellPrice());
            } else {
                sellPrice = "--";
            }
            // Re-reads the cached user, so a "user" entry stored or removed after construction
            // takes effect on this bind.
            updateUser();
            // Only a stored user whose type is neither 0 nor 1 sees the real price; no user, or
            // type 0 or 1, gets the value from BaseUtils.blurThePrice.
            if (mUser != null && mUser.getUserType() != 0 && mUser.getUserType() != 1) {
                tvDiscount.setText(String.format(resources.getString(R.string.text_sell_price), sellPrice));
            } else {
                tvDiscount.setText(String.format(resources.getString(R.string.text_sell_price), BaseUtils.blurThePrice(sellPrice)));
            }
            int userType = newCar.getUserType();
            // Seller types 2, 3 and 4 show a badge text; every branch sets visibility, so a row
            // bound again never keeps a stale badge.
            switch (userType) {
                case 2:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText("经纪人");
                    break;
                case 3:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText("车商");
                    break;
                case 4:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText("认证车商");
                    break;
                default:
                    tvAuthen.setVisibility(View.GONE);
                    break;
            }
            int verifyStatus = newCar.getUserStatus();
            // Only user status 2 shows the real-name mark.
            if (verifyStatus == 2) {
                tvRealname.setVisibility(View.VISIBLE);
            } else {
                tvRealname.setVisibility(View.GONE);
            }
            // A parse or format failure is printed and leaves tvDate with its earlier text.
            try {
                Object o;
                if (TextUtils.isEmpty(newCar.getDate())) {
                    if (TextUtils.isEmpty(newCar.getGmtCreat())) {
                        if (!TextUtils.isEmpty(newCar.getCreateTime()))
                            o = newCar.getCreateTime();
                    } else {
                        o = newCar.getGmtCreat();
                    }

                } else {
                    o = newCar.getDate();
                }

                // The label uses the modify time when it is present, otherwise gmtCreat; TimeUtils
                // parses it into a Date and then turns it into display text.
                String u = newCar.getGmtCreat();
                String modifyTime = newCar.getModifyTime();
                u = TextUtils.isEmpty(modifyTime) ? u : modifyTime;
                tvDate.setText(TimeUtils.getTime(TimeUtils.StringToDate(u)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * reload the cached user
     */
    public void updateUser() {
        // A missing "user" key sets mUser to null, which setData treats as no user and blurs the
        // price.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        } else {
            mUser = null;
        }
    }

    @Override
    protected void onRelease() {

    }

}
