/*
 * Pages Car entries as card views in a ViewPager, each page inflating a shell layout whose
 * ViewStub is filled with a template chosen by position and then populated from the car. mData and
 * mViews are parallel lists: addCardItem appends the car and a null slot, instantiateItem stores
 * the page's CardView in that slot, and destroyItem clears it. getCardViewAt therefore returns
 * null for pages not currently built. The first card built fixes the base elevation that sets each
 * card's maximum elevation.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.QRCodeUtil1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {


    private List<Car> mData;
    private float mBaseElevation;
    /**
     * Same length as mData; each index holds the live CardView for that page, or null.
     */
    private List<CardView> mViews;

    private Context mContext;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    private Resources resources;
    SimpleDateFormat format;

    public CardPagerAdapter(Context context) {
        mContext = context;
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = mAppComponent.imageLoader();
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        resources = mContext.getResources();
        format = new SimpleDateFormat("yyyy年MM月");
    }

    public void addCardItem(Car car) {
        // The null placeholder keeps mViews indexed like mData, which lets instantiateItem call
        // set(position) instead of add.
        mViews.add(null);
        mData.add(car);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter, container, false);
        container.addView(view);
        ViewStub viewStub = view.findViewById(R.id.vs_root);
        // Positions 0 and 1 get their own templates; any later position keeps the layout the stub
        // already names.
        switch (position) {
            case 0:
                viewStub.setLayoutResource(R.layout.public_templet1);
                break;
            case 1:
                viewStub.setLayoutResource(R.layout.public_templet2);
                break;
        }
        // Making the stub visible inflates the chosen template, which has to happen before bind
        // looks up its views.
        viewStub.setVisibility(View.VISIBLE);
        bind(mData.get(position), view);

        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // Captured from the first card built; if that card's elevation is 0, the value stays 0 and
        // the next card built is tried again.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // Example: a base elevation of 4 gives a maximum of 4 * 8 = 32.
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot drops the reference to the removed card, so getCardViewAt returns null
        // for this position.
        mViews.set(position, null);
    }

    private void bind(Car car, View view) {
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        tvPrice.setText(String.valueOf(car.getSellPrice()));
        ImageView ivHead = (ImageView) view.findViewById(R.id.iv_car);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvContact = (TextView) view.findViewById(R.id.tv_contact);
        ImageView code = (ImageView) view.findViewById(R.id.iv_code);
        mImageLoader.loadImage(mContext,
                ImageConfigImpl.builder().url(car.getPicUrls().split(",")[0]).imageRadius(5).imageView(ivHead).build());
        // The 55 by 55 QR code encodes a detail page address ending in the car id.
        code.setImageBitmap(QRCodeUtil1.createQRCodeBitmap("https://carshop.example/csb/html/carDeatil?appid=" + car.getId(),55,55));
        tvContact.setText(car.getSeriesName() + " " + car.getPhone());
        tvName.setText(car.getShopName());


        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvLicenseTime = view.findViewById(R.id.tv_license_time);
        TextView tvMile = view.findViewById(R.id.tv_mile);
        // Title, license time and mileage views exist only in some templates, so each is filled
        // only when found.
        if (tvTitle != null) {
            tvTitle.setText(car.getBrandName());
        }
        if (tvLicenseTime != null) {
            tvLicenseTime.setText(String.format(resources.getString(R.string.public_model_license_time),
                    car.getLicenseTime()));
        }
        if (tvMile != null) {
            tvMile.setText(String.format(resources.getString(R.string.public_model_mileage),
                    String.valueOf(car.getMileage())));
        }
    }
}
