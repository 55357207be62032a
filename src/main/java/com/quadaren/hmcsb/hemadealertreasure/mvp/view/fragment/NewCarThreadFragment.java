/*
 * Shows a paged list of new-car purchase offers and bid notes inside a pull-to-refresh layout, ten
 * items per page. A refresh resets the offset to 0. A load-more moves the offset up by 10 and
 * moves it back if that request fails. The presenter fills the injected mInfos list and reports
 * back through stopRefresh, endLoadMore, loadDataSuccess and loadDataFailed. Row callbacks from
 * the adapter dial phone numbers and report the call, expand a row's offer records three at a
 * time, or open NewCarDetailActivity for a result. That activity's return, and a login event, both
 * trigger a fresh refresh.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerNewCarThreadComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarThreadModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidNote;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarThreadPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarThreadAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewCarThreadFragment extends WrappedBaseFragment<NewCarThreadPresenter> implements CarContract.NewCarThread
        , BGARefreshLayout.BGARefreshLayoutDelegate, NewCarThreadAdapter.OnBidListListener, DefaultAdapter.OnRecyclerViewItemClickListener {
    /**
     * mInfos holds mixed row objects such as BidRecordsBidRecord and BidRecordsBidNote, read by
     * adapter position. A Boolean true is appended as an end-of-list marker when no further page
     * exists.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    NewCarThreadAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    private BGARefreshLayout mRefreshLayout;
    /**
     * mCanLoadMore is set from the presenter's stopRefresh or endLoadMore answers and gates
     * onBGARefreshLayoutBeginLoadingMore.
     */
    private boolean mCanLoadMore;
    /**
     * mIsLoadMore tells loadDataFailed which indicator to stop and whether to roll the offset
     * back.
     */
    private boolean mIsLoadMore;
    /**
     * mStart is the offset of the current request and moves in steps of 10, for example 0, then
     * 10, then 20.
     */
    private int mStart;

    public static final int CAR_THREAD = 0;
    public static final int BID_RECORDS = 1;
    /**
     * SEEKCAR_DETAIL is the request code checked in onActivityResult.
     */
    public static final int SEEKCAR_DETAIL = 97;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The component receives this fragment through NewCarThreadModule and then injects the
        // presenter, list, adapter and layout manager. This must happen before initData, which
        // uses mAdapter and mLayoutManager.
        DaggerNewCarThreadComponent.builder().appComponent(appComponent).
                newCarThreadModule(new NewCarThreadModule(this)).build().inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record, container, false);
        mRefreshLayout = (BGARefreshLayout) view.findViewById(R.id.refresh_layout);
        // The second constructor argument, true, turns on the library's load-more footer, which
        // the paging below depends on.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Setting this fragment as delegate routes the layout's begin-refresh and begin-load-more
        // events to the two onBGARefreshLayout methods.
        mRefreshLayout.setDelegate(this);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is attached before lazyLoad so that the first refresh fills a list that is
        // already on screen.
        initRefreshLayout();
        if (mIsVisiable)
            lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // beginRefreshing shows the indicator and makes the layout call
        // onBGARefreshLayoutBeginRefreshing, which sends the query for offset 0.
        startRefresh();
    }



    private void initRefreshLayout() {
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The fragment receives the adapter's row actions (call, expand, user page) and its item
        // clicks.
        mAdapter.setOnBidListListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setData(Object data) {

    }
    @Override
    public void getUserInfoSuccess(User user) {
        if (user == null) {
            return;
        }
        // Only users whose type is not 1 open UserActivity. Type 1 shows a message that this user
        // has no home page yet.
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

    }

    @Override
    public void loadDataSuccess() {
        // With 10 rows loaded and mCanLoadMore false, the list becomes 11 entries, the last being
        // the marker true. An empty list shows blank page mode 1 instead.
        if (mInfos.size() != 0) {
            showBlankPage(0);
            if (!mCanLoadMore) {//判断是否是最后一页
                mInfos.add(true);
            }
        } else {
            showBlankPage(1);
        }
    }

    @Override
    public void loadDataFailed(String message) {
        if (mIsLoadMore) {
            // This undoes the step taken in onBGARefreshLayoutBeginLoadingMore. A failed request
            // at offset 20 goes back to 10, so the next load-more asks for 20 again.
            mStart -= 10;
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
            // When a refresh fails with nothing loaded, load-more is turned off and the blank page
            // is shown. If rows are already loaded, they stay visible.
            if (mInfos.size() == 0) {
                // 显示 空布局
                mCanLoadMore = false;
                showBlankPage(1);
            } else {
                showBlankPage(0);
            }
        }
    }

    /**
     * 显示空白页
     */
    @Override
    public void showBlankPage(int mode) {
        super.showBlankPage(mode);
    }

    @Override
    public void handleException(String message) {
        showMessage(message);
    }
    private  void toContact(String mobile){
        // ACTION_DIAL opens the dialer with the number filled in, and the user still has to start
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void startLoadMore() {
        mRefreshLayout.beginLoadingMore();
    }

    /**
     * @param canLoadMore 是否能加载更多
     */
    @Override
    public void endLoadMore(boolean canLoadMore) {
        // The presenter passes whether another page exists. That value decides the next load-more
        // attempt and whether loadDataSuccess appends the end marker.
        mCanLoadMore = canLoadMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void startRefresh() {
        mRefreshLayout.beginRefreshing();
    }

    /**
     * @param canLoadMore 是否能加载更多
     */
    @Override
    public void stopRefresh(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts at offset 0 with load-more on, and asks the presenter for 10
        // items.
        mStart = 0;
        mIsLoadMore = false;
        mCanLoadMore = true;
        mPresenter.queryCarPurchaseOfferSummaryInfo(mStart, 10, mIsLoadMore);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout not to show a loading footer. Returning true keeps the
        // footer until endLoadMore or loadDataFailed ends it.
        if (mCanLoadMore) {
            mStart += 10;
            mIsLoadMore = true;
            mPresenter.queryCarPurchaseOfferSummaryInfo(mStart, 10, mIsLoadMore);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getMoreRecordListSuccess(List<RecordListBean.BinRecordBean> mMoreBidList) {

    }


    @Override
    public void callCarDealer(Object car,int position) {
        LogUtils.debugInfo("jnn703 新车寻车线索拨打电话  " + car+"  "+position);
        // A PointResponse is posted on the newEvent tag before anything else, using MinePoint "2"
        // here and "4" in callSomeOne.
        EventBus.getDefault().post(
                new PointResponse("userPage","btn_contactTa",new MinePoint("2")),"newEvent");
        // Only a BidRecord row triggers dialing and reporting, and other objects are ignored.
        if (car instanceof BidRecord) {
            BidRecord bidRecord=(BidRecord) car;
            //请求拨打电话权限
            if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + bidRecord.getUserPhone());
                intent.setData(data);
                startActivity(intent);
            } else {
                // Without CALL_PHONE permission, permission is requested with request code 100 and
                // nothing is dialed on this tap.
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 100);
            }
            // The offer is reported as called whether the dialer opened or permission was only
            // requested.
            mPresenter.setCarPurchaseOfferCalled(bidRecord.getId());
        }

    }

    @Override
    public void showMoreBidInfo(int position) {
        // Records are fetched three at a time with a 1-based start index. With no records yet it
        // asks for start 1 with page 1. When more exist the page is raised and start becomes
        // (page-1)*3+1, so page 2 starts at 4 and page 3 at 7. Once hasMore is false, the next tap
        // collapses the row: page 0, records null, hasMore true, then the row is redrawn.
        Object o = mInfos.get(position);
        if(o instanceof BidRecordsBidRecord){
            BidRecordsBidRecord bidRecordsBidRecord=(BidRecordsBidRecord)o;
            SeekNewCar car = bidRecordsBidRecord.getPurchase();
                if (bidRecordsBidRecord.getRecords() == null) {
                    bidRecordsBidRecord.setPageNum(1);
                    // car comes from getPurchase without a null check, and position is passed on
                    // so the presenter can update the same row.
                    mPresenter.queryMoreCarPurchaseOfferRecord(car.getId(), 1, 3, bidRecordsBidRecord.getNum(), position);
                } else if (bidRecordsBidRecord.isHasMore()) {
                    bidRecordsBidRecord.setPageNum(bidRecordsBidRecord.getPageNum() + 1);
                    mPresenter.queryMoreCarPurchaseOfferRecord(car.getId(), (bidRecordsBidRecord.getPageNum() - 1) * 3 + 1,
                            3, bidRecordsBidRecord.getNum(), position);
                } else {
                    bidRecordsBidRecord.setPageNum(0);
                    bidRecordsBidRecord.setHasMore(true);
                    bidRecordsBidRecord.setRecords(null);
                    mAdapter.notifyItemChanged(position);
                }
        }
    }

    @Override
    public void callSomeOne(String phone, int position) {
        LogUtils.debugInfo("jnn703 新车寻车报价记录拨打电话  " + phone+" "+position);
        EventBus.getDefault().post(
                new PointResponse("userPage","btn_contactTa",new MinePoint("4")),"newEvent");
        //请求拨打电话权限
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 100);
        }
        // After the dial attempt, the row at position is reported as called by its id, whether it
        // is a record or a note. Other row types are not reported.
        Object data = mInfos.get(position);
        if(data instanceof BidRecordsBidRecord){
            BidRecordsBidRecord brr=(BidRecordsBidRecord)data;
            mPresenter.setCarPurchaseOfferCalled(brr.getId());
        }else if(data instanceof BidRecordsBidNote){
            BidRecordsBidNote bn=(BidRecordsBidNote)data;
            mPresenter.setCarPurchaseOfferCalled(bn.getId());
        }
    }


    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Record rows open the detail screen as long as they carry a purchase. Note rows first
        // reject overdue purchases and purchases with status 2 or 3 by showing a message.
        if(data instanceof BidRecordsBidRecord){
            LogUtils.debugInfo("jnn702 新车车辆线索");
            BidRecordsBidRecord bidRecord=(BidRecordsBidRecord)data;
            SeekNewCar car = bidRecord.getPurchase();
            if (car == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
            intent.putExtra("listModel", 11);
            intent.putExtra("PAGE_SOURCE", 3);
            intent.putExtra("car", car);
            // It is started for a result so that coming back triggers a refresh in
            // onActivityResult.
            startActivityForResult(intent, SEEKCAR_DETAIL);
        }else if(data instanceof BidRecordsBidNote){
            LogUtils.debugInfo("jnn702 新车寻车报价记录");
            BidRecordsBidNote note=(BidRecordsBidNote)data;
            SeekNewCar car = note.getPurchase();
            if (car == null) {
                return;
            }
            if(car.isHasOverdue()){
                showMessage(R.string.message_seek_invalid);
                return;
            }
            // Status 2 and 3 each show their own message and stop. Any other status opens the same
            // detail screen as a record row.
            switch (car.getStatus()) {
                case 2:
                    showMessage(R.string.message_seek_success);
                    return;
                case 3:
                    showMessage(R.string.message_seek_cancel);
                    return;
                default:
                    Intent intent = new Intent(getActivity(), NewCarDetailActivity.class);
                    intent.putExtra("listModel", 11);
                    intent.putExtra("PAGE_SOURCE", 3);
                    intent.putExtra("car", car);
                    startActivityForResult(intent, SEEKCAR_DETAIL);
                    return;
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so any return from the detail screen reloads the list
        // from offset 0.
        if(requestCode==SEEKCAR_DETAIL){
            startRefresh();
        }
    }

    @Override
    public void toUserPage(int userId) {
        // Only positive ids open UserActivity, with a User built from that id. Zero or negative
        // ids show a message that the user does not exist.
        if (userId > 0) {
            Intent intent = new Intent(getActivity(), UserActivity.class);
            intent.putExtra("user", new User(userId));
            startActivity(intent);
            return;
        }
        showMessage("用户不存在");
    }
    /**
     * This runs on events posted with tag loginIn. It reloads only while the fragment is visible,
     * and the User argument is not used.
     */
    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        if(mIsVisiable)
            startRefresh();
    }

}
