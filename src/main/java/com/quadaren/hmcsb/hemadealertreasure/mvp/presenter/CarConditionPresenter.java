/*
 * Pairs CarContract.Model with a CarListContract.View and adds no behaviour of its own; everything
 * it offers comes from BasePresenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarListContract;

import javax.inject.Inject;

public class CarConditionPresenter extends BasePresenter<CarContract.Model, CarListContract.View> {

    @Inject
    public CarConditionPresenter(CarContract.Model model, CarListContract.View rootView) {
        super(model, rootView);
    }

}
