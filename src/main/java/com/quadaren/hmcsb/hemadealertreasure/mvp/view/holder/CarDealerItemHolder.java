/*
 * Fills a dealer row from either a User or an AttentionResponse; the AttentionResponse carries a
 * selection flag and a JSON object that is turned back into a User. Both paths end in
 * updateDealerInfo, which sets the name, shop name and rounded avatar. It then picks an identity
 * tag and its style from the platform value, user type, partner flag and shop status. Any other
 * item, including null, leaves the row unchanged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import butterknife.BindView;

public class CarDealerItemHolder extends BaseHolder<Object> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    @BindView(R.id.iv_dealer_head)
    ImageView ivDealerHead;
    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;
    @BindView(R.id.tv_dealer_index)
    TextView tvDealerIndex;
    @BindView(R.id.tv_identity_tag)
    TextView tvIdentityTag;
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    private Resources resources;

    public CarDealerItemHolder(View itemView) {
        super(itemView);
        // Keeps the image loader and the resources from the view's context for use on every bind.
        Context context = itemView.getContext();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
        resources = context.getResources();
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof User) {
            updateDealerInfo((User) data);
        }else if (data instanceof AttentionResponse){
            AttentionResponse response = (AttentionResponse) data;
            JSONObject object = response.getObj();
            // The selection mark is set even when the response has no user object; in that case
            // the rest of the row keeps its previous content.
            ivSelect.setSelected(response.isSelect());
            if (object!=null){
                // Round-trips the JSONObject through a JSON string with fastjson, so its keys map
                // onto User's properties.
                String info = object.toJSONString();
                User user = JSON.parseObject(info,User.class);
                updateDealerInfo(user);
            }
        }
    }

    private void updateDealerInfo(User info) {
        String userName = info.getName();
        ShopInfo shopInfo = info.getUserShop();
        // An empty or null name falls back to the phone number, and a missing shop shows an empty
        // shop line.
        tvDealerName.setText(TextUtils.isEmpty(userName) ? info.getPhone() : userName);
        tvDealerIndex.setText(shopInfo == null ? "" : shopInfo.getShopName());
        // Sends the head image URL to the shared loader with a corner radius of 5. The default
        // head picture is shown when loading fails or when the URL is null.
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
                .builder()
                .url(info.getHeadImg())
                .errorPic(R.mipmap.default_head)
                .fallback(R.mipmap.default_head)
                .imageRadius(5)
                .imageView(ivDealerHead)
                .build());
        // Platform value 1 takes precedence over user type: the tag gets the platform style and
        // text, and the shop line is hidden.
        if (info.getPlatform()==1){
            tvIdentityTag.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.platform_flag_bg));
            tvIdentityTag.setTextColor(resources.getColor(R.color.platform_flag_color));
            tvIdentityTag.setVisibility(View.VISIBLE);
            tvIdentityTag.setText("平台");
            tvDealerIndex.setVisibility(View.GONE);
        }else {
            tvIdentityTag.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.home_authen_bg));
            tvIdentityTag.setTextColor(resources.getColor(R.color.authen_flag_color));
            int userType = info.getUserType();
            // User type 2 shows its tag and leaves the shop line's visibility as it was. Type 3
            // shows a dealer tag and the shop line. Any other type hides both.
            switch (userType) {
                case 2:
                    tvIdentityTag.setVisibility(View.VISIBLE);
                    tvIdentityTag.setText("经纪人");
                    break;
                case 3:
                    tvIdentityTag.setVisibility(View.VISIBLE);
                    if (info.isPartner()){
                        tvIdentityTag.setText("合作车商");
                    }else {
                        // A non-partner type 3 user gets the certified dealer text only when its
                        // shop has status 2; with no shop, or any other status, the plain dealer
                        // text is used.
                        tvIdentityTag.setText(shopInfo ==null?"车商":(shopInfo.getStatus() == 2 ? "认证车商" : "车商"));
                    }
                    tvDealerIndex.setVisibility(View.VISIBLE);
                    break;
                default:
                    tvIdentityTag.setVisibility(View.GONE);
                    tvDealerIndex.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onRelease() {
        ivDealerHead = null;
        tvDealerName = null;
        tvDealerIndex = null;
    }
}
