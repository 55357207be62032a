/*
 * Loads one page of cars for a userId and carStatus from the model on an IO thread. On the main
 * thread it either replaces or extends mCars, then notifies the view and the adapter. The caller's
 * isLoadMore flag decides whether mCars is cleared first. Each subscription is passed to the base
 * presenter through addDispose.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SelectCarPresenter extends BasePresenter<CarContract.Model,CarContract.SelectCar> {

    /**
     * ErrorHandleSubscriber is built with this handler, so it must be injected before
     * queryMyCarsList is first called.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    List<Object> mCars;

    @Inject
    SelectCarAdapter mAdapter;


    @Inject
    public SelectCarPresenter(CarContract.Model model, CarContract.SelectCar view) {
        super(model, view);
    }

    public void queryMyCarsList(int userId, int carStatus, int start, int pageSize,final boolean isLoadMore){
        // The request runs on Schedulers.io() and results arrive on the Android main thread.
        // onNext needs the main thread because it calls the view and the adapter.
        mModel.queryMyCarsList(userId,carStatus,start,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Car>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Car>> listHttpResponse) {
                        if (listHttpResponse.isFlag()){
                            List<Car> list = listHttpResponse.getData();
                            int size = list == null ? 0 : list.size();
                            // Only a full page of 10 suggests there may be more, e.g. 10 items
                            // allows another load while 7 ends paging; a different pageSize
                            // would not change this check.
                            final  boolean mightHaveMore = size == 10;
                            // A refresh clears mCars before adding, so it replaces the list; a
                            // load-more keeps the list and appends. For example, with 10 cars
                            // shown, a refresh returning 7 leaves 7, while a load-more returning 7
                            // leaves 17. Null data counts as size 0, so a refresh then leaves
                            // mCars empty.
                            if(isLoadMore){
                                mRootView.endLoadMore(mightHaveMore);
                            }else {
                                mRootView.stopRefresh(mightHaveMore);
                                mCars.clear();
                            }
                            if(size > 0)
                                mCars.addAll(list);
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                        }else {
                            mRootView.loadDataFailed(listHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to rxErrorHandler. On this path the view
                        // gets only loadDataFailed; neither stopRefresh nor endLoadMore is called.
                        super.onError(e);
                        mRootView.loadDataFailed("");
                    }
                });
    }


}
