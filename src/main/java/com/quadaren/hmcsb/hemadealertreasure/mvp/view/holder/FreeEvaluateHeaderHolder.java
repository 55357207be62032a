/*
 * Holds the model, city and time text views and the mileage input of a header row, which
 * FreeEvaluateHeaderHolder_ViewBinding fills, plus the app's image loader and resources; setData
 * writes nothing to them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;

public class FreeEvaluateHeaderHolder extends BaseHolder<Object> {

    TextView tvModel;
    TextView tvCity;
    TextView tvTime;
    EditText etMile;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;

    public FreeEvaluateHeaderHolder(View itemView) {
        super(itemView);
        // Resolves the image loader and resources once per holder so that later binding can reuse
        // them.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }


    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {

    }
}
