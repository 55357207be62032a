/*
 * Fills a single title text view for a car detail list, either from a plain string or by joining a
 * car's brand, series and model names.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

public class CarDetailTitleHolder extends BaseHolder<Object> {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    public CarDetailTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object o, int position) {
        // A null item returns early and leaves the previous title in a recycled row. Objects that
        // are neither String nor Car also change nothing.
        if (o==null)return;
        if(o instanceof String){
            String str=(String)o;
            tvTitle.setText(str);
        }else if(o instanceof  Car){
            Car data=(Car)o;
            StringBuilder sb=new StringBuilder();
            String brandName=data.getBrandName();
            String seriesName=data.getSeriesName();
            String modelName=data.getModelName();

            // Each non-empty part is followed by a space except the model. For example, brand "A",
            // an empty series and model "M" give "A M", and all parts empty give an empty title.
            sb.append(TextUtils.isEmpty(brandName)?"":brandName+" ");
            sb.append(TextUtils.isEmpty(seriesName)?"":seriesName+" ");
            sb.append(TextUtils.isEmpty(modelName)?"":modelName);
            tvTitle.setText(TextUtils.isEmpty(sb)?"":sb);
        }
    }

    @Override
    protected void onRelease() {

    }
}
