/*
 * Supplies a message page's view, a vertical list layout manager, an empty Notification list, a
 * NotificationAdapter over that list, and the user model. The single constructor stores the
 * MessagePage view, which provideNotificationView returns and provideLayoutManager uses for its
 * context.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NotificationAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MessageModule {

    private UserContract.MessagePage view;

    public MessageModule(UserContract.MessagePage view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.MessagePage provideNotificationView() {
        // Despite the notification name, returns the UserContract.MessagePage given to the
        // constructor.
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Declared as RecyclerView.LayoutManager, so injection sites must request the base type.
        // The one-argument LinearLayoutManager constructor lays items out vertically.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    List<Notification> provideUserList() {
        // Starts empty; provideNotificationAdapter requests this List<Notification> binding.
        return new ArrayList<>();
    }


    @ActivityScope
    @Provides
    NotificationAdapter provideNotificationAdapter(List<Notification> list) {
        return new NotificationAdapter(list);
    }

    @ActivityScope
    @Provides
    UserContract.Model provideNotificationModel(UserModel model) {
        // Returns the injected UserModel as UserContract.Model, so UserModel must itself be
        // obtainable from the graph.
        return model;
    }
}
