/*
 * Drives a brand and car picker list made of mixed items. getItemViewType maps each item's runtime
 * class to one of six type constants, and getHolder and getLayoutId map those constants to a
 * holder and a layout. onBindViewHolder colours a Car row's name blue when the row is the last
 * selected position or the car's id is a key in brandList. The caller supplies that state through
 * setBrandList and setmLastSelectPosition before rebinding.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Brand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BrandContent1ItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BrandContent2ItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BrandContent3ItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BrandTitle1ItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.BrandTitle2ItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.NewCarColorHeaderHolder;

import java.util.List;

public class BrandAdapter extends DefaultAdapter<Object> {

    public static final int TITLE1 = 0;

    public static final int TITLE2 = 1;

    public static final int CONTENT1 = 2;

    public static final int CONTENT2 = 3;

    public static final int CONTENT3 = 4;

    public static final int CONTENT4 = 5;

    /**
     * The outer keys are compared with Car ids when rows are coloured; the whole structure is also
     * passed to each BrandContent2ItemHolder.
     */
    private SparseArray<SparseArray<Series>> brandList;

    public void setmLastSelectPosition(int mLastSelectPosition) {
        this.mLastSelectPosition = mLastSelectPosition;
    }

    /**
     * -1 means no row is selected, since no adapter position is negative.
     */
    private int mLastSelectPosition = -1;
    public BrandAdapter(List<Object> infos) {
        super(infos);
    }

    public void setBrandList(SparseArray<SparseArray<Series>> brandList) {

        this.brandList = brandList;
    }

    @Override
    public BaseHolder<Object> getHolder(View v, int viewType) {
        // CONTENT4 is the colour header.
        if (TITLE2 == viewType) {
            return new BrandTitle2ItemHolder(v);
        } else if (CONTENT2 == viewType) {
            return new BrandContent2ItemHolder(v,brandList);
        } else if (viewType == TITLE1) {
            return new BrandTitle1ItemHolder(v);
        } else if (CONTENT1 == viewType) {
            return new BrandContent1ItemHolder(v);
        } else if (CONTENT3 == viewType){

            return new BrandContent3ItemHolder(v);

        }else if (CONTENT4 == viewType){
            return new NewCarColorHeaderHolder(v);
        }
        return null;
    }

    public int getItemViewType(int i) {

        // Types are decided by the class of each item: String gives TITLE2, Car gives CONTENT2,
        // Integer gives TITLE1, Brand gives CONTENT1, Series gives CONTENT3 and Model gives
        // CONTENT4.
        List<Object> mInfos = getInfos();

        if (mInfos.get(i) instanceof String) {
            return TITLE2;
        } else if (mInfos.get(i) instanceof Car) {
            return CONTENT2;
        } else if (mInfos.get(i) instanceof Integer) {
            return TITLE1;
        }else if (mInfos.get(i) instanceof Brand){
            return  CONTENT1;
        }else if (mInfos.get(i) instanceof  Series){
            return CONTENT3;
        } else if (mInfos.get(i) instanceof  Model){
            return CONTENT4;
        }


        // An unmatched item gets -1, which getHolder maps to null and getLayoutId maps to -1.
        return -1;
    }

    @Override
    public void onBindViewHolder(BaseHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
        Object mInfo = getItem(position);


        //选中的车或已在brandList中的车显示为蓝色
        if (mInfo instanceof Car){
            Car car=(Car)mInfo;

            TextView   tvName=holder.itemView.findViewById(R.id.tv_name);

            // The selected position is tested first. For example, with mLastSelectPosition 5, row
            // 5 turns blue even if its id is absent from brandList.
            if(position == mLastSelectPosition){

                tvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.blue));
            }else if(brandList!=null&&brandList.size()>0&& brandList.indexOfKey(car.getId())>-1){

                tvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.blue));

            }
        }



    }

    /**
     * Must mirror getHolder: each type constant picks the layout its holder expects, and an
     * unknown type returns -1.
     */
    public int getLayoutId(int viewType) {

        if (TITLE2 == viewType) {
            return R.layout.public_carhot_header_padding;
        } else if (CONTENT2 == viewType) {
            return R.layout.public_carhot_item;
        } else if (viewType == TITLE1) {
            return R.layout.layout_hotcar_header;
        } else if (CONTENT1 == viewType) {
            return R.layout.car_hot_item_layout;
        } else if (CONTENT3 == viewType){
            return R.layout.layout_anycar_content;
        } else if (CONTENT4 == viewType){
            return R.layout.custom_item_brand;
        }else {
            return -1;
        }


    }
}
