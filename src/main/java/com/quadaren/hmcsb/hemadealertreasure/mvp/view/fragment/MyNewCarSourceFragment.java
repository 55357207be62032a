/*
 * Shows the signed-in dealer's own new-car listings for one status as a paged, pull-to-refresh
 * list. From it the dealer can change status for one car or many, share a listing to WeChat, open
 * or edit a car, or pick a car for another screen. Dagger injects the adapter and the shared
 * lists, and the presenter fills them and reports back through the CarContract.MyCarSource
 * callbacks. Refresh and load-more gestures reach the presenter through the BGARefreshLayout
 * delegate methods, which keep mStart as the page offset in steps of 10. Bulk editing is a mode
 * held in mEditModel: a bottom-bar button picks the target action, taps fill mSelectList, and the
 * confirm button sends the chosen ids.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.BitmapUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCarSourceComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.NewCarListDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarSourcePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicNewCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.TextShareActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.DialogListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;
import com.loopeer.shadow.ShadowView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the presenter's view, the refresh layout's delegate and the adapter's listener for row
 * taps and per-row status buttons, so every user and network event for the list arrives in this
 * class.
 */
public class MyNewCarSourceFragment extends WrappedBaseFragment<CarSourcePresenter> implements CarContract.MyCarSource, BGARefreshLayout.BGARefreshLayoutDelegate, DefaultAdapter.OnRecyclerViewItemClickListener, NewCarListAdapter.ChangeCarStatusListener {

    /**
     * Row adapter; it gets the pick mode once in initData and the edit mode each time
     * intoOrExitEditModel runs, and reports taps back to this fragment.
     */
    @Inject
    NewCarListAdapter mAdapter;
    /**
     * Cars picked in edit mode; filled by row taps or select-all, emptied whenever the mode
     * changes or a status change succeeds, and read by multiUpdateStatus for the ids.
     */
    @Inject
    @Named("selectList")
    List<Object> mSelectList;
    /**
     * Cars loaded for the current status; select-all copies all of them into mSelectList, and
     * updateSelectNumber compares sizes with it to decide whether everything is picked.
     */
    @Inject
    @Named("sourceData")
    List<Object> mSourceData;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Loaded items; besides NewCar entries it may end with a Boolean true that loadDataSuccess
     * appends on the last page, which is why the loops here check instanceof NewCar.
     */
    @Inject
    List<Object> mInfos;

    RecyclerView mRecycleView;
    BGARefreshLayout mRefreshLayout;

    ShadowView mLayoutMulti2, mLayoutMulti;
    TextView tvMultiSelling, tvMulti, tvMultiSold, tvMultiUnder, tvMultiUpdate, tvSelectAll;

    View mDivider, mDivider2, mDivider3;
    private User mUser;
    private MyDialog mShareDialog, mEditDialog;
    private static final int THUMB_SIZE = 150;
    /**
     * Edit-mode codes kept in mEditModel; the selling, sold and under values double as the target
     * status sent to the presenter, so MULTI_SOLD is sent as "2".
     */
    private static final int CANCEL_MULTI = 0, MULTI_SELLING = 1, MULTI_SOLD = 2, MULTI_UNDER = 3, MULTI_UPDATE = 4;
    private IWXAPI api;
    /**
     * mStatus is the listing status being queried (default 1); mPosition is the row last touched
     * by a per-row button; isSelectModel is non-zero when the list is opened to pick a car.
     */
    private int mStatus = 1, mPosition, isSelectModel;
    /**
     * canLoadMore is set by the presenter's end-of-refresh and end-of-load callbacks and gates
     * further pages; isLoadMore records whether the request in flight was a next page, so a
     * failure can undo the offset.
     */
    private boolean canLoadMore = true, isLoadMore, isSelectAll;
    /**
     * Offset of the last requested page; reset to 0 on refresh and moved by 10, the same page size
     * passed to the presenter.
     */
    private int mStart;
    /**
     * Time of the last share tap; the same value goes into the posted ShareInfoDto and into the
     * shared link, so the two match.
     */
    private long mShareTime;
    private AppComponent mAppComponnet;
    private List<Object> carStatuses;
    private DialogListAdapter arrayAdapter;
    /**
     * Set to 1 by the group button in showShareDialog before shareWebToWX copies it into the
     * request scene.
     */
    private int mTargetScene = 0; //  0代表发送至会话
    private int mEditModel = CANCEL_MULTI;
    /**
     * Request code for the edit screen; any result for it triggers a reload in onActivityResult.
     */
    private static final int PAGE_EDIT_NEW_CAR = 20;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills every @Inject field, so none of them may be read before this runs; the
        // component is kept so initData can read the stored user from its extras.
        DaggerCarSourceComponent.builder().appComponent(appComponent)
                .carSourceModule(new CarSourceModule(this))
                .build().inject(this);
        mAppComponnet = appComponent;
        // The WeChat API object is created once here and reused by every share.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_newcar_source, container, false);
        mRefreshLayout = view.findViewById(R.id.refresh_list);
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        // The true argument turns on the load-more footer; with the delegate set below, pull and
        // scroll gestures call back into the onBGARefreshLayoutBegin methods.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRefreshLayout.setDelegate(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The isSelect argument switches the list into pick mode; without it isSelectModel stays 0
        // and the bulk-action bar is shown.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("isSelect")) {
                isSelectModel = bundle.getInt("isSelect");
            }
        }
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mLayoutMulti.setVisibility(isSelectModel == 0 ? View.VISIBLE : View.GONE);
        // The user is read only if it is stored in the app extras; without it shareWebToWX builds
        // the link with no user id or token.
        if (mAppComponnet.extras().containsKey("user")) {
            mUser = (User) mAppComponnet.extras().get("user");
        }
        mAdapter.setSelectModel(isSelectModel);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setChangeCarStatusListener(this);
        carStatuses = new ArrayList<>();
        arrayAdapter = new DialogListAdapter(getContext(), carStatuses);
        initBottomByStatus();
        // When the fragment is already visible the first load starts now; otherwise it waits for
        // lazyLoad.
        if (mIsVisiable) {
            startRefresh();
        }
    }

    /**
     * Shapes the bulk-action bar around the statuses a car can move to from the one shown: on sale
     * hides the selling action, sold hides the whole bar, off-shelf keeps only selling and sold
     * with a 50dp inset. Any other status leaves the bar as inflated, and pick mode always hides
     * it.
     */
    private void initBottomByStatus() {
        if (isSelectModel == 0) { //非选车页面
            switch (mStatus) {
                case 1: // 在售
                    mDivider.setVisibility(View.GONE);
                    tvMultiSelling.setVisibility(View.GONE);
                    tvMultiSold.setPadding(DeviceUtils.dpToPixel(getActivity(), 15), 0, 0, 0);
                    tvMultiUnder.setPadding(DeviceUtils.dpToPixel(getActivity(), 15), 0, 0, 0);
                    tvMultiUpdate.setPadding(DeviceUtils.dpToPixel(getActivity(), 15), 0, 0, 0);
                    break;
                case 2: // 已售
                    mLayoutMulti.setVisibility(View.GONE);
                    break;
                case 3: // 下架
                    mDivider.setVisibility(View.VISIBLE);
                    tvMultiSelling.setVisibility(View.VISIBLE);

                    mDivider2.setVisibility(View.GONE);
                    tvMultiUnder.setVisibility(View.GONE);

                    mDivider3.setVisibility(View.GONE);
                    tvMultiUpdate.setVisibility(View.GONE);

                    tvMultiSold.setPadding(DeviceUtils.dpToPixel(getActivity(), 50), 0, 0, 0);
                    tvMultiSelling.setPadding(DeviceUtils.dpToPixel(getActivity(), 50), 0, 0, 0);
                    break;
            }
        } else {
            mLayoutMulti.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(Object data) {
        // Only an Integer is taken, as the status to list, and anything else is ignored. Later
        // queries use the new value, but the bottom bar reflects it only when it was set before
        // initData.
        if (data instanceof Integer) {
            mStatus = (int) data;
        }
    }

    @Override
    public void lazyLoad() {
        startRefresh();
    }

    /**
     * The four action buttons only enter edit mode with a target action; the change itself is sent
     * by tv_multi, which runs multiUpdateStatus over the cars picked in the meantime. tv_cancel
     * returns to normal mode.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_multi_selling:
                mEditModel = MULTI_SELLING;
                intoOrExitEditModel();
                break;
            case R.id.tv_multi_sold:
                mEditModel = MULTI_SOLD;
                intoOrExitEditModel();
                break;
            case R.id.tv_multi_under:
                mEditModel = MULTI_UNDER;
                intoOrExitEditModel();
                break;
            case R.id.tv_multi_update:
                mEditModel = MULTI_UPDATE;
                // Bulk refresh also posts an analytics point on the newEvent tag before entering
                // the mode.
                EventBus.getDefault().post(new PointResponse("userPage", "btn_refreshCar", new MinePoint("4")), "newEvent");
                intoOrExitEditModel();
                break;
            case R.id.tv_multi:
                multiUpdateStatus();
                break;
            case R.id.tv_select_all: {
                // Toggles against the current flag, which updateSelectNumber keeps in step with
                // the real selection, so a tap after picking every car by hand clears them all.
                isSelectAll = !isSelectAll;
                selectAllOrNone(isSelectAll);
                break;
            }
            case R.id.tv_cancel:
                mEditModel = CANCEL_MULTI;
                intoOrExitEditModel();
                break;
            default:
                break;
        }
    }

    /**
     * Collects the picked ids first. For selling, sold or under it asks for confirmation and then
     * sends the mode number as the new status; any other mode sends the ids at once with no
     * status. For example, cars 11 and 12 in MULTI_UNDER send status "3" with ids [11, 12] after
     * confirm.
     */
    private void multiUpdateStatus() {
        List<Integer> idList = new ArrayList<>();
        // The unchecked double cast relies on every picked entry being a NewCar; any other entry
        // throws a ClassCastException while iterating.
        for (NewCar car : (List<NewCar>) (List<?>) mSelectList) {
            idList.add(car.getId());
        }
        switch (mEditModel) {
            case MULTI_SELLING:
                MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.dialog_content_multiselling_confirm, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                    @Override
                    public void onConfirm() {
                        // idList is captured when the dialog opens, but mEditModel is read only
                        // when the user confirms.
                        mPresenter.modifyNewCarStatus(new NewCarListDto(null, String.valueOf(mEditModel), idList));
                    }
                });
                break;
            case MULTI_SOLD:
                MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.dialog_content_multisold_confirm, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.modifyNewCarStatus(new NewCarListDto(null, String.valueOf(mEditModel), idList));
                    }
                });
                break;
            case MULTI_UNDER:

                MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.dialog_content_multiunder_confirm, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.modifyNewCarStatus(new NewCarListDto(null, String.valueOf(mEditModel), idList));
                    }
                });
                break;
            default:
                // Reached for MULTI_UPDATE and CANCEL_MULTI; it sends the ids with no status, the
                // same shape toUpdateCar uses for one car, and asks for no confirmation.
                mPresenter.modifyNewCarStatus(new NewCarListDto(null, null, idList));
                break;
        }
    }

    /**
     * Applies mEditModel to the adapter and to the bottom bar, where 0 (CANCEL_MULTI) hides the
     * bar. The selection is always cleared, so switching actions never carries picked cars over.
     */
    private void intoOrExitEditModel() {
        mAdapter.setEditModel(mEditModel);
        mLayoutMulti2.setVisibility(mEditModel == 0 ? View.GONE : View.VISIBLE);
        selectAllOrNone(false);//默认显示全部不选状态
    }

    /**
     * Refreshes the confirm button after every selection change. It is disabled when nothing is
     * picked, and its label gains the count once something is: 3 picked in MULTI_SOLD formats
     * text_multi_sold2 with 3. CANCEL_MULTI leaves the label as it is.
     */
    @Override
    public void updateSelectNumber() {
        int listSize = mSelectList.size();
        tvMulti.setEnabled(listSize > 0);
        switch (mEditModel) {
            case MULTI_SELLING:
                String multiSelling = listSize == 0 ? getString(R.string.text_multi_selling) : String.format(getString(R.string.text_multi_selling2), listSize);
                tvMulti.setText(multiSelling);
                break;
            case MULTI_SOLD:
                String multiSold = listSize == 0 ? getString(R.string.text_multi_sold) : String.format(getString(R.string.text_multi_sold2), listSize);
                tvMulti.setText(multiSold);
                break;
            case MULTI_UNDER:
                String multiUnder = listSize == 0 ? getString(R.string.text_multi_under) : String.format(getString(R.string.text_multi_under2), listSize);
                tvMulti.setText(multiUnder);
                break;
            case MULTI_UPDATE:
                String multiUpdate = listSize == 0 ? getString(R.string.text_multi_update) : String.format(getString(R.string.text_multi_update2), listSize);
                tvMulti.setText(multiUpdate);
                break;
        }
        // Select-all counts as on only when something is picked and the picked count equals the
        // loaded count; with both lists empty it stays off.
        isSelectAll = listSize != 0 && listSize == mSourceData.size();
        tvSelectAll.setSelected(isSelectAll);
    }


    /**
     * Derives the flag from the per-car flags in mInfos instead of from list sizes; an mInfos
     * holding no cars yields true.
     */
    private void isSelectAll() {
        isSelectAll = true;
        for (Object object : mInfos) {
            if (object instanceof NewCar && !((NewCar) object).isSelect()) {
                isSelectAll = false;
            }
        }
        tvSelectAll.setSelected(isSelectAll);
    }

    /**
     * Sets every car's flag, then rebuilds mSelectList from mSourceData rather than from mInfos.
     * The closing updateSelectNumber recomputes isSelectAll from the sizes and fixes the labels.
     */
    private void selectAllOrNone(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;
        tvSelectAll.setSelected(isSelectAll);
        for (Object object : mInfos) {
            if (object instanceof NewCar) {
                ((NewCar) object).setSelect(isSelectAll);
            }
        }
        mSelectList.clear();
        if (this.isSelectAll) mSelectList.addAll(mSourceData);
        mAdapter.notifyDataSetChanged();
        updateSelectNumber();
    }


    @Override
    public void startLoadMore() {
        mRefreshLayout.beginLoadingMore();
    }


    /**
     * Called by the presenter after a next page; canLoad false stops further load-more requests
     * until a refresh reports otherwise.
     */
    @Override
    public void endLoadMore(boolean canLoad) {
        canLoadMore = canLoad;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void startRefresh() {
        // Every reload in this class goes through here; the layout's refresh start reaches
        // onBGARefreshLayoutBeginRefreshing, which queries the first page.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void stopRefresh(boolean canLoad) {
        canLoadMore = canLoad;
        mRefreshLayout.endRefreshing();
    }


    @Override
    public void updateCarNumber(CarList carList) {

    }

    /**
     * A result with a status key removes the row at mPosition and then reloads. mPosition is
     * whatever row changeToSold, changeToUnder, toUpdateCar, toEditCar or handleShareToWX last
     * stored.
     */
    @Override
    public void updateUI(Map<String, Object> map) {
        if (map.containsKey("status")) {
            mAdapter.getInfos().remove(mPosition);
            mAdapter.notifyItemRemoved(mPosition);
            startRefresh();
        }
    }

    /**
     * With data it hides the blank page and, once the last page is reached, appends a Boolean true
     * after the cars; with no data it shows blank page 1.
     */
    @Override
    public void loadDataSuccess() {
        int type = 0;
        if (mInfos.size() != 0) {
            showBlankPage(0);
            if (!canLoadMore) {
                mInfos.add(true);
            }
        } else {
            type = 1;
            showBlankPage(type);
        }

    }

    /**
     * A failed next page moves mStart back by 10 so the next attempt asks for the same offset:
     * failing at 20 leaves 10, and the next load-more asks for 20 again. A failed refresh shows
     * blank page 1 and stops load-more only if nothing is loaded.
     */
    @Override
    public void loadDataFailed(String failedMsg) {
        if (isLoadMore) {
            mStart -= 10;
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
            if (mInfos.size() == 0) {
                canLoadMore = false;
                showBlankPage(1);
            } else {
                showBlankPage(0);
            }
        }
        showMessage(failedMsg);
    }

    @Override
    public void handleCarInfo(Car car) {
    }

    @Override
    public void showBlankPage(int pageState) {
        super.showBlankPage(pageState);
    }

    @Override
    public void handleException(String msg) {
        showMessage(msg);
    }

    /**
     * Drops the picked cars from both lists, leaves edit mode and reloads. When mSelectList is
     * empty, as after a per-row action outside edit mode, nothing is removed and only the reload
     * changes the list.
     */
    @Override
    public void modifyStatusSuccess() {
        mSourceData.removeAll(mSelectList);
        mInfos.removeAll(mSelectList);
        mSelectList.clear();
        mEditModel = CANCEL_MULTI;
        intoOrExitEditModel();
        startRefresh();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * A refresh always restarts at offset 0 and marks the request as not a next page, so a failure
     * is handled as a refresh failure.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mStart = 0;
        isLoadMore = false;
        mPresenter.queryUserNewCarsByStatus(mStatus, mStart, 10, isLoadMore, isSelectModel);
    }

    /**
     * Returning false tells the layout not to start loading. When allowed, the offset moves 10
     * ahead before the request, so the second page asks for offset 10.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (canLoadMore) {
            mStart += 10;
            isLoadMore = true;
            mPresenter.queryUserNewCarsByStatus(mStatus, mStart, 10, isLoadMore, isSelectModel);
            return true;
        }
        return false;

    }

    /**
     * In edit mode a tap toggles the car's flag and its entry in mSelectList, redrawing only that
     * row and the counter. Outside edit mode the tap opens the car or returns it, depending on the
     * pick mode.
     */
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        if (data instanceof NewCar) {
            NewCar car = (NewCar) data;
            if (mEditModel != CANCEL_MULTI) {//多选模式
                if (car.isSelect()) {
                    car.setSelect(false);
                    mSelectList.remove(car);
                } else {
                    car.setSelect(true);
                    mSelectList.add(car);
                }
                mAdapter.notifyItemChanged(position);
                updateSelectNumber();
            } else {//普通模式
                handleNormalClick(car);
            }
        }
    }

    /**
     * In pick mode the car is put on the host activity's own intent with result code 99 and the
     * activity closes; otherwise the detail screen opens.
     */
    private void handleNormalClick(NewCar car) {
        if (isSelectModel != 1) {
            toNewCarDetail(car);
        } else {
            Intent mIntent = getActivity().getIntent();
            mIntent.putExtra("car", car);
            mIntent.putExtra("isNew", true);
            getActivity().setResult(99, mIntent);
            getActivity().finish();
        }
    }

    private void toNewCarDetail(NewCar car) {
        NewCarPoint point = new NewCarPoint();
        point.setNewCarId(String.valueOf(car.getId()));
        // Page source is 5 in pick mode and 3 otherwise; it is posted with the car id as an
        // analytics point before the detail screen opens.
        point.setPageSource(isSelectModel > 0 ? "5" : "3");
        EventBus.getDefault().post(new PointResponse("newCar", "btn_cardNewCar", point), "newEvent");
        Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
        intent.putExtra("car", car);
        intent.putExtra("isNew", true);
        intent.putExtra("listModel", 5);  //入口标识
        startActivity(intent);
    }

    @Override
    public void setCarNumber(int carNumber) {
    }

    @Override
    public void updateCityList(List<Province> provinces) {
    }

    /**
     * Shows nothing unless WeChat is installed. Otherwise it reports a share point and offers two
     * choices in the code-picker layout: text sharing opens TextShareActivity, and link sharing
     * opens showShareDialog. Both choices first pass the user status check.
     */
    private void showShareTypeDialog(NewCar newCar) {
        if (AppUtils.isWeChatAppInstalled(getActivity())) {
            mPresenter.carPointApply(6);
            View view = getLayoutInflater().inflate(R.layout.dialog_select_code, null);
            mShareDialog = new MyDialog(getActivity(), view, R.style.dialog, true, true, false);
            mShareDialog.show();
            view.findViewById(R.id.option_cancel).setOnClickListener(v -> mShareDialog.dismiss());
            Resources res = getResources();
            TextView dialogTitle = view.findViewById(R.id.dialog_title);
            dialogTitle.setText("分享方式");
            TextView tvCamera = view.findViewById(R.id.tv_camera);
            Drawable camera = res.getDrawable(R.mipmap.ic_share_text);
            // Compound drawables are drawn only with bounds set, here the icon's own size.
            camera.setBounds(0, 0, camera.getIntrinsicWidth(), camera.getIntrinsicHeight());
            tvCamera.setCompoundDrawables(null, camera, null, null);
            tvCamera.setText(R.string.text_share_text);
            tvCamera.setOnClickListener(v -> {
                mShareDialog.dismiss();
                if (UserStateManager.checkUserStatusDialog(getActivity(), 1)) {
                    Intent intent = new Intent(getActivity(), TextShareActivity.class);
                    intent.putExtra("car", newCar);
                    intent.putExtra("isNew", 1);
                    startActivity(intent);
                }
            });
            TextView tvPic = view.findViewById(R.id.tv_picture);
            Drawable pic = res.getDrawable(R.mipmap.ic_share_link);
            pic.setBounds(0, 0, pic.getIntrinsicWidth(), pic.getIntrinsicHeight());
            tvPic.setCompoundDrawables(null, pic, null, null);
            tvPic.setText(R.string.text_share_internet);
            tvPic.setOnClickListener(v -> {
                mShareDialog.dismiss();
                if (UserStateManager.checkUserStatusDialog(getActivity(), 1)) {
                    showShareDialog(newCar);
                }
            });
        }
    }

    /**
     * Both buttons stamp mShareTime, post a share record with that time and the car id, and set
     * the scene before sharing. They differ only in scene: 0 for a chat, 1 for a group.
     */
    private void showShareDialog(NewCar newCar) {
        View view = getLayoutInflater().inflate(R.layout.layout_share_wx_invitation, null);
        mShareDialog = new MyDialog(getActivity(), view, R.style.dialog, true, true, false);
        mShareDialog.show();
        view.findViewById(R.id.option_cancel).setOnClickListener(v -> mShareDialog.dismiss());
        view.findViewById(R.id.iv_wx).setOnClickListener(v -> {
            mShareDialog.dismiss();
            mShareTime = System.currentTimeMillis();
            EventBus.getDefault().post(new ShareInfoDto(DateUtils.formatDateAndIime(getActivity(), mShareTime), String.valueOf(1), String.valueOf(3), String.valueOf(newCar.getId())), "shareInfo");
            mTargetScene = 0;
            shareWebToWX(newCar);
        });
        view.findViewById(R.id.iv_wx_group).setOnClickListener(v -> {
            mShareDialog.dismiss();
            mShareTime = System.currentTimeMillis();
            EventBus.getDefault().post(new ShareInfoDto(DateUtils.formatDateAndIime(getActivity(), mShareTime), String.valueOf(1), String.valueOf(3), String.valueOf(newCar.getId())), "shareInfo");
            mTargetScene = 1;
            shareWebToWX(newCar);
        });
    }

    /**
     * The link carries the car id and mShareTime, plus the user id and token when a token exists.
     * The title joins the non-empty brand, series and model with spaces, so brand A, no series and
     * model M give "A M".
     */
    private void shareWebToWX(NewCar car) {
        StringBuilder sb;
        WXWebpageObject webpage = new WXWebpageObject();
        sb = new StringBuilder("https://share.example/html/newCarDetail?appid=" + car.getId() + "&fromApp=1");
        if (mUser != null && !TextUtils.isEmpty(mUser.getToken())) {
            sb.append("&uId=" + mUser.getId() + "&token=" + mUser.getToken());
        }
        sb.append("&fT=1&tT=3&cT=" + mShareTime);
        webpage.webpageUrl = sb.toString();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        StringBuilder sb1 = new StringBuilder();
        String brand = car.getBrandName();
        String series = car.getSeriesName();
        String model = car.getModelName();
        if (!TextUtils.isEmpty(brand)) sb1.append(brand + " ");
        if (!TextUtils.isEmpty(series)) sb1.append(series + " ");
        if (!TextUtils.isEmpty(model)) sb1.append(model);
        msg.title = sb1.toString();
        msg.description = "我在示例车商平台上发现一辆" + sb1.toString() + "保证绝对棒，快进来看看~";

        RequestBuilder<Bitmap> builder = Glide.with(MyNewCarSourceFragment.this).asBitmap();
        RequestOptions placeholder = new RequestOptions().centerCrop().override(THUMB_SIZE, THUMB_SIZE);
        builder.apply(placeholder);
        // The thumbnail is always the bundled share logo scaled to a THUMB_SIZE square, whatever
        // car is shared.
        Bitmap decodeResource = BitmapUtil.drawableToBitamp(getResources().getDrawable(R.drawable.logo_share));
        Bitmap bitmap = Bitmap.createScaledBitmap(decodeResource, THUMB_SIZE, THUMB_SIZE, true);
        decodeResource.recycle();
        msg.thumbData = Util.bmpToByteArray(bitmap, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    /**
     * A null type yields only the millisecond clock; otherwise the type is the prefix, so requests
     * made in different milliseconds get different ids.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Stores the row so updateUI can remove it, then sends the single id with MULTI_SOLD as the
     * status, but only after confirmation.
     */
    @Override
    public void changeToSold(int carId, int position) {
        this.mPosition = position;
        MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.dialog_content_sold_confirm, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
            @Override
            public void onConfirm() {
                mPresenter.modifyNewCarStatus(new NewCarListDto(String.valueOf(carId), String.valueOf(MULTI_SOLD), null));
            }
        });
    }

    /**
     * Same as changeToSold, with MULTI_UNDER as the status.
     */
    @Override
    public void changeToUnder(int carId, int position) {
        this.mPosition = position;
        MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.dialog_content_under_confirm, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
            @Override
            public void onConfirm() {
                mPresenter.modifyNewCarStatus(new NewCarListDto(String.valueOf(carId), String.valueOf(MULTI_UNDER), null));
            }
        });
    }

    /**
     * Unlike the other row actions, it posts an analytics point and sends at once, with no status
     * and no confirmation.
     */
    @Override
    public void toUpdateCar(int carId, int position) {
        EventBus.getDefault().post(new PointResponse("userPage", "btn_refreshCar", new MinePoint("3")), "newEvent");
        this.mPosition = position;
        mPresenter.modifyNewCarStatus(new NewCarListDto(String.valueOf(carId), null, null));
    }

    /**
     * Opens the publish screen with type 3 and the car; the reload on return happens whatever
     * result code comes back.
     */
    @Override
    public void toEditCar(NewCar newCar, int position) {
        this.mPosition = position;
        Intent intent = new Intent(getContext(), PublicNewCarActivity.class);
        intent.putExtra("car", newCar);
        intent.putExtra("publicType", 3);
        startActivityForResult(intent, PAGE_EDIT_NEW_CAR);
    }

    /**
     * Stores the row, then starts the share choice for that car.
     */
    @Override
    public void handleShareToWX(NewCar car, int position) {
        this.mPosition = position;
        showShareTypeDialog(car);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAGE_EDIT_NEW_CAR) {
            startRefresh();
        }
    }

    /**
     * An editModel event leaves edit mode and clears the selection; the posted boolean is not
     * read.
     */
    @Subscriber(tag = "editModel")
    public void getEventBus(boolean mRecreat) {
        mEditModel = CANCEL_MULTI;
        intoOrExitEditModel();
    }

    /**
     * After login it reloads only if visible. The user passed in is not stored, so mUser stays as
     * initData read it.
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        if (mIsVisiable) startRefresh();
    }
}
