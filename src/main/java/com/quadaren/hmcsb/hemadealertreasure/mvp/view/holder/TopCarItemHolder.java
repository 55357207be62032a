/*
 * Fills a car listing row from a Car with a title, registration date and mileage, the first photo,
 * the price, two feature flags, seller tags and a date. The constructor captures the shared image
 * loader and resources once. setData ignores null and casts any other data to Car. onRelease drops
 * three view references.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

public class TopCarItemHolder extends BaseHolder<Object> {
    ImageView ivCarImage;
    TextView tvCarTitle,tvCarCondition,tvCarPrice;
    TextView tvContactCar,tvIsReal,tvRealname,tvAuthen,tvModifyTime;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;

    public TopCarItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        this.resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data == null) return;
        // Any data that is not a Car throws ClassCastException here.
        Car car = (Car) data;

        tvCarTitle.setText(car.getBrandName()+" "+car.getSeriesName()+" "+car.getModelName());
        // The first 8 characters of a date like YYYY-MM-DD become YYYY年MM月, with the two dashes
        // replaced in order. An empty license time leaves the previous text in place.
        if(!TextUtils.isEmpty(car.getLicenseTime())){
              tvCarCondition.setText(car.getLicenseTime().substring(0,8).replaceFirst("-","年").replaceFirst("-","月")+"/"+String.format(resources.getString(R.string.text_mileage),car.getMileage()));
        }
        // Pictures arrive as one comma-separated string, and only the first URL is shown, with
        // rounded corners. Without any pictures, the bundled placeholder is set directly.
        if(car.getPicUrls()!=null){
            String[] imgarray = car.getPicUrls().split(",");
            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                    .url(imgarray[0])
                    .errorPic(R.mipmap.car_none)
                    .fallback(R.mipmap.car_none)
                    .imageRadius(10)
                    .imageView(ivCarImage)
                    .build());
        } else {
            ivCarImage.setImageResource(R.mipmap.car_none);
        }

        tvCarPrice.setText(String.format(resources.getString(R.string.text_sell_price4),car.getSellPrice()));
        // The contact and real-photo tags show only when the matching flag is true.
        tvContactCar.setVisibility(car.isContactCarFlag()?View.VISIBLE:View.GONE);
        tvIsReal.setVisibility(car.isPicRealFlag()?View.VISIBLE:View.GONE);

        String date = car.getDate();
        String creatDate = car.getGmtCreat();
        int userStatus = car.getUserStatus();
        /*用户认证状态【10未认证 20待审 21驳回 30经纪人 31车商】*/
        switch (userStatus){
            case 30://经纪人认证
                tvAuthen.setVisibility(View.VISIBLE);
                tvRealname.setVisibility(View.VISIBLE);
                tvAuthen.setText("经纪人");
                break;
            case 20://审核中经纪人
                tvAuthen.setVisibility(View.VISIBLE);
                tvRealname.setVisibility(View.GONE);
                tvAuthen.setText("经纪人");
                break;
            case 21://审核驳回车商
                tvAuthen.setVisibility(View.VISIBLE);
                tvRealname.setVisibility(View.GONE);
                tvAuthen.setText("车商");
                break;
            case 31://车商认证
                tvAuthen.setVisibility(View.VISIBLE);
                tvRealname.setVisibility(View.VISIBLE);
                tvAuthen.setText("车商");
                break;
            case 10://普通用户
                tvAuthen.setVisibility(View.GONE);
                tvRealname.setVisibility(View.GONE);
                break;
        }
        // Shows the first 10 characters of date, falls back to the creation time, and shows
        // nothing when both are empty. Whichever value is used needs at least 10 characters.
        tvModifyTime.setText(TextUtils.isEmpty(date)?(TextUtils.isEmpty(creatDate)?"":creatDate.substring(0,10)):(date.substring(0,10)));
    }

    @Override
    protected void onRelease() {
        // Nulls only these three views, and the other bound views keep their references.
        ivCarImage=null;
        tvCarCondition = null;
        tvCarPrice = null;
    }
}
