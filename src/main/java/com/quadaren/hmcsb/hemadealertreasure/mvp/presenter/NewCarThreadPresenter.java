/*
 * Presenter for a list screen. Each public method starts one request on the model, runs it on an
 * IO thread and handles the HttpResponse on Android's main thread. Four page loaders fill the
 * shared mInfos list, where a refresh replaces it and load-more appends, and they report footer
 * state, success or failure to the view. Three per-row methods append extra records into the item
 * at a given position of mInfos and redraw only that row. Two calls ignore their reply, and one
 * forwards user data to the view.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarThreadAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * mInfos holds rows of mixed types, so a per-row method works only when the row at its position
 * was put there by the matching loader. getMoreBidRecord needs RecordListBean rows from
 * getBidByOtherUser, getMoreBidRecord2 needs OldCarRecord rows from getMyBidRecord, and
 * queryMoreCarPurchaseOfferRecord needs BidRecordsBidRecord rows from
 * queryCarPurchaseOfferSummaryInfo; any other row type throws ClassCastException at the cast.
 */
@ActivityScope
public class NewCarThreadPresenter extends BasePresenter<RecordContract.Model, CarContract.NewCarThread> {

    /**
     * Passed to every ErrorHandleSubscriber so stream errors reach this handler; it is set after
     * construction, so no request may start before injection finishes.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    /**
     * Rows of the screen: loaders clear or append to it, and per-row methods index into it by the
     * position the caller passes, so that position must match this list's order.
     */
    @Inject
    List<Object> mInfos;
    /**
     * Notified after each change to mInfos: a whole-list refresh after page loads, a single-item
     * refresh after per-row updates.
     */
    @Inject
    NewCarThreadAdapter mAdapter;


    @Inject
    public NewCarThreadPresenter(RecordContract.Model model, CarContract.NewCarThread rootView) {
        super(model, rootView);
    }


    /**
     * Loads a page of records from the given offset. A refresh clears mInfos and load-more appends;
     * the view's footer state is set before the data changes.
     */
    public void getBidByOtherUser(int offset, int pageSize, boolean isLoadMore) {
        // The request runs on the IO scheduler and results are observed on the main thread, so
        // mRootView and mAdapter are touched only from the UI thread.
        mModel.getBidByOtherUser(offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<RecordListBean>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to BasePresenter through addDispose instead of
                        // keeping it in this class.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<RecordListBean>> carListBeanHttpResponse) {
                        // isFlag false means the server refused the request: mInfos stays
                        // unchanged and the server's message goes to the view.
                        if (carListBeanHttpResponse.isFlag()) {
                            List<RecordListBean> list = carListBeanHttpResponse.getData();
                            // A null data list is treated as an empty page.
                            int size = list == null ? 0 : list.size();
                            // Uses the fixed count 10, not pageSize: 10 rows gives hasMore true,
                            // while 7 or 0 rows gives false.
                            boolean hasMore = size == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(hasMore);
                            } else {
                                mRootView.stopRefresh(hasMore);
                                // A refresh that returns an empty page leaves mInfos empty with
                                // hasMore false.
                                mInfos.clear();
                            }
                            if (size > 0) {
                                mInfos.addAll(list);
                            }
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(carListBeanHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError first passes the throwable to rxErrorHandler; the view
                        // then gets a failure without any server message.
                        super.onError(e);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    /**
     * Appends sub-records to the RecordListBean at position in mInfos. A page of exactly 4 leaves
     * noMore as it was, and any other count, such as 2 or 0, sets noMore to true; nothing here
     * sets it back to false.
     */
    public void getMoreBidRecord(MoreBidRecordParamsBean paramsBean, int position) {
        mModel.getMoreBidRecord(paramsBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<RecordListBean.BinRecordBean>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<RecordListBean.BinRecordBean>> listHttpResponse) {
                        // A refused response or a stream error changes nothing here and the view
                        // is not told; errors only reach rxErrorHandler.
                        if (listHttpResponse.isFlag()) {
                            List<RecordListBean.BinRecordBean> dataList = listHttpResponse.getData();
                            int size = dataList == null ? 0 : dataList.size();
                            // The row is looked up when the response arrives, so position must
                            // still refer to the same row at that moment.
                            Object obj = mInfos.get(position);
                            RecordListBean recordListBean = (RecordListBean) obj;
                            if (size != 4) recordListBean.setNoMore(true);
                            // Appends into the row's existing record list, then redraws only that
                            // row.
                            if (size != 0) recordListBean.getBinRecord().addAll(dataList);
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    /**
     * Works like getMoreBidRecord but on OldCarRecord rows, with a full page of 3: 3 records leave
     * noMore as it was, while 1 record sets it to true.
     */
    public void getMoreBidRecord2(MoreBidRecordParamsBean paramsBean, int position) {
        mModel.getMoreBidRecord2(paramsBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<OldCarRecord.RecordBean>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<OldCarRecord.RecordBean>> listHttpResponse) {
                        if (listHttpResponse.isFlag()) {
                            List<OldCarRecord.RecordBean> dataList = listHttpResponse.getData();
                            int size = dataList == null ? 0 : dataList.size();
                            OldCarRecord carListBeanEx = (OldCarRecord) mInfos.get(position);
                            if (size != 3) carListBeanEx.setNoMore(true);
                            if (size != 0) carListBeanEx.getBinRecord().addAll(dataList);
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    /**
     * Loads OldCarRecord rows with the same refresh and load-more rules, the same 10-row full-page
     * test and the same failure handling as getBidByOtherUser.
     */
    public void getMyBidRecord(int offset, int pageSize, boolean isLoadMore) {
        mModel.getMyBidRecord(offset, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<OldCarRecord>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<OldCarRecord>> carListBeanExHttpResponse) {
                        if (carListBeanExHttpResponse.isFlag()) {
                            List<OldCarRecord> list = carListBeanExHttpResponse.getData();
                            int size = list == null ? 0 : list.size();
                            boolean hasMore = size == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(hasMore);
                            } else {
                                mRootView.stopRefresh(hasMore);
                                mInfos.clear();
                            }
                            if (size > 0) {
                                mInfos.addAll(list);
                            }
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(carListBeanExHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    /**
     * Sends the flag update for bId. The reply is not read, and only stream errors reach
     * rxErrorHandler, so the view never learns the result.
     */
    public void updateBinNewFlag(int bId) {
        mModel.updateBinNewFlag(bId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse s) {

                    }
                });
    }


    /**
     * Only a response with isFlag true reaches the view, through getUserInfoSuccess. A refused
     * response or an error leaves the view untouched.
     */
    public void getUserInfo(int uid) {
        mModel.getUserInfo(uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<User>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<User> userHttpResponse) {
                        if (userHttpResponse.isFlag()) {
                            mRootView.getUserInfoSuccess(userHttpResponse.getData());
                        }
                    }
                });
    }

    /**
     * 获取新车捡漏列表
     */
    public void queryCarPurchaseOfferSummaryInfo(int page, int rows, boolean isLoadMore) {
        // page and rows go to the model unchanged. The rows stored are BidRecordsBidRecord items,
        // the only type queryMoreCarPurchaseOfferRecord can update.
        mModel.queryCarPurchaseOfferSummaryInfo(page, rows).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<BidRecordsBidRecord>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<BidRecordsBidRecord>> carListBeanExHttpResponse) {
                        if (carListBeanExHttpResponse.isFlag()) {
                            List<BidRecordsBidRecord> list = carListBeanExHttpResponse.getData();
                            int size = list == null ? 0 : list.size();
                            // The full-page test here is exactly 10 rows as well, independent of
                            // rows.
                            boolean hasMore = size == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(hasMore);
                            } else {
                                mRootView.stopRefresh(hasMore);
                                mInfos.clear();
                            }
                            if (size > 0) {
                                mInfos.addAll(list);
                            }
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(carListBeanExHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    /***
     * 获取用户的报价线索
     */
    public void queryMyCarPurchaseOffer(int page, int rows, boolean isLoadMore) {
        // Same paging rules, but it stores BidRecordsBidNote rows, which none of the per-row
        // methods in this presenter accept.
        mModel.queryMyCarPurchaseOffer(page, rows).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<BidRecordsBidNote>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<BidRecordsBidNote>> carListBeanExHttpResponse) {
                        if (carListBeanExHttpResponse.isFlag()) {
                            List<BidRecordsBidNote> list = carListBeanExHttpResponse.getData();
                            int size = list == null ? 0 : list.size();
                            boolean hasMore = size == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(hasMore);
                            } else {
                                mRootView.stopRefresh(hasMore);
                                mInfos.clear();
                            }
                            if (size > 0) {
                                mInfos.addAll(list);
                            }
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.loadDataFailed(carListBeanExHttpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    /**
     * 获取更多报价记录
     */
    public void queryMoreCarPurchaseOfferRecord(int carPurchaseId, int page, int rows, int num, int position) {
        mModel.queryMoreCarPurchaseOfferRecord(carPurchaseId, page, rows).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<BidRecord>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<BidRecord>> listHttpResponse) {
                        if (listHttpResponse.isFlag()) {
                            List<BidRecord> list = listHttpResponse.getData();
                            int size = list == null ? 0 : list.size();
                            // The logged flag is the same size == 3 test that is stored as hasMore
                            // below.
                            LogUtils.debugInfo("更多报价线索  数量：" + size + "  是否还有更多：" + (size == 3));
                            Object obj = mInfos.get(position);
                            BidRecordsBidRecord carListBeanEx = (BidRecordsBidRecord) obj;
                            // currentList is replaced on every successful reply with just the
                            // latest page, while records accumulates across pages.
                            carListBeanEx.setCurrentList(list);
                            List<BidRecord> records = carListBeanEx.getRecords();
                            // Exactly 3 records means more may follow: 3 gives hasMore true, while
                            // 2 or 0 gives false.
                            carListBeanEx.setHasMore(size == 3);
                            // The first page becomes the records list itself, and later pages are
                            // appended to it; a null or empty later page adds nothing.
                            if (records == null) {
                                carListBeanEx.setRecords(list);
                            } else {
                                if (size != 0) records.addAll(list);
                            }
                            mAdapter.notifyItemChanged(position);
                        } else {
                            // Unlike the other per-row methods, a refused response is reported to
                            // the view through handleException.
                            mRootView.handleException(listHttpResponse.getMsg());
                        }
                    }

                });
    }

    /***
     * 设置报价已呼叫
     */
    public void setCarPurchaseOfferCalled(long bid) {
        // Marks offer bid on the server; as in updateBinNewFlag, the reply is ignored.
        mModel.setCarPurchaseOfferCalled(bid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse s) {

                    }
                });
    }
}
