/*
 * Shows the current user's own cars for one status (set through setData) in a pull-to-refresh list
 * fetched ten at a time, and lets the user change a car's status one by one or in a multi-select
 * batch, edit or sync a car, or share it to WeChat. Dagger injects the adapter, the layout manager
 * and three lists: mInfos, checked after every load and scanned for Car rows; mSourceData, the
 * pool that select-all copies from; and mSelectList, the cars picked in edit mode. The refresh
 * layout's delegate callbacks ask the presenter for a page, and the presenter answers through the
 * CarContract view methods. Every status change goes through mPresenter.modifyCarStatus with a
 * CarListDto holding either one car id or an id list, and a successful change ends in a fresh
 * refresh. setupFragmentComponent must run before initData, because initData reads the injected
 * fields and the app component.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.constants.PageTags;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.AppUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.Util;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCarSourceComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarSourceModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.CarListDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShareInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MarketToolPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarSourcePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarSourceShareActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PosterListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicDetailCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectImageActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SynchronousManageActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.DialogListAdapter;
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
 * Acts as the presenter's view, the refresh layout's delegate, the adapter's row-click listener
 * and the listener for the per-row status, edit, sync and share buttons.
 */
public class MyCarSourceFragment extends WrappedBaseFragment<CarSourcePresenter> implements CarContract.MyCarSource, BGARefreshLayout.BGARefreshLayoutDelegate,
        DefaultAdapter.OnRecyclerViewItemClickListener, CarListAdapter.ChangeCarStatusListener {

    /**
     * Edit-mode codes kept in mEditModel and passed to the adapter; CANCEL_MULTI (0) is the
     * normal, non-selecting mode.
     */
    private final static int CANCEL_MULTI = 0;
    private final static int MULTI_SELLING = 1;
    private final static int MULTI_SOLD = 2;
    private final static int MULTI_UNDER = 3;
    private final static int MULTI_UPDATE = 4;

    /**
     * Request codes for startActivityForResult; onActivityResult refreshes the list when either of
     * these comes back.
     */
    private final static int PAGE_EDIT_CAR = 20;
    private final static int PAGE_SYNCHRONOUS_MANAGER = 30;

    @BindView(R.id.refresh_list)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.divider3)
    View mDivider3;
    @BindView(R.id.layout_multi3)
    ShadowView mLayoutMulti;
    @BindView(R.id.layout_multi2)
    ShadowView mLayoutMulti2;
    @BindView(R.id.tv_multi_selling)
    TextView tvMultiSelling;
    @BindView(R.id.tv_multi_sold)
    TextView tvMultiSold;
    @BindView(R.id.tv_multi_under)
    TextView tvMultiUnder;
    @BindView(R.id.tv_multi_update)
    TextView tvMultiUpdate;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_multi)
    TextView tvMulti;

    @Inject
    CarListAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Checked by loadDataSuccess and loadDataFailed to decide between the list and the blank page,
     * and scanned by selectAllOrNone, which skips entries that are not Car.
     */
    @Inject
    List<Object> mInfos;
    /**
     * The pool that select-all copies into mSelectList, and the size updateSelectNumber compares
     * against to light the select-all toggle.
     */
    @Inject
    @Named("sourceData")
    List<Object> mSourceData;
    /**
     * Cars picked in edit mode, holding Car objects only; multiUpdateStatus casts each entry to
     * Car to collect ids, and modifyStatusSuccess removes them from both other lists.
     */
    @Inject
    @Named("selectList")
    List<Object> mSelectList;

    /**
     * Backing list for arrayAdapter, created empty in initData and not filled anywhere in this
     * class.
     */
    private List<Object> carStatuses;

    private boolean isSelectAll;//是否全选

    private DialogListAdapter arrayAdapter;

    /**
     * Offset of the next page request, always stepped in units of ten: zero on refresh, then 10,
     * 20 and so on per load-more, and stepped back by ten when a load-more fails.
     */
    private int mStart;
    /**
     * Status sent with every list query and read by initBottomByStatus; defaults to 1 unless
     * setData supplies an Integer first.
     */
    private int mStatus = 1;
    /**
     * Row index of the last car acted on through a per-row button; updateUI removes the row at
     * this index, so it must still point at that car when the reply arrives.
     */
    private int mPosition; // 要修改状态的车辆位置

    private User mUser;

    private boolean isLoadMore;
    /**
     * Reset from each presenter reply; while false, onBGARefreshLayoutBeginLoadingMore returns
     * false and sends no query.
     */
    private boolean canLoadMore = true;
    /**
     * Read once from the "isSelect" argument in initData; 1 makes a row tap hand the car back to
     * the calling activity instead of opening its detail page.
     */
    private int isSelectModel; //0：车源管理  1：选择车源  2：车源列表
    private int mEditModel = 0; //0：默认模式  1:多车在售   2：多车售出  3：多车下架  4：批量刷新
    private AppComponent mAppComponnet;

    /**
     * Created in setupFragmentComponent and used only by shareWebToWX's image callback to send the
     * request.
     */
    private IWXAPI api;
    private static final int THUMB_SIZE = 150;
    /**
     * Set just before a WeChat share and used in both the share-info event and the cT parameter of
     * the shared link, so the two carry the same time.
     */
    private long mShareTime;
    private MyDialog mShareDialog;
    /**
     * Read when the thumbnail finishes loading rather than when the share starts, so it holds
     * whichever scene was set last.
     */
    private int mTargetScene = 0;   //微信分享到好友：0   朋友圈 ：1
    private MyDialog mEditDialog;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view for CarSourceModule, filling
        // every @Inject field before initView and initData use them.
        DaggerCarSourceComponent
                .builder()
                .appComponent(appComponent)
                .carSourceModule(new CarSourceModule(this))
                .build()
                .inject(this);
        mAppComponnet = appComponent;

        // Creates the WeChat API handle once per component setup.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
    }

    @Nullable
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_car_source, container, false);
        // Binds the refresh layout by hand, because initRecyclerView runs right away and needs the
        // view.
        mRefreshLayout = rootView.findViewById(R.id.refresh_list);
        initRecyclerView();
        return rootView;
    }

    private void initRecyclerView() {
        // The refresh header shows the loading-more footer with the given text; setDelegate routes
        // pull and scroll-to-end gestures into the two onBGARefreshLayout callbacks below.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("加载中");
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRefreshLayout.setDelegate(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An absent bundle or an absent "isSelect" key leaves isSelectModel at 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("isSelect"))
                isSelectModel = bundle.getInt("isSelect");
        }

        // The multi-edit bar is offered only in mode 0; in modes 1 and 2 it stays gone.
        mLayoutMulti.setVisibility(isSelectModel == 0 ? View.VISIBLE : View.GONE);
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);

        // A missing "user" extra leaves mUser null, and the queries then send user id 0.
        if (mAppComponnet.extras().containsKey("user"))
            mUser = (User) mAppComponnet.extras().get("user");

        mAdapter.setSelectModel(isSelectModel);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setChangeCarStatusListener(this);

        carStatuses = new ArrayList<>();
        arrayAdapter = new DialogListAdapter(getContext(), carStatuses);

        initBottomByStatus();

        // When the fragment is not yet visible, the first load waits for lazyLoad.
        if (mIsVisiable)
            startRefresh();
    }

    /*多选编辑时*/
    private void initBottomByStatus() {
        // Adjusts the multi-edit bar to mStatus: status 1 hides the multi-selling entry and its
        // divider and pads the other three by 15dp; status 2 hides the whole bar; status 3 shows
        // selling and sold, hides under and update with their dividers, and pads the two left by
        // 50dp. Other statuses keep the layout as inflated. It runs once from initData, so a later
        // setData changes the queries but not this bar.
        switch (mStatus) {
            case 1:
                mDivider.setVisibility(View.GONE);
                tvMultiSelling.setVisibility(View.GONE);
                tvMultiSold.setPadding(DeviceUtils.dpToPixel(getActivity(), 15), 0, 0, 0);
                tvMultiUnder.setPadding(DeviceUtils.dpToPixel(getActivity(), 15), 0, 0, 0);
                tvMultiUpdate.setPadding(DeviceUtils.dpToPixel(getActivity(), 15), 0, 0, 0);
                break;
            case 2:
                mLayoutMulti.setVisibility(View.GONE);
                break;
            case 3:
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
    }

    @Override
    public void setData(@Nullable Object data) {
        // Any non-Integer value is ignored, and mStatus keeps its previous value.
        if (data instanceof Integer) {
            mStatus = (int) data;
        }
    }

    @Override
    public void lazyLoad() {
        startRefresh();
    }

    /**
     * The four batch buttons only pick a mode and enter edit mode; the actual request is sent from
     * tv_multi, which uses whichever mode is current.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_multi_selling, R.id.tv_multi_update, R.id.tv_multi_sold, R.id.tv_multi_under, R.id.tv_multi, R.id.tv_select_all})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // Flips the stored toggle and applies it to every row; selectAllOrNone then
                // rebuilds mSelectList from scratch.
                isSelectAll = !isSelectAll;
                selectAllOrNone(isSelectAll);
                break;
            case R.id.tv_cancel:
                mEditModel = CANCEL_MULTI;
                intoOrExitEditModel();
                break;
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
                // Only the batch-refresh button posts a tracking event before it enters edit mode.
                EventBus.getDefault().post(new PointResponse("userPage", "btn_refreshCar", new MinePoint("2")), "newEvent");
                mEditModel = MULTI_UPDATE;
                intoOrExitEditModel();
                break;
            // 多选事件
            case R.id.tv_multi:
                multiUpdateStatus();
                break;
            default:
                break;
        }
    }

    // 多选批量编辑车辆状态
    private void multiUpdateStatus() {
        // Collects the ids of the picked cars; with none picked, the else branch shows a prompt
        // and sends nothing.
        List<Integer> idList = new ArrayList<>();
        for (Car car : (List<Car>) (List) mSelectList) {
            idList.add(car.getId());
        }
        // Each status mode asks for confirmation first; the status string sent is "0" for selling
        // and the mode number for sold (2) and under (3), the same codes changeToSold and
        // changeToUnder send for one car.
        if (idList.size() > 0) {
            switch (mEditModel) {
                case MULTI_SELLING:
                    MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.dialog_content_multiselling_confirm, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                        @Override
                        public void onConfirm() {
                            // The id list is captured by the dialog callback, so later taps before
                            // confirming do not change what is sent.
                            mPresenter.modifyCarStatus(new CarListDto(null, String.valueOf(0), idList));
                        }
                    });
                    break;
                case MULTI_SOLD:
                    MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.dialog_content_multisold_confirm, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.modifyCarStatus(new CarListDto(null, String.valueOf(mEditModel), idList));
                        }
                    });
                    break;
                case MULTI_UNDER:
                    MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.dialog_content_multiunder_confirm, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.modifyCarStatus(new CarListDto(null, String.valueOf(mEditModel), idList));
                        }
                    });
                    break;
                // MULTI_UPDATE falls here and is sent without a confirmation dialog and with a
                // null status, the same shape toUpdateCar sends for a single car.
                default:
                    //多车刷新
                    mPresenter.modifyCarStatus(new CarListDto(null, null, idList));
                    break;
            }
        } else {
            showMessage(R.string.msg_select_cars);
        }
    }

    //进入或退出多选模式
    private void intoOrExitEditModel() {
        // Tells the adapter the mode, shows the batch action bar for any non-zero mode, and always
        // clears every selection, so switching modes starts from an empty pick.
        mAdapter.setEditModel(mEditModel);
        mLayoutMulti2.setVisibility(mEditModel == 0 ? View.GONE : View.VISIBLE);
        selectAllOrNone(false);
    }

    @Override
    public void updateSelectNumber() {
        // Enables the action button only when at least one car is picked, and for the current mode
        // shows either the plain label or the count-formatted one, e.g. three picked in MULTI_SOLD
        // formats text_multi_sold2 with 3.
        int size = mSelectList.size();
        tvMulti.setEnabled(size > 0);
        switch (mEditModel) {
            case MULTI_SELLING:
                tvMulti.setText(size == 0 ? getString(R.string.text_multi_selling) : String.format(getString(R.string.text_multi_selling2), size));
                break;
            case MULTI_SOLD:
                tvMulti.setText(size == 0 ? getString(R.string.text_multi_sold) : String.format(getString(R.string.text_multi_sold2), size));
                break;
            case MULTI_UNDER:
                tvMulti.setText(size == 0 ? getString(R.string.text_multi_under) : String.format(getString(R.string.text_multi_under2), size));
                break;
            case MULTI_UPDATE:
                tvMulti.setText(size == 0 ? getString(R.string.text_multi_update) : String.format(getString(R.string.text_multi_update2), size));
                break;
        }
        // Select-all lights only when something is picked and the count equals the loaded pool,
        // e.g. 10 of 10; with an empty pool it stays off.
        isSelectAll = size != 0 && size == mSourceData.size();
        tvSelectAll.setSelected(isSelectAll);
    }

    @Override
    public void startLoadMore() {
        mRefreshLayout.beginLoadingMore();
    }

    @Override
    public void endLoadMore(boolean canLoadMore) {
        // The presenter decides whether more pages exist; this flag gates the next load-more.
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endLoadingMore();
        // Recomputed after a page is appended, since a larger mSourceData can turn an earlier "all
        // selected" state off.
        updateSelectNumber();
    }

    @Override
    public void startRefresh() {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void stopRefresh(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void updateUI(Map<String, Object> result) {
        if (result.containsKey("status")) {
            // Removes the row at mPosition, the row whose button started the change, then
            // refreshes to reload the list from offset zero.
            mAdapter.getInfos().remove(mPosition);
            mAdapter.notifyItemRemoved(mPosition);
            startRefresh();
        }
    }

    @Override
    public void loadDataSuccess() {
        // A non-empty result hides the blank page; when no more pages remain, a Boolean true is
        // appended after the cars, which is why other loops here test for Car before casting.
        if (mInfos.size() != 0) {
            showBlankPage(0);
            if (!canLoadMore)
                mInfos.add(true);
        } else
            showBlankPage(1);
    }

    @Override
    public void loadDataFailed(String errMsg) {
        if (isLoadMore) {
            // Undoes the offset step of the failed load-more, e.g. 20 back to 10, so the next
            // attempt requests the same page again.
            mStart -= 10;
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
            // A failed refresh with nothing shown stops further load-more and shows the blank
            // page; existing rows stay visible.
            if (mInfos.size() == 0) {
                canLoadMore = false;
                showBlankPage(1);
            } else {
                showBlankPage(0);
            }
        }
        showMessage(errMsg);
    }

    @Override
    public void showBlankPage(int type) {
        super.showBlankPage(type);
    }

    @Override
    public void handleException(String msg) {
        showMessage(msg);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void modifyStatusSuccess() {
        // After a successful batch change, the changed cars leave both lists, the selection is
        // emptied, edit mode closes, and a refresh reloads the list.
        mSourceData.removeAll(mSelectList);
        mInfos.removeAll(mSelectList);
        mSelectList.clear();
        mEditModel = 0;
        intoOrExitEditModel();
        startRefresh();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull always restarts from the first page of ten with load-more off.
        mStart = 0;
        isLoadMore = false;
        // The user id falls back to 0 when no user was found in initData.
        mPresenter.queryMyCarsList(mUser == null ? 0 : mUser.getId(), mStatus, mStart, 10, isLoadMore);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no load was started, so it does not show
        // loading-more.
        if (canLoadMore) {
            // Advances to the next page of ten before querying; loadDataFailed steps it back if
            // the request fails.
            mStart += 10;
            isLoadMore = true;
            mPresenter.queryMyCarsList(mUser == null ? 0 : mUser.getId(), mStatus, mStart, 10, isLoadMore);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {

        // Only Car rows respond; any other row entry, such as the appended Boolean, is ignored.
        if (data instanceof Car) {
            Car car = (Car) data;
            // In edit mode a tap toggles the car's flag and its membership in mSelectList
            // together, so the two stay in step; only that row is redrawn and the counter is
            // updated.
            if (mEditModel != 0) {
                if (car.isSelect()) {
                    car.setSelect(false);
                    mSelectList.remove(car);
                } else {
                    car.setSelect(true);
                    mSelectList.add(car);
                }
                mAdapter.notifyItemChanged(position);
                updateSelectNumber();
            } else {
                handleNormalClick(car);
            }
        }
    }

    /**
     * 全选或取消全选
     */
    private void selectAllOrNone(boolean select) {
        isSelectAll = select;
        tvSelectAll.setSelected(select);
        // Marks every Car row in mInfos but fills mSelectList from mSourceData, so select-all
        // picks the whole loaded pool.
        for (Object data : mInfos) {
            if (data instanceof Car) {
                ((Car) data).setSelect(select);
            }
        }
        // Clearing first keeps the list free of duplicates when select-all is applied twice in a
        // row.
        mSelectList.clear();
        if (isSelectAll)
            mSelectList.addAll(mSourceData);
        mAdapter.notifyDataSetChanged();
        updateSelectNumber();
    }

    /**
     * 普通模式的点击事件
     */
    private void handleNormalClick(Car car) {
        // In list-management mode (0) and car-list mode (2) a tap posts a tracking event and opens
        // the detail page; mode 2 sends page source "5" and listModel 5, any other mode "3" and 3.
        if (isSelectModel != 1) {
            CarPoint carPoint = new CarPoint();
            carPoint.setCarId(String.valueOf(car.getId()));
            carPoint.setPageSource(isSelectModel == 2 ? "5" : "3");
            EventBus.getDefault().post(new PointResponse("car", "btn_CardUsedCar", carPoint), "newEvent");
            Intent intent = new Intent(getContext(), CarDetailActivity.class);
            intent.putExtra("car", car);
            intent.putExtra("listModel", isSelectModel == 2 ? 5 : 3); //车源列表或车源管理
            startActivity(intent);
        } else {
            // 选择车源进入， 直接返回选中车辆
            Intent intent = getActivity().getIntent();
            // Returns the car on the host activity's own intent with result code 99 and isNew
            // false, then closes the host.
            intent.putExtra("car", car);
            intent.putExtra("isNew", false);
            getActivity().setResult(99, intent);
            getActivity().finish();
        }

    }

    private void showShareTypeDialog(final Car car) {
        // Nothing is shown when WeChat is not installed; the four menu positions map to link,
        // article, poster and multi-image sharing in that order.
        if (AppUtils.isWeChatAppInstalled(getActivity())) {
            final List<MenuItem> menus = new ArrayList<>();
            menus.add(new MenuItem("链接分享", R.mipmap.share_type_link));
            menus.add(new MenuItem("文章分享", R.mipmap.share_type_article));
            menus.add(new MenuItem("海报分享", R.mipmap.share_type_poster));
            menus.add(new MenuItem("多图分享", R.mipmap.share_type_multi_pic));
            MyDialog.showBottomHorizontalMenuDialog(getActivity(), menus, R.layout.dialog_horizontal_menu_item, new MyDialog.OnHandleResult() {
                @Override
                public void handleResult(int position) {
                    // Position 0 opens the in-app WeChat link dialog; the others start share
                    // activities for a result, but onActivityResult ignores their codes.
                    switch (position) {
                        case 0:
                            MarketToolPoint marketToolPoint = new MarketToolPoint("1");
                            marketToolPoint.setCarID(String.valueOf(car.getId()));
                            EventBus.getDefault().post(new PointResponse("tool", "btn_carURLShare", marketToolPoint), "newEvent");
                            showShareDialog(car);
                            break;
                        case 1:
                            EventBus.getDefault().post(new PointResponse("tool", "btn_articleShare", new MarketToolPoint("3")), "newEvent");
                            Intent intent1 = new Intent(getActivity(), CarSourceShareActivity.class);
                            intent1.putExtra("SHARE_MODEL", 71002);
                            intent1.putExtra("EVENT", 70004);
                            intent1.putExtra("car", car);
                            startActivityForResult(intent1, PageTags.CAR_SHARE);
                            break;
                        case 2:
                            EventBus.getDefault().post(new PointResponse("tool", "btn_postersShare", new MarketToolPoint("3")), "newEvent");
                            Intent intent = new Intent(getActivity(), PosterListActivity.class);
                            intent.putExtra("shareType", 3);
                            intent.putExtra("car", car);
                            startActivityForResult(intent, PageTags.POSTER_LIST);
                            break;
                        case 3:
                            EventBus.getDefault().post(new PointResponse("tool", "btn_picturesShare", new MarketToolPoint("2")), "newEvent");
                            Intent intent2 = new Intent(getActivity(), SelectImageActivity.class);
                            intent2.putExtra("SHARE_MODEL", 71002);
                            intent2.putExtra("EVENT", 70006);
                            ArrayList<Car> mCarList = new ArrayList<>();
                            mCarList.add(car);
                            intent2.putExtra("carList", mCarList);
                            startActivityForResult(intent2, PageTags.CAR_SHARE);
                            break;
                    }
                }
            });
        }
    }

    private void showShareDialog(final Car car) {
        View outerView = getLayoutInflater().inflate(R.layout.layout_share_wx_invitation, null);
        // The dialog's two share buttons differ only in the WeChat scene they target; both dismiss
        // the dialog before sharing.
        mShareDialog = new MyDialog(getActivity(), outerView, R.style.dialog, true, true, false);
        mShareDialog.show();
        outerView.findViewById(R.id.option_cancel).setOnClickListener(v -> mShareDialog.dismiss());
        outerView.findViewById(R.id.iv_wx).setOnClickListener(v -> {
            mShareDialog.dismiss();
            // The time is taken once per tap and reused in the events and the link, so all of them
            // report the same value.
            mShareTime = System.currentTimeMillis();
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
            MarketToolPoint marketToolPoint = new MarketToolPoint();
            // Evaluates to "1" for the chat scene and "2" for the moments scene just chosen.
            marketToolPoint.setShareWay(mTargetScene == SendMessageToWX.Req.WXSceneSession ? "1" : "2");
            marketToolPoint.setShareType("1");
            marketToolPoint.setShareContent("1+" + car.getId());
            EventBus.getDefault().post(new PointResponse("tool", "btn_chooseShareWay", marketToolPoint), "newEvent");
            // Posts share details on the "shareInfo" tag with the formatted share time and the car
            // id.
            EventBus.getDefault().post(new ShareInfoDto(DateUtils.formatDateAndIime(getActivity(), mShareTime),
                    String.valueOf(1), String.valueOf(1), String.valueOf(car.getId())), "shareInfo");
            shareWebToWX(car);
        });
        outerView.findViewById(R.id.iv_wx_group).setOnClickListener(v -> {
            mShareDialog.dismiss();
            mShareTime = System.currentTimeMillis();
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
            MarketToolPoint marketToolPoint = new MarketToolPoint();
            marketToolPoint.setShareWay(mTargetScene == SendMessageToWX.Req.WXSceneSession ? "1" : "2");
            marketToolPoint.setShareType("1");
            marketToolPoint.setShareContent("1+" + car.getId());
            EventBus.getDefault().post(new PointResponse("tool", "btn_chooseShareWay", marketToolPoint), "newEvent");
            EventBus.getDefault().post(new ShareInfoDto(DateUtils.formatDateAndIime(getActivity(), mShareTime),
                    String.valueOf(1), String.valueOf(1), String.valueOf(car.getId())), "shareInfo");
            LogUtils.debugInfo("devtag 新增分享参数：" + new ShareInfoDto(DateUtils.formatDateAndIime(getActivity(), mShareTime),
                    String.valueOf(1), String.valueOf(1), String.valueOf(car.getId()))
            );
            shareWebToWX(car);
        });
    }

    private void shareWebToWX(final Car car) {
        mPresenter.carPointApply(6);
        WXWebpageObject webpage = new WXWebpageObject();
        // The link carries the car id, adds the user id only when a user with a non-empty token is
        // known, then the share time as cT.
        StringBuilder url = new StringBuilder("https://share.example/csb/html/carDeatil?appid=" + car.getId() + "&fromApp=1");
        if (mUser != null && !TextUtils.isEmpty(mUser.getToken()))
            url.append("&uId=" + mUser.getId());
        url.append("&fT=1&tT=1&cT=" + mShareTime);
        LogUtils.debugInfo("devtag 分享链接：" + url.toString());

        webpage.webpageUrl = url.toString();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        // The title joins brand, series and model with spaces and skips empty parts, e.g. brand
        // "A", no series and model "M" give "A M"; with all three empty the title is empty.
        StringBuilder carName = new StringBuilder();
        String brandName = car.getBrandName();
        String seriesName = car.getSeriesName();
        String modelName = car.getModelName();
        if (!TextUtils.isEmpty(brandName))
            carName.append(brandName + " ");
        if (!TextUtils.isEmpty(seriesName))
            carName.append(seriesName + " ");
        if (!TextUtils.isEmpty(modelName))
            carName.append(modelName);
        msg.title = carName.toString();
        msg.description = "我在优选车源上发现一辆" + carName.toString() + "保证绝对棒，快进来看看~";

        // Loads the first address in the car's comma-separated picture list as a 150x150
        // center-cropped bitmap to use as the thumbnail.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        requestOptions.override(THUMB_SIZE, THUMB_SIZE);
        requestBuilder.apply(requestOptions);
        // The WeChat request is built and sent only inside onResourceReady, so the share happens
        // once the thumbnail is ready, using mTargetScene as it is then.
        requestBuilder.load(car.getPicUrls().split(",")[0]).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap thumbBmp = resource;
                msg.thumbData = Util.bmpToByteArray(thumbBmp, false);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = mTargetScene;
                api.sendReq(req);
            }
        });
    }

    /**
     * Makes a transaction tag from the type and the current millisecond count, e.g. "webpage"
     * followed by the millis; a null type gives the millis alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }


    @Override
    public void changeToSelling(int carId, int position) {
        // Selling is applied without confirmation, unlike sold and under, and sends status "0" for
        // the single car id.
        mPosition = position;
        mPresenter.modifyCarStatus(new CarListDto(String.valueOf(carId), String.valueOf(0), null));
    }

    @Override
    public void changeToSold(final int carId, int position) {
        mPosition = position;
        // Sold (status "2") and under (status "3") are sent only after the user confirms;
        // mPosition is set before the dialog so updateUI removes the right row.
        MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.dialog_content_sold_confirm, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
            @Override
            public void onConfirm() {
                mPresenter.modifyCarStatus(new CarListDto(String.valueOf(carId), String.valueOf(2), null));
            }
        });
    }

    @Override
    public void changeToUnder(final int carId, int position) {
        mPosition = position;
        MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.dialog_content_under_confirm, new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
            @Override
            public void onConfirm() {
                mPresenter.modifyCarStatus(new CarListDto(String.valueOf(carId), String.valueOf(3), null));
            }
        });
    }

    @Override
    public void handleSynchronousCar(Car car, int position) {
        EventBus.getDefault().post(new PointResponse("userPage", "btn_synchronizationUsedCar", new MinePoint("1")), "newEvent");
        mPosition = position;
        Intent intent = new Intent(getActivity(), SynchronousManageActivity.class);
        // Copies the list id and sell price into the carId and dealerPrice fields that the sync
        // screen receives with the car.
        car.setCarId(car.getId());
        car.setDealerPrice(car.getSellPrice());
        intent.putExtra("MAP_KEY_SYN_CAR", car);
        startActivityForResult(intent, PAGE_SYNCHRONOUS_MANAGER);
    }

    @Override
    public void toUpdateCar(int carId, int position) {
        EventBus.getDefault().post(new PointResponse("userPage", "btn_refreshCar", new MinePoint("1")), "newEvent");
        mPosition = position;
        // A single-car refresh is sent with a null status, matching the batch refresh request.
        mPresenter.modifyCarStatus(new CarListDto(String.valueOf(carId), null, null));

    }

    @Override
    public void toEditCar(Car car, int position) {
        mPosition = position;
        Intent intent = new Intent(getContext(), PublicDetailCarActivity.class);
        intent.putExtra("car", car);
        startActivityForResult(intent, PAGE_EDIT_CAR);
    }

    @Override
    public void handleShareToWX(Car car, int position) {
        mPosition = position;
        showShareTypeDialog(car);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the edit or sync screen always refreshes, whatever the result code; other
        // request codes are ignored.
        switch (requestCode) {
            case PAGE_EDIT_CAR:
                startRefresh();
                break;
            case PAGE_SYNCHRONOUS_MANAGER:
                startRefresh();
                break;
            default:
                break;
        }
    }

    //退出多选模式
    @Subscriber(tag = "editModel")
    public void getEventBus(boolean isRefresh) {
        // Any "editModel" event closes edit mode, whatever its boolean value.
        mEditModel = 0;
        intoOrExitEditModel();
    }

    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        // The user argument is not read; the refresh uses the mUser taken in initData, and only
        // when the fragment is visible.
        if (mIsVisiable)
            startRefresh();
    }

    /**
     * These CarContract callbacks take no action on this screen.
     */
    @Override
    public void handleCarInfo(Car car) {
    }

    @Override
    public void setCarNumber(int number) {
    }

    @Override
    public void updateCarNumber(CarList data) {
    }

    @Override
    public void updateCityList(List<Province> provinces) {
    }

}
