/*
 * Loads and deletes followed items for a management screen, running model work on the io scheduler
 * and handling results on the main thread. queryAttention fills mInfos and mSourceData with the
 * same rows and resets the selection on refresh. It then tells the view to stop refreshing or
 * loading more and to update its selected count. cancelAttentionUser removes items by id and
 * reports the result. Both methods subscribe with an ErrorHandleSubscriber built on the injected
 * rxErrorHandler and hand its Disposable to addDispose in onSubscribe.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AttentionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CommonMangementAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommonManagementPresenter extends BasePresenter<CommonContract.Model, CommonContract.CommonManagement> {

    @Inject
    List<Object> mInfos;//显示数据列表
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    CommonMangementAdapter mAdapter;
    /**
     * The "selectList" and "sourceData" names keep the three injected List<Object> bindings apart.
     * This one is emptied on every refresh, and nothing in this class adds to it.
     */
    @Inject
    @Named("selectList")
    List<Object> mSelectList;
    @Inject
    @Named("sourceData")
    List<Object> mSourceData;

    @Inject
    public CommonManagementPresenter(CommonContract.Model model, CommonContract.CommonManagement rootView) {

        super(model, rootView);
    }


    /**
     * type, start and size go only to the model; isLoadMore decides whether the existing rows are
     * kept.
     */
    public void queryAttention(final int type, int start, int size, final boolean isLoadMore) {
        mModel.queryAttention(type, start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<AttentionResponse>>>(rxErrorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {

                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<AttentionResponse>> response) {
                        if (response.isFlag()) {
                            List<AttentionResponse> data = response.getData();
                            int count = data == null ? 0 : data.size();
                            // The flag is true only for exactly 10 rows, whatever size was asked
                            // for. A request for 10 that returns 10 rows offers another page, and
                            // 9 rows end it.
                            boolean hasMore = count == 10;

                            // Load-more keeps the current rows and selection; a refresh clears all
                            // three lists before the new rows go in.
                            if (isLoadMore) {
                                mRootView.endLoadMore(hasMore);
                            } else {
                                mRootView.stopRefresh(hasMore);
                                mInfos.clear();
                                mSourceData.clear();
                                mSelectList.clear();
                            }
                            // A null or empty page adds nothing but still runs the success calls
                            // below.
                            if (count > 0) {
                                mSourceData.addAll(data);
                                mInfos.addAll(data);
                            }

                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                            // This runs after the clear, so after a refresh the view recounts an
                            // empty selection.
                            mRootView.updateSelectNumber();
                        } else {
                            // A refusal leaves all lists and the adapter as they were.
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        // The base subscriber handles the error first; the view then gets an empty
                        // message.
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    /**
     * ids are sent as given. On success the lists here are not changed, so removing rows falls to
     * the view's deleteAttentionSuccess.
     */
    public void cancelAttentionUser(int type, List<Integer> ids) {

        mModel.cancelAttentionUser(type, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {

                        addDispose(d);
                    }

                    // onError is not overridden, so errors reach only the base subscriber and the
                    // view is not told.
                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isFlag()) {
                            mRootView.deleteAttentionSuccess();
                            showMessage("删除关注成功");
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }


}
