/*
 * Fills a profile header row from BaseInfo: avatar, phone, a home-page link and a right arrow on
 * the head row. The constructor caches Resources, Context and the app-wide ImageLoader from the
 * item view's context. setData then uses the audit status to decide both whether the link is
 * visible and whether the arrow shows. Data that is not a BaseInfo is ignored.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BaseInfo;

public class PersonBaseInfoItemHolder extends BaseHolder<Object> {
	@BindView(R.id.iv_head) ImageView ivHead;
	@BindView(R.id.tv_head) TextView  tvHead;
	@BindView(R.id.tv_phone) TextView  tvPhone;
	@BindView(R.id.tv_homepage) TextView  tvHomePage;


	private Resources resources;
	private Context mContext;
	// 管理 app 全局对象，如 ImageLoader
	private AppComponent mAppComponent;
	// 图片管理器
	private ImageLoader mImageloader;

	public PersonBaseInfoItemHolder(View itemView) {
		super(itemView);
		resources = itemView.getResources();
		mContext = itemView.getContext();
		// 可以将 AppComponent 返回的 ImageLoader 保存下来, 注意不要被回收, 防止内存泄漏
		mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
		mImageloader = mAppComponent.imageLoader();
	}

	@Override
	public void setData(Object data, int position) {
		if (data instanceof BaseInfo) {
			BaseInfo item = (BaseInfo) data;
			int auditStatus = item.getAuditStatus();
			// Only status 2 shows the home-page link; every other value hides it.
			boolean isAuthenPass = (auditStatus == 2);
			tvHomePage.setVisibility(isAuthenPass?View.VISIBLE:View.GONE);

			// A failed load or a null URL both show the default head image.
			mImageloader.loadImage(mContext, ImageConfigImpl.builder()
					.url(item.getHeadImg())
					.errorPic(R.mipmap.default_head)
					.fallback(R.mipmap.default_head)
					.imageView(ivHead)
					.build());

			tvPhone.setText(item.getPhone());

			// 审核中或失败时不显示右侧箭头
			Drawable drawablenLeft =  resources.getDrawable(R.mipmap.ic_right_gray);
			// setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
			// to its minimum size first.
			drawablenLeft.setBounds(0, 0, drawablenLeft.getMinimumWidth(), drawablenLeft.getMinimumHeight());
			// The arrow goes in the right-hand slot; status 1 or 3 passes null, and every other
			// status, including 0 and 2, shows it.
			tvHead.setCompoundDrawables(null ,null, (auditStatus == 1 || auditStatus == 3)?null:drawablenLeft, null);
		}
	}


	@Override
	protected void onRelease() {

	}
}
