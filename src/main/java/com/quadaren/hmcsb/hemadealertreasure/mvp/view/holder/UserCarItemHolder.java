/*
 * Binds one favourites row for a used-car listing. setData accepts either a Car or an
 * AttentionResponse, whose JSON object is parsed again into a Car. Both paths go through
 * updateCarInfo, which fills the image, title, condition line, status badge, prices, report tag,
 * seller badges and display date. Whether prices are shown in full or blurred depends on the
 * signed-in user, read from the app component's extras under the key "user", and on the car's own
 * flags. Data of any other type leaves the row unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

/**
 * 我的收藏
 */

public class UserCarItemHolder extends BaseHolder<Object> {

    /**
     * ButterKnife fills these fields from the item layout ids before setData runs.
     */
    @BindView(R.id.iv_car_image)
    ImageView ivCarImage;
    @BindView(R.id.tv_car_status)
    TextView tvAlpha;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_car_date)
    TextView tvCarDate;
    @BindView(R.id.tv_car_condition)
    TextView tvCarCondition;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.tv_real)
    ImageView tvIsReal;
    @BindView(R.id.tv_detection_report)
    TextView tvDetectionReport;
    @BindView(R.id.tv_authenticate)
    TextView tvAuthen;
    @BindView(R.id.tv_repair_record)
    TextView tvRepairRecord;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.realname)
    TextView tvRealName;
    @BindView(R.id.iv_real)
    ImageView ivReal;
    @BindView(R.id.tv_wholepricetext)
    TextView tvWholeText;
    @BindView(R.id.tv_price_2)
    TextView tvPrice2;
    @BindView(R.id.tv_modifytime)
    TextView tvModifyTime;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private String[] carStatuses;

    private Resources resources;

    /**
     * The image loader and resources are taken once from the item view's context.
     */
    public UserCarItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();

        carStatuses = itemView.getResources().getStringArray(R.array.carStatus);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof Car) {
            updateCarInfo((Car) data);
        } else if (data instanceof AttentionResponse){
            // The selection icon is set before parsing, so it updates even when the response has
            // no car object.
            AttentionResponse response = (AttentionResponse)data;
            JSONObject jsonObject = response.getObj();
            ivSelect.setSelected(response.isSelect());
            if(jsonObject != null){
                // The JSON object is written to a string and parsed back as a Car. A null object
                // skips updateCarInfo, and the row keeps the previous car's views.
                updateCarInfo(JSON.parseObject(jsonObject.toJSONString(),Car.class));
            }
        }
    }

    /**
     * Fills every car view in turn. Each branch sets visibility explicitly, because a recycled row
     * may still show another car's state.
     */
    private void updateCarInfo(Car car){
        String carUrl = car.getPicUrls();
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                .url(TextUtils.isEmpty(carUrl) ? "" : carUrl.split(",")[0])
                .imageView(ivCarImage)
                .build());

        ivReal.setVisibility(car.isPicRealFlag() ? View.VISIBLE : View.GONE);

        // The date view is hidden but still filled. A missing or short create time is shown as is.
        tvCarDate.setVisibility(View.GONE);
        String gmtCreat = car.getGmtCreat();
        tvCarDate.setText(gmtCreat != null && gmtCreat.length() >= 10 ? gmtCreat.substring(0, 10) : gmtCreat);

        //标题
        StringBuilder str = new StringBuilder();
        // The title joins brand, series and model with single spaces. A null part appears as
        // "null".
        str.append(car.getBrandName())
                .append(" ")
                .append(car.getSeriesName())
                .append(" ")
                .append(car.getModelName());
        tvCarTitle.setText(str.toString());

        //描述部分
        String licenseTime = car.getLicenseTime();
        StringBuilder carCondition = new StringBuilder();
        // The condition line reads "license date | mileage", followed by " | province/city" only
        // when the city is non-empty. Mileage goes through the text_mileage format string.
        carCondition.append(DateUtils.formatLicenseDate(licenseTime));
        carCondition.append(" | ");
        carCondition.append(String.format(resources.getString(R.string.text_mileage), car.getMileage()));

        String location = car.getCity();
        if (!TextUtils.isEmpty(location)) {
            carCondition.append(" | ");
            carCondition.append(StringUtils.formatProvinceCity(location));
        }

        tvCarCondition.setText(carCondition);

        int carStatus = car.getStatus();

        // Status 0 is written back to the Car as 1. For a Car passed straight to setData, this
        // changes the caller's object.
        if(carStatus == 0){ //出售状态 不可为0
            car.setStatus(1); //默认出售中

            carStatus = 1;
        }

        // Any unknown status falls into the case 1 branch and hides the badge. Statuses 3 and 4
        // share the same label and background.
        switch (carStatus) {
            case 1: //出售中
            default:
                tvAlpha.setText("");
                tvAlpha.setVisibility(View.GONE);
                break;
            case 2: //已出售
                tvAlpha.setText(R.string.label_status_sold);
                tvAlpha.setBackgroundResource(R.drawable.carstatus_sold_img_bg);
                tvAlpha.setVisibility(View.VISIBLE);
                break;
            case 3: //已下架
            case 4: //待审核
                tvAlpha.setText(R.string.label_status_under);
                tvAlpha.setBackgroundResource(R.drawable.carstatus_under_img_bg);
                tvAlpha.setVisibility(View.VISIBLE);
                break;
        }

        StringBuilder priceBuilder = new StringBuilder();
        double sellPrice = car.getSellPrice();
        double dealerBatchPrice = car.getDealerBatchPrice();

        // The sell price is always written here with a strike-through and "万". It is only made
        // visible in the dealer-batch branch for an audited user.
        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice2.setText(new StringBuffer(NumberUtil.formatDoubleValue(sellPrice, "0.00")).append("万"));

        // With no "user" extra, user stays null, and every price below is blurred.
        User user = null;
        if (mAppComponent.extras().containsKey("user")) {
            user = (User) mAppComponent.extras().get("user");
        }

        // For a dealer-batch car, a user with audit status 2 sees the batch price. It is shown
        // plainly only when their real-name status is 2 or the car is theirs. Anyone else sees the
        // blurred sell price. For example: batch car, audit 2, real-name 1, another user's car
        // gives the blurred batch price plus "万", with the struck sell price visible.
        if(car.isDealerBatchFlag()){ //商家批售
            if(user != null && user.getAuditStatus() == 2){
                tvWholeText.setVisibility(View.VISIBLE);
                tvPrice2.setVisibility(View.VISIBLE);

                String price = NumberUtil.formatDoubleValue(dealerBatchPrice, "0.00");
                String discountPrice = "";
                if (user.getRealNameStatus() != 2
                        && user.getId() != car.getUserId()) { //未实名且车源不属于当前用户时模糊价格
                    discountPrice = BaseUtils.blurThePrice(price);
                } else {
                    discountPrice = price;
                }
                priceBuilder.append(discountPrice);
            } else {
                tvWholeText.setVisibility(View.GONE);
                tvPrice2.setVisibility(View.GONE);
                priceBuilder.append(BaseUtils.blurThePrice(NumberUtil.formatDoubleValue(sellPrice, "0.00")));
            }
            priceBuilder.append("万");
        } else {
            // For an ordinary car, the sell price is shown plainly when the user's audit status is
            // 2 or the car is theirs, and blurred otherwise or when there is no user.
            tvWholeText.setVisibility(View.GONE);
            tvPrice2.setVisibility(View.GONE);
            String price = NumberUtil.formatDoubleValue(sellPrice, "0.00");
            String discountPrice = BaseUtils.blurThePrice(price);
            if (user != null) {
                if (user.getAuditStatus() == 2 || user.getId() == car.getUserId()) {
                    discountPrice = price;
                }
                priceBuilder.append(discountPrice).append("万");
            } else {
                discountPrice = BaseUtils.blurThePrice(price);
                priceBuilder.append(discountPrice).append("万");
            }
        }

        tvCarPrice.setText(priceBuilder);

        // This uses the same picture flag as ivReal, so both views show or hide together.
        tvIsReal.setVisibility(car.isPicRealFlag() ? View.VISIBLE : View.GONE);

        int reportType = car.getSourceType();
        // getReportFlag returns null when no report applies. The empty check then hides the tag.
        String report = getReportFlag(reportType, car);
        if (!TextUtils.isEmpty(report)) {
            tvDetectionReport.setText(report);
            tvDetectionReport.setVisibility(View.VISIBLE);
        } else {
            tvDetectionReport.setVisibility(View.GONE);
        }
        // Source type 3 shows only the platform tag. For any other type, the seller badge comes
        // from the car's user type, and the real-name tag shows only when the user status is 2.
        if(reportType == 3){
            tvPlatform.setVisibility(View.VISIBLE);
            tvRepairRecord.setVisibility(View.GONE);
            tvAuthen.setVisibility(View.GONE);
            tvRealName.setVisibility(View.GONE);
        }else{
            tvPlatform.setVisibility(View.GONE);
            tvRepairRecord.setVisibility(View.GONE);
            int userType = car.getUserType();
            switch (userType) {
                case 2: //经济人
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText(R.string.text_agent);
                    break;
                case 3: //商家
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText(R.string.text_dealer);
                    break;
                case 4: //认证商家
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText(R.string.text_authen_dealer);
                    break;
                default:
                    tvAuthen.setVisibility(View.GONE);
                    break;
            }

            if (car.getUserStatus() == 2){
                tvRealName.setVisibility(View.VISIBLE);
            } else {
                tvRealName.setVisibility(View.GONE);
            }

        }
        String modifyTime = car.getGmtModify();
        String createTime = car.getGmtCreat();

        // The modify time is preferred, then the create time. If both are null or empty, the date
        // is blank.
        tvModifyTime.setText(TextUtils.isEmpty(modifyTime) ? (TextUtils.isEmpty(createTime) ? "" : DateUtils.getDisplayDate(createTime)) : DateUtils.getDisplayDate(modifyTime));
    }

    /**
     * Source type 3 looks at the two report flags, which count only when equal to "1". Other types
     * look only at whether the report id and crash id are non-empty. For example, report id "r1"
     * with an empty crash id gives "维". With neither present, the result is null.
     */
    private String getReportFlag(int type, Car car) {
        String report = null;
        if (type == 3) {
            if (!TextUtils.isEmpty(car.getMaintenanceReportFlag()) && "1".equals(car.getMaintenanceReportFlag())
                    && !TextUtils.isEmpty(car.getInspectionReportFlag()) && "1".equals(car.getInspectionReportFlag())) {
                report = "维/检";
            } else if (!TextUtils.isEmpty(car.getMaintenanceReportFlag()) && "1".equals(car.getMaintenanceReportFlag())) {
                report = "维";
            } else if (!TextUtils.isEmpty(car.getInspectionReportFlag()) && "1".equals(car.getInspectionReportFlag())) {
                report = "检";
            }

        } else {
            if (!TextUtils.isEmpty(car.getReportId()) && !TextUtils.isEmpty(car.getCrashId())) {
                report = "维/险";
            } else if (!TextUtils.isEmpty(car.getReportId())) {
                report = "维";
            } else if (!TextUtils.isEmpty(car.getCrashId())) {
                report = "险";
            }
        }
        return report;
    }

    /**
     * Only these three view references are cleared. The other bound views stay referenced.
     */
    @Override
    protected void onRelease() {
        ivCarImage = null;
        tvCarCondition = null;
        tvCarPrice = null;
    }
}
