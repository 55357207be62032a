/*
 * Fills one list row from a User record: avatar, name, audit status, a real-name badge, a masked
 * ID number, both ID card photos and an optional business card image.
 * BaseInfoItemHolder_ViewBinding assigns the view fields, and they must be assigned before setData
 * runs. The constructor takes the image loader from the app component of the row's context, and
 * every image in setData is requested through it. setData casts the Object to User and calls
 * setRealnameStatus only for audit status 2, so the badge is styled only in that branch.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.luck.picture.lib.tools.StringUtils;

public class BaseInfoItemHolder extends BaseHolder<Object> {

    /**
     * Package-private so BaseInfoItemHolder_ViewBinding can assign them directly; each stays null
     * until that binding runs.
     */
    ImageView ivUserHead;
    TextView tvUserName;
    TextView tvRealNameStatus;
    TextView tvUserStatus;
    TextView tvName;
    TextView tvPhone;
    TextView tvIdCardNumber;
    ImageView ivIdCardFront;
    ImageView ivIdCardBehind;
    LinearLayout cardLayout;
    ImageView ivCard;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context mContext;
    private Resources resources;

    public BaseInfoItemHolder(View itemView) {
        super(itemView);
        // Context, resources and the image loader all come from the row view, so they stay fixed
        // for this holder's lifetime.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        mContext = itemView.getContext();
        resources = itemView.getResources();
    }

    @Override
    public void setData(Object data, int positon) {
        // Returns without touching any view, so whatever an earlier bind wrote stays on screen.
        if (data == null) {
            return;
        }
        // Any non-null object that is not a User throws ClassCastException here.
        User user = (User) data;
        // Only the avatar sets an error and fallback image; a failed load or a null URL shows
        // default_head.
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url(user.getHeadImg())
                        .errorPic(R.mipmap.default_head)
                        .fallback(R.mipmap.default_head)
                        .imageRadius(5)
                        .imageView(ivUserHead)
                        .build());
        tvUserName.setText(user.getName());
        // Audit codes outside 1–3 leave tvUserStatus and the badge exactly as an earlier bind left
        // them.
        switch (user.getAuditStatus()) {
            case 1:
                tvUserStatus.setText(R.string.setting_authening);
                break;
            case 2:
                //实名认证在认证成功时才显示
                tvUserStatus.setText((user.getUserType() == 3) ? R.string.setting_authen_dealer : R.string.setting_authen_agent);
                // Only this branch changes the badge's visibility. Cases 1 and 3 leave it as the
                // layout or an earlier bind set it.
                tvRealNameStatus.setVisibility(View.VISIBLE);
                setRealnameStatus(user);
                break;
            case 3:
                tvUserStatus.setText(R.string.setting_authen_failed);
                break;
        }
        tvName.setText(user.getName());
        tvPhone.setText(user.getPhone());
        String idCardNo = user.getIdCardNo();
        // Keeps the first six characters and appends twelve asterisks, so an 18-character number
        // stays 18 characters long. A non-empty value shorter than six characters makes substring
        // throw.
        tvIdCardNumber.setText(TextUtils.isEmpty(idCardNo) ? "" : idCardNo.substring(0, 6) + "************");
        // Unlike the avatar, the two ID card loads give no error or fallback image.
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url(user.getFrontIdCardUrl())
                        .imageView(ivIdCardFront)
                        .imageRadius(10)
                        .build());
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url(user.getBackIdCardUrl())
                        .imageView(ivIdCardBehind)
                        .imageRadius(10)
                        .build());
        //businessCard 名片
        if (TextUtils.isEmpty(user.getBusinessCard())) {
            // A null or empty card URL hides the whole card section. Otherwise the section is
            // shown and its image is loaded.
            cardLayout.setVisibility(View.GONE);
        } else {
            cardLayout.setVisibility(View.VISIBLE);
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl.builder()
                            .url(user.getBusinessCard())
                            .imageView(ivCard)
                            .imageRadius(10)
                            .build());
        }
    }

    /**
     * Each code from 0 to 3 sets four properties together: background, drawable, text colour and
     * text. Any other code leaves all four from the previous bind.
     */
    private void setRealnameStatus(User user) {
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
        // Clears only these four view references. The other view fields keep theirs.
        ivUserHead = null;
        tvUserName = null;
        tvRealNameStatus = null;
        tvUserStatus = null;
    }
}
