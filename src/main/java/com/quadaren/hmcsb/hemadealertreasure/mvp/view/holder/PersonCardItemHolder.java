/*
 * Renders a user's business card from a User: name, phone, avatar, a promotion QR code with a
 * logo, area, business scope and optional shop details. The constructor caches Context, Resources
 * and the shared ImageLoader. setData draws everything in one pass and ignores data that is not a
 * User. The QR code bitmap is created anew on each bind, from a fixed page address followed by the
 * user id.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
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
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.QRCodeUtil1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

public class PersonCardItemHolder extends BaseHolder<Object> {
	// 名字，手机号，头像，推广二维码，地区，经营范围，店铺名，店铺地址
	@BindView(R.id.tv_name) TextView    tvName;
	@BindView(R.id.tv_phone) TextView    tvPhone;
	@BindView(R.id.iv_head) ImageView   ivHead;
	@BindView(R.id.iv_code) ImageView   ivCode;
	@BindView(R.id.tv_area) TextView    tvArea;
	@BindView(R.id.tv_scope) TextView    tvScope;
	@BindView(R.id.layout_shop) ConstraintLayout layoutShop;
	@BindView(R.id.tv_shopname) TextView    tvShopName;
	@BindView(R.id.tv_shop_address) TextView    tvShopAddress;


	private Context mContext;
	// 管理 app 全局对象，如 ImageLoader
	private AppComponent mAppComponent;
	// 图片管理器
	private ImageLoader mImageloader;
	private Resources resources;



	public PersonCardItemHolder(View itemView) {
		super(itemView);
		mContext = itemView.getContext();
		// 可以将 AppComponent 返回的 ImageLoader 保存下来, 注意不要被回收, 防止内存泄漏
		mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
		mImageloader = mAppComponent.imageLoader();
		resources = itemView.getResources();
	}

	@Override
	public void setData(Object data, int position) {
		if (data instanceof User) {
			User item = (User) data;

			String name = item.getName();

			// Falls back to the phone when the name is null or empty, so the name line is not left
			// blank.
			tvName.setText(TextUtils.isEmpty(name)?item.getPhone():name);

			tvPhone.setText(item.getPhone());

			mImageloader.loadImage(mContext, ImageConfigImpl.builder()
					.imageView(ivHead)
					.errorPic(R.mipmap.default_head)
					.fallback(R.mipmap.default_head)
					.url(item.getHeadImg())
					.build());

			// The user id is appended as the last query value, so id 42 ends the payload with
			// uId=42.
			String info = "https://dealer.example/csb/html/carDealer?fromApp=1&uId=" + item.getId();

			LogUtils.debugInfo(TAG, "二维码ImageView的最大宽高：" + ivCode.getMaxWidth() +"  "+ivCode.getMaxHeight());
			// The bitmap size is the view's max width and height minus 2, each passed through
			// DeviceUtils.dpToPixel; for example a max width of 120 gives dpToPixel(118).
			Bitmap codeBitmap = QRCodeUtil1.createQRCodeBitmap(info, DeviceUtils.dpToPixel(mContext, ivCode.getMaxWidth() - 2), DeviceUtils.dpToPixel(mContext, ivCode.getMaxHeight() - 2));

			// The logo's bitmap is taken from its drawable and combined with the code by
			// QRCodeUtil1.addLogo before display.
			Bitmap bitmapLogo = ((BitmapDrawable)resources.getDrawable(R.mipmap.logo_person_share)).getBitmap();
			ivCode.setImageBitmap(QRCodeUtil1.addLogo(codeBitmap, bitmapLogo));

			String province = item.getProvince();
			String city = item.getCity();// 去除城市名末尾的“市”


			// Joins province and trimmed city with a space: 浙江 and 杭州市 give "浙江 杭州". Null or empty
			// parts become empty, so when both are missing the text is a single space.
			StringBuilder builder = new StringBuilder(TextUtils.isEmpty(province)? "": province)
					.append(" ")
					.append(TextUtils.isEmpty(city)? "": (city.endsWith("市")? city.substring(0, city.length()-1): city));
			tvArea.setText(builder.toString());

			// 经营范围：1,旧车，2,新车，3,混合
			int managementType = item.getManagementType();
			// Codes 1, 2 and 3 map to the used, new and mixed scope labels; any other code clears
			// the text.
			switch (managementType) {
				case 1:
					tvScope.setText(R.string.text_scope_old);
					break;
				case 2:
					tvScope.setText(R.string.text_scope_new);
					break;
				case 3:
					tvScope.setText(R.string.text_scope_all);
					break;
				default:
					tvScope.setText("");
					break;
			}
			// CertApplyType 为 0 时显示店铺信息
			int certApplyType = item.getCertApplyType();
			if (certApplyType != 0) {
				layoutShop.setVisibility(View.GONE);
			} else {
				layoutShop.setVisibility(View.VISIBLE);
				ShopInfo shopInfo = item.getUserShop();
				// The nested shop object wins when present; otherwise the user's own shop name and
				// address fields are used.
				String shopName = shopInfo == null? item.getShopName(): shopInfo.getShopName();
				String addr = shopInfo == null? item.getAddr(): shopInfo.getAddr();
				tvShopName.setText(shopName);
				tvShopAddress.setText(addr);
			}
		}

	}

	@Override
	protected void onRelease() {
	}
}
