/*
 * Renders a SeekNewCarInfo as a summary row: the car's brand, series and model names, guide and
 * expected prices, creation time, and an offer line. setData unwraps the SeekNewCar and derives
 * each view's text and visibility from its fields. It uses the resources kept by the constructor
 * for the format strings, and it treats zero prices as absent instead of printing them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.SeekNewCarInfo;

public class SeekNewCarInfoHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;
    @BindView(R.id.tv_guide_price)
    TextView tvGuidePrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_is_quick)
    TextView tvIsQuick;
    @BindView(R.id.tv_price_number)
    TextView tvPriceNumber;
    private Resources resources;

    public SeekNewCarInfoHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data != null && data instanceof SeekNewCarInfo) {
            SeekNewCarInfo seekNewCarInfo = (SeekNewCarInfo) data;
            SeekNewCar seekNewCar = seekNewCarInfo.getSeekNewCar();

            // Each non-empty name part is followed by a space. For example, brand "A", an empty
            // series and model "B" give "A B " with a trailing space, and an empty part leaves no
            // double gap.
            StringBuilder sb = new StringBuilder();
            String brandName = seekNewCar.getBrandName();
            String seriesName = seekNewCar.getSeriesName();
            String modelName = seekNewCar.getModelName();
            if (!TextUtils.isEmpty(brandName)) {
                sb.append(brandName + " ");
            }
            if (!TextUtils.isEmpty(seriesName)) {
                sb.append(seriesName + " ");
            }
            if (!TextUtils.isEmpty(modelName)) {
                sb.append(modelName + " ");
            }
            tvName.setText(sb.toString());

            double guidePrice = seekNewCar.getGuidePrice();
            // INVISIBLE rather than GONE keeps the guide-price slot's space in the layout when the
            // price is zero.
            if (guidePrice == 0) {
                tvGuidePrice.setVisibility(View.INVISIBLE);
            } else {
                tvGuidePrice.setVisibility(View.VISIBLE);
                tvGuidePrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
            }
            double expectPrice = seekNewCar.getExpectPrice();
            // A zero expected price shows the literal "面议" and removes the price label entirely.
            if (expectPrice == 0) {
                tvPrice.setText("面议");
                tvPriceLabel.setVisibility(View.GONE);
            } else {
                tvPrice.setText(String.format(resources.getString(R.string.text_expect_price), expectPrice));
                tvPriceLabel.setVisibility(View.VISIBLE);
            }
            String createTime = seekNewCar.getCreateTime();
            // Keeps the first 16 characters of createTime, so a non-empty value shorter than 16
            // characters makes substring throw StringIndexOutOfBoundsException.
            tvDate.setText(TextUtils.isEmpty(createTime) ? "" : createTime.substring(0, 16));

            int offerNum = seekNewCar.getOfferNum();
            double myOfferPrice = seekNewCar.getMyOfferPrice();
            // The owner branch wins: an owner with offers sees the offer count even if
            // myOfferPrice is set. For example, owner=false, offerNum=3 and myOfferPrice=0 falls
            // through to the last branch and hides the line.
            if (seekNewCarInfo.isOwner() && offerNum > 0) {
                tvPriceNumber.setVisibility(View.VISIBLE);
                tvPriceNumber.setText(String.format(resources.getString(R.string.text_offer_number), seekNewCar.getOfferNum()));
            } else if (myOfferPrice > 0) {
                tvPriceNumber.setVisibility(View.VISIBLE);
                tvPriceNumber.setText(String.format(resources.getString(R.string.text_my_offer_pirce), myOfferPrice));
            } else {
                tvPriceNumber.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onRelease() {

    }
}
