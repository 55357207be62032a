/*
 * Binds the objects built around the CarContract.PublicNewCar view given to the constructor. The
 * view's Activity is the Context for both layout managers. Two empty lists back the two adapters:
 * PublicNewCarAdapter uses the List<Object>, and CarTypeAdapter uses the list named carTpye.
 * CarListModel serves as CarContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarTypeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PublicNewCarAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class PublicNewCarModule {
    private CarContract.PublicNewCar view;


    public PublicNewCarModule(CarContract.PublicNewCar view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarContract.PublicNewCar provideCarView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager2() {
        // Three columns. The view's Activity is read when this binding is first requested, so it
        // must be available by then.
        return new GridLayoutManager(this.view.getActivity(), 3);
    }

    @ActivityScope
    @Provides
    List<Object> provideListData() {
        return new ArrayList<>();
    }

    /**
     * The adapter gets the list from provideListData, the same scoped instance that other
     * injection sites receive.
     */
    @ActivityScope
    @Provides
    PublicNewCarAdapter providePublicAdapter(List<Object> list) {
        return new PublicNewCarAdapter(list);
    }


    @ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager(){
        return new LinearLayoutManager(view.getActivity());
    }


    @ActivityScope
    @Provides
    @Named("carTpye")
    List<CarType> provideTagList(){
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    @Named("string")
    List<String> provideProvinceList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    CarTypeAdapter provideCarTypeAdapter(@Named("carTpye") List<CarType> list){
        return new CarTypeAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel model) {
        return model;
    }

}
