/*
 * Shows one selectable Tag as a row: its name in a TextView, and a checked or unchecked box image
 * chosen from the tag's checked flag.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;

import butterknife.BindView;

public class BrightItemHolder extends BaseHolder<Tag> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @BindView(R.id.tv_bright)
    TextView tvBright;
    @BindView(R.id.cb_bright)
    ImageView cbBright;

    public BrightItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    /**
     * Expects a non-null Tag. The image is set on every bind, so a recycled row never keeps the
     * previous tag's check state.
     */
    @Override
    public void setData(Tag data, int position) {
        tvBright.setText(data.getTagName());
        cbBright.setImageResource(data.isChecked() ? R.mipmap.cb_checked : R.mipmap.cb_nomal);
    }

    @Override
    protected void onRelease() {
        // Once these views are nulled, setData must not run again on this holder.
        tvBright = null;
        cbBright = null;
    }
}
