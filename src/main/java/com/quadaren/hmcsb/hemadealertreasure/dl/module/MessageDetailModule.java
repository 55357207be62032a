/*
 * Supplies a message-detail screen's notification view, a vertical list layout manager, an empty
 * List<Object>, a MessageDetailAdapter over that list, and a UserContract.Model backed by
 * UserModel. The single constructor stores the view that provideNotificationView returns and
 * provideLayoutManager reads.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NotificationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MessageDetailAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MessageDetailModule {

    private NotificationContract.View view;

    public MessageDetailModule(NotificationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NotificationContract.View provideNotificationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Typed as RecyclerView.LayoutManager, so injection sites must request that base type. It
        // takes its context from view.getActivity().
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideUserList() {
        // Starts empty and is the List<Object> that provideMessageDetailAdapter receives.
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    MessageDetailAdapter provideMessageDetailAdapter(List<Object> list) {
        return new MessageDetailAdapter(list);
    }

    @ActivityScope
    @Provides
    UserContract.Model provideNotificationModel(UserModel model) {
        // Despite the notification name, returns the injected UserModel as UserContract.Model.
        return model;
    }
}
