/*
 * Supplies the personal-info screen: its view, a vertical list layout manager built from the
 * view's Activity, an empty Object list, an adapter wrapping that list, and UserModel as
 * UserContract.Model. All are activity-scoped, so within one component the adapter wraps the same
 * list instance the list binding hands out.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PersonInfoAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class PersonInfoModule {

    private UserContract.PersonInfo view;

    public PersonInfoModule(UserContract.PersonInfo view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.PersonInfo provideUserView(){return view;}

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        // Calls view.getActivity when the layout manager is built, so the view must already be
        // attached to an Activity by then.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
     List<Object> providePersonInfoList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    PersonInfoAdapter providePersonInfoAdapter(List<Object> list){
        return new PersonInfoAdapter(list);
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model){
        return model;
    }
}
