/*
 * Fills a summary row from the NewCar inside a NewCarInfo: a title built as in the list rows, a
 * guide price hidden at zero, the sell price, the create time and the browse count. Data of any
 * other type leaves the row untouched.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCarInfo;

import butterknife.BindView;

public class NewCarInfoHolder extends BaseHolder<Object> {

    private Resources resources;

    public NewCarInfoHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof NewCarInfo) {
            // The wrapped car is used without a null check, so a NewCarInfo holding no car throws
            // on the first getter.
            NewCar newCar = ((NewCarInfo) data).getNewCar() ;

            //设置车辆名称
            StringBuilder title = new StringBuilder();
            String brand = newCar.getBrandName();
            String series = newCar.getSeriesName();
            String model = newCar.getModelName();
            title.append(TextUtils.isEmpty(brand) ? "" :  brand+ " ");
            title.append(TextUtils.isEmpty(series) ? "" : series+" ");
            title.append(TextUtils.isEmpty(model) ? "" : model);

            // Custom cars (flag 1) show only the model; others show the space-joined brand, series
            // and model, skipping empty parts.
            tvName.setText(newCar.getCustomCar() == 1 ? (TextUtils.isEmpty(model) ? "" : model) : title);
            //设置指导价
            double guidePrice = newCar.getGuidePrice();
            // Only an exact zero hides the guide price view; any other value, negative included,
            // is formatted and shown.
            if ( guidePrice == 0){
                tvGuidePrice.setVisibility(View.GONE);
            } else {
                tvGuidePrice.setVisibility(View.VISIBLE);
                tvGuidePrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
            }

            //设置售价
            double sellprice = newCar.getSellPrice() ;
            // The sell price is shown even when zero, unlike the guide price; the create time that
            // follows is shown as stored, without the dotted cut used in the detail row.
            tvPrice.setText(String.format(resources.getString(R.string.text_sell_price), sellprice));

            //设置时间
            tvDate.setText(newCar.getCreateTime());

            //设置浏览数
            tvBrowserNum.setText(String.format(resources.getString(R.string.text_browser_num), newCar.getBrowseNum()));
        }
    }

    @Override
    protected void onRelease() {

    }

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_guide_price)
    TextView tvGuidePrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_browser_num)
    TextView tvBrowserNum;
}
