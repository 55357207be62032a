/*
 * Binds one SeekNewCar row of a list into nine text views. It builds the title, colour, location,
 * price, expected price and date texts from the entity, then picks the status label, background
 * drawables and text colours from the status code and the overdue flag. The constructor caches the
 * resources and app component from the item view's context, and the list calls setData with each
 * item and its position. Each setData call resets the title colour and the validity text before
 * the status switch, so those two views drop what a previously bound row left there. Data of any
 * other type leaves the views unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;

public class MySeeksListItemHolder extends BaseHolder<Object> {


    @BindView(R.id.tv_is_quick)
    TextView tvIsQuick;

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
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_valid_days)
    TextView tvValidDays;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;

    public MySeeksListItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        this.resources = itemView.getResources();

    }

    @Override
    public void setData(Object data, int position) {

        // Null items return before any view is touched, so the row keeps whatever it last showed.
        if (data == null) {
            return;
        }

        if (data instanceof SeekNewCar) {
            SeekNewCar seekNewCar = (SeekNewCar) data;
            // The title is brand, series and model joined with no separator, and each empty part
            // is skipped, so three empty parts give an empty title.
            StringBuilder carTitle = new StringBuilder();


            String brandName = seekNewCar.getBrandName();
            String seriesName = seekNewCar.getSeriesName();
            String modelName = seekNewCar.getModelName();
            if (!TextUtils.isEmpty(brandName)) {
                carTitle.append(brandName);
            }
            if (!TextUtils.isEmpty(seriesName)) {
                carTitle.append(seriesName);
            }
            if (!TextUtils.isEmpty(modelName)) {
                carTitle.append(modelName);
            }

            tvIsQuick.setVisibility(seekNewCar.isUrgent() ? View.VISIBLE : View.GONE);

            StringBuilder carFeature = new StringBuilder();

            String outColor = seekNewCar.getOutColor();
            String innerColor = seekNewCar.getInnerColor();

            // An empty exterior or interior colour falls back to "不限" and the slash always sits
            // between them, e.g. exterior A and empty interior gives "A/不限".
            outColor = (TextUtils.isEmpty(outColor) ? "不限" : outColor) + "/";
            innerColor = TextUtils.isEmpty(innerColor) ? "不限" : innerColor;

            carFeature.append(outColor).append(innerColor);

            tvCarFeature.setText(carFeature.toString());

            StringBuilder carLocation = new StringBuilder();

            String province = seekNewCar.getProvince();

            // The location is the optional import-type label plus a space, then the province, or
            // "全国" when it is empty, then the suffix "拿车"; e.g. no label and province P gives
            // "P拿车".
            String importTypeLabel = seekNewCar.getImportTypeLabel();
            if(StringUtils.isNotNull(importTypeLabel)){
                carLocation.append(importTypeLabel);
                carLocation.append(" ");
            }

            carLocation.append(TextUtils.isEmpty(province) ? "全国" : province);
            carLocation.append("拿车");

            tvLocation.setText(carLocation);

            double guidePrice = seekNewCar.getGuidePrice();
            double expectPrice = seekNewCar.getExpectPrice();

            // A guide price of exactly zero hides the price line entirely; otherwise the offer
            // type picks the format.
            if (guidePrice == 0) {
                tvPrice.setVisibility(View.GONE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                int offerType = seekNewCar.getOfferType();
                double adjVal = seekNewCar.getAdjVal();
                // Offer types 1, 2 and 3 each fill their own format string with the guide price
                // and the adjustment value; any other type compares the expected price with the
                // guide price.
                switch (offerType) {
                    case 1:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price6), guidePrice, adjVal));
                        break;
                    case 2:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price7), guidePrice, adjVal));
                        break;
                    case 3:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price8), guidePrice, adjVal));
                        break;
                    default:
                        // The difference comes back as a string at scale 2, and its sign and the
                        // text "0.00" drive the branch below.
                        String priceSub = BigDecimalUtils.sub(String.valueOf(expectPrice), String.valueOf(guidePrice), 2);

                        if (expectPrice == 0 || "0.00".equals(priceSub)) {
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
                        } else {
                            // A minus sign is replaced by the prefix "下" and any other result gets
                            // "上", e.g. "-1.50" becomes "下1.50" and "2.00" becomes "上2.00".
                            if (priceSub.contains("-")) {
                                priceSub = priceSub.replace("-", "");
                                priceSub = "下" + priceSub;
                            } else {
                                priceSub = "上" + priceSub;
                            }
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price2), guidePrice, priceSub));
                        }
                        break;
                }
            }

            // A zero expected price shows "面议" instead of a formatted amount, whether or not the
            // guide-price line is visible.
            tvDiscount.setText(expectPrice == 0 ? "面议" : String.format(resources.getString(R.string.text_sell_price4), expectPrice));

            String createTime = seekNewCar.getCreateTime();

            // Only the first 16 characters of the creation time are shown, so a non-empty value
            // must have at least 16 characters or substring throws
            // StringIndexOutOfBoundsException.
            if (TextUtils.isEmpty(createTime)) {
                tvDate.setVisibility(View.GONE);
            } else {
                tvDate.setVisibility(View.VISIBLE);
                tvDate.setText(TextUtils.isEmpty(createTime) ? "" : createTime.substring(0, 16));
            }

            tvCarTitle.setText(carTitle.toString());

            // The title colour is reset before the status switch, so a status outside 1 to 3 does
            // not keep the title colour of an earlier row.
            tvCarTitle.setTextColor(resources.getColor(R.color.custom_black));

            // The validity text is cleared first, and only the active, not-overdue case fills it
            // back in.
            tvValidDays.setText("");

            int status = seekNewCar.getStatus();

            // Status 1 splits on the overdue flag into the muted expired look or the active look
            // with remaining days; 2 is success and 3 is cancelled; other codes set no label,
            // backgrounds or further colours.
            switch (status) {
                case 1:
                    // Expired and cancelled rows share the muted text colour and the light
                    // urgent-badge background, while active and successful rows share the darker
                    // ones.
                    if (seekNewCar.isHasOverdue()) {
                        tvCarTitle.setTextColor(Color.parseColor("#B3BAC2"));
                        tvLocation.setTextColor(Color.parseColor("#B3BAC2"));
                        tvDiscount.setTextColor(Color.parseColor("#B3BAC2"));
                        tvStatus.setText("已失效");
                        tvStatus.setBackgroundResource(R.drawable.seek_status_invalid_bg);
                        tvIsQuick.setBackgroundResource(R.drawable.seek_is_quick_light_bg);
                    } else {
                        tvValidDays.setText(String.format(resources.getString(R.string.text_valid_days), seekNewCar.getRemainDays()));
                        tvCarTitle.setTextColor(resources.getColor(R.color.black184));
                        tvLocation.setTextColor(Color.parseColor("#4B5968"));
                        tvDiscount.setTextColor(Color.parseColor("#FF6868"));
                        tvStatus.setText("寻车中");
                        tvStatus.setBackgroundResource(R.drawable.seek_status_seeking_bg);
                        tvIsQuick.setBackgroundResource(R.drawable.seek_is_quick_deep_bg);
                    }
                    break;
                case 2:
                    tvStatus.setText("寻车成功");
                    tvCarTitle.setTextColor(resources.getColor(R.color.black184));
                    tvLocation.setTextColor(Color.parseColor("#4B5968"));
                    tvDiscount.setTextColor(Color.parseColor("#FF6868"));
                    tvStatus.setBackgroundResource(R.drawable.seek_status_success_bg);
                    tvIsQuick.setBackgroundResource(R.drawable.seek_is_quick_deep_bg);

                    break;
                case 3:
                    tvCarTitle.setTextColor(Color.parseColor("#B3BAC2"));
                    tvLocation.setTextColor(Color.parseColor("#B3BAC2"));
                    tvDiscount.setTextColor(Color.parseColor("#B3BAC2"));
                    tvStatus.setText("已取消");
                    tvStatus.setBackgroundResource(R.drawable.seek_status_canceled_bg);
                    tvIsQuick.setBackgroundResource(R.drawable.seek_is_quick_light_bg);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void onRelease() {

    }
}
