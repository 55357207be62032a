/*
 * Renders one query record in a list: brand title, creation date, VIN line, a status badge, order
 * number, a selection marker and report and crash tags. setData acts only on Query4S items. It
 * first styles the tags through setReportFlag, then formats the date and VIN, maps the numeric
 * status to a badge text, background and colour, and finally sets the number and selection. The
 * constructor resolves the app component, image loader, resources and status string array once per
 * holder, so setData does no setup.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.http.imageloader.ImageLoader;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;

public class QueryItemHolder extends BaseHolder<Object> {
    TextView tvQueryDate;
    TextView tvQueryTitle;
    TextView tvQueryVin;
    TextView tvQueryStatus;
    TextView tvNumber;
    ImageView ivSelect;
    TextView tvReport;
    TextView tvCrash;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private Resources resources;
    /**
     * Loaded once from R.array.query_statuses in the constructor.
     */
    private String[] queryStatuses;
    /**
     * Kept so setReportFlag can pass a Context to ShapeUtil for each tag it styles.
     */
    private View itemView;

    public QueryItemHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // The component is resolved from the item view's context, and its image loader is cached
        // for the holder's lifetime.
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.mImageLoader = mAppComponent.imageLoader();
        this.resources = itemView.getResources();
        queryStatuses = resources.getStringArray(R.array.query_statuses);
    }

    @Override
    public void setData(Object data, int position) {
        if (data instanceof Query4S) {
            Query4S query = (Query4S) data;
            String brand = query.getBrand();
            // A null or empty brand shows a fixed placeholder text instead of a blank title.
            tvQueryTitle.setText(TextUtils.isEmpty(brand) ? "未知品牌" : brand);
            // setReportFlag reads getStatus itself, so the tags and the badge below reflect the
            // same status value.
            setReportFlag(query);
            String createTime = query.getCreateTime();
            tvQueryDate.setText(DateUtils.formatCsbDate(createTime));
            // text_vin_title is used as a format string, with the VIN passed as its only argument.
            tvQueryVin.setText(String.format(resources.getString(R.string.text_vin_title), query.getVin()));
            int status = query.getStatus();
            // Statuses 1 and 3 both show as querying, and 4, 7 and 8 all show as success; any
            // other value clears the badge.
            switch (status) {
                case 0:
                    tvQueryStatus.setText(R.string.text_query_topay);
                    tvQueryStatus.setBackgroundResource(R.drawable.query4s_status_checking_bg);
                    tvQueryStatus.setTextColor(resources.getColor(R.color.order_status_checking));
                    break;
                case 1:
                case 3:
                    tvQueryStatus.setText(R.string.text_querying);
                    tvQueryStatus.setBackgroundResource(R.drawable.query4s_status_checking_bg);
                    tvQueryStatus.setTextColor(resources.getColor(R.color.order_status_checking));
                    break;
                case 4:
                case 7:
                case 8:
                    tvQueryStatus.setText(R.string.text_query_success);
                    tvQueryStatus.setBackgroundResource(R.drawable.query4s_status_success_bg);
                    tvQueryStatus.setTextColor(Color.parseColor("#2185F9"));
                    break;
                case 5:
                    tvQueryStatus.setText(R.string.text_query_failed);
                    tvQueryStatus.setBackgroundResource(R.drawable.query4s_status_failed_bg);
                    tvQueryStatus.setTextColor(Color.parseColor("#4B5968"));
                    break;
                case 6:
                    tvQueryStatus.setText(R.string.text_closed);
                    tvQueryStatus.setBackgroundResource(R.drawable.query4s_status_closed_bg);
                    tvQueryStatus.setTextColor(Color.parseColor("#4B5968"));
                    break;
                default:
                    tvQueryStatus.setText("");
                    // A background resource of 0 removes the background, so an unknown status
                    // shows no badge from an earlier item. The text colour is not changed in this
                    // branch.
                    tvQueryStatus.setBackgroundResource(0);
                    break;
            }
            tvNumber.setText("订单号:" + query.getNo());
            // Selection is shown through the image view's selected state, which setData sets on
            // every call.
            ivSelect.setSelected(query.isSelect());
        }
    }

    // Status 5 is failed, 7 is report-only success, 8 is crash-only success
    private void setReportFlag(Query4S query) {
        // Query type 0 shows only the report tag, 1 shows both tags and 2 shows only the crash
        // tag. Any other type changes neither tag's visibility nor its style. Each shown tag gets
        // "#1A75FF" by default and "#85B8FF" when the status does not count that tag's part as
        // succeeded.
        switch (query.getQueryType()) {
            case 0:
                tvReport.setVisibility(View.VISIBLE);
                tvCrash.setVisibility(View.GONE);
                if (5 == query.getStatus()) {
                    ShapeUtil.roundedCorner(itemView.getContext(), "#85B8FF", "#FFFFFF", 2, tvReport);
                } else {
                    ShapeUtil.roundedCorner(itemView.getContext(), "#1A75FF", "#FFFFFF", 2, tvReport);
                }
                break;
            case 1:
                tvReport.setVisibility(View.VISIBLE);
                tvCrash.setVisibility(View.VISIBLE);
                // Example: for type 1 with status 7, the report tag keeps "#1A75FF" and the crash
                // tag gets "#85B8FF". With status 4, both tags get "#1A75FF".
                if (5 == query.getStatus()) {
                    ShapeUtil.roundedCorner(itemView.getContext(), "#85B8FF", "#FFFFFF", 2, tvReport);
                    ShapeUtil.roundedCorner(itemView.getContext(), "#85B8FF", "#FFFFFF", 2, tvCrash);
                } else if (7 == query.getStatus()) {
                    ShapeUtil.roundedCorner(itemView.getContext(), "#1A75FF", "#FFFFFF", 2, tvReport);
                    ShapeUtil.roundedCorner(itemView.getContext(), "#85B8FF", "#FFFFFF", 2, tvCrash);
                } else if (8 == query.getStatus()) {
                    ShapeUtil.roundedCorner(itemView.getContext(), "#85B8FF", "#FFFFFF", 2, tvReport);
                    ShapeUtil.roundedCorner(itemView.getContext(), "#1A75FF", "#FFFFFF", 2, tvCrash);
                } else {
                    ShapeUtil.roundedCorner(itemView.getContext(), "#1A75FF", "#FFFFFF", 2, tvReport);
                    ShapeUtil.roundedCorner(itemView.getContext(), "#1A75FF", "#FFFFFF", 2, tvCrash);
                }
                break;
            case 2:
                tvReport.setVisibility(View.GONE);
                tvCrash.setVisibility(View.VISIBLE);
                // For types 0 and 2 only status 5 switches the single shown tag to "#85B8FF".
                // Statuses 7 and 8 keep the default colour there.
                if (5 == query.getStatus()) {
                    ShapeUtil.roundedCorner(itemView.getContext(), "#85B8FF", "#FFFFFF", 2, tvCrash);
                } else {
                    ShapeUtil.roundedCorner(itemView.getContext(), "#1A75FF", "#FFFFFF", 2, tvCrash);
                }
                break;
        }
    }

    @Override
    protected void onRelease() {
        // Nulls the date, title, VIN and status views. setData dereferences these, so it must not
        // run after release.
        tvQueryVin = null;
        tvQueryDate = null;
        tvQueryStatus = null;
        tvQueryTitle = null;
    }
}
