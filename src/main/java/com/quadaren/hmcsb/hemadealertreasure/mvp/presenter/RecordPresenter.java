/*
 * Loads bid-record lists and user info for a record screen, and clears the new flag on a single
 * record. Each call goes to the RecordContract model, with subscribeOn(Schedulers.io()) putting
 * the request on the io scheduler and observeOn putting the reply on the Android main thread. Each
 * subscription is registered through addDispose from BasePresenter. Every callback first checks
 * mRootView, so a reply that arrives after the view has been cleared changes nothing. Errors are
 * logged, and every path except the flag update also calls getRecordListFailed.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MoreBidRecordParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RecordPresenter extends BasePresenter<RecordContract.Model, RecordContract.View> {

    @Inject
    public RecordPresenter(RecordContract.Model model, RecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches more bid records using the query in the params bean and passes only the response's
     * data list to getMoreRecordListSuccess. The response flag is not checked on this path.
     */
    public void getMoreBidRecord(MoreBidRecordParamsBean moreBidRecord) {
        addDispose(mModel.getMoreBidRecord(moreBidRecord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<RecordListBean.BinRecordBean>>>() {
                    @Override
                    public void accept(HttpResponse<List<RecordListBean.BinRecordBean>> httpResponse) throws Exception {
                        if (mRootView != null) {
                            mRootView.getMoreRecordListSuccess(httpResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            LogUtils.debugInfo(throwable.getMessage());
                            mRootView.getRecordListFailed();
                        }
                    }
                }));
    }

    /**
     * Requests one page of the user's own records by page number and page size. The data list goes
     * to getRecordListSuccess, while a failure goes to the same getRecordListFailed callback that
     * getMoreBidRecord uses.
     */
    public void getMyBidRecord(int pageNum, int pageSize) {
        addDispose(mModel.getMyBidRecord(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<OldCarRecord>>>() {
                    @Override
                    public void accept(HttpResponse<List<OldCarRecord>> httpResponse) throws Exception {
                        if (mRootView != null) {
                            mRootView.getRecordListSuccess(httpResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            LogUtils.debugInfo(throwable.getMessage());
                            mRootView.getRecordListFailed();
                        }
                    }
                }));
    }

    /**
     * Clears the server-side new flag of the record with this id. On success it sets the local
     * item's newFlag to 0 and redraws only the row at layoutPosition, not the whole list. The
     * callback captures item, adapter and position, so layoutPosition must still point at that
     * item when the reply arrives.
     */
    public void updateBinNewFlag(final RecordListBean.BinRecordBean item, final RecyclerView.Adapter adapter, final int layoutPosition, int id) {
        addDispose(mModel.updateBinNewFlag(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (mRootView != null) {
                            item.setNewFlag(0);
                            adapter.notifyItemChanged(layoutPosition);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed update is only logged, so the item keeps its old flag and its
                        // row is not redrawn.
                        if (mRootView != null) {
                            LogUtils.debugInfo(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Loads a user by id and hands the data to getUserInfoSuccess. A failure here also calls
     * getRecordListFailed, so the view gets the same signal as for a failed list load.
     */
    public void getUserInfo(int id) {
        addDispose(mModel.getUserInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User>>() {
                    @Override
                    public void accept(HttpResponse<User> userInfo) throws Exception {
                        if (mRootView != null) {
                            mRootView.getUserInfoSuccess(userInfo.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            LogUtils.debugInfo(throwable.getMessage());
                            mRootView.getRecordListFailed();
                        }
                    }
                }));
    }
}
