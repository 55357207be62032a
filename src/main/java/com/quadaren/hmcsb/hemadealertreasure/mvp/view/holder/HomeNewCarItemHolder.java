/*
 * Fills one car listing row from either a NewCar or an AttentionResponse whose JSON object is
 * converted into a NewCar. setData sets the selection marker from whichever item it receives, then
 * updateCarInfo writes status, title, location, features, prices, seller badges and date into the
 * views that the binding class assigns to the annotated fields. Resources and the app component
 * are captured once in the constructor. The "user" entry in the component's extras is read again
 * on every bind and decides whether the sell price is shown plainly or passed through
 * BaseUtils.blurThePrice.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public class HomeNewCarItemHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.tv_car_feature)
    TextView tvCarFeature;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_realname)
    TextView tvRealName;
    @BindView(R.id.tv_authen)
    TextView tvAuthen;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_contact_car)
    TextView tvContactCar;
    /**
     * Source of extras(), read for the "user" entry each time a row is filled.
     */
    private AppComponent mAppComponent;
    private Resources resources;

    public HomeNewCarItemHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(Object data, int position) {
        // Any other data type, or null, leaves every view as it was.
        if (data instanceof NewCar) {
            NewCar newCar = (NewCar) data;
            ivSelect.setSelected(newCar.isSelect());
            updateCarInfo(newCar);
        } else if (data instanceof AttentionResponse){
            AttentionResponse response  = (AttentionResponse) data;
            JSONObject carObj = response.getObj();
            ivSelect.setSelected(response.isSelect());
            // With no car object only the selection marker changes; the other views keep what an
            // earlier call wrote.
            if (carObj != null) {
                // Round-trips through a JSON string so fastjson maps the object's keys onto
                // NewCar's properties.
                NewCar newCar = JSON.parseObject(carObj.toJSONString(), NewCar.class);
                updateCarInfo(newCar);
            }
        }
    }

    /**
     * Every view is written from the NewCar alone, except the sell price, which also depends on
     * the user found in extras.
     */
    private void updateCarInfo(NewCar newCar) {
        int status = newCar.getStatus();
        // Every branch sets both text and visibility, so a row never keeps a status label from an
        // earlier call.
        switch (status) {
            case 2://车已售
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.label_status_sold);
                break;
            case 3://车下架
                tvStatus.setText(R.string.label_status_under);
                tvStatus.setVisibility(View.VISIBLE);
                break;
            default:
                tvStatus.setText("");
                tvStatus.setVisibility(View.GONE);
                break;
        }

        String brandName = newCar.getBrandName();
        String seriesName = newCar.getSeriesName();
        String modelName = newCar.getModelName();
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(brandName)) {
            builder.append(brandName);
        }

        if (!TextUtils.isEmpty(seriesName)) {
            builder.append(" " + seriesName);
        }

        // The model name gets a leading space only when brand or series text precedes it, e.g.
        // empty brand and series with model "X" give "X".
        if (!TextUtils.isEmpty(modelName)) {
            if (!TextUtils.isEmpty(builder.toString())) {
                modelName = " " + modelName;
            }
            builder.append(modelName);
        }
        tvCarTitle.setText(builder.toString());
        tvContactCar.setVisibility(newCar.isContactCarFlag() ? View.VISIBLE : View.GONE);
        // The picture icon needs explicit bounds because setCompoundDrawables draws a drawable at
        // its own bounds; it sits left of the title only when the car has pictures and is removed
        // otherwise.
        Drawable drawable = resources.getDrawable(R.mipmap.ic_pic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCarTitle.setCompoundDrawables(newCar.isHasPic() ? drawable : null, null, null, null);

        StringBuilder locationBuilder = new StringBuilder();
        String importType = newCar.getImportTypeLabel();
        String type = newCar.getType(); // "0" 现车，其余为期车
        String saleProvince = newCar.getSaleProvince();
        // Each present part is followed by a space, and the sale province part also starts with
        // one.
        if (!TextUtils.isEmpty(importType)) {
            locationBuilder.append(importType).append(" ");
        }
        if (!TextUtils.isEmpty(type)) {
            locationBuilder.append("0".equals(type) ? "现车" : "期车").append(" ");
        }
        if (!TextUtils.isEmpty(saleProvince)) {
            locationBuilder.append(" 销" + saleProvince);
        }
        tvLocation.setText(locationBuilder);

        StringBuilder carFeatureBuilder = new StringBuilder();
        String outColor = newCar.getOutColor();
        String inerColor = newCar.getInnerColor();
        String province = newCar.getProvince();
        String carProcedure = newCar.getCarProcedure();

        // Missing colours show as 无, so the colour part is always present: outColor "Red", empty
        // innerColor and province "P" give "Red/无 | 车在P".
        carFeatureBuilder.append(TextUtils.isEmpty(outColor) ? "无" : outColor);
        carFeatureBuilder.append("/");
        carFeatureBuilder.append(TextUtils.isEmpty(inerColor) ? "无" : inerColor);

        if(!TextUtils.isEmpty(province)){
            carFeatureBuilder.append(" | 车在").append(province);
        }

        if (!TextUtils.isEmpty(carProcedure)) {
            carFeatureBuilder.append(" | ").append(carProcedure);
        }

        tvCarFeature.setText(carFeatureBuilder);
        double guidePrice = newCar.getGuidePrice();
        // A zero guide price hides the whole price line, so none of the formats below are used.
        if (guidePrice == 0) {
            tvCarPrice.setVisibility(View.GONE);
        } else {
            tvCarPrice.setVisibility(View.VISIBLE);
            int priceType = newCar.getPriceType();
            String priceTypeValue = newCar.getPriceTypeValue(); // 价格来源
            // Price types 1 to 3 each pick their own format string with the guide price and
            // priceTypeValue; only other types compare the sell price with the guide price.
            switch (priceType) {
                case 1:
                    tvCarPrice.setText(String.format(resources.getString(R.string.text_guide_price3), guidePrice, priceTypeValue));
                    break;
                case 2:
                    tvCarPrice.setText(String.format(resources.getString(R.string.text_guide_price4), guidePrice, priceTypeValue));
                    break;
                case 3:
                    tvCarPrice.setText(String.format(resources.getString(R.string.text_guide_price5), guidePrice, priceTypeValue));
                    break;
                default:
                    double sellPrice = newCar.getSellPrice();
                    // The difference is compared with "0.00", so equal prices, like a zero sell
                    // price, fall back to the plain guide price text.
                    String sub = BigDecimalUtils.sub(String.valueOf(sellPrice), String.valueOf(guidePrice), 2);//售价-指导价
                    if (sellPrice != 0 && !"0.00".equals(sub)) {
                        // The sign becomes a word: a difference of "-2.50" is shown as 下2.50 and
                        // "1.20" as 上1.20, then passed to text_guide_price2 with the guide price.
                        if (sub.contains("-")) {
                            sub = "下" + sub.replace("-", "");
                        } else {
                            sub = "上" + sub;
                        }
                        tvCarPrice.setText(String.format(resources.getString(R.string.text_guide_price2), guidePrice, sub));
                    } else {
                        tvCarPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
                    }
                    break;
            }

        }
        // A missing "user" entry leaves user null, which blurs the price just as an audit status
        // other than 2 does.
        User user = null;
        if (mAppComponent.extras().containsKey("user")) {
            user = (User) mAppComponent.extras().get("user");
        }
        // The sell price is formatted with the "0.00" pattern before any blurring, and 万 is
        // appended in both cases.
        String sellPrice = NumberUtil.formatDoubleValue(newCar.getSellPrice(), "0.00");
        tvDiscount.setText(new StringBuilder().append(user == null || user.getAuditStatus() != 2 ? BaseUtils.blurThePrice(sellPrice) : sellPrice).append("万"));

        // Only user types 2, 3 and 4 show the badge, each with its own text; every other value
        // hides it.
        int userType = newCar.getUserType(); //用户类型：2：代理商 3：经销商 4:品牌直营店
        switch (userType) {
            case 2://代理商
                tvAuthen.setVisibility(View.VISIBLE);
                tvAuthen.setText(R.string.text_agent);
                break;
            case 3://经销商
                tvAuthen.setVisibility(View.VISIBLE);
                tvAuthen.setText(R.string.text_dealer);
                break;
            case 4://品牌直营店
                tvAuthen.setVisibility(View.VISIBLE);
                tvAuthen.setText(R.string.text_authen_dealer);
                break;
            default:
                tvAuthen.setVisibility(View.GONE);
                break;
        }

        // The real-name label is visible only for user status 2; all other values hide it.
        int userStatus = newCar.getUserStatus();
        if (userStatus == 2) {
            tvRealName.setVisibility(View.VISIBLE);
        } else {
            tvRealName.setVisibility(View.GONE);
        }

        String modifyTime = newCar.getModifyTime();
        String createTime = newCar.getCreateTime();
        // Prefers modifyTime, falls back to createTime, and shows an empty date when both are
        // empty; DateUtils.getDisplayDate turns the chosen string into display text.
        tvDate.setText(TextUtils.isEmpty(modifyTime) ? (TextUtils.isEmpty(createTime) ? "" : DateUtils.getDisplayDate(createTime)) : DateUtils.getDisplayDate(modifyTime));
    }

    /**
     * Holds nothing of its own that needs releasing.
     */
    @Override
    protected void onRelease() {

    }
}
