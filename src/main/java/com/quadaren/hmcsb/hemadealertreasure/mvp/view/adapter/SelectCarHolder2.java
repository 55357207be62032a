/*
 * Binds one Car row of the 70006 layout: a title, a condition line joined with " | ", and a
 * three-column grid of the car's images that can be collapsed or expanded. Image taps go to the
 * OnImageSelectListener supplied by SelectCarAdapter, with the tapped image's grid position and
 * this row's list position. The expand state lives on the Car (isShowMore), and SelectCarAdapter
 * flips it before asking for a rebind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ImageBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

import java.util.List;

import butterknife.BindView;

public class SelectCarHolder2 extends BaseHolder<Object> {
	@BindView(R.id.tv_car_title)
	TextView tvCarTitle;
	@BindView(R.id.tv_car_condition)
	TextView tvCarCondition;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.tv_show_more)
	TextView tvShowMore;

	private AppComponent mAppComponent;
	private ImageLoader mImageLoader;// 用于加载图片的管理类

	private Context context;
	private Resources resources;
	private User mUser;

	private SelectCarAdapter.OnImageSelectListener listener;

	/**
	 * Sets the listener after the one-argument constructor has obtained the image loader, the
	 * context and the resources.
	 */
	public SelectCarHolder2(SelectCarAdapter.OnImageSelectListener listener, View itemView) {
		this(itemView);
		this.listener = listener;
	}

	public SelectCarHolder2(View itemView) {
		super(itemView);
		this.context = itemView.getContext();
		mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
		this.mImageLoader = mAppComponent.imageLoader();
		this.resources = itemView.getResources();
		// The user is read from the app component's extras only when that key is present;
		// otherwise mUser stays null.
		if (mAppComponent.extras().containsKey("user")) {
			mUser = (User) mAppComponent.extras().get("user");
		}
	}

	@Override
	public void setData(Object data, int position) {
		if (!(data instanceof Car)) {
			return;
		}
		Car car = (Car) data;
		tvCarTitle.setText(car.getBrandName() + " " + car.getSeriesName() + " " + car.getModelName());
		String licenseTime = car.getLicenseTime();
		String city = car.getCity();
		StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(licenseTime)) {
			// Keeps the first eight characters of a yyyy-MM-dd style value (year, dash, two-digit
			// month, dash). It then turns the first dash into 年 and the second into 月, so the day
			// is dropped.
			licenseTime = licenseTime.substring(0, 8).replaceFirst("-", "年").replaceFirst("-", "月");
			sb.append(licenseTime);
			sb.append(" | ");
		}
		sb.append(String.format(resources.getString(R.string.text_mileage), car.getMileage()));
		sb.append(" | ");
		if (!TextUtils.isEmpty(city)) {
			// A single trailing 市 is removed, so a city name ending in 市 is shown without that
			// suffix.
			city = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
			sb.append(city);
			sb.append(" | ");
		}
		sb.append(String.format(resources.getString(R.string.text_sell_price2), Double.valueOf(car.getSellPrice())));
		tvCarCondition.setText(sb.toString());

		List<ImageBean> list = car.getImageBean();
		// When the car is not hidden, the toggle is shown and the grid is either left at full
		// height (expanded) or clipped to 82dp. When the car is hidden, the toggle is removed and
		// the grid's height is left as it is.
		if (!car.isHide()) {
			tvShowMore.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
			if (car.isShowMore()) {
				tvShowMore.setText("收起");
				tvShowMore.setSelected(true);
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			} else {
				tvShowMore.setText("展开选择更多图片");
				tvShowMore.setSelected(false);
				layoutParams.height = DeviceUtils.dpToPixel(itemView.getContext(), 82f);
			}
			recyclerView.setLayoutParams(layoutParams);
		} else {
			tvShowMore.setVisibility(View.GONE);
		}
		// A new three-column grid manager and a new adapter are created on every bind, so the grid
		// shows this car's image list rather than the list from the row's previous binding.
		recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
		BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_select_image, list) {
			@Override
			protected void convert(BaseViewHolder helper, ImageBean imageBean) {
				TextView tvSelectNum = helper.getView(R.id.tv_select_num);
				RoundImageView imageView = helper.getView(R.id.iv_image);
				// A select number of 0 hides the badge; any other value is shown as text.
				if (imageBean.getSelectNum() != 0) {
					tvSelectNum.setVisibility(View.VISIBLE);
					tvSelectNum.setText(String.valueOf(imageBean.getSelectNum()));
				} else {
					tvSelectNum.setVisibility(View.GONE);
				}
				mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl
						.builder()
						.url(imageBean.getImagePath())
						.errorPic(R.mipmap.car_none)
						.fallback(R.mipmap.car_none)
						.imageRadius(5)
						.imageView(imageView)
						.build());
				helper.getView(R.id.rl_image).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// helper.getLayoutPosition() is the image's place inside the grid, and
						// position is the car's place in the outer list as passed to setData.
						listener.onImageSelect(v, helper.getLayoutPosition(), position);
					}
				});
			}
		};
		recyclerView.setAdapter(baseQuickAdapter);
	}
}
