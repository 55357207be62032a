/*
 * Fills one row of a car sub-list from a typed NewCar: title, colour and location lines,
 * guide-price text, seller badges with the sell price, and a date. Unlike NewCarListItemHolder, it
 * shows the picture icon as a left compound drawable and builds the location line itself. A single
 * user-status code decides both the badges and whether the price is blurred; no stored user is
 * consulted. The constructor only collects the AppComponent, context and resources from the item
 * view.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

public class NewCarSubListItemHolder extends BaseHolder<NewCar> {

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
    @BindView(R.id.tv_realname)
    TextView tvRealname;//实名认证
    @BindView(R.id.tv_authen)
    TextView tvAuthen;//身份类型
    @BindView(R.id.tv_date)
    TextView tvDate;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context ctx;
    private Resources resources;

    public NewCarSubListItemHolder(Context context,View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        ctx = itemView.getContext();
        resources=itemView.getResources();
    }

    @Override
    public void setData(NewCar data, int position) {
        // A null item renders nothing and leaves the previous texts in place.
        if (data == null) return;
        NewCar newCar = data;

        // Same title rule as the list holder: "brand series model" with spaces only after present
        // parts, or just the model name for custom cars.
        StringBuilder carTitle = new StringBuilder();
        String mdlName = newCar.getModelName();
        String appellation;
        appellation = TextUtils.isEmpty(newCar.getBrandName()) ? "" : newCar.getBrandName() + " ";
        carTitle.append(appellation);
        appellation = TextUtils.isEmpty(newCar.getSeriesName()) ? "" : newCar.getSeriesName() + " ";
        carTitle.append(appellation);
        appellation = TextUtils.isEmpty(mdlName) ? "" : mdlName;
        carTitle.append(appellation);
        tvCarTitle.setText(newCar.getCustomCar() ==1 ?TextUtils.isEmpty(mdlName)?"":mdlName : carTitle);
        // setCompoundDrawables needs bounds set, here to the minimum size; passing null when there
        // is no picture removes an icon left by an earlier bind.
        Drawable pic=resources.getDrawable(R.mipmap.ic_pic);
        pic.setBounds(0, 0, pic.getMinimumWidth(), pic.getMinimumHeight());
        tvCarTitle.setCompoundDrawables(newCar.isHasPic()?pic:null,null,null, null);
        StringBuilder carFeature = new StringBuilder();
        String outColor = newCar.getOutColor();
        String innerColor = newCar.getInnerColor();
        String location = newCar.getProvince();
        String carProcedure = newCar.getCarProcedure();
        // Colour pair with 无 for a missing side, then optional " | 车在" location and procedure
        // segments.
        carFeature.append(TextUtils.isEmpty(outColor) ? "无" : outColor)
                .append("/").append(TextUtils.isEmpty(innerColor) ? "无" : innerColor);
        if (!TextUtils.isEmpty(location)) {
            carFeature.append(" | 车在").append(location);
        }
        if (!TextUtils.isEmpty(carProcedure)) {
            carFeature.append(" | ").append(carProcedure);
        }
        tvCarFeature.setText(carFeature);

        // Joins import label, stock type and sale province; e.g. label "L", type "0", province "P"
        // gives "L 现车  销P", with two spaces because the province part starts with its own space.
        StringBuilder locationFeature=new StringBuilder();
        String imptLabel = newCar.getImportTypeLabel();
        String ct = newCar.getType();
        String saleLocation = newCar.getSaleProvince();
        if(!TextUtils.isEmpty(imptLabel)){
            locationFeature.append(imptLabel).append(" ");
        }
        if(!TextUtils.isEmpty(ct)){
            locationFeature.append("0".equals(ct) ? "现车" : "期车").append(" ");
        }
        if(!TextUtils.isEmpty(saleLocation)){
            locationFeature.append(" 销").append(saleLocation);
        }
        tvLocation.setText(locationFeature);
        //指导价
        double guidePrice = newCar.getGuidePrice();
        // Same guide-price rules as the list holder: 0 hides the line, types 1 to 3 use their own
        // formats, and otherwise the sell-minus-guide difference at scale 2 picks the plain, 下 or
        // 上 text.
        if (guidePrice == 0) {
            tvPrice.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            int priceType = newCar.getPriceType();
            String market = newCar.getPriceTypeValue();
            switch (priceType) {
                case 1:
                    tvPrice.setText(String.format(resources.getString(R.string.text_guide_price3), guidePrice, market));
                    break;
                case 2:
                    tvPrice.setText(String.format(resources.getString(R.string.text_guide_price4), guidePrice, market));
                    break;
                case 3:
                    tvPrice.setText(String.format(resources.getString(R.string.text_guide_price5), guidePrice, market));
                    break;
                default:
                    double sellPrice = newCar.getSellPrice();
                    String dif = BigDecimalUtils.sub(String.valueOf(sellPrice), String.valueOf(guidePrice), 2);
                    if (sellPrice == 0 || "0.00".equals(dif)) {
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
                    } else {
                        boolean above = dif.contains("-");
                        String price = above ? "下" + dif.replace("-", "") : "上" + dif;
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price2), guidePrice, price));
                    }
                    break;
            }
        }

        // Math.abs drops any sign before the value becomes a decimal string; e.g. -12.5 becomes
        // "12.5".
        String sellPrice = String.valueOf(Math.abs(newCar.getSellPrice()));
        int verifyStatus = newCar.getUserStatus();
        // One status code sets the badge text, the real-name mark and price masking: 20 and 30
        // mean 经纪人, 21 and 31 mean 车商, and the 3x codes also show the real-name mark. Those four
        // show the real price; 10 and any other code hide both badges and blur the price.
        switch (verifyStatus){
            case 20:
                tvAuthen.setVisibility(View.VISIBLE);
                tvRealname.setVisibility(View.GONE);
                tvAuthen.setText("经纪人");
                tvDiscount.setText(String.format(resources.getString(R.string.text_sell_price), sellPrice));
                break;
            case 21:
                tvAuthen.setVisibility(View.VISIBLE);
                tvRealname.setVisibility(View.GONE);
                tvAuthen.setText("车商");
                tvDiscount.setText(String.format(resources.getString(R.string.text_sell_price), sellPrice));
                break;
            case 30:
                tvAuthen.setVisibility(View.VISIBLE);
                tvRealname.setVisibility(View.VISIBLE);
                tvAuthen.setText("经纪人");
                tvDiscount.setText(String.format(resources.getString(R.string.text_sell_price), sellPrice));
                break;
            case 31:
                tvAuthen.setVisibility(View.VISIBLE);
                tvRealname.setVisibility(View.VISIBLE);
                tvAuthen.setText("车商");
                tvDiscount.setText(String.format(resources.getString(R.string.text_sell_price), sellPrice));
                break;
            case 10:
            default:
                tvAuthen.setVisibility(View.GONE);
                tvRealname.setVisibility(View.GONE);
                tvDiscount.setText(String.format(resources.getString(R.string.text_sell_price), BaseUtils.blurThePrice(sellPrice)));
                break;
        }

        try {
            // The date prefers getDate and falls back to getGmtCreat; DateUtils.formatMessageDate
            // formats it, and any exception is printed, leaving the earlier text.
            String u = TextUtils.isEmpty(newCar.getDate()) ? newCar.getGmtCreat() : newCar.getDate();
            tvDate.setText(DateUtils.formatMessageDate(u,0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRelease() {

    }

}
