/*
 * Loads a paged list of videos for one theme. hotThemeVedio fetches a page on the io scheduler
 * and, on the main thread, updates the injected mInfos list, redraws the injected adapter and
 * reports the page size back to the view. A refresh replaces the list, while a load-more appends
 * to it.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTopicListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FunnyTopicListPresenter extends BasePresenter<UserContract.Model, UserContract.FunnyTopicList> {
    @Inject
     ArrayList<FunnyVideo> mInfos;
    @Inject
    FunnyTopicListAdapter mFunnyListAdapter;

    @Inject
    public FunnyTopicListPresenter(UserContract.Model model, UserContract.FunnyTopicList view) {
        super(model, view);
    }

    /**
     * Example: a refresh returning 8 videos calls stopRefresh(8), clears the list, adds the 8 and
     * shows no blank page. A load-more returning null calls endLoadMore(0) and adds nothing. It
     * then shows the blank page only if the list was already empty.
     */
    public void hotThemeVedio (int themeId, int currentPage, int pageNum, boolean isLoadMore) {
        addDispose(mModel.hotThemeVedio(themeId,currentPage,pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<FunnyVideo>>>() {
                    @Override
                    public void accept(HttpResponse<List<FunnyVideo>> indentHttpResponse) throws Exception {
                        List<FunnyVideo> videoList = indentHttpResponse.getData();//video列表返回Vodeo实体

                        // A null page counts as size 0, so the view's indicator always gets a
                        // number, even for a missing list.
                        int size = videoList == null ? 0 : videoList.size();
                        if (isLoadMore) {
                            mRootView.endLoadMore(size);
                        } else {
                            mRootView.stopRefresh(size);
                            // Clearing only on refresh is what keeps earlier pages during
                            // load-more. The clear must happen before addAll, or a refresh would
                            // drop its own page.
                            mInfos.clear();
                        }

                        if (videoList != null) {
                            mInfos.addAll(videoList);
                        }

                        // Uses the size of the whole list, not of this page. An empty load-more
                        // after earlier pages therefore does not show the blank page.
                        mRootView.showBlankPage(mInfos.size() <= 0);
                        mFunnyListAdapter.notifyDataSetChanged();
                        mRootView.handleVedioResult();
                    }
                }, new Consumer<Throwable>() {
                    // Errors are printed here, and the view's refresh or load-more indicator is
                    // ended with a size of 0.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        if (isLoadMore) {
                            mRootView.endLoadMore(0);
                        } else {
                            mRootView.stopRefresh(0);
                        }
                    }
                }));
    }
}
