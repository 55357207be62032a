/*
 * Supplies the objects a market-tool screen is built from: its view, two layout managers, an empty
 * list, two adapters built over that list, and the user model. Each constructor fills only one of
 * view or baseView and leaves the other null. Which provider methods can run therefore depends on
 * the constructor used: the MarketTool constructor serves provideUserView and
 * provideLayoutManager, and the MarketToolBaseView constructor serves provideLayoutManager2 and
 * provideUserView2.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class MarketToolModule {

    /**
     * Set only by the MarketTool constructor; provideUserView returns it and provideLayoutManager
     * reads its activity.
     */
    private UserContract.MarketTool view;

    /**
     * Set only by the MarketToolBaseView constructor; provideUserView2 returns it and
     * provideLayoutManager2 reads its activity.
     */
    private UserContract.MarketToolBaseView baseView;

    public MarketToolModule(UserContract.MarketTool view) {
        this.view = view;
    }

    public MarketToolModule(UserContract.MarketToolBaseView view) {
        this.baseView = view;
    }

    @ActivityScope
    @Provides
    UserContract.MarketTool provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GridLayoutManager provideLayoutManager() {
        // Calls view.getActivity(), so the module must come from the MarketTool constructor. The
        // grid has 12 spans per row, so an item with span size 3 fills a quarter of a row and one
        // with span size 6 fills half.
        return new GridLayoutManager(view.getActivity(), 12);
    }


    @ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager2() {
        // Calls baseView.getActivity(), so the module must come from the MarketToolBaseView
        // constructor.
        return new LinearLayoutManager(baseView.getActivity());
    }

    @ActivityScope
    @Provides
    List<Object> provideAccountList() {
        // Starts empty; both adapters below request this List<Object> binding.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    MarketToolAdapter provideMarketToolAdapter(List<Object> list) {
        return new MarketToolAdapter(list);
    }

    @ActivityScope
    @Provides
    @Named("selectCar")
    SelectCarAdapter provideSelectCarAdapter(List<Object> list) {
        return new SelectCarAdapter(list);
    }

    @ActivityScope
    @Provides
    UserContract.MarketToolBaseView provideUserView2() {
        return baseView;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        // Exposes the concrete UserModel through the UserContract.Model interface, so UserModel
        // must itself be obtainable from the graph.
        return model;
    }


}
