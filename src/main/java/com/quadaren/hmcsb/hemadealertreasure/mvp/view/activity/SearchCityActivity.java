/*
 * Lets the user find a city by typing and returns the pick to the page that opened this one.
 * initData asks the presenter for the full city list. After that, every text change rebuilds
 * mTempCitys from mCitys through filter and refreshes the adapter. Tapping a result either posts
 * the city on the event bus or sets it as the activity result, depending on whether a previous
 * page was named, and then closes. The index-list and location callbacks of the shared contract do
 * nothing here.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.base.DefaultAdapter;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSearchCityComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CityModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SelectCityPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchCityAdapter;

import org.simple.eventbus.EventBus;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * <p>搜索城市</p>
 * All cities are loaded once; typing filters them by name or pinyin (full or short). A chosen
 * city goes back as "city" with RESULT_OK, or, when a "priviousPage" is named, through the
 * "MAP_KEY_CITY_1" event as the province page does.
 */
public class SearchCityActivity extends BaseActivity<SelectCityPresenter> implements CommonContract.SelectCity,
        DefaultAdapter.OnRecyclerViewItemClickListener {

    TextView tvTitle;
    EditText etSearch;
    RecyclerView mRecyclerView;
    TextView tvNoData;

    /**
     * mCitys is the full list that filter searches. mTempCitys holds the current matches and is
     * cleared on every change, so the two must be distinct lists.
     */
    @Inject
    @Named("city")
    List<City> mCitys;
    @Inject
    @Named("temp")
    List<City> mTempCitys;
    @Inject
    SearchCityAdapter mAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;

    /**
     * Any non-empty value switches the reply from activity result to event bus; what the string
     * says is never read.
     */
    private String mPriviousPage;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchCityComponent.builder()
                .appComponent(appComponent)
                .cityModule(new CityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_city;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        etSearch = findViewById(R.id.et_search);
        mRecyclerView = findViewById(R.id.recyclerView);
        tvNoData = findViewById(R.id.tv_no_data);
        tvTitle.setText("搜索城市");
        mPriviousPage = getIntent().getStringExtra("priviousPage");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        // Hidden at start, so an empty search box never shows the no-data hint.
        tvNoData.setVisibility(View.GONE);
        mPresenter.searchAllCity();
    }

    /**
     * An empty key leaves mTempCitys empty and hides the hint, so the list stays blank until the
     * user types. Name and short name are compared against the key exactly as typed, while both
     * pinyin fields and the key are lowered, so only pinyin matching ignores case. For example, a
     * city whose getPy gives "BeiJing" matches both "bei" and "BEI".
     */
    private void filter(String key) {
        mTempCitys.clear();
        if (!TextUtils.isEmpty(key)) {
            String lower = key.toLowerCase(Locale.ROOT);
            for (City city : mCitys) {
                if (contains(city.getCity(), key) || contains(city.getShortName(), key)
                        || contains(lowerOf(city.getPy()), lower) || contains(lowerOf(city.getShortPy()), lower)) {
                    mTempCitys.add(city);
                }
            }
        }
        // The adapter is refreshed after every rebuild, whether or not the matches changed.
        mAdapter.notifyDataSetChanged();
        // The hint shows only when a non-empty key found nothing. For example, "zz" with no match
        // shows it, and an empty key hides it.
        tvNoData.setVisibility(!TextUtils.isEmpty(key) && mTempCitys.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps a null pinyin as null so contains rejects it instead of failing on it.
     */
    private static String lowerOf(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    private static boolean contains(String text, String key) {
        // A null field never matches any key.
        return text != null && text.contains(key);
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // Anything other than a City item is ignored, and the page stays open.
        if (!(data instanceof City)) return;
        City city = (City) data;
        // On the event-bus path no result is set, so the opener's onActivityResult sees
        // RESULT_CANCELED.
        if (!TextUtils.isEmpty(mPriviousPage)) {
            EventBus.getDefault().post(city, "MAP_KEY_CITY_1");
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(SelectProvinceAcitivity.SELECT_CITY_KEY, city);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Required by the SelectCity contract; this page has no index list or location, so these three
     * do nothing.
     */
    @Override
    public void updateIndexList() {
    }

    @Override
    public void associateIndexList(Map map) {
    }

    @Override
    public void startLocation() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
