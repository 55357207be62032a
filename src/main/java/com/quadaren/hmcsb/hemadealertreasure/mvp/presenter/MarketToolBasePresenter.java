/*
 * Drives a UserContract.MarketToolBaseView by requesting messages, cars, totals and token status
 * from the model and turning each response into calls on the view. Every request subscribes on the
 * io scheduler, delivers on the Android main thread and is registered through addDispose. Some
 * queries write into the shared mInfos list: queryCarMessage and queryOnSaleCarList replace its
 * contents unless loadMore is set, while queryMessage only appends. After a change they notify
 * mAdapter or carAdapter. Errors go either to rxErrorHandler through ErrorHandleSubscriber or to
 * local consumers that print them, call handleException2 or ignore them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.HemaApplication;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ConfigInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TotalBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCarAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * The injected fields below are assigned only after the constructor returns, so they are still
 * null inside the constructor and must not be used there.
 */
@ActivityScope
public class MarketToolBasePresenter extends BasePresenter<UserContract.Model, UserContract.MarketToolBaseView> {
    /**
     * Passed to each ErrorHandleSubscriber, which sends stream errors to it instead of to a local
     * error consumer.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    MarketToolAdapter mAdapter;
    /**
     * The one list the query methods fill: queryMessage and queryCarMessage add FunnyText items
     * and queryOnSaleCarList adds Car items, so what it holds depends on which of these queries
     * ran last.
     */
    @Inject
    List<Object> mInfos;
    /**
     * The selectCar name means this adapter comes from a separate binding from an unqualified
     * SelectCarAdapter; only queryOnSaleCarList notifies it.
     */
    @Inject
    @Named("selectCar")
    SelectCarAdapter carAdapter;

    /**
     * Hands the model and view to BasePresenter; the methods below reach them as mModel and
     * mRootView.
     */
    @Inject
    public MarketToolBasePresenter(UserContract.Model model, UserContract.MarketToolBaseView view) {
        super(model, view);
    }

    /**
     * Appends one page of messages to mInfos and never clears it, so a caller that wants a fresh
     * list must clear mInfos itself before calling with start 0.
     */
    public void queryMessage(int start, int size) {

        addDispose(mModel.queryMessage(start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<FunnyText>>>() {
                               @Override
                               public void accept(HttpResponse<List<FunnyText>> listHttpResponse) throws Exception {
                                   // A null response is dropped without any call on the view.
                                   if (listHttpResponse == null) {
                                       return;
                                   }
                                   if (listHttpResponse.isFlag()) {
                                       List<FunnyText> funnyTexts = listHttpResponse.getData();
                                       // A successful response with a null or empty page still
                                       // reports success and redraws, leaving mInfos unchanged.
                                       if (funnyTexts != null && funnyTexts.size() > 0) {
                                           mInfos.addAll(funnyTexts);
                                       }
                                       mRootView.loadDataSuccess();
                                       mAdapter.notifyDataSetChanged();
                                   } else {
                                       // When isFlag is false, the response's own message is
                                       // passed to the view as the failure reason.
                                       mRootView.loadDataFailed(listHttpResponse.getMsg());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   System.out.println("onError:" + throwable.toString());
                                   // A stream error gives the view an empty reason, unlike the
                                   // flag path above, and then handleException2 receives the
                                   // throwable.
                                   mRootView.loadDataFailed("");

                                   handleException2(throwable);
                               }
                           }
                ));
    }

    /**
     * Requests the user's cars with an empty brand filter and reports only how many came back,
     * leaving mInfos untouched; for example a response holding 3 cars calls
     * queryMyCarsListSuccess(3).
     */
    public void queryMyCarsList(final int userId, int status, int start, int pageSize) {
        mModel.queryMyCarsList(userId, status, start, pageSize, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Car>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Subscribing with an observer returns nothing that could be passed to
                        // addDispose, so the Disposable is registered here when the stream starts.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Car>> listHttpResponse) {
                        if (listHttpResponse.isFlag()) {
                            List<Car> cars = listHttpResponse.getData();

                            // A null list counts as zero cars.
                            final int size = cars == null ? 0 : cars.size();
                            mRootView.queryMyCarsListSuccess(size);
                        } else {
                            mRootView.loadDataFailed(listHttpResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads on-sale car messages filtered by brand and series into mInfos and redraws through
     * mAdapter. With loadMore false a response of 5 items leaves exactly those 5 in the list; with
     * loadMore true they are appended after the existing entries.
     */
    public void queryCarMessage(int shareModel, int start, int size, int brandId, int seriesId, boolean loadMore) {
        mModel.queryOnSaleCarMessage(shareModel, start, size, brandId, seriesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<HttpResponse2<FunnyText>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<HttpResponse2<FunnyText>> funnyTextHttpResponse) {
                        if (funnyTextHttpResponse == null) {
                            return;
                        }
                        if (funnyTextHttpResponse.isFlag()) {
                            HttpResponse2<FunnyText> httpResponse2 = funnyTextHttpResponse.getData();
                            // If the inner list is null nothing is added, but success is still
                            // reported and the view redraws, which after a clear shows an empty
                            // list.
                            List<FunnyText> funnyTexts = httpResponse2.getList();
                            // The list is cleared only after a successful response has arrived, so
                            // a failed refresh keeps the old entries.
                            if (!loadMore) {
                                mInfos.clear();
                            }
                            if (funnyTexts != null && funnyTexts.size() > 0) {
                                for (FunnyText funnyText : funnyTexts) {
                                    // Every item from this query gets flag 1 before it enters the
                                    // shared list.
                                    funnyText.setFlag(1);
                                    // Items get a label unless shareModel is 71001.
                                    if (shareModel != 71001) {
                                        funnyText.setShowLabel(true);
                                    }

                                }
                                mInfos.addAll(funnyTexts);
                            }

                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                            // Runs after the adapter is notified, on every successful response,
                            // including empty ones.
                            mRootView.showOrHideRightText();
                        } else {
                            mRootView.loadDataFailed(funnyTextHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super lets rxErrorHandler handle the error first; the view then receives
                        // an empty failure reason.
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    /**
     * Uses the same model call as queryMyCarsList, but with a brand filter, and it keeps the cars
     * themselves: they replace mInfos unless loadMore is set, and carAdapter rather than mAdapter
     * is notified.
     */
    public void queryOnSaleCarList(final int userId, int status, int start, int size, final boolean loadMore, String brandIds) {
        mModel.queryMyCarsList(userId, status, start, size, brandIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Car>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Car>> listHttpResponse) {

                        if (listHttpResponse.isFlag()) {
                            List<Car> cars = listHttpResponse.getData();
                            // As in queryCarMessage, clearing waits for a successful response, so
                            // a failure keeps the earlier cars.
                            if (!loadMore) {
                                mInfos.clear();
                            }
                            if (cars != null && cars.size() > 0) {
                                mInfos.addAll(cars);
                            }
                            mRootView.loadDataSuccess();
                            // Only carAdapter is told about the change here.
                            carAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(listHttpResponse.getMsg());
                        }

                    }
                });
    }

    /**
     * Sends the apply request for a point task; neither the result nor a stream error reaches the
     * view, and errors are only printed.
     */
    public void carPointApply(int pointTaskId) {
        addDispose(mModel.carPointApply(pointTaskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse baseResponse) throws Exception {
                                   if (!baseResponse.isFlag()) {
                                       return;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   System.out.println("onError:" + throwable.toString());
                               }
                           }
                ));
    }

    /**
     * Fetches one car and passes only its status to the view; a null response or a false flag
     * produces no view call.
     */
    public void getCarDetail(int carId) {
        addDispose(mModel.getCarDetail(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Car>>() {
                               @Override
                               public void accept(HttpResponse<Car> carResponse) throws Exception {
                                   if (carResponse == null) {
                                       return;
                                   }
                                   if (carResponse.isFlag()) {
                                       final Car car = carResponse.getData();
                                       mRootView.getCarStatusSuccess(car.getStatus());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   handleException2(throwable);
                               }
                           }
                ));
    }

    /**
     * Fetches the totals for a brand and series and passes the TotalBean to the view unchanged; a
     * false flag produces no view call.
     */
    public void queryOnSaleCarMessageTotal(int brandId, int seriesId) {
        addDispose(mModel.queryOnSaleCarMessageTotal(brandId, seriesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<TotalBean>>() {
                               @Override
                               public void accept(HttpResponse<TotalBean> totalBeanHttpResponse) throws Exception {

                                   if (totalBeanHttpResponse == null) {
                                       return;
                                   }
                                   if (totalBeanHttpResponse.isFlag()) {
                                       TotalBean totalBean = totalBeanHttpResponse.getData();
                                       mRootView.getBrandAndSerielMsgTotalSuccess(totalBean);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   handleException2(throwable);
                               }
                           }
                ));
    }

    /**
     * Passes getData to the view without checking isFlag, so a failed response still reaches
     * queryCarLightConfigSuccess; stream errors are ignored.
     */
    public void queryCarHightLightConfigById(int modelId) {
        addDispose(mModel.queryCarHightLightConfigById(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<ConfigInfo>>>() {
                               @Override
                               public void accept(HttpResponse<List<ConfigInfo>> listHttpResponse) throws Exception {
                                   if (listHttpResponse == null) {
                                       return;
                                   }
                                   List<ConfigInfo> configInfos = listHttpResponse.getData();
                                   mRootView.queryCarLightConfigSuccess(configInfos);
                               }
                           }, new Consumer<Throwable>() {
                               // An error consumer must be supplied, even an empty one, so the
                               // error is consumed here instead of going to RxJava's global error
                               // handler as an unhandled error.
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                               }
                           }
                ));
    }


    /**
     * On success the detail goes to the view; otherwise the response message is shown through
     * showMessage rather than the view's failure callback.
     */
    public void carMessageDetail(int messageId) {
        addDispose(mModel.carMessageDetail(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<FunnyText>>() {
                               @Override
                               public void accept(HttpResponse<FunnyText> infoHttpResponse) throws Exception {
                                   if (infoHttpResponse.isFlag()) {
                                       FunnyText info = infoHttpResponse.getData();
                                       mRootView.carMessagDetailSuccess(info);
                                   } else {
                                       showMessage(infoHttpResponse.getMsg());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   System.out.println("onError:" + throwable.toString());
                                   handleException2(throwable);
                               }
                           }
                ));
    }

    /**
     * Checks whether the saved token is still valid. When the data says it is not, local login
     * state is cleared in this order: the saved token, the user entry in the app component's
     * extras, then two EventBus posts tagged loginOut and user. A false isFlag returns before any
     * of this, so neither the logout nor sharePage happens.
     */
    public void tokenValid(final int eventId) {
        addDispose(mModel.tokenValid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Boolean>>() {
                               @Override
                               public void accept(HttpResponse<Boolean> booleanHttpResponse) throws Exception {
                                   if (!booleanHttpResponse.isFlag()) {
                                       return;
                                   }

                                   final boolean result = booleanHttpResponse.getData();
                                   if (!result) {
                                       // token is no longer valid: clear the local login state
                                       SharedPreferencesUtils.setParam(HemaApplication.getContextObject(), "token", "");
                                       ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity())
                                               .extras()
                                               .remove("user");
                                       EventBus.getDefault().post(true, "loginOut");
                                       // An empty User is posted under the user tag after the
                                       // logout signal.
                                       EventBus.getDefault().post(new User(), "user");
                                   }

                                   // Only eventId 10002 passes the result on, and it does so after
                                   // the logout steps; for example an invalid token with eventId
                                   // 10002 first clears the login state and then calls
                                   // sharePage(false).
                                   if (eventId == 10002) {
                                       mRootView.sharePage(result);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   System.out.println("onError:" + throwable.toString());
                                   handleException2(throwable);
                               }
                           }
                ));
    }

    /**
     * Reports a forward of the message; the response is not used, and the empty error consumer
     * keeps any error from reaching RxJava's global handler.
     */
    public void messageTranspondCount(int messageId) {
        addDispose(mModel.messageTranspondCount(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse baseResponse) throws Exception {
                                   if (!baseResponse.isFlag()) {
                                       return;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                               }
                           }
                ));
    }

    /**
     * Reports a view of the message; onNext ignores the response, and errors go to rxErrorHandler
     * through ErrorHandleSubscriber.
     */
    public void messageBrowseCount(int messageId) {
        mModel.messageBrowseCount(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse baseResponse) {

                    }
                });


    }
}
