/*
 * Binds one used-car listing row of a RecyclerView. It accepts either a RecordListBean or an
 * OldCarRecord through the same setData(Object, int). Each call fills the header views (status
 * badge, first photo, title, registration/mileage/city line, prices, bid count) and then refreshes
 * a nested list of bid rows. The holder owns one list, mInfos, which its BidRecordsAdapter also
 * renders, so setData clears it, announces the removal, refills it from the item and announces the
 * insertion. For OldCarRecord items the shown price depends on the logged-in User read from the
 * AppComponent extras. initData must run before any setData call, since setData uses the adapter
 * and list it creates.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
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
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.BidRecordsAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarThreadAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.recyclerview.NestRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OldCarThreadItemHolder extends BaseHolder<Object>{
    private Context mContext;
    private AppComponent mAppComponent;
    /**
     * Adapter for the nested bid list; it is built around mInfos, so changes to that list reach
     * the screen only through the notify calls in setData.
     */
    private BidRecordsAdapter mAdapter;
    /**
     * Backing list shared with mAdapter and reused across every binding of this holder; it holds
     * BinRecordBean or RecordBean entries depending on the item type.
     */
    private List<Object> mInfos;
    /**
     * Callback handed to mAdapter together with the item position, and only for RecordListBean
     * items.
     */
    private CarThreadAdapter.OnBidListListener onBidListListener;
    /**
     * Image loader taken from the AppComponent; it loads the first listing photo into ivImage.
     */
    private ImageLoader mImageLoader;
    private Resources resources;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_real)
    ImageView ivReal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_wholesale_text)
    TextView tvWholeText;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_repair_record)
    TextView tvRepairRecord;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.recycler_view)
    NestRecyclerView recyclerView;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_bid_number)
    TextView tvBidNumber;


    /**
     * Views are bound inside super(view), so recyclerView is already set when initData runs.
     */
    public OldCarThreadItemHolder(@NonNull View view, CarThreadAdapter.OnBidListListener onBidListListener) {
        super(view);
        this.onBidListListener = onBidListListener;
        initData();
    }

    /**
     * Resolves the AppComponent from the item view's context to get the image loader, and wires
     * the nested list once per holder with a vertical LinearLayoutManager and an adapter over the
     * new empty mInfos; later bindings only replace the list contents.
     */
    private void initData() {
        mContext = this.itemView.getContext();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        mImageLoader = mAppComponent.imageLoader();
        resources = this.itemView.getResources();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mInfos = new ArrayList<Object>();
        mAdapter = new BidRecordsAdapter(mInfos);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Dispatches on the runtime type: RecordListBean hides the call button and shows the
     * repair/insurance tag, while OldCarRecord shows the call button and may blur prices; any
     * other object, including null, changes nothing, so the views keep their previous content.
     */
    @Override
    public void setData(Object object, int position) {
        // Logs the size, class and identity hash of mInfos, which shows that the same list
        // instance is reused across bindings.
        LogUtils.debugInfo("jnn401 当前数据集：" + mInfos.size() + "  " + mInfos.getClass().getName() + "@" + mInfos.hashCode());
        if (object instanceof RecordListBean){
            tvCall.setVisibility(View.GONE);

            RecordListBean info = (RecordListBean) object;
            // For this item type the repair-record view is always hidden.
            tvRepairRecord.setVisibility(View.GONE);
            String reportTag = null;
            String repairId = info.getReportId();
            String sunkId = info.getCrashId();
            // The tag depends on which of the two ids are non-empty: both give "维/险", only the
            // report id gives "维", and only the crash id gives "险"; neither leaves reportTag null
            // and hides tvReport.
            if (!TextUtils.isEmpty(repairId) && !TextUtils.isEmpty(sunkId)) {
                reportTag = "维/险";
            } else if (!TextUtils.isEmpty(repairId)) {
                reportTag = "维";
            } else if (!TextUtils.isEmpty(sunkId)) {
                reportTag = "险";
            }
            if (!TextUtils.isEmpty(reportTag)) {
                tvReport.setText(reportTag);
                tvReport.setVisibility(View.VISIBLE);
            } else {
                tvReport.setVisibility(View.GONE);
            }
            int status = info.getStatus();
            // Status 2 shows the sold badge, and 3 and 4 share the other badge; any other value
            // clears the text and hides the view, so a recycled row does not keep an earlier
            // badge.
            switch (status) {
                case 2:
                    tvStatus.setText(R.string.label_status_sold);
                    tvStatus.setBackgroundResource(R.drawable.carstatus_sold_img_bg);
                    tvStatus.setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 4:
                    tvStatus.setText(R.string.label_status_under);
                    tvStatus.setBackgroundResource(R.drawable.carstatus_under_img_bg);
                    tvStatus.setVisibility(View.VISIBLE);
                    break;
                default:
                    tvStatus.setText("");
                    tvStatus.setVisibility(View.GONE);
                    break;
            }
            String picUrls = info.getPicUrls();
            // Only the first URL of the comma-separated list is loaded; with no URLs nothing is
            // loaded and ivImage keeps whatever it showed before.
            if(!TextUtils.isEmpty(picUrls)){
                String[] picUrl = picUrls.split(",");
                mImageLoader.loadImage(mContext, ImageConfigImpl.builder().url(picUrl[0]).imageView(ivImage).build());
            }

            // Joins non-empty brand, series and model with single spaces; e.g. brand "A", empty
            // series and model "M" give "A M", while a missing model leaves a trailing space.
            StringBuilder carName = new StringBuilder();
            String brandName = info.getBrandName();
            String seriesName = info.getSeriesName();
            String modelName = info.getModelName();
            if (!TextUtils.isEmpty(brandName)) {
                carName.append(brandName);
                carName.append(" ");
            }
            if (!TextUtils.isEmpty(seriesName)) {
                carName.append(seriesName);
                carName.append(" ");

            }
            if (!TextUtils.isEmpty(modelName)) {
                carName.append(modelName);

            }
            tvTitle.setText(carName);

            StringBuilder sbDate = new StringBuilder();
            String licenseTime = info.getLicenseTime();
            // Takes the first four characters as the year, so a non-empty licenseTime must be at
            // least four characters long.
            if (!TextUtils.isEmpty(licenseTime)) {
                sbDate.append(licenseTime.substring(0, 4));
                sbDate.append("年上牌|");
            }
            // Mileage is appended as returned, followed by its unit label, even when it is zero.
            sbDate.append(info.getMileage());
            sbDate.append("万公里 ");
            String city = info.getCity();
            if (!TextUtils.isEmpty(city)) {
                sbDate.append("|");
                // A trailing "市" is dropped, e.g. "X市" becomes "X"; a city without it is used as
                // is.
                if (city.endsWith("市")) {
                    city = city.substring(0, city.length() - 1);
                }
                sbDate.append(city);
            }
            tvDate.setText(sbDate);

            StringBuilder price = new StringBuilder();
            double sellPrice = info.getSellPrice();
            double dealerBatchPrice = info.getDealerBatchPrice();
            // Strike-through on tvPrice2 marks the full sell price as the original price shown
            // beside tvPrice.
            tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //原价

            tvPrice2.setText(new StringBuffer(NumberUtil.formatDoubleValue(sellPrice, "0.00")).append("万"));
            // With the dealer batch flag, tvPrice shows the batch price and the wholesale label is
            // shown; otherwise it shows the sell price followed by "万" and the label is hidden.
            if (info.isDealerBatchFlag()) {
                tvWholeText.setVisibility(View.VISIBLE);
                price.append(NumberUtil.formatDoubleValue(dealerBatchPrice, "0.00"));
            } else {
                price.append(NumberUtil.formatDoubleValue(sellPrice, "0.00"));
                price.append("万");
                tvWholeText.setVisibility(View.GONE);
            }
            tvPrice.setText(price);
            ivReal.setVisibility(info.isPicRealFlag() ? View.VISIBLE : View.GONE);
            // The bid count from getBinRecordNum is formatted into the text_bid_number string
            // resource.
            tvBidNumber.setText(String.format(resources.getString(R.string.text_bid_number), info.getBinRecordNum()));


            // Size is captured before clearing, so the removal notice covers exactly the rows the
            // adapter still holds; e.g. 3 old rows give notifyItemRangeRemoved(0, 3).
            int size = mInfos.size();
            mInfos.clear();
            // Height is dropped to 0 before the new rows are counted, then set again below.
            final ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = 0;
            recyclerView.setLayoutParams(layoutParams);

            mAdapter.notifyItemRangeRemoved(0, size);

            // getBinRecord must return a non-null list, since addAll needs one.
            List<RecordListBean.BinRecordBean> binRecord = info.getBinRecord();
            mInfos.addAll(binRecord);
            ViewGroup.LayoutParams layoutParams2 =
                    recyclerView.getLayoutParams();
            // More than two rows get a fixed 225dp box, converted to pixels for the device, so the
            // nested list scrolls inside it; two or fewer rows wrap their content.
            if (mInfos.size() > 2) {
                layoutParams2.height = DeviceUtils.dpToPixel(
                        mContext, 225);
            } else {
                layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            recyclerView.setLayoutParams(layoutParams2);

            // Announces every new row as inserted from position 0, pairing with the earlier
            // removal.
            mAdapter.notifyItemRangeInserted(0, mInfos.size());
            // tvMore is shown only when the item reports more bid records; its text and arrow
            // follow isNoMore.
            tvMore.setVisibility(info.isMoreBinRecord() ? View.VISIBLE : View.GONE);

            // isNoMore selects the collapse label with an up arrow; otherwise the view-more label
            // with a down arrow is used.
            if (info.isNoMore()) {
                tvMore.setText("收起");
                Drawable drawable = resources.getDrawable(R.drawable.ic_drop_up);
                // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are
                // set to the drawable's minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvMore.setCompoundDrawables(null, null, drawable, null);
            } else {
                tvMore.setText("查看更多");
                Drawable drawable = resources.getDrawable(R.drawable.ic_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvMore.setCompoundDrawables(null, null, drawable, null);
            }
            // Passes the listener and this row's position, so callbacks from the nested rows can
            // tell which outer item they belong to.
            mAdapter.setOnBidListListener(onBidListListener, position);
        } else if (object instanceof OldCarRecord){
            // OldCarRecord rows show the call button and leave tvReport and tvRepairRecord as they
            // are.
            tvCall.setVisibility(View.VISIBLE);
            OldCarRecord info = (OldCarRecord) object;
            int status = info.getStatus();
            switch (status) {
                case 2:
                    tvStatus.setText(R.string.label_status_sold);
                    tvStatus.setBackgroundResource(R.drawable.carstatus_sold_img_bg);
                    tvStatus.setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 4:
                    tvStatus.setText(R.string.label_status_under);
                    tvStatus.setBackgroundResource(R.drawable.carstatus_under_img_bg);
                    tvStatus.setVisibility(View.VISIBLE);
                    break;
                default:
                    tvStatus.setText("");
                    tvStatus.setVisibility(View.GONE);
                    break;
            }
            String picUrls = info.getPicUrls();
            if(!TextUtils.isEmpty(picUrls)){
                String[] picUrl = picUrls.split(",");
                mImageLoader.loadImage(mContext, ImageConfigImpl.builder().url(picUrl[0]).imageView(ivImage).build());
            }

            StringBuilder carName = new StringBuilder();
            String brandName = info.getBrandName();
            String seriesName = info.getSeriesName();
            String modelName = info.getModelName();
            if (!TextUtils.isEmpty(brandName)) {
                carName.append(brandName);
                carName.append(" ");
            }
            if (!TextUtils.isEmpty(seriesName)) {
                carName.append(seriesName);
                carName.append(" ");

            }
            if (!TextUtils.isEmpty(modelName)) {
                carName.append(modelName);

            }
            tvTitle.setText(carName);

            StringBuilder sbDate = new StringBuilder();
            String licenseTime = info.getLicenseTime();
            if (!TextUtils.isEmpty(licenseTime)) {
                sbDate.append(licenseTime.substring(0, 4));
                sbDate.append("年上牌|");
            }
            sbDate.append(info.getMileage());
            sbDate.append("万公里 ");
            String city = info.getCity();
            if (!TextUtils.isEmpty(city)) {
                sbDate.append("|");
                if (city.endsWith("市")) {
                    city = city.substring(0, city.length() - 1);
                }
                sbDate.append(city);
            }
            tvDate.setText(sbDate);

            StringBuilder price = new StringBuilder();
            double sellPrice = info.getSellPrice();
            double dealerBatchPrice = info.getDealerBatchPrice();
            tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //原价

            tvPrice2.setText(new StringBuffer(NumberUtil.formatDoubleValue(sellPrice, "0.00")).append("万"));

            // The user is read from the AppComponent extras under "user"; with no such key it
            // stays null and every price below is blurred.
            User user = null;
            if (mAppComponent.extras().containsKey("user")) {
                user = (User) mAppComponent.extras().get("user");
            }
            // Prices are blurred unless the current user may see them or owns the car
            if(info.isDealerBatchFlag()){
                // For batch-priced cars, an audit status of 2 shows the batch price, plain when
                // the user's real-name status is 2 or the user owns the car and blurred otherwise;
                // any other user sees the blurred sell price and no wholesale label.
                if(user != null && user.getAuditStatus() == 2){
                    tvWholeText.setVisibility(View.VISIBLE);
                    tvPrice2.setVisibility(View.VISIBLE);
                    String str = NumberUtil.formatDoubleValue(dealerBatchPrice, "0.00");
                    if(user.getRealNameStatus() == 2 || user.getId() == info.getUserId()){
                        price.append(str);
                    } else {
                        price.append(BaseUtils.blurThePrice(str));
                    }
                } else {
                    tvWholeText.setVisibility(View.GONE);
                    tvPrice2.setVisibility(View.GONE);
                    price.append(BaseUtils.blurThePrice(NumberUtil.formatDoubleValue(sellPrice, "0.00")));
                }
                price.append("万");
            } else {
                // Without the batch flag, the sell price is plain for an audit status of 2 or for
                // the car's owner and blurred otherwise; either way "万" follows.
                tvWholeText.setVisibility(View.GONE);
                tvPrice2.setVisibility(View.GONE);
                String str = NumberUtil.formatDoubleValue(sellPrice, "0.00");
                if((user != null && user.getAuditStatus() == 2) || (user != null && user.getId() == info.getUserId())){
                    price.append(str);
                } else {
                    price.append(BaseUtils.blurThePrice(str));
                }
                price.append("万");
            }
            // Whatever the branches above set, tvPrice2 ends hidden for OldCarRecord rows.
            tvPrice2.setVisibility(View.GONE);
            tvPrice.setText(price);
            ivReal.setVisibility(info.isPicRealFlag() ? View.VISIBLE : View.GONE);
            // Here the bid count comes from getBidNum, not from the record count used for
            // RecordListBean.
            tvBidNumber.setText(String.format(resources.getString(R.string.text_bid_number), info.getBidNum()));


            // Same clear, resize and refill of the nested bid list as for RecordListBean, but with
            // RecordBean entries; no listener is passed to mAdapter in this branch.
            int size = mInfos.size();
            mInfos.clear();
            final ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = 0;
            recyclerView.setLayoutParams(layoutParams);

            mAdapter.notifyItemRangeRemoved(0, size);

            List<OldCarRecord.RecordBean> binRecord = info.getBinRecord();
            mInfos.addAll(binRecord);
            ViewGroup.LayoutParams layoutParams2 =
                    recyclerView.getLayoutParams();
            if (mInfos.size() > 2) {
                layoutParams2.height = DeviceUtils.dpToPixel(
                        mContext, 225);
            } else {
                layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            recyclerView.setLayoutParams(layoutParams2);

            mAdapter.notifyItemRangeInserted(0, mInfos.size());
            tvMore.setVisibility(info.isMoreBinRecord() ? View.VISIBLE : View.GONE);

            if (info.isNoMore()) {
                tvMore.setText("收起");
                Drawable drawable = resources.getDrawable(R.drawable.ic_drop_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvMore.setCompoundDrawables(null, null, drawable, null);
            } else {
                tvMore.setText("查看更多");
                Drawable drawable = resources.getDrawable(R.drawable.ic_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvMore.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    /**
     * The holder keeps nothing that needs releasing.
     */
    @Override
    protected void onRelease() {
    }

}
