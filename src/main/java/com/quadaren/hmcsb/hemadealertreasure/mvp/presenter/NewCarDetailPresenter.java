/*
 * Presenter for the new-car detail screen: each public method makes one CarContract.Model request,
 * subscribes on the io scheduler, observes on the Android main thread and registers the
 * subscription with addDispose, then maps the HttpResponse onto NewCarDetailContract.View
 * callbacks or toast messages. getNewCar chains into queryShopInfo, so the car reaches the view
 * only after its owner's shop record has loaded. The only mutable state is mBidList, which
 * queryMoreCarPurchaseOfferRecord clears and refills page by page. tokenValid is the one method
 * with side effects beyond the view: on an invalid token it wipes the stored token and cached user
 * and posts logout events before routing the result.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.text.TextUtils;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.app.HemaApplication;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NewCarDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.BidRecord;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CollectionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PriceType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * The generic arguments fix the types of mModel and mRootView that every request method below
 * uses: the model is the car contract's Model and the view is this screen's View.
 */
public class NewCarDetailPresenter extends BasePresenter<CarContract.Model, NewCarDetailContract.View> {

    @Inject
    List<Object> mInfos;

    /**
     * Bid records shown in the bid-list dialog. Only queryMoreCarPurchaseOfferRecord touches it,
     * clearing it on a refresh and appending each page. The injected list is changed in place and
     * never reassigned, so any other holder of the same "bidList" instance sees every change.
     */
    @Inject
    @Named("bidList")
    List<Object> mBidList;

    /**
     * Fixed network-error text sent to handleException when getNewCar or getCarPurchaseInfoDetail
     * receives a null response object.
     */
    String emptyRes="网络异常，请稍后再试";

    /**
     * Both arguments come from the injector. Passing them to the superclass is what makes them
     * available as mModel and mRootView.
     */
    @Inject
    public NewCarDetailPresenter(CarContract.Model model, NewCarDetailContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 关注新车
     *
     * @param newCarId
     */
    public void collectCar(int newCarId) {
        // On an accepted response the view is switched to the collected state and a confirmation
        // toast appears; on a rejected one the server's msg is shown and the view state is left as
        // it was.
        addDispose(mModel.collectCar(newCarId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            mRootView.setCollectStatus(true);
                            showMessage("关注成功");
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only printed here: the view gets no callback and
                        // handleException2 is not called, so the collect button keeps its previous
                        // state.
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }


    /**
     * 取消关注车源
     */
    public void cancelCollect(List<Integer> ids) {
        // Takes a list so several collected items can be dropped in one request. Success switches
        // the view to not collected.
        addDispose(mModel.cancelCollect(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            mRootView.setCollectStatus(false);
                            showMessage("取关成功");
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Unlike collectCar, the error is also handed to the inherited
                        // handleException2 after printing.
                        handleException2(throwable);
                    }
                }));
    }


    /**
     * 判断 新车是否被收藏
     *
     * @param carId
     */
    public void checkIsCollected(int carId) {
        // Whether the car is collected is not asked directly: the user's collection is fetched
        // with arguments 0 and 9999, and carId is searched for on the client by comparing it with
        // each entry's Car id.
        addDispose(mModel.queryUserCollection(0, 9999)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<CollectionResponse>>>() {
                    @Override
                    public void accept(HttpResponse<List<CollectionResponse>> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            List<CollectionResponse> data = httpResponse.getData();
                            for (CollectionResponse collectionResponse : data
                                    ) {
                                Car car = collectionResponse.getCar();
                                if (carId == car.getId()) {
                                    // Inside this branch the comparison is already true, so the
                                    // view only ever receives true from this method. A car that is
                                    // not in the list produces no call, leaving whatever status
                                    // the view already had.
                                    mRootView.setCollectStatus(carId == car.getId());
                                }

                            }

                        } else {
                            // A rejected response goes to the view's handleException with the
                            // server's message rather than to a toast.
                            mRootView.handleException(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException(throwable.getMessage());
                    }
                }));
    }


    /**
     * 校验Token是否合法 及是否存在
     */

    public void tokenValid(int actionType) {
        // actionType chooses which view callback receives the validity result once the check
        // completes, so the caller decides what happens after the token is confirmed or rejected.
        addDispose(mModel.tokenValid().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Boolean>>() {
                    @Override
                    public void accept(HttpResponse<Boolean> httpResponse) throws Exception {
                        // A rejected response returns with no view callback at all, so the action
                        // requested through actionType is silently dropped.
                        if (!httpResponse.isFlag()) {
                            return;
                        }
                        // The Boolean payload is unboxed: true means the token is still valid.
                        boolean flag = httpResponse.getData();
                        // Logout cleanup runs before the switch, so the view callback already sees
                        // a logged-out app. The stored token is emptied, the cached "user" extra
                        // is removed, then a "loginOut" event and an empty User under "user" are
                        // posted for subscribers elsewhere.
                        if (!flag) {
                            SharedPreferencesUtils.setParam(HemaApplication.getContextObject(), "token", "");
                            // The view's Activity is only used to reach the application component
                            // whose extras hold the cached user.
                            ArmsUtils.obtainAppComponentFromContext(mRootView.getActivity()).extras().remove("user");
                            EventBus.getDefault().post(true, "loginOut");
                            EventBus.getDefault().post(new User(), "user");
                        }
                        // 10001 routes to loadPage, 10002 to sharePage and 10003 to onCall, each
                        // receiving the validity flag. Any other value gets no callback, but the
                        // logout cleanup above has still run if the token was invalid.
                        switch (actionType) {
                            case 10001:
                                mRootView.loadPage(flag);
                                break;
                            case 10002:
                                mRootView.sharePage(flag);
                                break;
                            case 10003:

                                mRootView.onCall(flag);
                                break;

                            default:
                                break;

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
     * 留下预算金额
     */

    public void saveBid(int newCarId, String price) {
        // The price is forwarded to the model as the same String the caller passed in. A
        // successful save is reported through modifyBidSuccess, a rejection as a toast.
        addDispose(mModel.saveBid(newCarId, price).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        System.out.println("onNext:" + httpResponse);
                        if (httpResponse.isFlag()) {
                            mRootView.modifyBidSuccess();
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // After handleException2, handleException(null) is also called so the view
                        // can leave its pending state even though no message is supplied.
                        handleException2(throwable);
                        mRootView.handleException(null);
                    }
                }));

    }


    /**
     * Loads the shop owner's User record. On success the view receives the shop user first, with
     * isNew, and then the newCar passed in by the caller, in that order.
     */
    public void queryShopInfo(NewCar newCar, int shopId, boolean isNew, int saleCarId,int type) {
        addDispose(mModel.queryShopInfo(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<User>>() {
                    @Override
                    public void accept(HttpResponse<User> httpResponse) throws Exception {
                        // A null response returns quietly. Neither updateUserInfo nor
                        // updateNewCarInfo runs, so the car passed in never reaches the view.
                        if (httpResponse == null) {
                            return;
                        }
                        if (httpResponse.isFlag()) {
                            User shopInfo = httpResponse.getData();
                            mRootView.updateUserInfo(isNew, shopInfo);
                            mRootView.updateNewCarInfo(newCar);
                        } else {
                            // A rejected shop lookup reports the server message, and the car is
                            // not shown either.
                            mRootView.handleException(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.handleException(throwable.getMessage());
                    }
                }));
    }




    /**
     * Asks for the cars of shopId whose status is in the given array, leaving out ignoreId. The
     * flag is not checked, so whatever data comes back, including null, is passed to
     * updateHotCars. The error consumer is empty, so a failed request produces no view update.
     */
    public void queryCarsByUser(int shopId, int[] status,int ignoreId){
        addDispose(mModel.queryCarsByUser(shopId,status,ignoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Car>>>() {
                    @Override
                    public void accept(HttpResponse<List<Car>> httpResponse) throws Exception {
                        if (httpResponse == null) {
                            return;
                        }
                        List<Car> cars = httpResponse.getData();
                        if (cars!=null){
                            cars.size();
                        }
                        // cars can be null here when the response carries no data, so
                        // updateHotCars has to accept null.
                        mRootView.updateHotCars(cars);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }


    /**
     * 新车详情
     *
     * @param newCarId 车源id
     */
    public void getNewCar(int newCarId) {
        // First step of a two-request chain: the car is fetched here and handed to queryShopInfo,
        // which updates the view.
        addDispose(mModel.getNewCar(newCarId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<NewCar>>() {
                    @Override
                    public void accept(HttpResponse<NewCar> httpResponse) throws Exception {
                        // A null response object shows the fixed network-error text and stops the
                        // chain before queryShopInfo.
                        if (httpResponse == null) {
                            mRootView.handleException(emptyRes);
                            return;
                        }
                        if (!httpResponse.isFlag()) {
                            mRootView.handleException(httpResponse.getMsg());
                            return;
                        }
                        NewCar newCar = httpResponse.getData();
                        // The car's own userId serves as the shopId, so the owner's shop is looked
                        // up next. The view gets updateUserInfo with isNew set to true, then
                        // updateNewCarInfo with this car. If that lookup fails, the car is never
                        // shown.
                        queryShopInfo(newCar, newCar.getUserId(), true, newCar.getId(),0);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.handleException(throwable.getMessage());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * 论证新车更推荐
     */
    public void queryNewCarInfo(CarFilter carFilter) {
        // Loads recommended new cars for the given filter.
        addDispose(mModel.queryNewCarInfo(carFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PageDataBean<NewCar>>>() {
                               @Override
                               public void accept(HttpResponse<PageDataBean<NewCar>> httpResponse) throws Exception {
                                   // updateRecommendCar receives null in three cases: a rejected
                                   // response, null data, or a total of zero or less. For example,
                                   // a page reporting total 0 yields null even if its list holds
                                   // entries; only a positive total passes getList through.
                                   if (!httpResponse.isFlag()) {
                                       mRootView.updateRecommendCar(null);
                                   } else {
                                       if (httpResponse.getData() != null && httpResponse.getData().getTotal() > 0) {
                                           List<NewCar> moreCars = httpResponse.getData().getList();
                                           mRootView.updateRecommendCar(moreCars);
                                       } else {
                                           mRootView.updateRecommendCar(null);
                                       }
                                   }
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures reach both the view's handleException, with the
                                // exception message, and the inherited handleException2.
                                mRootView.handleException(throwable.getMessage());
                                handleException2(throwable);
                            }
                        }));
    }


    /**
     * 关注店铺
     *
     * @param type，objId
     */
    public void markAttentionUser(int type, int objId) {
        // Follows an object identified by type and objId. Success is reported through
        // setCollectStatus(true), the same view callback collectCar uses, and not through
        // setAttentionStatus.
        addDispose(mModel.markAttentionUser(type, objId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse == null) {
                            return;
                        }
                        if (httpResponse.isFlag()) {
                            showMessage("关注成功");
                            mRootView.setCollectStatus(true);
                        } else {
                            showMessage(httpResponse.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException2(throwable);
                    }
                }));
    }


    /**
     * 查看是否关注该用户
     *
     * @param shopId
     */
    public void queryWhetherMarked(int shopId) {
        // Asks whether the current user already follows shopId. The raw HttpResponse type makes
        // getData return Object, hence the cast to Boolean before it reaches setAttentionStatus. A
        // rejected response leaves the view unchanged.
        addDispose(mModel.queryWhetherMarked(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse == null) {
                            return;
                        }
                        if (httpResponse.isFlag()) {
                            mRootView.setAttentionStatus((Boolean) httpResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println(throwable.getMessage());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * 取消关注店铺
     *
     * @param type
     * @param ids
     */

    public void cancelAttentionUser(int type, List<Integer> ids) {
        // Unfollows the ids of the given type in one request. Success shows a toast and sets the
        // view to not collected, mirroring markAttentionUser.
        addDispose(mModel.cancelAttentionUser(type, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse == null) {
                            return;
                        }
                        if (httpResponse.isFlag()) {
                            showMessage("取消关注成功");
                            mRootView.setCollectStatus(false);
                        } else {
                            showMessage(httpResponse.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException2(throwable);
                    }
                }));
    }


    /**
     * 确认报价
     *
     * @param userId 用户id
     * @param carId 新车id
     */
    public void confirmBid(int userId, int carId) {
        // Sends the user and car ids. On success the returned BidInfo goes to handBidResult; a
        // rejection shows the server message as a toast.
        addDispose(mModel.confirmBid(userId, carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<BidInfo>>() {
                    @Override
                    public void accept(HttpResponse<BidInfo> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            BidInfo bidInfo=httpResponse.getData();
                            mRootView.handBidResult(bidInfo);
                        } else {
                            showMessage(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException2(throwable);
                    }
                }));
    }


    /**
     * 新车 车源详情
     *
     * @param carId 车源id
     */
    public void getCarPurchaseInfoDetail(int carId,User user) {
        // Loads a car-seeking request. user is not forwarded; only the request itself is
        // loaded here.
        addDispose(mModel.getCarPurchaseInfoDetail(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<SeekNewCar>>() {
                    @Override
                    public void accept(HttpResponse<SeekNewCar> httpResponse) throws Exception {
                        // Only a null response object is checked: the flag is not examined, so a
                        // rejected response with data still proceeds to the mapping below.
                        if (httpResponse==null){
                            mRootView.handleException(emptyRes);
                            return;
                        }
                        SeekNewCar seekNewCar = httpResponse.getData();
                        // The request is copied into a NewCar field by field through a positional
                        // constructor, and both objects reach the view. Twelve values are passed,
                        // so a change to NewCar's constructor order must be matched here, or
                        // fields that share a type would be swapped without any compile error.
                        NewCar car = new NewCar(seekNewCar.getId(), seekNewCar.getBrandName(), seekNewCar.getModelName(),
                                seekNewCar.getSeriesName(), seekNewCar.getUserId(), seekNewCar.getUserName(), seekNewCar.getUserPhone(),
                                seekNewCar.getExpectPrice(), seekNewCar.getCreateTime(),seekNewCar.getNo(),seekNewCar.getRemark(),seekNewCar.getGuidePrice());
                        mRootView.updateSeekNewCarInfo(car, seekNewCar);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.handleException(throwable.getMessage());
                        handleException2(throwable);
                    }
                }));
    }


    /**
     * 查看新车 的更多报价
     * @param purchaseId
     * @param pageNum
     * @param pageSize
     * @param isLoadMore
     */

    public void queryMoreCarPurchaseOfferRecord(int purchaseId, int pageNum, int pageSize, boolean isLoadMore) {
        // Pages through the offers made on one purchase request. isLoadMore selects between
        // appending a page and refreshing from scratch.
        addDispose(mModel.queryMoreCarPurchaseOfferRecord(purchaseId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<BidRecord>>>() {
                    @Override
                    public void accept(HttpResponse<List<BidRecord>> httpResponse) throws Exception {
                        if (httpResponse==null){
                            return;
                        }
                        if (httpResponse.isFlag()) {
                            boolean canLoadMore = false;
                            List<BidRecord> moreCars = httpResponse.getData();
                            // A null data list counts as zero records, so paging stops instead of
                            // failing on the size check.
                            int currentCount = moreCars==null?0:moreCars.size();
                            // More pages are assumed only when exactly 10 records arrive; the
                            // pageSize argument is not consulted. For example, 10 records give
                            // canLoadMore true, 7 give false, and a pageSize of 20 that returns 20
                            // records also gives false.
                            if (currentCount == 10) {
                                canLoadMore = true;
                            }
                            // The load-more or refresh indicator is stopped before the list is
                            // changed, passing whether a further page may exist.
                            if (isLoadMore) {
                                //加载更多
                                mRootView.endLoadMore(canLoadMore);
                            } else {
                                //刷新
                                mRootView.stopRefresh(canLoadMore);
                                // A refresh empties the list before the new page is appended, so
                                // afterwards it holds only the first page. A load-more keeps
                                // earlier pages and appends to them.
                                mBidList.clear();
                            }

                            if (moreCars != null && moreCars.size() > 0) {
                                mBidList.addAll(moreCars);
                                // The dialog is shown only when the page had records, so a refresh
                                // that returns nothing empties the list without opening the
                                // dialog.
                                mRootView.showBidListDialog();
                            }
                        } else {
                            // A rejected page calls handleException(null): no message, and the
                            // list is left untouched.
                            mRootView.handleException(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println(throwable.getMessage());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * 报价
     * @param priceType
     */
    public void carPurchaseOfferPrice(PriceType priceType) {
        // Submits an offer described by priceType. On success a toast is shown and loadPage(true)
        // reloads the screen.
        addDispose(mModel.carPurchaseOfferPrice(priceType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        System.out.println("报价结果："+httpResponse.toString());
                        if (httpResponse==null){
                            return;
                        }
                        if (httpResponse.isFlag()){
                            showMessage("报价成功，您也可以主动联系车主哦");
                            mRootView.loadPage(true);

                        }else {
                            // An empty server message suppresses the toast, but
                            // handleException(null) still runs, so the view can reset its state
                            // either way.
                            if (!TextUtils.isEmpty(httpResponse.getMsg())){
                                showMessage(httpResponse.getMsg());
                            }

                            mRootView.handleException(null);


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("报价失败："+throwable.toString());
                        handleException2(throwable);
                        // Only an HTTP error with status 401 (Unauthorized) gets extra handling:
                        // the page is loaded in its not-allowed state, then the view is told to
                        // log out, in that order. Other failures stop after handleException2.
                        if (throwable instanceof HttpException){

                            HttpException error=(HttpException)throwable;
                            error.response().message();
                            if (401==error.response().code()){


                                mRootView.loadPage(false);
                                mRootView.loginOut();

                            }
                        }
                    }
                }));

    }

    /**
     * 取消报价
     *
     * @param bidId
     */

    public void cancelCarPurchaseOffer(int bidId) {
        // Withdraws the offer bidId. Success shows a toast and reloads the page through
        // loadPage(true); a rejection calls handleException(null) with no message.
        addDispose(mModel.cancelCarPurchaseOffer(bidId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse==null){
                            return;
                        }
                        if (httpResponse.isFlag()) {
                            showMessage("取消报价成功");
                            mRootView.loadPage(true);
                        } else {
                            mRootView.handleException(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println(throwable.getMessage());
                        handleException2(throwable);

                    }
                }));
    }

    /**
     * 车主 完成寻车
     */

    public void finishCarPurchase(int carId, int type) {
        // type 0 chooses the "search cancelled" text, and any other value the "search completed"
        // text. Both then call the same cancelSeekSuccess. A rejection shows the cancel-failed
        // text whatever type was given. Errors are only printed.
        addDispose(mModel.finishCarPurchase(carId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse==null){
                            return;
                        }
                        if (httpResponse.isFlag()) {
                            showMessage(type == 0 ? "取消寻车成功" : "寻车已完成");
                            mRootView.cancelSeekSuccess();
                        } else {
                            showMessage("取消寻车失败");
                            mRootView.handleException(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println(throwable.getMessage());
                    }
                }));
    }


    /**
     * 设置寻车出价记录为已联系
     *
     * @param bidRecord 报价记录
     * @param position  位移
     */
    public void setCarPurchaseOfferCalled(BidRecord bidRecord, int position) {
        // Only the record's id is sent. The record object and its list position are kept in the
        // closure so the view can update that exact row afterwards.
        addDispose(mModel.setCarPurchaseOfferCalled(bidRecord.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse==null){
                            return;
                        }
                        // The flag is not checked, so any non-null response, accepted or rejected,
                        // marks the row as contacted in the view.
                        mRootView.setCarPurchaseOfferCalledSucceed(bidRecord,
                                position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println(throwable.getMessage());
                    }
                }));
    }


    /**
     * 查询车源
     * @param seriesId
     * @param ignoreId
     */
    public void searchCar(int seriesId, int ignoreId) {
        // Asks for the first page (0) of up to 10 cars in the series, other than ignoreId. The
        // results are shown in the same hot-car slot that queryCarsByUser uses.
        addDispose(mModel.searchCar(seriesId, ignoreId, 0, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<CarResponse>>() {
                    @Override
                    public void accept(HttpResponse<CarResponse> httpResponse) throws Exception {
                        // Only an accepted response updates the view; a rejected one leaves the
                        // current hot-car list unchanged. The list from the page object is passed
                        // on even when null.
                        if (httpResponse.isFlag()){
                            CarResponse carResponse=httpResponse.getData();
                            List<Car> cars=carResponse.getList();
                            if (cars!=null){
                                cars.size();
                            }
                            mRootView.updateHotCars(cars);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());


                    }
                }));
    }





    /**
     * 获取用户信息
     */
    public void currentUserDetail() {
        // Loads the signed-in user's details and passes them to the single-argument
        // updateUserInfo, unlike queryShopInfo, which also passes the isNew flag.
        addDispose(mModel.currentUserDetail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<User>>() {
                    @Override
                    public void accept(HttpResponse<User> httpResponse) throws Exception {
                        if (httpResponse.isFlag()) {
                            mRootView.updateUserInfo( httpResponse.getData());
                        } else {
                            // A rejection shows the message both as a toast and through
                            // handleException.
                            showMessage(httpResponse.getMsg());
                            mRootView.handleException(httpResponse.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Only a 401 (Unauthorized) HTTP error reaches the view, with the HTTP
                        // status text as its message. Every other failure is only printed.
                        if (throwable instanceof HttpException) {
                            HttpException e = (HttpException) throwable;
                            String msg = e.response().message();
                            if (401 == e.response().code()) {
                                //登录失效


                                mRootView.handleException(msg);
                            }
                        }
                    }
                }));
    }

    /**
     * 车主 车源押金申请
     *
     * @param carId
     */
    public void carPointApply(int carId) {
        // Applies for a deposit on carId. Neither the response flag nor an error is passed to the
        // view, so the screen gets no feedback from this call.
        addDispose(mModel.carPointApply(carId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        httpResponse.isFlag();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                }));


    }

    public void payAttention(int carId, List<Integer> userId) {

    }




}
