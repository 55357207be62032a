/*
 * Fills one list row with a car-seeking request. setData takes a SeekNewCar and writes its title,
 * urgency icon, colours, location, price line, expected price and creation time into views. The
 * matching binding class attaches those views by layout id before any data arrives. The
 * constructor pulls the app component and resources from the item view's context, and setData
 * reads those resources for every formatted string. Null data, or data of any other type, leaves
 * the views untouched, so they keep what an earlier bind put there.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;

public class SeekNewCarItemHolder extends BaseHolder<Object> {

    /**
     * Filled by SeekNewCarItemHolder_ViewBinding from these layout ids before setData runs.
     */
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
    private Resources resources;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public SeekNewCarItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }


    @Override
    public void setData(Object data, int position) {
        if (data == null) return;
        if (data instanceof SeekNewCar) {
            SeekNewCar seekNewCar = (SeekNewCar) data;

            // Brand, series and model are joined with no separator and empty parts are skipped, so
            // brand "A", series "B" and an empty model give "AB".
            StringBuilder carTilesBuilder = new StringBuilder();
            String brandName = seekNewCar.getBrandName();
            String seriesName = seekNewCar.getSeriesName();
            String modelName = seekNewCar.getModelName();
            if (!TextUtils.isEmpty(brandName)) {
                carTilesBuilder.append(brandName);
            }
            if (!TextUtils.isEmpty(seriesName)) {
                carTilesBuilder.append(seriesName);
            }
            if(!TextUtils.isEmpty(modelName)) {
                carTilesBuilder.append(modelName);
            }
            tvCarTitle.setText(carTilesBuilder.toString());

            boolean urgent = seekNewCar.isUrgent();
            if(urgent) {
                // The text gets a "\t0\t" prefix. The span runs from 0 to the tab found from index
                // 1, which is index 2, so the icon replaces "\t0" and the last tab stays as a gap
                // before the title.
                SpannableString span = new SpannableString("\t0\t"+tvCarTitle.getText().toString());
                Drawable drawable = resources.getDrawable(R.drawable.ic_seek);
                // ImageSpan draws the drawable at its bounds, so without setting them to the
                // intrinsic size the icon would have no size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ImageSpan imgSpan = new ImageSpan(drawable);
                span.setSpan(imgSpan, 0, span.toString().indexOf("\t", 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCarTitle.setText(span);
            }

            String outColor = seekNewCar.getOutColor();
            String innerColor = seekNewCar.getInnerColor();
            StringBuilder carFeatureBuilder = new StringBuilder();
            // An empty colour shows as "不限", so an empty outer colour with inner colour "X" reads
            // "不限/X".
            carFeatureBuilder.append(TextUtils.isEmpty(outColor)?"不限":outColor).append("/");
            carFeatureBuilder.append(TextUtils.isEmpty(innerColor)?"不限":innerColor);
            tvCarFeature.setText(carFeatureBuilder.toString());

            String province = seekNewCar.getProvince();
            String importName = seekNewCar.getImportTypeLabel();
            // With no import label the line is blank whatever the province. Otherwise an empty
            // province or the literal "不限" gets the nationwide suffix, and any other province goes
            // through text_car_location2.
            if(TextUtils.isEmpty(province)||"不限".equals(province)) {
                tvLocation.setText(TextUtils.isEmpty(importName)?"":importName+"  全国拿车");
            } else {
                tvLocation.setText(TextUtils.isEmpty(importName)?"":importName+"  "+String.format(resources.getString(R.string.text_car_location2), province));
            }

            // Dividing by 1.0 turns whatever numeric type the getters return into a double for the
            // comparisons and format calls below.
            double guide_price = seekNewCar.getGuidePrice() / 1.0;
            double expect_price = seekNewCar.getExpectPrice() / 1.0;
            // A guide price of zero hides the whole price line and skips the offer logic;
            // tvDiscount is still set below.
            if (guide_price == 0) {
                tvPrice.setVisibility(View.GONE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                int offerType = seekNewCar.getOfferType();
                double adjVal = seekNewCar.getAdjVal();
                // When the adjusted value equals the guide price only the guide price is shown,
                // whatever offerType is.
                if (guide_price == adjVal) {
                    tvPrice.setText(String.format(resources.getString(R.string.text_guide_price), guide_price));
                } else {
                    // offerTypes 1, 2 and 3 each pick their own two-argument template (guide
                    // price, adjusted value); any other type compares the expected price with the
                    // guide price instead.
                    switch (offerType) {
                        case 1:
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price6), guide_price, adjVal));
                            break;
                        case 3:
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price8), guide_price, adjVal));
                            break;
                        case 2:
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price7), guide_price, adjVal));
                            break;
                        default:
                            // Both prices go to BigDecimalUtils.sub as strings with scale 2. The
                            // sign of the result picks the prefix, so "-0.50" shows as "下0.50" and
                            // "1.20" as "上1.20".
                            String diff = BigDecimalUtils.sub(String.valueOf(expect_price), String.valueOf(guide_price), 2);
                            // diff is a string, so a zero result is only recognised in the exact
                            // form "0.00". A zero expected price also falls back to the plain
                            // guide price.
                            if (expect_price == 0 || "0.00".equals(diff)) {
                                tvPrice.setText(String.format(resources.getString(R.string.text_guide_price), guide_price));
                            } else {
                                // 正：上浮，负：下浮
                                tvPrice.setText(String.format(resources.getString(R.string.text_guide_price2), guide_price, diff.contains("-") ? "下" + diff.replace("-", "") : "上" +  diff));
                            }
                            break;
                    }
                }
            }

            // A zero expected price shows "面议" instead of a formatted number.
            tvDiscount.setText(expect_price == 0 ? "面议" :
                    String.format(resources.getString(R.string.text_sell_price4), expect_price));

            String recordDate = seekNewCar.getCreateTime();
            // An empty creation time hides the date view.
            if (TextUtils.isEmpty(recordDate)) {
                tvDate.setVisibility(View.GONE);
            } else {
                tvDate.setVisibility(View.VISIBLE);
                // Today's date from DateUtils is compared with the first ten characters of the
                // creation time. On the same day the row shows characters 11 to 16, the hours and
                // minutes in a "yyyy-MM-dd HH:mm" layout; otherwise it shows the ten-character
                // day. The string must be at least 16 characters long.
                String sysDate = DateUtils.formatDate(itemView.getContext(), System.currentTimeMillis());
                tvDate.setText(sysDate.equals(recordDate.substring(0, 10)) ? recordDate.substring(11, 16) : recordDate.substring(0, 10));
            }
        }
    }

    /**
     * Nothing held here needs freeing when the holder is released.
     */
    @Override
    protected void onRelease() {

    }

}
