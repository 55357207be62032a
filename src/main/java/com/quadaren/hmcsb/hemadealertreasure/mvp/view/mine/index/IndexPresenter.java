/*
 * Sends new profile text through UserContract.Model and reports the outcome to IndexContract.View.
 * The request runs on an io thread and its result arrives on the main thread. The subscription is
 * registered through addDispose. A true flag calls handleIndexResult, a false flag passes the
 * whole response to handleException, and a thrown error is printed and passed to handleException2.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 设置个人简介
 */
@ActivityScope
public class IndexPresenter extends BasePresenter<UserContract.Model, IndexContract.View> {

    @Inject
    public IndexPresenter(UserContract.Model model, IndexContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 修改个人简介
     *
     * @param resume 个人简介
     */
    public void modifyResume(String resume) {
        // observeOn(mainThread) matters because both callbacks touch the view.
        addDispose(mModel.modifyResume(resume)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        // A false flag is a server-side refusal, not a Throwable, so it reaches
                        // the view as a response rather than through the error consumer.
                        if (response.isFlag()) {
                            mRootView.handleIndexResult();
                        } else {
                            mRootView.handleException(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures end up here.
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }
}
