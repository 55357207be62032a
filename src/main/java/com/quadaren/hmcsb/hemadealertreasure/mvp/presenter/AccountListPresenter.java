/*
 * Loads a paged list of AccountInfo records from the model on an IO thread and merges them, on the
 * main thread, into the injected list mInfos, then tells the injected adapter to redraw. A refresh
 * (isLoadMore false) empties mInfos before appending, while a load-more appends to what is already
 * there. The view learns through stopRefresh or endLoadMore whether another page may exist. A
 * rejected response and a thrown error both end in loadDataFailed. The three fields are set by
 * Dagger after the constructor runs, so the methods depend on injection having finished.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccountInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.AccountListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AccountListPresenter extends BasePresenter<UserContract.Model, UserContract.AccountList> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AccountListAdapter mAdapter;
    /**
     * Backing data that this presenter clears and fills; the adapter is only told through
     * notifyDataSetChanged, so it shows these changes only if it reads this same list.
     */
    @Inject
    ArrayList<Object> mInfos;

    @Inject
    public AccountListPresenter(UserContract.Model model, UserContract.AccountList view) {
        super(model, view);
    }

    public void sendAuthCode(int businessType){

    }

    public void appFinOrderList(int page,int pageSize ,final boolean isLoadMore){
        mModel.appFinOrderList(page,pageSize ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<AccountInfo>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<AccountInfo>> responseObj) {
                        if (responseObj.isFlag()) {
                            List<AccountInfo> infos = responseObj.getData();
                            // A null data payload counts as an empty page, so size 0 both reports
                            // no further pages and skips addAll.
                            int size = infos == null ? 0 : infos.size();
                            // a full page of 10 means more may follow
                            boolean haveMore = size == 10;
                            // A refresh returning 10 items calls stopRefresh(true), empties mInfos
                            // and adds the 10; a load-more returning 4 calls endLoadMore(false)
                            // and appends the 4 to the existing rows.
                            if (isLoadMore){
                                mRootView.endLoadMore(haveMore);
                            } else {
                                mRootView.stopRefresh(haveMore);
                                // Clearing happens before addAll so the new first page replaces
                                // the old rows instead of stacking onto them.
                                mInfos.clear();
                            }
                            if (size > 0) {
                                mInfos.addAll(infos);
                            }
                            mRootView.loadDataSuccess();
                            // Runs after the list is changed, including when nothing was added, so
                            // the adapter draws the final contents.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // The list is left as it was when the server flag is false; only the
                            // server message reaches the view.
                            mRootView.loadDataFailed(responseObj.getMsg());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // The parent call passes the error to rxErrorHandler; the view then gets
                        // an empty message because there is no server text.
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }

}
