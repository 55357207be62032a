/*
 * Supplies the ActivityScope objects for a car-list screen built around a CarContract.MyCarSource
 * view. These are a LinearLayoutManager on the view's activity, empty lists of CertInfo, Model,
 * Tag and named String entries, adapters built on the CertInfo and Tag lists, and CarListModel
 * bound as CarContract.Model. Because each list is scoped, adapters and other injection sites
 * within one component get the same list instance.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CertInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarLicenseAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarRegisterAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class CarListModule {
    private CarContract.MyCarSource view;

    public CarListModule(CarContract.MyCarSource view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.MyCarSource provideCarView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // getActivity() is called when the manager is first provided, so the view must be able to
        // return its activity by then.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<CertInfo> provideCertInfoList() {
        return new ArrayList<>();
    }
    @ActivityScope
    @Provides
    CarRegisterAdapter provideCarRegisterAdapter(List<CertInfo> list) {
        return new CarRegisterAdapter(list);
    }

    /**
     * Receives the same scoped List<CertInfo> as CarRegisterAdapter, so within one component both
     * adapters are constructed with one list instance.
     */
    @ActivityScope
    @Provides
    CarLicenseAdapter provideCarLicenseAdapter(List<CertInfo> list) {
        return new CarLicenseAdapter(list);
    }

    @ActivityScope
    @Provides
    List<Model> provideModelList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<Tag> provideTagList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("string")
    List<String> provideProvinceList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CarBrightAdapter provideBrightListAdapter(List<Tag> list) {
        return new CarBrightAdapter(list);
    }
    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel carModel) {
        return carModel;
    }
}
