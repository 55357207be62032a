/*
 * Drives the splash screen's requests on the user model: an opening advertisement, a visit record
 * and a login check. Each request subscribes on the io scheduler and delivers on the Android main
 * thread. tokenValid chains into currentUserDetail only when the server answers with Boolean true.
 * A login check therefore ends in updateUserInfo, loginInvalid or loginException, or in no view
 * call when a successful user response has null data. rxErrorHandler is set after construction and
 * is read only by queryCoopenActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import retrofit2.HttpException;

@ActivityScope
public class SplashPresenter extends BasePresenter<UserContract.Model,CommonContract.SplashView> {

    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SplashPresenter(UserContract.Model model, CommonContract.SplashView splashView) {
        super(model, splashView);
    }

    /**
     * 请求广告数据
     */
    public void queryCoopenActivity() {
        mModel.queryCoopenActivity().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Banner>>>(rxErrorHandler) {

                    @Override
                    public void onNext(HttpResponse<List<Banner>> response) {
                        if (response.isFlag()){
                            List<Banner> list = response.getData();
                            // Logs the list size and treats null as 0, so a response of three
                            // banners logs list3.
                            LogUtils.debugInfo("list"+(list == null ? 0 : list.size()));
                            // For example, a true flag with three banners shows the one at index
                            // 0. A null or empty list reports loadAdvertiseFailed, the same as a
                            // false flag.
                            if (list!=null&&list.size()>0){
                                //只取列表中的某一条广告
                                Banner banner = list.get(0);
                                mRootView.loadAdvertiseSuccess(banner);
                            }else{
                                mRootView.loadAdvertiseFailed();
                            }
                        }else{
                            mRootView.loadAdvertiseFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadAdvertiseFailed();
                    }
                });
    }

    /**
     * Passes pointResponse and userId to the model's saveAppVisitInfo request. The response
     * content is ignored apart from logging pointResponse, and errors are printed without reaching
     * the view. pointResponse is final so the anonymous consumer can read it.
     */
    public void saveAppVisitInfo(final PointResponse pointResponse, int userId){

        addDispose(mModel.saveAppVisitInfo(pointResponse,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        LogUtils.debugInfo("埋点数据："+pointResponse);
                        System.out.println("debug508 埋点数据："+pointResponse);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:"+throwable.toString());
                    }
                }));
    }

    /**
     * Calls the model's tokenValid request. The view is told loginInvalid unless the flag is true
     * and the data is Boolean true, in which case currentUserDetail starts. For example, null data
     * or a String "true" fails the instanceof check and leads to loginInvalid.
     */
    public void tokenValid(){
        addDispose(mModel.tokenValid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        //token有效时获取用户信息
                        if (response.isFlag()){
                            Object o = response.getData();
                            if (o instanceof Boolean && (Boolean)o){
                                currentUserDetail();
                                // Returning here stops the fall-through to loginInvalid below once
                                // the user request has started.
                                return;
                            }
                        }
                        mRootView.loginInvalid();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure of the check itself, whether network or HTTP, is treated as
                        // an invalid login.
                        mRootView.loginInvalid();
                    }
                }));
    }

    /**
     * 请求获取用户信息
     */
    public void currentUserDetail(){

        // On success the view gets updateUserInfo, and a false flag reports loginInvalid. A true
        // flag with null data leaves the view with no callback.
        addDispose(mModel.currentUserDetail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<User>>() {
                    @Override
                    public void accept(HttpResponse<User> response) throws Exception {
                        if(response.isFlag()){
                            User user = response.getData();
                            if(user!=null) mRootView.updateUserInfo(user);
                        }else{
                            // 获取用户信息出问题
                            mRootView.loginInvalid();

                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:"+throwable.toString());
                        // A 401 means the token expired, so it is reported as an invalid login;
                        // other status codes and non-HTTP errors such as timeouts become a login
                        // exception.
                        if(throwable instanceof HttpException && ((HttpException) throwable).code() == 401){
                            //登录token过期
                            mRootView.loginInvalid();
                        }else{
                            mRootView.loginException();
                        }
                    }
                }));


    }
}
