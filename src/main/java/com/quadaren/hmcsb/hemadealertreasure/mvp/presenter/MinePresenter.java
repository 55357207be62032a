/*
 * Drives the account screen. Each public method starts one request on the inherited model, runs it
 * on the RxJava IO scheduler, moves the result to the Android main thread and forwards the payload
 * to a matching callback on the MineContract view. A response whose isFlag() is false mostly leads
 * to the server message being shown through showMessage, and stream errors are mostly printed to
 * standard output. The methods share no state besides the model and the view, so they can be
 * called in any order. When several are started together, their results reach the view in whatever
 * order the requests finish.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.MineContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BalanceInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Credit;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunOpenStatus;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Payment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.HttpException;

public class MinePresenter extends BasePresenter<CommonContract.Model, MineContract.View> {

    /**
     * Constructor used by MinePresenter_Factory. The model and view are handed to BasePresenter,
     * and the methods reach them as mModel and mRootView.
     */
    @Inject
    public MinePresenter(CommonContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户资料
     */
    public void currentUserDetail() {
        // subscribeOn puts the network call on the IO pool. observeOn moves both consumers onto
        // the main thread, so the view callbacks below may touch widgets directly.
        Disposable dis = mModel.currentUserDetail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<User>>() {
                    @Override
                    public void accept(HttpResponse<User> response) throws Exception {
                        // A false flag means the server answered but rejected the request. The
                        // message is shown, and the whole response also goes to handleException so
                        // the view can react to its contents.
                        if (response.isFlag()) {
                            mRootView.updateUserInfo(response.getData());
                        } else {
                            MinePresenter.this.showMessage(response.getMsg());
                            mRootView.handleException(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Only HttpException is inspected. Any other error, such as a connection
                        // failure, is printed and nothing else happens.
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            String errMessage = httpException.response().message();
                            int errCode = httpException.response().code();
                            // A 401 is wrapped in an HttpResponse that carries the status code as
                            // a string ("401") and the HTTP message. This gives handleException
                            // the same type it receives for server-side rejections. Any other HTTP
                            // status is printed only.
                            if (errCode == 401) {
                                mRootView.handleException(new HttpResponse(null, String.valueOf(errCode), "-1", errMessage));

                            }
                        }
                    }
                });
        // Hands the subscription to the inherited addDispose. Every other method in this class
        // ends with the same step.
        addDispose(dis);
    }

    /**
     * 获取用户资质
     */
    public void queryUserCredit() {
        Disposable dis = mModel.queryUserCredit().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Credit>>() {
                    @Override
                    public void accept(HttpResponse<Credit> response) throws Exception {
                        if (response.isFlag()) {
                            mRootView.updateUserCreditInfo(response.getData());
                        } else {
                            // Unlike currentUserDetail, a rejection goes only to handleException
                            // with no message shown, and stream errors never reach the view.
                            mRootView.handleException(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(dis);
    }

    /**
     * 修改用户头像
     */
    public void modifyHeadImg(final String headUrl) {
        // headUrl is final so that the anonymous consumer can capture it. On success the view
        // receives the URL that was sent, not a value read from the response.
        Disposable dis = mModel.modifyHeadImg(headUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            mRootView.setUserHead(headUrl);
                            showMessage("修改成功");
                        } else {
                            MinePresenter.this.showMessage(response.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(dis);
    }

    /**
     * 获取钱包开关状态
     */
    public void getWalletFunOpenStatus() {
        Disposable dis = mModel.getWalletFunOpenStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {

                            // The raw HttpResponse leaves the data untyped, so it is cast to
                            // Boolean. A payload of another type throws ClassCastException inside
                            // this consumer, and RxJava then routes that exception to the error
                            // consumer below.
                            mRootView.handWalletMenu((Boolean) response.getData());
                        } else {
                            MinePresenter.this.showMessage(response.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(dis);
    }

    /**
     * 获取支付密码状态
     */
    public void checkPayPasswordStatus() {
        Disposable dis = mModel.checkPayPasswordStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Payment>>() {
                    @Override
                    public void accept(HttpResponse<Payment> response) throws Exception {
                        if (response.isFlag()) {
                            // A successful response with null data does not call the view at all.
                            if (response.getData() != null) {
                                mRootView.handlePayPassword((response.getData().isPayPasswordStatus()));
                            }
                        } else {
                            MinePresenter.this.showMessage(response.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(dis);
    }


    public void isTokenValid() {
        Disposable dis = mModel.tokenValid().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        // The view is routed on any emitted response whatever its flag, so even a
                        // response with isFlag() false calls intoRoutePage. Only a stream error,
                        // such as an HttpException, skips it.
                        mRootView.intoRoutePage();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(dis);
    }


    public void queryFunOpenStatus() {
        Disposable dis = mModel.queryFunOpenStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<FunOpenStatus>>() {
                    @Override
                    public void accept(HttpResponse<FunOpenStatus> response) throws Exception {
                        if (response.isFlag()) {
                            FunOpenStatus funOpenStatus = response.getData();
                            // As in checkPayPasswordStatus, null data on success is skipped
                            // without calling the view.
                            if (null != funOpenStatus) {
                                mRootView.handBorrowMenu(funOpenStatus);
                            }
                        } else {
                            MinePresenter.this.showMessage(response.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(dis);
    }

    public void queryUserSecondCarCount() {
        Disposable dis = mModel.queryUserSecondCarCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<CarList>>() {
                    @Override
                    public void accept(HttpResponse<CarList> response) throws Exception {
                        if (response.isFlag()) {
                            // Unlike the two methods above there is no null check: updateOldCar
                            // receives whatever getData returns, null included.
                            mRootView.updateOldCar(response.getData());
                        } else {
                            MinePresenter.this.showMessage(response.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(dis);
    }

    public void queryUserNewCarCount() {
        Disposable dis = mModel.queryUserNewCarCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<CarList>>() {
                    @Override
                    public void accept(HttpResponse<CarList> response) throws Exception {
                        if (response.isFlag()) {
                            // Same pattern as queryUserSecondCarCount: the data, possibly null, is
                            // passed to updateNewCar.
                            mRootView.updateNewCar(response.getData());
                        } else {
                            MinePresenter.this.showMessage(response.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(dis);
    }

    public void getUserBaseStatInfo() {
        Disposable dis = mModel.getUserBaseStatInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<BalanceInfo>>() {
                    @Override
                    public void accept(HttpResponse<BalanceInfo> response) throws Exception {
                        if (response.isFlag()) {
                            // On success the BalanceInfo payload, possibly null, goes to
                            // updateBalanceInfo without a check.
                            mRootView.updateBalanceInfo(response.getData());
                        } else {
                            MinePresenter.this.showMessage(response.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(dis);
    }


    /**
     * 记录每日任务openAPP
     */
    public void openApp() {
        Disposable dis = mModel.openApp().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {

                        // Only writes a debug log tagged with the inherited TAG. The flag is not
                        // checked, so any emitted response, rejected or not, produces this log
                        // line.
                        LogUtils.debugInfo("logOpenAppAction", "记录每日任务openAPP接口调用成功" + TAG);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                });
        addDispose(dis);
    }


}
