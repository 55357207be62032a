/*
 * Supplies the account list screen's objects to Dagger: the view given to the constructor, a
 * vertical linear layout manager built on that view's activity, an empty ArrayList<Object>, an
 * adapter built over that list, and UserModel bound to UserContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.AccountListAdapter;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class AccountListModule {

    private UserContract.AccountList view;

    public AccountListModule(UserContract.AccountList view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    UserContract.AccountList provideUserView() {
        return view;
    }


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Reads the activity from the stored view only when this is called, so a null view fails
        // here and not at construction.
        return new LinearLayoutManager(view.getActivity());
    }


    @ActivityScope
    @Provides
    ArrayList<Object> provideAccountList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    AccountListAdapter provideAccountListAdapter(ArrayList<Object> list) {
        return new AccountListAdapter(list);
    }




    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }


}
