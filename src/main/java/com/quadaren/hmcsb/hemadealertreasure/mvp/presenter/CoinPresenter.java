/*
 * Loads coin records for a list screen and the user's coin balance. Each load runs a model call on
 * the io scheduler and delivers its result on the Android main thread, and each subscription's
 * Disposable goes to addDispose. queryHMBDetail pages rows into the injected mList, which the
 * injected adapter displays, and reports paging state to the view through onSuccess codes. The
 * injected position picks which model query feeds queryHMBDetail. queryHMBPackage hands its rows
 * straight to the view, and getUserUsableHMB passes the balance as a whole-number string.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CoinContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HMBListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CoinAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CoinPresenter extends BasePresenter<CoinContract.Model, CoinContract.View> {

    /**
     * Receives each page of rows from queryHMBDetail; it is cleared only when a first page (start
     * 0) comes back non-empty.
     */
    @Inject
    List<Object> mList;
    @Inject
    CoinAdapter adapter;
    /**
     * A value of 0 selects queryHMBBuyOrder and any other value selects searchHMBDetail; the field
     * is 0 until it is injected.
     */
    @Inject
    int position;

    @Inject
    public CoinPresenter(CoinContract.Model model, CoinContract.View rootView) {
        super(model, rootView);
    }


    /**
     * start is the row offset of the page and size its expected row count; the view learns the
     * outcome through an onSuccess code or handleException.
     */
    public void queryHMBDetail(final int start, final int size) {

        Observable<HttpResponse<List<HMBListBean>>> observable;
        if (position == 0) {
            observable = mModel.queryHMBBuyOrder(start, size);
        } else {
            observable = mModel.searchHMBDetail(start, size);
        }
        addDispose(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<HMBListBean>>>() {
                               @Override
                               public void accept(HttpResponse<List<HMBListBean>> response) throws Exception {
                                   if (response.isFlag()) {
                                       List<HMBListBean> data = response.getData();
                                       // A non-empty page replaces the list when start is 0 and is
                                       // appended to it otherwise.
                                       if (data != null && data.size() > 0) {
                                           if (start == 0) {
                                               mList.clear();
                                           }
                                           mList.addAll(data);
                                           // A full page means more rows may follow. With size 10,
                                           // start 0 and 10 rows the view gets onSuccess(2); with
                                           // start 10 it gets 0; 4 rows give 1 for no more data. A
                                           // page longer than size reaches neither call.
                                           if (data.size() == size) {
                                               mRootView.onSuccess(start == 0 ? 2 : 0);
                                           } else if (data.size() < size) {
                                               //数据已经刷新完毕
                                               mRootView.onSuccess(1);
                                           }
                                       } else {
                                           // An empty first page leaves the old rows in mList and
                                           // signals "0"; an empty later page only marks the end
                                           // of the data.
                                           if (start == 0) {

                                               mRootView.handleException("0");
                                           } else {
                                               //数据已经刷新完毕
                                               mRootView.onSuccess(1);
                                           }
                                       }
                                       // Runs for every accepted response, empty pages included,
                                       // but not for refusals.
                                       adapter.notifyDataSetChanged();
                                   } else {
                                       // On a refusal the list is untouched, the server message is
                                       // shown and the view gets "0", the same as for an empty
                                       // first page.
                                       showMessage(response.getMsg());
                                       mRootView.handleException("0");
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors pass null instead of "0", so the view can tell them apart
                                // from a refusal.
                                handleException2(throwable);
                                mRootView.handleException(null);
                            }
                        }));
    }

    public void queryHMBPackage() {
        addDispose(mModel.queryHMBPackage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<HMBListBean>>>() {
                    @Override
                    public void accept(HttpResponse<List<HMBListBean>> response) throws Exception {
                        List<HMBListBean> data = response.getData();
                        // A refusal or an empty package list counts as a failure: the server
                        // message is shown and the view gets a null exception.
                        if (response.isFlag() && data != null && data.size() > 0) {
                            // The rows go to the view directly and are not added to mList.
                            mRootView.queryHMBListSuccess(data);
                        } else {
                            showMessage(response.getMsg());
                            mRootView.handleException(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException2(throwable);
                        mRootView.handleException(null);
                    }
                }));
    }

    public void getUserUsableHMB() {

        addDispose(mModel.getUserUsableHMB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            // The response type is raw, so the data is cast. intValue drops the
                            // fraction, so 12.9 is shown as "12".
                            Double hmb = (Double) response.getData();
                            mRootView.getUserUsableHMB(String.valueOf(hmb.intValue()));
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view gets no handleException call here, and a refusal above only
                        // shows the message.
                        handleException2(throwable);
                    }
                }));
    }
}
