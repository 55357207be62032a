/*
 * Shows one brand entry in a list row: the brand name, a count line built from a string resource,
 * and a picture loaded from a URL through the app's image loader. The constructor gets the loader
 * from the app component and keeps the row's context for resource lookups. setData draws only when
 * the item is a SeekBrandBean, and it relies on the three views that the companion binding class
 * assigns first.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekBrandBean;

public class SeekBrandContentItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context ctx;

    public SeekBrandContentItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        ctx = itemView.getContext();
    }

    @Override
    public void setData(Object data, int position) {
        // Items of any other type, or null, leave the row's previous contents in place.
        if (data instanceof SeekBrandBean) {
            SeekBrandBean bean = (SeekBrandBean) data;
            tvName.setText(bean.getBrand());
            tvNum.setText(ctx.getString(R.string.text_seek_brand_num,bean.getCount()));
            mImageLoader.loadImage(itemView.getContext(),
                    ImageConfigImpl.builder()
                            .url(bean.getPic())
                            .imageView(ivPic)
                            .build());
        }
    }
}
