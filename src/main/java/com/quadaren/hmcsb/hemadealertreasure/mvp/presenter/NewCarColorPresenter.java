/*
 * Presenter for the vehicle colour screen that only holds its model, view, adapter and row list.
 * It has no methods beyond the constructor, so nothing here fills mInfos or notifies mAdapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarColorAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 车辆颜色 Presenter
 */
public class NewCarColorPresenter extends BasePresenter<CarContract.Model, CarContract.NewCarColor> {
    @Inject
    NewCarColorAdapter mAdapter;
    @Inject
    List<Object> mInfos;

    @Inject
    public NewCarColorPresenter(CarContract.Model model, CarContract.NewCarColor view) {
        super(model, view);
    }
}
