/*
 * Presenter that asks the model for car-move results matching a QueryCarMoveParamsBean and passes
 * them to its view. The request runs on the io scheduler, its result is handled on the Android
 * main thread, and the subscription is registered through addDispose. A successful response goes
 * to the view. A response with a negative flag shows its message as a short toast. A thrown error
 * is only logged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.ToastUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryLimitMoveCityContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarMoveBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryCarMoveParamsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class QueryLimitMoveCityPresenter extends BasePresenter<QueryLimitMoveCityContract.Model, QueryLimitMoveCityContract.View> {


    @Inject
    public QueryLimitMoveCityPresenter(QueryLimitMoveCityContract.Model model, QueryLimitMoveCityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The parameter bean is passed to the model unchanged; any validation is left to the model or
     * the caller.
     */
    public void queryCarMove(QueryCarMoveParamsBean queryCarMoveParamsBean) {
        addDispose(mModel.queryCarMove(queryCarMoveParamsBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HttpResponse<List<CarMoveBean>>>() {
                    @Override
                    public void accept(HttpResponse<List<CarMoveBean>> response) throws Exception {
                        // Drops the result when the view has already been released, so neither the
                        // view nor the toast is touched.
                        if (mRootView == null) return;
                        if (response.isFlag()) {
                            // The list is passed on as received, including null or empty data.
                            mRootView.getCarMoveDetailSuccess(response.getData());
                        } else {
                            // 出现异常拿到异常说明
                            ToastUtils.showShort(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView == null) return;
                        // Only the message is logged; the view gets no callback, so it is not told
                        // that the query failed.
                        LogUtils.debugInfo(throwable.getMessage());
                        // 出现异常拿到异常说明
                    }
                }));
    }
}
