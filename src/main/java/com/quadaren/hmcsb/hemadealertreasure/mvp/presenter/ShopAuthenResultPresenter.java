/*
 * Loads the current user's details for the shop authentication result screen and hands them to the
 * view. The model's request subscribes on the io scheduler and delivers on the Android main
 * thread. A response whose flag is false is shown as an error with the server's message. The
 * rxErrorHandler field is set by field injection after the constructor runs, so it is null until
 * then, and currentUserDetail must not be called before injection finishes.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShopAuthenResultPresenter extends BasePresenter<UserContract.Model,UserContract.ShopAuthenResult> {

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public ShopAuthenResultPresenter(UserContract.Model model, UserContract.ShopAuthenResult shopAuthenResult) {
        super(model, shopAuthenResult);
    }

    /**
     * 获取我的信息
     */
    public void currentUserDetail(){
        mModel.currentUserDetail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<User>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with addDispose so the presenter tracks it
                        // alongside its other requests.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<User> response) {
                        if(response.isFlag()){
                            mRootView.setUserInfo(response.getData());
                        }else{
                            mRootView.handleException(response.getMsg());
                        }
                    }

                });
    }
}
