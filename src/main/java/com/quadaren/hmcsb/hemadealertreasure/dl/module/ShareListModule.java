/*
 * Supplies the share-list screen's dependencies: the constructor's view as UserContract.ShareList,
 * a LinearLayoutManager created from that view's activity, an empty account list, a
 * ShareListAdapter over that list, and the injected UserModel as UserContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ShareListAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ShareListModule {

    private UserContract.ShareList view;

    public ShareListModule(UserContract.ShareList view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.ShareList provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The view must be non-null and able to return its activity when this runs, because the
        // context is read here rather than at construction.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideAccountList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    ShareListAdapter provideShareListAdapter(List<Object> list) {
        return new ShareListAdapter(list);
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

}
