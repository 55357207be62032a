/*
 * Shows one level of a vehicle inspection checklist from an intent list: leaf items open a
 * right-side drawer to pick a status, and group items open another instance of this screen for
 * their children. initData builds each leaf's status options from its JSON status model before the
 * list adapter binds. A child screen returns its edited list through setResult, and
 * onActivityResult sums the children's exception counts into the parent row. The "view" event
 * value makes the screen read-only, and a null or "edit" event sends the list back on exit.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.detection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BaseDialog;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ImgLoadUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.JsonConvertUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.PreviewPicUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarStatusBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CcReportInfoAddReq;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ItemStatusBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.car.BaseCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDrawerLayout;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @function: 检测项
 */
public class DetectionItemActivity extends BaseCarActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_status)
    RecyclerView rvStatus;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_image_bg)
    ImageView ivImageBg;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.drawer_layout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Replaced by the intent's list in initData; the drawer and the result handling index into it
     * by row position.
     */
    private List<CcReportInfoAddReq> detectionList = new ArrayList<>();
    /**
     * Drawer data. It is cleared and refilled with copies on each leaf tap and never reassigned,
     * so the drawer adapter keeps the same list reference.
     */
    private List<CarStatusBean> statusList = new ArrayList<>();

    private Activity mActivity;
    private BaseDialog dialog;
    /**
     * event is null, "edit" or "view"; imageUrl holds the first image URL of the leaf opened in
     * the drawer, or null.
     */
    private String event, imageUrl, compressPath;
    /**
     * Row index of this screen's entry in the parent list, echoed back to the parent on exit.
     */
    private int cPosition;
    private String[] status = new String[]{"正常", "更换"};

    /**
     * Locking the drawer closed stops swipe opening, so it opens only through openDrawer on a leaf
     * tap. initData() must run before initDrawerData() so the entries and event are set first.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = this;
        addHeaderView(llContainer);
        ShapeUtil.roundedCorner(this, "#FFD318", "#FFD318", 20, tvSave);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initData();
        initDrawerData();
    }

    private void initDrawerData() {
        rvStatus.setLayoutManager(new MyLinearLayoutManager(this));
        // Each status row is disabled in "view" mode.
        rvStatus.setAdapter(new BaseQuickAdapter<CarStatusBean, BaseViewHolder>(R.layout.item_status, statusList) {

            @Override
            protected void convert(BaseViewHolder helper, CarStatusBean item) {
                ImageView iv = helper.getView(R.id.iv_status);
                RelativeLayout llLayout = helper.getView(R.id.ll_layout);
                View view = helper.getView(R.id.v_underline);
                TextView tvStatus = helper.getView(R.id.tv_status);
                llLayout.setEnabled(TextUtils.isEmpty(event) ? true : !"view".equals(event));
                iv.setVisibility(View.GONE);
                helper.setText(R.id.tv_status, item.getText());
                tvStatus.setSelected(item.isChoice());
                helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked bean belongs to statusList, so clearing every choice first
                        // means the toggle below always selects the tapped row. Only the drawer
                        // copies change, not the entry's own carStatusList.
                        for (CarStatusBean bean : statusList) {
                            bean.setChoice(false);
                        }
                        item.setChoice(!item.isChoice());
                        // getcPosition is the entry's index in detectionList, set in initData.
                        // Because the tapped row is now chosen, the image area shows only if the
                        // entry has an exception and the tapped row is not the first.
                        if (detectionList.get(item.getcPosition()).isHasException()
                                && (helper.getLayoutPosition() != 0 || !item.isChoice())) {
                            rlImage.setVisibility(View.VISIBLE);
                        } else {
                            rlImage.setVisibility(View.GONE);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Entries with a null report count are leaves with a single status. Entries with a count are
     * groups whose children open in a nested screen.
     */
    private void initData() {
        Intent mIntent = getIntent();
        detectionList = (List<CcReportInfoAddReq>) mIntent.getSerializableExtra("DETECTION_LIST");
        event = mIntent.getStringExtra("EVENT");
        String title = mIntent.getStringExtra("TITLE");
        cPosition = mIntent.getIntExtra("POSITION", 0);
        // "view" hides the save button, making the screen read-only.
        if (!TextUtils.isEmpty(event) && "view".equals(event))
            tvSave.setVisibility(View.GONE);
        setThisTitle(title);
        for (int i = 0; i < detectionList.size(); i++) {
            CcReportInfoAddReq ccReportInfoAddReq = detectionList.get(i);
            if (ccReportInfoAddReq.getReportCount() == null) {
                List<CarStatusBean> carStatusList = ccReportInfoAddReq.getCarStatusList();
                // Options are built only once; a list already filled, such as one returned from a
                // child screen, is kept with its choices.
                if (carStatusList == null || carStatusList.size() == 0) {
                    List<CarStatusBean> list = new ArrayList<>();
                    // Backslashes are stripped before Gson parsing the status model into its
                    // options.
                    List<ItemStatusBean> itemStatusList = JsonConvertUtils.fromJson(ccReportInfoAddReq.getStatusModel().replaceAll("\\\\", ""),
                            new TypeToken<List<ItemStatusBean>>() {
                            }.getType());
                    for (int j = 0; j < itemStatusList.size(); j++) {
                        ItemStatusBean itemStatusBean = itemStatusList.get(j);
                        // An option with an empty status marks the whole entry as able to carry an
                        // exception image.
                        if (TextUtils.isEmpty(itemStatusBean.getStatus()))
                            ccReportInfoAddReq.setHasException(true);
                        // The option whose key parses to the entry's status value starts chosen.
                        // For example, with option keys "0" and "1" and a status value of 1, only
                        // the second is chosen. A non-numeric key makes parseInt throw
                        // NumberFormatException.
                        if (ccReportInfoAddReq.getStatusVal() == Integer.parseInt(itemStatusBean.getKey()))
                            list.add(new CarStatusBean(i, itemStatusBean.getValue(), true));
                        else
                            list.add(new CarStatusBean(i, itemStatusBean.getValue(), false));
                    }
                    ccReportInfoAddReq.setCarStatusList(list);
                }
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<CcReportInfoAddReq, BaseViewHolder>(R.layout.item_detection, detectionList) {

            @Override
            protected void convert(BaseViewHolder helper, CcReportInfoAddReq item) {
                // Captured at bind time and reused by the click handlers and as the POSITION sent
                // to a child screen.
                final int position = helper.getAdapterPosition();
                // Group titles get their report count in parentheses, and leaf titles show the
                // bare title.
                helper.setText(R.id.tv_title, item.getReportTitle() + ((item.getReportCount() != null) ? "(" + item.getReportCount() + ")" : ""));
                TextView tvStatus = helper.getView(R.id.tv_status);
                LinearLayout llLayout = helper.getView(R.id.ll_layout);
                ImageView ivMore = helper.getView(R.id.iv_more);
                ImageView ivDropDown = helper.getView(R.id.iv_drop_down);
                ImageView imageView = helper.getView(R.id.iv_image);
                // The status text turns red whenever the exception count is non-null and non-zero.
                tvStatus.setTextColor(getResources().getColor(
                        (item.getExceptionCount() != null && item.getExceptionCount() != 0) ? R.color._ff6868 : R.color.dark_blue));
                if (!TextUtils.isEmpty(event) && "view".equals(event)) {
                    // In view mode a leaf row cannot be tapped. Its choice flag instead acts as an
                    // expanded state toggled by the drop-down arrow, which appears only when the
                    // leaf has both exceptions and images.
                    if (item.getReportCount() == null) {
                        llLayout.setEnabled(false);
                        ivDropDown.setVisibility((item.getExceptionCount() == null || item.getExceptionCount() == 0
                                || item.getImageUrlList() == null || item.getImageUrlList().size() == 0) ? View.GONE : View.VISIBLE);
                        ivMore.setVisibility(View.GONE);
                        if (item.isChoice()) {
                            ivDropDown.setImageResource(R.drawable.ic_pull_up);
                            if (item.getImageUrlList() != null && item.getImageUrlList().size() != 0) {
                                imageView.setVisibility(View.VISIBLE);
                                ImgLoadUtils.loadImageRect(mActivity, item.getImageUrlList().get(0).getFileUrl(), imageView);
                            } else
                                imageView.setVisibility(View.GONE);
                        } else {
                            ivDropDown.setImageResource(R.drawable.ic_drop_down);
                            imageView.setVisibility(View.GONE);
                        }
                    } else {
                        llLayout.setEnabled(true);
                        ivMore.setVisibility(View.VISIBLE);
                        ivDropDown.setVisibility(View.GONE);
                    }
                } else {
                    llLayout.setEnabled(true);
                    ivMore.setVisibility(View.VISIBLE);
                    ivDropDown.setVisibility(View.GONE);
                }
                // Leaves show their status message. Groups show the exception count followed by a
                // fixed suffix when it is non-zero, and the normal text otherwise.
                if (item.getReportCount() == null) {
                    helper.setText(R.id.tv_status, item.getStatusMsg());
                } else {
                    helper.setText(R.id.tv_status,
                            (item.getExceptionCount() != null && item.getExceptionCount() != 0) ? item.getExceptionCount() + "项异常" : "正常");
                }
                helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getReportCount() == null) {
                            // Copies are made so that drawer taps do not change the entry's own
                            // options.
                            List<CarStatusBean> carStatusList = item.getCarStatusList();
                            statusList.clear();
                            for (int i = 0; i < carStatusList.size(); i++) {
                                CarStatusBean carStatusBean = carStatusList.get(i);
                                statusList.add(new CarStatusBean(carStatusBean.getcPosition(), carStatusBean.getImagePath(),
                                        carStatusBean.getText(), carStatusBean.isChoice()));
                            }
                            rvStatus.getAdapter().notifyDataSetChanged();
                            // The image area shows only when the entry can carry an exception and
                            // its first option is not chosen.
                            rlImage.setVisibility(item.isHasException() && !carStatusList.get(0).isChoice() ? View.VISIBLE : View.GONE);
                            if (item.getImageUrlList() != null && item.getImageUrlList().size() != 0) {
                                ImgLoadUtils.loadImageRect(mActivity, item.getImageUrlList().get(0).getFileUrl(), ivImage);
                                ivImage.setVisibility(View.VISIBLE);
                                // The clear button and the empty-image background appear only
                                // outside "view" mode.
                                ivClear.setVisibility(TextUtils.isEmpty(event) ? View.VISIBLE : !"view".equals(event) ? View.VISIBLE : View.GONE);
                                imageUrl = item.getImageUrlList().get(0).getFileUrl();
                            } else {
                                imageUrl = null;
                                // Without an image, the drawer's image view gets a white
                                // placeholder and is hidden.
                                ImgLoadUtils.loadImageRect(mActivity, getResources().getColor(R.color.white), ivImage);
                                ivImageBg.setVisibility(TextUtils.isEmpty(event) ? View.VISIBLE : !"view".equals(event) ? View.VISIBLE : View.GONE);
                                ivImage.setVisibility(View.GONE);
                                ivClear.setVisibility(View.GONE);
                            }
                            drawerLayout.openDrawer(Gravity.RIGHT);
                        } else {
                            // Opens a child screen with the group's children, passing the event on
                            // so read-only mode carries down the levels. Request code 102 is
                            // matched in onActivityResult.
                            Intent intent = new Intent(mActivity, DetectionItemActivity.class);
                            intent.putExtra("DETECTION_LIST", (Serializable) item.getChildrenList());
                            intent.putExtra("TITLE", item.getReportTitle());
                            intent.putExtra("EVENT", event);
                            intent.putExtra("POSITION", position);
                            startActivityForResult(intent, 102);
                        }
                    }
                });
                helper.getView(R.id.iv_drop_down).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setChoice(!item.isChoice());
                        // Rebinds only this row, so the arrow icon and image follow the new choice
                        // flag.
                        notifyItemChanged(position);
                    }
                });
                helper.getView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This image view is visible only when the image list is non-empty, so
                        // index 0 exists when the view is tapped.
                        String[] args = {item.getImageUrlList().get(0).getFileUrl()};
                        PreviewPicUtils.getInstance().showPreviewPicturePop(mActivity, 0, Arrays.asList(args));
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click clears imageUrl and dismisses any open dialog before the back button case is
        // handled.
        imageUrl = "";
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Only null or "edit" mode sends the list back. In "view" mode no result is set, so the
        // parent's RESULT_OK branch does not run.
        if (TextUtils.isEmpty(event) || "edit".equals(event)) {
            Intent intent = getIntent();
            // The launching intent is reused as the result; cPosition tells the parent which row
            // these children belong to.
            intent.putExtra("DETECTION_LIST", (Serializable) detectionList);
            intent.putExtra("POSITION", cPosition);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 102) {
            List<CcReportInfoAddReq> mList = (List<CcReportInfoAddReq>) data.getSerializableExtra("DETECTION_LIST");
            // Null counts are skipped. For example, children with counts 2, null and 1 give the
            // group a count of 3.
            Integer exceptionCount = 0;
            for (int i = 0; i < mList.size(); i++) {
                CcReportInfoAddReq reportInfoAddReq = mList.get(i);
                if (reportInfoAddReq.getExceptionCount() != null)
                    exceptionCount = exceptionCount + reportInfoAddReq.getExceptionCount();
            }
            int position = data.getIntExtra("POSITION", cPosition);
            detectionList.get(position).setExceptionCount(exceptionCount);
            // The returned list replaces the group's children, so reopening the group shows the
            // edited children.
            detectionList.get(position).setChildrenList(mList);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_detection_item;
    }
}
