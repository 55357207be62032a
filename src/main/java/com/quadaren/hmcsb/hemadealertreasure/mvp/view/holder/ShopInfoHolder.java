/*
 * Fills a list row that shows either a person or a car-city entry, with avatar, name, up to three
 * tags and an address line. setData accepts a User, a NewCarUser (unwrapped to its User) or a
 * CarCityInfo, and ignores null or any other object. The constructor fetches the image loader from
 * the app component once, so every bind reuses it. Each branch sets only the views it owns: the
 * person branch leaves tvTag1 alone, and the car-city branch leaves tvTag2 and tvTag3 as an
 * earlier bind set them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ImgLoadUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarCityInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.NewCarUser;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

public class ShopInfoHolder extends BaseHolder<Object> {
    RoundImageView ivHead;
    TextView tvName,tvAddress;
    TextView tvTag1,tvTag2,tvTag3;
    private Context mContext;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;


    public ShopInfoHolder(View itemView) {
        super(itemView);
        resources = itemView.getResources();
        this.mContext = itemView.getContext();
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        this.mImageLoader = mAppComponent.imageLoader();
    }


    @Override
    public void setData(Object data, int position) {
        // A NewCarUser is expected to carry a non-null User, because the branch reads user fields
        // without a null check.
        if(data!=null&&(data instanceof User||data instanceof NewCarUser)){
            User user = null;
            if(data instanceof User){
                user = (User) data;
            }else if(data instanceof NewCarUser){
                user = ((NewCarUser) data).getUser();
            }
            String cityName = user.getCity();
            if(!TextUtils.isEmpty(cityName)){
                cityName = cityName.replace("市","");
            }
            tvName.setText(user.getName());
            mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .url(user.getHeadImg())
                    .imageView(ivHead)
                    .errorPic(R.mipmap.default_head)
                    .errorPic(R.mipmap.default_head)
                    .build());

            // User type 2 shows the broker tag with the plain city. Type 3 shows a dealer tag and
            // appends the shop name, so city A with shop S gives "A | S". Any other type hides
            // tvTag2 and blanks the address.
            switch (user.getUserType()){
                case 2:/*经纪人*/
                    tvTag2.setVisibility(View.VISIBLE);
                     tvTag2.setText("经纪人");
                    ShapeUtil.roundedCorner(mContext,"#FFF6F6","#FFF6F6",1,tvTag2);
                    tvAddress.setText(user.getCity());
                    break;
                case 3:/*车商*/
                    tvTag2.setVisibility(View.VISIBLE);
                    // A missing shop counts as status 0, so only a shop with status 2 earns the
                    // certified-dealer label.
                    int shopstatus = user.getUserShop()!=null?user.getUserShop().getStatus():0;
                    tvTag2.setText(shopstatus!=2?"车商":"认证车商");
                    ShapeUtil.roundedCorner(mContext,"#FFF6F6","#FFF6F6",1,tvTag2);
                    tvAddress.setText(user.getCity()+(user.getUserShop()!=null?" | "+user.getUserShop().getShopName():""));
                    break;
                default:
                    tvTag2.setVisibility(View.GONE);
                    tvAddress.setText("");
            }

            // tvTag3 is shown only for real-name status 2 and hidden otherwise.
            if(user.getRealNameStatus()==2){
                tvTag3.setVisibility(View.VISIBLE);
                ShapeUtil.roundedCorner(mContext,"#33cfe3ff","#33cfe3ff",1,tvTag3);
            }else{
                tvTag3.setVisibility(View.GONE);
            }
        }

        if(data!=null&& data instanceof CarCityInfo){
            CarCityInfo cityInfo = (CarCityInfo) data;
            User user = cityInfo.getUser();
            // Car-city rows show the bundled logo, cropped to a circle, instead of a remote
            // avatar.
            ImgLoadUtils.loadImageCircleCrop(mContext,R.drawable.ic_car_city_logo,ivHead);
            String cityName = user.getCity();
            tvName.setText(user.getName());
            tvTag1.setVisibility(View.VISIBLE);
            ShapeUtil.roundedCorner(mContext,"#fff2d2","#fff2d2",1,tvTag1);
            // The 市 suffix is stripped and a missing city becomes empty. City "A市" yields "A |
            // A车城", and no city yields " | 车城".
            if(!TextUtils.isEmpty(cityName)){
                cityName = cityName.replace("市","");
            }else{
                cityName = "";
            }
            tvAddress.setText(cityName+" | "+cityName+"车城");
        }
    }

    @Override
    protected void onRelease() {

    }
}
