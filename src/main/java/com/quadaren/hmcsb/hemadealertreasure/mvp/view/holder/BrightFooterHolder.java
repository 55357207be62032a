/*
 * Holds a list footer row whose content comes entirely from its layout: setData binds nothing, and
 * onRelease drops the single bound TextView.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;

import butterknife.BindView;

public class BrightFooterHolder extends BaseHolder<Object> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @BindView(R.id.tv_finish)
    TextView tvFinish;

    public BrightFooterHolder(View itemView) {
        super(itemView);
        // Resolves the app component from the item view's context and keeps its image loader in a
        // field.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void onRelease() {
        tvFinish = null;
    }

    @Override
    public void setData(Object data, int position) {

    }
}
