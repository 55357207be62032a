/*
 * Image loader for the banner widget: for each path the banner passes in, it starts a Glide load
 * tied to the given context, applies center-crop and a GlideRoundTransform, and shows the result
 * in the given ImageView.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils.http;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * 图片加载Glide
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(path);
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.transform(new GlideRoundTransform(context, 5));//这里的5就是圆角
        builder.apply(options);
        builder.into(imageView);
    }

}
