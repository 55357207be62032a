/*
 * Fills one list row from a BaseInfo record for a cooperating partner: avatar, name, a fixed
 * status label and badge, phone, shop name, region and address. The constructor wires the context,
 * resources and image loader from the row view in the same way as BaseInfoItemHolder.
 * BaseInfoItemHolder2_ViewBinding assigns the view fields before setData runs, and onRelease
 * clears all nine of them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BaseInfo;
import com.luck.picture.lib.tools.StringUtils;

public class BaseInfoItemHolder2 extends BaseHolder<Object> {

    /**
     * Assigned by BaseInfoItemHolder2_ViewBinding through required lookups. They stay null until
     * then.
     */
    ImageView ivUserHead;
    TextView tvUserName;
    TextView tvRealNameStatus;
    TextView tvUserStatus;
    TextView tvName;
    TextView tvPhone;
    TextView tvShopName;
    TextView tvLocation;
    TextView tvDetailLocation;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context mContext;
    private Resources resources;

    public BaseInfoItemHolder2(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        mContext = itemView.getContext();
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int positon) {
        // Null data returns early, so the previous contents stay visible.
        if (data == null) {
            return;
        }
        // Non-BaseInfo objects throw ClassCastException.
        BaseInfo baseInfo = (BaseInfo) data;
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url(baseInfo.getHeadImg())
                        .errorPic(R.mipmap.default_head)
                        .fallback(R.mipmap.default_head)
                        .imageRadius(5)
                        .imageView(ivUserHead)
                        .build());
        tvUserName.setText(baseInfo.getName());
        // The status label is fixed and does not depend on any field of the record.
        tvUserStatus.setText(R.string.setting_authen_cooperater);
        //实名认证在认证成功时才显示
        tvRealNameStatus.setVisibility(View.VISIBLE);
        //合作商合作成功，实名认证成功
        tvRealNameStatus.setBackgroundResource(R.drawable.realname_status2);
        // Uses the same drawable, colour and text as case 2 of setRealnameStatus, whatever
        // realNameStatus the record holds.
        StringUtils.modifyTextViewDrawable(tvRealNameStatus, resources.getDrawable(R.mipmap.setting_realname_success), 0);
        tvRealNameStatus.setTextColor(resources.getColor(R.color.realname_success));
        tvRealNameStatus.setText(resources.getText(R.string.user_realname_sucess));

        tvName.setText(baseInfo.getName());
        tvPhone.setText(baseInfo.getPhone());
        tvShopName.setText(baseInfo.getShopName());
        // The province and city are joined with one space, so "Zhejiang" and "Hangzhou" give
        // "Zhejiang Hangzhou". A null part is concatenated as the text null.
        tvLocation.setText(baseInfo.getProvince() + " " + baseInfo.getCity());
        tvDetailLocation.setText(baseInfo.getAddr());
    }


    /**
     * Maps codes 0–3 to the same badge styles as BaseInfoItemHolder. Any other code leaves the
     * badge unchanged.
     */
    private void setRealnameStatus(BaseInfo user) {
        switch (user.getRealNameStatus()) {
            case 0:
                tvRealNameStatus.setBackgroundResource(R.drawable.realname_status0);
                StringUtils.modifyTextViewDrawable(tvRealNameStatus, resources.getDrawable(R.mipmap.setting_realname_uncommit), 0);
                tvRealNameStatus.setTextColor(resources.getColor(R.color.gray1));
                tvRealNameStatus.setText(resources.getText(R.string.user_realname_uncommit));
                break;
            case 1:
                tvRealNameStatus.setBackgroundResource(R.drawable.realname_status1);
                StringUtils.modifyTextViewDrawable(tvRealNameStatus, resources.getDrawable(R.mipmap.setting_realname_checking), 0);
                tvRealNameStatus.setTextColor(resources.getColor(R.color.realname_checking));
                tvRealNameStatus.setText(resources.getText(R.string.user_realname_checking));
                break;
            case 2:
                tvRealNameStatus.setBackgroundResource(R.drawable.realname_status2);
                StringUtils.modifyTextViewDrawable(tvRealNameStatus, resources.getDrawable(R.mipmap.setting_realname_success), 0);
                tvRealNameStatus.setTextColor(resources.getColor(R.color.realname_success));
                tvRealNameStatus.setText(resources.getText(R.string.user_realname_sucess));
                break;
            case 3:
                tvRealNameStatus.setBackgroundResource(R.drawable.realname_status3);
                StringUtils.modifyTextViewDrawable(tvRealNameStatus, resources.getDrawable(R.mipmap.setting_realname_failed), 0);
                tvRealNameStatus.setTextColor(resources.getColor(R.color.realname_failed));
                tvRealNameStatus.setText(resources.getText(R.string.user_realname_failed));
                break;
        }
    }

    @Override
    protected void onRelease() {
        // Clears every view reference the binding class assigns.
        ivUserHead = null;
        tvUserName = null;
        tvRealNameStatus = null;
        tvUserStatus = null;
        tvName = null;
        tvPhone = null;
        tvShopName = null;
        tvLocation = null;
        tvDetailLocation = null;
    }
}
