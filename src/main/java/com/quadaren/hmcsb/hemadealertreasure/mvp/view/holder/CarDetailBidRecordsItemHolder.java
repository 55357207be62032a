/*
 * Binds one row of a car's bid-record list, accepting either of two record types and mapping each
 * onto the same avatar, name, time, price and new-marker views. The constructor resolves the app
 * component from the item view's context to get the image loader, and setData picks a branch with
 * instanceof. An object of any other type leaves the views untouched, so a recycled row keeps its
 * previous content.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;

//记录item
public class CarDetailBidRecordsItemHolder extends BaseHolder<Object> {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_new_thread)
    ImageView ivNewThread;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private Resources resources;


    private AppComponent mAppComponent;
    private ImageLoader mImageloader;//图片
    private Context mContext;

    /**
     * Context, image loader and resources are captured once per holder and reused for every
     * setData call on this row.
     */
    public CarDetailBidRecordsItemHolder(View itemView) {
        super(itemView);
        mContext=itemView.getContext();
        mAppComponent= ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageloader=mAppComponent.imageLoader();
        resources=itemView.getResources();
    }


    @Override
    public void setData(Object o, int position) {
        // Service-provider records. The avatar falls back to the default head image both when
        // loading fails and when the URL is null.
        if (o instanceof BidRecord){ //服务商
            BidRecord data=(BidRecord)o;
            mImageloader.loadImage(mContext, ImageConfigImpl.builder()
                    .url(data.getHeadImg())
                    .imageView(ivHead)
                    .errorPic(R.mipmap.default_head)
                    .fallback(R.mipmap.default_head)
                    .build());
            String name=data.getUserName();
            // A null or empty user name shows the phone number instead.
            tvName.setText(TextUtils.isEmpty(name)?data.getUserPhone():name);

            String time=data.getModifyTime();
            // Time is always written, even as an empty string, so a recycled row never keeps the
            // previous record's time.
            tvTime.setText(TextUtils.isEmpty(time)?"":time);
            tvPrice.setText(String.format(resources.getString(R.string.text_sell_price4),data.getOfferPrice()));
            // The marker is shown while callFlag is false and hidden once it is true, the opposite
            // sense to the personal branch's test.
            ivNewThread.setVisibility(data.isCallFlag()?View.GONE:View.VISIBLE);
        }else if (o instanceof RecordListBean.BinRecordBean){//个人
            RecordListBean.BinRecordBean data=(RecordListBean.BinRecordBean)o;
            mImageloader.loadImage(mContext, ImageConfigImpl.builder()
                    .url(data.getBinUserPic())
                    .imageView(ivHead)
                    .errorPic(R.mipmap.default_head)
                    .fallback(R.mipmap.default_head)
                    .build());
            String name=data.getBinUserName();
            tvName.setText(TextUtils.isEmpty(name)?data.getBinUserPhone():name);

            String time=data.getGmtCreate();
            tvTime.setText(TextUtils.isEmpty(time)?"":time);
            tvPrice.setText(String.format(resources.getString(R.string.text_sell_price4),data.getBid()));
            // Any non-zero newFlag shows the marker, and zero hides it.
            ivNewThread.setVisibility(data.getNewFlag()!=0?View.VISIBLE:View.GONE);
        }
    }

    @Override
    protected void onRelease() {

    }
}
