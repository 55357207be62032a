/*
 * Wires the funny-topic list screen in the activity scope: the constructor's view, a two-column
 * grid layout built from the view's activity, an empty FunnyVideo list, an adapter over that list,
 * and UserModel exposed as UserContract.Model. The adapter's list is the scoped FunnyVideo list
 * binding, so one list instance serves both within the scope.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTopicListAdapter;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class FunnyTopicListModule {

    private UserContract.FunnyTopicList view;

    public FunnyTopicListModule(UserContract.FunnyTopicList view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.FunnyTopicList provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager() {
        // 2 sets the grid's column count.
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @ActivityScope
    @Provides
    ArrayList<FunnyVideo> proVideoList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    FunnyTopicListAdapter provideFunnyTopicdapter(ArrayList<FunnyVideo> list) {
        return new FunnyTopicListAdapter(list);
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel userModel){
        return  userModel;
    }
}
