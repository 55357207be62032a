/*
 * Loads the current user's details and changes the user's head image through the injected model.
 * Each request runs on the IO scheduler and delivers its result on the Android main thread. A
 * response whose flag is set updates the view; otherwise its message is shown or passed on as a
 * failure. Both subscriptions are handed to addDispose. The RxErrorHandler arrives by field
 * injection after construction, so currentUserDetail depends on that injection having run.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.personInfo;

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

@ActivityScope
public class PersonInfoPresenter extends BasePresenter<UserContract.Model, UserContract.PersonInfo> {
    /**
     * Set by PersonInfoPresenter_MembersInjector after the constructor returns, so it is still
     * null inside the constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public PersonInfoPresenter(UserContract.Model model, UserContract.PersonInfo view) {
        super(model, view);
    }


    /**
     * The view is given the same headUrl that was sent, captured as final for the callback, rather
     * than a value read from the response.
     */
    public void modifyHeadImg(final String headUrl) {
        addDispose(mModel.modifyHeadImg(headUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse response) throws Exception {

                                   if (response.isFlag()) {
                                       mRootView.updateUserHead(headUrl);
                                       showMessage("修改成功");
                                   } else {
                                       showMessage(response.getMsg());

                                   }
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                // Failures of this request only reach standard output; the view
                                // gets no callback and no message.
                                System.out.println("onError:" + throwable.toString());
                            }
                        }));
    }

    public void currentUserDetail() {
        mModel.currentUserDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<User>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // subscribe with an Observer returns nothing, so the Disposable is
                        // registered here instead of from a return value.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<User> httpResponse) {
                        if (httpResponse.isFlag()) {
                            mRootView.updateUserInfo(httpResponse.getData());
                        } else {
                            mRootView.loadDataFailed(httpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler processes the error first. The view is then told with
                        // an empty message, unlike a failed flag, which carries the server's text.
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }
}
