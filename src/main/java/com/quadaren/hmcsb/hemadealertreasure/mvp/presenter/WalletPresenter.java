/*
 * Drives the wallet screen's calls to the wallet model: fetching and saving WeChat account
 * details, requesting a cash withdrawal and checking the old payment password. Every request runs
 * on the IO scheduler, delivers on the main thread and is registered through addDispose. A
 * response reaches the view's success paths only when its flag is set.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.content.Intent;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.WechatInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WithdrawScheduleActiviity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WalletPresenter extends BasePresenter<WalletContract.Model, WalletContract.View> {
	@Inject
	public WalletPresenter(WalletContract.Model model, WalletContract.View view) {
		super(model, view);
	}

	public void getWechatInfo() {
		addDispose(mModel.getWechatAuthorizationInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<HttpResponse<WechatInfo>>() {
					@Override
					public void accept(HttpResponse<WechatInfo> response) throws Exception {
						if (response.isFlag()) {
							// getWechatInfo and getAccountNickName both receive WechatInfo but
							// feed different view methods. The first shows the authorization info,
							// and the second shows a dialog with the data returned for the given
							// code.
							mRootView.showAuthorizationInfo(response.getData());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) throws Exception {
					}
				}));
	}

	public void getAccountNickName(String code) {
		addDispose(mModel.getAccountNickName(code)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<HttpResponse<WechatInfo>>() {
					@Override
					public void accept(HttpResponse<WechatInfo> response) throws Exception {
						if (response.isFlag()) {
							mRootView.showDialogInfo(response.getData());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) throws Exception {
					}
				}));
	}

	public void saveWechatInfo(String wechatName, String wechatNick, String headImage) {
		addDispose(mModel.saveWechatInfo(wechatName, wechatNick, headImage)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<HttpResponse>() {
					@Override
					public void accept(HttpResponse response) throws Exception {
						if (response.isFlag()) {
							mRootView.saveComplete();
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) throws Exception {
					}
				}));
	}

	/**
	 * The amount is final so the success callback can pass it on to the next screen.
	 */
	public void withCash(final Double withdrawAmount) {
		addDispose(mModel.withdrawCash(withdrawAmount)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<HttpResponse>() {
					@Override
					public void accept(HttpResponse response) throws Exception {
						if (response.isFlag()) {
							// On success the schedule screen is started with the amount as a
							// Double extra under withdraw_money. This activity is then finished,
							// and only after that is the view told that saving is complete.
							Intent it = new Intent(mRootView.getActivity(), WithdrawScheduleActiviity.class);
							it.putExtra("withdraw_money", withdrawAmount);
							mRootView.getActivity().startActivity(it);
							mRootView.getActivity().finish();
							mRootView.saveComplete();
						} else {
							// Code 0 marks a server rejection and carries the server message; -1
							// marks a request error and carries a fixed withdrawal-failed text.
							mRootView.handleException(0, response.getMsg());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) throws Exception {
						mRootView.handleException(-1, "提现失败");
					}
				}));
	}

	public void checkOldPayPassword(String oldPwd) {
		addDispose(mModel.checkOldPayPassword(oldPwd)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<HttpResponse>() {
					@Override
					public void accept(HttpResponse response) throws Exception {
						if (response.isFlag()) {
							Object obj = response.getData();
							// A null payload counts as a failed check. Any other payload is
							// unboxed as a Boolean; a non-Boolean value would throw inside this
							// consumer, and RxJava routes that exception to the error consumer.
							boolean flag = obj == null ? false : (boolean) obj;
							if (flag){
								mRootView.checkOldPwdSuccess();
							}
							else{
								mRootView.checkOldPwdFailed();
							}
						} else {
							// A rejected request only shows the server message, and neither check
							// callback runs.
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
