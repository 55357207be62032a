/*
 * Fills a horizontal strip with one tile per TopicTheme in the bound list, each showing the theme
 * name and image. Tapping a tile scrolls the strip to it and reports the tile's list index to the
 * FunnyEventListener given at construction. The strip is rebuilt from scratch on every bind, and
 * onRelease drops the container reference.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TopicTheme;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyListAdapter;

import java.util.List;

public class FunnyTopicItemHolder extends BaseHolder<Object> {

    HorizontalScrollView scrollView;
    LinearLayout containerTopic;
    View tvUnderline;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private FunnyListAdapter.FunnyEventListener mCallback;
    private Context mContext;
    public FunnyTopicItemHolder(View itemView,FunnyListAdapter.FunnyEventListener callback) {
        super(itemView);
        // The underline is used right after super returns, so the view fields must already be
        // bound by then.
        this.tvUnderline.setVisibility(View.VISIBLE);
        this.mContext=itemView.getContext();
        this.mCallback=callback;
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Object data, int position) {
        // Old tiles are removed first; otherwise a reused holder would append to the previous
        // row's tiles.
        this.containerTopic.removeAllViews();
        // Unchecked cast: the payload must be a List of TopicTheme, and a non-List throws
        // ClassCastException here.
        List<TopicTheme> topicThemes=(List<TopicTheme>)data;
        int size=topicThemes.size();
        for(int index=0;index<size;index++){
            TopicTheme topic=topicThemes.get(index);
            View view= LayoutInflater.from(mContext).inflate(R.layout.topic_list_item,null);
            ImageView ivPic=view.findViewById(R.id.iv_pic);
            TextView tvMsg=view.findViewById(R.id.tv_message);
            tvMsg.setText(topic.getThemeName());
            mImageLoader.loadImage(mContext, ImageConfigImpl
                    .builder().url(topic.getThemeUrl())
                    .imageView(ivPic)
                    .build());
            // The tag keeps the tile's list position so the click handler can report it.
            view.setTag(index);

            view.setOnClickListener(v->{
                // v.getLeft() is the tile's x offset inside the container, so scrolling to it
                // brings the tile to the strip's left edge; a tile at x=300 scrolls the strip to
                // 300.
                FunnyTopicItemHolder.this.scrollView.scrollTo(v.getLeft(),0);
                mCallback.handleTopicEvent((Integer) view.getTag());
            });

            containerTopic.addView(view);
        }
    }

    @Override
    protected void onRelease() {
        this.containerTopic=null;
    }
}
