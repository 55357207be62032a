/*
 * Supplies the objects for an activity-scoped city selection screen. It provides the view, which
 * must also be an Activity, plus a 4-column grid and a linear layout manager, and one shared
 * object list that backs both the city and province adapters. Two separate City lists are told
 * apart by the "city" and "temp" qualifiers, and the search adapter wraps the "temp" list. It also
 * provides the caller's "priviousPage" intent extra and binds UserModel to its contract.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ProvinceAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchCityAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCityAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class CityModule {

    private CommonContract.SelectCity view;

    /**
     * This holds the same object as view, kept as an Activity so the intent can be read.
     */
    private Activity acitivity;

    public CityModule(CommonContract.SelectCity view) {
        this.view = view;
        // The constructor throws ClassCastException unless the view itself extends Activity.
        this.acitivity = (Activity) view;
    }

    @ActivityScope
    @Provides
    CommonContract.SelectCity provideCarView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager() {
        // The grid lays out 4 cells per row.
        return new GridLayoutManager(view.getActivity(), 4);
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager2() {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideCarList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SelectCityAdapter provideCityAdapter(List<Object> list) {
        return new SelectCityAdapter(list);
    }

    @ActivityScope
    @Provides
    ProvinceAdapter provideProvinceAdapter(List<Object> list) {
        return new ProvinceAdapter(list);
    }

    @ActivityScope
    @Provides
    @Named("city")
    List<City> provideCityList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("temp")
    List<City> provideTempCityList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SearchCityAdapter provideSearchAdapter(@Named("temp") List<City> list) {
        return new SearchCityAdapter(list);
    }

    @ActivityScope
    @Provides
    String providePriviousPage() {
        String priviousPage = acitivity.getIntent().getStringExtra("priviousPage");
        // A provided String must not be null. For example, with no extra set, getStringExtra
        // returns null, isEmpty is true, and "" is returned.
        return TextUtils.isEmpty(priviousPage) ? "" : priviousPage;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideCarListModel(UserModel model) {
        return model;
    }
}
