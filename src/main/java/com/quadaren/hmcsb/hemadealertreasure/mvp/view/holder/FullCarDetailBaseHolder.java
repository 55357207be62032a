/*
 * Fills a car detail section from a NewCar: the title, prices, date, view count, spec rows, stock
 * type, a collapsible description and a horizontal strip of car pictures. setData reads each value
 * from the car and writes it to views that FullCarDetailBaseHolder_ViewBinding places in the
 * fields. It hides the guide price, description and picture sections when their data is empty, and
 * shows a dash for most blank spec texts. The constructor takes the image loader and resources
 * once, and every later setData call shares them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.RoundImageView;

public class FullCarDetailBaseHolder extends BaseHolder<NewCar> {
    TextView tvName;
    TextView tvPrice;
    TextView tvGuidePrice;
    TextView tvDate;
    TextView tvBrowserNum;
    TextView tvCarType;
    TextView tvCarColor;
    TextView tvSellLocation;
    TextView tvCarState;
    TextView tvCarLocation;
    TextView tvNowOrFuture;
    TextView tvCarCode;

    /**
     * These are the description section views: the title and box are hidden together, and
     * tvShowMore toggles tvDesc's height.
     */
    TextView descTitle;
    View descLayout;
    TextView tvDesc;
    TextView tvShowMore;

    /**
     * These are the picture section views; pictureContainer receives one inflated image row per
     * picture URL.
     */
    View picTitle;
    View picArea;
    LinearLayout pictureContainer;

    View shopTitle;
    View shopArea;
    RoundImageView ivHead;
    TextView tvShopName;
    TextView tvTag1;
    TextView tvTag2;
    TextView tvTag3;
    TextView tvAddress;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context mContext;
    private Resources resources;

    public FullCarDetailBaseHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }

    @Override
    public void setData(NewCar data, int position) {
        // A null car returns at once and leaves the previous content in place.
        if (data == null) return;

        // The builder joins getBrandName, getSeriesName and getModelName, adding a space after the
        // first two and skipping any that is empty; for example "A", empty, "C" gives "A C".
        StringBuilder sb = new StringBuilder();
        String modelName = data.getBrandName();
        String seriesName = data.getSeriesName();
        String brandName = data.getModelName();
        sb.append(TextUtils.isEmpty(modelName) ? "" : modelName + " ");
        sb.append(TextUtils.isEmpty(seriesName) ? "" : seriesName + " ");
        sb.append(TextUtils.isEmpty(brandName) ? "" : brandName);
        // When getCustomCar() is 1, the title is only the getModelName value; otherwise it is the
        // joined text.
        tvName.setText(data.getCustomCar() ==1 ? (TextUtils.isEmpty(brandName) ? "" : brandName) : sb);
        double guidePrice = data.getGuidePrice();
        // A guide price of exactly 0 hides the row instead of showing a zero price.
        if (guidePrice == 0) {
            tvGuidePrice.setVisibility(View.GONE);
        } else {
            tvGuidePrice.setVisibility(View.VISIBLE);
            tvGuidePrice.setText(String.format(resources.getString(R.string.text_guide_price), guidePrice));
        }
        tvPrice.setText(String.format(resources.getString(R.string.text_sell_price4), data.getSellPrice()));
        tvDate.setText(data.getCreateTime());
        tvBrowserNum.setText(String.format(resources.getString(R.string.text_browser_num), data.getBrowseNum()));
        String importTypeLabel = data.getImportTypeLabel();
        tvCarType.setText(TextUtils.isEmpty(importTypeLabel) ? "-" : importTypeLabel);
        String saleProdvince = data.getSaleProvince();
        tvSellLocation.setText(TextUtils.isEmpty(saleProdvince) ? "-" : saleProdvince);
        String prodvince = data.getProvince();
        tvCarLocation.setText(TextUtils.isEmpty(prodvince) ? "-" : prodvince);
        String outColor = data.getOutColor();
        String innerColor = data.getInnerColor();
        // Exterior and interior colours are joined as "out/in", with a dash in place of a blank
        // side: "Red" and empty give "Red/-", and both empty give a single "-".
        if (TextUtils.isEmpty(outColor) && TextUtils.isEmpty(innerColor)) {
            tvCarColor.setText("-");
        } else if (!TextUtils.isEmpty(outColor) && !TextUtils.isEmpty(innerColor)) {
            tvCarColor.setText(outColor + "/" + innerColor);
        } else if (!TextUtils.isEmpty(outColor)) {
            tvCarColor.setText(outColor + "/-");
        } else if (!TextUtils.isEmpty(innerColor)) {
            tvCarColor.setText("-/" + innerColor);
        }
        String carProcedure = data.getCarProcedure();
        tvCarState.setText(TextUtils.isEmpty(carProcedure) ? "-" : carProcedure);

        String type = data.getType();
        // An empty type shows nothing, "0" shows 现车, and any other value shows 期车.
        tvNowOrFuture.setText(TextUtils.isEmpty(type) ? "" : "0".equals(type) ? "现车" : "期车");
        if (!TextUtils.isEmpty(data.getRemark())) {
            descTitle.setVisibility(View.VISIBLE);
            descLayout.setVisibility(View.VISIBLE);
            tvDesc.setText(data.getRemark());
            // The layout params object is captured once and changed by the click listener, and
            // each setData call replaces the listener.
            final ViewGroup.LayoutParams layoutParams = tvDesc.getLayoutParams();
            tvShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current button label decides the direction: while it reads 查看全文, the
                    // text expands to wrap its content; otherwise it collapses back to 80 dp.
                    if ("查看全文".equals(tvShowMore.getText().toString())) {
                        tvShowMore.setText("收起");
                        tvShowMore.setSelected(true);
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    } else {
                        tvShowMore.setText("查看全文");
                        tvShowMore.setSelected(false);
                        layoutParams.height = ShapeUtil.dp2px(80);
                    }
                    // Setting the params again makes the view measure itself with the new height.
                    tvDesc.setLayoutParams(layoutParams);
                }
            });
        } else {
            descTitle.setVisibility(View.GONE);
            descLayout.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(data.getCarPics())) {
            picTitle.setVisibility(View.VISIBLE);
            picArea.setVisibility(View.VISIBLE);
            // URLs must be separated by the full-width comma "，"; for "a，b" the loop builds two
            // picture views.
            String[] pictureArray = data.getCarPics().split("，");
            int length = pictureArray.length;
            // Pictures are added only while the container has no children, so a later setData
            // keeps the images from the first one.
            if(pictureContainer.getChildCount() == 0) {
                for(int i = 0; i < length; i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.newcar_detail_list_pic, null);
                    ImageView ivPic = view.findViewById(R.id.iv_pic);
                    mImageLoader.loadImage(mContext,
                            ImageConfigImpl
                                    .builder()
                                    .url(pictureArray[i] + "?x-oss-process=style/slide_style")
                                    .errorPic(R.mipmap.car_none)
                                    .fallback(R.mipmap.car_none)
                                    .imageView(ivPic)
                                    .build());
                    // Each picture fills the container's height and keeps its own width.
                    pictureContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                }
            }
        } else {
            picTitle.setVisibility(View.GONE);
            picArea.setVisibility(View.GONE);
        }

    }
}
