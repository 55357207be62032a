/*
 * A header row holder whose setData and onRelease are empty, so the row shows only its inflated
 * layout, whatever data and position are passed.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;

public class AdvanceEvaluateHeaderHolder extends BaseHolder<Object> {


    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(Object data, int position) {

    }

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    private Resources resources;

    public AdvanceEvaluateHeaderHolder(View itemView) {
        super(itemView);
        // The app component is taken from the item view's context, and only its image loader is
        // kept.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        this.resources = itemView.getResources();
    }

}
