/*
 * Shows a person's authentication states in a list row from an AuthenInfo. setData picks a colour
 * and label for the overall audit status and for the real-name status. It shows the shop block
 * only when the certificate apply type is 0, and then fills it through handleShopAuthen. Colours
 * come from the Resources cached in the constructor, and data of any other type leaves the row
 * untouched.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AuthenInfo;

public class PersonAuthenInfoItemHolder extends BaseHolder<Object> {
	@BindView(R.id.tv_authen) TextView    tvAuthen;
	@BindView(R.id.tv_realname) TextView    tvRealName;
	@BindView(R.id.layout_shop) FrameLayout layoutShop;
	@BindView(R.id.tv_authen_shop) TextView    tvAuthenShop;


	/**
	 * Cached from the item view so each bind can look up colours without fetching Resources again.
	 */
	private Resources resources;

	public PersonAuthenInfoItemHolder(View itemView) {
		super(itemView);
		resources = itemView.getResources();
	}

	@Override
	public void setData(Object data, int position) {
		if (data instanceof AuthenInfo) {
			AuthenInfo item = (AuthenInfo) data;

			// CertApplyType 为 0 时显示店铺认证信息
			int certApplyType = item.getCertApplyType();

			// Any non-zero type hides the shop frame; for example type 1 hides it, while type 0
			// shows it and fills its status text.
			if (certApplyType != 0) {
				layoutShop.setVisibility(View.GONE);
			} else {
				layoutShop.setVisibility(View.VISIBLE);
				handleShopAuthen(item);
			}
			int auditStatus = item.getAuditStatus();
			switch (auditStatus) {
			// 认证状态：0:未认证,1:审核中,2:通过,3:失败
				case 2://通过
					tvAuthen.setTextColor(resources.getColor(R.color.authen_pass_color));
					// On pass, type 1 shows the agent label and every other type, including 0,
					// shows the dealer label.
					tvAuthen.setText(certApplyType == 1 ? R.string.text_agent : R.string.text_dealer);
					break;
				case 1://审核中
					tvAuthen.setTextColor(resources.getColor(R.color.authen_checking_color));
					tvAuthen.setText(R.string.text_authen_checking);
					break;
				case 3://失败
					tvAuthen.setTextColor(resources.getColor(R.color.authen_failed_color));
					tvAuthen.setText(R.string.text_authen_failed);
					break;
				// Status 0 and any value outside 0 to 3 share the not-authenticated colour and
				// label.
				case 0:
				default:
					tvAuthen.setTextColor(resources.getColor(R.color.authen_uncommit_color));
					tvAuthen.setText(R.string.text_unauthen);
					break;
			}

			int realNameStatus = item.getRealNameStatus();
			switch (realNameStatus) {
			// 实名认证状态：0:未实名,1:审核中,2:通过,3:失败
				case 2://通过
					tvRealName.setTextColor(resources.getColor(R.color.authen_pass_color));
					tvRealName.setText(R.string.text_realname_success);
					break;
				case 1://审核中
					tvRealName.setTextColor(resources.getColor(R.color.authen_checking_color));
					tvRealName.setText(R.string.text_realname_checking);
					break;
				case 3://失败
					tvRealName.setTextColor(resources.getColor(R.color.authen_failed_color));
					tvRealName.setText(R.string.text_realname_failed);
					break;
				// Same grouping as the audit switch: unknown values show as not real-named.
				case 0:
				default:
					tvRealName.setTextColor(resources.getColor(R.color.authen_uncommit_color));
					tvRealName.setText(R.string.text_unrealname);
					break;
			}
		}
	}

	@Override
	protected void onRelease() {

	}

	/**
	 * Sets the shop status text and colour for codes 0 to 3, and is called only when the shop
	 * frame is made visible. A code outside 0 to 3 matches no case and leaves the text and colour
	 * as they were.
	 */
	private void handleShopAuthen(AuthenInfo item) {
		int shopAuthStatus = item.getShopAuthenStatus();
		switch (shopAuthStatus) {
		// 店铺认证状态：0:未认证,1:审核中,2:通过,3:失败
			case 0:
				tvAuthenShop.setTextColor(resources.getColor(R.color.authen_uncommit_color));
				tvAuthenShop.setText(R.string.text_unauthen);
				break;
			case 1:
				tvAuthenShop.setTextColor(resources.getColor(R.color.authen_checking_color));
				tvAuthenShop.setText(R.string.text_authen_checking);
				break;
			case 2:
				tvAuthenShop.setTextColor(resources.getColor(R.color.authen_pass_color));
				tvAuthenShop.setText(R.string.text_authen_pass);
				break;
			case 3:
				tvAuthenShop.setTextColor(resources.getColor(R.color.authen_failed_color));
				tvAuthenShop.setText(R.string.text_authen_failed);
				break;
		}
	}
}
