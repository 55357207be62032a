/*
 * Checks the stored login token, loads the current user for a routing view, and sends visit and
 * link-access statistics, all through the UserContract model with requests on the io scheduler and
 * replies on the main thread. tokenValid starts a chain: a reply with its flag set and data equal
 * to Boolean true leads to currentUserDetail, and any other outcome calls loginInvalid.
 * currentUserDetail then either passes the user to updateUserInfo or reports loginInvalid or
 * loginException. The three statistics calls ignore their replies and only print errors. No
 * callback checks mRootView for null, so the view must still be attached when any reply arrives.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PointResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.HttpException;

@ActivityScope
public class RoutePresenter extends BasePresenter<UserContract.Model, UserContract.RouteView> {

    @Inject
    public RoutePresenter(UserContract.Model model, UserContract.RouteView rootView) {
        super(model, rootView);
    }

    /**
     * Loads the current user's details. If the flag is set and the data is not null, the view is
     * updated. If the flag is set but the data is null, nothing happens. If the flag is cleared,
     * the login counts as invalid.
     */
    public void currentUserDetail() {

        Disposable disposable = mModel.currentUserDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<User>>() {
                    @Override
                    public void accept(HttpResponse<User> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            User user = httpResponse.getData();
                            if (user != null) {
                                mRootView.updateUserInfo(user);
                            }
                        } else {
                            mRootView.loginInvalid();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // For HTTP errors, 401 means the login is invalid and any other code is a
                        // login exception. Network and parse errors are also a login exception.
                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
                            mRootView.loginInvalid();
                        } else {
                            mRootView.loginException();
                        }
                    }
                });
        addDispose(disposable);
    }

    /**
     * 更新跳转访问链接的统计
     */
    public void addRedirectionAccessNum(String redirectionId, int userId) {
        // This is fire-and-forget: success does nothing and an error is only printed, so the view
        // is never told the outcome.
        Disposable disposable = mModel.addRedirectionAccessNum(redirectionId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        //memo  不需要做处理,只做统计就可以


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());

                    }
                });
        addDispose(disposable);
    }

    /**
     * 保存App的埋点数据
     */
    public void saveAppVisitInfo(final PointResponse pointResponse, int userId) {
        // pointResponse is final so that the success callback can log it, while userId is only
        // passed through to the model.
        Disposable disposable = mModel.saveAppVisitInfo(pointResponse, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        //memo  不需要做处理,只做统计就可以
                        LogUtils.debugInfo("埋点数据：" + String.valueOf(pointResponse));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());

                    }
                });
        addDispose(disposable);
    }

    /**
     * 更新自定义推送跳转链接的统计
     */
    public void addCustomPushAccessNum(String messageId) {
        // Counts one opening of a custom push message by its messageId. As with the other
        // statistics calls, the view hears nothing and errors are only printed.
        Disposable disposable = mModel.addCustomPushAccessNum(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        //memo  不需要做处理,只做统计就可以
                        LogUtils.debugInfo("jnn101 自定义消息跳转访问统计");

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());

                    }
                });
        addDispose(disposable);
    }

    /**
     * 判断token是否有效
     */
    public void tokenValid() {
        // The token counts as valid only when the flag is set and the data is a Boolean equal to
        // true. For example, flag set with data false, or data that is the string "true", both
        // fall through to loginInvalid.
        Disposable disposable = mModel.tokenValid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            Object object = httpResponse.getData();
                            if (object instanceof Boolean && (Boolean) object == true) {
                                // The return keeps loginInvalid from running after a valid token
                                // has already started the user-detail request.
                                currentUserDetail();
                                return;
                            }
                        }
                        mRootView.loginInvalid();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure of the check, network errors included, counts as an
                        // invalid login, whereas currentUserDetail reports non-401 errors as
                        // loginException.
                        mRootView.loginInvalid();
                    }
                });
        addDispose(disposable);
    }
}
