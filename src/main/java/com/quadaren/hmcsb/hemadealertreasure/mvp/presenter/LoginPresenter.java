/*
 * Drives the login screen: sending an SMS code, account login and WeChat login, each an IO-thread
 * request observed on the main thread and registered with addDispose. On success both login paths
 * store the user in the app component's extras and in shared preferences, post it on EventBus
 * under the tag "loginIn" and set the push alias. They also relaunch MainActivity when a different
 * user id was stored before. WeChat login can instead hand the response to the view for phone
 * binding when no user comes back.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.JPushHelper;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.LoginContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.LoginInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LoginInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.UserWXInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@ActivityScope
public class LoginPresenter extends BasePresenter<UserContract.Model, LoginContract.View> {
    /**
     * Taken from the view's activity in the constructor, so the view must already have an activity
     * when the presenter is built; it holds the app-wide "user" extra.
     */
    private AppComponent mAppComponent;

    @Inject
    public LoginPresenter(UserContract.Model model, LoginContract.View view) {
        super(model, view);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getActivity());
    }

    /**
     * 发送短信
     *
     * @param phone 手机号
     */
    public void sendSMSCode(final String phone) {
        // The phone is final so the success callback can hand the same number back to the view.
        Disposable disposable = mModel.sendSMSCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse resp) throws Exception {
                        // handleSendSuccess runs only on a true flag; a false flag reaches the
                        // view only as the server's message.
                        if (resp.isFlag()){
                            showMessage("验证码已发送");
                            mRootView.handleSendSuccess(phone);
                        } else {
                            showMessage(resp.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Network or parse failures go to the base presenter's handler, and the
                        // view's send state is not touched here.
                        handleException2(throwable);
                    }
                });
        // Registered with the base presenter so the request is disposed along with it.
        addDispose(disposable);
    }

    /**
     * 账号登录
     *
     * @param loginInfoDto 登录表单
     */
    public void accountLogin(LoginInfoDto loginInfoDto) {
        // Both callbacks run on the main thread, so the view and the preferences are touched from
        // there.
        Disposable disposable = mModel.accountLogin(loginInfoDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<LoginInfo>>() {
                    @Override
                    public void accept(HttpResponse<LoginInfo> resp) throws Exception {
                        if (resp.isFlag()) {
                            showMessage("登录成功");

                            // In this path the WeChat info is read from the user object, not from
                            // LoginInfo as in csbWxLogin.
                            LoginInfo loginInfo = resp.getData();
                            User mUser = loginInfo.getUserInfo();
                            UserWXInfo userWXInfo = mUser.getUserWXInfo();

                            //全局保存登录用户信息
                            System.out.println("登录用户信息：" + mUser);
                            // Stored before the preferences and the EventBus post, so receivers of
                            // "loginIn" can also find the user in the app component extras.
                            mAppComponent.extras().put("user", mUser);

                            // 之前登录过其他用户时为 true，此时需重新打开首页
                            boolean isTheSameUser = false;
                            // Read before the new id is written below, since after that the
                            // comparison would always match. E.g. stored uId 12 and new id 34
                            // gives true; stored 0 (no earlier login) or stored 34 gives false.
                            int preUId = (int) SharedPreferencesUtils.getParam(mRootView.getActivity(), "uId", 0);
                            if (preUId != 0 && preUId != mUser.getId()) {
                                isTheSameUser = true;
                            }

                            //保存用户id
                            SharedPreferencesUtils.setParam(mRootView.getActivity(), "uId", mUser.getId());
                            //保存用户名
                            SharedPreferencesUtils.setParam(mRootView.getActivity(), "name", TextUtils.isEmpty(mUser.getName()) ? mUser.getPhone() : mUser.getName());
                            //保存用户Token
                            SharedPreferencesUtils.setParam(mRootView.getActivity(), "token", mUser.getToken());
                            //保存用户类型
                            SharedPreferencesUtils.setParam(mRootView.getActivity(), "userType", mUser.getUserType());
                            //保存用户手机号
                            SharedPreferencesUtils.setParam(mRootView.getActivity(), "phone", mUser.getPhone());
                            //保存用户合作伙伴状态
                            SharedPreferencesUtils.setParam(mRootView.getActivity(), "MAP_KEY_PARTNER_VALID", mUser.isPartner());

                            //吧登录信息传递给个人中心（uId、token 保存之后，收到的页面发出的请求才带得上）
                            EventBus.getDefault().post(mUser, "loginIn");

                            //保存微信用户昵称和头像
                            if (userWXInfo != null) {
                                // Written only when WeChat info is present; otherwise any earlier
                                // wxName and wxHead values stay as they were.
                                SharedPreferencesUtils.setParam(mRootView.getActivity(), "wxName", userWXInfo.getCsbAppNickName());
                                SharedPreferencesUtils.setParam(mRootView.getActivity(), "wxHead", userWXInfo.getCsbAppHeadUrl());
                            }

                            //设置手机的推送别名和标签
                            JPushHelper.getInstance().setAlias();

                            // The view hears of success before MainActivity is restarted and
                            // before handleLoginResult updates the login state.
                            mRootView.loginSuccess();

                            if (isTheSameUser) {
                                // Only on a change of account; a first login or a repeat login of
                                // the same user stays in the current flow.
                                ArmsUtils.startActivity(MainActivity.class);
                            }

                            //修改登录状态
                            mRootView.handleLoginResult();
                        } else {
                            // The server's message goes to the view, and nothing is stored.
                            mRootView.loginFailed(resp.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                        // Unlike csbWxLogin, errors here also call loginFailed, with an empty
                        // message.
                        mRootView.loginFailed("");
                    }
                });
        addDispose(disposable);
    }

    /**
     * 微信登录
     *
     * @param loginInfoDto 登录表单
     */
    public void csbWxLogin(LoginInfoDto loginInfoDto) {
        // Follows accountLogin step for step, except for phone binding, where the WeChat info
        // comes from, and how success and errors reach the view.
        Disposable disposable = mModel.csbWxLogin(loginInfoDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<LoginInfo>>() {
                    @Override
                    public void accept(HttpResponse<LoginInfo> resp) throws Exception {
                        if (resp.isFlag()) {
                            LoginInfo loginInfo = resp.getData();
                            User mUser = loginInfo.getUserInfo();
                            // A null user sends the whole LoginInfo to the view's toBindPhone and
                            // skips all saving, posting and the success message.
                            if (mUser == null) {
                                mRootView.toBindPhone(loginInfo);
                            } else {
                                showMessage("登录成功");

                                UserWXInfo userWXInfo = loginInfo.getUserWxInfo();

                                //全局保存登录用户信息
                                mAppComponent.extras().put("user", mUser);

                                boolean isTheSameUser = false;
                                // Compared as in accountLogin: true only for a non-zero stored id
                                // that differs from the new one.
                                int preUId = (int) SharedPreferencesUtils.getParam(mRootView.getActivity(), "uId", 0);
                                if (preUId != 0 && preUId != mUser.getId()) {
                                    isTheSameUser = true;
                                }

                                //保存用户id
                                SharedPreferencesUtils.setParam(mRootView.getActivity(), "uId", mUser.getId());
                                //保存用户名
                                SharedPreferencesUtils.setParam(mRootView.getActivity(), "name", TextUtils.isEmpty(mUser.getName()) ? mUser.getPhone() : mUser.getName());
                                //保存用户Token
                                SharedPreferencesUtils.setParam(mRootView.getActivity(), "token", mUser.getToken());
                                //保存用户类型
                                SharedPreferencesUtils.setParam(mRootView.getActivity(), "userType", mUser.getUserType());
                                //保存用户手机号
                                SharedPreferencesUtils.setParam(mRootView.getActivity(), "phone", mUser.getPhone());
                                //保存用户合作伙伴状态
                                SharedPreferencesUtils.setParam(mRootView.getActivity(), "MAP_KEY_PARTNER_VALID", mUser.isPartner());

                                //吧登录信息传递给个人中心（uId、token 保存之后，收到的页面发出的请求才带得上）
                                EventBus.getDefault().post(mUser, "loginIn");

                                //保存微信用户昵称和头像
                                if (userWXInfo != null) {
                                    SharedPreferencesUtils.setParam(mRootView.getActivity(), "wxName", userWXInfo.getCsbAppNickName());
                                    SharedPreferencesUtils.setParam(mRootView.getActivity(), "wxHead", userWXInfo.getCsbAppHeadUrl());
                                }

                                //设置手机的推送别名和标签
                                JPushHelper.getInstance().setAlias();

                                // Where accountLogin calls loginSuccess, this path calls
                                // handleException with null.
                                mRootView.handleException(null);

                                if (isTheSameUser) {
                                    ArmsUtils.startActivity(MainActivity.class);
                                }

                                //修改登录状态
                                mRootView.handleLoginResult();
                            }
                        } else {
                            mRootView.loginFailed(resp.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // The view gets no loginFailed call here, only the base handler.
                        handleException2(throwable);
                    }
                });
        addDispose(disposable);
    }
}
