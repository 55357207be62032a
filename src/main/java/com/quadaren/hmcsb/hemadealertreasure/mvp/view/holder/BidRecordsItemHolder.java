/*
 * Fills one row of a bid-records list from a BidRecordsBidRecord. It shows the car being sought
 * (title, status badge, colours, region, price terms, creation date) and the bidder (avatar, name,
 * time, bid price, bid count). Each row owns a nested NestRecyclerView whose BidRecordsAdapter
 * shares the mInfos list. setData therefore empties that list, resizes the nested view and refills
 * it from the record's list. The OnBidListListener given to the constructor is passed to the
 * nested adapter, with the row position, on every bind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.http.imageloader.glide.ImageConfigImpl;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.BidRecordsAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarThreadAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.recyclerview.NestRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BidRecordsItemHolder extends BaseHolder<Object> {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_is_quick)
    TextView tvIsQuick;
    @BindView(R.id.tv_car_title)
    TextView tvCarTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_car_feature)
    TextView tvCarFeature;
    @BindView(R.id.tv_car_price)
    TextView tvPrice;
    @BindView(R.id.label_feature)
    TextView labelFeature;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_date)
    TextView tvDate;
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
    TextView tvBidPrice;
    @BindView(R.id.tv_bid_number)
    TextView tvBidNumber;
    @BindView(R.id.recyclerView)
    NestRecyclerView recyclerView;
    /**
     * Backing list shared with mAdapter. It changes only in setData, and each change there is
     * followed by the matching notify call.
     */
    private Context mContext;
    private List<Object> mInfos;
    private BidRecordsAdapter mAdapter;
    private Resources resources;
    private AppComponent mAppComponent;
    private ImageLoader mImageloader;
    private CarThreadAdapter.OnBidListListener onBidListListener;

    public BidRecordsItemHolder(View itemView, CarThreadAdapter.OnBidListListener onBidListListener) {
        super(itemView);
        mContext = itemView.getContext();
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        this.mImageloader = mAppComponent.imageLoader();
        resources = itemView.getResources();
        mInfos = new ArrayList<>();
        mAdapter = new BidRecordsAdapter(mInfos);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        this.onBidListListener = onBidListListener;

    }

    @Override
    public void setData(Object o, int position) {
        // Any other item type is ignored, and the row's views keep whatever a previous binding
        // set.
        if (!(o instanceof BidRecordsBidRecord)) {
            return;
        }

        BidRecordsBidRecord bidThread = (BidRecordsBidRecord) o;
        SeekNewCar seekNewCar = bidThread.getPurchase();

        // Brand, series and model are joined with no separator, and empty parts are skipped. For
        // example, brand "A", an empty series and model "B" give "AB".
        String carBrand = seekNewCar.getBrandName(), carSeries = seekNewCar.getSeriesName(), carModel = seekNewCar.getModelName();
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(carBrand)) builder.append(carBrand);
        if (!TextUtils.isEmpty(carSeries)) builder.append(carSeries);
        if (!TextUtils.isEmpty(carModel)) builder.append(carModel);
        tvCarTitle.setText(builder.toString());
        // The title colour is reset to black first because some status cases below grey it.
        // Without the reset, a recycled row would keep the grey from an earlier item.
        tvCarTitle.setTextColor(resources.getColor(R.color.custom_black));

        // Status 1 shows 已失效 (expired: grey badge and grey title) when overdue, otherwise 寻车中
        // (searching, red). Status 2 shows 寻车成功 (found, blue). Status 3 shows 已取消 (cancelled:
        // black badge, grey title). Any other value leaves tvStatus as it was.
        switch (seekNewCar.getStatus()) {
            case 1:
                if (seekNewCar.isHasOverdue()) {
                    tvCarTitle.setTextColor(resources.getColor(R.color.gray1));
                    tvStatus.setText("已失效");
                    tvStatus.setBackgroundResource(R.drawable.corner_bg_gray5);
                } else {
                    tvStatus.setText("寻车中");
                    tvStatus.setBackgroundResource(R.drawable.corner_bg_red5);
                }
                break;
            case 2:
                tvStatus.setText("寻车成功");
                tvStatus.setBackgroundResource(R.drawable.corner_bg_blue5_1);
                break;
            case 3:
                tvCarTitle.setTextColor(resources.getColor(R.color.gray1));
                tvStatus.setText("已取消");
                tvStatus.setBackgroundResource(R.drawable.corner_bg_black5);
                break;
        }
        tvIsQuick.setVisibility(seekNewCar.isUrgent()?View.VISIBLE:View.GONE);


        String outColor = seekNewCar.getOutColor(), innerColor = seekNewCar.getInnerColor();
        labelFeature.setText(R.string.label_newcar_color);
        // Shows "exterior/interior", with 不限 (any) for an empty side. For example, an empty
        // exterior and an interior of 米色 give "不限/米色".
        tvCarFeature.setText(new StringBuilder().append(TextUtils.isEmpty(outColor) ? "不限" : outColor).append("/").append(TextUtils.isEmpty(innerColor) ? "不限" : innerColor).toString());


        String province = seekNewCar.getProvince(),
                importType = seekNewCar.getImportTypeLabel();
        // An empty province becomes 全国 (nationwide) and an empty import label becomes an empty
        // string; both then fill the text_car_location2 template.
        tvLocation.setText(String.format(resources.getString(R.string.text_car_location2),TextUtils.isEmpty(province) ? "全国" : province,TextUtils.isEmpty(importType) ? "" : importType));


        double guidePrice = seekNewCar.getGuidePrice(), expectPrice = seekNewCar.getExpectPrice();
        // A guide price of exactly 0 hides the price line entirely.
        if (guidePrice == 0) {
            tvPrice.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);

            // Offer types 1 to 3 each format the guide price and the adjustment value with their
            // own template. Any other type falls back to comparing the expected price with the
            // guide price.
            int offerType = seekNewCar.getOfferType();
            double val = seekNewCar.getAdjVal();
            switch (offerType){
                case 1:
                    tvPrice.setText(String.format(resources.getString(R.string.text_guide_price6),guidePrice,val));
                    break;
                case 2:
                    tvPrice.setText(String.format(resources.getString(R.string.text_guide_price7),guidePrice,val));
                    break;
                case 3:
                    tvPrice.setText(String.format(resources.getString(R.string.text_guide_price8),guidePrice,val));
                    break;
                default:
                    String s = BigDecimalUtils.sub(String.valueOf(expectPrice), String.valueOf(guidePrice), 2);
                    // Only the guide price is shown when no expected price is set or when the
                    // difference string equals "0.00".
                    if (expectPrice == 0 || "0.00".equals(s)) {
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price),guidePrice));
                    } else {
                        // If the difference has a minus sign, the sign is dropped and 下 (below) is
                        // prefixed; otherwise 上 (above) is prefixed. For example, a difference of
                        // "-0.50" shows as 下0.50 and "1.00" as 上1.00.
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price2),guidePrice,s.contains("-") ? "下" + s.replace("-", "") : "上" + s));
                    }
                    break;
            }
        }
        // An expected price of 0 reads 面议 (negotiable). This line is set even when the guide-price
        // line is hidden.
        tvDiscount.setText( expectPrice== 0 ? "面议" : String.format(resources.getString(R.string.text_sell_price4),expectPrice));

        String createTime = seekNewCar.getCreateTime();
        if (TextUtils.isEmpty(createTime)) tvDate.setVisibility(View.GONE);
        else {
            tvDate.setVisibility(View.VISIBLE);
            // Keeps only the first 16 characters, so a non-empty createTime must be at least 16
            // characters long or substring throws.
            tvDate.setText(createTime.substring(0, 16));
        }

        // Both a missing avatar URL and a failed load fall back to default_head.
        mImageloader.loadImage(mContext, ImageConfigImpl.builder()
                .url(bidThread.getHeadImg())
                .imageView(ivHead)
                .errorPic(R.mipmap.default_head)
                .fallback(R.mipmap.default_head)
                .build()
        );
        String userName = bidThread.getUserName();
        // Falls back to the phone number when the bidder has no name.
        tvName.setText(TextUtils.isEmpty(userName) ? bidThread.getUserPhone(): userName);
        String time = bidThread.getTime();
        tvTime.setText(!TextUtils.isEmpty(time)?time:"");
        tvBidPrice.setText(String.format(resources.getString(R.string.text_sell_price4),bidThread.getPrice()));
        //默认显示NEW标签
        ivNewThread.setVisibility((bidThread.isCallFlag() ? View.GONE : View.VISIBLE));
        tvBidNumber.setText(String.format(resources.getString(R.string.text_bid_number),bidThread.getNum()));
        int pageNum = bidThread.getPageNum();
        List<BidRecord> records = bidThread.getRecords();

        // A page number of 0 clears the records on the entity itself. The local records read above
        // still fill the nested list for this bind, but later binds of the same object see null.
        if(pageNum == 0){
            bidThread.setRecords(null);
        }
        // The old size is captured before clearing, so notifyItemRangeRemoved reports exactly the
        // rows the adapter last held.
        int size = mInfos.size();
        mInfos.clear();
        // The height is collapsed to 0 so that a row without records shows no nested list.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = 0;
        recyclerView.setLayoutParams(layoutParams);
        mAdapter.notifyItemRangeRemoved(0, size);
        if(records != null){
            mInfos.addAll(records);
            ViewGroup.LayoutParams p = recyclerView.getLayoutParams();
            // More than one record fixes the nested list at 150dp; a single record lets it wrap
            // its content.
            if(mInfos.size() > 1){
                p.height = DeviceUtils.dpToPixel(mContext,150f);
            }else{
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            recyclerView.setLayoutParams(p);
            // records.size() equals mInfos.size() here because mInfos was cleared just before the
            // addAll.
            mAdapter.notifyItemRangeInserted(0, records.size());
        }
        // The listener is registered again on each bind so that the nested adapter always receives
        // this row's current position.
        mAdapter.setOnBidListListener(onBidListListener,position);
    }

    /**
     * 拨打电话
     * @param phone 号码
     */
    private void toContactSomeone(String phone) {
        // Returns without placing the call when CALL_PHONE has not been granted; the permission is
        // not requested here.
        int permissionCheck = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        // 指定操作数据
        intent.setData(Uri.parse("tel:" + phone));
        // 启动Activity
        mContext.startActivity(intent);
    }

    /**
     * Nothing is released here; the holder keeps its references to the nested adapter and the
     * listener.
     */
    @Override
    protected void onRelease() {

    }
}
