/*
 * Builds a sectioned feed of posters, text items and videos, fetched through the model. Each batch
 * is appended to one injected list of mixed objects, behind a MarketTitle row. Every request runs
 * on the IO scheduler and is handled on the Android main thread, and its subscription is handed to
 * addDispose. After each append the injected adapter is told the data set changed. A successful
 * poster request then asks the view to request text, so the poster rows are in the list first.
 * Nothing here clears the list, so repeating a call appends its section again.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.MarketTitle;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShareCount;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MarketToolAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MarketToolPresenter extends BasePresenter<UserContract.Model, UserContract.MarketTool> {

    /**
     * Both injected fields are set after the constructor returns, so they are still null inside
     * it; every successful append ends with notifyDataSetChanged on this adapter.
     */
    @Inject
    MarketToolAdapter mAdapter;

    /**
     * Holds MarketTitle headers mixed with PosterInfo, FunnyText and FunnyVideo entries, in the
     * order the responses arrive rather than the order the calls were made.
     */
    @Inject
    List<Object> mInfos;


    @Inject
    public MarketToolPresenter(UserContract.Model model, UserContract.MarketTool rootView) {
        super(model, rootView);
    }

    /**
     * 查询海报配置
     */
    public void queryPosterConfig(int start, int size) {
        // start and size go to the model unchanged; the network call runs on an IO thread and the
        // consumers below run on the main thread, where the list and adapter are touched.
        addDispose(mModel.queryPosterConfig(start, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<PosterInfo>>>() {
                    @Override
                    public void accept(HttpResponse<List<PosterInfo>> response) throws Exception {
                        // A null response is dropped silently: no row is added and the view is not
                        // called.
                        if (response == null) {
                            return;
                        }
                        // When the flag is false the whole response goes to the view's
                        // handleException and the list is left as it was.
                        if (response.isFlag()) {
                            List<PosterInfo> posterList = response.getData();

                            // The title goes in before the items so the section starts with it;
                            // for example three posters add four rows.
                            Object title = new MarketTitle("创意海报", true, 70001);
                            mInfos.add(title);
                            // A successful response with no data adds only the title row.
                            if (posterList != null) {
                                mInfos.addAll(posterList);
                            }
                            mAdapter.notifyDataSetChanged();

                            // Reached on every successful response, even one with null data, so
                            // the view always gets the cue to request text once the poster section
                            // is in place.
                            mRootView.requestFunnyText();

                        } else {
                            mRootView.handleException(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures of the request arrive here instead of in the success consumer;
                        // the message is printed and the throwable passed to handleException2.
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));

    }

    /**
     * 统计用户转发次数
     */
    public void countUserForward() {
        // The result goes to the view, not into the list, so the adapter is not notified here.
        addDispose(mModel.countUserForward().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<ShareCount>>() {
                    @Override
                    public void accept(HttpResponse<ShareCount> shareCountHttpResponse) throws Exception {
                        // On success the data object goes straight to updateShareNumber without a
                        // check, so the view receives whatever getData returns.
                        if (shareCountHttpResponse.isFlag()) {
                            ShareCount countBean = shareCountHttpResponse.getData();

                            mRootView.updateShareNumber(countBean);
                        } else {
                            mRootView.handleException(shareCountHttpResponse);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * 查询搞笑文字
     */
    public void queryMessage(int start, int size) {
        // Uses the same start and size paging as the poster request.
        addDispose(mModel.queryMessage(start, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<FunnyText>>>() {
                    @Override
                    public void accept(HttpResponse<List<FunnyText>> response) throws Exception {
                        if (response == null) {
                            return;
                        }
                        if (response.isFlag()) {
                            List<FunnyText> messageList = response.getData();
                            // Unlike the poster case, a null or empty list adds nothing at all,
                            // not even the title; for example zero items leave mInfos unchanged
                            // and skip the adapter refresh.
                            if (messageList != null && messageList.size() > 0) {

                                Object title = new MarketTitle("文章推荐", true, 70002);
                                mInfos.add(title);

                                mInfos.addAll(messageList);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mRootView.handleException(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * 搜索视频
     */
    public void searchVedio(int start, int size) {
        // The model receives an empty string as its first argument, followed by the start and size
        // given here.
        addDispose(mModel.searchVedio("", start, size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<FunnyVideo>>>() {
                    @Override
                    public void accept(HttpResponse<List<FunnyVideo>> result) throws Exception {
                        if (result == null) {
                            return;
                        }
                        // The data is read before the flag check but used only in the success
                        // branch.
                        List<FunnyVideo> videoList = result.getData();
                        if (result.isFlag()) {
                            // As with text, the title row is added only when at least one video
                            // came back.
                            if (videoList != null && videoList.size() > 0) {

                                Object title = new MarketTitle("视频推荐", true, 70003);
                                mInfos.add(title);

                                mInfos.addAll(videoList);
                                mAdapter.notifyDataSetChanged();
                                // The same list object just appended to mInfos is also passed to
                                // the view, after the adapter refresh.
                                mRootView.updateVideoList(videoList);
                            }
                        } else {
                            mRootView.handleException(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }


}
