/*
 * Binds a FunnyVideo row with the uploader name, description, browse count, a cover image and a
 * head image, each image with corner radius 5 and a default picture. Each bind also reads the
 * "user" entry from the app component's extras and sets the login flag from whether that user has
 * a non-empty token.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class FunnyTopicListItemHolder extends BaseHolder<FunnyVideo> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    SimpleDateFormat simpleFormat;
    private DecimalFormat format;
    ImageView ivHead;
    ImageView ivSurface;
    TextView tvName;
    TextView tvDescription;
    TextView tvNumber;

    private User mUser;
    private boolean isLogin;
    public FunnyTopicListItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        this.simpleFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        // Two fixed decimals, used for counts of 10000 and above.
        this.format = new DecimalFormat("0.00");
    }

    @Override
    public void setData(FunnyVideo data, int position) {
        //获取用户
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
        this.isLogin=mUser != null && !TextUtils.isEmpty(mUser.getToken());
        this.tvName.setText(data.getUserName());
        this.tvDescription.setText(data.getContent());
        int number=data.getBrowseNum();
        // Counts under 10000 print as they are; otherwise the count divided by 10000 is formatted
        // with two decimals and "w" is appended, e.g. 15000 gives "1.50w".
        this.tvNumber.setText(number<10000?number+"":format.format(number/10000f)+"w");
        // errorPic and fallback point at the same default picture, so a failed cover load and a
        // missing cover look alike.
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder().url(data.getCover())
                .errorPic(R.mipmap.funny_vedio_default)
                .fallback(R.mipmap.funny_vedio_default)
                .imageRadius(5)
                .imageView(ivSurface)
                .build());
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder().url(data.getHeadImg())
                .errorPic(R.mipmap.default_head)
                .fallback(R.mipmap.default_head)
                .imageRadius(5)
                .imageView(ivHead)
                .build());
    }

    @Override
    protected void onRelease() {
        this.ivHead=null;
        this.ivSurface=null;
        this.tvName=null;
        this.tvDescription=null;
    }
}
