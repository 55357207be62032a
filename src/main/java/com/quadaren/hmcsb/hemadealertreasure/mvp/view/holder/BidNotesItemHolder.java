/*
 * Fills one row from a BidRecordsBidNote, using the car-seeking order inside it. setData writes
 * the row's title, status tag, urgent marker, colour line, pickup location, guide-price line and
 * expected price, then the note's modify time and offered price. Data of another type, null data,
 * or a note without an order leaves every view unchanged. The price lines are chosen from the
 * guide price, offer type, adjustment value and expected price, as the branches below trace.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidNote;

public class BidNotesItemHolder extends BaseHolder<Object> {

    TextView tvCarTitle;
    TextView tvStatus;
    TextView labelFeature;
    TextView tvCarFeature;
    TextView tvLocation;
    TextView tvIsQuick;
    TextView tvPrice;
    TextView tvDiscount;
    TextView tvTime;
    TextView tvBidPrice;

    private Context mContext;
    private AppComponent mAppComponent;
    private ImageLoader mImageloader;
    private Resources resources;

    public BidNotesItemHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageloader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int positon) {
        // instanceof is false for null, so null data is skipped too.
        if (data instanceof BidRecordsBidNote) {
            BidRecordsBidNote quoteOrder = (BidRecordsBidNote) data;
            //寻车单
            SeekNewCar purchase = quoteOrder.getPurchase();
            if (purchase != null) {
                // The non-empty parts are joined with no separator, so brand "A", series "B" and a
                // null model give "AB".
                StringBuilder builder = new StringBuilder();
                String brandName = purchase.getBrandName();
                String seriesName = purchase.getSeriesName();
                String modelName = purchase.getModelName();
                if (!TextUtils.isEmpty(brandName))
                    builder.append(brandName);
                if (!TextUtils.isEmpty(seriesName))
                    builder.append(seriesName);
                if (!TextUtils.isEmpty(modelName))
                    builder.append(modelName);
                tvCarTitle.setText(builder.toString());
                //设置状态和标题颜色
                tvCarTitle.setTextColor(resources.getColor(R.color.custom_black));
                // Status 1 splits on hasOverdue into expired or searching. Codes outside 1–3 leave
                // tvStatus text and background from before.
                switch (purchase.getStatus()) {
                    case 1:
                        if (purchase.isHasOverdue()) {
                            tvCarTitle.setTextColor(resources.getColor(R.color.gray1));
                            tvStatus.setText("已失效");
                            tvStatus.setBackgroundResource(R.drawable.corner_bg_gray5);
                        } else {
                            tvStatus.setText("寻车中");
                            tvStatus.setBackgroundResource(R.drawable.corner_bg_red5);
                        }
                        break;
                    case 2:
                        tvStatus.setText("寻车成功");
                        tvStatus.setBackgroundResource(R.drawable.corner_bg_blue5_1);
                        break;
                    case 3:
                        tvCarTitle.setTextColor(resources.getColor(R.color.gray1));
                        tvStatus.setText("已取消");
                        tvStatus.setBackgroundResource(R.drawable.corner_bg_black5);
                        break;
                }
                // The urgent marker is shown only when isUrgent is true.
                tvIsQuick.setVisibility(purchase.isUrgent() ? View.VISIBLE : View.GONE);
                //车色
                String outColor = purchase.getOutColor();
                String innerColor = purchase.getInnerColor();
                labelFeature.setText(R.string.label_newcar_color);
                StringBuilder builder1 = new StringBuilder();
                // A missing colour becomes 不限 on its own side, so outColor 白 with a null
                // innerColor gives 白/不限.
                builder1.append(TextUtils.isEmpty(outColor) ? "不限" : outColor).append("/").append(TextUtils.isEmpty(innerColor) ? "不限" : innerColor);
                tvCarFeature.setText(builder1.toString());
                //拿车地址
                StringBuilder builder2 = new StringBuilder();
                String province = purchase.getProvince();
                // The import label, a space, the province (or 全国 when it is empty) and then 拿车. A
                // null label is appended as the text null.
                StringBuilder append = builder2.append(purchase.getImportTypeLabel()).append(" ").append(TextUtils.isEmpty(province) ? "全国" : province).append("拿车");
                tvLocation.setText(append);
                //车的指导价
                double guidePrice = purchase.getGuidePrice();
                //销售价或者目标价
                double expectPrice = purchase.getExpectPrice();
                // Equality with 0 hides the line; any non-zero guide price takes the offer-type
                // branches.
                if (guidePrice == 0) {
                    tvPrice.setVisibility(View.GONE);
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    int offerType = purchase.getOfferType();
                    double adjVal = purchase.getAdjVal();
                    // Offer types 1–3 each use their own format with the adjustment value when it
                    // is non-zero, and the plain guide-price format when it is zero.
                    switch (offerType) {
                        case 1:
                            tvPrice.setText(adjVal == 0 ? String.format(resources.getString(R.string.text_guide_price), guidePrice) :
                                    String.format(resources.getString(R.string.text_guide_price6), guidePrice, adjVal));
                            break;
                        case 2:
                            tvPrice.setText(adjVal == 0 ? String.format(resources.getString(R.string.text_guide_price), guidePrice) :
                                    String.format(resources.getString(R.string.text_guide_price7), guidePrice, adjVal));
                            break;
                        case 3:
                            tvPrice.setText(adjVal == 0 ? String.format(resources.getString(R.string.text_guide_price), guidePrice) :
                                    String.format(resources.getString(R.string.text_guide_price8), guidePrice, adjVal));
                            break;
                        default:
                            // The sign of sub chooses the wording. "-1.50" shows as 下1.50 and
                            // "2.00" shows as 上2.00.
                            String sub = BigDecimalUtils.sub(String.valueOf(expectPrice), String.valueOf(guidePrice), 2);
                            // An unset expected price, or a difference that is exactly "0.00",
                            // shows only the guide price.
                            if (expectPrice == 0 || "0.00".equals(sub)) {
                                tvPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
                            } else {
                                tvPrice.setText(String.format(resources.getString(R.string.text_guide_price2), guidePrice, sub.contains("-") ? "下" + sub.replace("-", "") : "上" + sub));
                            }
                            break;
                    }
                }
                //车的销售价或者提货价
                tvDiscount.setText(expectPrice == 0 ? "面议" : String.format(resources.getString(R.string.text_sell_price4), expectPrice));
                //修改时间
                String modifyTime = quoteOrder.getModifyTime();
                // A null or empty modify time clears the field rather than showing null.
                tvTime.setText(TextUtils.isEmpty(modifyTime) ? "" : modifyTime);
                //出价
                tvBidPrice.setText(String.format(resources.getString(R.string.text_sell_price4), quoteOrder.getOfferPrice()));
            }
        }
    }

    /**
     * Nothing is cleared here, so every view field keeps its reference after release.
     */
    @Override
    protected void onRelease() {
    }
}
