/*
 * Backs a settings screen with three actions: clearing cached data, checking the payment password
 * status, and calling csbWxRelieveBind to remove a binding. The two network calls run on an IO
 * thread, handle their results on the main thread, and register their subscriptions with
 * addDispose. A reply with a false flag shows the server's message. A thrown error is only printed
 * to standard output, and the view gets no callback.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Payment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class SettingPresenter extends BasePresenter<UserContract.Model, UserContract.Setting> {

    private AppComponent mAppComponent;

    @Inject
    public SettingPresenter(UserContract.Model model, UserContract.Setting rootView) {
        super(model, rootView);
        // Read from the view's activity at construction time, so rootView must already be able to
        // return its activity when the presenter is created.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(rootView.getActivity());
    }

    public void clearAllCache() {
        // The model call is made directly on the caller's thread, and no result is reported back
        // to the view.
        mModel.clearAllCache();
    }


    /**
     *  检查支付密码状态
     * */

    public void checkPayPasswordStatus() {
        // The view is called only when the flag is true and data is present. A successful reply
        // with null data does nothing.
        addDispose(mModel.checkPayPasswordStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Payment>>() {
                    @Override
                    public void accept(HttpResponse<Payment> response) throws Exception {
                        if(response.isFlag()){
                            if(response.getData()!=null){
                                mRootView.handlePayPassword(response.getData().isPayPasswordStatus());
                            }
                        }else{
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors end here. handlePayPassword is not called, so the view keeps its
                        // previous state.
                        System.out.println("onError:"+throwable.toString());
                    }
                }));

    }


    /**
     * Sends the unbind request. On success it shows a fixed confirmation message before calling
     * unBindWXResult; on failure it shows the server message.
     */
    public void csbWxRelieveBind() {
        addDispose(mModel.csbWxRelieveBind()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if(response.isFlag()){
                            showMessage("解绑成功");
                            mRootView.unBindWXResult();
                        }else{
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:"+throwable.toString());
                    }
                }));
    }
}
