/*
 * Dagger module for the credit screens: each constructor takes one CreditContract view type and
 * stores it in its field, and the matching provide method returns it. provideUserModel exposes a
 * CreditModel as CreditContract.Model.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CreditModel;

import dagger.Provides;

/**
 * ================================================
 * Dagger Module
 * ================================================
 */
@dagger.Module
public class MyCreditModule {
    private CreditContract.View view;
    private CreditContract.MyCredit myCredit;
    private CreditContract.CreditDetail CreditDetail;
    private CreditContract.CreditList CreditList;
    private CreditContract.CreditRecord CreditRecord;
    /**
     * Each constructor fills exactly one field and leaves the other four views null, so a module
     * built for one screen supplies only that screen's view; asking it for another returns null,
     * which the factories reject with NullPointerException.
     */
    public MyCreditModule(CreditContract.CreditRecord CreditRecord) {
        this.CreditRecord=CreditRecord;
    }

    public MyCreditModule(CreditContract.CreditList CreditList) {
        this.CreditList=CreditList;
    }

    public MyCreditModule(CreditContract.View view) {
        this.view = view;
    }
    public MyCreditModule(CreditContract.MyCredit myCredit) {
        this.myCredit = myCredit;
    }
    public MyCreditModule(CreditContract.CreditDetail CreditDetail) {
        this.CreditDetail = CreditDetail;
    }

    @ActivityScope
    @Provides
   CreditContract.View provideUserView() {
        return view;
    }
    @ActivityScope
    @Provides
    CreditContract.MyCredit provideMyCredit() {
        return myCredit;
    }
    @ActivityScope
    @Provides
    CreditContract.CreditDetail provideCreditDetail(){return CreditDetail;}
    @ActivityScope
    @Provides
    CreditContract.CreditList provideCreditList(){return CreditList;}
    @ActivityScope
    @Provides
    CreditContract.CreditRecord provideCreditRecord(){return CreditRecord;}
    /**
     * This binding does not depend on which constructor built the module, since its CreditModel
     * arrives as an injected parameter.
     */
    @ActivityScope
    @Provides
    CreditContract.Model provideUserModel(CreditModel model) {
        return model;
    }

}
