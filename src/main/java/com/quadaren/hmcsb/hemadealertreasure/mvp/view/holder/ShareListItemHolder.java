/*
 * Renders one entry of a share history list from a ShareInfo. The date and browse count are set
 * first; then the entry's JSON object is turned with fastjson into an entity chosen by forwardType
 * (1 car, 2 video, 3 text, 4 and 5 poster), which supplies the title, picture and type label.
 * themeType further splits the car and poster cases. Images from URLs go through the app's
 * ImageLoader; fixed icons come from mipmap resources.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareInfo;

public class ShareListItemHolder extends BaseHolder<Object> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_browser_num)
    TextView tvBrowserNum;

    @BindView(R.id.iv_pic)
    ImageView ivPic;

    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Used to read the browse-count format string on every bind.
     */
    private Resources resources;

    public ShareListItemHolder(View itemView) {
        super(itemView);

        resources = itemView.getResources();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Object data, int position) {

        if (data instanceof ShareInfo) {
            ShareInfo shareInfo = (ShareInfo) data;

            tvDate.setText(shareInfo.getCreatTime());
            tvBrowserNum.setText(String.format(resources.getString(R.string.text_browser_number), shareInfo.getBrowseNum()));

            JSONObject jsonObject = shareInfo.getObj();
            // Returning here after the date and count leaves the title, picture and type label as
            // the recycled row last had them.
            if (jsonObject == null) {
                return;
            }
            int themeType = shareInfo.getThemeType();
            int forwardType = shareInfo.getForwardType();
            // There is no default branch, so a forwardType outside 1 to 5 also leaves the title,
            // picture and label unchanged.
            switch (forwardType) {
                case 1:
                    StringBuilder stringBuilder = new StringBuilder();
                    // Theme types 1 and 2 parse the object as Car and load its photo; any other
                    // theme parses it as NewCar and uses a fixed icon.
                    if (themeType == 1 || themeType == 2) {
                        Car car = JSON.toJavaObject(jsonObject, Car.class);
                        String brandName = car.getBrandName();
                        String series = car.getSeriesName();
                        String model = car.getModelName();

                        // Each non-empty part is followed by a space except the model, so brand
                        // "A", empty series and model "M" give "A M", and a brand alone gives "A "
                        // with a trailing space.
                        if (!TextUtils.isEmpty(brandName)) {
                            stringBuilder.append(brandName + " ");
                        }

                        if (!TextUtils.isEmpty(series)) {
                            stringBuilder.append(series + " ");
                        }

                        if (!TextUtils.isEmpty(model)) {
                            stringBuilder.append(model);
                        }

                        tvTitle.setText(stringBuilder.toString());

                        //图片
                        String pictures = car.getPicUrls();
                        // Only the first URL of a comma-separated list is loaded. A string made
                        // only of commas, such as ",,", splits into an empty array because
                        // trailing empty parts are dropped. The length check then skips loading,
                        // and the previous image stays.
                        if (TextUtils.isEmpty(pictures)) {
                            ivPic.setImageResource(R.mipmap.car_none);
                        } else {
                            String[] pics = pictures.split(",");
                            if (pics.length > 0) {
                                mImageLoader.loadImage(itemView.getContext(),
                                        ImageConfigImpl.builder()
                                                .url(pics[0])
                                                .imageView(ivPic)
                                                .build());

                            }
                        }
                    } else {
                        // This branch builds the title from the same three name parts but always
                        // shows the fixed new-car icon.
                        NewCar newCar = JSON.toJavaObject(jsonObject, NewCar.class);
                        String brandName = newCar.getBrandName();
                        String series = newCar.getSeriesName();
                        String model = newCar.getModelName();

                        if (!TextUtils.isEmpty(brandName)) {
                            stringBuilder.append(brandName + " ");
                        }

                        if (!TextUtils.isEmpty(series)) {
                            stringBuilder.append(series + " ");
                        }

                        if (!TextUtils.isEmpty(model)) {
                            stringBuilder.append(model);
                        }

                        tvTitle.setText(stringBuilder.toString());

                        ivPic.setImageResource(R.mipmap.share_ic_newcar);
                    }

                    // Together with the parse choice above: theme 1 is Car with the h5 label, 2 is
                    // Car with the text label, 3 is NewCar with the h5 label, and any other value
                    // is NewCar with the text label.
                    if (themeType == 1 || themeType == 3) {

                        tvType.setText(R.string.share_car_h5);
                    } else {
                        tvType.setText(R.string.share_car_text);
                    }
                    break;
                case 2:
                    // Video shares show the clip's content as the title, next to a fixed video
                    // icon.
                    FunnyVideo funnyVideo = JSON.toJavaObject(jsonObject, FunnyVideo.class);
                    tvTitle.setText(funnyVideo.getContent());

                    ivPic.setImageResource(R.mipmap.share_ic_video);
                    tvType.setText(R.string.share_video);

                    break;
                case 3:
                    // Text shares show the article title with a fixed text icon.
                    FunnyText funnyText = JSON.toJavaObject(jsonObject, FunnyText.class);
                    tvTitle.setText(funnyText.getTitle());

                    ivPic.setImageResource(R.mipmap.share_ic_text);
                    tvType.setText(R.string.share_text);

                    break;
                case 4:
                    // Poster shares load the poster URL into the picture; the label is the
                    // user-poster string for theme 3 and the car-poster string for every other
                    // theme.
                    PosterInfo posterInfo = JSON.toJavaObject(jsonObject, PosterInfo.class);
                    tvTitle.setText(posterInfo.getDescr());

                    mImageLoader.loadImage(itemView.getContext(),
                            ImageConfigImpl.builder()
                                    .url(posterInfo.getUrl())
                                    .imageView(ivPic)
                                    .build());

                    tvType.setText(themeType == 3 ? R.string.share_user_poster : R.string.share_car_poster);

                    break;
                case 5:
                    // Parsed into the same PosterInfo as case 4 but always labelled as a car
                    // picture, whatever the theme.
                    PosterInfo posterInfo2 = JSON.toJavaObject(jsonObject, PosterInfo.class);
                    tvTitle.setText(posterInfo2.getDescr());

                    mImageLoader.loadImage(itemView.getContext(),
                            ImageConfigImpl.builder()
                                    .url(posterInfo2.getUrl())
                                    .imageView(ivPic)
                                    .build());

                    tvType.setText(R.string.share_car_picture);

                    break;
            }
        }
    }

    /**
     * Nothing is cleared here, so the view references stay set until the ButterKnife binding
     * unbinds them.
     */
    @Override
    protected void onRelease() {

    }
}
