/*
 * Searches car dealers with a query string and shows the results through an injected dealer list
 * and an injected SearchDealerAdapter. A successful search refills mDealers in place, tells
 * mAdapter to redraw, and tells the view whether to show the blank page. Both fields are set after
 * construction, so getSearchResults depends on them being assigned before a reply comes back.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchDealerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchDealerPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    @Inject
    List<Dealer> mDealers;
    @Inject
    SearchDealerAdapter mAdapter;
    /**
     * This is looked up from the view's activity inside the constructor, so rootView.getActivity()
     * must already work when the presenter is built.
     */
    private AppComponent mAppComponent;

    @Inject
    public SearchDealerPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(rootView.getActivity());
    }

    public void getSearchResults(String params) {
        Disposable disposable = mModel.queryCarDealers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Dealer>>>() {
                    @Override
                    public void accept(HttpResponse<List<Dealer>> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            List<Dealer> dealers = httpResponse.getData();
                            // Clearing before addAll replaces the previous results instead of
                            // appending to them. If the new result is empty, the list stays empty
                            // and showBlankPage receives true.
                            mDealers.clear();
                            mDealers.addAll(dealers);
                            mAdapter.notifyDataSetChanged();
                            mRootView.showBlankPage(mDealers.size()==0);
                        } else {
                            // A reply with its flag cleared leaves the current list and adapter as
                            // they are and hands the whole response to the view.
                            mRootView.handleException(httpResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, so the list, the adapter and the blank-page
                        // state all keep what they showed before.
                        System.out.println("onError:" + throwable.toString());

                    }
                });
        addDispose(disposable);
    }

}
