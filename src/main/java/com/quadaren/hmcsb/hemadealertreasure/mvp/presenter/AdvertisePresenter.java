/*
 * Sends three model requests on an IO thread and handles the results on the main thread for an
 * advertising view. currentUserDetail pushes the current user to the view or reports a failure;
 * addRedirectionAccessNum and messageTranspondCount send requests whose successful replies are
 * ignored. The first two subscribe with a pair of Consumers and register the returned Disposable
 * through addDispose, while messageTranspondCount uses ErrorHandleSubscriber with the injected
 * mRxErrorHandler and registers the Disposable in onSubscribe.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import retrofit2.HttpException;

@ActivityScope
public class AdvertisePresenter extends BasePresenter<UserContract.Model, UserContract.AdvertiseView> {

    @Inject
    RxErrorHandler mRxErrorHandler;

    @Inject
    public AdvertisePresenter(UserContract.Model model, UserContract.AdvertiseView view) {
        super(model, view);
    }

    public void currentUserDetail() {
        // Subscribing with two Consumers returns the Disposable directly, so it is registered here
        // instead of in an onSubscribe callback.
        addDispose(
            mModel.currentUserDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<HttpResponse<User>>() {
                        @Override
                        public void accept(final HttpResponse<User> responseObj) throws Exception {
                            if (responseObj.isFlag()) {
                                User loginInfo = responseObj.getData();
                                // A success flag with null data leaves the view unchanged and
                                // triggers no error path.
                                if (loginInfo != null) {
                                    mRootView.updateUserInfo(loginInfo);
                                }
                            } else {
                                // A rejected response calls handleException without passing the
                                // server message.
                                mRootView.handleException();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {

                            System.out.println("onError:" + e.toString());
                            // Only an HttpException reaches the view, and every status code, 401
                            // included, ends in handleException; any other throwable, such as a
                            // network failure, is only printed.
                            if (e instanceof HttpException) {
                                if (((HttpException) e).response().code() == 401)
                                    mRootView.handleException();
                                else mRootView.handleException();
                            }

                        }
                    })
        );
    }

    public void addRedirectionAccessNum(String redirectId, int userId) {
        addDispose(
                mModel.addRedirectionAccessNum(redirectId, userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<HttpResponse>() {
                            @Override
                            public void accept(final HttpResponse responseObj) throws Exception {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // A failed count is only printed to standard output and never
                                // reaches the view.
                                System.out.println("onError:" + e.toString());
                            }
                        })
        );
    }

    public void messageTranspondCount(int messageId){
        mModel.messageTranspondCount(messageId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mRxErrorHandler) {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResponse responseObj) {

            }
        });
    }
}
