/*
 * Fills one evaluation-order row from an AdvanceEvaluate. It loads the logo through the shared
 * image loader, joins the car name from brand, series and model, and builds a summary line of
 * registration date, city and mileage. It also sets the creation date, the selection mark, a
 * status badge, two prices shown only for status 3, and the order number. Null data or data of
 * another type leaves the row unchanged. The image loader and Resources are fetched once in the
 * constructor and reused on every bind.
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
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvanceEvaluate;

import java.math.BigDecimal;

public class AdvanceEvaluateItemHolder extends BaseHolder<Object> {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNumber;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.cb_select_car)
    ImageView ivSelect;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    private Resources resources;

    public AdvanceEvaluateItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        this.resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data != null && data instanceof AdvanceEvaluate) {
            AdvanceEvaluate dataBean = (AdvanceEvaluate) data;
            // A null logo URL and a failed load both show car_none, and the image is drawn with
            // corner radius 10.
            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                    .url(dataBean.getLogo())
                    .errorPic(R.mipmap.car_none)
                    .fallback(R.mipmap.car_none)
                    .imageRadius(10)
                    .imageView(ivPic)
                    .build());

            // The parts are joined with no separator and empty parts are skipped. For example,
            // brand "A", an empty series and model "C" give "AC". If all three are empty, the name
            // is an empty string.
            StringBuilder name = new StringBuilder();
            String brandName = dataBean.getBrandName();
            String seriesName = dataBean.getSeriesName();
            String modelName = dataBean.getModelName();
            if (!TextUtils.isEmpty(brandName)) {
                name.append(brandName);
            }
            if (!TextUtils.isEmpty(seriesName)) {
                name.append(seriesName);
            }
            if (!TextUtils.isEmpty(modelName)) {
                name.append(modelName);
            }
            tvName.setText(name.toString());

            // Mileage is always appended in units of ten thousand, rounded half-up to two places.
            // For example, 123456 becomes 12.35 and 15000 becomes 1.50. With no city, the mileage
            // follows the date text directly.
            StringBuilder stringBuilder = new StringBuilder();
            String buyCarDate = dataBean.getBuyCarDate();
            String city = dataBean.getCity();
            double mileage = dataBean.getMileage();

            if (!TextUtils.isEmpty(buyCarDate)) {//上牌
                // Dashes become dots and only the first seven characters are kept, so 2019-03-15
                // becomes 2019.03. The date therefore needs at least seven characters, or
                // substring throws.
                stringBuilder.append(buyCarDate
                        .replaceAll("-", ".").substring(0, 7))
                        .append("上牌");
            }

            // The city sits between two " | " separators and loses one trailing 市, so "X市" gives "
            // | X | ". With no date, the line starts with the separator.
            if (!TextUtils.isEmpty(city)) {
                stringBuilder.append(" | ");
                //去掉末尾的“市”
                stringBuilder.append(city.endsWith("市") ?
                        city.substring(0, city.length() - 1) : city)
                        .append(" | ");
            }
            //XX万公里
            stringBuilder.append(
                    new BigDecimal(mileage / 10000.0d).setScale(2, BigDecimal.ROUND_HALF_UP))
                    .append("万公里");

            tvContent.setText(stringBuilder.toString());
            String createTime = dataBean.getCreateTime();
            // Keeps the first ten characters after dashes become dots, so "2019-03-15 10:20:30"
            // gives 2019.03.15. createTime must be non-null and at least ten characters long.
            tvDate.setText(createTime.replaceAll("-", ".").substring(0, 10));

            ivSelect.setSelected(dataBean.isSelect());//是否选中

            int status = dataBean.getStatus();
            // A closed order overrides every status. This branch sets only the text and
            // background, so the text color stays as an earlier bind of this holder set it.
            if (dataBean.isClosed()) {//已关闭
                tvStatus.setText(R.string.text_closed);
                tvStatus.setBackgroundResource(R.drawable.corner_black2);
            } else {
                // A status outside 1 to 4 sets nothing, so the badge keeps its previous look.
                switch (status) {
                    case 1:
                        tvStatus.setText(R.string.evaluate_status_1);
                        tvStatus.setTextColor(resources.getColor(R.color.order_status_topay));
                        tvStatus.setBackgroundResource(R.drawable.order_status_topay);
                        break;
                    case 2://核实中
                        tvStatus.setText(R.string.evaluate_status_2);
                        tvStatus.setTextColor(resources.getColor(R.color.order_status_checking));
                        tvStatus.setBackgroundResource(R.drawable.order_status_checking);
                        break;
                    case 3://已完成
                        tvStatus.setText(R.string.evaluate_status_3);
                        tvStatus.setTextColor(resources.getColor(R.color.order_status_success));
                        tvStatus.setBackgroundResource(R.drawable.order_status_success);
                        break;
                    case 4://已失败
                        tvStatus.setText(R.string.evaluate_status_4);
                        tvStatus.setTextColor(resources.getColor(R.color.order_status_failed));
                        tvStatus.setBackgroundResource(R.drawable.order_status_failed);
                        break;
                }
            }

            // The price views depend on status alone, not on isClosed, so a closed order with
            // status 3 still shows both prices. Both prices use the same text_sell_price4 format.
            if (status == 3) {
                tvBuy.setVisibility(View.VISIBLE);
                tvSell.setVisibility(View.VISIBLE);
                tvBuy.setText(String.format(resources.getString(R.string.text_sell_price4), dataBean.getC2bPrices()));
                tvSell.setText(String.format(resources.getString(R.string.text_sell_price4), dataBean.getB2cPrices()));
            } else {
                tvBuy.setVisibility(View.GONE);
                tvSell.setVisibility(View.GONE);
            }
            // The order number is appended as-is after the fixed prefix.
            tvOrderNumber.setText("订单:" + dataBean.getBusiNo());
        }
    }

    @Override
    protected void onRelease() {
        // Sets six of the bound views to null, leaving tvStatus, tvOrderNumber and ivSelect set.
        // setData must not run on this holder afterwards.
        ivPic = null;
        tvName = null;
        tvContent = null;
        tvDate = null;
        tvBuy = null;
        tvSell = null;
    }
}
