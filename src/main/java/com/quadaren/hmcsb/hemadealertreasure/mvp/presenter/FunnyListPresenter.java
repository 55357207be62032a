/*
 * Drives a list screen whose rows come from several server calls. Each public method asks the
 * model for an RxJava stream, runs it on the io scheduler, handles results on the Android main
 * thread, and registers the subscription with addDispose. All rows go into the shared mInfos list,
 * which can hold videos, texts, banner wrappers, theme lists, a Map, the Integer 0 and the Boolean
 * true. mFunnyList holds only the video items and is also passed to the view. Each success path
 * changes the lists first and then calls notifyDataSetChanged. Refresh paths clear or trim the
 * lists, while load-more paths append to them.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.text.TextUtils;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.FunnyTextBanner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TopicTheme;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Activity-scoped presenter. The model and view arrive through the constructor, but the three
 * fields below are set by member injection after construction, so they are still null while the
 * constructor runs.
 */
@ActivityScope
public class FunnyListPresenter extends BasePresenter<CarContract.Model, UserContract.FunnyListView> {
    /**
     * Mixed row list shared by every callback. Depending on which method last filled it, positions
     * 0 and 1 may hold header rows such as a theme list, a Map or a banner wrapper.
     */
    @Inject
    @Named("funnyObject")
    ArrayList<Object> mInfos;
    /**
     * Video-only subset of mInfos. On refresh, queryRandomVideo uses it to know which entries to
     * take out of mInfos.
     */
    @Inject
    ArrayList<FunnyVideo> mFunnyList;
    /**
     * Notified after each change to the lists. Only notifyDataSetChanged is used, so every update
     * redraws the whole list.
     */
    @Inject
    FunnyListAdapter mFunnyListAdapter;

    @Inject
    public FunnyListPresenter(CarContract.Model model, UserContract.FunnyListView rootView) {
        super(model, rootView);
    }

    /**
     * Loads a batch of random videos. With isLoadMore true it appends. With false it replaces the
     * previous videos but keeps any non-video rows in mInfos.
     */
    public void queryRandomVideo(final boolean isLoadMore) {
        addDispose(mModel.queryRandomVideo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<FunnyVideo>>>() {
                    @Override
                    public void accept(HttpResponse<List<FunnyVideo>> listHttpResponse) throws Exception {
                        // A null response is dropped, and neither the refresh nor the load-more
                        // indicator is ended.
                        if (listHttpResponse ==null)
                            return;
                        List<FunnyVideo> underList = listHttpResponse.getData();
                        int size = underList ==null?0:underList.size();
                        // A page counts as full, meaning more may exist, only when it holds
                        // exactly 10 items; 9 and 11 both give false.
                        boolean hasMore = size  == 10;
                        if (isLoadMore) {
                            mRootView.endLoadMore(hasMore);
                        } else {
                            mRootView.stopRefresh(hasMore);
                            // removeAll has to run before clear, because at this point mFunnyList
                            // still lists the old videos. Removing entries equal to them from
                            // mInfos keeps the theme and banner rows added by other calls.
                            // Clearing first would leave the old videos behind in mInfos.
                            mInfos.removeAll(mFunnyList);
                            mFunnyList.clear();
                        }
                        if (underList != null) {
                            mInfos.addAll(underList);
                            mFunnyList.addAll(underList);
                        }
                        mRootView.updateVideoList(mFunnyList);
                        // The blank page shows only when mInfos is empty, and non-video rows count
                        // toward its size.
                        mRootView.showBlankPage(mInfos.size() <= 0);
                        mFunnyListAdapter.notifyDataSetChanged();
                        mRootView.handleVedioResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Loading is hidden before the error is passed to handleException2.
                        mRootView.hideLoading();
                        handleException2(throwable);
                    }
                })
        );
    }

    /**
     * Puts the theme list as a single row at index 0 of mInfos. It first removes any earlier List
     * row there, so repeated calls do not stack headers.
     */
    public void videoTheme() {
        addDispose(mModel.videoTheme()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<TopicTheme>>>() {
                    @Override
                    public void accept(HttpResponse<List<TopicTheme>> response) throws Exception {
                        // isFlag false means the server reported a failure. Its message is shown
                        // and the lists are left untouched.
                        if (response.isFlag()){
                            // Only a List at index 0 is treated as the old theme header; any other
                            // row type there stays.
                            if (mInfos.size() != 0 && mInfos.get(0) instanceof List){
                                mInfos.remove(0);
                            }
                            List<TopicTheme> themes = response.getData();
                            // A null or empty theme list adds no header row, but the view still
                            // receives the raw data, which may be null.
                            if (themes != null && themes.size() > 0){
                                mInfos.add(0, response.getData());
                            }
                            mFunnyListAdapter.notifyDataSetChanged();
                            mRootView.updateTopicList(response.getData());
                        }else {
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Network or parse errors reach the view as an empty-string exception, and
                        // the lists are not changed.
                        mRootView.handleException("");
                    }
                })
        );
    }


    /**
     * Fetches a page of texts for themeId, an optional searchKey, offset start and page size, and
     * appends them to mInfos. It never clears mInfos, so a fresh load relies on the list having
     * been emptied elsewhere, for example by searchAllBannerComposite on success.
     */
    public void queryMessage(final int themeId, final String searchKey, final int start, final int size, final boolean isLoadMore, final List<Banner> bannerList) {

        addDispose(mModel.queryMessage(themeId, searchKey, start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<FunnyText>>>() {
                    @Override
                    public void accept(HttpResponse<List<FunnyText>> response) throws Exception {
                        List<FunnyText> texts = response.getData();
                        int count = texts == null ? 0 : texts.size();
                        boolean hasMore = count == 10;
                        if (isLoadMore) {
                            mRootView.endLoadMore(hasMore);
                        }else {
                            mRootView.stopRefresh(hasMore);
                        }

                        LogUtils.debugInfo("开始请求第"+start+"条车讯数据");
                        // The banner row is added only for the first page (start 0) of theme 0
                        // with a non-empty bannerList. Because it is added before the texts, it
                        // sits above them.
                        if (themeId == 0 && start == 0  && bannerList != null && bannerList.size() >0){
                            mInfos.add(new FunnyTextBanner(bannerList));
                        }
                        if (texts != null) {
                            mInfos.addAll(texts);
                            // Each text stores the search key, which is null or empty when not
                            // searching.
                            for (FunnyText text : texts){
                                text.setSearchKey(searchKey);
                            }
                        }
                        // With no search key, the blank-page and end-marker logic runs. With a
                        // key, the view is only told whether the search found nothing.
                        if (TextUtils.isEmpty(searchKey)){
                            LogUtils.debugInfo("列表数据个数："+size);
                            mRootView.showBlankPage(mInfos.size() == 0);
                            // Appends a Boolean true marker row after a short page (fewer than 10
                            // items). Theme 0 needs more than one row because its first row may be
                            // the banner. Example: theme 0 with a banner and 3 texts gives size 4
                            // and count 3, so true is added. Theme 0 with only the banner and 0
                            // texts gives size 1, so no marker is added.
                            if ((themeId == 0 && mInfos.size() > 1 && count < 10) || (themeId != 0 && mInfos.size() > 0 && count < 10)) {
                                mInfos.add(true);
                            }
                        }else {
                            mRootView.handleSearchResult(mInfos.size() == 0);
                        }

                        mFunnyListAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException("");
                    }
                })
        );
    }

    /**
     * Searches videos by key from offset start. On refresh it clears every row, unlike
     * queryRandomVideo, which keeps non-video rows.
     */
    public void searchVedio(final String searchKey, final int start, int size, final boolean isLoadMore) {

        addDispose(mModel.searchVedio(searchKey, start, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<FunnyVideo>>>() {
                    @Override
                    public void accept(HttpResponse<List<FunnyVideo>> listHttpResponse) throws Exception {
                        List<FunnyVideo> underList = listHttpResponse.getData();
                        // From here on, this local size hides the size parameter.
                        int size = underList == null ? 0 : underList.size();
                        boolean hasMore = size == 10;
                        if (isLoadMore) {
                            mRootView.endLoadMore(hasMore);
                        } else {
                            mRootView.stopRefresh(hasMore);
                            mInfos.clear();
                            mFunnyList.clear();
                        }
                        if (underList != null) {
                            mInfos.addAll(underList);
                            mFunnyList.addAll(underList);
                        }

                        mFunnyListAdapter.notifyDataSetChanged();
                        mRootView.handleSearchResult(mInfos.size() == 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error only the loading view is hidden; the lists and the refresh
                        // state are left as they were.
                        System.out.println("onError:" + throwable.toString());
                        mRootView.hideLoading();
                    }
                })
        );
    }

    /**
     * Loads a page of recommended videos. endLoadMore is called for both refresh and load-more.
     */
    public void recommendVedio(final int page, int pageSie, final boolean isLoadMore) {

        addDispose(mModel.recommendVedio(page, pageSie)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<FunnyVideo>>>() {
                    @Override
                    public void accept(HttpResponse<List<FunnyVideo>> listHttpResponse) throws Exception {

                        List<FunnyVideo> underList = listHttpResponse.getData();
                        int size = underList == null ? 0 : underList.size();
                        boolean hasMore = size == 10;
                        mRootView.endLoadMore(hasMore);

                        if (!isLoadMore) {
                            mInfos.clear();
                            mFunnyList.clear();
                            // On refresh, mInfos restarts with the Integer 0 as its first row,
                            // ahead of the videos. mFunnyList does not get this row.
                            mInfos.add(0);
                        }

                        if (underList != null) {
                            mInfos.addAll(underList);
                            mFunnyList.addAll(underList);
                        }
                        mFunnyListAdapter.notifyDataSetChanged();
                        mRootView.handleRecommendResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.hideLoading();
                        handleException2(throwable);
                    }
                })
        );
    }


    /**
     * Fetches categories, prepends a CategoryInfo built from 0, 0 and a fixed string, and sorts
     * the result. The list from the response is changed in place, so getData must return a
     * non-null, modifiable list.
     */
    public void messageTheme() {

        addDispose(mModel.messageTheme()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<CategoryInfo>>>() {
                    @Override
                    public void accept(HttpResponse<List<CategoryInfo>> response) throws Exception {
                        List<CategoryInfo> info = response.getData();
                        info.add(0, new CategoryInfo(0,0,"综合推荐"));
                        Collections.sort(info, new Comparator<CategoryInfo>() {
                            @Override
                            public int compare(CategoryInfo o1, CategoryInfo o2) {
                                // Sorts by ascending show order. For example, orders 1 and 3 give
                                // -2, which puts 1 first. Collections.sort is stable, so entries
                                // with equal order keep their relative position.
                                return o1.getShowOrder() - o2.getShowOrder();
                            }
                        });
                        mRootView.handleThemeResult(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.hideLoading();
                    }
                })
        );
    }

    /**
     * Fetches banners. On success it clears every row of mInfos before handing the banners to the
     * view, so any later append starts from an empty list.
     */
    public void searchAllBannerComposite() {

        addDispose(mModel.searchAllBannerComposite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Banner>>>() {
                    @Override
                    public void accept(HttpResponse<List<Banner>> response) throws Exception {
                        if(response.isFlag()) {
                            mInfos.clear();
                            mRootView.handleBannerView(response.getData());
                        } else {
                            // A failure reported by the server passes the whole response to
                            // handleException, while the throwable path passes an empty string.
                            mRootView.handleException(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException("");
                    }
                })
        );
    }

    /**
     * Loads a page of recommended texts into mInfos only; mFunnyList is not touched because these
     * are not videos.
     */
    public void recommendMessage(final int page, int pageSie, final boolean isLoadMore) {

        addDispose(mModel.recommendMessage(page, pageSie)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<FunnyText>>>() {
                    @Override
                    public void accept(HttpResponse<List<FunnyText>> listHttpResponse) throws Exception {
                        List<FunnyText> texts = listHttpResponse.getData();
                        int size = texts == null ? 0 : texts.size();
                        boolean hasMore = size == 10;
                        mRootView.endLoadMore(hasMore);

                        if (!isLoadMore) {
                            Map<String, String> map = null;
                            FunnyTextBanner banners = null;
                            // Only a Map at index 0 survives a refresh, and it is re-added before
                            // the 0 marker. Example: [map, banner, t1, t2] becomes [map, 0], and
                            // then the new texts follow.
                            if (mInfos.size() > 0 && mInfos.get(0) instanceof Map) {
                                map = (Map<String, String>) mInfos.get(0);
                            }
                            if (mInfos.size() > 1 && mInfos.get(1) instanceof FunnyTextBanner) {
                                banners = (FunnyTextBanner) mInfos.get(1);
                            }
                            mInfos.clear();
                            if (map != null) {
                                mInfos.add(map);
                            }
                            mInfos.add(0);
                        }
                        if (texts != null) {
                            mInfos.addAll(texts);
                        }
                        mFunnyListAdapter.notifyDataSetChanged();
                        mRootView.handleRecommendResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.hideLoading();
                        handleException2(throwable);
                    }
                })
        );
    }

}
