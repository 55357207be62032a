/*
 * Dagger module that exposes one fragment as RecordContract.View and an injected RecordModel as
 * RecordContract.Model. It can be seeded from either a RecordFragment or an OldCarThreadFragment.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarThreadFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.RecordFragment;

import dagger.Provides;

@dagger.Module
public class RecordModule {

    private RecordContract.View view;

    private RecordFragment fragment;


    private OldCarThreadFragment fragment1;

    public RecordModule(RecordFragment view) {
        this.view = view;
        this.fragment=view;
    }


    /**
     * The cast runs here, so an OldCarThreadFragment that does not implement RecordContract.View
     * fails with ClassCastException when the module is built, before any injection.
     */
    public RecordModule(OldCarThreadFragment view) {
        this.fragment1 = view;
        this.view=(RecordContract.View) view;
    }

    @ActivityScope
    @Provides
    RecordContract.View provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    RecordContract.Model provideModel(RecordModel model){
        return model;
    }

}
