/*
 * Shows a car's pictures from a String[] of image URLs. For each URL it inflates a picture item,
 * loads the image into it through the ImageLoader taken from the AppComponent in the constructor,
 * and adds the item to pictureContainer. Items that are not a String[] are skipped.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;

public class NewCarPictureHolder extends BaseHolder<Object>{
    @BindView(R.id.container_picture)
    LinearLayout pictureContainer;

    private Context mContext;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public NewCarPictureHolder(View itemView){
        super(itemView);
        this.mContext=itemView.getContext();
        this.mAppComponent= ArmsUtils.obtainAppComponentFromContext(mContext);
        this.mImageLoader=mAppComponent.imageLoader();
    }

    @Override
    public void setData(Object data, int position) {
        if(data==null) return;
        if(data instanceof String[]){
            String[] pictures=(String[])data;
            int len=pictures.length;
            // Children are added only while the container is empty, so later binds keep the
            // pictures from the first bind, whatever URLs they pass.
            if(pictureContainer.getChildCount()==0) {
                for (int i = 0; i < len; i++) {
                    // Inflating with a null parent drops the item's root layout params; the
                    // addView below supplies wrap-content width and match-parent height instead.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.newcar_detail_list_pic, null);
                    ImageView image = view.findViewById(R.id.iv_pic);
                    // Each URL gets a style query suffix appended; car_none is set as both the
                    // error and the fallback image.
                    mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                            .url(pictures[i] + "?x-oss-process=style/slide_style")
                            .errorPic(R.mipmap.car_none)
                            .fallback(R.mipmap.car_none)
                            .imageView(image)
                            .build());
                    pictureContainer.addView(view,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }

        }
    }

    @Override
    protected void onRelease() {

    }
}
