/*
 * Shows a titled list of menu entries chosen by the integer "page" intent extra, and opens the
 * matching screen when an entry is tapped. Dagger fills the item list, layout manager and adapter
 * in setupActivityComponent, and this has to happen before initData. initData first attaches the
 * adapter and click listener to the RecyclerView, then appends MenuItems to the injected list and
 * calls notifyDataSetChanged. Item ids link the two halves: the id given to each MenuItem when the
 * list is built is the value onItemClick switches on.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerMenuListComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MenuListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunOpenStatus;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MenuItem;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MenuListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MenuListAdapter;

import java.util.List;

import javax.inject.Inject;

public class MenuListActivity extends BaseActivity<MenuListPresenter> implements UserContract.MenuList, DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * Filled in place by initMyRouts or initMyFinal after injection. The adapter is only told to
     * refresh, so it must display this same list instance for the additions to appear.
     */
    @Inject
    List<MenuItem> mInfos;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    MenuListAdapter mAdapter;
    /**
     * Set from the app extras when a "user" entry exists; nothing else in this class reads it.
     */
    private User mUser;
    private AppComponent mAppComponent;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_menu_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills the presenter, mInfos, mLayoutManager and mAdapter, and initData needs
        // all of them to be non-null.
        DaggerMenuListComponent
                .builder()
                .appComponent(appComponent)
                .menuListModule(new MenuListModule(this))
                .build()
                .inject(this);
        // The app component is fetched from this context rather than taken from the parameter. It
        // is kept because initMyFinal later reads funOpenStatus from its extras.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list is wired before it is filled, and each fill method ends with
        // notifyDataSetChanged to show what it appended.
        initListView();
        initListData();
    }

    private void initListData() {
        // A missing extra gives 0, which matches no case, so the title keeps its layout text and
        // the list stays empty. 40100 builds the route menu and 40200 the finance menu.
        int type = getIntent().getIntExtra("page", 0);
        switch (type) {
            case 40100:
                initMyRouts();
                break;
            case 40200:
                initMyFinal();
                break;
        }
    }

    private void initMyFinal() {
        tvTitle.setText("我的金融");
        // The credit entry 40201 is always present. The borrow entry 40202 is added only when the
        // app extras hold a FunOpenStatus whose loan flag is true, so the finance list has one or
        // two items.
        mInfos.add(new MenuItem(40201, getString(R.string.menu_mycredit), R.mipmap.mine_ic_credit));
        if (mAppComponent.extras().containsKey("funOpenStatus")) {
            FunOpenStatus funOpenStatus = (FunOpenStatus) mAppComponent.extras().get("funOpenStatus");
            if (funOpenStatus.isLoan_fun_open_flag()) {
                mInfos.add(new MenuItem(40202, getString(R.string.menu_myborrow), R.mipmap.mine_ic_borrow));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initMyRouts() {
        // Ids 40017 to 40020 are the ones onItemClick routes, so a changed id must be matched
        // there.
        tvTitle.setText(R.string.mine_menu_route);
        mInfos.add(new MenuItem(40017, getString(R.string.mine_cars_collection), R.mipmap.mine_cars_collection));
        mInfos.add(new MenuItem(40018, getString(R.string.mine_funny_videos_love), R.mipmap.mine_funny_videos_love));
        mInfos.add(new MenuItem(40019, getString(R.string.mine_my_attentions), R.mipmap.mine_my_attentions));
        mInfos.add(new MenuItem(40020, getString(R.string.mine_my_followers), R.mipmap.mine_my_followers));
        mAdapter.notifyDataSetChanged();
    }

    private void initListView() {
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        // Taps on list rows reach onItemClick only through this registration.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void handleException(final HttpResponse httpResponse) {

    }

    /**
     * Bound through the view binding to the back icon alone, so the switch has that single case.
     */
    @OnClick(R.id.iv_back)
    public void onViewClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Data that is not a MenuItem is ignored. Ids with no case, such as the finance entries
        // 40201 and 40202, open nothing.
        if (data instanceof MenuItem) {
            Intent intent;
            switch (((MenuItem) data).getId()) {
                // Ids 40017, 40018 and 40021 all open ManagerListActivity and pass the id on as
                // its "page" extra, so that screen decides what to show from the same number.
                case 40017:
                    //我的收藏
                    intent = new Intent(this, ManagerListActivity.class);
                    intent.putExtra("page", 40017);
                    startActivity(intent);
                    break;
                case 40018:
                    intent = new Intent(this, ManagerListActivity.class);
                    intent.putExtra("page", 40018);
                    startActivity(intent);
                    //我的点赞
                    break;
                case 40019:
                    //我的关注
                    intent = new Intent(this, MyAttentionActivity.class);
                    intent.putExtra("attentionType", 0);
                    startActivity(intent);
                    break;
                case 40020:
                    //我的粉丝
                    intent = new Intent(this, MyAttentionActivity.class);
                    intent.putExtra("attentionType", 1);
                    startActivity(intent);
                    break;
                case 40021:
                    intent = new Intent(this, ManagerListActivity.class);
                    intent.putExtra("page", 40021);
                    startActivity(intent);
                    break;
            }
        }

    }
}
