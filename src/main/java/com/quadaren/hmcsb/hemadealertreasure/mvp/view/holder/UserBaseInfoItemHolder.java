/*
 * Binds one list row that shows a user's basic profile: a display name, a head image, a follow
 * label, and either a city line or a shop line with an address. The constructor looks up the image
 * loader, context and resources from the item view once, and setData reuses them on every bind.
 * setData picks one of two layouts. Platform 1 gets a fixed logo, the follow label and shop
 * details from the user's shop. Any other platform loads the head image from a URL and lets user
 * type 2 or 3 choose between the city line and the shop line. Data that is not a User changes
 * nothing.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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
import com.mellania.mvpbase.utils.DeviceUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

/**
 * 用户基础信息
 */
public class UserBaseInfoItemHolder extends BaseHolder<Object> {

    /**
     * ButterKnife fills these six fields through UserBaseInfoItemHolder_ViewBinding, so the layout
     * must contain every listed id.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_shopname)
    TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_attention)
    TextView tvAttention;

    /**
     * These are looked up once in the constructor, so each bind avoids repeating the lookups.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context mContext;
    private Resources resources;

    public UserBaseInfoItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        this.mContext = itemView.getContext();
        this.resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int position) {

        // Other data types return without touching any view, so a recycled row keeps what it
        // showed last.
        if (data instanceof User) {
            User user = (User)data;

            String realName = user.getName();
            // A null or empty name falls back to the phone number. For example, name "" with phone
            // "123" shows "123".
            tvName.setText(TextUtils.isEmpty(realName)?user.getPhone():realName);

            // Platform 1 uses a bundled logo rather than loading the user's head image.
            if(user.getPlatform() == 1){
                ivHead.setImageResource(R.drawable.ic_car_city_logo);

                tvAttention.setVisibility(View.VISIBLE);
                // The marked and unmarked states differ in icon, text and left padding: 5dp when
                // marked, 21dp otherwise.
                if (user.isMarked()) {
                    Drawable drawable = resources.getDrawable(R.mipmap.user_ic_unlove2);
                    // setCompoundDrawables draws a drawable at its own bounds, so the bounds must
                    // be set first or the icon has no size.
                    drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAttention.setCompoundDrawables(drawable,null, null, null);
                    tvAttention.setText(R.string.text_unattention);
                    tvAttention.setPadding(DeviceUtils.dpToPixel(mContext,5),0,0,0);
                } else {
                    Drawable drawable = resources.getDrawable(R.mipmap.user_ic_love2);
                    drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAttention.setCompoundDrawables(drawable,null, null, null);
                    tvAttention.setText(R.string.text_attention);
                    tvAttention.setPadding(DeviceUtils.dpToPixel(mContext,21),0,0,0);
                }

                // In this layout the city line is hidden and both shop lines are shown.
                tvCity.setVisibility(View.GONE);
                tvShopName.setVisibility(View.VISIBLE);
                tvShopAddress.setVisibility(View.VISIBLE);

                ShopInfo shopInfo = user.getUserShop();
                if(shopInfo != null){
                    String cityName = shopInfo.getCity();
                    String shopName = shopInfo.getShopName();
                    String addr = shopInfo.getAddr();

                    StringBuilder shopInfoBuilder = new StringBuilder();
                    // The shop line reads "city | shop name". StringBuilder writes a null part as
                    // the text "null".
                    shopInfoBuilder.append(cityName) //
                            .append(" | ") //
                            .append(shopName);
                    tvShopName.setText(shopInfoBuilder);
                    tvShopAddress.setText(TextUtils.isEmpty(addr) ? "" : addr);
                } else {
                    // Both shop lines are cleared when there is no shop, because the holder may
                    // still hold text from a previous user.
                    tvShopName.setText("");
                    tvShopAddress.setText("");
                }

            }else{
                //用户资料加载头像
                mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                        .url(user.getHeadImg())
                        .errorPic(R.mipmap.default_head)
                        .fallback(R.mipmap.default_head)
                        .imageRadius(5)
                        .imageView(ivHead)
                        .build());

                //用户资料userType=2(附带CityName)；userType=3(StoreName,Addr)
                String cityName = user.getCity();

                // Only user types 2 and 3 change visibility. Any other type leaves the views as a
                // previous bind set them.
                switch (user.getUserType()) {
                    case 2: //经纪人
                        tvAttention.setVisibility(View.GONE);
                        tvCity.setVisibility(View.VISIBLE);
                        tvShopName.setVisibility(View.GONE);
                        tvShopAddress.setVisibility(View.GONE);
                        // One trailing "市" is removed, so "ab市" shows as "ab" and "ab" stays as it
                        // is.
                        tvCity.setText(cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName);
                        break;
                    case 3: //商家
                        tvAttention.setVisibility(View.GONE);
                        tvCity.setVisibility(View.GONE);
                        tvShopName.setVisibility(View.VISIBLE);
                        tvShopAddress.setVisibility(View.VISIBLE);

                        // The shop line always starts with the trimmed city. " | shop name" is
                        // added only when the user has a shop, so with no shop the line is just
                        // the city.
                        StringBuilder shopInfoBuilder = new StringBuilder(cityName.endsWith("市") ? cityName.substring(0, cityName.length() - 1) : cityName);

                        ShopInfo info = user.getUserShop();
                        if (info != null) {
                            shopInfoBuilder.append(" | ").append(info.getShopName());
                            tvShopAddress.setText(info.getAddr());
                        } else {
                            tvShopAddress.setText("");
                        }
                        tvShopName.setText(shopInfoBuilder);
                        break;
                }
            }
        }
    }

    /**
     * This holder releases nothing, and its bound views stay referenced.
     */
    @Override
    protected void onRelease() {

    }
}
