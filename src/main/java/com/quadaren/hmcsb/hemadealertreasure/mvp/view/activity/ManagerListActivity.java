/*
 * Lists a signed-in user's saved cars, liked jokes and videos, or browsing history, with paging,
 * tab filters and multi-select deletion. The page extra chooses the starting mode, and the tab
 * listeners change the listModel code, which decides which presenter query a refresh or load-more
 * issues. Pull-to-refresh resets paging and reloads page 0, and load-more advances the offset by
 * 10. Edit mode lets items be marked and deleted, through the presenter for saved or liked items,
 * or from SharedPreferences for history. Returning from a detail screen reloads the stored history
 * and refreshes.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerManagerListComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ManagerListModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.CarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.NewCarPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccessInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.H5Entity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TextResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.VideoResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ManagerListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ManagerListAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Registered as the refresh-layout delegate and the adapter's item-click listener, so refresh,
 * load-more and clicks all come back through this class.
 */
public class ManagerListActivity extends BaseActivity<ManagerListPresenter> implements CarContract.ManagerList, DefaultAdapter.OnRecyclerViewItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Request code for detail screens; onActivityResult reloads history and refreshes only for
     * this code.
     */
    private static final int REQUEST_COLLECT_DETAIL = 98;
    @BindView(R.id.rv_list)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_delete)
    ConstraintLayout layoutDelete;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.iv_none)
    ImageView ivNone;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_layout2)
    TabLayout tabLayout2;
    @BindView(R.id.tab_layout3)
    TabLayout tabLayout3;
    /**
     * Ids parsed from the current history set; rebuilt on every refresh and reused unchanged by
     * load-more, so later history pages query the same id list.
     */
    private List<Integer> idList;
    @Inject
    ManagerListAdapter mAdapter;
    @Inject
    GridLayoutManager mLayoutManager;
    /**
     * Injected item list that refresh clears, deletion edits, and getSpanSize, selection and the
     * select-all count read.
     */
    @Inject
    List<Object> mInfos;

    private HashSet<String> oldCarHistory;//浏览过的二手车
    private HashSet<String> newCarHistory;//浏览过的新车
    private HashSet<String> funnyTextHistory;//浏览过的段子
    private HashSet<String> funnyVideoHistory;//浏览过的视频

    /**
     * Tells handleException which animation to end: true after a load-more request, false after a
     * refresh.
     */
    private boolean isLoadMore;
    /**
     * Paging offset sent to the presenter: 0 on refresh, then 10, 20, 30 on each load-more.
     */
    private int mStart;
    private int mPage;
    /**
     * Mode code: 1 liked text, 2 liked video, 3 to 6 used-car, new-car, text and video history, 7
     * and 8 used-car and new-car collections; 0 if the page extra matched no case.
     */
    private int listModel;
    /**
     * False once a page returns fewer than 10 items; it blocks load-more and makes isSelecAll
     * subtract one trailing entry.
     */
    private boolean canLoadMore = true;
    private boolean isEditModel;//是否处于编辑模式
    private boolean isSelectAll;//是否处于全选
    private List<Object> selectList;//要删除的数据源
    private User mUser;

    private AccessInfo mAccessInfo;
    private AppComponent mAppComponent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerManagerListComponent.builder()
                .appComponent(appComponent)
                .managerListModule(new ManagerListModule(this))
                .build()
                .inject(this);
        mAppComponent = appComponent;
    }

    /**
     * Returns the layout resource that the base activity inflates and binds the views from.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_manager_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must exist before the first refresh, because onBGARefreshLayoutBeginRefreshing clears
        // it.
        idList = new ArrayList<>();
        // Without a "user" extra, mUser and the four history sets stay null, so history modes
        // query with an empty id list and deletions skip SharedPreferences.
        if (mAppComponent.extras().containsKey("user")) {
            mUser = (User) mAppComponent.extras().get("user");
            // Each history set lives in its own preferences file, keyed by the user id as a
            // string; an empty set is the default.
            oldCarHistory = (HashSet<String>) SharedPreferencesUtils.getParamWithFile(this, "oldcar_data", String.valueOf(mUser.getId()), new HashSet<String>());
            newCarHistory = (HashSet<String>) SharedPreferencesUtils.getParamWithFile(this, "newcar_data", String.valueOf(mUser.getId()), new HashSet<String>());
            funnyTextHistory = (HashSet<String>) SharedPreferencesUtils.getParamWithFile(this, "funnytext_date", String.valueOf(mUser.getId()), new HashSet<String>());
            funnyVideoHistory = (HashSet<String>) SharedPreferencesUtils.getParamWithFile(this, "funnyvideo_date", String.valueOf(mUser.getId()), new HashSet<String>());
        }
        // Must run before beginRefreshing below, since it installs the refresh delegate that
        // performs the first load.
        initListView();
        //设置各Tablayout指示器的左右间距
        setTabWidth(tabLayout, DeviceUtils.dpToPixel(this, 60));
        setTabWidth(tabLayout3, DeviceUtils.dpToPixel(this, 60));
        setTabWidth(tabLayout2, DeviceUtils.dpToPixel(this, 30));
        // Defaults to 0, which matches no case, so the title, tabs and listModel keep their layout
        // defaults.
        mPage = getIntent().getIntExtra("page", 0);
        // 40017 opens saved cars (mode 7), 40018 liked items (mode 1) and 40021 browsing history
        // (mode 3), each showing the tab row for its sub-types.
        switch (mPage) {
            case 40017://我的收藏
                tvTitle.setText(R.string.mine_cars_collection);
                tvRight.setText(R.string.text_manager);
                tabLayout3.setVisibility(View.VISIBLE);
                listModel = 7;
                break;
            case 40018://我的点赞
                tvTitle.setText(R.string.mine_funny_videos_love);
                tvRight.setText(R.string.text_manager);
                listModel = 1;
                tabLayout2.setVisibility(View.GONE);
                break;
            case 40021://浏览记录
                tvTitle.setText(R.string.mine_browse_history);
                tvRight.setText(R.string.text_manager);
                tabLayout2.setVisibility(View.VISIBLE);
                listModel = 3;
        }
        // Created before the refresh starts, because exitEditModel and selectAllOrNull clear it.
        selectList = new ArrayList<>();
        // Triggers onBGARefreshLayoutBeginRefreshing, which issues the query for the listModel
        // chosen above.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Wires the refresh layout, the grid's span sizes, the adapter and the three tab rows; each
     * tab listener maps a tab position to a listModel code and reloads.
     */
    private void initListView() {
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(viewHolder);
        //按条目类型决定所占列数
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // View types 1, 2, 3 and 5 take 2 grid columns and type 4 takes 1, so two type-4 items
            // can share a row if the grid has 2 columns.
            @Override
            public int getSpanSize(int position) {
                // A position past the last loaded item gets span 0.
                if (position > mInfos.size() - 1) {
                    return 0;
                }
                switch (mAdapter.getItemViewType(position)) {
                    case 1:
                    case 2:
                    case 3:
                        return 2;
                    case 4:
                        return 1;
                    case 5:
                        return 2;
                    default:
                        return 0;
                }
            }
        });
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Liked-items tabs: position 0 is text (mode 1) and 1 is video (mode 2); any other
        // position leaves listModel unchanged.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0://段子
                        listModel = 1;
                        break;
                    case 1://视频
                        listModel = 2;
                        break;
                }
                // The refresh runs in the new mode; exitEditModel then drops any selection from
                // the previous tab.
                mRefreshLayout.beginRefreshing();
                exitEditModel();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // History tabs: positions 0 to 3 map to modes 3 to 6 (used car, new car, text, video).
        tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0://二手车
                        listModel = 3;
                        break;
                    case 1://新车
                        listModel = 4;
                        break;
                    case 2://段子
                        listModel = 5;
                        break;
                    case 3://视频
                        listModel = 6;
                        break;
                }
                mRefreshLayout.beginRefreshing();
                exitEditModel();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Collection tabs: position 0 is used cars (mode 7) and 1 is new cars (mode 8).
        tabLayout3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0://二手车
                        listModel = 7;
                        break;
                    case 1://新车
                        listModel = 8;
                        break;
                }
                mRefreshLayout.beginRefreshing();
                exitEditModel();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Handles the butterknife-bound clicks: back closes the screen, the right title button toggles
     * edit mode, and the bottom bar selects all or deletes.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn_delete, R.id.tv_select_all})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                if (isEditModel) {
                    exitEditModel();
                } else {
                    // Entering edit mode starts from no selection.
                    isSelectAll = false;
                    intoEditModel();
                }
                break;
            case R.id.tv_select_all:
                // Passing the opposite of the current flag makes this button toggle between all
                // and none.
                selectAllOrNull(!isSelectAll);
                break;
            case R.id.btn_delete:
                toDelete();
                break;
        }
    }

    /**
     * Collects the ids of the items in selectList, picking the item type from listModel. Modes 7,
     * 8, 1 and 2 pass the ids to the presenter's cancel calls. Modes 3 to 6 remove the items from
     * mInfos and delete the ids from the same preferences files that initData reads.
     */
    private void toDelete() {
        // A local id list is built from the current selection for each delete.
        List<Integer> idList = new ArrayList<>();
        // The casts assume selectList holds only the type this mode loads; another type would
        // throw ClassCastException.
        switch (listModel) {
            case 7://二手车
                for (Car car : (List<Car>) (List) selectList) {
                    idList.add(car.getId());
                    mPresenter.cancelCollect(idList);
                }
                break;
            case 8://新车
                for (NewCar car : (List<NewCar>) (List) selectList) {
                    idList.add(car.getId());
                    mPresenter.cancelNewCarCollect(idList);
                }
                break;
            case 1://段子
                for (TextResponse response : (List<TextResponse>) (List) selectList) {
                    idList.add(response.getId());
                }
                // Liked texts are cancelled with one call after the loop has gathered every id.
                mPresenter.cancleCollectAllMessage(idList);
                break;
            case 2://视频
                for (VideoResponse response : (List<VideoResponse>) (List) selectList) {
                    idList.add(response.getId());
                    mPresenter.cancleAllCollectVedio(idList);
                }
                break;
            case 3://二手车浏览记录
                // History deletion is local only: no presenter call is made.
                for (Car car : (List<Car>) (List) selectList) {
                    idList.add(car.getId());
                    mInfos.removeAll(selectList);
                    mAdapter.notifyDataSetChanged();
                    if (mUser != null)
                        SharedPreferencesUtils.deleteBrowseHisotry(this, "oldcar_data", String.valueOf(mUser.getId()), idList);
                }
                break;
            case 4://新车浏览记录
                for (NewCar car : (List<NewCar>) (List) selectList) {
                    idList.add(car.getId());
                    mInfos.removeAll(selectList);
                    mAdapter.notifyDataSetChanged();
                    if (mUser != null)
                        SharedPreferencesUtils.deleteBrowseHisotry(this, "newcar_data", String.valueOf(mUser.getId()), idList);
                }
                break;
            case 5://段子浏览记录
                for (FunnyText carData : (List<FunnyText>) (List) selectList) {
                    idList.add(carData.getId());
                    mInfos.removeAll(selectList);
                    mAdapter.notifyDataSetChanged();
                    if (mUser != null)
                        SharedPreferencesUtils.deleteBrowseHisotry(this, "funnytext_date", String.valueOf(mUser.getId()), idList);
                }
                break;
            case 6://视频浏览记录
                for (FunnyVideo funnyVideo : (List<FunnyVideo>) (List) selectList) {
                    idList.add(funnyVideo.getId());
                    mInfos.removeAll(selectList);
                    mAdapter.notifyDataSetChanged();
                    if (mUser != null)
                        SharedPreferencesUtils.deleteBrowseHisotry(this, "funnyvideo_date", String.valueOf(mUser.getId()), idList);
                }
                break;
        }
        // The id list is logged before edit mode is left.
        LogUtils.debugInfo("即将删除的数据：" + idList.toString());
        // Leaving edit mode clears selectList after the deletion has been issued.
        exitEditModel();
    }

    /**
     * 进入编辑模式
     */
    private void intoEditModel() {
        // Flags the adapter editable and redraws, so the items can show their selection state; the
        // title button switches to its finish text.
        isEditModel = true;
        tvRight.setText(R.string.text_finish);
        layoutDelete.setVisibility(View.VISIBLE);
        mAdapter.setEditable(isEditModel);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 退出编辑模式
     */
    private void exitEditModel() {
        // Clears the selection first, so a later delete cannot act on items from an earlier mode.
        selectList.clear();
        isEditModel = false;
        tvRight.setText(R.string.text_manager);
        layoutDelete.setVisibility(View.GONE);
        mAdapter.setEditable(isEditModel);
        mAdapter.notifyDataSetChanged();
        // Also clears each item's select flag and resets the delete and select-all labels.
        selectAllOrNull(false);
    }

    /**
     * 全选或全不选
     */
    private void selectAllOrNull(boolean isSelectAll) {
        // Rebuilds selectList from scratch: when selecting, every non-Boolean entry of mInfos is
        // added; otherwise it stays empty.
        this.isSelectAll = isSelectAll;
        selectList.clear();
        if (isSelectAll) {
            for (Object o : mInfos) {
                if (o instanceof Boolean)
                    continue;
                selectList.add(o);
            }
        }
        // Sets the select flag on each of the six item types; entries of other types keep their
        // flag.
        for (Object carData : mInfos) {
            if (carData instanceof Car) {
                Car data = (Car) carData;
                data.setSelect(isSelectAll);
            } else if (carData instanceof NewCar) {
                NewCar data = (NewCar) carData;
                data.setSelect(isSelectAll);
            } else if (carData instanceof VideoResponse) {
                VideoResponse data = (VideoResponse) carData;
                data.setSelect(isSelectAll);
            } else if (carData instanceof TextResponse) {
                TextResponse data = (TextResponse) carData;
                data.setSelect(isSelectAll);
            } else if (carData instanceof FunnyText) {
                FunnyText carMessage = (FunnyText) carData;
                carMessage.setSelect(isSelectAll);
            } else if (carData instanceof FunnyVideo) {
                FunnyVideo userVedio = (FunnyVideo) carData;
                userVedio.setSelect(isSelectAll);
            }
        }
        mAdapter.notifyDataSetChanged();
        // Recomputes isSelectAll and the button labels from the new selection size.
        isSelecAll();
    }

    /**
     * 是否全选
     */
    private void isSelecAll() {
        // Updates the delete button and select-all label from the selection size.
        int selectSize = selectList.size();//实际选择条数
        int size = canLoadMore ? mInfos.size() : mInfos.size() - 1;//不能加载更多时底部还有一条结尾数据所以要-1
        // Example: 8 loaded items plus the trailing end entry with canLoadMore false gives size 8,
        // so selecting all 8 sets isSelectAll.
        isSelectAll = selectSize == size;
        // Delete is enabled only while at least one item is selected, and both labels show the
        // count, for example 3, when it is non-zero.
        btnDelete.setEnabled(selectSize > 0);
        btnDelete.setText(selectSize == 0 ? getString(R.string.text_delete) : String.format(getString(R.string.evaluate_delete_num), selectSize));
        tvSelectAll.setText(selectSize == 0 ? getString(R.string.text_select_all) : String.format(getString(R.string.evaluate_select_num), selectSize));
        tvSelectAll.setSelected(isSelectAll && selectSize > 0);
    }

    /**
     * A failed request ends only the animation that matches the request kind recorded in
     * isLoadMore.
     */
    @Override
    public void handleException(HttpResponse httpResponse) {
        if (isLoadMore) {
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
        }
    }

    /**
     * Ends the load-more animation; a page of exactly 10 items allows another load, for example 10
     * keeps it on and 7 turns it off.
     */
    @Override
    public void endLoadMore(int size) {
        mRefreshLayout.endLoadingMore();
        canLoadMore = size == 10;
    }

    /**
     * Same rule as endLoadMore, applied after a refresh's first page.
     */
    @Override
    public void stopRefresh(int size) {
        mRefreshLayout.endRefreshing();
        canLoadMore = size == 10;
    }

    /**
     * Shows or hides the empty-list image; refresh hides it before each new query.
     */
    @Override
    public void showBlankPage(boolean isShow) {
        ivNone.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the access info the presenter delivers.
     */
    @Override
    public void handleOSSInfo(AccessInfo accessInfo) {
        mAccessInfo = accessInfo;
    }

    /**
     * Lets the presenter request a reload; beginRefreshing routes back through
     * onBGARefreshLayoutBeginRefreshing.
     */
    @Override
    public void startRefresh() {
        mRefreshLayout.beginRefreshing();
    }

    /**
     * In edit mode a click toggles the item's selection and updates selectList; otherwise it opens
     * a detail screen or shows a message, depending on item type and status.
     */
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Boolean entries in the list are not items and ignore clicks.
        if (data instanceof Boolean) {
            return;
        }
        List<Object> videoList = new ArrayList<>();
        boolean isSelectItem = false;
        if (data instanceof Car) {
            Car pItem = (Car) data;
            int status = pItem.getStatus();
            // isSelectItem keeps the state before the toggle, which decides below whether the item
            // leaves or joins selectList.
            if (isEditModel) {
                isSelectItem = pItem.isSelect();
                pItem.setSelect(!isSelectItem);
            } else {
                // Only status 1 opens the detail screen; status 2 shows the sold message and any
                // other status shows the under message.
                if (status == 1) {
                    if (listModel == 7) {
                        CarPoint carPoint = new CarPoint();
                        carPoint.setCarId(String.valueOf(pItem.getId()));
                        carPoint.setPageSource("2");
                        // A tracking event is posted on the "newEvent" tag only when the car was
                        // opened from the used-car collection.
                        EventBus.getDefault().post(new PointResponse("car", "page_enterDetailUsedCar", carPoint), "newEvent");
                    }
                    Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                    intent.putExtra("car", pItem);
                    // The detail screen gets listModel 2 when opened from a collection and 6 when
                    // opened from history.
                    intent.putExtra("listModel", listModel == 7 ? 2 : 6);
                    startActivityForResult(intent, REQUEST_COLLECT_DETAIL);
                } else {
                    showMessage(status == 2 ? R.string.msg_car_sold : R.string.msg_car_under);
                }
            }
        } else if (data instanceof NewCar) {
            NewCar pItem = (NewCar) data;
            int status = pItem.getStatus();
            if (isEditModel) {
                isSelectItem = pItem.isSelect();
                pItem.setSelect(!isSelectItem);
            } else {
                if (status == 1) {
                    // New cars follow the same rules as used cars, and also pass isNew so the
                    // shared detail screen treats the item as a new car.
                    if (listModel == 8) {
                        NewCarPoint newCarPoint = new NewCarPoint();
                        newCarPoint.setNewCarId(String.valueOf(pItem.getId()));
                        newCarPoint.setPageSource("2");
                        EventBus.getDefault().post(new PointResponse("newCar", "btn_cardNewCar", newCarPoint), "newEvent");
                    }
                    Intent intent = new Intent(getActivity(), CarDetailActivity.class);
                    intent.putExtra("car", pItem);
                    intent.putExtra("isNew", true);
                    intent.putExtra("listModel", listModel == 8 ? 2 : 6);
                    startActivityForResult(intent, REQUEST_COLLECT_DETAIL);
                } else {
                    showMessage(status == 2 ? R.string.msg_car_sold : R.string.msg_car_under);
                }
            }
        } else if (data instanceof VideoResponse) {
            VideoResponse pItem = (VideoResponse) data;
            FunnyVideo userVedio = pItem.getUserVedio();
            // Outside edit mode, a liked video whose video is missing shows a message and returns
            // before the selection code.
            if (!isEditModel) {
                if (userVedio == null) {
                    showMessage(R.string.funny_video_not_exist);
                    return;
                }
            } else {
                isSelectItem = pItem.isSelect();
                pItem.setSelect(!isSelectItem);
            }
        } else if (data instanceof TextResponse) {
            TextResponse textResponse = (TextResponse) data;
            FunnyText carMessage = textResponse.getCarMessage();
            // Read before the edit-mode check, so getCarMessage must return an item for either
            // path.
            boolean online = carMessage.isOnline();
            if (!isEditModel) {
                if (online) {
                    String h5Url = carMessage.getH5Url();
                    // An online text with no H5 link opens the native text detail screen; one with
                    // a link opens the web detail screen.
                    if (TextUtils.isEmpty(h5Url)) {
                        Intent intent = new Intent(getActivity(), FunnyTextDetailActivity.class);
                        intent.putExtra("funnyText", carMessage);
                        intent.putExtra("listModel", 5);
                        startActivityForResult(intent, REQUEST_COLLECT_DETAIL);
                    } else {
                        // Started without a request code, so returning from the web page does not
                        // trigger the reload in onActivityResult.
                        Intent intent = new Intent(getActivity(), H5DetailActivity.class);
                        intent.putExtra("h5Entity", new H5Entity(carMessage.getId(), carMessage.getTitle(), "分享", h5Url, carMessage.getTitle(), "我在易达App发现一篇深度好文，快来看看吧~", carMessage.getH5Cover(), "funnyText"));
                        startActivity(intent);
                    }
                } else {
                    showMessage(R.string.funny_text_deleted);
                }
            } else {
                isSelectItem = textResponse.isSelect();
                textResponse.setSelect(!isSelectItem);
            }
        } else if (data instanceof FunnyText) {
            FunnyText pItem = (FunnyText) data;
            // History texts open the native detail screen with listModel 6 only when online;
            // offline ones show the deleted message.
            if (!isEditModel) {
                if (pItem.isOnline()) {
                    Intent intent = new Intent(getActivity(), FunnyTextDetailActivity.class);
                    intent.putExtra("funnyText", pItem);
                    intent.putExtra("listModel", 6);
                    startActivityForResult(intent, REQUEST_COLLECT_DETAIL);
                } else {
                    showMessage(R.string.funny_text_deleted);
                }
            } else {
                isSelectItem = pItem.isSelect();
                pItem.setSelect(!isSelectItem);
            }
        } else if (data instanceof FunnyVideo) {
            FunnyVideo pItem = (FunnyVideo) data;
            boolean online = pItem.isOnline();
            if (isEditModel) {
                isSelectItem = pItem.isSelect();
                pItem.setSelect(!isSelectItem);
            } else {
                if (online) {
                    videoList.add(pItem);
                } else {
                    showMessage(R.string.funny_video_not_exist);
                    return;
                }
            }
        }
        // Runs only after an edit-mode toggle; non-edit branches have either left the screen or
        // returned.
        if (isEditModel) {
            mAdapter.notifyItemChanged(position);
            LogUtils.debugInfo("选择的item:" + isSelectItem + "  " + selectList.size());
            // Was selected before the click, so it is removed; otherwise it is added, keeping
            // selectList in step with the item flags.
            if (isSelectItem)
                selectList.remove(data);
            else
                selectList.add(data);
            isSelecAll();
        }
    }

    /**
     * 通过反射修改指示器的宽度
     */
    private void setTabWidth(final TabLayout tabLayout, final int padding) {
        // Posted so that it runs after the tab views exist and may have been laid out.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The TabLayout's first child is taken as the strip that holds one view per
                    // tab.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView字段
                        Field mTextView = tabView.getClass().getDeclaredField("mTextView");
                        // The text view is a private field of the tab view and is read by
                        // reflection, which is why the two reflection exceptions are caught below.
                        mTextView.setAccessible(true);

                        TextView mTextView2 = (TextView) mTextView.get(tabView);

                        // Removes the tab's own padding, so the width set below is the text width
                        // alone.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度，使tab与文字同宽
                        int width = mTextView2.getWidth();
                        // A width of 0 means the text has not been laid out yet; measure(0, 0)
                        // passes unspecified specs, so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            mTextView2.measure(0, 0);
                            width = mTextView2.getMeasuredWidth();
                        }

                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The tab gets the text's width, and the given pixel margin on both sides
                        // sets the gap between tabs.
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    // On a reflection failure the stack trace is printed, and the tabs not yet
                    // handled keep their default size.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Resets the list and paging, then issues the first query for listModel with offset 0 and page
     * size 10.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Leaving edit mode first drops selections that would point to items about to be cleared.
        if (isEditModel) {
            exitEditModel();
        }
        ivNone.setVisibility(View.GONE);
        // idList holds the ids for the history queries, so it is rebuilt from scratch on every
        // refresh.
        idList.clear();
        mInfos.clear();
        // With isLoadMore false, a failure ends the refresh animation, and canLoadMore reopens
        // load-more for the new list.
        mStart = 0;
        isLoadMore = false;
        canLoadMore = true;
        // Modes 7, 1, 2 and 8 query server-side collections or likes; modes 3 to 6 send the ids
        // from the stored history set.
        switch (listModel) {
            case 7://二手车收藏
                mPresenter.getCollections(mStart, 10, isLoadMore);
                break;
            case 1://段子点赞
                mPresenter.queryMyMessageCollection(mStart, 10, isLoadMore);
                break;
            case 2://视频点赞
                mPresenter.queryMyVedioCollection(mStart, 10, isLoadMore);
                break;
            case 3://二手车浏览记录
                // Each stored entry is split on commas and its first field parsed as an integer
                // id; a non-numeric first field throws NumberFormatException. HashSet order is
                // unspecified, so the ids are not in browsing order.
                if (oldCarHistory != null) {
                    for (String s : oldCarHistory) {
                        String[] split = s.split(",");
                        idList.add(Integer.valueOf(split[0]));
                    }
                }
                mPresenter.searchCar(mStart, 10, idList, true, isLoadMore);
                break;
            case 4://新车浏览记录
                if (newCarHistory != null) {
                    for (String s : newCarHistory) {
                        String[] split = s.split(",");
                        idList.add(Integer.valueOf(split[0]));
                    }
                }
                mPresenter.queryNewCarInfo(mStart, 10, idList, true, isLoadMore);
                break;
            case 5://段子
                if (funnyTextHistory != null) {
                    for (String s : funnyTextHistory) {
                        String[] split = s.split(",");
                        idList.add(Integer.valueOf(split[0]));
                    }
                }
                mPresenter.queryMessage(mStart, 10, idList, true, isLoadMore);
                break;
            case 6://视频
                if (funnyVideoHistory != null) {
                    for (String s : funnyVideoHistory) {
                        String[] split = s.split(",");
                        idList.add(Integer.valueOf(split[0]));
                    }
                }
                mPresenter.searchVedio(mStart, 10, idList, true, isLoadMore);
                break;
            case 8://新车
                mPresenter.getNewCarCollections(mStart, 10, isLoadMore);
                break;
        }
    }

    /**
     * Requests the next page for the current mode with the offset advanced by 10 and the id list
     * from the last refresh.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false without a request once a short page has shown there is no more data.
        if (canLoadMore) {
            // Example: after the first page at 0, offsets go to 10, then 20; refresh resets the
            // offset to 0.
            mStart += 10;
            isLoadMore = true;
            switch (listModel) {
                case 7://二手车收藏
                    mPresenter.getCollections(mStart, 10, isLoadMore);
                    break;
                case 1://段子点赞
                    mPresenter.queryMyMessageCollection(mStart, 10, isLoadMore);
                    break;
                case 2://视频点赞
                    mPresenter.queryMyVedioCollection(mStart, 10, isLoadMore);
                    break;
                case 3://二手车浏览记录
                    mPresenter.searchCar(mStart, 10, idList, true, isLoadMore);
                    break;
                case 4://新车浏览记录
                    mPresenter.queryNewCarInfo(mStart, 10, idList, true, isLoadMore);
                    break;
                case 5://段子
                    mPresenter.queryMessage(mStart, 10, idList, true, isLoadMore);
                    break;
                case 6://视频
                    mPresenter.searchVedio(mStart, 10, idList, true, isLoadMore);
                    break;
                case 8://新车
                    mPresenter.getNewCarCollections(mStart, 10, isLoadMore);
                    break;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only screens started for result with REQUEST_COLLECT_DETAIL lead here.
        if (requestCode == REQUEST_COLLECT_DETAIL) {
            // The detail screen may have changed the stored history, so it is reloaded before
            // refreshing. This is done only when a user is present.
            if (mUser != null) {
                oldCarHistory = (HashSet<String>) SharedPreferencesUtils.getParamWithFile(this, "oldcar_data", String.valueOf(mUser.getId()), new HashSet<String>());
                newCarHistory = (HashSet<String>) SharedPreferencesUtils.getParamWithFile(this, "newcar_data", String.valueOf(mUser.getId()), new HashSet<String>());
                funnyTextHistory = (HashSet<String>) SharedPreferencesUtils.getParamWithFile(this, "funnytext_date", String.valueOf(mUser.getId()), new HashSet<String>());
                funnyVideoHistory = (HashSet<String>) SharedPreferencesUtils.getParamWithFile(this, "funnyvideo_date", String.valueOf(mUser.getId()), new HashSet<String>());
            }
            // The refresh rebuilds idList from the reloaded sets, so items removed from the
            // history on the detail screen disappear.
            mRefreshLayout.beginRefreshing();
        }
    }

    /**
     * Returns this activity to the places that ask for an Activity, such as the intents and the
     * refresh header.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
