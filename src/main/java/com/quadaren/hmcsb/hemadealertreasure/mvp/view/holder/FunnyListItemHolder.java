/*
 * Binds one video row of a list from either a VideoResponse wrapper or a bare FunnyVideo. It loads
 * a rounded cover and a circular avatar through the app's image loader, and shows the user name,
 * description, a short view count and the selected state. A wrapper without a video shows
 * placeholder images and empty text, and a video that is not online shows a placeholder cover. Any
 * other data type leaves the row unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VideoResponse;

public class FunnyListItemHolder extends BaseHolder<Object> {

    ImageView ivHead;
    ImageView ivSurface;
    TextView tvName;
    TextView tvDescription;
    TextView tvNumber;
    ImageView ivSelect;


    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private User mUser;

    public FunnyListItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Object data, int position) {
        // A VideoResponse keeps its own selection flag, which is used even when it carries no
        // video.
        if (data instanceof VideoResponse) {
            VideoResponse videoResponse = (VideoResponse) data;
            FunnyVideo videoInfo = videoResponse.getUserVedio();
            if (videoInfo == null) {
                ivSurface.setImageResource(R.mipmap.trends_vedio_unfold);
                ivHead.setImageResource(R.mipmap.default_head);
                tvName.setText("");
                tvDescription.setText("");
                tvNumber.setText("");
                ivSelect.setSelected(videoResponse.isSelect());
            } else {
                String cover = videoInfo.getCover();
                // The cover URL is cut at the first "?", so "a.jpg?x=1" loads "a.jpg"; a null or
                // empty cover becomes an empty string and falls back to the default image.
                cover = TextUtils.isEmpty(cover) ? "" : (cover.contains("?") ? cover.split("\\?")[0] : cover);
                mImageLoader.loadImage(itemView.getContext(),
                        ImageConfigImpl
                                .builder()
                                .url(cover)
                                .errorPic(R.mipmap.funny_vedio_default)
                                .fallback(R.mipmap.funny_vedio_default)
                                .imageRadius(5)
                                .imageView(ivSurface)
                                .build());
                // The avatar is cropped to a circle, and default_head replaces it when the URL is
                // null or the load fails.
                mImageLoader.loadImage(itemView.getContext(),
                        ImageConfigImpl
                                .builder()
                                .url(videoInfo.getHeadImg())
                                .errorPic(R.mipmap.default_head)
                                .fallback(R.mipmap.default_head)
                                .isCircle(true)
                                .imageView(ivHead)
                                .build());
                tvName.setText(videoInfo.getUserName());
                tvDescription.setText(videoInfo.getContent());
                int browseNum = videoInfo.getBrowseNum();
                // Counts below 10000 are shown as they are. Larger ones are divided by 10000,
                // passed as a string to round_down with one decimal place and given a "w" suffix,
                // so 12345 starts as 1.2345.
                tvNumber.setText(browseNum < 10000 ? String.valueOf(browseNum) : (BigDecimalUtils.round_down(browseNum / 10000.0f + "", 1) + "w"));
                ivSelect.setSelected(videoResponse.isSelect());
            }
        } else if (data instanceof FunnyVideo) {
            FunnyVideo videoInfo = (FunnyVideo) data;
            // Only online videos load a cover; offline ones show the unfold placeholder without a
            // request.
            if(videoInfo.isOnline()) {
                String cover = videoInfo.getCover();
                // Unlike the wrapper path, a cover with a query string gets a fixed resize suffix
                // after the cut, while a cover without "?" loads unchanged.
                cover = TextUtils.isEmpty(cover) ? "" : (cover.contains("?") ? cover.split("\\?")[0] + "?x-oss-process=image/resize,p_30" : cover);
                mImageLoader.loadImage(itemView.getContext(),
                        ImageConfigImpl
                                .builder()
                                .url(cover)
                                .errorPic(R.mipmap.funny_vedio_default)
                                .fallback(R.mipmap.funny_vedio_default)
                                .imageRadius(5)
                                .imageView(ivSurface)
                                .build());
            } else {
                ivSurface.setImageResource(R.mipmap.trends_vedio_unfold);
            }
            mImageLoader.loadImage(itemView.getContext(),
                    ImageConfigImpl
                            .builder()
                            .url(videoInfo.getHeadImg())
                            .errorPic(R.mipmap.default_head)
                            .fallback(R.mipmap.default_head)
                            .isCircle(true)
                            .imageView(ivHead)
                            .build());
            tvName.setText(videoInfo.getUserName());
            tvDescription.setText(videoInfo.getContent());
            int browseNum = videoInfo.getBrowseNum();
            tvNumber.setText(browseNum < 10000 ? String.valueOf(browseNum) : (BigDecimalUtils.round_down(browseNum / 10000.0f + "", 1) + "w"));
            // Here the selected state comes from the video itself rather than from a wrapper.
            ivSelect.setSelected(videoInfo.isSelect());
        }

    }

    @Override
    protected void onRelease() {
        // On release the holder drops its head, cover, name and description view references.
        ivHead = null;
        ivSurface = null;
        tvName = null;
        tvDescription = null;
    }
}
