/*
 * Lists the signed-in user's used-car subscriptions in a RecyclerView inside a refresh layout
 * whose pull-down refresh is turned off. setupFragmentComponent injects the presenter and reads
 * the user's management type; initData then wires the add button, builds the list and adapter, and
 * fills rows from the arguments or asks the presenter for them. The presenter answers through
 * onSuccess, which appends rows, or onNetworkError, which empties the list and shows an
 * empty-state stub. Edit and delete clicks come from the row holder's listener, and an
 * "old_sub_commit" EventBus event reloads the list only while this page is visible.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.base.ViewPagerFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSubscribleComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SubcribleModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.SubscribePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditOldSubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.OldCarSubManagerAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.OldManagerSubItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OldCarSubManagerFragment extends ViewPagerFragment<SubscribePresenter>
        implements DefaultAdapter.OnRecyclerViewItemClickListener,
        SubscribeContract.SubscribeList,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        OldManagerSubItemHolder.ManagerSubItemListener {


    /**
     * Filled by the view binding from R.id.refresh_new_car_sub_list and set back to null on
     * unbind.
     */
    BGARefreshLayout mLayout;
    /**
     * Filled by the view binding from R.id.recyclerview_new_car_sub.
     */
    RecyclerView mList;

    private LinearLayoutManager mLayoutManager;

    private BGANormalRefreshViewHolder refreshViewHolder;
    /**
     * Same list instance the adapter renders, so every change must be followed by
     * notifyDataSetChanged; it is created in initListView and is null before that, hence the null
     * checks.
     */
    private ArrayList<OldSubscribeBean> dataList;
    private OldCarSubManagerAdapter mAdapter;
    /**
     * Reset to 0 on refresh but not read anywhere else in this class.
     */
    private int mStart = 0;
    private static final String SUB_TYPE = "shub_type";
    private static final String SUB_CONFIG = "sub_config";
    /**
     * Empty-state stub; isInflated is set by its inflate listener so inflateView inflates it at
     * most once, since a ViewStub cannot be inflated a second time.
     */
    private ViewStub vsNoData;
    private boolean isInflated;


    private User mUser;
    /**
     * Taken from the user; only values 1 and 3 add the subscribe link to the empty state.
     */
    private int managemantType;


    /**
     * Updated by onFragmentVisible and read by getEventBus, so hidden pages ignore commit events.
     */
    private boolean isCurrent;


    private AppComponent mAppComponent;


    /**
     * Add button bound from R.id.subscribe_add_btn; it is shown once rows load and hidden on
     * error.
     */
    TextView mAdd;


    /**
     * 用来获取Fragment实例
     */
    public static OldCarSubManagerFragment newInstance(HashMap<Integer, Object> extras) {
        OldCarSubManagerFragment fragment = new OldCarSubManagerFragment();
        Bundle bundle = new Bundle();
        // initData reads key 1 of this map as an ArrayList<OldSubscribeBean>, so callers must put
        // that type under that key.
        bundle.putSerializable(SUB_CONFIG, extras);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the presenter through SubcribleModule with this fragment as its view, then
        // injects it.
        DaggerSubscribleComponent.builder()
                .appComponent(appComponent)
                .subcribleModule(new SubcribleModule(this))
                .build()
                .inject(this);
        if (appComponent.extras().containsKey("user")) {
            mUser = (User) appComponent.extras().get("user");
        }
        // When no user is found, login is started and managemantType stays 0, so the empty-state
        // subscribe link is never shown.
        if (mUser == null) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        managemantType = mUser.getManagementType();

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The layout must contain all three views the view binding looks up, plus the
        // layout_search_none stub.
        View views = inflater.inflate(R.layout.fragment_new_car_subscribe, container, false);

        vsNoData = (ViewStub) views.findViewById(R.id.layout_search_none);
        vsNoData.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflated = true;
            }
        });

        return views;
    }

    private void initRefreshView() {
        // The holder is created before it is configured and attached to mLayout, so the load-more
        // text applies from the start.
        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mLayout.setIsShowLoadingMoreView(true);
        // Pull-down refresh is disabled, so reloads come from startLoad calls rather than from the
        // user pulling.
        mLayout.setPullDownRefreshEnable(false);
        refreshViewHolder.setLoadingMoreText("加载中");
        mLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Checks the user state with argument 1; on failure it opens login and returns before the
        // list or adapter is built.
        if (!UserStateManager.checkUserState(getContext(), 1)) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubscribePoint subscribePoint = new SubscribePoint();
                subscribePoint.setSource("1");
                // The analytics event is posted on tag "newEvent" before the cap check, so it is
                // sent even when adding is refused.
                EventBus.getDefault().post(new PointResponse("subscribe", "btn_addUsedCarSubscribe", subscribePoint), "newEvent");
                // Caps subscriptions at 10: with 9 rows the editor opens with no bean, and with 10
                // the max-count message is shown instead.
                if (dataList != null && dataList.size() >= 10) {
                    showMessage(getResources().getString(R.string.text_subscribe_add_max));
                } else
                    EditOldSubscribeActivity.start(getActivity(), null);
            }
        });

        // initListView must run before the argument handling because it creates dataList and
        // mAdapter.
        initRefreshView();
        initListView();
        try {
            if (getArguments() != null) {
                if (getArguments().containsKey(SUB_CONFIG)) {
                    HashMap<Integer, Object> extras = (HashMap<Integer, Object>) this.getArguments().getSerializable(SUB_CONFIG);
                    // Four cases: key 1 holds rows, so they are shown with the add button; key 1
                    // is null or empty, so nothing loads; key 1 is missing, so startLoad fetches;
                    // SUB_CONFIG is absent, so nothing loads.
                    if (extras != null && extras.containsKey(1)) {
                        ArrayList<OldSubscribeBean> beans = (ArrayList<OldSubscribeBean>) extras.get(1);
                        if (beans != null && beans.size() > 0) {
                            dataList.addAll(beans);
                            mAdapter.notifyDataSetChanged();
                            mAdd.setVisibility(View.VISIBLE);
                        }
                    } else
                        startLoad();
                }
            }
        } catch (Exception e) {
            // The casts are unchecked, so a wrong type in the extras throws here, gets printed,
            // and leaves the list empty.
            e.printStackTrace();
        }


    }

    private void initListView() {
        mLayoutManager = new LinearLayoutManager(getActivity());
        // dataList is created here, which is why callers before initData see null.
        ArmsUtils.configRecyclerView(mList, mLayoutManager);
        dataList = new ArrayList<>();
        mAdapter = new OldCarSubManagerAdapter(dataList);
        // Edit and delete clicks go to onEditItemClick and onDeleteItemClick; plain row taps reach
        // the empty onItemClick.
        mAdapter.setListener(this);
        mList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Refresh and load-more callbacks from mLayout are routed to this fragment.
        mLayout.setDelegate(this);
    }


    public void startLoad() {

        // Clears rows before the request because onSuccess appends, so results replace rather than
        // duplicate the old list.
        if (dataList != null) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The presenter replies through onSuccess or onNetworkError.
        mPresenter.getListOldSubscribeConfig();


    }


    @Override
    public void displayNew(List<NewCar> data, int total, boolean hasMore) {

    }

    @Override
    public void displayOld(List<CarBean> data, int total, boolean hasMore) {

    }

    @Override
    public void onNetworkError(String msg) {
        // Both indicators are stopped, whichever one started the request.
        mLayout.endRefreshing();
        mLayout.endLoadingMore();
        // Hides the add button and empties the list, so the empty state is all the user sees.
        mAdd.setVisibility(View.GONE);
        dataList.clear();
        mAdapter.notifyDataSetChanged();
        inflateView();
        vsNoData.setVisibility(View.VISIBLE);

    }

    private void inflateView() {
        // Only the first call inflates the stub and wires the link; later calls do nothing, and
        // callers set the stub's visibility themselves.
        if (!isInflated) {
            vsNoData.inflate();
            if (managemantType == 1 || managemantType == 3) {
                // Searches the whole fragment view because the inflated layout has replaced the
                // stub in the hierarchy.
                TextView goto_release = (TextView) getView().findViewById(R.id.common_goto_subscribe);
                if (goto_release != null) {
                    goto_release.setVisibility(View.VISIBLE);
                    goto_release.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SubscribePoint subscribePoint = new SubscribePoint();
                            subscribePoint.setSource("1");
                            EventBus.getDefault().post(new PointResponse("subscribe", "btn_addUsedCarSubscribe", subscribePoint), "newEvent");
                            // Same analytics event and 10-item cap as the add button in initData.
                            if (dataList != null && dataList.size() >= 10) {
                                showMessage(getResources().getString(R.string.text_subscribe_add_max));
                            } else
                                EditOldSubscribeActivity.start(getActivity(), null);
                        }
                    });

                }
            }
        }


    }

    @Override
    public void onSuccess(int code, HashMap<Integer, Object> map) {
        // Hides the empty state on every success, before the code is checked.
        vsNoData.setVisibility(View.GONE);
        // Code 103 starts a fresh load instead of reading the map; any other code is treated as a
        // list result.
        if (code == 103) {
            startLoad();
        } else {
            mAdd.setVisibility(View.VISIBLE);
            mLayout.endRefreshing();
            mLayout.endLoadingMore();
            try {
                // Rows are appended, relying on startLoad having cleared the list; if key 1 is
                // missing the list stays as it was, but the add button is still shown.
                if (map.containsKey(1)) {
                    ArrayList<OldSubscribeBean> list = (ArrayList<OldSubscribeBean>) map.get(1);
                    dataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A payload that cannot be read is handled like a network error: the list is
                // emptied and the empty state is shown.
                onNetworkError("");
            }

        }
    }

    @Override
    public void startRefresh() {
        mLayout.beginRefreshing();
    }

    @Override
    public void startLoadMore() {
        mLayout.beginLoadingMore();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {

    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // startLoad clears the list again and notifies the adapter, so this clear only empties the
        // list earlier.
        if (dataList != null)
            dataList.clear();
        mStart = 0;
        startLoad();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {


        // Returning false declines load-more, so this list is never paged.
        return false;
    }

    @Override
    public void onEditItemClick(OldSubscribeBean data, int position) {

        // Only beans with a non-empty id open the editor with that bean; the add path passes null
        // instead.
        if (data != null && !TextUtils.isEmpty(data.getId())) {
            SubscribePoint subscribePoint = new SubscribePoint();
            EventBus.getDefault().post(new PointResponse("subscribe", "btn_editUsedCarSubscribe", subscribePoint), "newEvent");
        EditOldSubscribeActivity.start(getActivity(),data);
        }
    }

    @Override
    protected void onFragmentVisible(boolean visibleToUser, boolean isFirstVisible) {
        // Tracks visibility so that commit events reload only the page being shown.
        isCurrent = visibleToUser;
    }

    @Subscriber(tag = "old_sub_commit")
    public void getEventBus(Boolean save) {
        // Reloads only when the event carries true and this page is current.
        if (isCurrent && save)
            startLoad();
    }

    @Override
    public void onDeleteItemClick(final int id, int position) {
        // Ids of 0 or less are ignored; otherwise deletion waits for confirmation, and cancelling
        // does nothing.
        if (id > 0) {
            SubscribePoint subscribePoint = new SubscribePoint();
            EventBus.getDefault().post(new PointResponse("subscribe", "btn_deleteUsedCarSubscribe", subscribePoint), "newEvent");
            MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.text_subscribe_delete_hint,
                    new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener() {
                        @Override
                        public void onConfirm() {
                            // The presenter's result arrives through onSuccess.
                            mPresenter.deleteOldSubscribe(id);
                        }
                    }
            );
        }

    }

    @Override
    public void lazyLoad() {

    }
}
