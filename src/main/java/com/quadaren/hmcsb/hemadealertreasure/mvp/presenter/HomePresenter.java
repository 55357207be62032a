/*
 * Loads everything the home fragment shows: banners, the pop-up advert, menu open states, credit,
 * partner status, the subscription card and the three hot lists. Each query runs its model call on
 * an IO thread, observes on the main thread, and hands its subscription to addDispose in
 * onSubscribe; errors go to the RxErrorHandler through ErrorHandleSubscriber unless onError is
 * overridden. The hot tabs share one injected list, mHotList, which each hot query clears and
 * refills before telling the view the active tab through updateHotPosition, so the last response
 * to arrive decides what the list holds.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.FragmentScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.HomeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.NewSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.bo.OldSubscribeBo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvertiseInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CategoryInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Credit;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunOpenStatus;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.HomeCarNewsAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首页：轮播图、功能菜单、热门车源（二手车、新车、车讯）与车讯分类
 */
@FragmentScope
public class HomePresenter extends BasePresenter<CommonContract.Model, HomeContract.View> {
    /**
     * Hot list tabs, in the order of the footer's used-car, new-car and car-news buttons.
     */
    public static final int HOT_OLD_CAR = 0;
    /**
     * HOT_OLD_CAR is set by queryHotCar, HOT_NEW_CAR by queryHotNewCar and HOT_CAR_NEWS by
     * queryMessage, each right after mHotList has been refilled.
     */
    public static final int HOT_NEW_CAR = 1;
    public static final int HOT_CAR_NEWS = 2;

    @Inject
    List<Object> mInfos;
    @Inject
    HomeAdapter mAdapter;
    /**
     * The rows of the hot list tab now shown; shared with the fragment.
     */
    @Inject
    @Named("hotList")
    List<Object> mHotList;
    /**
     * messageTheme refills this list in place and then calls notifyDataSetChanged on
     * mCategoryAdapter.
     */
    @Inject
    @Named("category")
    List<CategoryInfo> mCategory;
    @Inject
    HomeCarNewsAdapter mCategoryAdapter;
    /**
     * Given to every ErrorHandleSubscriber below; errors that reach super.onError are passed to
     * it.
     */
    @Inject
    RxErrorHandler mRxErrorHandler;

    /**
     * Only model and view come through the constructor; the annotated fields are set afterwards,
     * so they are still null while the constructor runs.
     */
    @Inject
    public HomePresenter(CommonContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 首页轮播图
     *
     * @param position 广告位
     */
    public void queryBanner(int position) {
        // Only a flagged reply with non-null data reaches the view; otherwise handleBannerView is
        // not called and no message is shown.
        mModel.queryBanner(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Banner>>>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addDispose as soon as it starts, before
                        // any result arrives.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Banner>> response) {
                        if (response.isFlag() && response.getData() != null) {
                            mRootView.handleBannerView(response.getData());
                        }
                    }
                });
    }

    /**
     * 签到/活动弹窗广告，只有返回了广告内容才弹出
     */
    public void queryAdvertInfo() {
        mModel.queryAdvertInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<AdvertiseInfo>>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<AdvertiseInfo> response) {
                        // An unflagged reply is dropped without a message, unlike queryUserCredit,
                        // which shows the server text.
                        if (response.isFlag() && response.getData() != null) {
                            mRootView.showSignDialog(response.getData());
                        }
                    }
                });
    }

    /**
     * 功能开放状态（贷款、钱包、违章、信用卡等菜单）
     */
    public void queryFunOpenStatus() {
        mModel.queryFunOpenStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<FunOpenStatus>>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<FunOpenStatus> response) {
                        // Same null guard as the banner: without data handBorrowMenu is not
                        // called.
                        if (response.isFlag() && response.getData() != null) {
                            mRootView.handBorrowMenu(response.getData());
                        }
                    }
                });
    }

    /**
     * 用户信用等级
     */
    public void queryUserCredit() {
        mModel.queryUserCredit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<Credit>>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<Credit> response) {
                        // Success is checked on the flag alone, so updateUserCreditInfo may
                        // receive null data; a failure shows the server message instead.
                        if (response.isFlag()) {
                            mRootView.updateUserCreditInfo(response.getData());
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 合作伙伴状态，data 为 Boolean；没有返回时按非合作伙伴处理
     *
     * @param userId 用户id
     */
    public void checkPartnerValid(int userId) {
        mModel.checkPartnerValid(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        // The data is untyped, so it is tested as a Boolean before unboxing: flag
                        // true with data true gives true, while flag false, null data or data of
                        // any other type gives false, and the cast never meets a wrong type or
                        // null.
                        Object data = response.getData();
                        mRootView.handlePartnerInfo(response.isFlag() && data instanceof Boolean && (Boolean) data);
                    }
                });
    }

    /**
     * 首页订阅卡片：先查所选一类（新车或二手车）的订阅，有订阅再查与之匹配的车源。
     * 交给页面的状态：2 还没有订阅，3 有订阅但没有匹配的车源，4 列出匹配的车源
     *
     * @param isNew 新车订阅
     */
    public void querySubscribe(final boolean isNew) {
        // Each branch calls its model query with the argument 1, then chains into
        // querySubscribeCars with the subscription total and yesterday's notice count.
        if (isNew) {
            mModel.subscribeNewCarMultQry(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<HttpResponse<NewSubscribeBo>>(mRxErrorHandler) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDispose(d);
                        }

                        @Override
                        public void onNext(HttpResponse<NewSubscribeBo> response) {
                            NewSubscribeBo data = response.getData();
                            // A null body counts as zero subscriptions, which makes
                            // querySubscribeCars report state 2 without a second request; the car
                            // query starts only after this reply, so the two requests run one
                            // after the other.
                            querySubscribeCars(true, data == null ? 0 : data.getTotal(), data == null ? 0 : data.getYesterdayNoticeCount());
                        }
                    });
        } else {
            mModel.subscribeSecondCarMultQry(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<HttpResponse<OldSubscribeBo>>(mRxErrorHandler) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDispose(d);
                        }

                        @Override
                        public void onNext(HttpResponse<OldSubscribeBo> response) {
                            OldSubscribeBo data = response.getData();
                            querySubscribeCars(false, data == null ? 0 : data.getTotal(), data == null ? 0 : data.getYesterdayNoticeCount());
                        }
                    });
        }
    }

    /**
     * 订阅匹配的车源（全部订阅，不标记已读）
     */
    private void querySubscribeCars(boolean isNew, int subscribeCount, final long yesterdayNoticeCount) {
        // With no subscriptions the view gets state 2, an empty list and a count of 0, and no car
        // query is made; yesterdayNoticeCount is not passed on in this case.
        if (subscribeCount == 0) {
            mRootView.updateSubscribe(2, new ArrayList<>(), 0);
            return;
        }
        // Both kinds are mapped to List<Object> so one subscriber serves new and used cars; a null
        // body becomes an empty list, which later yields state 3. The arguments 0, 1 and false go
        // to the model as they stand.
        Observable<List<Object>> query = isNew
                ? mModel.newCarSubscribeOrderMultQry(0, 1, false).map(response -> response.getData() == null
                        ? new ArrayList<>() : new ArrayList<>(response.getData().getList()))
                : mModel.secondCarSubscribeOrderMultQry(0, 1, false).map(response -> response.getData() == null
                        ? new ArrayList<>() : new ArrayList<>(response.getData().getList()));
        query.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<Object>>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(List<Object> cars) {
                        // E.g. five matches give state 4 with those five rows and the saved
                        // yesterdayNoticeCount; zero matches give state 3 with an empty list.
                        mRootView.updateSubscribe(cars.isEmpty() ? 3 : 4, cars, yesterdayNoticeCount);
                    }
                });
    }

    /**
     * 热门二手车
     */
    public void queryHotCar() {
        mModel.queryHotCar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Car>>>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Car>> response) {
                        // mHotList is cleared before the null check, so a flagged reply without
                        // data empties the tab, while the raw list, possibly null, still goes to
                        // updateHotCars.
                        if (response.isFlag()) {
                            List<Car> cars = response.getData();
                            mHotList.clear();
                            if (cars != null) {
                                mHotList.addAll(cars);
                            }
                            mRootView.updateHotPosition(HOT_OLD_CAR);
                            mRootView.updateHotCars(cars);
                        } else {
                            showMessage(response.getMsg());
                        }
                        // The refresh ends with hasMore false on both the success and the failure
                        // path; this query takes no start or size arguments.
                        mRootView.stopRefresh(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mRxErrorHandler first; stopRefresh
                        // then ends the refresh state even though the load failed.
                        super.onError(t);
                        mRootView.stopRefresh(false);
                    }
                });
    }

    /**
     * 热门新车（推荐车源）
     */
    public void queryHotNewCar() {
        mModel.queryHotNewCar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<NewCar>>>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<NewCar>> response) {
                        // Follows queryHotCar step for step, but marks HOT_NEW_CAR and hands the
                        // list to updateRecommentCars.
                        if (response.isFlag()) {
                            List<NewCar> cars = response.getData();
                            mHotList.clear();
                            if (cars != null) {
                                mHotList.addAll(cars);
                            }
                            mRootView.updateHotPosition(HOT_NEW_CAR);
                            mRootView.updateRecommentCars(cars);
                        } else {
                            showMessage(response.getMsg());
                        }
                        mRootView.stopRefresh(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.stopRefresh(false);
                    }
                });
    }

    /**
     * 车讯分类；默认选中第一个分类
     */
    public void messageTheme() {
        mModel.messageTheme()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<CategoryInfo>>>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<CategoryInfo>> response) {
                        // mCategory is cleared and refilled in place, and the adapter is notified
                        // before any category is selected.
                        if (response.isFlag()) {
                            mCategory.clear();
                            List<CategoryInfo> themes = response.getData();
                            if (themes != null) {
                                mCategory.addAll(themes);
                            }
                            mCategoryAdapter.notifyDataSetChanged();
                            // The first category is marked checked and sent to the view; on an
                            // empty list nothing is selected and updateCurrentCategory is not
                            // called.
                            if (mCategory.size() > 0) {
                                CategoryInfo current = mCategory.get(0);
                                current.setChecked(true);
                                mRootView.updateCurrentCategory(current);
                            }
                        } else {
                            showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 车讯列表（分页）。刷新时先清空热门列表；返回条数不足一页即没有更多。
     *
     * @param category   车讯分类id
     * @param start      起始位置
     * @param size       每页条数
     * @param isLoadMore 是否加载更多
     */
    public void queryMessage(int category, int start, final int size, final boolean isLoadMore) {
        // The model receives size, an empty string, start and category in that order, which
        // differs from this method's own parameter order.
        mModel.queryMessage(size, "", start, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<FunnyText>>>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<FunnyText>> response) {
                        // A failed reply leaves mHotList untouched and reports no more data, so
                        // load-more stops.
                        if (!response.isFlag()) {
                            showMessage(response.getMsg());
                            stopRequest(isLoadMore, false);
                            return;
                        }
                        List<FunnyText> texts = response.getData();
                        int count = texts == null ? 0 : texts.size();
                        // Only a refresh clears the list; load-more appends, e.g. two pages of 10
                        // requested at start 0 and then 10 leave 20 rows.
                        if (!isLoadMore) {
                            mHotList.clear();
                        }
                        if (texts != null) {
                            mHotList.addAll(texts);
                        }
                        mRootView.updateHotPosition(HOT_CAR_NEWS);
                        // hasMore is true only when a full page came back: with size 10, ten rows
                        // mean there may be more and seven rows mean the end. A last page of
                        // exactly size rows therefore needs one more request that returns fewer to
                        // detect the end.
                        stopRequest(isLoadMore, count >= size);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        stopRequest(isLoadMore, false);
                    }
                });
    }

    /**
     * 车讯浏览数加一，成功后把新的浏览数交给页面
     *
     * @param messageId   车讯id
     * @param browseCount 当前浏览数
     */
    public void messageBrowseCount(int messageId, final int browseCount) {
        mModel.messageBrowseCount(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse>(mRxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        if (response.isFlag()) {
                            // The new count is worked out locally as browseCount + 1, not read
                            // from the reply; e.g. 41 becomes 42. An unflagged reply or an error
                            // leaves the count shown unchanged.
                            mRootView.updateFunnyTextBrowserCount(browseCount + 1);
                        }
                    }
                });
    }

    /**
     * Ends a news request through endLoadMore for load-more or stopRefresh for a refresh, carrying
     * hasMore to either one.
     */
    private void stopRequest(boolean isLoadMore, boolean hasMore) {
        if (isLoadMore) {
            mRootView.endLoadMore(hasMore);
        } else {
            mRootView.stopRefresh(hasMore);
        }
    }
}
