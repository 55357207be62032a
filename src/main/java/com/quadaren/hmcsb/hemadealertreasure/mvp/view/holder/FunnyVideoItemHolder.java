/*
 * Binds one funny-video list item into a recycled row, showing the author name, the content text,
 * a compacted browse count, a rounded cover and a circular avatar. The constructor fetches the app
 * component's image loader once. Each setData call refreshes the cached user from the component's
 * extras, formats the count and starts two image loads. onRelease drops the view references that
 * the binding class filled in.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.text.TextUtils;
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
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import java.text.SimpleDateFormat;

public class FunnyVideoItemHolder extends BaseHolder<Object> {
    SimpleDateFormat simpleFormat;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_surface)
    ImageView ivSurface;
    @BindView(R.id.tv_browser_number)
    TextView tvNumber;

    /**
     * Taken from the app-wide component in the constructor, so every bind reuses the same loader.
     */
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private boolean isLogin;
    private User mUser;

    public FunnyVideoItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        simpleFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
    }

    /**
     * Expects data to be a FunnyVideo; any other type fails the cast with a ClassCastException.
     */
    @Override
    public void setData(Object data, int position) {
        FunnyVideo entity = (FunnyVideo) data;
        // mUser is replaced only when the extras hold a "user" entry, so otherwise the user from
        // an earlier bind stays cached.
        if (mAppComponent.extras().containsKey("user"))
            mUser = (User) mAppComponent.extras().get("user");
        isLogin = mUser != null && !TextUtils.isEmpty(mUser.getToken());
        tvName.setText(entity.getUserName());
        tvDescription.setText(entity.getContent());
        int browseNum = entity.getBrowseNum();
        String number = "";
        // Counts below 10000 are shown as they are; larger counts are divided by 10000 and get a
        // "w" suffix. For example, 12345 becomes the string "1.2345", which round_down is asked to
        // cut to one decimal. Even Integer.MAX_VALUE / 10000 stays below 10^7, so Float's string
        // form never switches to exponent notation here.
        if (browseNum < 10000) {
            number = String.valueOf(browseNum);
        } else {
            number = "" + browseNum / 10000F;
            number = BigDecimalUtils.round_down(number, 1) + "w";
        }
        tvNumber.setText(number);
        String coverPath = entity.getCover();
        String cover = "";
        // Keeps only the part before the first "?", so "a/b.jpg?v=2" loads as "a/b.jpg"; a null or
        // empty path leaves cover as "".
        if (!TextUtils.isEmpty(coverPath)) {
            if (coverPath.contains("?")) {
                String[] split = coverPath.split("\\?");
                cover = split[0];
            } else {
                cover = coverPath;
            }
        }
        // The cover uses a corner radius of 5 and the same placeholder image on error and on
        // fallback.
        ImageConfigImpl imageConfig = ImageConfigImpl
                .builder()
                .url(cover)
                .errorPic(R.mipmap.funny_vedio_default)
                .fallback(R.mipmap.funny_vedio_default)
                .imageRadius(5)
                .imageView(ivSurface)
                .build();
        mImageLoader.loadImage(itemView.getContext(), imageConfig);
        // The config variable is reused for the avatar, which is drawn as a circle with the
        // default head image as its fallback.
        imageConfig = ImageConfigImpl
                .builder()
                .url(entity.getHeadImg())
                .errorPic(R.mipmap.default_head)
                .fallback(R.mipmap.default_head)
                .isCircle(true)
                .imageView(ivHead)
                .build();
        mImageLoader.loadImage(itemView.getContext(), imageConfig);
    }

    @Override
    protected void onRelease() {
        ivHead = null;
        ivSurface = null;
        tvName = null;
        tvDescription = null;
    }
}
