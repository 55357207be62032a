/*
 * Shows a refreshable list of shareable articles or on-sale cars, chosen by the integer
 * SHARE_MODEL extra. A title-bar action lets the user filter by brand or category, or switch
 * between brand and series scope. initData reads the extras, sets up the list and starts the first
 * query. The refresh and load-more callbacks set the paging state (start, isLoadMore,
 * isCanLoadMore), which loadData and the presenter callbacks loadDataSuccess and loadDataFailed
 * then read. brandId and seriesId are filter state shared by the brand picker result, the category
 * popup and the scope toggle, and each of these then calls beginRefreshing, which resets paging.
 * Tapping an article posts a tracking event and fetches its details, and the article opens in a
 * web view only if its market status is "1".
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.mellania.mvpbase.widget.CustomPopupWindow;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.StringUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.HomePoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point.MarketToolPoint;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TotalBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.WebViewActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;
import com.loopeer.shadow.ShadowView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CarSourceShareActivity extends MarketToolBaseActivity implements UserContract.MarketToolBaseView {

    /**
     * None of these views is assigned in this class, but initData dereferences them, so they must
     * be set before it runs.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    BGARefreshLayout mRefreshLayout;
    @Inject
    MarketToolAdapter mAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    private BGANormalRefreshViewHolder refreshViewHolder;
    @Inject
    List<Object> mInfos;
    RecyclerView mRecyclerView;
    TextView tvPubllicOldCar;
    /**
     * start is the row offset of the next page and size is the page length, so successive pages
     * use offsets 0, 10, 20 and so on.
     */
    private int start = 0;
    private int size = 10;

    /**
     * Tells the callbacks whether the request in flight appends a page or replaces the list. They
     * use it to stop the matching spinner and to undo the offset on failure.
     */
    private boolean isLoadMore;

    /**
     * A missing extra gives 0, which takes the default branches in initData and
     * showOrHideRightText.
     */
    private int shareModel;

    /**
     * Gates onBGARefreshLayoutBeginLoadingMore. It is cleared when the last page comes back short,
     * when the car count is zero, and when the first load fails with no rows.
     */
    private boolean isCanLoadMore = true;
    /**
     * Filters sent with every query. showOrHideRightText treats 0 in both as no filter chosen.
     */
    private int brandId;
    private int seriesId;
    /**
     * Matches the brand picker's result to this activity in onActivityResult.
     */
    private final int REQUEST_CODE = 50;
    private Car car;
    ShadowView shadowView;
    private CustomPopupWindow mTypePopWindow;
    private ArrayList<CarType> articleTypeList = new ArrayList<>();
    TypeAdapter typeAdapter;
    LinearLayout llContainer;
    TextView tvHint;

    /**
     * Holds zeros until the presenter reports totals, so the default branch of showOrHideRightText
     * shows no toggle before then.
     */
    private TotalBean totalBean = new TotalBean();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Fills the presenter, adapter, layout manager and mInfos, as
        // CarSourceShareActivity_MembersInjector shows.
        build.inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("文章分享");
        shareModel = getIntent().getIntExtra("SHARE_MODEL", 0);
        car = getIntent().getParcelableExtra("car");
        initRefreshLayout();
        initRecylerView();

        // 71000 lists the user's cars on sale, 71002/71003 load articles for the passed car
        switch (shareModel) {
            case 71000:
                queryOnSaleCarList();
                break;
            case 71002:
            case 71003:
                // When the car has a series, the totals are requested first, and
                // getBrandAndSerielMsgTotalSuccess picks the filter and loads. Otherwise the query
                // filters by brand alone and loads at once.
                if (car.getSeriesId() != 0) {
                    mPresenter.queryOnSaleCarMessageTotal(car.getBrandId(), car.getSeriesId());
                } else {
                    brandId = car != null ? car.getBrandId() : 0;
                    loadData();
                }
                break;
            default:
                // The default mode loads with both filters at 0.
                tvHint.setText(R.string.text_personal_share_hint);
                loadData();
                break;
        }
    }

    private void queryOnSaleCarList() {
        // Passes 0 as the user id when nobody is logged in. The resulting count arrives in
        // queryMyCarsListSuccess.
        mPresenter.queryMyCarsList(mUser == null ? 0 : mUser.getId(), 1, 0, size);
    }

    private void initRefreshLayout() {
        // The true argument enables the load-more footer that setIsShowLoadingMoreView relies on.
        refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshViewHolder.setLoadingMoreText("加载中");
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setDelegate(this);
    }

    private void initRecylerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts from offset 0 and re-enables paging, which is why every filter
        // change goes through beginRefreshing.
        start = 0;
        isLoadMore = false;
        isCanLoadMore = true;
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout that no load-more is running. With one page
        // already loaded, a load-more moves start from 0 to 10 before loading.
        if (isCanLoadMore) {
            isLoadMore = true;
            start = start + size;
            loadData();
            return true;
        }
        return false;
    }

    private void loadData() {
        // Sends the current paging and filter state. isLoadMore is passed along with it.
        mPresenter.queryCarMessage(shareModel, start, size, brandId, seriesId, isLoadMore);
    }

    @Override
    public void showOrHideRightText() {
        // Runs only after a full load. Because it acts only while tvRight is GONE, the button is
        // set up once and later loads leave it alone.
        if (isLoadMore) return;
        if (mInfos.size() > 0 && tvRight.getVisibility() == View.GONE) {
            switch (shareModel) {
                case 71000:
                    tvRight.setVisibility(View.VISIBLE);
                    // When a filter is already set, the button stays visible but keeps the text
                    // the filter choice gave it.
                    if (brandId != 0 || seriesId != 0) {
                        return;
                    }
                    tvRight.setText("品牌筛选");
                    Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_filter);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    tvRight.setCompoundDrawablePadding(DeviceUtils.dpToPixel(this, 10));
                    tvRight.setCompoundDrawables(null, null, rightDrawable, null);
                    break;
                case 71001:
                    tvRight.setVisibility(View.VISIBLE);
                    if (brandId != 0 || seriesId != 0) {
                        return;
                    }
                    tvRight.setText("类别筛选");
                    Drawable typeDrawable = getResources().getDrawable(R.drawable.ic_filter);
                    typeDrawable.setBounds(0, 0, typeDrawable.getMinimumWidth(), typeDrawable.getMinimumHeight());
                    tvRight.setCompoundDrawablePadding(DeviceUtils.dpToPixel(this, 10));
                    tvRight.setCompoundDrawables(null, null, typeDrawable, null);
                    break;
                default:
                    // The toggle appears only when both totals are non-zero and the brand total
                    // exceeds the series total. For example, brand 12 and series 5 shows it, while
                    // brand 5 and series 12 leaves it hidden.
                    if (totalBean.getBrandTotal() == 0 || totalBean.getSerialTotal() == 0)
                        return;
                    if (totalBean.getBrandTotal() <= totalBean.getSerialTotal())
                        return;
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("品牌文章");
                    Drawable defaultDrawable = getResources().getDrawable(R.drawable.ic_switch);
                    defaultDrawable.setBounds(0, 0, defaultDrawable.getMinimumWidth(), defaultDrawable.getMinimumHeight());
                    tvRight.setCompoundDrawablePadding(DeviceUtils.dpToPixel(this, 10));
                    tvRight.setCompoundDrawables(null, null, defaultDrawable, null);
                    break;
            }
        }
    }

    @Override
    public void queryMyCarsListSuccess(int count) {
        // A positive count enables the list, and beginRefreshing triggers
        // onBGARefreshLayoutBeginRefreshing, which calls loadData. A zero count hides the list and
        // shows the no-cars page and the publish button.
        if (count > 0) {
            mRefreshLayout.setPullDownRefreshEnable(true);
            isCanLoadMore = true;
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRefreshLayout.beginRefreshing();
            showBlankPage(0);
            tvPubllicOldCar.setVisibility(View.GONE);
        } else {
            mRefreshLayout.setPullDownRefreshEnable(false);
            isCanLoadMore = false;
            mRefreshLayout.setVisibility(View.GONE);
            mBlankTitle.setText(R.string.blank_title_no_vehicles_for_sale);
            mBlankImage.setImageResource(R.mipmap.no_data);
            tvPubllicOldCar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadDataSuccess() {
        // Stops the spinner that matches the kind of request that just finished.
        if (isLoadMore) {
            mRefreshLayout.endLoadingMore();
        } else {
            mRefreshLayout.endRefreshing();
        }
        if (mInfos.size() != 0) {
            showBlankPage(0);
            // Returns, leaving paging enabled, only when the row count is at least both start and
            // size. With size 10, a first page of 10 rows returns, but a first page of 7 rows adds
            // the end marker. If start is 10 and there are 14 rows it still returns, and the next
            // load at start 20 adds no rows, so 14 < 20 adds the marker.
            if (mInfos.size() >= start && mInfos.size() >= size) {
                return;
            }
            // The Boolean true is appended as a trailing row, and paging stops.
            mInfos.add(true);
            isCanLoadMore = false;
        } else {
            mBlankTitle.setText(R.string.blank_title_no_article);
            mBlankImage.setImageResource(R.mipmap.no_data);
        }
    }

    @Override
    public void loadDataFailed(String message) {
        if (isLoadMore) {
            mRefreshLayout.endLoadingMore();
            // Moves the offset back so the next load-more asks for the same page again, without
            // going below 0.
            start = Math.max(0, start - size);
        } else {
            mRefreshLayout.endRefreshing();
            // A failed refresh with no rows disables paging and shows blank page 1. Otherwise the
            // existing rows stay on screen.
            if (mInfos.size() == 0) {
                isCanLoadMore = false;
                showBlankPage(1);
            } else {
                showBlankPage(0);
            }
        }
        showMessage(message);
    }

    public void onClick_Bnife(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publlic_old_car:
                HomePoint point = new HomePoint();
                point.setSource("6");
                // Posts a tracking event with source "6" under the "newEvent" tag before opening
                // the publish screen.
                EventBus.getDefault().post(new PointResponse("main", "btn_PublishUsedCar", point), "newEvent");
                ArmsUtils.startActivity(PublicDetailCarActivity.class);
                break;
            case R.id.tv_right1:
                switch (shareModel) {
                    case 71000:
                        toSelectBrand();
                        break;
                    case 71001:
                        initTypePopWindow();
                        break;
                    default:
                        // The label flips between the two texts set here. The filter flips with it
                        // between brand only (seriesId 0) and series only (brandId 0), taking both
                        // ids from the passed car, or 0 if there is none.
                        if ("品牌文章".equals(tvRight.getText().toString())) {
                            tvRight.setText("车系文章");
                            brandId = car == null ? 0 : car.getBrandId();
                            seriesId = 0;
                        } else {
                            tvRight.setText("品牌文章");
                            seriesId = car == null ? 0 : car.getSeriesId();
                            brandId = 0;
                        }
                        // Refreshing resets paging and reloads with the new filter.
                        mRefreshLayout.beginRefreshing();
                        break;
                }
                break;
        }
    }

    private void toSelectBrand() {
        Intent intent = new Intent(this, SelectBrandActivity.class);
        intent.putExtra("publicType", 5);
        intent.putExtra("showHot", false);
        // The picker's answer comes back to onActivityResult under REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_car_source_share;
    }

    private void initTypePopWindow() {
        // A popup that is already built and hidden is shown again with its dim view attached,
        // skipping the rebuild.
        if (mTypePopWindow != null && !mTypePopWindow.isShowing()) {
            mTypePopWindow.showAsDropDown(shadowView);
            mTypePopWindow.setmBackgroundDimView(llContainer);
            return;
        }
        String[] defType = getResources().getStringArray(R.array.articleTypes);
        for (String type : defType) {
            // Only the first entry of the array starts selected.
            articleTypeList.add(new CarType(type, type.equals(defType[0])));
        }
        // The popup spans the full display width.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.seek_filter_car_type, null);
        GridView gridView = (GridView) view.findViewById(R.id.gv_prices);
        typeAdapter = new TypeAdapter(getActivity(), R.layout.type_list_item2, articleTypeList);
        gridView.setAdapter(typeAdapter);
        gridView.setOnItemClickListener((parent, view1, position, id) -> {
            // Positions 1 to 4 set brandId to 2 and seriesId to the position. Any other position
            // sets both ids to the position, so position 0 clears both filters. For example,
            // position 3 gives brand 2 and series 3, and position 6 gives 6 and 6.
            if (position >= 1 && position <= 4) {
                CarSourceShareActivity.this.brandId = 2;
                CarSourceShareActivity.this.seriesId = position;
            } else {
                CarSourceShareActivity.this.seriesId = position;
                CarSourceShareActivity.this.brandId = position;
            }
            for (CarType carType : articleTypeList) {
                carType.setSelect(false);
            }
            articleTypeList.get(position).setSelect(true);
            typeAdapter.notifyDataSetChanged();
            // seriesId 0, which only position 0 produces, restores the default filter label. Any
            // other choice shows the chosen type's name.
            tvRight.setText(seriesId == 0 ? "类别筛选" : articleTypeList.get(position).getType_name());
            mRefreshLayout.beginRefreshing();
            mTypePopWindow.dismiss();
        });

        mTypePopWindow = CustomPopupWindow.builder()
                .contentView(view)
                .isFocus(true)
                .setWidth(width)
                .backgroundDimView(llContainer)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .build();
        mTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Removes whatever was drawn on the container's overlay when the popup closes.
                llContainer.getOverlay().clear();
            }
        });
        mTypePopWindow.showAsDropDown(shadowView);
    }

    /**
     * Fills the category grid. Each cell shows a type name, and its selected flag drives the
     * TextView's selected state.
     */
    public class TypeAdapter extends ArrayAdapter<CarType> {

        private List<CarType> carTypes;

        public TypeAdapter(Context context, int resource, List<CarType> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final CarType carType = getItem(position);

            // Inflates a new cell on every call rather than reusing convertView.
            convertView = getLayoutInflater().inflate(R.layout.type_list_item, null);

            TextView tvTypeName = (TextView) convertView.findViewById(R.id.tv_title);
            tvTypeName.setText(carType.getType_name());
            tvTypeName.setSelected(carType.isSelect());

            return convertView;
        }
    }

    @Override
    public void onItemClick(View masterView, int viewType, Object o, int position) {

        // Only FunnyText rows respond, so the trailing true marker is ignored. The article type is
        // "2" in mode 71001 and "1" in all other modes.
        if (o instanceof FunnyText) {
            FunnyText funnyText = (FunnyText) o;
            MarketToolPoint point = new MarketToolPoint();
            point.setArticleID(String.valueOf(funnyText.getId()));
            point.setArticleType(shareModel == 71001 ? "2" : "1");
            point.setArticleLabel(getArticleLabel(funnyText));
            EventBus.getDefault().post(new PointResponse("tool", "btn_chooseArticle", point), "newEvent");
            mPresenter.carMessageDetail(funnyText.getId());
        }
    }

    @Override
    public void carMessagDetailSuccess(FunnyText funnyText) {
        // Shows a message and does not navigate when the detail is null or its market status is
        // not "1".
        if (funnyText == null || !"1".equals(funnyText.getMarketStatus())) {
            showMessage("该文章已被下架");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("SHARE_MODEL", shareModel);
        bundle.putParcelable("funnyText", funnyText);
        bundle.putParcelable("car", car);
        // Opens the article with its id appended, then reports a browse count for it.
        WebViewActivity.start(this, "https://portal.example/html/carArticle?", "&messageId=" + funnyText.getId(), bundle);
        mPresenter.messageBrowseCount(funnyText.getId());
    }

    /**
     * Joins the brand, series and level2 labels, each split on commas, into one comma-separated
     * string, skipping empty ones. For example, brand "A,B", series "C" and an empty level2 give
     * "A,B,C".
     */
    private String getArticleLabel(FunnyText funyText) {
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(funyText.getBrandLabel())) {
            String[] brands = funyText.getBrandLabel().split(",");
            for (int i = 0; i < brands.length; i++) {
                sb.append(brands[i] + ",");
            }
        }
        if (!StringUtils.isEmpty(funyText.getSeriesLabel())) {
            String[] seris = funyText.getSeriesLabel().split(",");
            for (int i = 0; i < seris.length; i++) {
                sb.append(seris[i] + ",");
            }
        }
        if (!StringUtils.isEmpty(funyText.getlevel2Label())) {
            String[] level2 = funyText.getlevel2Label().split(",");
            for (int i = 0; i < level2.length; i++) {
                sb.append(level2[i] + ",");
            }
        }

        // A non-empty builder always ends with a comma, so cutting at the last comma removes
        // exactly that one.
        return sb.length() > 0 ? sb.substring(0, sb.lastIndexOf(",")).toString() : "";
    }

    @Subscriber(tag = "public_oldcar_success")
    public void reciveEvent(boolean isEdit) {
        queryOnSaleCarList();
    }

    @Subscriber(tag = "loginIn")
    public void getEventBus(User user) {
        // Picks up the logged-in user from the app extras before reloading.
        if (mAppComponent.extras().containsKey("user"))
            mUser = (User) mAppComponent.extras().get("user");
        loadData();
    }

    @Override
    public void getBrandAndSerielMsgTotalSuccess(TotalBean totalBean) {
        this.totalBean = totalBean;
        // This condition holds whenever the series total is non-zero, and in that case the query
        // is scoped to the series. Otherwise a non-zero brand total scopes it to the brand. With
        // both totals zero, loadDataSuccess ends the spinner and, if there are no rows, shows the
        // no-article page.
        if ((totalBean.getSerialTotal() != 0 && totalBean.getBrandTotal() != 0) || totalBean.getSerialTotal() != 0) {
            seriesId = car != null ? car.getSeriesId() : 0;
            loadData();
        } else if (totalBean.getBrandTotal() != 0) {
            brandId = car != null ? car.getBrandId() : 0;
            loadData();
        } else
            loadDataSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this activity's picker request when it returns RESULT_OK. The label prefers
        // the series name, then the brand name, then the default filter text.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_CODE) {
            CarBean carBean = (CarBean) data.getSerializableExtra("car");
            brandId = carBean.getBrandId();
            seriesId = carBean.getSeriesId();
            if (!TextUtils.isEmpty(carBean.getSeriesName())) {
                tvRight.setText(carBean.getSeriesName());
            } else if (!TextUtils.isEmpty(carBean.getBrandName())) {
                tvRight.setText(carBean.getBrandName());
            } else {
                tvRight.setText("品牌筛选");
            }
            mRefreshLayout.beginRefreshing();
        }
    }
}
