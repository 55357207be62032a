/*
 * Binds each CarBean row of a BaseQuickAdapter list: convert fills the title, the
 * licence/mileage/location line, the update time, the cover image, the price, a report badge and
 * source-type tags, and sends row taps to an OldCarAdapter listener. How much of the price is
 * shown depends on the User read from the app component's extras under "user". The constructor
 * reads that user once and updateUser reads it again. Since convert reads mUser on every bind,
 * rows already on screen keep their old price text until they are bound again.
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
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.TimeUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import java.util.List;

public class OldCarSubAdapter extends BaseQuickAdapter<CarBean, BaseViewHolder> {

    private List<CarBean> dataList;
    /**
     * Called on a tap anywhere in rl_layout with type 0, position 0 and the bound CarBean, so the
     * receiver must identify the row from the bean, not the position.
     */
    OldCarAdapter.OnItemClickListener listener;

    public OldCarSubAdapter(int layoutResId, List<CarBean> data, OldCarAdapter.OnItemClickListener listener, Context context) {
        super(layoutResId, data);
        this.dataList = data;
        this.listener = listener;
        // The component is kept so updateUser can read the extras again later; if "user" is absent
        // now, mUser stays null and every price is blurred.
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        if (this.appComponent.extras().containsKey("user")) {
            this.mUser = (User) this.appComponent.extras().get("user");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean data) {
        Context mContext = helper.itemView.getContext();
        // The title joins brand, series and model with single spaces; any null part is
        // concatenated as the text "null".
        helper.setText(R.id.tv_name, data.getBrandName() + " " + data.getSeriesName() + " " + data.getModelName())
              .setText(R.id.tv_date, data.getLicenseTime() + " | " + String.format(mContext.getResources().getString(R.string.text_mileage2), data.getMileage()) + " | " + (TextUtils.isEmpty(data.getCity()) ? data
                      .getProvince() : data.getCity()));
        TextView wholesaleText = helper.getView(R.id.tv_wholesale_text);
        TextView priceText2 = helper.getView(R.id.tv_update_time);
        RelativeLayout rlLayout = helper.getView(R.id.rl_layout);
        TextView tvDetailed = helper.getView(R.id.tv_content);
        tvDetailed.setVisibility(data.isShowNoMore() ? View.VISIBLE : View.GONE);
        // The modify time is preferred; the creation time is used only when the modify time is
        // empty.
        String time = TimeUtils.getTime(TimeUtils.StringToDate(TextUtils.isEmpty(data.getGmtModify()) ? data.getGmtCreat() : data.getGmtModify()));
        priceText2.setText(time);
        TextView rptText = helper.getView(R.id.tv_detection_report);
        TextView rptText2 = helper.getView(R.id.tv_repair_record);
        TextView reportText3 = helper.getView(R.id.tv_tag1);
        TextView tagText1 = helper.getView(R.id.tv_tag2);
        TextView tagText2 = helper.getView(R.id.tv_tag3);
        TextView priceText = helper.getView(R.id.tv_price);
        TextView oldCarPriceText = helper.getView(R.id.tv_price2);
        ImageView pictureImg = helper.getView(R.id.iv_image);
        ImageView flagImg = helper.getView(R.id.iv_real_flag);
        flagImg.setVisibility(data.isPicRealFlag() ? View.VISIBLE : View.GONE);
        // Only the first comma-separated URL is used, and only if it contains "http". Every other
        // case sets the car_none placeholder explicitly, so a recycled view never keeps the
        // previous row's picture.
        if (!TextUtils.isEmpty(data.getPicUrls())) {
            String[] images = data.getPicUrls().split(",");
            if (images[0].contains("http")) {
                ImgLoadUtils.loadImageRectRounded(mContext, images[0], 5, pictureImg, "");
            } else {
                pictureImg.setImageResource(R.mipmap.car_none);
            }
        } else {
            pictureImg.setImageResource(R.mipmap.car_none);
        }
        StringBuilder priceBuilder = new StringBuilder();
        double priceText_double = data.getSellPrice();
        double oldCarPrice_double = data.getDealerBatchPrice();
        // The struck-through view always carries the sell price, e.g. 12.5 becomes "12.50万"; it is
        // only made visible in the audited dealer-batch case below.
        oldCarPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldCarPriceText.setText(new StringBuffer(NumberUtil.formatDoubleValue(priceText_double, "0.00")).append("万"));
        // Dealer-batch cars: with no user or auditStatus other than 2, the wholesale label and
        // struck price are hidden and the blurred sell price is shown. Otherwise both are shown
        // and the main price becomes the dealer batch price, unblurred only when realNameStatus is
        // 2 or the user owns the car.
        if (data.isDealerBatchFlag()) {
            if (mUser == null || mUser.getAuditStatus() != 2) {
                wholesaleText.setVisibility(View.GONE);
                oldCarPriceText.setVisibility(View.GONE);
                priceBuilder.append(BaseUtils.blurThePrice(NumberUtil.formatDoubleValue(priceText_double, "0.00")));
            } else {
                wholesaleText.setVisibility(View.VISIBLE);
                oldCarPriceText.setVisibility(View.VISIBLE);
                String formattedPrice = NumberUtil.formatDoubleValue(oldCarPrice_double, "0.00");
                if (mUser.getRealNameStatus() == 2 || mUser.getId() == data.getUserId()) {
                    priceBuilder.append(formattedPrice);
                } else {
                    priceBuilder.append(BaseUtils.blurThePrice(formattedPrice));
                }
            }
            priceBuilder.append("万");
        } else {
            // Ordinary cars: the sell price is shown unblurred only for a user with auditStatus 2
            // or the car's owner. For example, with no user and a sell price of 8.0, the text is
            // blurThePrice("8.00") followed by "万".
            wholesaleText.setVisibility(View.GONE);
            oldCarPriceText.setVisibility(View.GONE);
            String formattedPrice = NumberUtil.formatDoubleValue(priceText_double, "0.00");
            if (mUser != null && (mUser.getAuditStatus() == 2 || mUser.getId() == data.getUserId())) {
                priceBuilder.append(formattedPrice);
            } else {
                priceBuilder.append(BaseUtils.blurThePrice(formattedPrice));
            }
            priceBuilder.append("万");
        }
        priceText.setText(priceBuilder);
        // sourceType must be an integer string, since Integer.parseInt throws on any other
        // non-empty text. When it is empty, the badge and tag views are left as the recycled view
        // had them.
        if (!TextUtils.isEmpty(data.getSourceType())) {
            // A null result from getReportFlag means there is nothing to show, and the badge is
            // hidden.
            String flag = getReportFlag(Integer.parseInt(data.getSourceType()), data);
            if (!TextUtils.isEmpty(flag)) {
                rptText.setText(flag);
                rptText.setVisibility(View.VISIBLE);
                ShapeUtil.roundedCorner(mContext, "#ffffff", "#1A75FF", 1, rptText);
            } else {
                rptText.setVisibility(View.GONE);
            }
            // Type 1 and type 2 show a text tag in tv_tag2, with type 2 choosing its text by
            // userType 4. Both show tv_tag3 only when userStatus is 2. Type 3 shows only tv_tag1.
            // Other values change none of these views.
            switch (Integer.parseInt(data.getSourceType())) {
                case 1:
                    reportText3.setVisibility(View.GONE);
                    tagText1.setVisibility(View.VISIBLE);
                    ShapeUtil.roundedCorner(mContext, "#FFF6F6", "#FFF6F6", 1, tagText1);
                    tagText1.setText("经纪人");
                    if (data.getUserStatus() == 2) {
                        tagText2.setVisibility(View.VISIBLE);
                        ShapeUtil.roundedCorner(mContext, "#33cfe3ff", "#33cfe3ff", 1, tagText2);
                    } else {
                        tagText2.setVisibility(View.GONE);
                    }
                    rptText2.setVisibility(View.GONE);
                    break;
                case 2:
                    reportText3.setVisibility(View.GONE);
                    tagText1.setVisibility(View.VISIBLE);
                    tagText1.setText(data.getUserType() == 4 ? "认证车商" : "车商");
                    ShapeUtil.roundedCorner(mContext, "#fff6f6", "#fff6f6", 1, tagText1);
                    if (data.getUserStatus() == 2) {
                        tagText2.setVisibility(View.VISIBLE);
                        ShapeUtil.roundedCorner(mContext, "#33cfe3ff", "#33cfe3ff", 1, tagText2);
                    } else {
                        tagText2.setVisibility(View.GONE);
                    }
                    rptText2.setVisibility(View.GONE);
                    break;
                case 3:
                    reportText3.setVisibility(View.VISIBLE);
                    ShapeUtil.roundedCorner(mContext, "#fff2d2", "#fff2d2", 1, reportText3);
                    tagText1.setVisibility(View.GONE);
                    tagText2.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, 0, data, 0);
            }
        });
    }

    /**
     * Builds the badge text from two flags. For sourceType 3 the flags are the maintenance and
     * inspection report flags, each counting only when equal to "1". For other types they are
     * non-empty reportId and crashId. Both flags give the combined label, one flag gives its
     * single label, and neither gives null.
     */
    private String getReportFlag(int sourceType, CarBean data) {
        String reportTag = null;
        if (sourceType == 3) {
            if (!TextUtils.isEmpty(data.getMaintenanceReportFlag()) && "1".equals(data.getMaintenanceReportFlag()) && !TextUtils.isEmpty(data.getInspectionReportFlag()) && "1".equals(
                    data.getInspectionReportFlag())) {
                reportTag = "维/检";
            } else if (!TextUtils.isEmpty(data.getMaintenanceReportFlag()) && "1".equals(data.getMaintenanceReportFlag())) {
                reportTag = "维";
            } else if (!TextUtils.isEmpty(data.getInspectionReportFlag()) && "1".equals(data.getInspectionReportFlag())) {
                reportTag = "检";
            }
        } else {
            if (!TextUtils.isEmpty(data.getReportId()) && !TextUtils.isEmpty(data.getCrashId())) {
                reportTag = "维/险";
            } else if (!TextUtils.isEmpty(data.getReportId())) {
                reportTag = "维";
            } else if (!TextUtils.isEmpty(data.getCrashId())) {
                reportTag = "险";
            }
        }
        return reportTag;
    }

    /**
     * A null mUser stands for no signed-in user and leads every price branch to blur.
     */
    private User mUser;
    private AppComponent appComponent;

    /**
     * Reloads the cached user, clearing it when the key has been removed. Rows pick up the change
     * only when they are bound again.
     */
    public void updateUser() {
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        } else {
            mUser = null;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int type, Object o, int position);
    }
}
