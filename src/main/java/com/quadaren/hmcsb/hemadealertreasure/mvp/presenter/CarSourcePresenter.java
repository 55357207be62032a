/*
 * Loads and updates a dealer's car listings and hands the results to a view and two list adapters.
 * Each method takes an observable from the model, runs it on the io scheduler and delivers the
 * result on the Android main thread, so all view and adapter calls happen there. The two list
 * queries share the injected lists mCars, mSourceData and mSelectList: a refresh empties all three
 * and a load-more appends to them, then the matching adapter is notified. Every subscription
 * passes its Disposable to addDispose, and errors go through the injected RxErrorHandler by way of
 * ErrorHandleSubscriber.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.text.TextUtils;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.CarListDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.NewCarListDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarListAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CarSourcePresenter extends BasePresenter<CarContract.Model, CarContract.MyCarSource> {
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * Gets the same items as mSourceData in the same order; both list queries fill it, and a
     * refresh empties it.
     */
    @Inject
    List<Object> mCars;
    /**
     * Filled alongside mCars from each successful page, and emptied on refresh.
     */
    @Inject
    @Named("sourceData")
    List<Object> mSourceData;

    /**
     * Notified only after the old-car list query changes the shared lists.
     */
    @Inject
    CarListAdapter mAdapter;

    /**
     * Notified only after the new-car list query changes the shared lists, which are the same
     * lists the old-car query uses.
     */
    @Inject
    NewCarListAdapter mNewAdapter;

    /**
     * Only ever cleared here, on refresh, so a reload drops every earlier selection before
     * updateSelectNumber runs.
     */
    @Inject
    @Named("selectList")
    List<Object> mSelectList;

    /**
     * The model and view go to BasePresenter, and the methods below reach them as mModel and
     * mRootView; the fields above are still null when this constructor returns.
     */
    @Inject
    public CarSourcePresenter(CarContract.Model model, CarContract.MyCarSource view) {
        super(model, view);
    }
    /**
     * 请求 我的车源列表
     */
    public void queryMyCarsList(int userId, int carStatus, int currentPage, int pageSize, final boolean isLoadMore) {
        // subscribeOn keeps the request off the main thread, and observeOn brings onNext and
        // onError back to it, because they touch the view and adapter.
        mModel.queryMyCarsList(userId, carStatus, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Car>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to the base presenter so that it can track the
                        // running request.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Car>> response) {
                        if (response.isFlag()) {
                            List<Car> list = response.getData();
                            // A null data field counts as an empty page, so the addAll calls below
                            // never see null.
                            int listSize = null == list ? 0 : list.size();
                            // More pages are assumed only when exactly 10 items arrive, whatever
                            // pageSize was: 10 items gives true, while 7 or 0 gives false.
                            boolean hasMore = listSize == 10;
                            // A load-more keeps the existing items and ends the footer. A refresh
                            // stops the refresh indicator and empties all three lists, so the new
                            // page replaces the old one instead of adding to it.
                            if (isLoadMore) {
                                mRootView.endLoadMore(hasMore);
                            } else {
                                mRootView.stopRefresh(hasMore);
                                mCars.clear();
                                mSourceData.clear();
                                mSelectList.clear();
                            }
                            if (listSize > 0) {
                                mSourceData.addAll(list);
                                mCars.addAll(list);
                            }
                            // The lists are filled before the adapter is notified, so it redraws
                            // from the new contents. The select count is updated after a refresh
                            // has cleared mSelectList.
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                            mRootView.updateSelectNumber();
                        } else {
                            // When isFlag is false the shared lists and adapter stay as they were,
                            // and only the server message reaches the view.
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler sees the error first, and then the view is told with
                        // an empty message.
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }
    /**
     * 车源 上下架车辆
     */
    public void modifyCarStatus(final CarListDto dto) {
        mModel.modifyCarStatus(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isFlag()) {
                            String status = dto.getStatus();
                            String carId = dto.getCarId();
                            // A null or empty status with a non-null carId shows the first
                            // message. Any other case, such as status "1", shows the second. Both
                            // cases then call modifyStatusSuccess.
                            if (TextUtils.isEmpty(status) && carId != null) {
                                showMessage("更新成功");
                            } else {
                                showMessage("操作成功");
                            }
                            mRootView.modifyStatusSuccess();
                        } else {
                            // With no onError override here, a failed request reaches only the
                            // RxErrorHandler and the view is not told.
                            mRootView.handleException(response.getMsg());
                        }
                    }
                });
    }


    /**
     * 新车源
     * */
    public void modifyNewCarStatus(final NewCarListDto dto) {
        mModel.modifyNewCarStatus(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isFlag()) {
                            String status = dto.getStatus();
                            String carId = dto.getId();
                            // Same message rule as modifyCarStatus, but the id comes from getId on
                            // the new-car dto.
                            if (TextUtils.isEmpty(status) && carId != null) {
                                showMessage("更新成功");
                            } else {
                                showMessage("操作成功");
                            }
                            mRootView.modifyStatusSuccess();
                        } else {
                            mRootView.handleException(response.getMsg());
                        }
                    }
                });
    }


    /**
     * 新车源  获取车列表
     * */
    public void queryUserNewCarsByStatus(int publish, int currentPage, int pageSize, final boolean isLoadMore,int type) {
        // Same refresh and load-more handling as queryMyCarsList, on the same shared lists, but
        // mNewAdapter is the adapter notified.
        mModel.queryUserNewCarsByStatus(publish, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<NewCar>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<NewCar>> response) {
                        if (response.isFlag()) {
                            List<NewCar> list = response.getData();
                            int listSize = null == list ? 0 : list.size();
                            boolean hasMore = listSize == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(hasMore);
                            } else {
                                mRootView.stopRefresh(hasMore);
                                mCars.clear();
                                mSourceData.clear();
                                mSelectList.clear();
                            }
                            if (listSize > 0) {
                                mSourceData.addAll(list);
                                mCars.addAll(list);
                            }
                            mRootView.loadDataSuccess();
                            mNewAdapter.notifyDataSetChanged();
                            mRootView.updateSelectNumber();
                        } else {
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    public void queryUserNewCarCount()
    {
        mModel.queryUserNewCarCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<CarList>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<CarList> response) {
                        if (response.isFlag()) {
                            // The CarList payload goes to the view unchanged.
                            mRootView.updateCarNumber(response.getData());
                        } else {
                            mRootView.handleException(response.getMsg());
                        }
                    }
                });
    }


    public void carPointApply(int carId) {
        mModel.carPointApply(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is tracked here as in the other requests.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {

                    }
                });
    }


}
