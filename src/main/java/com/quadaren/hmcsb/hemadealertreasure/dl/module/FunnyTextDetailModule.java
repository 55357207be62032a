/*
 * Wires the funny-text detail screen under the activity scope: the constructor's view, a linear
 * layout manager built from the view's activity, an empty Object list, an adapter over that list,
 * and UserModel exposed as UserContract.Model. The adapter draws its list from the unqualified
 * ArrayList<Object> binding that proVideoList supplies, so the scope keeps one list for both.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTextDetailAdapter;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class FunnyTextDetailModule {

    private UserContract.FunnyTextDetail view;

    public FunnyTextDetailModule(UserContract.FunnyTextDetail view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.FunnyTextDetail provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // A LinearLayoutManager given only a context lays items out vertically.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    ArrayList<Object> proVideoList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    FunnyTextDetailAdapter provideFunnyDetailAdapter(ArrayList<Object> list) {
        return new FunnyTextDetailAdapter(list);
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel userModel){
        return  userModel;
    }
}
