/*
 * Shows one picture in a row, loading a URL or local path with Glide into the title image view.
 * The content text and remove icon are bound by ButterKnife but not set here, so any text or click
 * handling for them must happen outside this holder. onRelease drops all three view references.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class SelectPictureItemHolder extends BaseHolder<String> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @BindView(R.id.iv_title)
    ImageView ivCarImage;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.iv_remove)
    ImageView ivRemove;

    public SelectPictureItemHolder(View itemView) {
        super(itemView);

        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(String urlOrPath, int position) {

        // The check is true for any non-null String, so the only case skipped is null, which
        // leaves the previous image in place.
        if(urlOrPath instanceof String){

            // A color resource acts as the placeholder while loading, and DiskCacheStrategy.ALL
            // lets Glide cache both the original and the resized image.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // Using the item's context ties the Glide request to that context's lifecycle, so it
            // stops when the screen is destroyed.
            Glide.with(itemView.getContext())
                    .load(urlOrPath)
                    .apply(options)
                    .into(ivCarImage);

        }
    }

    @Override
    protected void onRelease() {
        this.ivCarImage = null;
        this.tvContent = null;
        this.ivRemove = null;
    }
}
