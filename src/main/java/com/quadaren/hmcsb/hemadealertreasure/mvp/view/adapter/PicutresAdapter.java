/*
 * Pages through a list of OldCarPicture items for a ViewPager. Each page is inflated fresh in
 * instantiateItem, added to the container and returned as its own key, which isViewFromObject
 * matches by identity and destroyItem removes. The image is loaded through the app component's
 * ImageLoader, with car_none used for errors and fallbacks. A page shows an optional caption with
 * place and date plus a counter, and taps are forwarded to a PictureListener with the page index.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarPicture;

import java.util.List;

public class PicutresAdapter extends PagerAdapter {
    private Context mContext;
    private List<OldCarPicture> pics;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    public PicutresAdapter(Context context,List<OldCarPicture> pics){
        this.pics=pics;
        this.mContext=context;
        mAppComponent=ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader=mAppComponent.imageLoader();
    }
    @Override
    public int getCount() {
        return pics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by the page view itself, so identity comparison is enough.
        return o==view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OldCarPicture pic=pics.get(position);
        // Inflating with a null root leaves the page's layout params to be set when the container
        // adds it.
        View parent= LayoutInflater.from(mContext).inflate(R.layout.layout_oldcar_pic,null);
        // Tapping a page reports its index; the listener is called without a null check, so it
        // must be set before pages can be tapped.
        parent.setOnClickListener(v -> {
            listener.previewPictures(position);
        });
        ImageView photoView=(ImageView) parent.findViewById(R.id.iv_pic);
        mImageLoader.loadImage(mContext ,
                ImageConfigImpl
                        .builder()
                        .url(pic.getPicUrls())
                        .errorPic(R.mipmap.car_none)
                        .fallback(R.mipmap.car_none)
                        .imageView(photoView)
                        .build());
        TextView loctaion_v=(TextView)parent.findViewById(R.id.tv_location);
        TextView number_v=(TextView)parent.findViewById(R.id.tv_number);
        String loactoin=pic.getAddress();
        String photoTime=pic.getPhotoTime();
        String sourceType=pic.getSourceType();
        // The caption is shown only when both address and photo time are non-empty and sourceType
        // is empty or anything but "3".
        if (!StringUtils.isEmpty(loactoin)&&!StringUtils.isEmpty(photoTime)
                &&(StringUtils.isEmpty(sourceType)||(!StringUtils.isEmpty(sourceType)&&!"3".equals(sourceType)))){
            int timeLenth=photoTime.length();
            loctaion_v.setVisibility(View.VISIBLE);
            // Only the first 10 characters of a longer photo time are kept; a time of 10
            // characters or fewer is shown whole.
            loctaion_v.setText("发自 "+loactoin+" "+(timeLenth>10?photoTime.substring(0,10):photoTime));
        }else{
            loctaion_v.setVisibility(View.GONE);
        }

        // position+1 is added as numbers before the string join, so the first of five pictures
        // reads "1/5".
        number_v.setText(position+1+"/"+pics.size());
        container.addView(parent);
        return parent;
    }


    private PictureListener listener;

    public void setPictureListener(PictureListener listener) {
        this.listener = listener;

    }

    public interface PictureListener{
        void previewPictures(int position);
    }
}
