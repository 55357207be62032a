/*
 * Presenter for the new-car filter view that only links the car model to its view through
 * BasePresenter, adding no fields or methods of its own.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;

import javax.inject.Inject;

public class NewCarFilterPresenter extends BasePresenter<CarContract.Model, CarContract.NewCarFilter> {

    @Inject
    public NewCarFilterPresenter(CarContract.Model model, CarContract.NewCarFilter rootView) {
        super(model, rootView);
    }
}
