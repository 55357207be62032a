/*
 * Fills one list row for a Car: title, license date with mileage, up to three tags, a sold/under
 * status overlay, the first photo, the price, the selection mark, a real-photo flag and a
 * last-changed date. The constructor fetches the app component's image loader and the resources
 * from the row's context. setData is then called for each position. It writes every view from the
 * Car's fields on each call. onRelease clears part of the view fields when the holder is released.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

public class OldCarItemHolder extends BaseHolder<Object> {

  private Resources resources;
  private AppComponent mAppComponent;
  private ImageLoader mImageLoader;

  @BindView(R.id.iv_car_image)
  ImageView ivCarImage;
  @BindView(R.id.tv_alpha)
  TextView tvAlpha;
  @BindView(R.id.tv_car_title)
  TextView tvCarTitle;
  @BindView(R.id.tv_car_condition)
  TextView tvCarCondition;
  @BindView(R.id.tv_car_feature1)
  TextView tvCarFeature1;
  @BindView(R.id.tv_car_feature2)
  TextView tvCarFeature2;
  @BindView(R.id.tv_car_feature3)
  TextView tvCarFeature3;
  @BindView(R.id.tv_car_price)
  TextView tvCarPrice;
  @BindView(R.id.cb_select_car)
  ImageView ivSelect;
  @BindView(R.id.tv_is_real)
  TextView tvIsReal;
  @BindView(R.id.tv_modify_time)
  TextView tvModifyTime;

  private String [] carStatuses;

  public OldCarItemHolder(View itemView) {
    super(itemView);
    // The AppComponent is taken from the row view's context, and its ImageLoader is used for every
    // photo load in setData.
    mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    mImageLoader = mAppComponent.imageLoader();
    resources = itemView.getResources();
    carStatuses = itemView.getResources().getStringArray(R.array.carStatus);
  }

  @Override
  public void setData(Object data, int position) {
    // On null data, or data that is not a Car, the row keeps whatever an earlier bind wrote.
    if (data == null)
      return;
    if (data instanceof Car) {
      Car car = (Car) data;
      // The title is set only when brand, series and model are all non-empty; otherwise it is
      // cleared.
      if (!TextUtils.isEmpty(car.getBrandName()) && !TextUtils.isEmpty(car.getSeriesName()) && !TextUtils.isEmpty(car.getModelName())) {
        tvCarTitle.setText(car.getBrandName() + " " + car.getSeriesName() + " " + car.getModelName());
      } else {
        tvCarTitle.setText("");
      }
      if (!TextUtils.isEmpty(car.getLicenseTime())) {
        // Expects licenseTime to have at least 8 characters and keeps only a "YYYY-MM-" style
        // prefix.
        String t = car.getLicenseTime().substring(0, 8);
        // The first dash becomes 年 and the second 月, so "YYYY-MM-" turns into "YYYY年MM月", and the
        // mileage text is then appended after a slash.
        t = t.replaceFirst("-", "年").replaceFirst("-", "月");
        tvCarCondition.setText( t+ "/" + String.format(resources.getString(R.string.text_mileage), car.getMileage()));
      } else {
        tvCarCondition.setText("");
      }
      if (car.getTagNames() != null) {
        // Tags come as one comma-separated string, for example "a,b,c,d"; only the first three are
        // shown, and any extra ones are ignored.
        String[] tagNames = car.getTagNames().split(",");
        int len = tagNames.length;
        if (len == 1) {
          tvCarFeature1.setText(tagNames[0]);
        } else if (len == 2) {
          tvCarFeature1.setText(tagNames[0]);
          tvCarFeature2.setText(tagNames[1]);
        } else {
          tvCarFeature1.setText(tagNames[0]);
          tvCarFeature2.setText(tagNames[1]);
          tvCarFeature3.setText(tagNames[2]);
        }
        // The visibility is set from the count, so slots left over from a recycled row are hidden
        // rather than cleared; with one tag, feature2 and feature3 keep old text but are GONE.
        tvCarFeature1.setVisibility(len > 0 ? View.VISIBLE : View.GONE);
        tvCarFeature2.setVisibility(len > 1 ? View.VISIBLE : View.GONE);
        tvCarFeature3.setVisibility(len > 2 ? View.VISIBLE : View.GONE);
      } else {
        tvCarFeature1.setVisibility(View.GONE);
        tvCarFeature2.setVisibility(View.GONE);
        tvCarFeature3.setVisibility(View.GONE);
      }
      // Only status 2 (sold label) and status 3 (under label) show the overlay; 0, 1 and every
      // other value hide it.
      switch (car.getStatus()) {
        case 0:
        case 1:
        default:
          tvAlpha.setVisibility(View.GONE);
          break;
        case 2:
          tvAlpha.setVisibility(View.VISIBLE);
          tvAlpha.setText(resources.getText(R.string.label_status_sold));
          break;
        case 3:
          tvAlpha.setVisibility(View.VISIBLE);
          tvAlpha.setText(resources.getText(R.string.label_status_under));
       break;
      }
      if(car.getPicUrls() != null){
        // Only the first URL is loaded; if picUrls is null, the fallback image is shown.
        String[] urls =  car.getPicUrls().split(",");
        // The 10 is passed as the corner radius; car_none is shown if the load fails or the URL is
        // null.
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                .url(urls[0])
                .errorPic(R.mipmap.car_none)
                .fallback(R.mipmap.car_none)
                .imageRadius(10)
                .imageView(ivCarImage)
                .build());
      } else {
        ivCarImage.setImageResource(R.mipmap.car_none);
      }

      // The sell price is inserted into the text_sell_price4 format string as it comes from the
      // Car.
      tvCarPrice.setText(String.format(resources.getString(R.string.text_sell_price4), car.getSellPrice()));
      // The selected state of the ImageView comes from the Car's isSelect, so the drawable decides
      // how it looks.
      ivSelect.setSelected(car.isSelect());
      tvIsReal.setVisibility(car.isPicRealFlag() ? View.VISIBLE : View.GONE);
      String gmtModify = car.getGmtModify();
      String gmtCreate = car.getGmtCreat();
      // Uses gmtModify, or gmtCreate if it is empty, or else shows nothing; dashes become dots and
      // the first 10 characters are kept, so "YYYY-MM-DD hh:mm" shows as "YYYY.MM.DD".
      tvModifyTime.setText(TextUtils.isEmpty(gmtModify) ? (TextUtils.isEmpty(gmtCreate) ? "" : gmtCreate.replaceAll("-", ".").substring(0, 10)) : gmtModify.replaceAll("-", ".").substring(0, 10));//时间格式转换
    }
  }

  @Override
  protected void onRelease() {
    // Only the image, condition, feature and price views are cleared here; the other bound views
    // stay referenced.
    ivCarImage = null;
    tvCarCondition = null;
    tvCarFeature1 = null;
    tvCarFeature2 = null;
    tvCarFeature3 = null;
    tvCarPrice = null;
  }
}
