/*
 * Fills one car row in a list from either a Car or an AttentionResponse that wraps car JSON.
 * setData unwraps the input and hands a Car to updateCarInfo, which sets the image, title,
 * condition line, status badge, price, tags and display time. Whether a price is shown in full or
 * passed through BaseUtils.blurThePrice depends on the User stored under "user" in the app
 * component's extras, that user's audit and real-name status, and whether the user owns the car.
 * getReportFlag picks the short report label from the car's source type. The constructor takes the
 * image loader and resources once from the row's view.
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

public class HomeCarItemHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_car_date)
    TextView tvCarDate;
    @BindView(R.id.tv_alpha)
    TextView tvAlpha;
    @BindView(R.id.iv_car_image)
    ImageView ivCarImage;
    @BindView(R.id.iv_real)
    ImageView ivReal;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_car_condition)
    TextView tvCarCondition;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.tv_is_real)
    ImageView tvIsReal;
    @BindView(R.id.tv_authen)
    TextView tvAuthen;
    @BindView(R.id.tv_realname)
    TextView tvRealName;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_modify_time)
    TextView tvModifyTime;
    @BindView(R.id.tv_wholesale_text)
    TextView tvWholeText;
    @BindView(R.id.tv_detection_report)
    TextView tvDetectionReport;
    @BindView(R.id.tv_repair_record)
    TextView tvRepairRecord;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_contact_car)
    TextView tvContactCar;
    private String[] carStatuses;

    private ImageLoader mImageLoader;
    /**
     * Kept so that each bind reads the current user from extras, so the price rules follow
     * whatever user the extras hold at that moment.
     */
    private AppComponent mAppComponent;
    private Resources resources;

    /**
     * The view's context must be able to supply the app component through ArmsUtils. The loader
     * and resources are fetched once and reused on every bind of this recycled row.
     */
    public HomeCarItemHolder(View view) {
        super(view);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        this.carStatuses = view.getResources().getStringArray(R.array.carStatus);
        this.resources = view.getResources();
    }

    @Override
    public void setData(Object object, int position) {
        if (object instanceof Car) {
            Car car = (Car) object;
            updateCarInfo(car);
        } else if (object instanceof AttentionResponse) {
            AttentionResponse response = (AttentionResponse) object;
            JSONObject obj = response.getObj();
            ivSelect.setSelected(response.isSelect());
            if (obj != null) {
                // Serialises the JSONObject back to text and parses it as a Car, so each bind
                // builds a new Car instance.
                Car carBean = JSON.parseObject(obj.toJSONString(), Car.class);
                updateCarInfo(carBean);
            }
        }
    }

    private void updateCarInfo(Car car) {
        String picUrls = car.getPicUrls();
        // Only the first comma-separated URL is loaded; for example "a.jpg,b.jpg" loads "a.jpg". A
        // null or empty picUrls passes an empty URL to the loader.
        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl
                        .builder()
                        .imageView(ivCarImage)
                        .url(TextUtils.isEmpty(picUrls) ? "" : picUrls.split(",")[0])
                        .build());
        ivReal.setVisibility(car.isPicRealFlag() ? View.VISIBLE : View.GONE);
        tvCarDate.setVisibility(View.GONE);
        // The hidden date view takes the first 10 characters of gmtCreat, or the whole value when
        // it is null or shorter.
        String gmtCreat = car.getGmtCreat();
        tvCarDate.setText(gmtCreat == null || gmtCreat.length() < 10 ? gmtCreat : gmtCreat.substring(0, 10));
        // Java string concatenation turns any null name into the text "null".
        tvCarTitle.setText(car.getBrandName() + " " + car.getSeriesName() + " " + car.getModelName());
        String licenseTime = car.getLicenseTime();
        StringBuilder builder = new StringBuilder();
        // Builds "license date | mileage", and adds " | city" only when city is non-empty.
        builder.append(DateUtils.formatLicenseDate(licenseTime))
                .append(" | ")
                .append(String.format(resources.getString(R.string.text_mileage), car.getMileage()));
        String city = car.getCity();
        if (!TextUtils.isEmpty(city)) {
            builder.append(" | ")
                    .append(StringUtils.formatProvinceCity(city));
        }
        tvCarCondition.setText(builder);
        // A status of 0 is treated as 1 and written back into the Car, so binding changes the
        // caller's object.
        int status = car.getStatus();
        if (status == 0) {
            status = 1;
            car.setStatus(status);
        }
        // Status 2 shows the sold label and 3 or 4 show the under label. Every other value,
        // including the 1 set above, clears and hides the badge.
        if (status == 2) {
            tvAlpha.setText(R.string.label_status_sold);
            tvAlpha.setBackgroundResource(R.drawable.carstatus_sold_img_bg);
            tvAlpha.setVisibility(View.VISIBLE);
        } else if (status == 3
                || status == 4) {
            tvAlpha.setText(R.string.label_status_under);
            tvAlpha.setBackgroundResource(R.drawable.carstatus_under_img_bg);
            tvAlpha.setVisibility(View.VISIBLE);
        } else {
            tvAlpha.setText("");
            tvAlpha.setVisibility(View.GONE);
        }
        // 价格
        StringBuilder priceBuilder = new StringBuilder();
        double sellPrice = car.getSellPrice();
        double dealerBatchPrice = car.getDealerBatchPrice();
        // tvPrice2 always holds the struck-through sell price, formatted with pattern "0.00" plus
        // 万. It is visible only in the wholesale branch, for a user whose audit status is 2.
        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice2.setText(new StringBuffer(NumberUtil.formatDoubleValue(sellPrice, "0.00")).append("万"));
        // With no "user" key the user stays null, and the price branches below then blur the
        // price.
        User user = null;
        if (mAppComponent.extras().containsKey("user")) {
            user = (User) mAppComponent.extras().get("user");
        }
        // For a wholesale car with no user, or a user whose audit status is not 2, the sell price
        // is blurred and the wholesale text and struck price are hidden. Otherwise the dealer
        // batch price is shown, in full only when real-name status is 2 or the user owns the car.
        if (car.isDealerBatchFlag()) { // 批发车
            if (user == null || user.getAuditStatus() != 2) {
                tvWholeText.setVisibility(View.GONE);
                tvPrice2.setVisibility(View.GONE);
                priceBuilder.append(BaseUtils.blurThePrice(NumberUtil.formatDoubleValue(sellPrice, "0.00")));
            } else {
                tvWholeText.setVisibility(View.VISIBLE);
                tvPrice2.setVisibility(View.VISIBLE);
                String strDealerPrice = NumberUtil.formatDoubleValue(dealerBatchPrice, "0.00");
                if (user.getRealNameStatus() == 2 || user.getId() == car.getUserId()) {
                    priceBuilder.append(strDealerPrice);
                } else {
                    priceBuilder.append(BaseUtils.blurThePrice(strDealerPrice));
                }
            }
            priceBuilder.append("万");
        } else {
            tvWholeText.setVisibility(View.GONE);
            tvPrice2.setVisibility(View.GONE);
            String strSellPrice = NumberUtil.formatDoubleValue(sellPrice, "0.00");
            if (user == null) {
                priceBuilder.append(BaseUtils.blurThePrice(strSellPrice));
            } else {
                if (user.getAuditStatus() == 2) {
                    priceBuilder.append(strSellPrice);
                } else if (user.getId() == car.getUserId()) {
                    priceBuilder.append(strSellPrice);
                } else {
                    priceBuilder.append(BaseUtils.blurThePrice(strSellPrice));
                }
            }
            priceBuilder.append("万");
        }
        tvCarPrice.setText(priceBuilder);
        tvContactCar.setVisibility(car.isContactCarFlag() ? View.VISIBLE : View.GONE);
        tvIsReal.setVisibility(car.isPicRealFlag() ? View.VISIBLE : View.GONE);
        // 来源
        int sourceType = car.getSourceType();
        // A null or empty label hides tvDetectionReport.
        String reportFlag = getReportFlag(sourceType, car);
        if (!TextUtils.isEmpty(reportFlag)) {
            tvDetectionReport.setText(reportFlag);
            tvDetectionReport.setVisibility(View.VISIBLE);
        } else {
            tvDetectionReport.setVisibility(View.GONE);
        }
        // Source type 3 shows only the platform tag. Any other type hides the platform and
        // repair-record tags, then sets the merchant tag by user type and the real-name tag by
        // user status.
        if (sourceType == 3) {
            tvPlatform.setVisibility(View.VISIBLE);
            tvRepairRecord.setVisibility(View.GONE);
            tvAuthen.setVisibility(View.GONE);
            tvRealName.setVisibility(View.GONE);
        } else {
            tvPlatform.setVisibility(View.GONE);
            tvRepairRecord.setVisibility(View.GONE);
            // 认证商户
            int userType = car.getUserType();
            // User types 2, 3 and 4 each get their own label string; any other value hides the
            // tag.
            switch (userType) {
                case 2:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText(R.string.text_agent);
                    break;
                case 3:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText(R.string.text_dealer);
                    break;
                case 4:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvAuthen.setText(R.string.text_authen_dealer);
                    break;
                default:
                    tvAuthen.setVisibility(View.GONE);
                    break;
            }
            // 实名认证
            int userStatus = car.getUserStatus();
            // Only a user status of 2 shows the real-name tag.
            if (userStatus == 2) {
                tvRealName.setVisibility(View.VISIBLE);
            } else {
                tvRealName.setVisibility(View.GONE);
            }
        }
        String gmtModify = car.getGmtModify();
        String gmtCreate = car.getGmtCreat();
        // Prefers gmtModify and falls back to gmtCreat, both through DateUtils.getDisplayDate.
        // When both are empty the text is empty.
        tvModifyTime.setText(TextUtils.isEmpty(gmtModify) ? TextUtils.isEmpty(gmtCreate) ? "" : DateUtils.getDisplayDate(gmtCreate) : DateUtils.getDisplayDate(gmtModify));
    }

    /**
     * For source type 3 the label comes from the maintenance and inspection flags, each counting
     * only when it equals "1". Other types use whether reportId and crashId are non-empty. Both
     * present gives the combined label, one gives its single label, and none gives null. For
     * example, reportId "r1" with an empty crashId returns "维".
     */
    private String getReportFlag(int sourceType, Car car) {
        if (sourceType == 3) {
            if (!TextUtils.isEmpty(car.getMaintenanceReportFlag()) && "1".equals(car.getMaintenanceReportFlag())
                    && !TextUtils.isEmpty(car.getInspectionReportFlag()) && "1".equals(car.getInspectionReportFlag())) {
                return "维/检";
            } else if (!TextUtils.isEmpty(car.getMaintenanceReportFlag()) && "1".equals(car.getMaintenanceReportFlag())) {
                return "维";
            } else if (!TextUtils.isEmpty(car.getInspectionReportFlag()) && "1".equals(car.getInspectionReportFlag())) {
                return "检";
            }
        } else {
            if (!TextUtils.isEmpty(car.getReportId()) && !TextUtils.isEmpty(car.getCrashId())) {
                return "维/险";
            } else if (!TextUtils.isEmpty(car.getReportId())) {
                return "维";
            } else if (!TextUtils.isEmpty(car.getCrashId())) {
                return "险";
            }
        }
        return null;
    }

    @Override
    protected void onRelease() {
        this.ivCarImage = null;
        this.tvCarCondition = null;
        this.tvCarPrice = null;
    }
}
