/*
 * Sends a VIN to the common model for decoding and reports either the decoded model list or a
 * failure to the VIN-confirm view. The request runs on IO and delivers on the main thread. The
 * error handler field is injected after construction, so vinAnalysis should only be called on a
 * fully injected presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VinConfirmPresenter extends BasePresenter<CommonContract.Model, CommonContract.VinConfirm> {
	@Inject
	RxErrorHandler rxErrorHandler;

	@Inject
	public VinConfirmPresenter(CommonContract.Model model, CommonContract.VinConfirm view) {
		super(model, view);
	}

	public void vinAnalysis(final String vin) {
		mModel.vinAnalysis(vin)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber<HttpResponse<List<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model>>>(rxErrorHandler) {
					@Override
					public void onSubscribe(Disposable t) {
						// The subscription is registered here because subscribe with an observer
						// returns nothing that could be handed to addDispose.
						addDispose(t);
					}

					@Override
					public void onNext(HttpResponse<List<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model>> response) {
						if (response.isFlag()) {
							List<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model> list = response.getData();
							mRootView.vinAnalysisSuccess(list, vin);
						}
						else {
							mRootView.vinAnalysisFailed(vin);
						}
					}

					// A server-side rejection and a request error both end in vinAnalysisFailed
					// with the same VIN, so the view cannot tell them apart.
					@Override
					public void onError(Throwable t) {
						mRootView.vinAnalysisFailed(vin);
					}
				});
	}

}
