/*
 * Loads bid and offer records for a list screen and pushes them to the view and the list adapter.
 * Each public method asks the injected model for an RxJava stream, subscribes on the IO scheduler,
 * delivers results on the Android main thread, and passes each Disposable to addDispose. The page
 * loaders fill the shared mInfos list, clearing it on refresh and appending on load-more, then
 * report to the view whether another full page may follow and notify mAdapter. The per-row loaders
 * cast the mInfos entry at a given position to a record type and append nested records into it.
 * They must only be called for positions that the matching page loader filled.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MoreBidRecordParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldCarRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.RecordListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidNote;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo.BidRecordsBidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarThreadAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fields are set by field injection after the constructor returns, so rxErrorHandler, mInfos and
 * mAdapter are still null inside the constructor.
 */
@ActivityScope
public class CarThreadPresenter extends BasePresenter<RecordContract.Model, CarContract.CarThread> {
    @Inject
    RxErrorHandler rxErrorHandler;
    /**
     * Holds elements of whichever type the last page loader fetched: RecordListBean, OldCarRecord,
     * BidRecordsBidRecord or BidRecordsBidNote; the per-row methods depend on this when they cast
     * by position.
     */
    @Inject
    List<Object> mInfos;
    /**
     * Notified after every change to mInfos, either for the whole list or for a single row.
     */
    @Inject
    CarThreadAdapter mAdapter;

    @Inject
    public CarThreadPresenter(RecordContract.Model model, CarContract.CarThread rootView) {
        super(model, rootView);
    }

    /**
     * Page loader for RecordListBean rows; isLoadMore chooses between appending to mInfos and
     * replacing its contents.
     */
    public void getBidByOtherUser(int offset, int pageSize, boolean isLoadMore) {
        mModel.getBidByOtherUser(offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<RecordListBean>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<RecordListBean>> response) {
                        // When the flag is false, the server message goes to loadDataFailed and
                        // mInfos is left as it was.
                        if (response.isFlag()) {
                            List<RecordListBean> list = response.getData();
                            // A null data list is treated as an empty page, so nothing is added
                            // but the view is still told loading succeeded.
                            int size = list == null ? 0 : list.size();
                            if (isLoadMore) {
                                // More pages are reported only when exactly 10 items arrived; for
                                // example 10 passes true, while 6 or 0 passes false.
                                mRootView.endLoadMore(size == 10);
                            } else {
                                mRootView.stopRefresh(size == 10);

                                // The clear happens only on refresh and after stopRefresh, so
                                // load-more keeps earlier pages and appends to them.
                                mInfos.clear();
                            }
                            if (size > 0) {
                                mInfos.addAll(list);
                            }
                            mRootView.loadDataSuccess();

                            // A full-list notify is used because rows may have been replaced, not
                            // just added.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to rxErrorHandler first; the view
                        // then gets an empty message.
                        super.onError(t);
                        mRootView.loadDataFailed("");

                    }
                });

    }

    /**
     * Appends extra BinRecordBean entries to the RecordListBean at position. The position is read
     * when the response arrives, so it must still point at that row.
     */
    public void getMoreBidRecord(MoreBidRecordParamsBean bean, final int position) {
        mModel.getMoreBidRecord(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<RecordListBean.BinRecordBean>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<RecordListBean.BinRecordBean>> response) {
                        if (response.isFlag()) {
                            List<RecordListBean.BinRecordBean> list = response.getData();
                            int size = list == null ? 0 : list.size();
                            RecordListBean recordListBean = (RecordListBean) mInfos.get(position);
                            // Any count other than 4 closes the row; for example 4 leaves it open,
                            // while 2 or 0 sets noMore.
                            if (size != 4) {
                                recordListBean.setNoMore(true);
                            }
                            if (size != 0) {
                                // Appends to the list returned by getBinRecord, so that list must
                                // already exist on the row.
                                recordListBean.getBinRecord().addAll(list);
                            }
                            // Only the affected row is redrawn; the rest of the list is not
                            // rebound.
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                });

    }

    /**
     * Same flow as getMoreBidRecord, but for an OldCarRecord row filled by getMyBidRecord.
     */
    public void getMoreBidRecord2(MoreBidRecordParamsBean bean, final int position) {
        mModel.getMoreBidRecord2(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<OldCarRecord.RecordBean>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<OldCarRecord.RecordBean>> response) {
                        if (response.isFlag()) {
                            List<OldCarRecord.RecordBean> list = response.getData();
                            int size = list == null ? 0 : list.size();
                            OldCarRecord recordListBean = (OldCarRecord) mInfos.get(position);
                            // Here the threshold is 3; for example 3 keeps the row open, while 1
                            // sets noMore.
                            if (size != 3) {
                                recordListBean.setNoMore(true);
                            }
                            if (size != 0) {
                                recordListBean.getBinRecord().addAll(list);
                            }
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                });

    }


    /**
     * Page loader for OldCarRecord rows, following the same refresh/append and 10-item rule as
     * getBidByOtherUser.
     */
    public void getMyBidRecord(int offset, int pageSize, boolean isLoadMore) {
        mModel.getMyBidRecord(offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<OldCarRecord>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<OldCarRecord>> response) {
                        if (response.isFlag()) {
                            List<OldCarRecord> list = response.getData();
                            int size = list == null ? 0 : list.size();
                            if (isLoadMore) {
                                mRootView.endLoadMore(size == 10);
                            } else {
                                mRootView.stopRefresh(size == 10);

                                mInfos.clear();
                            }
                            if (size > 0) {
                                mInfos.addAll(list);
                            }
                            mRootView.loadDataSuccess();

                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loadDataFailed("");

                    }
                });

    }


    /**
     * The response body is ignored; failures reach only rxErrorHandler, and the view is not told.
     */
    public void updateBinNewFlag(int binId) {
        mModel.updateBinNewFlag(binId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {

                    }
                });
    }

    /**
     * The view hears only about success; a false flag is dropped without a callback.
     */
    public void getUserInfo(int uid) {
        mModel.getUserInfo(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<User>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<User> response) {
                        if (response.isFlag()) {
                            mRootView.getUserInfoSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * Page loader for BidRecordsBidRecord rows, which queryMoreCarPurchaseOfferRecord later
     * expands by position.
     */
    public void queryCarPurchaseOfferSummaryInfo(int page, int rows, boolean isLoadMore) {
        mModel.queryCarPurchaseOfferSummaryInfo(page, rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<BidRecordsBidRecord>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<BidRecordsBidRecord>> response) {
                        if (response.isFlag()) {
                            List<BidRecordsBidRecord> list = response.getData();
                            int size = list == null ? 0 : list.size();
                            if (isLoadMore) {
                                mRootView.endLoadMore(size == 10);
                            } else {
                                mRootView.stopRefresh(size == 10);

                                mInfos.clear();
                            }
                            if (size > 0) {
                                mInfos.addAll(list);
                            }
                            mRootView.loadDataSuccess();

                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loadDataFailed("");

                    }
                });
    }

    /**
     * Page loader for BidRecordsBidNote rows, with the same 10-item hasMore rule.
     */
    public void queryMyCarPurchaseOffer(int page, int rows, boolean isLoadMore) {
        mModel.queryMyCarPurchaseOffer(page, rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<BidRecordsBidNote>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<BidRecordsBidNote>> response) {
                        if (response.isFlag()) {
                            List<BidRecordsBidNote> list = response.getData();
                            int size = list == null ? 0 : list.size();
                            if (isLoadMore) {
                                mRootView.endLoadMore(size == 10);
                            } else {
                                mRootView.stopRefresh(size == 10);

                                mInfos.clear();
                            }
                            if (size > 0) {
                                mInfos.addAll(list);
                            }
                            mRootView.loadDataSuccess();

                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loadDataFailed("");

                    }


                });

    }


    /**
     * Loads more records for the BidRecordsBidRecord at position. The num parameter is not
     * passed to the model.
     */
    public void queryMoreCarPurchaseOfferRecord(int carPurchaseId, int page, int rows, int num, final int position) {
        mModel.queryMoreCarPurchaseOfferRecord(carPurchaseId, page,rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<BidRecord>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<BidRecord>> response) {
                        if (response.isFlag()) {
                            List<BidRecord> list = response.getData();
                            // This size is the count returned.
                            int size = list == null ? 0 : list.size();
                            LogUtils.debugInfo("更多报价线索  数量：" + size+"  是否还有更多："+(size==3));
                            // The cast needs the row at position to come from
                            // queryCarPurchaseOfferSummaryInfo.
                            BidRecordsBidRecord bidRecordsBidRecord =(BidRecordsBidRecord) mInfos.get(position);
                            // currentList is always replaced by the latest batch, even when that
                            // batch is null or empty.
                            bidRecordsBidRecord.setCurrentList(list);
                            List<BidRecord> recordList = bidRecordsBidRecord.getRecords();
                            // hasMore is true only for a batch of exactly 3; 2 or 0 ends
                            // expansion.
                            bidRecordsBidRecord.setHasMore(size==3); //是否还有更多数据
                            // On the first batch the returned list itself becomes the records;
                            // later batches are appended. For example, 3 then 2 gives 5 records
                            // with hasMore false.
                            if (recordList == null){
                                bidRecordsBidRecord.setRecords(list);
                            }else {
                                if (size != 0) {
                                    recordList.addAll(list);
                                }
                            }
                            mAdapter.notifyItemChanged(position);
                        }else {
                            // Failure goes to handleException instead of loadDataFailed, so the
                            // page list stays as it was.
                            mRootView.handleException(response.getMsg());
                        }
                    }
                });

    }

    /**
     * Fire-and-forget: the response is ignored, and errors are handled only by rxErrorHandler.
     */
    public void setCarPurchaseOfferCalled(long offerId) {
        mModel.setCarPurchaseOfferCalled(offerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {

                    }


                });

    }
}
