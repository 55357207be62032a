/*
 * Shows a paged used-car list in one of two modes, picked by an Integer passed to setData: bids by
 * other users (CAR_THREAD) or the user's own bid records (BID_RECORDS). A pull-to-refresh layout
 * drives paging: starting a refresh or load-more makes the layout call back into this fragment,
 * which asks CarThreadPresenter for 10 rows from offset mStart, and results return through the
 * CarContract.CarThread callbacks such as stopRefresh, endLoadMore, loadDataSuccess and
 * loadDataFailed. Rows in mInfos are expanded, paged and collapsed in place by showMoreBidInfo,
 * with mAdapter notified for that row. Taps open a car detail screen, a user page or the dialer,
 * and a "loginIn" event reloads the list while the fragment is visible.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerCarThreadComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CarThreadModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MoreBidRecordParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CarThreadPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarThreadAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OldCarThreadFragment extends WrappedBaseFragment<CarThreadPresenter> implements CarContract.CarThread, BGARefreshLayout.BGARefreshLayoutDelegate, CarThreadAdapter.OnBidListListener, DefaultAdapter.OnRecyclerViewItemClickListener {

    // 二手车线索
    public static final int CAR_THREAD = 0;
    // 二手车我的出价记录
    public static final int BID_RECORDS = 1;

    /**
     * Mixed row objects (BidRecordsBidRecord, RecordListBean, OldCarRecord, and a Boolean marker)
     * that showMoreBidInfo and loadDataSuccess read and change by position.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    CarThreadAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Looked up with findViewById in initView rather than bound, so it is set as soon as the
     * layout is inflated.
     */
    private BGARefreshLayout mRefreshLayout;
    /**
     * Whether another page may be requested; set true at each refresh, then overwritten by
     * stopRefresh, endLoadMore or loadDataFailed.
     */
    private boolean mCanLoadMore;
    /**
     * Marks the request in flight as a load-more, so loadDataFailed knows to roll mStart back
     * instead of treating it as a failed refresh.
     */
    private boolean mIsLoadMore;

    /**
     * Stays CAR_THREAD unless setData receives an Integer.
     */
    private int mListModel = CAR_THREAD;
    /**
     * Offset of the last page requested, stepping by 10: 0 after a refresh, then 10, 20 and so on.
     */
    private int mStart;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills mPresenter, mInfos, mAdapter and mLayoutManager; CarThreadModule receives this
        // fragment as the view the presenter reports to.
        DaggerCarThreadComponent.builder()
                .appComponent(appComponent)
                .carThreadModule(new CarThreadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record, container, false);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(viewHolder);
        // With this fragment as the delegate, pull and scroll gestures reach
        // onBGARefreshLayoutBeginRefreshing and onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.setDelegate(this);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRefreshLayout();
        // If the fragment is not yet visible, no request is made here.
        if (mIsVisiable) {
            lazyLoad();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof Integer) {
            // Any non-Integer data is ignored and leaves the current mode in place.
            mListModel = (int) data;
        }
    }

    @Override
    public void lazyLoad() {
        //初始加载数据
        startRefresh();
    }

    private void initRefreshLayout() {
        // Configures the list before attaching the adapter, then registers this fragment for the
        // adapter's bid-list and item-click callbacks.
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnBidListListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void getMoreRecordListSuccess(List<RecordListBean.BinRecordBean> records) {

    }

    @Override
    public void getUserInfoSuccess(User user) {
        //获得用户信息成功
        if (user == null) return;
        // Any user type other than 1 opens UserActivity with the user as the "user" extra; type 1
        // only shows a message.
        if (user.getUserType() != 1) {
            Intent intent = new Intent(getActivity(), UserActivity.class);
            intent.putExtra("user", user);
            startActivity(intent);
        } else {
            showMessage("该用户暂未设置主页");
        }
    }


    @Override
    public void updateSuccess() {
        //更新状态成功
    }

    @Override
    public void startLoadMore() {
        mRefreshLayout.beginLoadingMore();
    }

    @Override
    public void endLoadMore(boolean canLoadMore) {
        // The flag is recorded before the footer animation ends, so the next scroll-to-bottom is
        // already gated correctly.
        mCanLoadMore = canLoadMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void startRefresh() {
        // beginRefreshing makes the layout call onBGARefreshLayoutBeginRefreshing, which sends the
        // actual request.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void stopRefresh(boolean canLoadMore) {
        // Same as endLoadMore: the paging flag is saved first, then the spinner stops.
        mCanLoadMore = canLoadMore;
        mRefreshLayout.endRefreshing();
    }

    /**
     * 刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh resets paging to offset 0 and re-enables load-more; a mode other than the two
        // constants sends no request.
        mStart = 0;
        mIsLoadMore = false;
        mCanLoadMore = true;
        switch (mListModel) {
            case CAR_THREAD:
                mPresenter.getBidByOtherUser(mStart, 10, mIsLoadMore);
                break;
            case BID_RECORDS:
                mPresenter.getMyBidRecord(mStart, 10, mIsLoadMore);
                break;
        }
    }

    /**
     * 加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When the last response said no more pages, this returns false and sends nothing.
        if (mCanLoadMore) {
            // Example: after a refresh mStart is 0, the first load-more asks for offset 10 and the
            // next for 20; a failure subtracts 10 so a retry asks for the same offset again.
            mStart += 10;
            mIsLoadMore = true;
            switch (mListModel) {
                case CAR_THREAD:
                    mPresenter.getBidByOtherUser(mStart, 10, mIsLoadMore);
                    break;
                case BID_RECORDS:
                    mPresenter.getMyBidRecord(mStart, 10, mIsLoadMore);
                    break;
            }
            return true;
        }
        return false;
    }

    @Override
    public void callCarDealer(Object car, int position) {
        LogUtils.debugInfo("jnn703 二手车报价记录拨打电话  " + car + "  " + position);

        // Posts a tracking event under the tag "newEvent"; the MinePoint value is "1" in
        // CAR_THREAD mode and "3" in any other mode.
        EventBus.getDefault().post(new PointResponse("userPage", "btn_contactTa", new MinePoint(mListModel == CAR_THREAD ? "1" : "3")), "newEvent");

        String phone = null;
        // The phone number comes from whichever record type was tapped; a BinRecordBean also has
        // its id sent to updateBinNewFlag, and any other type leaves phone null.
        if (car instanceof RecordListBean.BinRecordBean) {
            RecordListBean.BinRecordBean record = (RecordListBean.BinRecordBean) car;
            phone = record.getBinUserPhone();
            mPresenter.updateBinNewFlag(record.getId());
        } else if (car instanceof OldCarRecord) {
            OldCarRecord record = (OldCarRecord) car;
            phone = record.getPhone();
        }
        // Dials only when CALL_PHONE is already granted and the number is non-empty; otherwise it
        // requests the permission with code 100 and returns without dialing.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            //用intent启动拨打电话
            if (!TextUtils.isEmpty(phone)) {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 100);
        }

    }

    @Override
    public void callSomeOne(String phone, int position) {
        // Only logs; no call is made from this path.
        LogUtils.debugInfo("jnn703 二手车线索拨打电话");
    }

    @Override
    public void toUserPage(int userId) {
        // Ids of zero or below show a message instead of opening a page.
        if (userId > 0) {
            Intent intent = new Intent(getActivity(), UserActivity.class);
            intent.putExtra("user", new User(userId));
            startActivity(intent);
        }else {
            showMessage("用户不存在");
        }
    }

    @Override
    public void showMoreBidInfo(int position) {
        //显示更多出价记录，调用接口或者改变原来的列表
        Object info = mInfos.get(position);
        if (info instanceof BidRecordsBidRecord) {
            BidRecordsBidRecord carSubRecord = (BidRecordsBidRecord) info;
            List<BidRecord> bidrecords = carSubRecord.getRecords();
            List<BidRecord> currentList = carSubRecord.getCurrentList();
            SeekNewCar newCar = carSubRecord.getPurchase();
            // There are three states: never expanded, so load page 1; the last page came back full
            // with 3 rows, so load the next page; anything else collapses the row.
            if (bidrecords == null || bidrecords.size() == 0) {
                //表示还没有展开过列表
                //展开
                carSubRecord.setPageNum(1);
                // The first page starts at 1 and holds 3 rows.
                mPresenter.queryMoreCarPurchaseOfferRecord(
                        newCar.getId()
                        , 1
                        , 3
                        , carSubRecord.getNum()
                        , position
                );

            } else if (currentList.size() == 3) {
                //符合加载更多的条件
                //加载更多
                carSubRecord.setPageNum(carSubRecord.getPageNum() + 1);
                // Starts are 1-based with 3 rows per page: pageNum 2 gives (2-1)*3+1 = 4, and
                // pageNum 3 gives 7.
                mPresenter.queryMoreCarPurchaseOfferRecord(
                        newCar.getId()
                        , (carSubRecord.getPageNum() - 1) * 3 + 1
                        , 3
                        , carSubRecord.getNum()
                        , position
                );
            } else {
                //折叠
                carSubRecord.setPageNum(0);
                // Collapsing resets pageNum, hasMore, records and currentList, so the next tap
                // takes the "never expanded" branch again.
                carSubRecord.setHasMore(true);
                bidrecords.clear();
                carSubRecord.setCurrentList(null);
                mAdapter.notifyItemChanged(position);
            }
        } else if (info instanceof RecordListBean) {
            //出价记录
            RecordListBean bidInfo = (RecordListBean) info;
            // Start goes 0 → 1 → 5 → 9, with 4 rows per request; the second parameter is 0 in
            // CAR_THREAD mode and 1 in BID_RECORDS mode.
            if (!bidInfo.isNoMore()) {
                int start = bidInfo.getStart();
                bidInfo.setStart(start == 0 ? 1 : start + 4);
                switch (mListModel) {
                    case CAR_THREAD:
                        LogUtils.debugInfo("jnn700 加载更多二手车线索: start=" + bidInfo.getStart());
                        mPresenter.getMoreBidRecord(new MoreBidRecordParamsBean(bidInfo.getId(), 0, bidInfo.getStart(), 4), position);
                        break;
                    case BID_RECORDS:
                        LogUtils.debugInfo("jnn700 加载更多二手车出价记录: start=" + bidInfo.getStart());
                        mPresenter.getMoreBidRecord(new MoreBidRecordParamsBean(bidInfo.getId(), 1, bidInfo.getStart(), 4), position);
                        break;
                }
            } else {
                // Collapse keeps only the first bid entry and resets start to 0, so the next
                // expand requests from 1 again; binRecord must be non-empty, since remove(0) on an
                // empty list throws IndexOutOfBoundsException.
                bidInfo.setNoMore(false);
                bidInfo.setStart(0);
                RecordListBean.BinRecordBean infoBean = bidInfo.getBinRecord().remove(0);
                bidInfo.getBinRecord().clear();
                bidInfo.getBinRecord().add(infoBean);
                mAdapter.notifyItemChanged(position);
            }
        } else if (info instanceof OldCarRecord) {
            //出价记录
            OldCarRecord record = (OldCarRecord) info;
            // Unlike the RecordListBean branch, record.getStart() is passed unchanged, and
            // BID_RECORDS mode goes through getMoreBidRecord2.
            if (!record.isNoMore()) {
                switch (mListModel) {
                    case CAR_THREAD:
                        mPresenter.getMoreBidRecord(new MoreBidRecordParamsBean(record.getId(),0, record.getStart(), 4), position);
                        break;
                    case BID_RECORDS:
                        mPresenter.getMoreBidRecord2(new MoreBidRecordParamsBean(record.getId(),1, record.getStart(), 4), position);
                        break;
                }
            } else {
                // Same collapse as above: only the first RecordBean survives, and the row is
                // redrawn.
                record.setNoMore(false);
                record.setStart(0);
                OldCarRecord.RecordBean infoBean = record.getBinRecord().remove(0);
                record.getBinRecord().clear();
                record.getBinRecord().add(infoBean);
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // A RecordListBean row opens CarDetailActivity with a Car built from its id, names and
        // status, and 0 as the last argument.
        if (data instanceof RecordListBean) {
            LogUtils.debugInfo("jnn702 二手车车辆线索");
            RecordListBean newCar = (RecordListBean) data;
            Intent carDetail = new Intent(getActivity(), CarDetailActivity.class);
            Car car_detail = new Car(newCar.getId(), newCar.getBrandName(), newCar.getSeriesName(), newCar.getModelName(), newCar.getStatus(), 0);
            carDetail.putExtra("car", car_detail);
            startActivity(carDetail);
        } else if (data instanceof OldCarRecord) {
            LogUtils.debugInfo("jnn702 二手车出价记录");
            OldCarRecord bidInfo = (OldCarRecord) data;
            int status = bidInfo.getStatus();
            // Case order does not affect matching: status 2 shows msg_car_sold, 3 and 4 show
            // msg_car_under, and any other status opens the details for a result with request code
            // 0.
            switch (status) {
                default:
                    Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                    intent.putExtra("car", new Car(bidInfo.getId(), bidInfo.getBrandName(), bidInfo.getSeriesName(), bidInfo.getModelName(), bidInfo.getStatus(), 0));
                    startActivityForResult(intent, 0);
                    break;
                case 2:
                    showMessage(R.string.msg_car_sold);
                    break;
                case 3:
                case 4:
                    showMessage(R.string.msg_car_under);
                    break;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 0 comes from the detail screen opened in onItemClick; the list reloads only
        // in BID_RECORDS mode.
        if (requestCode == 0 && mListModel == BID_RECORDS) {
            startRefresh();
        }
    }

    @Override
    public void loadDataSuccess() {
        // A non-empty list gets showBlankPage(0), plus a Boolean true entry appended when no
        // further page is expected; an empty list gets showBlankPage(1).
        if (mInfos.size() != 0) {
            showBlankPage(0);
            if (!mCanLoadMore) {
                mInfos.add(true);
            }
        } else {
            showBlankPage(1);
        }
    }

    @Override
    public void loadDataFailed(String error) {
        // A failed load-more undoes the offset step from onBGARefreshLayoutBeginLoadingMore. A
        // failed refresh stops the spinner and, on an empty list, disables load-more and shows
        // blank page type 1.
        if (mIsLoadMore) {
            mStart -= 10;
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
            if (mInfos.size() == 0) {
                mCanLoadMore = false;
                showBlankPage(1);
            } else {
                showBlankPage(0);
            }
        }
        // The error text is shown in both branches.
        showMessage(error);
    }

    @Override
    public void showBlankPage(int type) {
        super.showBlankPage(type);
    }

    @Override
    public void handleException(String msg) {
        showMessage(msg);
    }

    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        // A "loginIn" post reloads the list only while visible; the User argument is not read.
        if (mIsVisiable) {
            startRefresh();
        }
    }

}
