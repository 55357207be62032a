/*
 * Fills one car evaluation row with the logo, brand, series and model, a summary line of
 * registration month, city and mileage, the creation date, the dealer buy and sell prices, and a
 * selected marker. Items that are not an Evaluate are skipped. The constructor caches the image
 * loader and the Resources whose text_sell_price4 format both prices share.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Evaluate;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class EvaluateItemHolder extends BaseHolder<Object> {
    ImageView ivPic;
    TextView tvName;
    TextView tvContent;
    TextView tvDate;
    TextView tvBuy;
    TextView tvSell;
    ImageView ivSelect;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;

    public EvaluateItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();
    }


    @Override
    public void setData(Object data, int position) {
        if (data == null || !(data instanceof Evaluate)) return;
        Evaluate evaluate = (Evaluate) data;
        // The logo is drawn with corner radius 10, and car_none is given for both the error and
        // fallback cases.
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                .url(evaluate.getLogo())
                .errorPic(R.mipmap.car_none)
                .fallback(R.mipmap.car_none)
                .imageRadius(10)
                .imageView(ivPic)
                .build());
        // Brand, series and model are joined by single spaces.
        tvName.setText(evaluate.getBrand() + ' ' + evaluate.getSeries() + ' ' + evaluate.getModel());

        StringBuilder builder = new StringBuilder();

        String regDate = evaluate.getRegDate();
        String city = evaluate.getCity();
        String mile = evaluate.getMile();
        if (!TextUtils.isEmpty(regDate)) {
            // Hyphens become dots and the first seven characters are kept, so "yyyy-MM-dd" becomes
            // "yyyy.MM上牌"; regDate needs at least seven characters.
            builder.append(regDate.replaceAll("-", ".").substring(0,7)).append("上牌");
        }
        if (!TextUtils.isEmpty(city)) {
            // A trailing 市 is dropped and the city is wrapped in " | " on both sides, giving
            // "yyyy.MM上牌 | city | 3.50万公里". Without a city, the registration and mileage parts run
            // together with no separator.
            builder.append(" | ")
                    .append(city.endsWith("市") ? city.substring(0, city.length() - 1) : city)
                    .append(" | ");
        }
        // mile must be a numeric string when present. Null or empty input leaves the mileage out,
        // and more than two decimals are rounded half up. For example "3.5" becomes
        // "3.50万公里".
        if (!TextUtils.isEmpty(mile)) {
            builder.append(new BigDecimal(mile).setScale(2, RoundingMode.HALF_UP)).append("万公里");
        }
        tvContent.setText(builder.toString());
        tvDate.setText(DateUtils.formatCsbDate(evaluate.getGmtCreate()));
        // Buy and sell prices go through the same text_sell_price4 format, so they differ only in
        // the value passed.
        tvBuy.setText(String.format(resources.getString(R.string.text_sell_price4), evaluate.getDealerBuyPrice()));
        tvSell.setText(String.format(resources.getString(R.string.text_sell_price4), evaluate.getDealerPrice()));
        // The selected state follows isSelect on every bind, so a recycled row cannot keep an
        // earlier item's selection.
        ivSelect.setSelected(evaluate.isSelect());
    }

    @Override
    protected void onRelease() {
        // setData must not run after these references are cleared.
        this.ivPic = null;
        this.tvName = null;
        this.tvContent = null;
        this.tvDate = null;
        this.tvBuy = null;
        this.tvSell = null;
    }
}
