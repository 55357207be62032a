/*
 * Shows the user's notification list in a pull-to-refresh RecyclerView and opens a detail screen
 * when an item is tapped. Dagger fills the presenter, list, adapter and layout manager in
 * setupFragmentComponent. initData then wires the refresh layout and adapter and may ask the
 * presenter for messages. Refreshes, lazy loads, login events and load-more all end in mainMesList
 * on the presenter, which reports back through loadDataSuccess, loadDataFailed and
 * handleException. After each load the size of the injected notification list decides whether the
 * blank page is shown.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerMessageComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MinePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MessagePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MessageDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NotificationAdapter;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MessageFragment extends WrappedBaseFragment<MessagePresenter> implements UserContract.MessagePage,BGARefreshLayout.BGARefreshLayoutDelegate, DefaultAdapter.OnRecyclerViewItemClickListener  {
    @BindView(R.id.recycleview_notification_list)
    RecyclerView mRecycleViewList;
    @BindView(R.id.refresh_notification_list)
    BGARefreshLayout mRefreshLayout;

    /**
     * Only its size is read here, after each load, to choose between the blank page and the list;
     * this class never writes to it.
     */
    @Inject
    List<Notification> mNotifications;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    NotificationAdapter mAdapter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private boolean isLoadMore = false;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module given this fragment, then
        // injects the presenter and the @Inject fields; initData reads mAdapter and
        // mLayoutManager, so this must run before it.
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The refresh delegate and layout manager are set before the adapter is attached and
        // before any load starts, so results arrive in a configured list.
        initRecyclerView();
        mRecycleViewList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        ivBack.setVisibility(View.GONE);
        tvTitle.setText(R.string.title_message);
        // Fetches at once only when the inherited visibility flag is set; otherwise nothing is
        // requested here.
        if (mIsVisiable) {
            mPresenter.mainMesList();
        }


    }

    /**
     * 视图可能尚未绑定，需判空
     */
    @Override
    public void lazyLoad() {
        if (mRefreshLayout != null) {
            // beginRefreshing shows the header and calls onBGARefreshLayoutBeginRefreshing, which
            // is what actually asks the presenter for data.
            mRefreshLayout.beginRefreshing();
        }
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        // Registers this fragment so pull-down and load-more gestures reach the two
        // onBGARefreshLayout callbacks below.
        mRefreshLayout.setDelegate(this);
        //设置刷新样式
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(),  false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        ArmsUtils.configRecyclerView(mRecycleViewList, mLayoutManager);
    }


    @Override
    public void startRefresh() {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void handleException(String message) {
        showMessage(message);
    }

    @Override
    public void loadDataSuccess() {
        stopRefresh();
        // Example: if the load left the list with 0 items, showBlankPage gets 1; with 3 items it
        // gets 0.
        boolean showEmpty = mNotifications.size() == 0;
        showBlankPage(showEmpty ? 1 : 0);
    }

    @Override
    public void loadDataFailed(String hint) {
        // A failed load-more only closes the footer and leaves the page as it is; a failed refresh
        // also closes the header and re-checks whether the list is empty.
        if (isLoadMore) {
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
            boolean showEmpty = mNotifications.size() == 0;
            showBlankPage(showEmpty ? 1 : 0);
        }
    }

    @Override
    public void showBlankPage(int showType) {
        super.showBlankPage(showType);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mPresenter.mainMesList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more repeats the same request as refresh; returning true tells the layout a load is
        // under way, so it stays in the loading-more state until endLoadingMore.
        mPresenter.mainMesList();
        return true;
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
        // The cast assumes the adapter hands back Notification items; any other type throws
        // ClassCastException.
        Notification notification = (Notification) data;
        int id = notification.getId();
        // An id of 0 is not sent to be marked read, but the detail screen still opens.
        if (id != 0) {
            mPresenter.markMesHasRead(id);
        }

        MessageDetailActivity.start(getActivity(), notification);

        // 统计信息列表，点击信息数据统计
        MinePoint mp = new MinePoint();
        mp.setInformationType(String.valueOf(notification.getMesType()));
        EventBus.getDefault().post(new PointResponse("userPage", "btn_informationType", mp), "newEvent");
    }

    /**
     * Runs when an event tagged loginIn is posted and reloads the list by starting a refresh; the
     * User argument is not used.
     */
    @Subscriber(tag = "loginIn")
    public void handleLoginIn(User user){
        mRefreshLayout.beginRefreshing();
    }
}
