/*
 * Provides the user page's view, a LinearLayoutManager built from that view's Activity, an adapter
 * over a List<Object>, two named car lists and the user model. Under ActivityScope the component
 * keeps one instance per binding, so the adapter and other List<Object> injectees share one list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.UserInfoAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public class UserModule {

    private UserContract.UserPage view;

    public UserModule(UserContract.UserPage view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.UserPage provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // view.getActivity() runs when this binding is resolved, so the view must already have its
        // Activity by then to serve as the context.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideInfoList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    UserInfoAdapter provideUserAdapter(List<Object> list) {
        return new UserInfoAdapter(list);
    }

    @ActivityScope
    @Named("oldCar")
    @Provides
    List<Car> provideOldCarList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Named("newCar")
    @Provides
    List<NewCar> provideNewCarList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }


}
