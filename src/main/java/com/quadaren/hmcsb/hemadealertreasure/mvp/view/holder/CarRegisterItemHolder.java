/*
 * Shows one vehicle registration entry: a label picked by list position from a string-array
 * resource, plus two certificate images loaded through the app-wide image loader. The constructor
 * takes the loader and the label array from the app component once per holder, and setData reuses
 * both on every bind. The three view fields are filled by the matching view binding and cleared
 * again in onRelease.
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

public class CarRegisterItemHolder extends BaseHolder<CertInfo> {
    TextView tvCarNumber;
    ImageView ivLicenseOne;
    ImageView ivLicenseTwo;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private String[] mCarNumbers;

    public CarRegisterItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        // The array is read once here so binding does not re-read resources, and its length limits
        // which positions setData can handle.
        this.mCarNumbers = ArmsUtils.getStringArray(itemView.getContext(), R.array.carNumbers);
    }

    @Override
    public void setData(CertInfo certInfo, int position) {
        // position indexes the array directly, so a list longer than the carNumbers resource
        // throws ArrayIndexOutOfBoundsException at the first extra row.
        tvCarNumber.setText(mCarNumbers[position]);

        // Both image requests use the same builder chain and differ only in the URL getter and the
        // target view. Each request is handed to the loader, which fills the view itself.
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(certInfo.getCarRegCert1())
                .imageView(ivLicenseOne)
                .imageRadius(10)
                .build());

        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(certInfo.getCarRegCert2())
                .imageView(ivLicenseTwo)
                .imageRadius(10)
                .build());
    }

    @Override
    protected void onRelease() {
        tvCarNumber = null;
        ivLicenseOne = null;
        ivLicenseTwo = null;
    }
}
