/*
 * Drives a purchase-request detail screen with three requests keyed by purchase id: loading the
 * detail, cancelling and resubmitting. Each runs on the IO scheduler, reports back on the Android
 * main thread and is handed to addDispose. A response with a false flag shows its message through
 * showMessage. A Retrofit HttpException is turned into an HttpResponse carrying the HTTP status
 * code and message and passed to the view's handleException; other errors are only printed.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The class declares no injected fields, so its factory only calls the constructor.
 */
public class SeekDetailPresenter extends BasePresenter<CarContract.Model,CarContract.SeekDetail>  {

    @Inject
    public SeekDetailPresenter(CarContract.Model model, CarContract.SeekDetail rootView) {
        super(model, rootView);
    }

    public void getCarPurchaseInfoDetail(int purchaseId){

        addDispose(mModel.getCarPurchaseInfoDetail(purchaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<SeekNewCar>>() {
                    @Override
                    public void accept(HttpResponse<SeekNewCar> response) throws Exception {
                        // handleQueryResult runs before the flag check, so the view is told the
                        // query ended on both success and failure. The SeekNewCar data itself is
                        // not passed on here.
                        mRootView.handleQueryResult();
                        if (!response.isFlag()) showMessage(response.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // This is called for every error type, as on the success path, so the view
                        // is not left waiting when the request fails.
                        mRootView.handleQueryResult();
                        System.out.println("onError:" + throwable.toString());
                        if (throwable instanceof HttpException){
                            Response<?> responseBody = ((HttpException) throwable).response();
                            // The first argument is null and the status code becomes a string (a
                            // 404 reply gives "404"). The third argument is empty and the last is
                            // the HTTP reason message.
                            mRootView.handleException(new HttpResponse(null, String.valueOf(responseBody.code()),"",responseBody.message()));
                        }
                    }
                })
        );

    }

    public void cancelCarPurchase(int purchaseId) {

        addDispose(mModel.cancelCarPurchase(purchaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()){
                            // Only a successful response reaches handleCancelResult. A false flag
                            // shows the message instead, and the view's cancel handling is not
                            // called.
                            mRootView.handleCancelResult(response);
                        }else showMessage(response.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Errors other than HttpException, such as a lost connection, are only
                        // printed and the view is not told.
                        if (throwable instanceof HttpException){
                            Response<?> response = ((HttpException) throwable).response();
                            mRootView.handleException(new HttpResponse(null, String.valueOf(response.code()),"",response.message()));
                        }
                    }
                })
        );
    }

    public void resubmitCarPurchase(int purchaseId){
        addDispose(mModel.resubmitCarPurchase(purchaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()){
                            // Same shape as cancelCarPurchase, but success goes to handleReCommit.
                            mRootView.handleReCommit(response);
                        }else showMessage(response.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        if (throwable instanceof HttpException){
                            Response<?> response = ((HttpException) throwable).response();
                            mRootView.handleException(new HttpResponse(null, String.valueOf(response.code()),"",response.message()));
                        }
                    }
                })
        );
    }
}
