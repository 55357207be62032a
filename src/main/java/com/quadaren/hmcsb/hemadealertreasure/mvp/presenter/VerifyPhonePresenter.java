/*
 * Requests an SMS verification code for a phone number through the user model and reports the
 * result to the verify-phone view. The request runs on the IO scheduler and its result is
 * delivered on the Android main thread, so the view calls in the callbacks happen on the UI
 * thread.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class VerifyPhonePresenter extends BasePresenter<UserContract.Model, UserContract.VerifyPhone> {

	private AppComponent mAppComponent;

	@Inject
	public VerifyPhonePresenter(UserContract.Model model, UserContract.VerifyPhone view) {
		super(model, view);
		// Resolves the app component from the view's activity, so the view must already return its
		// activity when the presenter is constructed.
		mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getActivity());
	}

	public void sendSMSCode(String phone) {
		addDispose(mModel.sendSMSCode(phone)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<HttpResponse>() {
					@Override
					public void accept(HttpResponse response) throws Exception {
						if (response.isFlag()) {
							showMessage("验证码已发送");
							// The phone number is passed back so the view knows which number the
							// code was sent to; a rejected request only shows the server message.
							mRootView.handleSendSuccess(phone);
						} else {
							showMessage(response.getMsg());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) throws Exception {
						System.out.println("onError:" + e.toString());
					}
				}));
	}

}
