/*
 * Fills one selectable list row from a Car: title, origin line, guide and sell prices, a colour
 * pair, a status label with its background, a date that narrows to a time for today, and a
 * selection image. Anything that is not a Car is ignored. Status and selection are read only in
 * setData, so a change to the Car shows only after the row is bound again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

import butterknife.BindView;

public class NewCarItemHolder extends BaseHolder<Object> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;

    /**
     * Resolves the app component from the row's context for its ImageLoader and caches Resources
     * for the price format strings.
     */
    public NewCarItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data == null || !(data instanceof Car)) {
            return;
        }

        // Custom cars (flag 1) show only the model; others join brand, series and model with
        // single spaces and no empty checks, unlike the other holders.
        Car car = (Car) data;

        //设置车辆型号
        tvCarTitle.setText(car.getCustomCar() == 1 ? car.getModelName() : car.getBrandName() + " " + car.getSeriesName() + " " + car.getModelName());

        //所在地
        String province = car.getProvince();
        // Province takes a trailing space and the import label none, then 现车 for car type 0 or 期车
        // for any other value; the type here is an int and a suffix is always appended.
        String importTypeLabel = car.getImportTypeLabel();
        StringBuilder location = new StringBuilder();
        location.append(TextUtils.isEmpty(province) ? "" : province + " ");
        location.append(TextUtils.isEmpty(importTypeLabel) ? "" : importTypeLabel);
        location.append(car.getCarType() == 0 ? "现车" : "期车");
        tvCity.setText(location.toString());

        //设置指导价
        double guidePrice = car.getGuidePrice();
        // The guide price decides whether tvGuidedPrice is visible; the sell price text set next
        // goes to tvPrice.
        if (guidePrice == 0) {
            tvGuidedPrice.setVisibility(View.GONE);
        } else {
            tvGuidedPrice.setVisibility(View.VISIBLE);
            tvGuidedPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
        }

        //设置售价
        tvPrice.setText(String.format(resources.getString(R.string.text_sell_price), car.getSellPrice()));

        //颜色
        String outColor = car.getOutColor();
        String innerColor = car.getInnerColor();
        StringBuilder colors = new StringBuilder();
        // A missing side becomes 无, so the text always has a slash: outer only gives "O/无" and
        // neither gives "无/无".
        if (!StringUtils.isEmpty(outColor)) {
            colors.append(outColor + "/");
        } else {
            colors.append("无/");
        }
        if (!StringUtils.isEmpty(innerColor)) {
            colors.append(innerColor);
        } else {
            colors.append("无");
        }
        tvColors.setText(colors.toString());

        //设置状态
        switch (car.getStatus()) {
            // Statuses 1 and 3 use the blue background and 2 the red one; any other status leaves
            // the label and background from the previous bind.
            case 1:
                tvCarStatus.setText(R.string.label_status_selling);
                tvCarStatus.setBackgroundResource(R.drawable.rectangle_blue10);
                break;
            case 2:
                tvCarStatus.setText(R.string.label_status_sold);
                tvCarStatus.setBackgroundResource(R.drawable.rectangle_red10);
                break;
            case 3:
                tvCarStatus.setText(R.string.label_status_under);
                tvCarStatus.setBackgroundResource(R.drawable.rectangle_blue10);
                break;
        }

        //设置时间
        String createTime = car.getCreateTime();
        // Today's date from DateUtils is compared with the first ten characters of the create
        // time; on a match the five characters from index 11 are shown, otherwise the first ten,
        // so createTime must be non-null and at least 16 characters long on a same-day match, or
        // substring throws.
        String nowTime = DateUtils.formatDate(itemView.getContext(), System.currentTimeMillis());
        String time = null;
        if (nowTime.equals(createTime.substring(0, 10)))
            time = createTime.substring(11, 16);
        else
            time = createTime.substring(0, 10);
        tvDate.setText(time);

        //设置操作状态
        ivSelect.setImageResource(car.isSelect() ? R.mipmap.multi_selected : R.mipmap.multi_unselect);
    }

    /**
     * Package-private so the binding class in this package can assign them; tvGuidedPrice is bound
     * to tv_guide_price and tvPrice to tv_price.
     */
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_guide_price)
    TextView tvGuidedPrice;
    @BindView(R.id.tv_car_status)
    TextView tvCarStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_colors)
    TextView tvColors;
}
