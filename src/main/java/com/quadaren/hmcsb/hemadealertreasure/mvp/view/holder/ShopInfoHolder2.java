/*
 * Fills a user profile header row with the avatar, either a masked phone or a name with a status
 * label, and an optional shop block holding the shop name and address. setData handles a User or a
 * NewCarUser (unwrapped to its User) and does nothing for null or other data. The shop name and
 * address text go through string resources used as format templates, each taking one argument.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.NewCarUser;

public class ShopInfoHolder2 extends BaseHolder<Object> {
    ImageView ivHead;
    TextView tvName,tvPhone,tvShopName2,tvUserStatus,tvAttention,tvShopAddress;
    LinearLayout layoutShop;

    private Resources resources;
    private Context mContext;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;


    /**
     * Resources, context and the shared image loader are captured once here and reused by every
     * setData call.
     */
    public ShopInfoHolder2(View itemView) {
        super(itemView);
        resources = itemView.getResources();
        this.mContext = itemView.getContext();
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        this.mImageLoader = mAppComponent.imageLoader();
    }


    @Override
    public void setData(Object data, int position) {
        if(data!=null&&(data instanceof User||data instanceof NewCarUser)){
            User user = null;
            if(data instanceof User){
                user = (User) data;
            }else if(data instanceof NewCarUser){
                user = ((NewCarUser) data).getUser();
            }

            mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                    .url(user.getHeadImg())
                    .imageView(ivHead)
                    .errorPic(R.mipmap.default_head)
                    .errorPic(R.mipmap.default_head)
                    .build());

            ShopInfo shopInfo = user.getUserShop();
            // A missing shop and a blank shop name both become an empty string, so the format call
            // below never receives null.
            String shopname = shopInfo==null||TextUtils.isEmpty(shopInfo.getShopName())?"":shopInfo.getShopName();
            switch (user.getUserType()){
                // Type 1 users see only the masked phone. Every other type sees the name and a
                // status label: type 2 reads as certified broker, partners read as partner dealer,
                // and all others read as certified dealer.
                case 1:
                    tvPhone.setVisibility(View.VISIBLE);
                    tvName.setVisibility(View.GONE);
                    tvUserStatus.setVisibility(View.GONE);
                    String phone =user.getPhone();
                    // Keeps the first three characters and everything from index 7 on, hiding
                    // indexes 3 to 6, so 12345678901 becomes 123****8901. A non-empty phone
                    // shorter than 7 characters throws.
                    tvPhone.setText(TextUtils.isEmpty(phone)?"":phone.substring(0,3)+"****"+phone.substring(7,phone.length()));
                    break;
                default:
                    tvPhone.setVisibility(View.GONE);
                    tvName.setVisibility(View.VISIBLE);
                    tvUserStatus.setVisibility(View.VISIBLE);
                    tvName.setText(user.getName());
                    tvUserStatus.setText(user.getUserType()==2?"认证经纪人":(user.isPartner()?"合作车商":"认证车商"));
            }

            // The shop block is hidden when there is no shop and shown otherwise.
            if(shopInfo==null){
                layoutShop.setVisibility(View.GONE);
            }else {
                layoutShop.setVisibility(View.VISIBLE);
                String province = shopInfo.getProvince();
                String city = shopInfo.getCity();
                String desc = shopInfo.getAddr();
                // Address parts are joined with single spaces, and blank parts are skipped without
                // leaving a gap. Province P, no city and address D give "P D".
                StringBuilder builder = new StringBuilder(TextUtils.isEmpty(province)?"":province);
                builder.append(TextUtils.isEmpty(city)?"":" "+city);
                builder.append(TextUtils.isEmpty(desc)?"":" "+desc);
                tvShopName2.setText(String.format(resources.getString(R.string.text_shopname),shopname));
                tvShopAddress.setText(String.format(resources.getString(R.string.text_shop_address),builder.toString()));
            }
        }
    }

    @Override
    protected void onRelease() {

    }
}
