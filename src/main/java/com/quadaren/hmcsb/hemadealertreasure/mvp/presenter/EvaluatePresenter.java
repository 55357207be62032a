/*
 * Loads the province and city list for the valuation screen. queryProvinceCity sends the model
 * request on an IO thread and delivers the reply on the main thread. The subscription is
 * registered with addDispose.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class EvaluatePresenter extends BasePresenter<CarContract.Model, CarContract.EvaluateView> {

    @Inject
    public EvaluatePresenter(CarContract.Model model, CarContract.EvaluateView view) {
        super(model, view);
    }

    public void queryProvinceCity() {
        addDispose(mModel.queryProvinceCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Province>>>() {
                    @Override
                    public void accept(HttpResponse<List<Province>> httpResponse) throws Exception {
                        // A null reply is ignored. A flagged reply passes its data list to
                        // updateCityList as it is, which may be null. An unflagged reply shows a
                        // fixed failure message.
                        if (httpResponse == null) {
                            return;
                        }

                        if (httpResponse.isFlag()) {
                            List<Province> provinceList = httpResponse.getData();
                            mRootView.updateCityList(provinceList);
                        } else {
                            showMessage("获取城市失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Request errors are only printed, so the view gets neither a message nor
                        // an update.
                        System.out.println("onError:" + e.toString());
                    }
                }));
    }
}
