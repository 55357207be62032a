/*
 * Fills one row with a company's details: the leader's name and ID number, bank and account texts,
 * three document images, and up to three credit images. The constructor takes the image loader and
 * context from the row's view once, and setData reuses them for every bind. Holders are reused
 * across rows, so for any non-null item each credit slot and the more marker is explicitly shown
 * or hidden. This keeps an earlier row's state from lingering.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CompanyInfo;

public class CompanyInfoItemHolder extends BaseHolder<Object> {

    TextView tvName;
    TextView tvIdNumber;
    TextView tvLegalBank;
    TextView tvPublicAccount;
    ImageView ivIdCardFront;
    ImageView ivIdCardBehind;
    ImageView ivLicense;
    ImageView ivCredit1;
    ImageView ivCredit2;
    ImageView ivCredit3;
    TextView ivCreditMore;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Context mContext;

    public CompanyInfoItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
        mContext = itemView.getContext();
    }

    @Override
    public void setData(Object data, int position) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (data == null) {
            return;
        }
        // Any non-null item other than CompanyInfo fails here with a ClassCastException.
        CompanyInfo companyInfo = (CompanyInfo) data;
        companyInfo.getUserShop();
        tvName.setText(companyInfo.getLeaderName());
        tvIdNumber.setText(companyInfo.getIdCardNo());
        // Each document image is loaded into its own view with corner radius 10; no error or
        // fallback image is set for these three.
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(companyInfo.getFrontIdCardUrl())
                .imageView(ivIdCardFront)
                .imageRadius(10).build());
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(companyInfo.getBackIdCardUrl())
                .imageView(ivIdCardBehind)
                .imageRadius(10).build());
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(companyInfo.getBusinessCard())
                .imageView(ivLicense)
                .imageRadius(10).build());
        tvLegalBank.setText(companyInfo.getPublicBank());
        tvPublicAccount.setText(companyInfo.getPublicAccount());

        // A null credit string leaves the array null, so the else branch below hides every slot.
        // An empty string yields one empty element, so the first slot is still shown.
        String[] creditUrls = companyInfo.getCreditUrls() == null ? null : companyInfo.getCreditUrls().split(",");
        if (creditUrls != null) {
            int length = creditUrls.length;
            // Slots fill in order. For a value of a,b the split gives length 2, so the first two
            // images load, while the third slot and the more marker are hidden.
            if (length>0) {
                ivCredit1.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(mContext, ImageConfigImpl
                        .builder()
                        .url(creditUrls[0])
                        .imageView(ivCredit1)
                        .imageRadius(10)
                        .build());
            }else {
                ivCredit1.setVisibility(View.GONE);
            }
            if (length>1) {
                ivCredit2.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(mContext, ImageConfigImpl
                        .builder()
                        .url(creditUrls[1])
                        .imageView(ivCredit2)
                        .imageRadius(10)
                        .build());
            }else{
                ivCredit2.setVisibility(View.GONE);
            }
            // With three or more entries the third image loads and the more marker shows. Entries
            // past the third are never loaded, so only the marker hints at them.
            if (length>2) {
                ivCredit3.setVisibility(View.VISIBLE);
                ivCreditMore.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(mContext, ImageConfigImpl
                        .builder()
                        .url(creditUrls[2])
                        .imageView(ivCredit3)
                        .imageRadius(10)
                        .build());
            }else{
                ivCredit3.setVisibility(View.GONE);
                ivCreditMore.setVisibility(View.GONE);
            }
        }else{
            ivCredit1.setVisibility(View.GONE);
            ivCredit2.setVisibility(View.GONE);
            ivCredit3.setVisibility(View.GONE);
            ivCreditMore.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRelease() {
        ivLicense = null;
    }
}
