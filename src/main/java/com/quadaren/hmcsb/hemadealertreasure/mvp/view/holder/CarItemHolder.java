/*
 * Renders a car-source list row: title, licence date, mileage and location, update time, cover
 * image, price and tag badges. setData acts only on Car items and reads the logged-in user from
 * the app component's extras to decide how prices appear. Personal users see a blurred sell price,
 * while service providers may see a batch price with the sell price struck through. The car's
 * source type then selects the report label through getReportFlag and decides which of three tag
 * views are shown.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ImgLoadUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.TimeUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public class CarItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_detection_report)
    TextView tvDetectionReport;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_whole_text)
    TextView tvWholeText;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.v_underline)
    View vUnderline;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.iv_real_flag)
    ImageView ivRealFlag;
    @BindView(R.id.tv_repair_record)
    TextView tvRepairRecord;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;
    /**
     * 上下文
     */
    private Context context;
    private User mUser;

    public CarItemHolder(View itemView) {
        super(itemView);
        // The image loader obtained here from the context's app component is held for the holder's
        // lifetime.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
        this.context = itemView.getContext();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
    }

    @Override
    public void setData(Object data, int position) {
        if (data == null) return;
        if (data instanceof Car) { //车源卖家
            Car cardata = (Car) data;
            StringBuilder sb = new StringBuilder();
            String brandName = cardata.getBrandName();
            String seriesName = cardata.getSeriesName();
            String modelName = cardata.getModelName();

            sb.append(TextUtils.isEmpty(brandName) ? "" : brandName + " ");
            sb.append(TextUtils.isEmpty(seriesName) ? "" : seriesName + " ");
            sb.append(TextUtils.isEmpty(modelName) ? "" : modelName);
            // Same join as the title holder: a non-empty brand and series each end with a space,
            // and the model does not.
            tvName.setText(TextUtils.isEmpty(sb) ? "" : sb);

            String date = "";
            if (!TextUtils.isEmpty(cardata.getLicenseTime())) {
                // licenseTime must contain at least one hyphen, because split[1] is read
                // unguarded. A value shaped YYYY-MM-DD becomes YYYY年MM月.
                String[] split = cardata.getLicenseTime().split("-");
                String year = split[0];
                String month = split[1];
                date = year + "年" + month + "月";
            } else {
                // An empty licence time shows the unregistered label instead of a date.
                date = "未上牌";
            }
            // The 市 suffix is removed from the city. With no city, the province is shown in the
            // last segment instead.
            String city = TextUtils.isEmpty(cardata.getCity()) ? "" : cardata.getCity().replace("市", "");
            tvDate.setText(date + " | " + String.format(context.getResources().getString(R.string.text_mileage2), cardata.getMileage()) + " | " +
                    (TextUtils.isEmpty(city) ? cardata.getProvince() : city));

            // Modify time is preferred, and the creation time is used when the modify time is
            // empty.
            String update = (TextUtils.isEmpty(cardata.getGmtModify())) ? cardata.getGmtCreat() : cardata.getGmtModify();
            tvUpdateTime.setText(TimeUtils.getTime(TimeUtils.StringToDate(update)));

            //隐藏整车不保
            tvWholeText.setVisibility(View.GONE);
            // The whole-car label and the second price start hidden on every bind and are re-shown
            // only in the service-provider batch branch, so recycled rows do not keep them.
            tvPrice2.setVisibility(View.GONE);
            // The second price is always drawn struck through, since it holds the original sell
            // price when visible.
            tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            ivRealFlag.setVisibility(cardata.isPicRealFlag() ? View.VISIBLE : View.GONE);
            // Only the first comma-separated URL is loaded, and only if it contains "http".
            // Otherwise the placeholder car image is used, with 5 passed as the rounding argument
            // in every case.
            if (!TextUtils.isEmpty(cardata.getPicUrls())) {
                String[] split = cardata.getPicUrls().split(",");
                if (split[0].contains("http")) {
                    ImgLoadUtils.loadImageRectRounded(context, split[0], 5, ivImage, "");
                } else {
                    ImgLoadUtils.loadImageRectRounded(context, R.mipmap.car_none, 5, ivImage, "");
                }
            } else {
                ImgLoadUtils.loadImageRectRounded(context, R.mipmap.car_none, 5, ivImage, "");
            }
            String before_price = "";
            if (!TextUtils.isEmpty(cardata.getSellPrice() + "")) {
                // Dividing by a double 1 turns the price into a double so the format string
                // receives a floating value.
                before_price = String.format(context.getResources().getString(R.string.text_sell_price3), cardata.getSellPrice() / (double) 1);
            } else {
                before_price = "--";
            }
            String back_price = "--";
            if (!TextUtils.isEmpty(cardata.getDealerBatchPrice() + "")) {
                back_price = String.format(context.getResources().getString(R.string.text_sell_price3), cardata.getDealerBatchPrice() / (double) 1);
            }
            // The user is re-read from the shared extras on every bind, and a missing user counts
            // as type 0.
            mUser = (User) mAppComponent.extras().get("user");
            int userType = (mUser == null) ? 0 : mUser.getUserType();
            // Types 0 and 1 see only the blurred sell price. A user type outside 0 to 3 sets no
            // price here, so tvPrice keeps its earlier text.
            if (userType == 0 || userType == 1) { //个人
                tvPrice.setText(BaseUtils.blurThePrice(before_price) + "万");
                tvPrice2.setVisibility(View.GONE);
            } else if (userType == 2 || userType == 3) { //服务商

                //判断服务商是否是整车不保状态
                if (cardata.isDealerBatchFlag()) {

                    // In batch mode the main price shows the dealer batch price and the second
                    // view shows the original sell price.
                    ShapeUtil.roundedCorner(context, "#FF6868", "#FF6868", 2, tvWholeText);
                    tvWholeText.setVisibility(View.VISIBLE);
                    tvPrice2.setVisibility(View.VISIBLE);

                    // mUser is non-null here because type 2 or 3 can only come from a loaded user.
                    // Real-name status 2, or owning the car, reveals the unblurred batch price.
                    if (2 == mUser.getRealNameStatus() || mUser.getId() == cardata.getUserId()) { //已认证显示价格，或者本人
                        tvPrice.setText(back_price + "万");
                    } else {
                        tvPrice.setText(BaseUtils.blurThePrice(back_price) + "万");
                    }
                    tvPrice2.setText(before_price + "万");
                } else {
                    tvPrice.setText(before_price + "万");
                }
            }
            int sourceType = cardata.getSourceType();
            // When the source type is 0, both the report tag and the other tags are hidden.
            if (sourceType != 0) {
                // A null label from getReportFlag hides the report view.
                String reportFlag = getReportFlag(sourceType, cardata);
                if (!TextUtils.isEmpty(reportFlag)) {
                    tvDetectionReport.setText(reportFlag);
                    tvDetectionReport.setVisibility(View.VISIBLE);
                    ShapeUtil.roundedCorner(context, "#ffffff", "#1A75FF", 1, tvDetectionReport);
                } else {
                    tvDetectionReport.setVisibility(View.GONE);
                }

                // Source types other than 1, 2 and 3 leave the three tag views as they were.
                switch (sourceType) {
                    case 1: //经纪人
                        tvTag1.setVisibility(View.GONE);
                        tvTag2.setVisibility(View.VISIBLE);
                        ShapeUtil.roundedCorner(context, "#FFF6F6", "#FFF6F6", 1, tvTag2);
                        tvTag2.setText("经纪人");
                        // Tag3 appears only when the car's user status is 2.
                        if (cardata.getUserStatus() == 2) { //已认证
                            tvTag3.setVisibility(View.VISIBLE);
                            ShapeUtil.roundedCorner(context, "#33cfe3ff", "#33cfe3ff", 1, tvTag3);
                        } else {
                            tvTag3.setVisibility(View.GONE);
                        }
                        break;
                    case 2: //车商或认证车商
                        tvTag1.setVisibility(View.GONE);
                        tvTag2.setVisibility(View.VISIBLE);
                        // User type 4 selects the certified-dealer text, and any other type the
                        // plain dealer text.
                        tvTag2.setText(cardata.getUserType() == 4 ? "认证车商" : "车商");
                        ShapeUtil.roundedCorner(context, "#fff6f6", "#fff6f6", 1, tvTag2);
                        if (cardata.getUserStatus() == 2) { //已认证
                            tvTag3.setVisibility(View.VISIBLE);
                            ShapeUtil.roundedCorner(context, "#33cfe3ff", "#33cfe3ff", 1, tvTag3);
                        } else {
                            tvTag3.setVisibility(View.GONE);
                        }
                        break;
                    case 3: //4s店
                        // Source type 3 shows only tag1 and hides tag2 and tag3.
                        tvTag1.setVisibility(View.VISIBLE);
                        ShapeUtil.roundedCorner(context, "#fff2d2", "#fff2d2", 1, tvTag1);
                        tvTag2.setVisibility(View.GONE);
                        tvTag3.setVisibility(View.GONE);
                        break;
                }
            } else {
                tvDetectionReport.setVisibility(View.GONE);
                tvTag1.setVisibility(View.GONE);
                tvTag2.setVisibility(View.GONE);
                tvTag3.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 获取报告标签
     *
     * @param sourceType 车源类型，3 为 4s店
     * @param car        数据
     * @return 报告标签，无报告时为 null
     */
    private String getReportFlag(int sourceType, Car car) {
        // Type 3 checks whether the maintenance and inspection flags equal the string "1", while
        // other types check that reportId and crashId are non-empty. The combined test runs first,
        // so when both are present the joined label wins. For example, reportId set and crashId
        // empty gives the single maintenance label.
        if (sourceType == 3) {
            if (!TextUtils.isEmpty(car.getMaintenanceReportFlag()) && "1".equals(car.getMaintenanceReportFlag())
                    && !TextUtils.isEmpty(car.getInspectionReportFlag()) && "1".equals(car.getInspectionReportFlag())) {
                return "维/检";
            }
            if (!TextUtils.isEmpty(car.getMaintenanceReportFlag()) && "1".equals(car.getMaintenanceReportFlag())) {
                return "维";
            }
            if (!TextUtils.isEmpty(car.getInspectionReportFlag()) && "1".equals(car.getInspectionReportFlag())) {
                return "检";
            }
        } else {
            if (!TextUtils.isEmpty(car.getReportId()) && !TextUtils.isEmpty(car.getCrashId())) {
                return "维/险";
            }
            if (!TextUtils.isEmpty(car.getReportId())) {
                return "维";
            }
            if (!TextUtils.isEmpty(car.getCrashId())) {
                return "险";
            }
        }

        return null;
    }


    @Override
    protected void onRelease() {

    }
}
