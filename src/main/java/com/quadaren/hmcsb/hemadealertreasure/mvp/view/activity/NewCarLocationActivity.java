/*
 * Shows a grid of location choices loaded by the presenter, starting from the CarFilter passed in,
 * and returns the tapped item to the caller. initData reads the intent and asks the presenter for
 * the list. updateCityList replaces the contents of mInfos and refreshes the adapter. onItemClick
 * turns a Province or City into a Province result and finishes. The span lookup indexes mInfos by
 * adapter position, which holds only while the adapter shows that same list.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerNewCarLocationComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarLocationModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarLocationPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarLocationAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>新车地区选择</p>
 * Lists the regions (东区/南区/西区/北区, with "不限" when "isUnlimited") and the provinces; the
 * current choice comes as the CarFilter "location". The pick goes back as the Province
 * "location" with result 99: a region as its name with an empty province code.
 */
public class NewCarLocationActivity extends BaseActivity<NewCarLocationPresenter> implements CarContract.NewCarLocation,
        DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * Result code the caller checks for instead of RESULT_OK. It is set only when an item is
     * picked; leaving by back keeps the default result.
     */
    private static final int RESULT_LOCATION = 99;

    /**
     * Injected by setupActivityComponent before initData runs. The full-row value 4 in the span
     * lookup fills a row only if this manager has 4 spans.
     */
    @Inject
    GridLayoutManager mLayoutManager;
    @Inject
    NewCarLocationAdapter mAdapter;
    @Inject
    List<Object> mInfos;

    TextView tvTitle;
    RecyclerView mRecyclerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewCarLocationComponent.builder()
                .appComponent(appComponent)
                .newCarLocationModule(new NewCarLocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_newcar_location;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerView);
        tvTitle.setText("选择地区");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Headers and dividers take the whole row, regions and provinces a quarter.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: the list [other, City, City, City, City, Province] puts the other item
                // alone on a row, the four cities one span each on the next row, and the province
                // on a third.
                Object item = mInfos.get(position);
                return item instanceof City || item instanceof Province ? 1 : 4;
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        Intent intent = getIntent();
        // A missing extra leaves filter null, so both codes stay null and are sent as empty
        // strings.
        CarFilter filter = intent.getParcelableExtra("location");
        String code = filter == null ? null : filter.getProvince();
        String provinceCode = filter == null ? null : filter.getProvinceCode();
        boolean isUnlimited = intent.getBooleanExtra("isUnlimited", false);
        String page = intent.getStringExtra("page");
        // The presenter gets 不限 as the code only when there is no current province, isUnlimited is
        // set and no page is given. With a page given, an empty code stays empty.
        if (TextUtils.isEmpty(code) && isUnlimited && TextUtils.isEmpty(page)) {
            code = "不限";
        }
        // Nulls become empty strings, so the presenter never receives null for any of the four
        // values.
        mPresenter.queryProvinceCity(code == null ? "" : code, provinceCode == null ? "" : provinceCode,
                isUnlimited, page == null ? "" : page);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        Province location;
        // A Province goes back unchanged. A City is a region row and is wrapped into a Province
        // whose name is the region and whose code is empty, which lets the caller tell the two
        // apart.
        if (data instanceof Province) {
            location = (Province) data;
        } else if (data instanceof City) {
            location = new Province();
            location.setProvince(((City) data).getCity());
            location.setProvinceCode("");
        } else {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("location", location);
        setResult(RESULT_LOCATION, intent);
        finish();
    }

    @Override
    public void updateCityList(List<Object> pCityList) {
        // The list is cleared and refilled in place rather than replaced, because the span lookup
        // reads this same object. A null result leaves the grid empty.
        mInfos.clear();
        if (pCityList != null) mInfos.addAll(pCityList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleException(HttpResponse response) {
        // An error without a message shows nothing.
        if (response != null && !TextUtils.isEmpty(response.getMsg())) {
            showMessage(response.getMsg());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
