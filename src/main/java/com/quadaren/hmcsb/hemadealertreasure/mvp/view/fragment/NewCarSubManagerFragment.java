/*
 * Shows the user's new-car subscription configs in a single, unpaged list, with an add button
 * capped at 10 entries and edit and delete actions on each row. setupFragmentComponent injects the
 * presenter and reads the user from the app extras. initData then either shows rows passed in the
 * arguments map under key 2, or asks the presenter for the list through startLoad. Presenter
 * results arrive in onSuccess or onNetworkError; the error path empties the list and shows a
 * ViewStub placeholder. A "new_sub_commit" event reloads the list only while this page is the
 * current one.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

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
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditNewCarSubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarSubManagerAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder.ManagerSubItemHolder;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewCarSubManagerFragment
        extends ViewPagerFragment<SubscribePresenter>
        implements SubscribeContract.SubscribeList, DefaultAdapter.OnRecyclerViewItemClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, ManagerSubItemHolder.ManagerSubItemListener
{

    /**
     * Reset to 0 on refresh; requests here are not paged, because the whole list comes back in one
     * onSuccess call.
     */
    private int mStart = 0;
    private NewCarSubManagerAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private User mUser;
    private BGANormalRefreshViewHolder refreshViewHolder;
    /**
     * The same list instance is handed to the adapter in initListView, so every change to it is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<NewSubscribeBean> dataList;
    private ViewStub vsNoData;
    /**
     * Set by the stub's inflate listener, so inflateView inflates the placeholder only once; a
     * second ViewStub.inflate would throw, since the stub has left its parent.
     */
    private boolean isInflated;
    private boolean isCurrent;  // 是否展示界面（而非View创建好，就立马加载界面）
    private static final String SUB_CONFIG = "sub_config";
    private static final String SUB_TYPE = "shub_type";
    private AppComponent mAppComponent;
    /**
     * Copied from the user in setupFragmentComponent; values 1, 2 and 3 reveal the extra add link
     * in the placeholder. It stays 0 when no user is found.
     */
    private int managemantType;

    @BindView(R.id.refresh_new_car_sub_list)
    BGARefreshLayout mLayout;
    @BindView(R.id.recyclerview_new_car_sub)
    RecyclerView mList;
    @BindView(R.id.subscribe_add_btn)
    TextView mAdd;

    @Override
    public void setData(Object data) {

    }

    /**
     * Puts the map in the arguments under SUB_CONFIG; initData later takes key 2 of this map as
     * the initial rows.
     */
    public static NewCarSubManagerFragment newInstance(HashMap<Integer, Object> result){
        Bundle bundle = new Bundle();
        bundle.putSerializable(SUB_CONFIG,result);
        NewCarSubManagerFragment yourFragment = new NewCarSubManagerFragment();
        yourFragment.setArguments(bundle);
        return yourFragment;
    }


    @Override
    public void lazyLoad() {

    }

    @Override
    protected void onFragmentVisible(boolean isCurrent, boolean isFirstVisit) {
        this.isCurrent = isCurrent;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection comes first, so mPresenter is set even when the user check below sends the app
        // to login and returns early.
        DaggerSubscribleComponent
                .builder()
                .appComponent(appComponent)
                .subcribleModule(new SubcribleModule(this))
                .build()
                .inject(this);
        if (appComponent.extras().containsKey("user")){
            mUser = (User)appComponent.extras().get("user");
        }
        if (mUser == null ){
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        managemantType = mUser.getManagementType();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_car_subscribe, container, false);

        // The inflate listener is registered right after the view is created, before any path can
        // inflate the stub, so isInflated always tracks the first inflate.
        vsNoData = (ViewStub)view.findViewById(R.id.layout_search_none);
        vsNoData.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isInflated = true;
            }
        });
        return view;
    }

    private void initRefreshView() {
        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("加载中");
        // Pull-down is turned off, so dragging cannot trigger onBGARefreshLayoutBeginRefreshing;
        // loads start from code only.
        mLayout.setPullDownRefreshEnable(false);
        mLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On failure this returns before the listeners are set and before initListView, so
        // dataList and mAdapter stay null.
        if (!UserStateManager.checkUserState(getContext(), 1)) {//验证登录匹配类型
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubscribePoint pointData = new SubscribePoint();
                pointData.setSource("1");
                EventBus.getDefault().post(new PointResponse("subscribe",
                        "btn_addNewCarSubscribe", pointData), "newEvent");
                // With 10 rows loaded this shows the max message; with 9 rows it opens the editor
                // with no existing entry.
                if (dataList != null && dataList.size() >= 10) {
                    showMessage(getResources().getString(R.string.text_subscribe_add_max));
                }else {
                    EditNewCarSubscribeActivity.start(getActivity(),null);
                }
            }
        });

        // initListView has to run before the arguments block, because that block fills dataList
        // and mAdapter, which initListView creates.
        initRefreshView();
        initListView();

        try {
            //展示传递过来的数据
            if (getArguments() != null) {
                if (getArguments().containsKey(SUB_CONFIG)) {
                    HashMap<Integer, Object> result = (HashMap<Integer, Object>) getArguments().getSerializable(SUB_CONFIG);
                    // If key 2 holds a non-empty list, the list is shown at once with no request.
                    // If key 2 is missing, the list loads from the presenter. If key 2 holds null
                    // or an empty list, nothing is shown and nothing is loaded.
                    if (result != null && result.containsKey(2)) {
                        ArrayList<NewSubscribeBean> data = (ArrayList<NewSubscribeBean>) result.get(2);
                        if (data != null && data.size() > 0) {
                            mAdd.setVisibility(View.VISIBLE);
                            dataList.addAll(data);
                            mAdapter.notifyDataSetChanged();
                        }
                    }else {
                        startLoad();
                    }
                }
            }
        }catch (Exception e){
            // Any exception while reading the arguments, such as a failed cast of the serialized
            // map, is handled like a network error, which shows the empty placeholder.
            e.printStackTrace();
            onNetworkError("");
        }
    }

    private void initListView() {

        // Builds the adapter on dataList and registers this fragment three ways: as the row edit
        // and delete listener, as the item click listener, and as the refresh delegate.
        mLayoutManager = new LinearLayoutManager(getActivity());
        ArmsUtils.configRecyclerView(mList, mLayoutManager);

        dataList = new ArrayList<>();
        mAdapter = new NewCarSubManagerAdapter(dataList);
        mAdapter.setListener(this);
        mList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mLayout.setDelegate(this);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {

    }

    /**
     * Clearing before the request means the rows appended in onSuccess replace the old list
     * instead of adding to it.
     */
    public void startLoad(){
        if (dataList != null){
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The answer comes back through onSuccess or onNetworkError.
        mPresenter.getListNewSubscribeConfig();

    }

    @Override
    public void onNetworkError(String errStr) {
        // Ends both refresh states so that no spinner is left running, then hides the add button
        // while the placeholder is shown.
        mLayout.endRefreshing();
        mLayout.endLoadingMore();
        mAdd.setVisibility(View.GONE);
        dataList.clear();
        mAdapter.notifyDataSetChanged();
        inflateView();
        vsNoData.setVisibility(View.VISIBLE);
    }

    private void inflateView() {
        // Only the first call inflates. Later calls just rely on the caller making the stub
        // visible again.
        if (!isInflated) {
            vsNoData.inflate();
            // The link is looked up through getView(), because after inflation the stub's layout
            // sits in the fragment's view. Its handler repeats the add button's tracking event and
            // the 10-entry cap.
            if (managemantType == 1||managemantType == 2||managemantType==3) {
                TextView text = (TextView) getView().findViewById(R.id.common_goto_subscribe);
                text.setVisibility(View.VISIBLE);
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SubscribePoint pointData = new SubscribePoint();
                        pointData.setSource("1");
                        EventBus.getDefault().post(new PointResponse("subscribe",
                                "btn_addNewCarSubscribe", pointData), "newEvent");
                        if (dataList != null && dataList.size() >= 10){
                            showMessage(getResources().getString(R.string.text_subscribe_add_max));
                        }else {
                            EditNewCarSubscribeActivity.start(getActivity(),null);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void displayNew(List<NewCar> data, int total, boolean hasMore) {

    }

    @Override
    public void onSuccess(int action, HashMap<Integer, Object> result) {
        // Any success hides the placeholder before the action code is checked.
        vsNoData.setVisibility(View.GONE);
        // Action code 100 starts a full reload, which clears the rows and fetches them again. Any
        // other code is taken as a list result.
        if (action == 100) {
            startLoad();
        } else {
            mLayout.endRefreshing();
            mLayout.endLoadingMore();
            mAdd.setVisibility(View.VISIBLE);
            try {
                // When key 2 is missing, the list is left as it is but the add button still
                // becomes visible.
                if (result.containsKey(2)) {
                    ArrayList<NewSubscribeBean> data = (ArrayList<NewSubscribeBean>) result.get(2);
                    dataList.addAll(data);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
                onNetworkError("");
            }

        }
    }

    @Override
    public void displayOld(List<CarBean> data, int total, boolean hasMore) {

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
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // startLoad clears the list again and notifies the adapter, so the list is empty before
        // the new request.
        if (dataList != null){
            dataList.clear();
        }
        mStart = 0;
        startLoad();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }


    @Override
    public void onEditItemClick(NewSubscribeBean data, int position) {
        // Only ids above 0 open the editor. The tracking event here carries no source, unlike the
        // add path.
        if (data != null && data.getId() > 0) {
            SubscribePoint pointData = new SubscribePoint();
            EventBus.getDefault().post(new PointResponse("subscribe",
                    "btn_editNewCarSubscribe", pointData), "newEvent");
            EditNewCarSubscribeActivity.start(getActivity(),data);
        }
    }

    @Override
    public void onDeleteItemClick(int itemId, int position) {
        // Ids of 0 or less are ignored. The id is copied into a final local so that the anonymous
        // listener can use it; the delete result comes back through onSuccess.
        if (itemId > 0){
            final int id = itemId;
            MyDialog.createCancelAndConfirmDialog(getActivity(), R.string.text_subscribe_delete_hint,
                    new MyDialog.DialogButtonEventListener.CancelAndConfirmlistener(){
                        @Override
                        public void onConfirm() {
                            mPresenter.deleteNewSubscribe(id);
                        }
                    });

        }
    }

    @Subscriber(tag = "new_sub_commit")
    public void getEventBus(Boolean isSubmit){
        // isCurrent comes from onFragmentVisible, so a commit made while another page is showing
        // does not reload this list.
        if (isCurrent && isSubmit) {
            startLoad();
        }
    }

}
