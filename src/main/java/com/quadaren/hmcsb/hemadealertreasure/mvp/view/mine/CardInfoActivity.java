/*
 * Shows a personal card for the user held in the app component's extras under "user". initData
 * picks one of two layouts for the ViewStub: the simple card when the user has neither a shop name
 * nor a resume, and the fuller card with shop details otherwise. Both paths inflate the stub first
 * and then run initCommonView, which fills in the name, role, phone, region and avatar. Those view
 * lookups only succeed after inflation. The view binding routes clicks on the back button to
 * onViewClick.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

/**
 * 个人名片
 */

public class CardInfoActivity extends BaseActivity {

    /**
     * Taken from the application context in setupActivityComponent; it supplies both the extras
     * map and the image loader.
     */
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    /**
     * Read from the extras in initData, and every view-filling method after that reads it.
     */
    private User mUser;

    TextView tvTitle;
    ViewStub vsCard;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.card_info_title);
        // mUser is only assigned when the key is present.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
        ShopInfo shop = mUser.getUserShop();
        // When a ShopInfo exists, its own name is used in place of the user's shopName.
        String shopName = shop == null ? mUser.getShopName() : shop.getShopName();
        String shopReslume = mUser.getIndividualResume();

        if (TextUtils.isEmpty(shopName) && TextUtils.isEmpty(shopReslume)) {
            initSimpleView();
        } else {
            initComplexView();
        }
    }

    private void initCommonView() {
        TextView tvName = (TextView) findViewById(R.id.tv_name);
        tvName.setText(mUser.getName());

        TextView tvType = (TextView) findViewById(R.id.tv_user_type);
        // Partner status is checked first. Otherwise userType 2 picks the agent label and any
        // other type picks the dealer label.
        tvType.setText(mUser.isPartner() ? R.string.setting_authen_cooperater :
                mUser.getUserType() == 2 ? R.string.setting_authen_agent : R.string.setting_authen_dealer);

        TextView tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvPhone.setText(mUser.getPhone());

        TextView tvArea = (TextView) findViewById(R.id.tv_location);
        String province = mUser.getProvince();
        String city = mUser.getCity();
        // A trailing 省 or 市 is dropped before the two parts are joined with a space, so province
        // "广东省" and city "广州市" show as "广东 广州".
        tvArea.setText((province.endsWith("省") ? province.substring(0, province.length() - 1) : province) + " " +
                (city.endsWith("市") ? city.substring(0, city.length() - 1) : city));

        ImageView ivHead = (ImageView) findViewById(R.id.iv_head);

        // The loader shows default_head when the avatar URL fails to load, and also when no URL is
        // given.
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(mUser.getHeadImg()).errorPic(R.mipmap.default_head)
                .fallback(R.mipmap.default_head).imageView(ivHead).build());
    }

    private void initSimpleView() {
        // setLayoutResource has to come before setVisibility, because making the stub visible
        // inflates whatever layout it holds at that moment.
        vsCard.setLayoutResource(R.layout.layout_simple_card);
        vsCard.setVisibility(View.VISIBLE);
        initCommonView();
    }

    private void initComplexView() {
        vsCard.setLayoutResource(R.layout.person_layout_card);
        vsCard.setVisibility(View.VISIBLE);
        initCommonView();
        // These ids exist only in the fuller card, which was inflated by the call above.
        TextView tvShop = (TextView) findViewById(R.id.tv_shop_name);
        TextView tvAddress = (TextView) findViewById(R.id.tv_shop_address);
        TextView labelShop = (TextView) findViewById(R.id.label_shop_name);
        TextView labelAddress = (TextView) findViewById(R.id.label_shop_address);

        ShopInfo shop = mUser.getUserShop();

        String shopName = shop == null ? mUser.getShopName() : shop.getShopName();
        String address = shop == null ? mUser.getAddr() : shop.getAddr();
        // Without a shop name, the shop and address rows and their labels are all hidden even if
        // an address exists. This is the case when only a resume is set.
        if (TextUtils.isEmpty(shopName)) {
            tvShop.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
            labelShop.setVisibility(View.GONE);
            labelAddress.setVisibility(View.GONE);
        } else {
            tvShop.setText(shopName);
            tvAddress.setText(address);
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_person_card;
    }
}
