/*
 * Shows one list of attention entries, chosen by the listModel argument, and pages it in steps of
 * ten through the presenter. In edit mode the user can select entries and cancel attention for
 * them in bulk. Pull-to-refresh and load-more callbacks from the BGARefreshLayout call
 * queryAttention, and the presenter reports back through stopRefresh, endLoadMore,
 * loadDataSuccess, loadDataFailed and deleteAttentionSuccess. Three injected lists share state:
 * mInfos holds the loaded entries, mSourceData is what select-all copies, and mSelectList holds
 * the chosen AttentionResponse entries whose object ids go to cancelAttentionUser. Outside edit
 * mode a tap opens a detail screen for the item's type, and returning from any of these screens
 * refreshes the list.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCommonManagementComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CommonManagementModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CommonManagementPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EvaluateActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTextDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.Query4SActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CommonMangementAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CouponAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.loopeer.shadow.ShadowView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the view for the common-management contract, the refresh layout's delegate, a coupon
 * event listener and the adapter's item click listener; the layout binding supplies mRecyclerView,
 * mLayoutBottom, tvDelete and tvSelectAll.
 */
public class CommonManagementFragment extends WrappedBaseFragment<CommonManagementPresenter> implements CommonContract.CommonManagement,
        BGARefreshLayout.BGARefreshLayoutDelegate, CouponAdapter.OnCouponEventListener, DefaultAdapter.OnRecyclerViewItemClickListener {

    @Inject
    CommonMangementAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Loaded entries, checked for emptiness and for AttentionResponse items; it may also end with
     * a Boolean true added by loadDataSuccess, so code that walks it checks instanceof first.
     */
    @Inject
    List<Object> mInfos;
    /**
     * Select-all copies this list wholesale into mSelectList, and its size decides whether
     * everything counts as selected.
     */
    @Inject
    @Named("sourceData")
    List<Object> mSourceData;
    /**
     * Entries chosen in edit mode; their getObjId values are what a confirmed delete sends.
     */
    @Inject
    @Named("selectList")
    List<Object> mSelectList;
    RecyclerView mRecyclerView;
    BGARefreshLayout mRefreshLayout;
    ShadowView mLayoutBottom;
    TextView tvDelete;
    TextView tvSelectAll;

    /**
     * Whether another page may be requested; each refresh resets it to true, and stopRefresh or
     * endLoadMore then set it.
     */
    private boolean canLoadMore = true;
    private int mApplication;
    private int mListModel;
    private int mStatus;
    /**
     * Offset of the last requested page; pages are ten long, so it goes 0, 10, 20 as more is
     * loaded.
     */
    private int mStart;
    private boolean isEditModel;
    private boolean isSelectAll;
    /**
     * Tells loadDataFailed whether the failed request was a load-more, which decides how it rolls
     * back.
     */
    private boolean isLoadMore;

    /**
     * The values 1 to 4 are compared with AttentionResponse.getType(); the values 1001 to 1004 are
     * request codes for the detail screens opened from an item.
     */
    private static final int OLD_CAR_LSIT = 1;
    private static final int OLD_CAR_DETAIL = 1001;
    private static final int NEW_CAR_LSIT = 2;
    private static final int NEW_CAR_DETAIL = 1002;
    private static final int CAR_DEALER_LSIT = 3;
    private static final int USER_PAGE = 1003;
    private static final int FUNNY_TEXT_LSIT = 4;
    private static final int FUNNY_TEXT_DETAIL = 1004;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module that holds this fragment, then injects the fields
        // above; the adapter and lists must be in place before initData uses them.
        DaggerCommonManagementComponent.builder()
                .appComponent(appComponent)
                .commonManagementModule(new CommonManagementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_management, container, false);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        // The true argument enables the load-more footer, so the layout can call
        // onBGARefreshLayoutBeginLoadingMore.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // With this fragment as delegate, pulls and beginRefreshing calls come back to the paging
        // callbacks below.
        mRefreshLayout.setDelegate(this);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("listModel")) {
                mListModel = bundle.getInt("listModel");
            }
        }
        // Without a listModel argument, or with 0, the list is neither set up nor loaded.
        if (mListModel == 0) {
            return;
        }
        initListView();
        // Loading starts through the refresh layout so that the same delegate path resets paging.
        startRefresh();
    }

    private void initListView() {
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setData(Object data) {
        // Only a Boolean is acted on; it switches edit mode on or off.
        if (data instanceof Boolean) {
            isEditModel = (boolean) data;
            intoOrExitEditModel(isEditModel);
        }
    }

    private void intoOrExitEditModel(boolean isEdit) {
        isEditModel = isEdit;
        mLayoutBottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Leaving edit mode clears every selection first, so no picks carry over into the next
        // edit session.
        if (!isEdit) {
            selectAllOrNone(false);
        }
        mAdapter.setEditModel(isEdit);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Marks every AttentionResponse in mInfos with the given flag, then rebuilds mSelectList from
     * mSourceData: empty for none, a full copy for all.
     */
    private void selectAllOrNone(boolean isAll) {
        isSelectAll = isAll;
        tvSelectAll.setSelected(isSelectAll);
        for (Object o : mInfos) {
            if (o instanceof AttentionResponse) {
                AttentionResponse response = (AttentionResponse) o;
                response.setSelect(isSelectAll);
            }
        }
        mSelectList.clear();
        if (isSelectAll) {
            mSelectList.addAll(mSourceData);
        }
        mAdapter.notifyDataSetChanged();
        updateSelectNumber();
    }

    @Override
    public void updateSelectNumber() {
        int selectNum = mSelectList.size();
        tvDelete.setEnabled(selectNum > 0);
        // A zero count uses the fixed label; otherwise the text_delete2 format is filled with the
        // count.
        tvDelete.setText(selectNum == 0 ? "删除" : String.format(getString(R.string.text_delete2), selectNum));
        // Select-all shows as on only when something is selected and the count equals
        // mSourceData's size; with 3 of 3 selected it is on, with 0 of 0 it is off.
        isSelectAll = selectNum != 0 && selectNum == mSourceData.size();
        tvSelectAll.setSelected(isSelectAll);
    }

    @Override
    public void startRefresh() {
        // Shows the refresh header and, through the delegate, triggers
        // onBGARefreshLayoutBeginRefreshing, which reloads from offset 0.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void startLoadMore() {
        mRefreshLayout.beginLoadingMore();
    }

    @Override
    public void stopRefresh(boolean canLoad) {
        // The presenter passes whether more pages exist, and this gates the next load-more.
        canLoadMore = canLoad;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void endLoadMore(boolean canLoad) {
        canLoadMore = canLoad;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void lazyLoad() {

    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_all:
                // Toggles from the current state, which updateSelectNumber keeps in step with
                // manual picks.
                isSelectAll = !isSelectAll;
                selectAllOrNone(isSelectAll);
                break;
            case R.id.tv_delete:
                // Nothing is removed locally until the presenter reports success through
                // deleteAttentionSuccess.
                MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.dialog_delete_attention_confirm, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                    @Override
                    public void onConfirm() {
                        List<Integer> list = new ArrayList<>();
                        for (Object o : mSelectList) {
                            // Entries that are not AttentionResponse are skipped, so only object
                            // ids of real entries are sent.
                            if (o instanceof AttentionResponse) {
                                list.add(((AttentionResponse) o).getObjId());
                            }
                        }
                        mPresenter.cancelAttentionUser(mListModel, list);
                    }
                });
                break;
        }
    }

    @Override
    public void loadDataSuccess() {
        if (mInfos.size() != 0) {
            showBlankPage(0);
            // When no further page exists, a Boolean true is appended after the entries, so mInfos
            // then ends with one item that is not an AttentionResponse.
            if (!canLoadMore) {
                mInfos.add(true);
            }
        } else {
            showBlankPage(1);
        }
    }

    @Override
    public void loadDataFailed(String msg) {
        // A failed load-more undoes the offset step taken in onBGARefreshLayoutBeginLoadingMore:
        // if 20 went to 30, it goes back to 20, and the next attempt asks for 30 again.
        if (isLoadMore) {
            mStart -= 10;
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
            // A failed refresh keeps any entries already shown and shows the blank page only when
            // there are none.
            if (mInfos.size() == 0) {
                showBlankPage(1);
            }
        }
        showMessage(msg);
    }

    @Override
    public void showBlankPage(int state) {
        super.showBlankPage(state);
    }

    @Override
    public void handleException(String msg) {
        showMessage(msg);
    }

    @Override
    public void deleteAttentionSuccess() {
        // Selected entries leave both lists before the selection is cleared, and a refresh then
        // reloads from offset 0.
        mSourceData.removeAll(mSelectList);
        mInfos.removeAll(mSelectList);
        mSelectList.clear();
        mAdapter.notifyDataSetChanged();
        updateSelectNumber();
        startRefresh();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // A refresh always restarts at offset 0 with load-more allowed again.
        isLoadMore = false;
        canLoadMore = true;
        mStart = 0;
        mPresenter.queryAttention(mListModel, mStart, 10, isLoadMore);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the layout that no load was started.
        if (canLoadMore) {
            mStart += 10;
            isLoadMore = true;
            mPresenter.queryAttention(mListModel, mStart, 10, isLoadMore);
            return true;
        }
        return false;
    }

    @Override
    public void toUseCoupon(int position) {
        // The destination depends on mApplication: 1 opens Query4SActivity, 2 opens
        // EvaluateActivity, and any other value opens nothing.
        switch (mApplication) {
            case 1:
                ArmsUtils.startActivity(Query4SActivity.class);
                break;
            case 2:
                ArmsUtils.startActivity(EvaluateActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof AttentionResponse) {
            AttentionResponse attentionResponse = (AttentionResponse) data;
            JSONObject object = attentionResponse.getObj();
            // In edit mode a tap toggles the entry's flag and its membership in mSelectList
            // together, keeping the two in step, then redraws only that row.
            if (isEditModel) {
                if (attentionResponse.isSelect()) {
                    attentionResponse.setSelect(false);
                    mSelectList.remove(attentionResponse);
                } else {
                    attentionResponse.setSelect(true);
                    mSelectList.add(attentionResponse);
                }
                mAdapter.notifyItemChanged(position);
                updateSelectNumber();
            } else {
                // Entries without an object payload do nothing when tapped.
                if (object != null) {
                    switch (attentionResponse.getType()) {
                        case OLD_CAR_LSIT:
                            // The JSONObject is serialized and parsed again to turn the payload
                            // into the entity class for the item type.
                            Car car = JSON.parseObject(object.toJSONString(), Car.class);
                            int status = car.getStatus();
                            // Old cars with status 2 show msg_car_sold, and status 3 or 4 shows
                            // msg_car_under; only other statuses post the tracking event and open
                            // the detail screen.
                            if (status == 2) {
                                showMessage(R.string.msg_car_sold);
                            } else if (status == 3 || status == 4) {
                                showMessage(R.string.msg_car_under);
                            } else {
                                CarPoint carPoint = new CarPoint();
                                carPoint.setCarId(String.valueOf(car.getId()));
                                carPoint.setPageSource("2");
                                // A PointResponse carrying the car id and page source "2" is
                                // posted on the newEvent tag before navigating.
                                EventBus.getDefault().post(new PointResponse("car", "btn_CardUsedCar", carPoint), "newEvent");
                                Intent intent = new Intent(getContext(), CarDetailActivity.class);
                                intent.putExtra("car", car);
                                startActivityForResult(intent, OLD_CAR_DETAIL);
                            }
                            break;
                        case NEW_CAR_LSIT:
                            NewCar newCar = JSON.parseObject(object.toJSONString(), NewCar.class);
                            status = newCar.getStatus();
                            if (status == 2) {
                                showMessage(R.string.msg_car_sold);
                            } else if (status == 3) {
                                showMessage(R.string.msg_car_under);
                            } else {
                                NewCarPoint newCarPoint = new NewCarPoint();
                                newCarPoint.setNewCarId(String.valueOf(newCar.getId()));
                                newCarPoint.setPageSource("2");
                                EventBus.getDefault().post(new PointResponse("newCar", "btn_cardNewCar", newCarPoint), "newEvent");
                                Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
                                intent.putExtra("car", newCar);
                                intent.putExtra("isNew", true);
                                // The detail screen receives listModel 5 and isNew true along with
                                // the car.
                                intent.putExtra("listModel", 5);
                                startActivityForResult(intent, NEW_CAR_DETAIL);
                            }
                            break;
                        case CAR_DEALER_LSIT:
                            User user = JSON.parseObject(object.toJSONString(), User.class);
                            Intent userIntent = new Intent(getContext(), UserActivity.class);
                            userIntent.putExtra("user", user);
                            startActivityForResult(userIntent, USER_PAGE);
                            break;
                        case FUNNY_TEXT_LSIT:
                            FunnyText funnyText = JSON.parseObject(object.toJSONString(), FunnyText.class);
                            // A payload that parses to null, or one that is not online, shows a
                            // fixed message instead of opening the detail screen.
                            if (funnyText != null && funnyText.isOnline()) {
                                Intent textIntent = new Intent(getContext(), FunnyTextDetailActivity.class);
                                textIntent.putExtra("funnyText", funnyText);
                                textIntent.putExtra("listModel", 5);
                                startActivityForResult(textIntent, FUNNY_TEXT_DETAIL);
                            } else {
                                showMessage("该文章已被删除");
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any of the four detail request codes triggers a refresh whatever the resultCode, so the
        // list reloads after each of those screens closes.
        switch (requestCode) {
            case OLD_CAR_DETAIL:
            case NEW_CAR_DETAIL:
            case USER_PAGE:
            case FUNNY_TEXT_DETAIL:
                startRefresh();
                break;
        }
    }

    /**
     * Exits edit mode whatever value is posted on the editModel tag.
     */
    @Subscriber(tag = "editModel")
    public void getEventBus(boolean isEdit) {
        intoOrExitEditModel(false);
    }

    /**
     * On a loginIn event the list refreshes only while this fragment is visible.
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        if (mIsVisiable) {
            startRefresh();
        }
    }
}
