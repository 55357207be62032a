/*
 * Binds one favourites row for a new-car listing. setData accepts either a NewCar or an
 * AttentionResponse, whose JSON object is parsed again into a NewCar, and sets the selection icon
 * from whichever object it received. updateCarInfo then fills the status badge, title with a
 * picture icon, location line, feature line, guide-price line, sell price, seller badge, real-name
 * tag and date. The sell price is shown plainly only for a signed-in user, read from the app
 * component's extras under the key "user", whose audit status is 2.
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

/**
 * 我的收藏 - 新车
 */
public class UserCarItemHolder2 extends BaseHolder<Object> {
    /**
     * ButterKnife fills these fields from the item layout ids before setData runs.
     */
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_car_location)
    TextView tvLocation;
    @BindView(R.id.tv_car_feature)
    TextView tvCarFeature;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.tv_dealer_price)
    TextView tvDiscount;
    @BindView(R.id.tv_car_status)
    TextView tvStatus;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_authenticate)
    TextView tvAuthen;
    @BindView(R.id.realname)
    TextView tvRealName;
    @BindView(R.id.tv_date)
    TextView tvDate;

    private Resources resources;
    private AppComponent mAppComponent;

    /**
     * The resources and app component are looked up once from the item view and reused on every
     * bind.
     */
    public UserCarItemHolder2(View itemView) {
        super(itemView);
        resources = itemView.getResources();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof NewCar) {
            NewCar car = (NewCar) data;
            // A NewCar carries its own selection state. The response branch below reads it from
            // the response instead.
            ivSelect.setSelected(car.isSelect());
            updateCarInfo(car);
        } else if (data instanceof AttentionResponse) {
            AttentionResponse response = (AttentionResponse) data;
            JSONObject jsonObject = response.getObj();
            ivSelect.setSelected(response.isSelect());
            if (jsonObject != null) {
                // A null car object skips updateCarInfo, and the row keeps the previous car's
                // views.
                updateCarInfo(JSON.parseObject(jsonObject.toJSONString(), NewCar.class));
            }
        }
    }

    private void updateCarInfo(NewCar car) {
        int status = car.getStatus();
        // Any unknown status takes the case 1 branch and hides the badge. Only statuses 2 and 3
        // show a label, and no background is set here.
        switch (status) {
            case 1: //出售中
            default:
                tvStatus.setText("");
                tvStatus.setVisibility(View.GONE);
                break;
            case 2://已出售
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.label_status_sold);
                break;
            case 3: //已下架
                tvStatus.setText(R.string.label_status_under);
                tvStatus.setVisibility(View.VISIBLE);
                break;
        }

        String brandName = car.getBrandName();
        String seriesName = car.getSeriesName();
        String modelName = car.getModelName();
        StringBuilder str = new StringBuilder();
        // Empty parts are skipped. The series always gets a leading space, while the model gets
        // one only when text precedes it. Brand "B", empty series and model "M" give "B M". Empty
        // brand, series "S" and model "M" give " S M".
        if(!TextUtils.isEmpty(brandName)){
            str.append(brandName);
        }
        if(!TextUtils.isEmpty(seriesName)){
            str.append(" " + seriesName);
        }
        if(!TextUtils.isEmpty(modelName)){
            str.append(TextUtils.isEmpty(str.toString()) ? modelName : " " + modelName);
        }
        tvCarTitle.setText(str.toString());

        //是否有图片
        Drawable drawable = resources.getDrawable(R.mipmap.ic_pic);
        // The bounds must be set before setCompoundDrawables, or the icon has no size. The icon is
        // attached only when the car has pictures.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCarTitle.setCompoundDrawables(car.isHasPic() ? drawable : null, null, null, null);

        //车型年份、销售、所在地
        StringBuilder builder1 = new StringBuilder();
        String year = car.getImportTypeLabel();
        String carType = car.getType(); //0:现车 其他:期车
        String salePlace = car.getSaleProvince(); //销售地
        // Each part is optional. Year "Y", type "0" and province "P" give "Y 现车  销P".
        if (!TextUtils.isEmpty(year)) {
            builder1.append(year).append(" ");
        }
        if (!TextUtils.isEmpty(carType)) {
            // Any non-empty type other than "0" is shown as 期车.
            builder1.append("0".equals(carType) ? "现车" : "期车").append(" ");
        }
        if (!TextUtils.isEmpty(salePlace)) {
            builder1.append(" 销").append(salePlace);
        }

        tvLocation.setText(builder1);

        //车辆配置
        StringBuilder carFea = new StringBuilder();
        String extInnerColor = car.getOutColor(); //外饰颜色
        String intInnerColor = car.getInnerColor(); //内饰颜色
        String provinceName = car.getProvince(); //车在地
        String importType = car.getCarProcedure();
        // A missing colour shows as "无". Outer colour "a", a null inner colour and province "p"
        // give "a/无 | 车在p". The procedure text is appended only when present.
        carFea.append(TextUtils.isEmpty(extInnerColor) ? "无" : extInnerColor).append("/") //
                .append(TextUtils.isEmpty(intInnerColor) ? "无" : intInnerColor);
        if (!TextUtils.isEmpty(provinceName)) {
            carFea.append(" | 车在").append(provinceName);
        }

        if (!TextUtils.isEmpty(importType)) {
            carFea.append(" | ").append(importType);
        }

        tvCarFeature.setText(carFea);

        double guidePrice = car.getGuidePrice();
        // A guide price of exactly 0 hides the whole price line.
        if (guidePrice == 0) {
            tvCarPrice.setVisibility(View.GONE);
        } else {
            tvCarPrice.setVisibility(View.VISIBLE);
            int priceType = car.getPriceType();
            String priceTypeVal = car.getPriceTypeValue();
            // Price types 1 to 3 each use their own format string, filled with the guide price and
            // the price-type value. Any other type compares the sell price with the guide price.
            switch (priceType) {
                case 1:
                    tvCarPrice.setText(String.format(resources.getString(R.string.text_guide_price3), guidePrice, priceTypeVal));
                    break;
                case 2:
                    tvCarPrice.setText(String.format(resources.getString(R.string.text_guide_price4), guidePrice, priceTypeVal));
                    break;
                case 3:
                    tvCarPrice.setText(String.format(resources.getString(R.string.text_guide_price5), guidePrice, priceTypeVal));
                    break;
                default: //按售价与指导价的差额显示
                    double sellPriceText = car.getSellPrice();
                    // A sell price of 0, or a difference string of "0.00", shows only the guide
                    // price. Otherwise a difference containing "-" is shown as 下 with the sign
                    // removed, and any other difference as 上. For example, "-1.50" becomes "下1.50"
                    // and "2.00" becomes "上2.00".
                    String diffStr = BigDecimalUtils.sub(String.valueOf(sellPriceText), String.valueOf(guidePrice), 2);
                    if (sellPriceText == 0 || "0.00".equals(diffStr)) {
                        tvCarPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
                    } else {
                        tvCarPrice.setText(String.format(resources.getString(R.string.text_guide_price2), guidePrice, diffStr.contains("-") ? "下" + diffStr.replace("-", "") : "上" + diffStr));
                    }
                    break;
            }
        }

        // With no "user" extra, user stays null, and the sell price below is blurred.
        User user = null;
        if (mAppComponent.extras().containsKey("user")) {
            user = (User) mAppComponent.extras().get("user");
        }

        StringBuilder priceBuilder = new StringBuilder();
        String price = NumberUtil.formatDoubleValue(car.getSellPrice(), "0.00");
        // Only audit status 2 shows the sell price plainly. Unlike the used-car row, there is no
        // exception for the user's own car.
        priceBuilder.append(user != null && user.getAuditStatus() == 2 ? price : BaseUtils.blurThePrice(price)) //
                .append("万");

        tvDiscount.setText(priceBuilder);

        int userTypeInt = car.getUserType();
        // User types 2, 3 and 4 each show a seller badge. Any other type hides it.
        switch (userTypeInt) {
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

        // The real-name tag shows only when the car's user status is 2.
        if (car.getUserStatus() == 2){
            tvRealName.setVisibility(View.VISIBLE);
        } else {
            tvRealName.setVisibility(View.GONE);
        }

        String modifyTime = car.getModifyTime();
        String createTime = car.getCreateTime();

        // The modify time is preferred, then the create time. If both are null or empty, the date
        // is blank.
        tvDate.setText(TextUtils.isEmpty(modifyTime) ? (TextUtils.isEmpty(createTime) ? "" : DateUtils.getDisplayDate(createTime)) : DateUtils.getDisplayDate(modifyTime));
    }

    /**
     * This holder releases nothing, and its bound views stay referenced.
     */
    @Override
    protected void onRelease() {

    }
}
