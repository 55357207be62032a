/*
 * Shows a credit class row as one of two tiers. Level 2 maps to the first entry of the creditLevel
 * and creditLevelDescrib string arrays plus the golden icon. Any other level maps to the second
 * entry plus the silver icon.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Credit;

public class CreditClassItemHolder extends BaseHolder<Credit> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context mContext;
    ImageView ivPic;
    TextView tvTitle, tvContent;

    public CreditClassItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        mContext = itemView.getContext();
    }

    @Override
    public void setData(Credit data, int position) {
        // The arrays are read on every bind, and each must hold at least two entries or the
        // indexing below fails.
        Resources resources = mContext.getResources();
        String[] levels = resources.getStringArray(R.array.creditLevel);
        String[] descriptions = resources.getStringArray(R.array.creditLevelDescrib);
        // Level 2 uses index 0; level 1, 3 or any other value falls to index 1.
        if (data.getLevel() == 2) {//金牌
            tvTitle.setText(levels[0]);
            ivPic.setImageResource(R.mipmap.ic_class_golden);
            tvContent.setText(descriptions[0]);
        } else {
            tvTitle.setText(levels[1]);
            ivPic.setImageResource(R.mipmap.ic_class_silver);
            tvContent.setText(descriptions[1]);
        }
    }

    @Override
    protected void onRelease() {
        this.ivPic = null;
        this.tvTitle = null;
        this.tvContent = null;
    }
}
