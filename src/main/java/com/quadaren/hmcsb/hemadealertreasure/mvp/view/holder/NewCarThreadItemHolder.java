/*
 * Binds one purchase-request row to a card: a title built from brand, series and model, a status
 * badge, an urgent flag, colour and pickup-location lines, price text, the bid count and a nested
 * list of bids. setData acts only on BidRecordsBidRecord data and reads the request itself from
 * getPurchase(). The nested list belongs to this holder. mInfos is the adapter's backing list, and
 * it is emptied and refilled on every bind. Its first entry is always a BidRecord built from the
 * row's own fields. The listener given to the constructor is handed to that adapter, together with
 * the row position, on each bind.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BigDecimalUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.BidRecordsAdapterNew;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarThreadAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.recyclerview.NestRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新车
 */
public class NewCarThreadItemHolder extends BaseHolder<Object> {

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
    /**
     * Shows the guide-price text built in setData; this field is the view with id tv_discount.
     */
    @BindView(R.id.tv_discount)
    TextView tvPrice;
    /**
     * Shows the expected price, or "面议" when none is set; this field is the view with id tv_price.
     */
    @BindView(R.id.tv_price)
    TextView tvDiscount;
    @BindView(R.id.tv_bid_number)
    TextView tvBidNumber;
    /**
     * Nested list of bids; setData sets its height to wrap_content or to a fixed 225dp.
     */
    @BindView(R.id.recycler_view)
    NestRecyclerView recyclerView;

    /**
     * Kept from the constructor and passed to mAdapter with the row position on every bind.
     */
    private NewCarThreadAdapter.OnBidListListener onBidListListener;

    private Context mContext;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;

    /**
     * Backing list shared with mAdapter. It is changed in place, so each change must be followed
     * by the matching notify call on mAdapter.
     */
    private List<Object> mInfos;
    private BidRecordsAdapterNew mAdapter;

    /**
     * recyclerView must already be bound when this body runs, since it is configured right after
     * super(itemView). The adapter is created once here around mInfos and reused for every row
     * this holder shows.
     */
    public NewCarThreadItemHolder(View itemView, NewCarThreadAdapter.OnBidListListener listener) {
        super(itemView);
        mContext = itemView.getContext();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = mAppComponent.imageLoader();
        resources = itemView.getResources();

        mInfos = new ArrayList<>();
        mAdapter = new BidRecordsAdapterNew(mInfos);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        this.onBidListListener = listener;
    }

    @Override
    protected void onRelease() {
    }

    @Override
    public void setData(Object data, int position) {
        // Any other data type leaves the views as they were after the previous bind.
        if (data instanceof BidRecordsBidRecord) {
            BidRecordsBidRecord mItem = (BidRecordsBidRecord) data;
            SeekNewCar seekCar = mItem.getPurchase();
            //车型
            StringBuilder brandBuilder = new StringBuilder();
            String brand = seekCar.getBrandName();
            String series = seekCar.getSeriesName();
            String model = seekCar.getModelName();

            // Parts are joined with no separator and empty or null parts are skipped, so a missing
            // series still gives brand followed by model.
            if (!TextUtils.isEmpty(brand)) {
                brandBuilder.append(brand);
            }
            if (!TextUtils.isEmpty(series)) {
                brandBuilder.append(series);
            }
            if (!TextUtils.isEmpty(model)) {
                brandBuilder.append(model);
            }

            tvCarTitle.setText(brandBuilder.toString());
            // The title colour is reset to black first because a recycled holder may still carry
            // the grey set below for an expired or cancelled request.
            tvCarTitle.setTextColor(resources.getColor(R.color.custom_black));
            //状态
            int status = seekCar.getStatus();
            switch (status) {
                case 1: //寻车中
                    // A searching request that is overdue is shown as expired instead, with a grey
                    // title and badge.
                    if (seekCar.isHasOverdue()) {
                        tvCarTitle.setTextColor(resources.getColor(R.color.gray1));
                        tvStatus.setText("已失效");
                        tvStatus.setBackgroundResource(R.drawable.corner_bg_gray5);
                    } else {
                        tvStatus.setText("寻车中");
                        tvStatus.setBackgroundResource(R.drawable.corner_bg_red5);
                    }
                    break;
                case 2: //寻车成功
                    tvStatus.setText("寻车成功");
                    tvStatus.setBackgroundResource(R.drawable.corner_bg_blue5_1);
                    break;
                case 3: //已取消
                    tvCarTitle.setTextColor(resources.getColor(R.color.gray1));
                    tvStatus.setText("已取消");
                    tvStatus.setBackgroundResource(R.drawable.corner_bg_black5);
                    break;
            }
            //加急
            tvIsQuick.setVisibility(seekCar.isUrgent() ? View.VISIBLE : View.GONE);
            //配置
            String outColor = seekCar.getOutColor();
            String innerColor = seekCar.getInnerColor();
            StringBuilder featureBuilder = new StringBuilder();
            // An empty or null colour becomes "不限", so both halves are always present; for example
            // outColor "白" with no innerColor gives "白/不限".
            featureBuilder.append((TextUtils.isEmpty(outColor) ? "不限" : outColor) + "/")
                    .append(TextUtils.isEmpty(innerColor) ? "不限" : innerColor);
            tvCarFeature.setText(featureBuilder.toString());

            //地址
            StringBuilder locationBuilder = new StringBuilder();
            String importTypeLabel = seekCar.getImportTypeLabel();
            String province = seekCar.getProvince();
            // The import label is followed by a space only when it is present. A missing province
            // falls back to "全国", and "拿车" is always appended.
            if (!TextUtils.isEmpty(importTypeLabel)) {
                locationBuilder.append(importTypeLabel);
                locationBuilder.append(" ");
            }
            locationBuilder.append(TextUtils.isEmpty(province) ? "全国" : province).append("拿车");
            tvLocation.setText(locationBuilder);

            //指导价，价格说明
            double price = seekCar.getGuidePrice();
            double price2 = seekCar.getExpectPrice();
            // A zero guide price hides the price line, so offer type and adjustment value are not
            // read for it.
            if (price == 0) {
                tvPrice.setVisibility(View.GONE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                int priceType = seekCar.getOfferType();
                double val = seekCar.getAdjVal();
                // Offer types 1 to 3 each pick their own format string, filled with the guide
                // price and getAdjVal(). Every other type, including 4 and 5, uses the
                // expected-price difference below.
                switch (priceType) {
                    case 1:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price6), price, val));
                        break;
                    case 2:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price7), price, val));
                        break;
                    case 3:
                        tvPrice.setText(String.format(resources.getString(R.string.text_guide_price8), price, val));
                        break;
                    case 4:
                    case 5:
                    default:
                        String priceStr = BigDecimalUtils.sub(String.valueOf(price2), String.valueOf(price), 2);
                        // No expected price, or a difference string equal to "0.00", shows the
                        // plain guide price.
                        if (price2 == 0 || "0.00".equals(priceStr)) {
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price), price));
                        } else {
                            //期望价与指导价之差：负数显示为“下”，否则为“上”
                            String str = priceStr.contains("-") ? "下" + priceStr.replace("-", "") : "上" + priceStr;
                            // For example, a difference string "-1.50" is shown as "下1.50" and
                            // "2.00" as "上2.00"; replace removes every minus sign in the string.
                            tvPrice.setText(String.format(resources.getString(R.string.text_guide_price2), price, str));
                        }
                        break;
                }
            }

            //期望的优惠
            tvDiscount.setText(price2 == 0 ? "面议" : String.format(resources.getString(R.string.text_sell_price4), price2)); //期望价

            //报价总数
            tvBidNumber.setText(String.format(resources.getString(R.string.text_bid_number), mItem.getNum()));

            //报价列表
            int size = mInfos.size();
            // The old count is read before clearing so that notifyItemRangeRemoved reports exactly
            // the rows that were dropped, which keeps the adapter in step with the emptied list.
            mInfos.clear();
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            // The height is collapsed to 0 while the list is rebuilt, and each branch below sets
            // the final height.
            params.height = 0;
            recyclerView.setLayoutParams(params);
            mAdapter.notifyItemRangeRemoved(0, size);
            List<BidRecord> recordList = mItem.getRecords();
            // With no bid records, the list holds only the row's own bid, and the height wraps it.
            if (recordList == null) {
                ViewGroup.LayoutParams params2 = recyclerView.getLayoutParams();
                params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(params2);
                // The row's own fields are copied into a BidRecord so that it can sit in the same
                // list as the other bids.
                mInfos.add(new BidRecord(mItem.getId(), mItem.getPrice(), mItem.getUserPhone(), mItem.getUserId(), mItem.getUserName(), mItem.getCreateTime(),
                        mItem.getTime(), mItem.isCallFlag(), mItem.getHeadImg()));
                mAdapter.notifyItemInserted(0);
            } else {
                mInfos.add(new BidRecord(mItem.getId(), mItem.getPrice(), mItem.getUserPhone(), mItem.getUserId(), mItem.getUserName(), mItem.getCreateTime(),
                        mItem.getTime(), mItem.isCallFlag(), mItem.getHeadImg()));
                // The row's own bid stays first, followed by the records in their given order.
                mInfos.addAll(recordList);
                ViewGroup.LayoutParams params2 = recyclerView.getLayoutParams();
                // More than two entries fixes the height at 225dp. For example, the own bid plus
                // two records gives 3 entries and the fixed height, while the own bid plus one
                // record wraps.
                if (mInfos.size() > 2) {
                    params2.height = DeviceUtils.dpToPixel(mContext, 225);
                } else {
                    params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                recyclerView.setLayoutParams(params2);
                // All entries are reported as inserted from index 0, matching the earlier removal
                // of the old ones.
                mAdapter.notifyItemRangeInserted(0, mInfos.size());
            }
            // The position is sent again on every bind because a recycled holder shows a different
            // row.
            mAdapter.setOnBidListListener(onBidListListener, position);
        }
    }

}
