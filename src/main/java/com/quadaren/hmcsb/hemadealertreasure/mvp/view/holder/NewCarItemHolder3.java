/*
 * Fills the same eight item views as NewCarItemHolder2, but from an Object that must be a NewCar,
 * and with more price and date rules. setData ignores any other object. It builds the title, the
 * location line and the colours. For the guide price it either picks a format from getPriceType()
 * or shows how the selling price differs from the guide price. For the date it prefers getDate()
 * over getCreateTime(). NewCarItemHolder3_ViewBinding must fill the @BindView fields before
 * setData runs.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

public class NewCarItemHolder3 extends BaseHolder<Object> {

    @BindView(R.id.tv_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_guided_price)
    TextView tvGuidedPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_text1)
    TextView tvColors;
    @BindView(R.id.tv_car_status)
    TextView tvCarStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.cb_select_car)
    ImageView ivSelect;


    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    /**
     * setData loads every price format string from these.
     */
    private Resources resources;

    public NewCarItemHolder3(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // A null or non-NewCar item returns at once and leaves every view as the last bind set it.
        if(data == null || !(data instanceof NewCar)) return;
        NewCar car = (NewCar) data;
        StringBuilder builder = new StringBuilder();
        String brandName = car.getBrandName();
        String seriesName = car.getSeriesName();
        String modelName = car.getModelName();
        // Appends only the non-empty parts, and each part except the model gets a trailing space.
        // Brand "A", an empty series and model "M" give "A M".
        builder.append(TextUtils.isEmpty(brandName)?"":brandName+" ").append(TextUtils.isEmpty(seriesName)?"":seriesName+" ").append(TextUtils.isEmpty(modelName)?"":modelName);
        // A custom car (getCustomCar() == 1) shows only the model name, or an empty title when
        // there is no model name.
        tvCarTitle.setText(car.getCustomCar()==1?(TextUtils.isEmpty(modelName)?"":modelName):builder.toString());
        String cityStr = car.getProvince();
        String import_type = car.getImportTypeLabel();
        // Only the type string "0" gives 现车; any other value, including null, gives 期车.
        cityStr = (TextUtils.isEmpty(cityStr) ? "" : cityStr + " " )+
                (TextUtils.isEmpty(import_type) ? "" : import_type ) +
                ("0".equals(car.getType()) ? "现车" : "期车");
        tvCity.setText(cityStr);
        double guidePrice = car.getGuidePrice();// 官方指导价
        if(guidePrice == 0){
            tvGuidedPrice.setVisibility(View.GONE);
        }else{
            tvGuidedPrice.setVisibility(View.VISIBLE);
            int pricetype = car.getPriceType();
            String priceTypeValue = car.getPriceTypeValue();
            // Price types 1 to 3 each use their own format string, filled with the guide price and
            // getPriceTypeValue(). Every other type falls to the default branch.
            switch (pricetype){
                case 1:
                    tvGuidedPrice.setText(String.format(resources.getString(R.string.text_guide_price3), guidePrice,priceTypeValue));
                    break;
                case 2:
                    tvGuidedPrice.setText(String.format(resources.getString(R.string.text_guide_price4), guidePrice,priceTypeValue));
                    break;
                case 3:
                    tvGuidedPrice.setText(String.format(resources.getString(R.string.text_guide_price5), guidePrice,priceTypeValue));
                    break;
                default:
                    // 显示售价相对指导价的上下浮动
                    double sellPrice = car.getSellPrice();
                    // The result is judged by its text. A zero selling price or "0.00" shows the
                    // guide price alone. A "-" is stripped and 下 (down) is put in front; otherwise
                    // 上 (up) goes in front. So "-1.50" shows as "下1.50" and "2.00" as "上2.00".
                    String priceStr = BigDecimalUtils.sub(String.valueOf(sellPrice),String.valueOf(guidePrice), 2);
                    if(sellPrice ==0 || "0.00".equals(priceStr))
                        tvGuidedPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
                    else{
                        tvGuidedPrice.setText(
                                String.format(
                                        resources.getString(R.string.text_guide_price2),
                                        guidePrice,
                                        priceStr.contains("-") ? "下" + priceStr.replace("-","") : "上"+priceStr));
                    }
            }
        }
        tvPrice.setText(String.format(resources.getString(R.string.text_sell_price),car.getSellPrice()));

        String out_color = car.getOutColor();
        String inner_color = car.getInnerColor();
        StringBuilder colorStr = new StringBuilder();
        if(!StringUtils.isEmpty(out_color)){
            colorStr.append(out_color+"/");
        }else{
            colorStr.append("无/");
        }
        if(!StringUtils.isEmpty(inner_color)){
            colorStr.append(inner_color);
        }else{
            colorStr.append("无");
        }
        tvColors.setText(colorStr.toString());
        int state = car.getStatus();
        // Status 1 hides the badge, and 2 or 3 show it with their own text and background. Any
        // other value keeps the previous bind's badge.
        switch (state)
        {
            case 1://正常
                tvCarStatus.setVisibility(View.GONE);
                break;
            case 2://已售出
                tvCarStatus.setVisibility(View.VISIBLE);
                tvCarStatus.setText(R.string.label_status_sold);
                tvCarStatus.setBackgroundResource(R.drawable.rectangle_red10);
                break;
            case 3://已下架
                tvCarStatus.setVisibility(View.VISIBLE);
                tvCarStatus.setText(R.string.label_status_under);
                tvCarStatus.setBackgroundResource(R.drawable.rectangle_blue10);
                break;
        }
        String shouldAssignTime = car.getDate();
        String createTime = car.getCreateTime();
        // A non-empty getDate() wins over createTime. Dashes become dots and the first ten
        // characters are kept, so the chosen string needs at least ten characters. When both are
        // empty the date is blank.
        tvDate.setText(
                TextUtils.isEmpty(shouldAssignTime) ? (TextUtils.isEmpty(createTime)?"" :createTime.replaceAll("-",".").substring(0,10)) :shouldAssignTime.replaceAll("-",".").substring(0,10));
        // Changes the view's selected state instead of swapping its image resource, so what it
        // shows depends on how the view's drawable reacts to that state.
        ivSelect.setSelected(car.isSelect());
    }

}
