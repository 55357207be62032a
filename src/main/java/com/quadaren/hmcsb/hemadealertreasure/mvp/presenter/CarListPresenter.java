/*
 * Handles car status changes and car counts for a view typed as CarContract.MyCarSource, with
 * separate requests for used cars (CarListDto) and new cars (NewCarListDto). Each method
 * subscribes to one model call on the io scheduler, observes it on the Android main thread and
 * registers it with addDispose. A flagged status change shows a success text and then calls
 * modifyStatusSuccess. Both count queries report a CarList through updateCarNumber, so the view
 * cannot tell from the callback which query answered. Unflagged responses show the server's
 * message, and stream errors are only printed or logged.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.CarListDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.NewCarListDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CarListPresenter extends BasePresenter<CarContract.Model, CarContract.MyCarSource> {

    @Inject
    public CarListPresenter(CarContract.Model model, CarContract.MyCarSource rootView) {
        super(model, rootView);
    }

    /**
     * 方法描述：用户修改二手车 车辆状态
     *
     * @param carList
     */
    public void modifyCarStatus(CarListDto carList) {
        // The success text is shown before modifyStatusSuccess is called. An unflagged response
        // shows getMsg() unchanged and does not call the view. A stream error reaches neither the
        // user nor the view.
        addDispose(mModel.modifyCarStatus(carList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse>() {
                            @Override
                            public void accept(HttpResponse dta) throws Exception {
                                if (dta.isFlag()) {
                                    // 执行业务处理
                                    showMessage("修改成功");
                                    mRootView.modifyStatusSuccess();
                                } else {
                                    showMessage(dta.getMsg());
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
     * 方法描述：修改用户新车状态信息
     *
     * @param carList
     */
    public void modifyNewCarStatus(NewCarListDto carList) {
        // Same flow as modifyCarStatus, but with NewCarListDto and the model's new-car method;
        // both end in the same modifyStatusSuccess callback.
        addDispose(mModel.modifyNewCarStatus(carList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse>() {
                            @Override
                            public void accept(HttpResponse dta) throws Exception {
                                if (dta.isFlag()) {
                                    // 执行业务处理
                                    showMessage("修改成功");
                                    mRootView.modifyStatusSuccess();
                                } else {
                                    showMessage(dta.getMsg());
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

    // 查询用户新车总数
    public void queryUserNewCarCount() {
        // Feeds the same updateCarNumber callback as queryUserCarCount. If both are started
        // together, whichever answers last sets the value the view ends up showing.
        addDispose(mModel.queryUserNewCarCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse<CarList>>() {
                            @Override
                            public void accept(HttpResponse<CarList> dta) throws Exception {
                                if (dta.isFlag()) {
                                    // 执行业务处理
                                    mRootView.updateCarNumber(dta.getData());
                                } else {
                                    showMessage(dta.getMsg());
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

    // 查询用户二手车总数
    public void queryUserCarCount() {
        addDispose(mModel.queryUserCarCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse<CarList>>() {
                            @Override
                            public void accept(HttpResponse<CarList> dta) throws Exception {
                                if (dta.isFlag()) {
                                    // 执行业务处理
                                    mRootView.updateCarNumber(dta.getData());
                                } else {
                                    showMessage(dta.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                System.out.println("onError:" + throwable.toString());
                                // The only error handler in this class that also writes through
                                // LogUtils.debugInfo besides printing to standard output.
                                LogUtils.debugInfo("获取用户车辆数量失败：" + throwable.toString());
                            }
                        }
                ));
    }

}
