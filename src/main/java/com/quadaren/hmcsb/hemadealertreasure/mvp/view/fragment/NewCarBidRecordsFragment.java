/*
 * Shows a paged, pull-to-refresh list of bid records for new-car purchase requests, and turns taps
 * on its rows into phone calls, detail screens or expanded offer lists. A refresh or load-more
 * gesture reaches the BGARefreshLayout delegate methods. These move mStart in steps of 10 and ask
 * the presenter for that page. The contract callbacks then close the header or footer, store
 * whether more pages exist and pick the blank page. The click handlers read mInfos by adapter
 * position, so positions from the adapter must index that list. Coming back from the detail
 * screen, or a login event while visible, starts a fresh refresh.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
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
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerNewCarBidRecordsComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarBidRecordsModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidNote;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarBidRecordsPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarThreadAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarBidRecordsAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewCarBidRecordsFragment extends WrappedBaseFragment<NewCarBidRecordsPresenter> implements CarContract.BidRecords,
        BGARefreshLayout.BGARefreshLayoutDelegate, CarThreadAdapter.OnBidListListener, DefaultAdapter.OnRecyclerViewItemClickListener,
        NewCarBidRecordsAdapter.OnBidListListener {
    public static final int CAR_THREAD = 0;
    public static final int BID_RECORDS = 1;
    /**
     * Request code for the detail screen; onActivityResult refreshes the list only when this code
     * comes back.
     */
    public static final int SEEKCAR_DETAIL = 0x61;

    /**
     * Rows read by adapter position in showMoreBidInfo and callSomeOne; loadDataSuccess may append
     * a Boolean true after the last row.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    NewCarBidRecordsAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BGARefreshLayout mRefreshLayout;
    /**
     * Offset of the first row of the last page loaded or in flight: 0 after a refresh, then 10, 20
     * and so on.
     */
    private int mStart;
    /**
     * False once the last page is reached or an empty first load fails; it gates
     * onBGARefreshLayoutBeginLoadingMore and the end marker in loadDataSuccess.
     */
    private boolean mCanLoadMore;
    /**
     * Tells loadDataFailed whether the request in flight was a load-more, so it knows which
     * indicator to close and whether to roll back mStart.
     */
    private boolean mIsLoadMore;

    @Override
    public void setData(@Nullable Object data) {}

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewCarBidRecordsComponent
                .builder()
                .appComponent(appComponent)
                .newCarBidRecordsModule(new NewCarBidRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record, container, false);
        mRefreshLayout = (BGARefreshLayout) view.findViewById(R.id.refresh_layout);
        // The true flag enables the load-more footer, which onBGARefreshLayoutBeginLoadingMore
        // drives.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setDelegate(this);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefreshLayout();

        // Loads at once only if the inherited visibility flag is already set; lazyLoad starts the
        // same refresh path.
        if (mIsVisiable) {
            lazyLoad();
        }
    }

    @Override
    public void lazyLoad() {
        // beginRefreshing shows the header and calls onBGARefreshLayoutBeginRefreshing, which
        // issues the first-page query.
        startRefresh();
    }

    private void initRefreshLayout() {
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnBidListListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void getUserInfoSuccess(User userInfo) {
        // A null user is ignored; a user type other than 1 opens the user page with the User as
        // extra, and type 1 gets a message instead.
        if (userInfo == null) {
            return;
        }
        if (userInfo.getUserType() != 1) {
            Intent intent = new Intent(getActivity(), UserActivity.class);
            intent.putExtra("user", userInfo);
            startActivity(intent);
        } else {
            showMessage("该用户暂未设置主页");
        }
    }

    @Override
    public void loadDataSuccess() {
        if (mInfos.size() != 0) {
            showBlankPage(0);
            // The marker is added only when mCanLoadMore, as last set by stopRefresh or
            // endLoadMore, says no page follows.
            if (!mCanLoadMore) {
                // trailing marker item for the "no more data" footer
                mInfos.add(true);
            }
        } else {
            showBlankPage(1);
        }
    }

    @Override
    public void loadDataFailed(String message) {
        // A failed load-more keeps the rows already shown, steps the offset back a page and
        // closes the footer.
        if (mIsLoadMore) {
            // Example: pages at 0 and 10 loaded and the load at 20 fails; mStart goes back to 10,
            // so the next attempt asks for 20 again.
            mStart = mStart - 10;
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
            if (mInfos.size() == 0) {
                // An empty list after a failed refresh disables load-more and shows blank page
                // type 1; otherwise the rows already shown stay visible.
                mCanLoadMore = false;
                showBlankPage(1);
            } else {
                showBlankPage(0);
            }
        }
    }

    @Override
    public void showBlankPage(int type) {
        super.showBlankPage(type);
    }

    @Override
    public void handleException(String message) {
        showMessage(message);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the phone string is appended to the
     * tel: scheme as given.
     */
    private void toContact(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void startLoadMore() {
        mRefreshLayout.beginLoadingMore();
    }

    @Override
    public void endLoadMore(boolean canLoadMore) {
        // The flag stored here decides whether the next pull-up is accepted.
        mCanLoadMore = canLoadMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void startRefresh() {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void stopRefresh(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts from offset 0 with load-more re-enabled and asks for 10 rows.
        mStart = 0;
        mIsLoadMore = false;
        mCanLoadMore = true;
        mPresenter.queryMyCarPurchaseOffer(mStart, 10, mIsLoadMore);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing to load; on true the offset first
        // advances by 10, for example from 0 to 10.
        if (mCanLoadMore) {
            mStart = mStart + 10;
            mIsLoadMore = true;
            mPresenter.queryMyCarPurchaseOffer(mStart, 10, mIsLoadMore);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void callCarDealer(Object obj, int position) {
        LogUtils.debugInfo("jnn703 新车寻车线索拨打电话  " + obj + "  " + position);
        // The tracking event is posted before the type check, so it goes out even when obj is not
        // a BidRecord.
        EventBus.getDefault().post(new PointResponse("userPage", "btn_contactTa", new MinePoint("2")), "newEvent");
        if (obj instanceof BidRecord) {
            BidRecord mBidRecord = (BidRecord) obj;
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    android.Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                toContact(mBidRecord.getUserPhone());
            } else {
                ActivityCompat.requestPermissions(
                        getActivity(),
                        new String[]{
                                android.Manifest.permission.CALL_PHONE},
                        100);
            }
            // The offer is reported as called whether the dialer opened or the permission was only
            // requested.
            mPresenter.setCarPurchaseOfferCalled(mBidRecord.getId());
        }
    }

    @Override
    public void showMoreBidInfo(int position) {
        Object obj = mInfos.get(position);
        if (obj instanceof BidRecordsBidRecord) {
            BidRecordsBidRecord record = (BidRecordsBidRecord) obj;
            SeekNewCar seekNewCar = record.getPurchase();
            // No records yet means the row is collapsed, so page 1 is requested from item 1, three
            // items per page.
            if (record.getRecords() == null) {
                record.setPageNum(1);
                mPresenter.queryMoreCarPurchaseOfferRecord(seekNewCar.getId(), 1, 3, record.getNum(), position);
            } else {
                if (record.isHasMore()) {
                    record.setPageNum(record.getPageNum() + 1);
                    // Start is (pageNum - 1) * 3 + 1, so page 2 asks from item 4 and page 3 from
                    // item 7.
                    mPresenter.queryMoreCarPurchaseOfferRecord(seekNewCar.getId(),
                            (record.getPageNum() - 1) * 3 + 1,
                            3, record.getNum(), position);
                } else {
                    // collapse the expanded records
                    record.setPageNum(0);
                    // Setting hasMore back to true and records to null returns the row to its
                    // first state, so the next tap fetches page 1 again.
                    record.setHasMore(true);
                    record.setRecords(null);
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void callSomeOne(String userPhone, int position) {
        LogUtils.debugInfo("jnn703 新车寻车报价记录拨打电话  " + userPhone + " " + position);
        EventBus.getDefault().post(new PointResponse("userPage", "btn_contactTa", new MinePoint("4")), "newEvent");
        if (ActivityCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            toContact(userPhone);
        } else {
            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{
                            android.Manifest.permission.CALL_PHONE},
                    100);
        }
        // The id comes from the row at this position; only record and note rows are reported as
        // called.
        Object obj = mInfos.get(position);
        if (obj instanceof BidRecordsBidRecord) {
            BidRecordsBidRecord record = (BidRecordsBidRecord) obj;
            mPresenter.setCarPurchaseOfferCalled(record.getId());
        } else if (obj instanceof BidRecordsBidNote) {
            BidRecordsBidNote note = (BidRecordsBidNote) obj;
            mPresenter.setCarPurchaseOfferCalled(note.getId());
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Record rows open the detail screen whenever a purchase is attached; note rows first
        // check whether it is overdue and its status.
        if (data instanceof BidRecordsBidRecord) {
            LogUtils.debugInfo("jnn702 新车车辆线索");
            BidRecordsBidRecord record = (BidRecordsBidRecord) data;
            SeekNewCar seekNewCar = record.getPurchase();
            if (seekNewCar != null) {
                Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
                intent.putExtra("listModel", 11);
                intent.putExtra("PAGE_SOURCE", 4);
                intent.putExtra("car", seekNewCar);
                startActivityForResult(intent, SEEKCAR_DETAIL);
            }

        } else if (data instanceof BidRecordsBidNote) {
            LogUtils.debugInfo("jnn702 新车寻车报价记录");
            BidRecordsBidNote note = (BidRecordsBidNote) data;
            SeekNewCar seekNewCar = note.getPurchase();
            if (seekNewCar != null) {
                if (seekNewCar.isHasOverdue()) {
                    showMessage(R.string.message_seek_invalid);
                } else {
                    int status = seekNewCar.getStatus();
                    // Statuses 2 and 3 only show their messages; any other status opens the same
                    // detail screen as a record row.
                    switch (status) {
                        case 2:
                            showMessage(R.string.message_seek_success);
                            break;
                        case 3:
                            showMessage(R.string.message_seek_cancel);
                            break;
                        default:
                            Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
                            intent.putExtra("listModel", 11);
                            intent.putExtra("PAGE_SOURCE", 4);
                            intent.putExtra("car", seekNewCar);
                            startActivityForResult(intent, SEEKCAR_DETAIL);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void getMoreRecordListSuccess(List<RecordListBean.BinRecordBean> newRecordList) {

    }

    @Override
    public void updateSuccess() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes on any result code once the detail screen returns.
        if (requestCode == SEEKCAR_DETAIL) {
            startRefresh();
        }
    }

    @Override
    public void toUserPage(int userId) {
        // Only positive ids open the user page, carrying a User built from the id alone; other ids
        // show a message.
        if (userId > 0) {
            Intent intent = new Intent(getActivity(), UserActivity.class);
            intent.putExtra("user", new User(userId));
            startActivity(intent);
        } else {
            showMessage("用户不存在");
        }
    }

    @Subscriber(tag = "loginIn")
    public void getEventBus(User info) {
        if (mIsVisiable) {
            startRefresh();
        }
    }
}
