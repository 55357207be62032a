/*
 * Shows one detection report: initData reads the report and an EVENT mode from the launching
 * intent, fills the remark, the report-type status and the switch, and copies the report's child
 * sections into detectionList, which backs the RecyclerView. Tapping a row opens
 * DetectionItemActivity with that section's children, and its result replaces the row's children
 * and summed exception count. In edit mode, leaving by back writes the switch state and list into
 * the report and returns it with RESULT_OK.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.detection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CcReportInfoAddReq;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.car.BaseCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyLinearLayoutManager;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetectionActivity extends BaseCarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sb_default)
    SwitchButton sbDefault;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_show_more)
    TextView tvShowMore;
    @BindView(R.id.tv_no_necessary)
    TextView tvNoNecessary;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Shared with the adapter by reference, so edits made in onActivityResult show after
     * notifyDataSetChanged.
     */
    private List<CcReportInfoAddReq> detectionList = new ArrayList<>();

    private CcReportInfoAddReq detectionReport;
    /**
     * Mode from the intent: "view" makes the screen read-only, "edit" lets onBackPressed return
     * the edited report; any other value or none triggers neither.
     */
    private String event;
    private String salesPrice;
    private String evaluate;
    private Activity mActivity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_detection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mActivity = this;
        addHeaderView(llContainer);
        setThisTitle("麦兜检测报告");
        // Runs before the adapter is built, so detectionList is already filled when the list first
        // renders.
        initData();
        // The line count is read once the text view has been laid out; before layout it is still 0.
        addDescListner();

        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        BaseQuickAdapter recommedAdapter = new BaseQuickAdapter<CcReportInfoAddReq, BaseViewHolder>(R.layout.item_detection, detectionList) {
            @Override
            protected void convert(BaseViewHolder holder, final CcReportInfoAddReq item) {
                // Captured at bind time and sent as POSITION; the item screen returns it so
                // onActivityResult knows which row to update.
                final int position = (int) holder.getLayoutPosition();
                holder.setText(R.id.tv_title, item.getReportTitle() + "(" + item.getReportCount() + ")");
                // A null or 0 exception count reads as normal in blue; any other count, e.g. 3,
                // shows "3项异常" in red.
                holder.setText(R.id.tv_status, item.getExceptionCount() == null || item.getExceptionCount() == 0 ? "正常" : item.getExceptionCount() + "项异常");

                ((TextView)holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(item.getExceptionCount() == null || item.getExceptionCount() == 0 ? R.color.dark_blue : R.color._ff6868));

                holder.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mActivity, DetectionItemActivity.class);
                        intent.putExtra("DETECTION_LIST", (Serializable) item.getChildrenList());
                        intent.putExtra("TITLE", item.getReportTitle());
                        intent.putExtra("EVENT", event);
                        intent.putExtra("POSITION", position);
                        // Request code 102 is the one onActivityResult checks for.
                        startActivityForResult(intent, 102);

                    }
                });
            }
        };

        recyclerView.setAdapter(recommedAdapter);
    }

    private void addDescListner() {
        tvDesc.post(new Runnable() {
            @Override
            public void run() {
                // More than four lines collapses to four and shows the toggle: six lines shows
                // four plus the toggle, three lines hides it.
                if (tvDesc.getLineCount() > 4) {
                    tvDesc.setMaxLines(4);
                    tvShowMore.setVisibility(View.VISIBLE);
                } else {
                    tvShowMore.setVisibility(View.GONE);
                }
            }
        });

        tvShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's label doubles as its state: "查看全文" expands to unlimited lines, any
                // other label collapses back to four.
                if ("查看全文".equals(tvShowMore.getText().toString())) {
                    tvShowMore.setText("收起");
                    tvShowMore.setSelected(true);
                    tvDesc.setMaxLines(Integer.MAX_VALUE);
                } else {
                    tvShowMore.setText("查看全文");
                    tvShowMore.setSelected(false);
                    tvDesc.setMaxLines(4);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The back arrow goes through onBackPressed instead of finish, so edit mode still sets its
        // result.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void initData() {
        Intent intent = getIntent();
        // Callers must pass DETECTION_REPORT; it is read below without a null check.
        detectionReport = (CcReportInfoAddReq) intent.getSerializableExtra("DETECTION_REPORT");
        event = intent.getStringExtra("EVENT");

        if (!TextUtils.isEmpty(event)) {
            // View mode locks the switch, and a blank remark hides the evaluation label and the
            // description block.
            if ("view".equals(event)) {
                sbDefault.setEnabled(false);
                if (!TextUtils.isEmpty(detectionReport.getRemark())) {
                    tvDesc.setText(detectionReport.getRemark());
                } else {
                    tvEvaluation.setVisibility(View.GONE);
                    llDesc.setVisibility(View.GONE);
                }
                tvNoNecessary.setVisibility(View.GONE);

            } else if ("edit".equals(event)) {
                tvDesc.setText(TextUtils.isEmpty(detectionReport.getRemark()) ? "" : detectionReport.getRemark());
            }
        }

        if (detectionReport.getChildrenList() != null) {
            detectionList.addAll(detectionReport.getChildrenList());
        }
        // Only reportType 1 counts as yes, giving a blue "是" and a checked switch; 2, any other
        // value or null gives a red "否" and an unchecked switch.
        tvStatus.setTextColor(getResources().getColor(detectionReport.getReportType() != null && detectionReport.getReportType() == 1 ? R.color.dark_blue : R.color._ff6868));
        tvStatus.setText(detectionReport.getReportType() != null && detectionReport.getReportType() == 1 ? "是" : "否");
        sbDefault.setCheckedImmediately(detectionReport.getReportType() != null && detectionReport.getReportType() == 1 ? true: false);
    }

    @Override
    public void onBackPressed() {
        if ("edit".equals(event)) {
            // Checked maps to 1 and unchecked to 2, so a report that arrived with a null type
            // leaves with 2 unless switched on.
            detectionReport.setReportType(sbDefault.isChecked() ? 1 : 2);
            detectionReport.setChildrenList(detectionList);

            // The launching intent is reused as the result, so its other extras, such as EVENT, go
            // back as well.
            Intent intent = getIntent();
            intent.putExtra("DETECTION_REPORT", detectionReport);
            setResult(RESULT_OK, intent);

        }
        // Outside edit mode no result is set, so the caller receives RESULT_CANCELED.
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 102) {


            // Sums the children's exception counts, skipping nulls: 2, null and 1 give 3, which
            // becomes the row's count.
            Integer expetionCount = 0;
            List<CcReportInfoAddReq> newList = (List<CcReportInfoAddReq>) data.getSerializableExtra("DETECTION_LIST");
            for(int i = 0; i < newList.size(); i++) {
                CcReportInfoAddReq item = newList.get(i);
                if (item.getExceptionCount() != null)
                    expetionCount += item.getExceptionCount();
            }

            // Falls back to row 0 if POSITION is missing.
            int position = data.getIntExtra("POSITION", 0);
            detectionList.get(position).setChildrenList(newList);
            detectionList.get(position).setExceptionCount(expetionCount);

            // Rebinds every row so the new status text and colour appear.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
