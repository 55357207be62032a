/*
 * Builds one funny-video page per FunnyVideo entry for a ViewPager. instantiateItem inflates the
 * page, records it in a position-to-view map and hands that map to the callback to bind a playback
 * surface. destroyItem removes the page from both the map and the container, so the map holds just
 * the pages currently attached.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.aliyun;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<FunnyVideo> mData;
    private VideoViewInterface mCallback;
    /**
     * Position to page view, for pages the pager currently has instantiated.
     */
    private Map<Integer, View> views;

    public  MyPagerAdapter(Context mContext, List<FunnyVideo> mData, VideoViewInterface callback) {
        this.mContext = mContext;
        this.mData = mData;
        this.mCallback = callback;
        views = new HashMap<>();
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so identity is enough.
        return view ==object;
    }


    //没有缓存的展示item


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //加载自己的视频播放界面
        @SuppressLint("ResourceType")
        View layout = View.inflate(mContext, R.layout.layout_funny_video,null);
        // Stored before the callback runs so the callback can find the new page under its
        // position.
        views.put(position, layout);
        mCallback.bindSurfaceHolder(views, position);
        container.addView(layout);
        return layout;
    }



    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        views.remove(position);
        container.removeView(view);
    }

    public interface VideoViewInterface{
        void bindSurfaceHolder(Map<Integer, View> views, int position);
    }
}
