/*
 * Binds a compact funny-video row with no author name or avatar, showing only the content text, a
 * compacted browse count and a cover image. The constructor caches the app component and its image
 * loader. Each setData call casts the item, refreshes the user from the component's extras,
 * formats the count and starts one cover load. onRelease clears the cover and description
 * references.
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

public class FunnyVideoItemHolder2 extends BaseHolder<Object> {
    SimpleDateFormat simpleFormat;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_surface)
    ImageView ivSurface;
    @BindView(R.id.tv_browser_number)
    TextView tvNumber;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    private boolean isLogin;
    private User mUser;

    public FunnyVideoItemHolder2(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        simpleFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
    }

    /**
     * Expects data to be a FunnyVideo; any other type fails the cast.
     */
    @Override
    public void setData(Object data, int position) {
        FunnyVideo entity = (FunnyVideo) data;
        // The user is updated only when the extras contain "user"; otherwise the previous value is
        // kept.
        if (mAppComponent.extras().containsKey("user"))
            mUser = (User) mAppComponent.extras().get("user");
        isLogin = mUser != null && !TextUtils.isEmpty(mUser.getToken());
        tvDescription.setText(entity.getContent());
        int browseNum = entity.getBrowseNum();
        String number = "";
        // Uses the same count rule as the full row: values below 10000 are shown as they are,
        // larger ones become value / 10000, cut by round_down to one decimal, plus "w".
        if (browseNum < 10000) {
            number = String.valueOf(browseNum);
        } else {
            number = "" + browseNum / 10000F;
            number = BigDecimalUtils.round_down(number, 1) + "w";
        }
        tvNumber.setText(number);
        String coverPath = entity.getCover();
        String cover = "";
        if (!TextUtils.isEmpty(coverPath)) {
            // When the cover has a query string, that query is replaced by a fixed resize query
            // and the base path is kept, so "a/b.jpg?v=2" becomes
            // "a/b.jpg?x-oss-process=image/resize,p_30". A path without "?" is used unchanged and
            // gets no resize query.
            if (coverPath.contains("?")) {
                String[] split = coverPath.split("\\?");
                cover = split[0] + "?x-oss-process=image/resize,p_30";
            } else {
                cover = coverPath;
            }
        }
        // The cover is drawn with a corner radius of 5 and the default video image on error or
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
    }

    @Override
    protected void onRelease() {
        ivSurface = null;
        tvDescription = null;
    }
}
