/*
 * Base screen for the car sync flow: it injects its SynchronousPresenter through a Dagger
 * component, closes itself on a back tap, and answers presenter callbacks, most of which are empty
 * for subclasses to override. When the car relation lookup succeeds, it keeps the result in data
 * and asks the presenter to sync synchronousCar to the outside service. A failed operation and
 * destroy both close the loading dialog in mCommitDialog. A subclass sets synchronousCar and opens
 * the dialog before sending requests.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mellania.mvpbase.base.BaseActivity;
import com.mellania.mvpbase.di.component.AppComponent;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.WeiboDialogUtils;
import com.quadaren.hmcsb.hemadealertreasure.dl.component.DaggerSynchronousComponent;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SynchronousModule;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SynchchronousContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBindAccountBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarRelyOnInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CopyCarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SynchronousPresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SynchronousBaseActivity extends BaseActivity<SynchronousPresenter> implements SynchchronousContract.View {

    /**
     * Loading dialog opened by a subclass before a presenter request; closed on relation-info
     * success, on operateFailed and in onDestroy.
     */
    public Dialog mCommitDialog;

    /**
     * Car being synced, filled in by a subclass and passed together with the relation info to the
     * presenter's sync call.
     */
    public Car synchronousCar;

    public CarRelyOnInfo data = new CarRelyOnInfo();
    public ArrayList<String> imageList = new ArrayList<>();
    public HashMap<Integer, String> hxImageMap = new HashMap<>();
    /**
     * Formats with exactly two decimals, e.g. 12.5 becomes "12.50".
     */
    public DecimalFormat df = new DecimalFormat("0.00");

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module gets this activity as the contract view, and inject then fills mPresenter,
        // which the callbacks below use.
        DaggerSynchronousComponent
                .builder()
                .appComponent(appComponent)
                .synchronousModule(new SynchronousModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Subclasses return their own layout id instead, as SynchronousManageActivity does.
        return R.layout.activity_car_synchronous;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


    }

    public void onClick(View view) {

        int i = view.getId();

        // Only the back icon is handled; taps from any other view id do nothing.
        if (i == R.id.iv_back) {

            finish();

        }
    }

    @Override
    public void queryCarSyncListSuccess(List<Car> list) {

    }

    @Override
    public void queryCarSyncListFailed() {

    }

    @Override
    public void operateSuccess() {

    }

    @Override
    public void queryCarRelInfoSuccess(CarRelyOnInfo carRelyOnInfo) {
        // The dialog is closed before the null check, so a null result still ends the loading
        // state.
        WeiboDialogUtils.closeDialog(mCommitDialog);
        if (carRelyOnInfo == null) return;
        data = carRelyOnInfo;
        // Chains the next request: the relation info just received goes with the car to the
        // presenter's sync call, and data keeps the last non-null result.
        mPresenter.synCarToThreeService(carRelyOnInfo, synchronousCar);
    }

    @Override
    public void copyCarSuccess(CopyCarParamsBean copyCarParamsBean) {

    }

    @Override
    public void queryCarBindAccountListSuccess(List<CarBindAccountBean> list) {

    }

    @Override
    public void relieceCarBindAccountSuccess() {

    }

    @Override
    public void operateFailed() {
        WeiboDialogUtils.closeDialog(mCommitDialog);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing here keeps the dialog from outliving the activity's window.
        WeiboDialogUtils.closeDialog(mCommitDialog);
    }
}
