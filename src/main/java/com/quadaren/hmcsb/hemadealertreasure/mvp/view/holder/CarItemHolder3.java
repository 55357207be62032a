/*
 * Binds one vehicle entry to a list row: when the bound object is a NewCar, setData fills the
 * title, colour features, location line, guide-price text, sell-price text, dealer badges and
 * date, and it ignores any other type. The companion binding class assigns the TextView fields
 * before setData runs. The constructor caches Resources, which setData uses for the picture icon
 * and every string template. Rows are recycled, so a view that one bind leaves unwritten keeps
 * what the previous item put there.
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

/***
 * 车辆item
 */
public class CarItemHolder3 extends BaseHolder<Object> {

    /**
     * Package-visible so the binding class in the same package can assign it; tvAuthen holds the
     * role badge and tvRealname the real-name mark, both switched by user status.
     */
    TextView tvAuthen;
    TextView tvRealname;
    /**
     * Shows the absolute sell price through the text_sell_price4 template on every bind.
     */
    TextView tvDiscount;
    TextView tvCarTitle;   // 车标题
    TextView tvLocation;  //地址
    TextView tvCarFeature; //车辆特征
    TextView tvPrice;  //车辆价格
    /**
     * Shows the row date with dashes turned into dots.
     */
    TextView tvDate;
    /**
     * Cached in the constructor; setData reads the picture drawable and all format strings from
     * it.
     */
    private Resources resources;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    public CarItemHolder3(View itemView) {
        super(itemView);
        // Looks up the shared app component from the row's context; the image loader is then taken
        // from it.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        // A null item leaves the row showing whatever the previous bind wrote.
        if (data == null) {
            return;
        }
        // Only NewCar is rendered; any other object type falls through with no view change.
        if (data instanceof NewCar) {
            NewCar item = (NewCar) data;
            item.getCarPics();
            //标题
            StringBuilder title = new StringBuilder();
            String brandNameStr = item.getBrandName();
            String serisNameStr = item.getSeriesName();
            String modelNameStr = item.getModelName();
            // Each non-empty part is followed by a space except the model, e.g. brand A, empty
            // series and model M give "A M".
            title.append(TextUtils.isEmpty(brandNameStr) ? "" : brandNameStr + " ");
            title.append(TextUtils.isEmpty(serisNameStr) ? "" : serisNameStr + " ");
            title.append(TextUtils.isEmpty(modelNameStr) ? "" : modelNameStr);
            // Custom cars (customCar == 1) show only the model name, or empty text if it is
            // missing; all others show the composed title.
            tvCarTitle.setText(item.getCustomCar() == 1 ? (TextUtils.isEmpty(modelNameStr) ? "" : modelNameStr) : title);
            Drawable img_pic = resources.getDrawable(R.mipmap.ic_pic);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; with the default zero bounds the icon would not appear.
            img_pic.setBounds(0, 0, img_pic.getMinimumWidth(), img_pic.getMinimumHeight());
            // The picture icon sits left of the title only when the car has pictures; passing null
            // clears it on recycled rows.
            tvCarTitle.setCompoundDrawables(item.isHasPic() ? img_pic : null, null, null, null);
            //特征
            String outColor = item.getOutColor();
            String innerColor = item.getInnerColor();
            // Both colours present gives "out/in", one present gives that one alone, and none
            // gives empty text.
            if (TextUtils.isEmpty(outColor) && TextUtils.isEmpty(innerColor)) {
                tvCarFeature.setText("");
            } else if (TextUtils.isEmpty(outColor) || TextUtils.isEmpty(innerColor)) {
                if (!TextUtils.isEmpty(outColor)) {
                    tvCarFeature.setText(outColor);
                } else if (!TextUtils.isEmpty(innerColor)) {
                    tvCarFeature.setText(innerColor);
                }
            } else {
                tvCarFeature.setText(outColor + "/" + innerColor);
            }

            //地点
            String priceStr = item.getProvince();
            String businessLicenseStr = item.getImportTypeLabel();
            String carTypeStr = item.getType();
            StringBuilder builder1 = new StringBuilder();
            // Province plus a space, then the import-type label with no separator, then 现车 when
            // the type is "0" or 期车 for any other non-empty type; an empty type adds nothing.
            builder1.append(TextUtils.isEmpty(priceStr) ? "" : priceStr + " ");
            builder1.append(TextUtils.isEmpty(businessLicenseStr) ? "" : businessLicenseStr);
            builder1.append(TextUtils.isEmpty(carTypeStr) ? "" : "0".equals(carTypeStr) ? "现车" : "期车");
            tvLocation.setText(builder1.toString());
            //报价
            double guidePrice = item.getGuidePrice();
            // An exact zero guide price hides the price line entirely; any other value makes it
            // visible again.
            if (guidePrice == 0.00) {
                tvPrice.setVisibility(View.GONE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                int priceType = item.getPriceType();
                String text = item.getPriceTypeValue();
                // Price types 1 to 3 each use their own template with the guide price and the
                // type's label text; any other type compares sell price with guide price.
                switch (priceType) {
                    case 1:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price3), guidePrice, text));
                        break;
                    case 2:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price4), guidePrice, text));
                        break;
                    case 3:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price5), guidePrice, text));
                        break;
                    default:
                        double sellPrice = item.getSellPrice();
                        // The difference is handled as a decimal string to two places, so equality
                        // is tested against "0.00" rather than by comparing doubles.
                        String psiceDiffStr = BigDecimalUtils.sub(String.valueOf(sellPrice), String.valueOf(guidePrice), 2);
                        // No sell price, or no difference, shows the guide price alone.
                        if (0 == sellPrice || "0.00".equals(psiceDiffStr)) {
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
                        } else {
                            // A difference with a minus sign becomes 下 with the sign removed, any
                            // other becomes 上, e.g. a result of "-1.50" gives 下1.50.
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price2), guidePrice
                                    , psiceDiffStr.contains("-") ? "下" + psiceDiffStr.replace("-", "") : "上" + psiceDiffStr));
                        }
                        break;
                }
            }
            //售价折扣
            double sellPrice = item.getSellPrice();
            // Written regardless of the guide-price branch; Math.abs means a negative sell price
            // is shown without its sign.
            tvDiscount.setText(String.format(resources.getString(R.string.text_sell_price4), Math.abs(sellPrice)));

            //展示 认证
            int userStatus = item.getUserStatus();
            // Status 10 hides both badges, 20 and 21 show only the role badge as broker or dealer,
            // 30 and 31 also show the real-name mark; any other value leaves both views as the
            // previous bind left them.
            switch (userStatus) {
                case 10:
                    tvAuthen.setVisibility(View.GONE);
                    tvRealname.setVisibility(View.GONE);
                    break;
                case 20: //经纪人
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvRealname.setVisibility(View.GONE);
                    tvAuthen.setText("经纪人");
                    break;
                case 21: //车商
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvRealname.setVisibility(View.GONE);
                    tvAuthen.setText("车商");
                    break;
                case 30: //经纪人，显示实名标识
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvRealname.setVisibility(View.VISIBLE);
                    tvAuthen.setText("经纪人");
                    break;
                case 31: //车商，显示实名标识
                    tvAuthen.setVisibility(View.VISIBLE);
                    tvRealname.setVisibility(View.VISIBLE);
                    tvAuthen.setText("车商");
                    break;
                default:
                    break;
            }

            // Prefers the date field over the creation time; the chosen value has dashes replaced
            // by dots and is cut to ten characters, so it must be at least ten long, e.g.
            // "yyyy-MM-dd hh:mm" gives "yyyy.MM.dd".
            String createDateStr = item.getDate();
            String gmtceateDate = item.getCreateTime();
            tvDate.setText(TextUtils.isEmpty(createDateStr) ? (TextUtils.isEmpty(gmtceateDate) ? ""
                    : gmtceateDate.replaceAll("-", ".").substring(0, 10)) : createDateStr.replaceAll("-", ".").substring(0, 10));
        }

    }

    /**
     * Nothing is released here; the view fields are cleared by the binding's unbind.
     */
    @Override
    protected void onRelease() {

    }
}
