/*
 * Shows one car brand as a row with its name and picture. The name is drawn in blue when the car's
 * id is a key of the shared brandList map, and in black otherwise.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.util.SparseArray;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;

import io.reactivex.Observable;

public class BrandContent2ItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;

    private AppComponent mAppComponent;
    private Resources resource;
    /**
     * Outer keys are looked up by car id. The map instance comes from the constructor and is only
     * read here, never changed.
     */
    private SparseArray<SparseArray<Series>> brandList;
    private ImageLoader mImageLoader;

    public BrandContent2ItemHolder(View itemView,SparseArray<SparseArray<Series>> brandList) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        this.resource = itemView.getResources();
        this.brandList = brandList;
    }

    @Override
    public void setData(Object o, int position) {
        Observable.just(o)
                .subscribe(data -> {

                    Car car = (Car)data;
                    // Black is set first so that a recycled row that was blue for a listed brand
                    // goes back to black.
                    tvName.setTextColor(resource.getColor(R.color.black));
                    if(brandList != null && brandList.size() > 0){
                        // indexOfKey returns a negative index for an absent key. For example, with
                        // keys 3 and 7, id 7 gives index 1 and the name turns blue, while id 5
                        // gives a negative value and stays black. A null or empty map skips the
                        // lookup.
                        int index = brandList.indexOfKey(Integer.valueOf(car.getId()));
                        if(index > -1){
                            tvName.setTextColor(resource.getColor(R.color.blue));
                        }
                    }
                    tvName.setText(car.getBrand());
                    mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                            .url(car.getPic())
                            .imageView(ivPic)
                            .build());
                });
    }

    /**
     * Clears the view references; the map and the image loader stay held.
     */
    @Override
    protected void onRelease() {
        tvName = null;
        ivPic = null;
    }
}
