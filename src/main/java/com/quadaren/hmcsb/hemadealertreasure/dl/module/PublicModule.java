/*
 * Supplies dependencies for a screen built on CarContract.PublicCar. It provides the view, a
 * vertical linear layout manager from its activity, empty lists of CertInfo, Model, Tag and a
 * @Named("string") String list, adapters over the CertInfo and Tag lists, and CarListModel bound
 * as CarContract.Model. Dagger resolves each adapter's list argument from the matching list
 * binding in this module, so the registration and license adapters both draw on the List<CertInfo>
 * binding. The view passed to the constructor must be non-null, because the view and layout
 * manager bindings read it.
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
public class PublicModule {

    /**
     * Set once in the constructor and read when provideCarView and provideLayoutManager run.
     */
    private CarContract.PublicCar view;

    public PublicModule(CarContract.PublicCar view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    CarContract.PublicCar provideCarView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The activity is read from the view at injection time. A context-only LinearLayoutManager
        // lists items vertically.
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
        // Takes the same List<CertInfo> binding as provideCarLicenseAdapter. If the component
        // caches that scoped list, both adapters are built over one list instance.
        return new CarRegisterAdapter(list);
    }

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
        // Built over the List<Tag> binding from provideTagList.
        return new CarBrightAdapter(list);
    }


    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel model) {
        // Returns the Dagger-built CarListModel under the CarContract.Model interface.
        return model;
    }


}
