/*
 * Loads paged bid and purchase-offer lists from RecordContract.Model into the injected mInfos list
 * and reports progress to the CarContract.BidRecords view. Every request runs on the io scheduler,
 * is observed on the Android main thread, and passes its Disposable to addDispose. The four page
 * loaders share one pattern: a first page clears mInfos, a further page appends to it, and a full
 * page of 10 rows tells the view that more may follow. The per-row loaders fetch extra records for
 * the row at one position, append them to that row object and redraw only that item. Two other
 * calls report an action to the server and ignore the reply.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarBidRecordsAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The presenter only changes mInfos and then calls a notify method on mAdapter, so it relies on
 * the adapter reading that same list instance.
 */
@ActivityScope
public class NewCarBidRecordsPresenter extends BasePresenter<RecordContract.Model, CarContract.BidRecords> {

    /**
     * Every subscriber below is built with this handler, so any error that a subscriber does not
     * override goes only to it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    /**
     * Holds rows of one kind at a time, chosen by the last page loader that filled it:
     * RecordListBean, OldCarRecord, BidRecordsBidRecord or BidRecordsBidNote. The per-row loaders
     * cast the element at a position, so each must only be used on the list kind it expects, or a
     * ClassCastException follows.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    NewCarBidRecordsAdapter mAdapter;

    /**
     * The three fields are assigned only after this constructor returns, so they are still null
     * while it runs.
     */
    @Inject
    public NewCarBidRecordsPresenter(RecordContract.Model model, CarContract.BidRecords view) {
        super(model, view);
    }

    /**
     * Loads one page of RecordListBean rows; isLoadMore false means a refresh that replaces the
     * list, true means the page is appended.
     */
    public void getBidByOtherUser(int page, int pageSize, final boolean isLoadMore) {
        mModel.getBidByOtherUser(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<RecordListBean>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<List<RecordListBean>> dataResponse) {
                        // A false flag leaves mInfos and the adapter untouched and shows the
                        // server's message instead.
                        if (dataResponse.isFlag()) {
                            List<RecordListBean> dataBeans = dataResponse.getData();
                            int listSize = (dataBeans == null) ? 0 : dataBeans.size();
                            // The check uses 10, not pageSize. For example 10 rows gives true, 7
                            // rows gives false, and null data counts as 0 rows and gives false.
                            boolean isMore = listSize == 10 ? true : false;
                            if (isLoadMore) {
                                mRootView.endLoadMore(isMore);
                            } else {
                                // On refresh the old rows are cleared before the new page is
                                // added, so the list holds only page one; on load-more the
                                // existing rows stay.
                                mRootView.stopRefresh(isMore);
                                mInfos.clear();
                            }
                            // Skipping empty or null data keeps addAll from being called with
                            // null.
                            if (listSize > 0) {
                                mInfos.addAll(dataBeans);
                            }
                            mRootView.loadDataSuccess();
                            // The whole list is redrawn because a refresh may have replaced every
                            // row.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(dataResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to rxErrorHandler first; the empty message
                        // then lets the view end its loading state.
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    /**
     * Fetches more bid records for the RecordListBean at position; the row object is captured now
     * so the reply can be matched to it later.
     */
    public void getMoreBidRecord(MoreBidRecordParamsBean recordParamsBean, final int position) {
        final Object row = mInfos.get(position);
        mModel.getMoreBidRecord(recordParamsBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<RecordListBean.BinRecordBean>>>(rxErrorHandler) {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<List<RecordListBean.BinRecordBean>> binRecord) {
                        if (binRecord.isFlag()) {
                            List<RecordListBean.BinRecordBean> data = binRecord.getData();
                            int listSize = (data == null) ? 0 : data.size();
                            // The row at position must still be the one the request was made for;
                            // a refresh in between replaces rows, and then the batch is dropped.
                            if (position >= mInfos.size() || mInfos.get(position) != row) {
                                return;
                            }
                            // The cast assumes mInfos was filled by getBidByOtherUser.
                            RecordListBean recordListBean = (RecordListBean) row;

                            // Batches are taken to hold 4 records: exactly 4 leaves more possible,
                            // while 2 sets noMore and appends both, and 0 sets noMore and appends
                            // nothing.
                            if (listSize != 4) {
                                recordListBean.setNoMore(true);
                            }
                            if (listSize != 0) {
                                recordListBean.getBinRecord().addAll(data);
                            }
                            // Only this row is redrawn. There is no onError override here, so
                            // errors and false flags never reach the view.
                            mAdapter.notifyItemChanged(position);

                        }
                    }
                });
    }


    /**
     * Same flow as getMoreBidRecord for OldCarRecord rows with batches of 3, but the row is read
     * from mInfos at position when the reply arrives, not when the request starts.
     */
    public void getMoreBidRecord2(MoreBidRecordParamsBean recordParamsBean, final int position) {
        mModel.getMoreBidRecord2(recordParamsBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<OldCarRecord.RecordBean>>>(rxErrorHandler) {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<List<OldCarRecord.RecordBean>> binRecord) {
                        if (binRecord.isFlag()) {
                            List<OldCarRecord.RecordBean> data = binRecord.getData();
                            int listSize = (data == null) ? 0 : data.size();
                            OldCarRecord recordListBean = (OldCarRecord) mInfos.get(position);

                            // Example: 3 records leaves the row open for more; 1 record sets
                            // noMore and appends it; 0 records sets noMore only.
                            if (listSize != 3) {
                                recordListBean.setNoMore(true);
                            }
                            if (listSize != 0) {
                                recordListBean.getBinRecord().addAll(data);
                            }
                            mAdapter.notifyItemChanged(position);

                        }
                    }
                });
    }


    /**
     * Same paging rules as getBidByOtherUser, but the rows are OldCarRecord, which is the kind
     * getMoreBidRecord2 expects.
     */
    public void getMyBidRecord(int page, int pageSize, final boolean isLoadMore) {
        mModel.getMyBidRecord(page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<OldCarRecord>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<List<OldCarRecord>> dataResponse) {
                        if (dataResponse.isFlag()) {
                            List<OldCarRecord> dataBeans = dataResponse.getData();
                            int listSize = (dataBeans == null) ? 0 : dataBeans.size();
                            boolean isMore = listSize == 10 ? true : false;
                            if (isLoadMore) {
                                mRootView.endLoadMore(isMore);
                            } else {
                                mRootView.stopRefresh(isMore);
                                mInfos.clear();
                            }
                            if (listSize > 0) {
                                mInfos.addAll(dataBeans);
                            }
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(dataResponse.getMsg());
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
     * The reply is not inspected; a network error goes only to rxErrorHandler and the view is not
     * told.
     */
    public void updateBinNewFlag(int binId) {
        mModel.updateBinNewFlag(binId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse serviceTypes) {

                    }
                });
    }

    /**
     * The view hears only of a successful reply; a false flag is dropped without any call to the
     * view.
     */
    public void getUserInfo(int userId) {
        mModel.getUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<User>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<User> userInfoResp) {
                        if (userInfoResp.isFlag()) {
                            mRootView.getUserInfoSuccess(userInfoResp.getData());
                        }
                    }
                });
    }

    /**
     * Fills mInfos with BidRecordsBidRecord rows, the kind queryMoreCarPurchaseOfferRecord
     * expects, using the same refresh, append and 10-row rules as the other page loaders.
     */
    public void queryCarPurchaseOfferSummaryInfo(int page, int pageSize, final boolean isLoadMore) {
        mModel.queryCarPurchaseOfferSummaryInfo(page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<BidRecordsBidRecord>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<List<BidRecordsBidRecord>> dataResponse) {
                        if (dataResponse.isFlag()) {
                            List<BidRecordsBidRecord> dataBeans = dataResponse.getData();
                            int listSize = (dataBeans == null) ? 0 : dataBeans.size();
                            boolean isMore = listSize == 10 ? true : false;
                            if (isLoadMore) {
                                mRootView.endLoadMore(isMore);
                            } else {
                                mRootView.stopRefresh(isMore);
                                mInfos.clear();
                            }
                            if (listSize > 0) {
                                mInfos.addAll(dataBeans);
                            }
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(dataResponse.getMsg());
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
     * Same paging rules, filling mInfos with BidRecordsBidNote rows.
     */
    public void queryMyCarPurchaseOffer(int page, int pageSize, final boolean isLoadMore) {
        mModel.queryMyCarPurchaseOffer(page, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<BidRecordsBidNote>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<List<BidRecordsBidNote>> dataResponse) {
                        if (dataResponse.isFlag()) {
                            List<BidRecordsBidNote> dataBeans = dataResponse.getData();
                            int listSize = (dataBeans == null) ? 0 : dataBeans.size();
                            boolean isMore = listSize == 10 ? true : false;
                            if (isLoadMore) {
                                mRootView.endLoadMore(isMore);
                            } else {
                                mRootView.stopRefresh(isMore);
                                mInfos.clear();
                            }
                            if (listSize > 0) {
                                mInfos.addAll(dataBeans);
                            }
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(dataResponse.getMsg());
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
     * 加载更多报价者的报价线索
     */
    public void queryMoreCarPurchaseOfferRecord(int carPurchaseOfferId, int page, int rows, int num, final int position) {
        // num is not sent; rows sets the batch size, and the check below takes it to be 3.
        mModel.queryMoreCarPurchaseOfferRecord(carPurchaseOfferId, page, rows).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<BidRecord>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse<List<BidRecord>> binRecord) {
                        if (binRecord.isFlag()) {
                            List<BidRecord> data = binRecord.getData();
                            int listSize = (data == null) ? 0 : data.size();
                            LogUtils.debugInfo("更多报价线索  数量：" + listSize + "  是否还有更多：" + (listSize == 3));
                            // The row is read at position when the reply arrives, so it must still
                            // be a BidRecordsBidRecord at that index.
                            BidRecordsBidRecord bidRecordsBidRecord = (BidRecordsBidRecord) mInfos.get(position);
                            // currentList holds only this batch, while records gathers every batch
                            // loaded for the row so far.
                            bidRecordsBidRecord.setCurrentList(data);
                            List<BidRecord> records = bidRecordsBidRecord.getRecords();
                            // Example: 3 records gives hasMore true; 2 or 0 gives false.
                            bidRecordsBidRecord.setHasMore(listSize == 3);
                            // On the first batch the returned list itself becomes records, so it
                            // is null if the server sent no data; later batches are appended only
                            // when non-empty.
                            if (records == null) {
                                bidRecordsBidRecord.setRecords(data);
                            } else {
                                if (listSize != 0) {
                                    records.addAll(data);
                                }
                            }
                            mAdapter.notifyItemChanged(position);

                        } else {
                            // Unlike the other per-row loaders, a false flag is passed to the
                            // view's handleException.
                            mRootView.handleException(binRecord.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes a long id, unlike the int ids above; the reply is ignored and errors go only to
     * rxErrorHandler.
     */
    public void setCarPurchaseOfferCalled(long carPurchaseOfferId) {
        mModel.setCarPurchaseOfferCalled(carPurchaseOfferId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse serviceTypes) {

                    }
                });
    }
}
