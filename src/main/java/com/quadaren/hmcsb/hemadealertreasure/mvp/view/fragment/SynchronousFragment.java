/*
 * Shows one tab of cars with their sync state, in a paged list with pull-to-refresh and load-more,
 * and starts sync, management, re-sync and detail screens from each row. Each query goes through
 * the presenter, and its result comes back in queryCarSyncListSuccess or queryCarSyncListFailed.
 * The isRefreshing and isLoading flags tell that callback whether to replace the list or append a
 * page. Re-sync is a chain of calls: row click, then queryCarRelInfo, then queryCarRelInfoSuccess,
 * then copyCar, then copyCarSuccess. The fields synchronousCar, data and mCommitDialog carry state
 * between those steps. Events on the greenrobot EventBus make any instance whose position matches,
 * or every instance, refresh its list.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.DateUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.receiver.UpdateCarSynList;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.NumberUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ShapeUtil;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.http.GlideImageLoader;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSynchronousComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SynchronousModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SynchchronousContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBindAccountBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRelyOnInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CopyCarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SynchronousPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SynchronousManageActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type parameter ties the injected mPresenter to SynchronousPresenter, and the contract view
 * interface supplies the callbacks the presenter answers through.
 */
public class SynchronousFragment extends WrappedBaseFragment<SynchronousPresenter> implements SynchchronousContract.View {


    /**
     * Bound by ButterKnife from the layout inflated in initView, so it is only usable from
     * initData onward.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Not bound by ButterKnife; initView looks it up by hand before the delegate is installed.
     */
    BGARefreshLayout refreshLayout;
    private BGANormalRefreshViewHolder refreshViewHolder; // 刷新相关

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call on the adapter.
     */
    private List<Car> dataList = new ArrayList<>();

    /**
     * Set before a query is sent, and read and cleared by the success or failure callback to
     * decide whether the answer is a fresh first page.
     */
    private boolean isRefreshing;
    private boolean isLoading;
    private boolean isUpdate;

    /**
     * Tab index from the arguments; the list queries send position + 1, and the row layout treats
     * position 1 differently from the others.
     */
    private int position;

    /**
     * Offset of the last page that was received: reset to 0 on refresh and advanced by size after
     * each load-more page.
     */
    private int start = 0;
    /**
     * Page size; a reply shorter than this is taken as the last page.
     */
    private int size = 10;


    //底部视图
    private TextView textView;
    //是否加载完毕
    private boolean isloadEnabled = true;
    /**
     * Lets the "all loaded" footer be flashed on a load-more attempt; it is cleared while the
     * footer is on screen so that it cannot be added twice.
     */
    private boolean isShowMoMoreData = false;
    private CarRelyOnInfo data = new CarRelyOnInfo();// 汽车的关联信息
    private ArrayList<String> imageList = new ArrayList<>();
    private HashMap<Integer, String> hxImageMap = new HashMap<>();
    /**
     * The row being re-synced; the re-sync click sets it, and queryCarRelInfoSuccess and
     * copyCarSuccess read it later.
     */
    public Car synchronousCar;
    /**
     * Loading dialog opened by the re-sync click and closed on a null rel info, on copy success or
     * on operateFailed.
     */
    private Dialog mCommitDialog;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSynchronousComponent
                .builder()
                .appComponent(appComponent)
                .synchronousModule(new SynchronousModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initData can run again for the same instance, so the check stops a second registration,
        // which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The arguments must be set, with IS_REFRESH and position, before the fragment is used; a
        // missing bundle throws here.
        Bundle bundle = getArguments();
        isUpdate = bundle.getBoolean("IS_REFRESH");
        position = bundle.getInt("position");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row binding reads the fragment's position field, so every row in one fragment gets the
        // same layout mode.
        recyclerView.setAdapter(new BaseQuickAdapter<Car, BaseViewHolder>(R.layout.item_car_synchronous, dataList) {

            @Override
            protected void convert(BaseViewHolder helper, final Car item) {
                Log.e("fg", "item-" + item.toString());
                TextView tv_synchronous = helper.getView(R.id.tv_synchronous);
                View divider = helper.getView(R.id.divider);
                FrameLayout layout_manage = helper.getView(R.id.layout_manage);
                TextView tv_manage = helper.getView(R.id.tv_manage);
                TextView tv_resync = helper.getView(R.id.tv_resync);
                TextView tv_status = helper.getView(R.id.tv_status);
                TextView tv_edit_hint = helper.getView(R.id.tv_edit_hint);
                TextView tv_platform_logo = helper.getView(R.id.tv_platform_logo);
                ImageView iv_car_image = helper.getView(R.id.iv_car_image);
                // Only the first comma-separated URL is shown; a string with no comma is used
                // whole.
                String[] split = item.getPicUrls().split(",");
                new GlideImageLoader().displayImage(mContext, split[0], iv_car_image);
                //是否真实图片
                ImageView iv_real = helper.getView(R.id.iv_real);
                iv_real.setVisibility(item.isPicRealFlag() ? View.VISIBLE : View.GONE);
                // Position 1 shows only the sync button; the other tabs show the copy status, the
                // manage block and, when isReCopy is set, re-sync.
                if (position == 1) {
                    tv_platform_logo.setVisibility(View.INVISIBLE);
                    tv_resync.setVisibility(View.GONE);
                    tv_status.setVisibility(View.GONE);
                    tv_edit_hint.setVisibility(View.GONE);
                    tv_synchronous.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.GONE);
                    layout_manage.setVisibility(View.GONE);
                } else {
                    tv_synchronous.setVisibility(View.GONE);
                    divider.setVisibility(View.VISIBLE);
                    layout_manage.setVisibility(View.VISIBLE);
                    int copyStatus = item.getCopyStatus();
                    switch (copyStatus) { // 同步状态（1.正在同步2.同步完成3.同步失败）
                        case 1:
                            tv_platform_logo.setVisibility(View.GONE);
                            tv_status.setVisibility(View.VISIBLE);
                            tv_status.setText("正在同步");
                            tv_status.setTextColor(Color.parseColor("#2185F9"));
                            Drawable drawableLeft = getResources().getDrawable(R.mipmap.synchronous_ic_syncing);
                            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                            tv_status.setCompoundDrawables(drawableLeft, null, null, null);
                            break;
                        case 2:
                            tv_platform_logo.setVisibility(View.VISIBLE);
                            tv_status.setVisibility(View.GONE);
                            break;
                        case 3:
                            tv_platform_logo.setVisibility(View.GONE);
                            tv_status.setVisibility(View.VISIBLE);
                            tv_status.setText("同步失败");
                            tv_status.setTextColor(Color.parseColor("#B3BAC2"));
                            Drawable drawableLeft1 = getResources().getDrawable(R.mipmap.synchronous_ic_sync_failed);
                            drawableLeft1.setBounds(0, 0, drawableLeft1.getMinimumWidth(), drawableLeft1.getMinimumHeight());
                            tv_status.setCompoundDrawables(drawableLeft1, null, null, null);
                            break;
                    }
                    // 需要重新同步时显示重新同步按钮和编辑提示
                    tv_resync.setVisibility(item.isReCopy() ? View.VISIBLE : View.GONE);
                    tv_edit_hint.setVisibility(item.isReCopy() ? View.VISIBLE : View.GONE);
                }
                String licenseTime = item.getLicenseTime();

                StringBuilder mStringBuilder = new StringBuilder();
                // Builds "license date | mileage", adding " | city" only when the city is not
                // empty.
                mStringBuilder.append(DateUtils.formatLicenseDate(licenseTime))
                        .append(" | ")
                        .append(String.format(getString(R.string.text_mileage), item.getMileage()));
                String province = item.getCity();
                if (!TextUtils.isEmpty(province)) {
                    mStringBuilder.append(" | ")
                            .append(StringUtils.formatProvinceCity(province));
                }

                // A dealer price of 0 leaves the price blank; otherwise it is formatted with two
                // decimals and the 万 suffix.
                helper.setText(R.id.tv_title, item.getBrandName() + " " + item.getSeriesName() + " " + item.getModelName())
                        .setText(R.id.tv_date, mStringBuilder)
                        .setText(R.id.tv_price, item.getDealerPrice() == 0 ? "" : NumberUtil.formatDoubleValue(item.getDealerPrice(), "0.00") + "万");


                // 同步按钮
                helper.getView(R.id.tv_synchronous).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tracking event goes through the org.simple EventBus with the
                        // "newEvent" tag, not the greenrobot bus this fragment registers on.
                        org.simple.eventbus.EventBus.getDefault().post(new PointResponse("userPage", "btn_synchronizationUsedCar", new MinePoint("2")), "newEvent");
                        Intent intent = new Intent(mContext, SynchronousManageActivity.class);
                        // Changes the list item itself, so this row's id is the car id from now
                        // on.
                        item.setId(item.getCarId());
                        intent.putExtra("MAP_KEY_SYN_CAR", item);
                        startActivity(intent);
                    }
                });

                //重新同步
                helper.getView(R.id.tv_resync).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The live row item is changed in place: copyId takes the record id and id
                        // becomes the car id; queryCarRelInfoSuccess relies on both.
                        item.setCopyId(item.getId());
                        item.setId(item.getCarId());
                        synchronousCar = item;
                        LogUtils.debugInfo("重新同步车辆信息：" + synchronousCar.toString());
                        mCommitDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
                        // The answer arrives in queryCarRelInfoSuccess, or in operateFailed, which
                        // closes the dialog.
                        mPresenter.queryCarRelInfo(item.getBindAccountId(), item.getModelId(), item.getColor());
                    }
                });

                helper.getView(R.id.tv_manage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * 管理按钮
                         */
                        org.simple.eventbus.EventBus.getDefault().post(new PointResponse("userPage", "btn_synchronizationUsedCar", new MinePoint("2")), "newEvent");
                        Intent intent = new Intent(mContext, SynchronousManageActivity.class);
                        // Same id swap as re-sync, on a parcelled copy so that the row keeps its
                        // record id: copyId keeps the record id and id becomes the car id.
                        Parcel parcel = Parcel.obtain();
                        item.writeToParcel(parcel, 0);
                        parcel.setDataPosition(0);
                        Car car = Car.CREATOR.createFromParcel(parcel);
                        parcel.recycle();
                        car.setCopyId(item.getId());
                        car.setId(item.getCarId());
                        intent.putExtra("MAP_KEY_SYN_CAR", car);
                        startActivity(intent);
                    }
                });
                // The card click tracks the car id with page source "11" and opens the detail
                // screen.
                helper.getView(R.id.ll_layout1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CarPoint carPoint = new CarPoint();
                        carPoint.setCarId(String.valueOf(item.getCarId()));
                        carPoint.setPageSource("11");
                        org.simple.eventbus.EventBus.getDefault().post(new PointResponse("car", "btn_CardUsedCar", carPoint), "newEvent");
                        Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                        // The detail screen gets a fresh Car built from a few fields, not the row
                        // item, so nothing it changes reaches this list.
                        intent.putExtra("car", new Car(item.getCarId(), item.getBrandName(), item.getModelName(), item.getSeriesName(), 1, item.getUserId()));
                        intent.putExtra("priviousPage", "syn");
                        intent.putExtra("listModel", 1);
                        startActivity(intent);
                    }
                });
            }
        });

        //可见时才加载
        if (mIsVisiable)
            delayLoad1();
    }

    /**
     * Runs when the tab becomes visible; the load happens only once, and only if IS_REFRESH asked
     * for it, because the flag is cleared before loading.
     */
    @Override
    public void lazyLoad() {
        /**
         * 刷新接口
         */
        if (isUpdate) {
            isUpdate = false;
            delayLoad1();
        }
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders, container, false);
        //因为里面一定含有下拉刷新控件，所以在这里也进行了初始化
        refreshLayout = (BGARefreshLayout) view.findViewById(R.id.refresh_layout);
        // Must run after refreshLayout is found, since every call in it works on that view.
        initRefreshLayout();

        return view;
    }

    private void initRefreshLayout() {
        // 为BGARefreshLayout 设置代理
        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("加载中");
        // Turns on the load-more footer, so upward drags at the end of the list reach the
        // load-more callback.
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // Clearing isLoading makes sure the coming reply is handled as a fresh first page
                // and not appended to the list.
                isRefreshing = true;
                isLoading = false;
                start = 0;
                delayLoad1();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // While more pages may exist, the next page is requested; when they are all
                // loaded, the "all loaded" footer may be flashed instead.
                if (isloadEnabled) {
                    isLoading = true;
                    // Requests offset start + size. For example, after the first page start is 0,
                    // so this asks for 10, and success moves start to 10.
                    mPresenter.queryCarSyncList(position + 1, start + size, size);
                    return true;
                } else if (isShowMoMoreData) {
                    //显示没有更多数据，第一次显示 然后隐藏
                    Observable.intervalRange(0, 2, 0, 500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                // intervalRange emits 0 at once and 1 after 500 ms, then
                                // completes. The footer added here therefore stays on screen for
                                // about half a second.
                                @Override
                                public void onSubscribe(Disposable d) {
                                    if (textView == null) {
                                        textView = new TextView(getActivity());
                                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        textView.setPadding(0, ShapeUtil.dp2px(10), 0, ShapeUtil.dp2px(10));
                                        textView.setGravity(Gravity.CENTER);
                                        textView.setTextColor(getResources().getColor(R.color._626e72));
                                        textView.setText("已全部加载");
                                        textView.setLayoutParams(params);
                                    }
                                    // Cleared here so that further load-more drags do not add the
                                    // view a second time while it is shown.
                                    isShowMoMoreData = false;
                                    if (dataList.size() > 0)
                                        recyclerView.scrollToPosition(dataList.size() - 1);
                                    refreshLayout.addView(textView);
                                }

                                @Override
                                public void onNext(Long value) {
                                    LogUtils.debugInfo("tag--" + value);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                // Re-arms the footer for the next attempt and takes it off the
                                // layout.
                                @Override
                                public void onComplete() {
                                    isShowMoMoreData = true;
                                    refreshLayout.removeView(textView);
                                }
                            });
                }
                // Returning false tells the layout that no load-more is running, so it shows no
                // loading state.
                return false;
            }
        });
    }


    /**
     * Every refresh path ends here: the offset goes back to 0, load-more is enabled again, and the
     * reply is marked as a replacement of the list.
     */
    public void delayLoad1() {
        LogUtils.debugInfo("tag:  ---update--" + position);
        start = 0;
        isloadEnabled = true;
        isRefreshing = true;
        mPresenter.queryCarSyncList(position + 1, start, size);
    }

    @Override
    public void queryCarSyncListSuccess(List<Car> carList) {
        // On a refresh reply, the old rows are removed and the spinner stops before any new rows
        // are added.
        if (isRefreshing) {
            // This local size is the old row count and hides the page-size field only inside this
            // block.
            int size = dataList.size();
            dataList.clear();
            recyclerView.getAdapter().notifyItemRangeRemoved(0, size);
            refreshLayout.endRefreshing();
            isRefreshing = false;
            if (carList == null) {
                isShowMoMoreData = false;
            }
        }

        // Only after a load-more reply does the offset move on. A failed load-more leaves start
        // where it was, so the next try asks for the same page.
        if (isLoading) {
            refreshLayout.endLoadingMore();
            isLoading = false;
            start += size;
            if (carList == null) {
                isShowMoMoreData = true;
            }
        } else {
            // Blank page 0 hides the empty message and 1 shows "no data"; it only changes after a
            // refresh, never after a load-more.
            if (carList != null && carList.size() > 0) {
                showBlankPage(0);
            } else {
                showBlankPage(1);
            }
        }

        if (carList != null && carList.size() > 0) {
            //如果要加载的数量大于返回的条数，则没有数据可以加载了，设置isloadEnable
            if (size > carList.size()) {
                isloadEnabled = false;
                isShowMoMoreData = true;
            }
            dataList.addAll(carList);
        } else {
            //没有返回数据，则不能继续加载
            isloadEnabled = false;
        }
        // A full rebind is needed because rows may have been both removed and appended in this one
        // callback.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Only stops the indicators. The current rows, the offset and the load-more state are all
     * kept.
     */
    @Override
    public void queryCarSyncListFailed() {
        if (isRefreshing) {
            refreshLayout.endRefreshing();
            isRefreshing = false;
        }

        if (isLoading) {
            refreshLayout.endLoadingMore();
            isLoading = false;
        }
    }

    /**
     * "updateAll" refreshes every instance. "update" refreshes only the instance with the same
     * position. beginRefreshing reaches delayLoad1 through the delegate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(UpdateCarSynList updateCarSynList) {
        if ("updateAll".equals(updateCarSynList.tag)) {
            refreshLayout.beginRefreshing();
        } else if ("update".equals(updateCarSynList.tag) && updateCarSynList.position == position) {
            refreshLayout.beginRefreshing();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initData; without it, the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void queryCarBindAccountListSuccess(List<CarBindAccountBean> carBindAccountBeans) {

    }

    @Override
    public void relieceCarBindAccountSuccess() {

    }

    @Override
    public void queryCarRelInfoSuccess(CarRelyOnInfo carRelyOnInfo) {
        // A null result closes the loading dialog shown by the re-sync click and returns.
        if (carRelyOnInfo == null) {
            WeiboDialogUtils.closeDialog(mCommitDialog);
            return;
        } else {
            // Kept so that copyCarSuccess can pass the same rel info to synCarToThreeService.
            data = carRelyOnInfo;
            CopyCarParamsBean copyCarParamsBean = new CopyCarParamsBean();
            // After the swap made by the re-sync click, copyId holds the record id and id holds
            // the car id.
            copyCarParamsBean.setId(synchronousCar.getCopyId());
            copyCarParamsBean.setCarId(synchronousCar.getId());
            copyCarParamsBean.setBindAccountId(synchronousCar.getBindAccountId());
            // A selectCarType of 0 is left unset in the request.
            if (synchronousCar.getSelectCarType() != 0) {
                copyCarParamsBean.setSelectCarType(synchronousCar.getSelectCarType());
            }
            copyCarParamsBean.setCopyStatus(1);
            mPresenter.copyCar(copyCarParamsBean);
        }
    }

    @Override
    public void copyCarSuccess(CopyCarParamsBean copyCarParamsBean) {
        // The id returned by the copy is stored before the car is sent on to synCarToThreeService.
        synchronousCar.setId(copyCarParamsBean.getId());
        mPresenter.synCarToThreeService(data, synchronousCar);
        WeiboDialogUtils.closeDialog(mCommitDialog);
        if (synchronousCar == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), SynchronousManageActivity.class);
        synchronousCar.setCopyStatus(1);
        // Repeats the id swap so that the manage screen receives copyId set to the record id and
        // id set to the car id.
        synchronousCar.setCopyId(synchronousCar.getId());
        synchronousCar.setId(synchronousCar.getCarId());
        intent.putExtra("MAP_KEY_SYN_CAR", synchronousCar);
        startActivity(intent);
        // Caught by receiveEvent in the instances with this position, which refreshes the list to
        // show the new copy status.
        EventBus.getDefault().post(new UpdateCarSynList("update", position));
    }

    @Override
    public void operateSuccess() {

    }

    @Override
    public void operateFailed() {
        // Any failed operation closes the re-sync loading dialog, if one is open.
        WeiboDialogUtils.closeDialog(mCommitDialog);
    }

    /**
     * Re-declared as public so that the contract view can call the base fragment's protected
     * method.
     */
    @Override
    public void showBlankPage(int blankPageType) {
        super.showBlankPage(blankPageType);
    }
}
