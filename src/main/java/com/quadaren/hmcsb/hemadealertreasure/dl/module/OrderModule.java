/*
 * Supplies the order screen's dependencies to Dagger: the order view, the host Activity or
 * OrdersFragment under the names "activity" and "fragment", and the order model. The constructor
 * used decides which host field is set; the other stays null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.app.Activity;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.OrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.OrderModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OrdersFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class OrderModule {

    private OrdersFragment fragment;
    private Activity activity;
    private OrderContract.View view;

    /**
     * Casts the Activity to the view contract, so an Activity not implementing OrderContract.View
     * throws ClassCastException here; fragment stays null.
     */
    public OrderModule(Activity activity){
        view = (OrderContract.View) activity;
        this.activity = activity;
    }

    /**
     * The fragment serves as both the view and the named fragment; activity stays null.
     */
    public OrderModule(OrdersFragment ordersFragment){
        view = ordersFragment;
        this.fragment = ordersFragment;
    }

    @ActivityScope
    @Provides
    OrderContract.View provideOrderView(){return view;}

    @Provides
    @Named("activity")
    public Activity provideActivity(){return activity;}

    @Provides
    @Named("fragment")
    public OrdersFragment provideFragment(){return fragment;}

    @ActivityScope
    @Provides
    OrderContract.Model provideOrderModel(OrderModel model){
        return model;
    }
}
