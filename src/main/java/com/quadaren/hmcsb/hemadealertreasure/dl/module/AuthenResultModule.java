/*
 * Supplies the authentication result screen's objects to Dagger: the view from the constructor, a
 * linear layout manager on that view's activity, an empty List<Object>, an AuthenResultAdapter
 * built over that list, and UserModel bound to UserContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.AuthenResultContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.AuthenResultAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class AuthenResultModule {

    private AuthenResultContract.View view;

    public AuthenResultModule(AuthenResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuthenResultContract.View provideUserView() {
        return view;
    }


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Built from view.getActivity() at the moment it is requested.
        return new LinearLayoutManager(view.getActivity());
    }


    @ActivityScope
    @Provides
    List<Object> provideResultList() {
        // Bound as List<Object>, which Dagger keys separately from ArrayList<Object>. The adapter
        // method below asks for exactly this type.
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    AuthenResultAdapter provideAuthenResultAdapter(List<Object> list) {
        return new AuthenResultAdapter(list);
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

}
