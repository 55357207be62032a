/*
 * Shows a paged list of car condition reports and lets the user pick one, returning it to the
 * caller as the "report" extra with RESULT_OK. The report type from the intent fixes the
 * query-type and status filters. The search box text, optionally prefilled from a VIN, is sent as
 * the search term. Pull-to-refresh and load-more callbacks call the presenter's queryCarReportList
 * with offset mStart in steps of 10, and the contract callbacks stopRefresh, endLoadMore,
 * loadDataSuccess and loadDataFailed report the outcome. Focus on the search box switches search
 * mode: gaining it empties the list, and losing it reloads.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.manager.UserStateManager;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSelectReportComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SelectReportModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectReportPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectReportAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述：选择车况报告列表
 */
public class SelectReportActivity extends WrappedBaseActivity<SelectReportPresenter> implements CarContract.SelectReport, BGARefreshLayout.BGARefreshLayoutDelegate, DefaultAdapter.OnRecyclerViewItemClickListener, SelectReportAdapter.OnItemSelectListener {
    /**
     * Rows are looked up by position for selection and confirmation; besides Query4S items, it can
     * end with a Boolean marker added in loadDataSuccess, so casts must only hit Query4S
     * positions.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    SelectReportAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    TextView tvTitle;
    EditText etSearch;
    TextView tvCancel;
    ImageView ivClear;
    BGARefreshLayout mRefreshLayout;
    RecyclerView mRecycleView;
    private InputMethodManager imm;
    //分页标识
    private boolean isLoadMore;
    //是否搜索模式
    private boolean isSearchModel;
    //加载更多标识
    private boolean canLoadMore;
    //分页起始位置
    private int mStart;
    //当前选择的条目位置
    private int mPosition = -1;
    //汽车报告类型
    private int mReportType;
    /**
     * Filters sent unchanged with every query; both are set in initData from the report type.
     */
    private int[] queryTypeList;
    private int[] statusList;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_report;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectReportComponent.builder()
                .appComponent(appComponent)
                .selectReportModule(new SelectReportModule(this))
                .build()
                .inject(this);
        // Used to hide the soft keyboard when search is submitted, focus is lost or the user goes
        // back.
        imm = (InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.title_select_report));
        initRecyclerView();
        // Without the extra the type is 4, which takes the default branch below.
        mReportType = getIntent().getIntExtra("reportType", 4);
        // Type 7 gives query types {0,1} and statuses {4,7}; type 8 gives {1,2} and {4,8}; any
        // other value gives {0,1,2} and {4}.
        switch (mReportType) {
            case 7:
                queryTypeList = new int[]{0, 1};
                statusList = new int[]{4, 7};
                break;
            case 8:
                queryTypeList = new int[]{1, 2};
                statusList = new int[]{4, 8};
                break;
            default:
                queryTypeList = new int[]{0, 1, 2};
                statusList = new int[]{4};
                break;
        }
        // Listeners are attached before the VIN prefill, so the text watcher sees the prefilled
        // text and shows the cancel button.
        setListener();
        //获取上个页面传入的VIN信息
        String vin = getIntent().getStringExtra("vin");
        if (StringUtils.isValidVin(vin)) {
            // Takes characters 11 through 16, the last six of a 17-character VIN, as the search
            // text; substring throws if the string is shorter than 17.
            etSearch.setText(vin.substring(11, 17));
        }
        //进入此页面时刷新数据
        startRefresh();
    }

    /**
     * 描述：设置事件监听
     */
    private void setListener() {
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            LogUtils.debugInfo("搜索框是否获取到焦点处于搜索模式下：" + hasFocus);
            isSearchModel = hasFocus;
            if (isSearchModel) {
                // The list and the selected index are reset together so no stale index points into
                // the emptied list.
                mInfos.clear();
                mPosition = -1;
                mAdapter.notifyDataSetChanged();
                tvCancel.setVisibility(View.VISIBLE);
                String searchContent = etSearch.getText().toString().trim();
                ivClear.setVisibility(StringUtils.isNotNull(searchContent) ? View.VISIBLE : View.GONE);
            } else {
                // Leaving the box hides the keyboard and reloads with whatever text remains.
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                ivClear.setVisibility(View.GONE);
                startRefresh();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty and hides the clear icon.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    // The clear icon shows only while the box has focus, but the cancel button
                    // shows for any non-empty text.
                    if (etSearch.hasFocus())
                        ivClear.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击虚拟键盘的搜索按钮
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                //清除焦点
                etSearch.clearFocus();
                // If the box had focus, clearFocus has already run the focus listener, which also
                // calls startRefresh.
                startRefresh();
            }
            // Returning true consumes every editor action, not only search.
            return true;
        });
    }

    /**
     * 描述：初始化RecyclerView的相关属性，适配器
     */
    private void initRecyclerView() {
        mRefreshLayout.setDelegate(this);
        // The true argument turns on the load-more footer.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        //配置RecyclerView的布局管理器
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);    //条目的点击事件
        mAdapter.setOnItemSelectListener(this);   //单选item的接口
    }


    @Override
    public void startLoadMore() {
        mRefreshLayout.beginLoadingMore();
    }

    @Override
    public void endLoadMore(boolean canLoadMore) {
        // Records whether another page exists; onBGARefreshLayoutBeginLoadingMore reads it before
        // paging.
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void startRefresh() {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void stopRefresh(boolean canLoadMore) {
        // A refresh replaces the rows, so any selected index is dropped.
        mPosition = -1;
        this.canLoadMore = canLoadMore;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void loadDataSuccess() {
        // The Boolean end marker is appended only when rows exist and no further page is
        // available, which is why the item handlers test instanceof Query4S.
        if (mInfos.size() != 0) {
            showBlankPage(0);
            if (!canLoadMore) {
                //不能加载更多时追加结束标记
                mInfos.add(true);
            }
        } else {
            //无数据时显示空白页
            showBlankPage(1);
        }
    }

    @Override
    public void loadDataFailed(String message) {
        if (isLoadMore) {
            // Rolls the offset back so the next load-more asks for the same page: after pages at 0
            // and 10, a load to 20 that fails returns mStart to 10, and the next attempt requests
            // 20 again.
            mStart = mStart - 10;
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
            //取当前集合的条数，可能上拉加载更多才报得异常
            if (mInfos.size() == 0)
                showBlankPage(1);
        }
        showMessage(message);
    }

    @Override
    public void showBlankPage(int visibility) {
        // Passes straight to the base class; 0 hides the blank page and 1 shows it, as
        // loadDataSuccess uses it.
        super.showBlankPage(visibility);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (etSearch != null)
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                onBackPressed();
                break;
            case R.id.iv_clear:
                // Clearing the text makes the watcher hide the clear icon; outside search mode the
                // full list is then reloaded.
                etSearch.setText("");
                //不处于搜索模式下就刷新数据
                if (!isSearchModel) startRefresh();
                break;
            case R.id.tv_cancel:
                //退出搜索模式，刷新数据
                exitSearchModel();
                break;
            case R.id.btn_confirm:
                // Confirm does nothing until a row is selected; the selected entry goes back on
                // the intent that started this screen.
                if (mPosition != -1) {
                    Query4S report = (Query4S) mInfos.get(mPosition);
                    Intent intent = getIntent();
                    intent.putExtra("report", report);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 描述：退出搜索模式
     */
    private void exitSearchModel() {
        tvCancel.setVisibility(View.GONE);
        etSearch.setText("");
        // With focus, the reload comes from the focus listener; without it, it has to be started
        // here.
        if (etSearch.hasFocus()) {
            //失去焦点后由焦点监听刷新数据
            etSearch.clearFocus();
        } else {
            startRefresh();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //刷新时初始化下拉数据
        mStart = 0;
        // A refresh restarts at offset 0 with page size 10 and assumes more pages until
        // stopRefresh or endLoadMore says otherwise.
        isLoadMore = false;
        canLoadMore = true;
        String vinNo = etSearch.getText().toString().trim();
        mPresenter.queryCarReportList(mStart, 10, isLoadMore, queryTypeList, statusList, vinNo);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //判断是否允许加载更多，true为允许
        if (canLoadMore) {
            // Advances one page of 10, e.g. from 0 to 10; returning false tells the layout that no
            // load began.
            mStart = mStart + 10;
            isLoadMore = true;
            String vinNo = etSearch.getText().toString().trim();
            mPresenter.queryCarReportList(mStart, 10, isLoadMore, queryTypeList, statusList, vinNo);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int mPosition) {
        if (data instanceof Query4S) {
            User user = UserStateManager.getCurrentUserInfo(this);
            // With no signed-in user uid is -1, so isOwn is 1 only if the report's userId also
            // equals -1.
            int uid = user == null ? -1 : user.getId();
            Query4S reportInfo = (Query4S) data;
            Intent intent = new Intent(getActivity(), H5DetailActivity.class);
            // The third argument is null when the report's status equals 5, and the share label
            // otherwise.
            H5Entity h5Entity = new H5Entity(0, "车况报告",
                    reportInfo.getStatus() == 5 ? null : "分享",
                    "https://reports.example/csb/html/conditionReport?&reportId=" + reportInfo.getId() + "&isOwn=" + (uid == reportInfo.getUserId() ? 1 : 0),
                    reportInfo.getBrand() + "-维修保养记录-示例App",
                    "我在示例App查维保记录，反馈及时，信息真实，值得推荐！",
                    "", "");
            intent.putExtra("h5Entity", h5Entity);
            startActivity(intent);
        }
    }

    @Override
    public void onItemSelect(Object data, int mPosition) {
        if (data instanceof Query4S) {
            Query4S reportInfo = (Query4S) data;
            // The previous row is cleared first, so at most one row is marked selected; this cast
            // requires the stored index to still hold a Query4S.
            if (this.mPosition != -1) {
                ((Query4S) mInfos.get(this.mPosition)).setSelect(false);
                mAdapter.notifyItemChanged(this.mPosition);
            }
            // Tapping the selected row again deselects it: selecting 2 then 2 leaves -1, while
            // selecting 2 then 4 clears row 2 and leaves 4.
            if (mPosition == this.mPosition) {
                this.mPosition = -1;
            } else {
                reportInfo.setSelect(true);
                mAdapter.notifyItemChanged(mPosition);
                this.mPosition = mPosition;
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void handleException(String msg) {

    }
}
