/*
 * Fetches the current user's details for the short-link H5 screen and passes them to the view. The
 * request subscribes on the io scheduler, delivers on the Android main thread, and is registered
 * through addDispose. A successful response carrying a user calls updateUserInfo, while a false
 * flag or an HTTP error calls handleException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.HttpException;

@ActivityScope
public class ShortLinkH5Presenter extends BasePresenter<UserContract.Model,UserContract.ShortLinkH5> {

    @Inject
    public ShortLinkH5Presenter(UserContract.Model model, UserContract.ShortLinkH5 shortLinkH5) {
        super(model, shortLinkH5);
    }


    /**
     * 请求获取用户信息
     */
    public void currentUserDetail(){

        addDispose(mModel.currentUserDetail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<User>>() {
                    @Override
                    public void accept(HttpResponse<User> response) throws Exception {
                        if(response.isFlag()){
                            User user = response.getData();
                            // A true flag with null data reaches no view callback, so the screen
                            // is left as it was.
                            if(user!=null) mRootView.updateUserInfo(user);
                        }else{
                            // 获取用户信息出问题
                            mRootView.handleException();

                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:"+throwable.toString());
                        // Only an HttpException reaches the view; any other throwable, such as a
                        // timeout, is printed and then dropped. For HTTP errors both branches
                        // below call the same handleException, so a 401 and a 500 look alike to
                        // the view.
                        if(throwable instanceof HttpException){
                            HttpException httpException = (HttpException)throwable;
                            int code = httpException.response().code();
                            if(code == 401){
                                //登录token过期
                                mRootView.handleException();
                            }else{
                                mRootView.handleException();
                            }
                        }
                    }
                }));


    }

}
