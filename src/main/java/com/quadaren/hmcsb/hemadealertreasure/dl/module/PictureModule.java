/*
 * Supplies the picture-editing screen: its view, a grid layout manager, an empty Object list, a
 * PictureAdapter wrapping that list, and CarListModel exposed as CarContract.Model. Every binding
 * is activity-scoped, so one component reuses a single instance of each.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarListContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PictureAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class PictureModule {

    private CarListContract.EditPicture view;

    public PictureModule(CarListContract.EditPicture view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    CarListContract.EditPicture provideCarView(){return view;}

    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager(){
        // The second argument is the span count: an item of span 1 takes one of six columns, so
        // twelve such items fill two rows. getActivity is called when the manager is built, so the
        // view must be attached by then.
        return new GridLayoutManager(view.getActivity(),6);
    }

    @ActivityScope
    @Provides
    List<Object> provideCarList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    PictureAdapter providePictureAdapter(List<Object> list){
        return new PictureAdapter(list);
    }

    @ActivityScope
    @Provides
    CarContract.Model provideCarListModel(CarListModel model){
        return model;
    }

}
