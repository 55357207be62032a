/*
 * Fills used-car list rows from CarBean items through BaseQuickAdapter's convert: title, date,
 * mileage and location line, update time, first picture, prices, a report label, source tags and a
 * row click. How prices appear depends on the logged-in User, which is read from the AppComponent
 * extras under "user" when the adapter is built and again whenever updateUser is called. Because
 * rows are recycled, convert resets some views before deciding what to show, and views that a
 * branch does not touch keep what a previous binding put there.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ImgLoadUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.TimeUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import java.util.List;

public class OldCarAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    /**
     * Receives every row click; it is used without a null check, so it must be non-null.
     */
    OnItemClickListener listener;
    private User mUser;
    private AppComponent appComponent;
    public interface OnItemClickListener {
        void onItemClick(View view, int viewType, Object data, int position);
    }

    public OldCarAdapter(int layoutResId, List<CarBean> data, OnItemClickListener listener, Context context) {
        super(layoutResId, data);
        this.listener = listener;
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        // Without a "user" entry, mUser stays null and convert treats the viewer as type 0.
        if(appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean item) {
        Context context = helper.itemView.getContext();
        // The second line reads "license time | mileage | place", where the place is the city, or
        // the province when the city is empty.
        helper.setText(R.id.tv_name,item.getBrandName()+" "+item.getSeriesName()+" "+item.getModelName())
                .setText(R.id.tv_date,item.getLicenseTime()+" | "+
                String.format(context.getResources().getString(R.string.text_mileage2),
                        item.getMileage())+" | "+(TextUtils.isEmpty(item.getCity())? item.getProvince():item.getCity()));
        TextView dealerBatchFlag = helper.getView(R.id.tv_wholesale_text);
        TextView tvTime = helper.getView(R.id.tv_update_time);
        RelativeLayout rl_layout = helper.getView(R.id.rl_layout);
        // The modify time is shown if present, otherwise the creation time.
        String time = TextUtils.isEmpty(item.getGmtModify()) ? item.getGmtCreat() : item.getGmtModify();
        tvTime.setText(TimeUtils.getTime(TimeUtils.StringToDate(time)));
        TextView tvDetection = helper.getView(R.id.tv_detection_report);
        TextView tvRepair = helper.getView(R.id.tv_repair_record);
        TextView tvTag1 = helper.getView(R.id.tv_tag1);
        TextView tvTag2 = helper.getView(R.id.tv_tag2);
        TextView tvTag3 = helper.getView(R.id.tv_tag3);
        TextView tvSellPrice = helper.getView(R.id.tv_price);
        TextView tvdealerBatchPrice = helper.getView(R.id.tv_price2);
        // Reset on every bind so that a recycled row does not keep a batch badge or second price;
        // only the dealer-batch branch below shows them again.
        dealerBatchFlag.setVisibility(View.GONE);
        tvdealerBatchPrice.setVisibility(View.GONE);
        // The second price is drawn struck through.
        tvdealerBatchPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageView iv_real_flag = helper.getView(R.id.iv_real_flag);
        // 是否实拍图显示
        iv_real_flag.setVisibility(item.isPicRealFlag() ? View.VISIBLE : View.GONE);
        // Only the first comma-separated URL is used, and only if it contains "http"; an empty
        // list or any other first entry shows the car_none placeholder.
        if (!TextUtils.isEmpty(item.getPicUrls())) {
            String pic[] = item.getPicUrls().split(",");
            if (pic[0].contains("http")) {
                ImgLoadUtils.loadImageRectRounded(context, pic[0], 5, iv_image, "");
            } else {
                iv_image.setImageResource(R.mipmap.car_none);
            }
        } else {
            iv_image.setImageResource(R.mipmap.car_none);
        }
        // dealerBatchPrice holds the formatted sell price and sellPrice holds the formatted dealer
        // batch price. Each value is divided by 1.0 so a double is passed to the text_sell_price3
        // format.
        String dealerBatchPrice = TextUtils.isEmpty("" + item.getSellPrice()) ? "--" :
                String.format(context.getResources().getString(R.string.text_sell_price3),
                        item.getSellPrice() / 1.0);
        String sellPrice = TextUtils.isEmpty("" + item.getDealerBatchPrice())
                ? "--" : String.format(context.getResources().getString(R.string.text_sell_price3),
                item.getDealerBatchPrice() / 1.0);
        // Types 0 and 1 (including no user) see the sell price blurred. Types 2 and 3 can see
        // dealer-batch pricing. Any other type sets no price text here.
        int type = mUser == null ? 0 : mUser.getUserType();
        switch (type) {
            case 0:
            case 1:
                tvSellPrice.setText(BaseUtils.blurThePrice(dealerBatchPrice)+"万");
                tvdealerBatchPrice.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                // Batch listings show the red badge, put the struck-through sell price in
                // tv_price2, and put the batch price in tv_price. The batch price stays blurred
                // unless the user's real-name status is 2 or the user owns the car. mUser is
                // non-null here because type 2 or 3 needs a user.
                if (item.isDealerBatchFlag()){
                    ShapeUtil.roundedCorner(context,"#FF6868","#FF6868",2,dealerBatchFlag);
                    dealerBatchFlag.setVisibility(View.VISIBLE);
                    tvdealerBatchPrice.setVisibility(View.VISIBLE);
                    if (mUser.getRealNameStatus() != 2 && mUser.getId() != item.getUserId()){
                        tvSellPrice.setText(BaseUtils.blurThePrice(sellPrice)+"万");
                    }else {
                        tvSellPrice.setText(sellPrice+"万");
                    }
                    tvdealerBatchPrice.setText(dealerBatchPrice+"万");
                }else {
                    // A listing without the batch flag shows its sell price in full to types 2 and
                    // 3.
                    tvSellPrice.setText(dealerBatchPrice+"万");
                }
                break;
        }

        // sourceType is parsed as an int, so a non-numeric value throws NumberFormatException.
        // When sourceType is empty, the report label and tags are left as a previous binding set
        // them.
        if (!TextUtils.isEmpty(item.getSourceType())) {
            String result = getReportFlag(Integer.parseInt(item.getSourceType()), item);
            if (!TextUtils.isEmpty(result)) {
                tvDetection.setText(result);
                tvDetection.setVisibility(View.VISIBLE);
                ShapeUtil.roundedCorner(context, "#ffffff", "#1A75FF", 1, tvDetection);
            } else {
                tvDetection.setVisibility(View.GONE);
            }
            // Source 1 shows the broker tag (经纪人). Source 2 shows certified dealer (认证车商) when the
            // item's userType is 4, otherwise dealer (车商). In both cases tvTag3 appears only when
            // userStatus is 2. Source 3 shows only tvTag1. Other values leave the tags unchanged.
            switch (Integer.parseInt(item.getSourceType())) {
                case 1:
                    tvTag1.setVisibility(View.GONE);
                    tvTag2.setVisibility(View.VISIBLE);
                    ShapeUtil.roundedCorner(context, "#FFF6F6", "#FFF6F6", 1, tvTag2);
                    tvTag2.setText("经纪人");
                    if (item.getUserStatus() == 2) {
                        tvTag3.setVisibility(View.VISIBLE);
                        ShapeUtil.roundedCorner(context, "#33cfe3ff", "#33cfe3ff", 1, tvTag3);
                    } else {
                        tvTag3.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    tvTag1.setVisibility(View.GONE);
                    tvTag2.setVisibility(View.VISIBLE);
                    tvTag2.setText(item.getUserType() == 4 ? "认证车商" : "车商");
                    ShapeUtil.roundedCorner(context, "#fff6f6", "#fff6f6", 1, tvTag2);
                    if (item.getUserStatus() == 2) {
                        tvTag3.setVisibility(View.VISIBLE);
                        ShapeUtil.roundedCorner(context, "#33cfe3ff", "#33cfe3ff", 1, tvTag3);
                    } else {
                        tvTag3.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    tvTag1.setVisibility(View.VISIBLE);
                    ShapeUtil.roundedCorner(context, "#33fff2d2", "#33fff2d2", 1, tvTag1);
                    tvTag2.setVisibility(View.GONE);
                    tvTag3.setVisibility(View.GONE);
                    break;
            }
        }

        rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click always reports viewType 0 and position 0; the listener identifies the
                // car from the item argument.
                listener.onItemClick(v, 0, item, 0);
            }
        });
    }

    /**
     * 车源类型为3时：
     * 1、两个报告标记都为1：维/检
     * 2、维修报告标记为1：维
     * 3、年检报告标记为1：检
     * 其他车源类型：
     * 1、维修报告和高险报告都有：维/险
     * 2、只有维修报告：维
     * 3、只有高险报告：险
     * 都没有时不显示标签：null
     */
    private String getReportFlag(int sourceType, CarBean carBean) {
        // Combined labels are tested first, so a car with both flags or both IDs never reaches the
        // single labels. For example, source 2 with a non-empty reportId and an empty crashId
        // returns "维".
        if (sourceType == 3) {
            if (!TextUtils.isEmpty(carBean.getMaintenanceReportFlag())
                    && "1".equals(carBean.getMaintenanceReportFlag())
                    && !TextUtils.isEmpty(carBean.getInspectionReportFlag())
                    && "1".equals(carBean.getInspectionReportFlag())) {
                return "维/检";
            }
            if (!TextUtils.isEmpty(carBean.getMaintenanceReportFlag())
                    && "1".equals(carBean.getMaintenanceReportFlag())) {
                return "维";
            }
            if (!TextUtils.isEmpty(carBean.getInspectionReportFlag())
                    && "1".equals(carBean.getInspectionReportFlag())) {
                return "检";
            }
        } else {
            if (!TextUtils.isEmpty(carBean.getReportId())
                    && !TextUtils.isEmpty(carBean.getCrashId())) {
                return "维/险";
            }
            if (!TextUtils.isEmpty(carBean.getReportId())) {
                return "维";
            }
            if (!TextUtils.isEmpty(carBean.getCrashId())) {
                return "险";
            }
        }
        return null;
    }

    /**
     * Re-reads the user from the extras and clears it when "user" is gone. Rows already bound keep
     * their old price display until they are converted again.
     */
    public void updateUser() {
        if(appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        } else {
            mUser = null;
        }
    }
}
