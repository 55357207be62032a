/*
 * Fills the eight bound views of one car item from a Car: title, a location-and-stock line, guide
 * and selling prices, an exterior/interior colour pair, a status badge, a creation time and a
 * selection icon. The constructor caches the item view's Resources, and setData later reads the
 * price format strings from them. NewCarItemHolder2_ViewBinding must fill the @BindView fields
 * before setData runs.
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
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

public class NewCarItemHolder2 extends BaseHolder<Car> {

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
     * setData loads the guide and selling price format strings from these.
     */
    private Resources resources;

    public NewCarItemHolder2(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }

    @Override
    public void setData(Car data, int position) {
        // A getCustomCar() value of 1 shows the model name alone; any other value joins brand,
        // series and model with single spaces.
        tvCarTitle.setText(data.getCustomCar()==1?data.getModelName():data.getBrandName()+" "+data.getSeriesName()+" "+data.getModelName());
        String cityStr = data.getProvince();
        String import_type = data.getImportTypeLabel();
        // Example: province "P", an empty import label and car type 0 give "P 现车". An empty
        // province adds no leading space, and any car type other than 0 gives 期车.
        cityStr = (TextUtils.isEmpty(cityStr) ? "" : cityStr + " " )+
                (TextUtils.isEmpty(import_type) ? "" : import_type ) +
                (data.getCarType()==0 ? "现车" : "期车");
        tvCity.setText(cityStr);
        double guidePrice = data.getGuidePrice();// 官方指导价
        // Exactly 0 hides the view. Any other value makes it visible again, because an earlier
        // setData call on this holder may have hidden it.
        if(guidePrice == 0){
            tvGuidedPrice.setVisibility(View.GONE);
        }else{
            tvGuidedPrice.setVisibility(View.VISIBLE);
            tvGuidedPrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
        }
        tvPrice.setText(String.format(resources.getString(R.string.text_sell_price),data.getSellPrice()));

        String out_color = data.getOutColor();
        String inner_color = data.getInnerColor();
        StringBuilder colorStr = new StringBuilder();
        // A missing colour becomes 无, so exterior "white" with no interior colour reads "white/无".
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
        int state = data.getStatus();
        // Any status other than 1, 2 or 3 leaves the badge as the previous setData call left it.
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
        // 今天创建的只显示时间,否则显示日期
        String createTime = data.getCreateTime();
        // Compares the first ten characters of createTime with today's string from
        // DateUtils.formatDate. createTime must be non-null and at least 16 characters long, or
        // substring throws.
        String nowDate = DateUtils.formatDate(itemView.getContext() , System.currentTimeMillis());
        String subCreateTime = nowDate.equals(createTime.substring(0,10)) ? createTime.substring(11,16) : createTime.substring(0,10);
        tvDate.setText(subCreateTime);

        ivSelect.setImageResource(data.isSelect()?R.mipmap.multi_selected:R.mipmap.multi_unselect);
    }

}
