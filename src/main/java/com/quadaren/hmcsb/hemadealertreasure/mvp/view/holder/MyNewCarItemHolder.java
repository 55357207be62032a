/*
 * Fills one row of a car listing from either a NewCar or an AttentionResponse. For an
 * AttentionResponse, its JSON object is parsed into a NewCar. Both paths set the selection mark,
 * then call updateCarInfo. That method builds the title, an origin/stock/province line, a guide
 * price line chosen by price type, the sell price, a colour/location/procedure line and the update
 * date. It then applies the listing status to colours, visibility and the edit label. All strings,
 * colours and the picture icon come from the resources captured in the constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

import butterknife.BindView;

public class MyNewCarItemHolder extends BaseHolder<Object> {
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;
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
    @BindView(R.id.tv_car_date)
    TextView tvDate;
    @BindView(R.id.tv_date)
    TextView tvCarDate;
    @BindView(R.id.tv_modify_time2)
    TextView tvModifyTime2;
    @BindView(R.id.layout_function)
    LinearLayout mlayoutFunction;
    @BindView(R.id.view_under)
    View viewUnder;
    @BindView(R.id.tv_under)
    TextView tvUnder;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.layout_update)
    FrameLayout mLayoutUpdate;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;


    public MyNewCarItemHolder(View view) {
        super(view);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = view.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // Items of any other type leave every view unchanged.
        if (data instanceof NewCar) {
            NewCar car = (NewCar)data;
            ivSelect.setSelected(car.isSelect());
            updateCarInfo((NewCar) data);
        } else if (data instanceof AttentionResponse) {
            AttentionResponse response = (AttentionResponse) data;
            JSONObject jsonObject = ((AttentionResponse) data).getObj();
            ivSelect.setSelected(response.isSelect());
            // When the response has no object, only the selection mark is updated and the rest of
            // the row keeps its earlier values.
            if (jsonObject != null) {
                // The object is written back to a JSON string and parsed again, so its keys map
                // onto NewCar's fields by name.
                NewCar car = JSON.parseObject(jsonObject.toJSONString(), NewCar.class);
                updateCarInfo(car);
            }
        }
    }

    private void updateCarInfo(NewCar car) {
        StringBuilder builder = new StringBuilder();
        String brandName = car.getBrandName();
        String seriesName = car.getSeriesName();
        String model = car.getModelName();

        // Empty parts are skipped along with their trailing space. Brand "A", series "B", model
        // "C" gives "A B C"; with no model it gives "A B ".
        builder.append(TextUtils.isEmpty(brandName) ? "" : brandName + " ");
        builder.append(TextUtils.isEmpty(seriesName) ? "" : seriesName +" ");
        builder.append(TextUtils.isEmpty(model) ? "" : model);
        // For custom cars (customCar == 1) the title is only the model name, or empty, and brand
        // and series are dropped.
        tvCarTitle.setText(car.getCustomCar() == 1 ? (TextUtils.isEmpty(model) ? "" : model) : builder);
        Drawable drawable = resources.getDrawable(R.mipmap.ic_pic);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
        // width and height first. It shows only when the car has pictures.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCarTitle.setCompoundDrawables(car.isHasPic() ? drawable : null, null , null, null);

        StringBuilder location = new StringBuilder();
        String importTypeLabel = car.getImportTypeLabel();
        String saleProvince = car.getSaleProvince();
        if (!TextUtils.isEmpty(importTypeLabel)) {
            location.append(importTypeLabel).append(" ");
        }
        // type "0" shows 现车; any other value, null included, shows 期车. Label "X", type "0" and
        // province "P" give "X 现车 销P".
        location.append("0".equals(car.getType()) ? "现车" : "期车").append(" ");
        if (!TextUtils.isEmpty(saleProvince)) {
            location.append("销").append(saleProvince);
        }
        tvCity.setText(location);
        double guidePrice = car.getGuidePrice();
        // An exact zero guide price hides the whole line.
        if (guidePrice == 0) {
            tvGuidedPrice.setVisibility(View.GONE);
        } else {
            tvGuidedPrice.setVisibility(View.VISIBLE);
            int priceType = car.getPriceType();
            String priceTypeValue = car.getPriceTypeValue();
            // Price types 1 to 3 each have their own format, which takes the guide price and
            // priceTypeValue. Any other type compares the sell price with the guide price.
            switch (priceType) {
                case 1:
                    tvGuidedPrice.setText(String.format(resources.getString(R.string.text_guide_price3), guidePrice, priceTypeValue));
                    break;
                case 2:
                    tvGuidedPrice.setText(String.format(resources.getString(R.string.text_guide_price4), guidePrice, priceTypeValue));
                    break;
                case 3:
                    tvGuidedPrice.setText(String.format(resources.getString(R.string.text_guide_price5), guidePrice, priceTypeValue));
                    break;
                default:
                    double sellPrice = car.getSellPrice();
                    // The result is compared as a two-decimal string. "-1.50" becomes "下1.50" and
                    // "1.00" becomes "上1.00".
                    String sub = BigDecimalUtils.sub(String.valueOf(sellPrice), String.valueOf(guidePrice), 2);
                    // A zero sell price, or a difference of "0.00", falls back to the plain guide
                    // price format.
                    if (sellPrice != 0 && !"0.00".equals(sub)) {
                        tvGuidedPrice.setText(String.format(resources.getString(R.string.text_guide_price2), guidePrice, sub.contains("-") ? "下" + sub.replace("-", "") : "上" + sub));
                    } else {
                        tvGuidedPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
                    }
                    break;
            }
        }
        // The sell price line is always set, even when the price is 0.
        tvPrice.setText(String.format(resources.getString(R.string.text_sell_price4), car.getSellPrice()));

        String outColor =  car.getOutColor();
        String innerColor = car.getInnerColor();
        String carAddress = car.getProvince();
        String carProcedure = car.getCarProcedure();//车辆流程备注
        StringBuilder colorsBuilder = new StringBuilder();
        // Missing colours print as 无. Outer "白" with no inner colour, address "P" and no procedure
        // gives "白/无 | 车在P".
        if (!StringUtils.isEmpty(outColor)) {
            colorsBuilder.append(outColor + "/");
        }else{
            colorsBuilder.append("无"+"/");
        }
        if (!StringUtils.isEmpty(innerColor)) {
            colorsBuilder.append(innerColor);
        }else{
            colorsBuilder.append("无");
        }

        // The location and procedure parts are each appended after " | " only when non-empty.
        if (!TextUtils.isEmpty(carAddress)) {
            colorsBuilder.append(" | ").append("车在").append(carAddress);
        }

        if (!TextUtils.isEmpty(carProcedure)) {
            colorsBuilder.append(" | ").append(carProcedure);
        }

        tvColors.setText(colorsBuilder.toString());

        String date = car.getDate(); //修改车源的时间
        String createTime = car.getCreateTime(); //车创建时间
        String carDate = "";
        String modifyDate = "";
        if(!TextUtils.isEmpty(createTime)){
            // createTime must have at least 10 characters, or substring throws. A yyyy-MM-dd
            // prefix becomes yyyy.MM.dd.
            carDate = createTime.substring(0, 10).replaceAll("-","."); //取车的创建时间，年月日
        }
        // The modification date falls back to the creation date. When both are empty, the
        // update-time text gets an empty date.
        if (TextUtils.isEmpty(date)) {
            modifyDate = carDate;
        } else {
            modifyDate = date.substring(0, 10).replaceAll("-",".");
        }
        tvDate.setText(String.format(resources.getString(R.string.text_update_time), modifyDate));

        int state = car.getStatus();
        // The label is reset before the switch because only status 3 changes it. A reused row
        // would otherwise keep the status 3 label.
        tvEdit.setText(R.string.text_edit);
        // Statuses other than 1, 2 and 3 change no colours or visibility and leave the row as the
        // previous item set it.
        switch (state) {
            case 1:
                mLayoutUpdate.setVisibility(View.VISIBLE);
                tvCarTitle.setTextColor(Color.parseColor("#001A37"));
                tvPrice.setTextColor(Color.parseColor("#FF6868"));
                tvValidDate.setTextColor(resources.getColor(R.color.red2));
                tvValidDate.setVisibility(View.VISIBLE);
                // Status 1 shows the remaining valid days in red, with the function bar showing
                // the under and share actions.
                tvValidDate.setText(String.format(resources.getString(R.string.text_valid_days), car.getRemainDays()));
                mlayoutFunction.setVisibility(View.VISIBLE);
                viewUnder.setVisibility(View.GONE);
                tvUnder.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);
                tvCarDate.setText(carDate);
                tvModifyTime2.setText(carDate);
                break;
            // Status 2 greys out title and price and hides the function bar, so viewUnder, tvUnder
            // and tvShare are left untouched.
            case 2:
                mLayoutUpdate.setVisibility(View.GONE);
                tvCarTitle.setTextColor(Color.parseColor("#B3BAC2"));
                tvPrice.setTextColor(Color.parseColor("#B3BAC2"));
                tvValidDate.setVisibility(View.GONE);
                tvValidDate.setTextColor(resources.getColor(R.color.red2));
                mlayoutFunction.setVisibility(View.GONE);
                tvCarDate.setText(carDate + " 发布");
                tvModifyTime2.setText(carDate);
                break;
            // Status 3 keeps the function bar but shows viewUnder, hides the under and share
            // actions, and switches the edit label.
            case 3://已售
                mLayoutUpdate.setVisibility(View.GONE);
                tvCarTitle.setTextColor(Color.parseColor("#B3BAC2"));
                tvPrice.setTextColor(Color.parseColor("#B3BAC2"));
                tvValidDate.setVisibility(View.GONE);
                tvValidDate.setTextColor(resources.getColor(R.color.gray3));
                mlayoutFunction.setVisibility(View.VISIBLE);
                viewUnder.setVisibility(View.VISIBLE);
                tvUnder.setVisibility(View.GONE);
                tvShare.setVisibility(View.GONE);
                tvCarDate.setText(carDate + " 发布");
                tvModifyTime2.setText(carDate);
                tvEdit.setText(R.string.text_edit_selling);
                break;
        }
    }

}
