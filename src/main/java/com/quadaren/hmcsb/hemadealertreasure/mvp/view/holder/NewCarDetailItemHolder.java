/*
 * Fills one list row from a NewCar: a title with an optional picture icon, a colour pair, an
 * origin line, a price line worded by price type, the absolute sell price, the poster's badges and
 * a dotted date. The views are injected by NewCarDetailItemHolder_ViewBinding before setData runs.
 * Several branches set only some views, so a recycled row keeps earlier state wherever no branch
 * matches.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;

import butterknife.BindView;

public class NewCarDetailItemHolder extends BaseHolder<NewCar> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;

    /**
     * Resolves the app component from the row's context to take its ImageLoader, and caches
     * Resources for the format strings and the icon.
     */
    public NewCarDetailItemHolder(View itemView) {
        super(itemView);

        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }

    @Override
    public void setData(NewCar data, int position) {
        if (data != null) {
            data.getCarPics();

            //设置车辆型号
            StringBuilder title = new StringBuilder();
            // Each non-empty part except the model gets a trailing space, so brand "A", empty
            // series and model "M" give "A M"; TextUtils.isEmpty treats null and empty alike.
            String brand = data.getBrandName();
            String series = data.getSeriesName();
            String model = data.getModelName();
            title.append(TextUtils.isEmpty(brand) ? "" : brand + " ");
            title.append(TextUtils.isEmpty(series) ? "" : series + " ");
            title.append(TextUtils.isEmpty(model) ? "" : model);

            // Custom cars (flag 1) show only the model; any other flag value uses the joined
            // title.
            tvCarTitle.setText(data.getCustomCar() == 1 ? (TextUtils.isEmpty(model) ? "" : model) : title);

            Drawable drawable = resources.getDrawable(R.mipmap.ic_pic);
            // setCompoundDrawables draws only inside bounds already set on the drawable, so
            // without this the icon has zero size; passing null below clears an icon left by an
            // earlier bind.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCarTitle.setCompoundDrawables(data.isHasPic() ? drawable : null, null, null, null);

            //设置颜色
            String outColor = data.getOutColor();
            String inColor = data.getInnerColor();
            // Both colours give "outer/inner", one shows alone and none clears the text, so the
            // four branches cover every case.
            if (TextUtils.isEmpty(outColor) && TextUtils.isEmpty(inColor)) {
                tvCarFeature.setText("");
            } else if (!TextUtils.isEmpty(outColor) && !TextUtils.isEmpty(inColor)) {
                tvCarFeature.setText(outColor + "/" + inColor);
            } else if (!TextUtils.isEmpty(outColor)) {
                tvCarFeature.setText(outColor);
            } else if (!TextUtils.isEmpty(inColor)) {
                tvCarFeature.setText(inColor);
            }

            //设置发车所在地
            String province = data.getProvince();
            // Province takes a trailing space, the import label none, then 现车 for type "0" or 期车
            // for any other non-empty type, so province P, label L and type "0" read "P L现车".
            String importTypeLabel = data.getImportTypeLabel();
            String carType = data.getType();
            StringBuilder builder = new StringBuilder();
            builder.append(TextUtils.isEmpty(province) ? "":province+" ");
            builder.append(TextUtils.isEmpty(importTypeLabel) ? "" : importTypeLabel);
            builder.append(TextUtils.isEmpty(carType) ? "" : ("0".equals(carType) ? "现车" : "期车"));
            tvLocation.setText(builder.toString());

            //设置价格
            double guideprice = data.getGuidePrice();
            // An exact zero guide price hides the price line and leaves its old text; otherwise
            // the price type picks the format.
            if (guideprice == 0) {
                tvPrice.setVisibility(View.GONE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                int priceType = data.getPriceType();
                String unit = data.getPriceTypeValue();
                // Types 1 to 3 pass the guide price and unit to their own format resource; any
                // other type is compared with the sell price.
                switch (priceType){
                    case 1:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price3), guideprice, unit));
                        break;
                    case 2:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price4), guideprice, unit));
                        break;
                    case 3:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price5), guideprice, unit));
                        break;
                    default:
                        double sellPrice = data.getSellPrice();
                        // The difference is a string at scale 2 and is compared as text, so only
                        // "0.00" counts as no difference.
                        String result = BigDecimalUtils.sub(String.valueOf(sellPrice), String.valueOf(guideprice), 2);
                        if (sellPrice == 0 || result.equals("0.00")) {
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price), guideprice));
                        } else {
                            // A result with a minus sign loses it and follows 下, any other follows
                            // 上, so "-1.50" shows "下1.50" and "2.00" shows "上2.00".
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price2), guideprice, result.contains("-") ? "下" + result.replace("-", "") : "上" + result));
                        }
                        break;
                }
            }

            //设置优惠金额
            double sellPrice = data.getSellPrice();
            // Shown as an absolute value, so -3.0 and 3.0 read the same; this runs even when the
            // price line is hidden.
            tvDiscount.setText(String.format(resources.getString(R.string.text_sell_price4), Math.abs(sellPrice)));

            //设置认证状态
            switch (data.getUserStatus()) {
                // The tens digit sets visibility (10 hides both badges, 20s show the role badge
                // only, 30s add the real-name badge) and the last digit picks 经纪人 (0) or 车商 (1);
                // other values change neither view.
                case 10:
                    tvAuthen.setVisibility(View.GONE);
                    tvRealname.setVisibility(View.GONE);
                    break;
                case 20:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvRealname.setVisibility(View.GONE);
                    tvAuthen.setText("经纪人");
                    break;
                case 21:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvRealname.setVisibility(View.GONE);
                    tvAuthen.setText("车商");
                    break;
                case 30:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvRealname.setVisibility(View.VISIBLE);
                    tvAuthen.setText("经纪人");
                    break;
                case 31:
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvRealname.setVisibility(View.VISIBLE);
                    tvAuthen.setText("车商");
                    break;
            }

            //设置转发时间
            String date = data.getDate();
            // The date field wins over the create time; the one used has each '-' turned into '.'
            // and is cut to ten characters, which throws if it is shorter.
            String createData = data.getCreateTime();
            tvDate.setText(TextUtils.isEmpty(date) ? (TextUtils.isEmpty(createData) ? "" : createData.replaceAll("-", ".").substring(0, 10)) : date.replaceAll("-", ".").substring(0, 10));
        }
    }

    @Override
    protected void onRelease() {

    }

    /**
     * Package-private so the binding class in this package can assign them.
     */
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
    TextView tvRealname;
    @BindView(R.id.tv_authen)
    TextView tvAuthen;
    @BindView(R.id.tv_date)
    TextView tvDate;
}
