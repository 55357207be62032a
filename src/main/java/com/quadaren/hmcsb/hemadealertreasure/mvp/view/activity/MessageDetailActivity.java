/*
 * Shows a paged list of notifications of one message type, with pull-to-refresh and load-more
 * handled by a BGARefreshLayout. initData resolves the Notification from the launching intent,
 * sets the title from its type and starts a refresh. The refresh and load-more delegates call the
 * presenter's subMesList with an offset and a page size of 10. The presenter answers through
 * stopRefresh, endLoadMore, loadDataSuccess or loadDataFailed. The fields mStart, isLoadMore and
 * isCanLoadMore are shared by these callbacks to tell a first page from a later one and to stop
 * paging after the last page. Tapping an item posts a tracking event on EventBus and may open
 * another screen chosen by the item's business type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerMessageDetailComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NotificationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.MessageTypeSparseArray;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MessageDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MessageDetailAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Acts as the presenter's view and as the delegate for both the refresh layout and adapter item
 * clicks, so all of these callbacks land on this one object.
 */
public class MessageDetailActivity extends WrappedBaseActivity<MessageDetailPresenter> implements NotificationContract.View, BGARefreshLayout.BGARefreshLayoutDelegate, DefaultAdapter.OnRecyclerViewItemClickListener {
    /**
     * Adapter injected through the component built in setupActivityComponent; it is attached to
     * the RecyclerView only in initData.
     */
    @Inject
    MessageDetailAdapter mAdapter;
    /**
     * Injected item list whose size is the offset for the next page; a Boolean marker is appended
     * to it once no more pages remain, so it can hold entries that are not Notification.
     */
    @Inject
    List<Object> mNotifications;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_notification_list)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.recycleview_notification_list)
    RecyclerView mRecycleViewList;
    /**
     * Offset of the first item to request: 0 for a refresh, the current list size for a load-more.
     */
    private int mStart = 0;
    /**
     * True while the pending request is a load-more, so loadDataFailed knows whether to close the
     * footer or the header.
     */
    private boolean isLoadMore = false;
    /**
     * Whether another page may be requested; it is set from the presenter's flags in stopRefresh
     * and endLoadMore and reset to true on each refresh.
     */
    private boolean isCanLoadMore = true;
    private SparseArray mTypeList;

    /**
     * Supplies the message type for every request; it is set once in initData and must be non-null
     * before any paging callback runs.
     */
    private Notification mNotification;

    /**
     * Puts the Notification under the "notification" extra, which initData reads back as a
     * parcelable.
     */
    public static void start(Context context, Notification notification){
        Intent mIn = new Intent(context, MessageDetailActivity.class);
        mIn.putExtra("notification", notification);
        context.startActivity(mIn);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_massage_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module holding this view and fills the @Inject fields
        // declared above.
        DaggerMessageDetailComponent.builder().appComponent(appComponent).messageDetailModule(new MessageDetailModule(this)).build().inject(this);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        mTypeList = MessageTypeSparseArray.getTypeArray();
        // The refresh delegate and layout manager are set before the adapter is attached and
        // before beginRefreshing, which calls back into onBGARefreshLayoutBeginRefreshing.
        initRecyclerView();
        mRecycleViewList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        Intent intent = getIntent();
        mNotification = intent.getParcelableExtra("notification");
        // When the intent carries no Notification, one is built from the int "position" extra,
        // which is 4 when that extra is absent.
        if (mNotification == null) {
            int pos = intent.getIntExtra("position", 4);
            mNotification = new Notification(pos);
        }
        // Message types 1 to 4 each pick a title string; any other type leaves the title as the
        // layout set it.
        switch (mNotification.getMesType()) {
            case 1:
                tvTitle.setText(R.string.text_message_1);
                break;
            case 2:
                tvTitle.setText(R.string.text_message_2);
                break;
            case 3:
                tvTitle.setText(R.string.text_message_3);
                break;
            case 4:
                tvTitle.setText(R.string.text_message_4);
                break;
        }
        // The first load goes through the refresh delegate rather than straight to the presenter,
        // so the header shows and the paging fields are reset the same way as for a user pull.
        mRefreshLayout.beginRefreshing();
    }

    private void initRecyclerView(){
        mRefreshLayout.setDelegate(this);
        // The true argument enables load-more on the layout, which is what makes
        // onBGARefreshLayoutBeginLoadingMore fire.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        ArmsUtils.configRecyclerView(mRecycleViewList,mLayoutManager);
    }
    @OnClick({R.id.iv_back})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                this.finish();
                break;
        }
    }

    @Override
    public void startRefresh() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore(boolean isNeedLoadMore) {
        // Records whether more pages exist before hiding the footer, so the next load-more gesture
        // is either accepted or refused.
        isCanLoadMore = isNeedLoadMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void stopRefresh(boolean hasMoreData) {
        // Same rule as endLoadMore, applied when a refresh finishes.
        isCanLoadMore = hasMoreData;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts from offset 0 and re-enables paging, even after an earlier
        // last page set isCanLoadMore to false.
        mStart = 0;
        isLoadMore = false;
        isCanLoadMore = true;
        mPresenter.subMesList(mNotification.getMesType(), mStart, 10, isLoadMore);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load-more is under way, which is the case once
        // the last page has been reported.
        if (isCanLoadMore) {
            isLoadMore = true;
            // mStart is advanced to the number of items already loaded, so the next page is
            // requested.
            mStart = mNotifications.size();
            // Example: with 10 items listed, the request asks for offset 10 and page size 10.
            mPresenter.subMesList(mNotification.getMesType(), mStart, 10, isLoadMore);
            return true;
        }
        return false;
    }
    @Override
    public void showLoading() {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.endRefreshing();
    }
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Only Notification items react; other entries, such as the Boolean end marker, are
        // ignored.
        if(data instanceof Notification){
            Notification notification = (Notification)data;
            MinePoint minePoint = new MinePoint();
            // The tracking title comes from the business-type lookup; if that is empty, a fixed
            // label chosen by message type is used (types 3 and 4 share one), and for any other
            // type the lookup result is kept.
            String infoTitle = (String) MessageTypeSparseArray.getTypeArray().get(notification.getBusiType());
            if(StringUtils.isEmpty(infoTitle)){
                switch (notification.getMesType()) {
                    case 1:
                        infoTitle = "车辆线索";
                        break;
                    case 2:
                        infoTitle = "订阅提醒";
                        break;
                    case 3:
                    case 4:
                        infoTitle = "系统通知";
                        break;
                }
            }
            minePoint.setInformationTitle(infoTitle);

            // The tracking event is posted for every Notification tap, before and apart from any
            // navigation.
            EventBus.getDefault().post(new PointResponse("userPage", "btn_informationCard", minePoint), "newEvent");
            // Business types 1048, 4065 and 4066 are tracked but do not navigate.
            if (notification.getBusiType() != 1048 && notification.getBusiType() != 4065
                    && notification.getBusiType() != 4066) {
                jumpToAPP(notification.getBusiType());
            }

        }
    }

    /**
     * Maps a business type to a destination screen: MessageTypeSparseArray.getJumpUrlId returns an
     * index into the page table below, with -1 meaning there is no destination.
     */
    private void jumpToAPP(int busiType){
        if(busiType == 1048){
            return;
        }
        // Page table indexed by jump id; each entry names an activity class in this package and
        // may carry a position that is passed on as the "position" extra.
        String infoJson = "[\n" +
                "        {\"page\":\"MainActivity\", \"position\":3},\n" +
                "        {\"page\":\"CouponActivity\"},\n" +
                "        {\"page\":\"CarThreadActivity\"},\n" +
                "        {\"page\":\"ServicesListActivity\", \"position\":0},\n" +
                "        {\"page\":\"CarDetailActivity\"},\n" +
                "        {\"page\":\"ServicesListActivity\", \"position\":2},\n" +
                "        {\"page\":\"MainActivity\", \"position\":4},\n" +
                "        {\"page\":\"Query4SActivity\"},\n" +
                "        {\"page\":\"MainActivity\", \"position\":2},\n" +
                "        {\"page\":\"MainActivity\", \"position\":1},\n" +
                "        {\"page\":\"MainActivity\", \"position\":1},\n" +
                "        {\"page\":\"MainActivity\", \"position\":0},\n" +
                "        {\"page\":\"MainActivity\", \"position\":0},\n" +
                "        {\"page\":\"EvaluateActivity\"},\n" +
                "        {\"page\":\"PersonInfoActivity\"},\n" +
                "        {\"page\":\"MySubscribeActivity\", \"position\":1},\n" +
                "        {\"page\":\"MySubscribeActivity\"},\n" +
                "        {\"page\":\"PublicNewCarActivity\"},\n" +
                "        {\"page\":\"MyCreditActivity\"},\n" +
                "        {\"page\":\"PublicDetailCarActivity\"},\n" +
                "        {\"page\":\"CarThreadActivity\",  \"position\":0},\n" +
                "        {\"page\":\"CarThreadActivity\",  \"position\":1},\n" +
                "        {\"page\":\"MyNewCarSourceActivity\",  \"position\":2},\n" +
                "        {\"page\":\"MyCarSourceActivity\",  \"position\":2},\n" +
                "        {\"page\":\"MyAttentionActivity\",  \"position\":2},\n" +
                "        {\"page\":\"MyAttentionActivity\",  \"position\":0},\n" +
                "        {\"page\":\"MyAttentionActivity\",  \"position\":1},\n" +
                "        {\"page\":\"CreditDetailListActivity\",  \"position\":1},\n" +
                "        {\"page\":\"ExchangeRecordActivity\",  \"position\":1},\n" +
                "        ]";
        // Parsed on every call; the jump ids refer to the table's order, so inserting or removing
        // an entry shifts every later id.
        List<PageInfo> listPage = JSON.parseArray(infoJson,PageInfo.class);
        int index =  MessageTypeSparseArray.getJumpUrlId(busiType);
        if(index == -1){
            return ;
        }
        // The page-entry event for the index is sent before the screen starts.
        setPointEvent(index);
        PageInfo pageInfo = listPage.get(index);
        // A null table entry falls back to starting SplashActivity.
        if(pageInfo == null){
            ArmsUtils.startActivity(SplashActivity.class);
        }else {
            Intent intent =null;
            try {
                // The page name is resolved by reflection against this package, so renaming or
                // moving a target activity breaks the jump without any compile error.
                intent =new Intent(this,Class.forName("com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity."+pageInfo.getPage()));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            String positionStr = pageInfo.getPosition();
            // PageInfo holds the position as a string, and it is passed on as an int; for example
            // "2" becomes the extra position=2.
            if(!TextUtils.isEmpty(positionStr)){
                intent.putExtra("position",Integer.valueOf(positionStr).intValue());
            }
            // These extras come on top of position for specific entries; for example, index 10
            // opens MainActivity with position 1 plus isSeek, and index 15 opens
            // MySubscribeActivity with position 1 plus PAGE_SOURCE 2.
            if(index == 10){
                intent.putExtra("isSeek",true);
            }else if(index == 15||index == 16){
                intent.putExtra("PAGE_SOURCE",2);
            }
            startActivity(intent);
        }
    }

    /**
     * 打点
     */
    private void setPointEvent(int index) {
        // Only table indexes 8, 9, 18, 20, 21 and 24 send a page-entry event, each under the
        // "newEvent" tag; for example, index 8 (MainActivity position 2) sends the used-car list
        // entry with page source "5".
        switch (index) {
            case 8:
                CarPoint carPoint = new CarPoint();
                carPoint.setPageSource("5");
                EventBus.getDefault().post(new PointResponse("car", "page_enterUsedCarList", carPoint), "newEvent");
                break;
            case 9:
                NewCarPoint newCarPoint = new NewCarPoint();
                newCarPoint.setPageSource("3");
                EventBus.getDefault().post(new PointResponse("newCar", "page_enterNewCarList", newCarPoint), "newEvent");
                break;
            case 18:
                MinePoint mPoint2 = new MinePoint("5");
                EventBus.getDefault().post(new PointResponse("userPage", "page_enterMineHMJF", mPoint2), "newEvent");
                break;
            case 20:
            case 21:
                MinePoint mPoint3 = new MinePoint("1");
                EventBus.getDefault().post(new PointResponse("userPage", "page_enterCarClue", mPoint3), "newEvent");
                break;
            case 24:
                MinePoint mPoint5 = new MinePoint();
                EventBus.getDefault().post(new PointResponse("userPage", "page_enterMineFollow", mPoint5), "newEvent");
                break;
        }
    }

    @Override
    public void handleException(String msg) {
        showMessage(msg);
    }

    @Override
    public void loadDataSuccess() {
        // A non-empty result hides the blank page, and when no more pages remain a Boolean true is
        // appended as a trailing marker item; an empty result shows blank status 1.
        if(mNotifications.size() != 0){
            showBlankPage(0);
            if(!isCanLoadMore) {
                mNotifications.add(true);
            }
        }else {
            showBlankPage(1);
        }
    }

    @Override
    public void loadDataFailed(String msg) {
        // A failed load-more only closes the footer and keeps the list as it is; a failed refresh
        // closes the header and shows blank status 1 only when nothing is listed.
        if (isLoadMore) {
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
            showBlankPage(mNotifications.size() == 0? 1 :0);
        }
        showMessage(msg);
    }

    @Override
    public void showBlankPage(int status) {
        super.showBlankPage(status);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
