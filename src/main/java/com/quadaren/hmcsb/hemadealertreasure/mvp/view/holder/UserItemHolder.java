/*
 * Fills one user row in a list with a display name, a shop name, a rounded avatar and an identity
 * tag chosen by user type. The constructor takes the image loader from the app component through
 * the item view's context, once per holder. setData then reuses that loader on every bind, and
 * onRelease drops view references when the holder is released.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public class UserItemHolder extends BaseHolder<User> {
    @BindView(R.id.iv_dealer_head)
    ImageView ivDealerHead;
    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;
    @BindView(R.id.tv_dealer_index)
    TextView tvDealerIndex;
    @BindView(R.id.tv_identity_tag)
    TextView tvIdentityTag;
    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;
    public UserItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    /**
     * Holders are recycled, so every branch below sets the tag's visibility itself; otherwise a
     * tag hidden for an earlier row would stay hidden.
     */
    @Override
    public void setData(User data, int position) {
        // A null item returns before any view is touched, so the row keeps whatever an earlier
        // bind put there.
        if(data ==null) return;
        String userName = data.getName();
        // Falls back to the phone number when the name is null or empty.
        tvDealerName.setText(TextUtils.isEmpty(userName)?data.getPhone():userName);
        tvDealerIndex.setText(data.getShopName());
        // errorPic and fallback both point at default_head, so a failed or absent avatar shows the
        // same default image, clipped with radius 5.
        mImageLoader.loadImage(itemView.getContext(),
                ImageConfigImpl.builder()
                        .url(data.getHeadImg())
                        .errorPic(R.mipmap.default_head)
                        .fallback(R.mipmap.default_head)
                        .imageRadius(5)
                        .imageView(ivDealerHead)
                        .build());
        // Type 2 shows a red broker tag. Type 3 shows a partner-dealer tag when isPartner() is
        // true and a blue certified-dealer tag otherwise. Type 1 and every other value hide the
        // tag with GONE, so it takes no space.
        switch (data.getUserType()){
            case 2:
                tvIdentityTag.setVisibility(View.VISIBLE);
                tvIdentityTag.setText("认证经纪人");
                tvIdentityTag.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.setting_flag_bg_red));
                break;
            case 3:
                tvIdentityTag.setVisibility(View.VISIBLE);
                // 是否为合作车商
                if(data.isPartner()){
                    tvIdentityTag.setText("合作车商");
                    tvIdentityTag.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.setting_cooperater_status_bg));
                }else {
                    tvIdentityTag.setText("认证车商");
                    tvIdentityTag.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.setting_flag_bg_blue));
                }
                break;
            case 1:
            default:
                tvIdentityTag.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onRelease() {
        this.ivDealerHead = null;
        this.tvDealerName = null;
        this.tvDealerIndex = null;
    }
}
