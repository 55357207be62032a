/*
 * Loads pages of poster configurations, the poster categories for a theme, and a single poster's
 * status before editing. Each request runs through the model on an IO thread and delivers its
 * result on the Android main thread. Paged results are written into the injected mInfos list, and
 * the injected PosterListAdapter is then told to redraw, so both fields must be set before any
 * query runs. Refresh and load-more share that list: a refresh clears it before appending, while
 * load-more only appends. Stream errors go to RxErrorHandler first and then to the view.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterTypeResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PosterListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 海报编辑List Presenter
 */
@ActivityScope
public class PosterListPresenter extends BasePresenter<CommonContract.Model, CommonContract.PosterList> {
    /**
     * Passed to every ErrorHandleSubscriber here, so stream errors reach this shared handler
     * before the onError overrides run.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    /**
     * queryPosterConfig changes this list in place and then calls notifyDataSetChanged on
     * mAdapter, rather than handing the adapter a new list.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    PosterListAdapter mAdapter;

    /**
     * Only the model and view are constructor arguments. The three fields above are filled in
     * afterwards by member injection, so they are still null inside this constructor.
     */
    @Inject
    public PosterListPresenter(CommonContract.Model model, CommonContract.PosterList rootView) {
        super(model, rootView);
    }

    /**
     * start, pageSize, themeType and operationType pass straight to the model. The full-page test
     * below compares against the literal 10, not pageSize: with 10 items back, load-more stays on;
     * with 7 it turns off. isLoadMore decides which view callback ends loading and whether the
     * list is cleared first.
     */
    public void queryPosterConfig(int start, int pageSize, int themeType, int operationType, boolean isLoadMore) {
        mModel.queryPosterConfig(start, pageSize, themeType, operationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<PosterInfo>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the presenter's addDispose so it is disposed
                        // together with the presenter's other requests.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<PosterInfo>> response) {
                        if (response.isFlag()) {
                            List<PosterInfo> data = response.getData();
                            // A null data list counts as an empty page: size is 0, load-more turns
                            // off and nothing is appended.
                            int size = data == null ? 0 : data.size();
                            // a full page of 10 means more may follow
                            boolean isLoadMoreEnable = size == 10;
                            if (isLoadMore) {
                                mRootView.endLoadMore(isLoadMoreEnable);
                            } else {
                                mRootView.stopRefresh(isLoadMoreEnable);
                                // The list is cleared only on a refresh, and only after
                                // stopRefresh. On load-more, the new page is added after the
                                // existing rows.
                                mInfos.clear();
                            }
                            if (data != null) {
                                mInfos.addAll(data);
                            }
                            // Called even for an empty page, and before the adapter redraw.
                            mRootView.loadDataSuccess();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A false flag leaves mInfos and the adapter untouched and passes the
                            // server message to the view.
                            mRootView.loadDataFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler deal with the error first. The empty
                        // message then reports the failure without any server text.
                        super.onError(t);
                        mRootView.loadDataFailed("");
                    }
                });
    }

    public void queryPosterTypes(int type) {
        // Fetches up to 100 categories from offset 0 in one request, and no further page is
        // requested.
        mModel.appConfigThemeMultQry(0, 100, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<PosterTypeResponse>>(rxErrorHandler) {
                    @Override
                    public void onNext(HttpResponse<PosterTypeResponse> queryAppThemeHttpResponse) {
                        List<PosterType> newPosterTypes = new ArrayList<>();
                        PosterTypeResponse response = queryAppThemeHttpResponse.getData();
                        // Whether isFlag is true or false is not checked here; a null payload
                        // is treated as an empty list.
                        List<PosterType> posterTypes = response == null ? null : response.getList();
                        if (posterTypes != null && posterTypes.size() > 0) {
                            newPosterTypes.addAll(posterTypes);
                        }
                        // The view is called only with a non-empty list; an empty or missing
                        // result produces no view call at all.
                        if (newPosterTypes.size() > 0) {
                            mRootView.initPosterTypes(newPosterTypes);
                        }
                    }
                });
    }

    /**
     * 编辑海报
     *
     * @param posterInfo
     */
    public void getPosterConfig(PosterInfo posterInfo) {
        // Checks the poster by id before editing. On success, the caller's posterInfo goes to the
        // editor, not the returned data.
        mModel.getPosterConfig(posterInfo.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<PosterInfo>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<PosterInfo> response) {
                        if (response.isFlag()) {
                            mRootView.toPosterEdit(posterInfo);
                        } else {
                            // Any false flag is reported as the poster having been deleted,
                            // whatever message the server sent.
                            mRootView.handleException("该海报已被删除");
                        }
                    }
                });
    }
}
