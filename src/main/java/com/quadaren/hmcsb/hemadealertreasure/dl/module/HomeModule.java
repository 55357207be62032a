/*
 * Supplies the home screen's Dagger bindings from one view passed in at construction. These
 * bindings are the view itself, two vertical layout managers on its activity, empty lists for
 * home, hot and category items, adapters over those lists, and the common model interface bound to
 * CommonFragmentModel. Each binding is @FragmentScope, so one instance is made per component, and
 * an adapter shares its list with every other injection point of that list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import android.support.v7.widget.LinearLayoutManager;

import com.mellania.mvpbase.di.scope.FragmentScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.HomeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonFragmentModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeCarNewsAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class HomeModule {
    /**
     * getActivity is called on this when a layout manager is built, so it must be non-null by
     * then.
     */
    private HomeContract.View view;

    /**
     * 构建HomeModule时，将View的实现类传进来，这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeContract.View provideCommonView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LinearLayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * The "category" name keeps this manager apart from the unqualified one, because two unnamed
     * LinearLayoutManager bindings would clash.
     */
    @FragmentScope
    @Named("category")
    @Provides
    LinearLayoutManager provideCategoryLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }


    @FragmentScope
    @Provides
    List<Object> provideHomeList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Named("category")
    @Provides
    List<CategoryInfo> provideCategoryList() {
        return new ArrayList<>();
    }


    @FragmentScope
    @Provides
    HomeAdapter provideHomeAdapter(List<Object> list) {
        return new HomeAdapter(list);
    }

    @Named("hotList")
    @FragmentScope
    @Provides
    List<Object> provideHotList() {
        return new ArrayList<>();
    }


    @FragmentScope
    @Provides
    HomeCarNewsAdapter provideCategoryAdapter(@Named("category") List<CategoryInfo> list) {
        return new HomeCarNewsAdapter(list);
    }

    @FragmentScope
    @Provides
    CommonContract.Model provideCommonModel(CommonFragmentModel model) {
        return model;
    }

}
