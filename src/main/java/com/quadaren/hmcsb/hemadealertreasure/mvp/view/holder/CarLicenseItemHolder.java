/*
 * Shows one certificate entry: a numbered label taken from a string array by row position, and the
 * certificate image loaded through the app's image loader with rounded corners. The binding fills
 * the two view fields, the constructor caches the loader and the label array, and setData combines
 * them per row. onRelease clears both views.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CertInfo;

/***
 * 车辆证件item
 */
public class CarLicenseItemHolder extends BaseHolder<CertInfo> {


    TextView tvCarNumber;
    ImageView ivLicenseOne;

    /**
     * Loaded once per holder from R.array.licenseNumbers and indexed by row position, so the list
     * needs no more rows than the array has entries.
     */
    private String[] mCarNumbers;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    public CarLicenseItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        mCarNumbers = ArmsUtils.getStringArray(itemView.getContext(), R.array.licenseNumbers);
    }

    @Override
    public void setData(CertInfo data, int position) {
        // A position at or past the array length throws ArrayIndexOutOfBoundsException.
        tvCarNumber.setText(mCarNumbers[position]);
        // Loads the driving-licence URL into the image view with corner radius 10.
        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder().url(data.getDrivingLicense())
                        .imageRadius(10)
                        .imageView(ivLicenseOne).build());
    }

    @Override
    protected void onRelease() {
        this.tvCarNumber = null;
        this.ivLicenseOne = null;
    }

}
