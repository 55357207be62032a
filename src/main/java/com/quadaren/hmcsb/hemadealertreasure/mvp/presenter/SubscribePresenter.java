/*
 * Runs the subscription screen's network calls and reports each outcome to the view through
 * integer codes. getSubscribeConfig chains the second-hand and new-car settings lookups one after
 * the other. Those lookups write their lists into the shared subConfig map, which is then handed
 * whole to the view under SHOW_ALL. Each other public method starts a single request: a one-off
 * settings lookup, a page of orders, a save or a delete. Each turns the response flag, empty data
 * or a thrown error into onSuccess, displayNew/displayOld, onNetworkError or showMessage. Every
 * request runs on the io scheduler, delivers on the Android main thread, and has its subscription
 * passed to addDispose.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SubscribePresenter extends BasePresenter<SubscribeContract.Model, SubscribeContract.View> {
    /**
     * SHOW_OLD and SHOW_NEW serve both as keys of the result maps and as codes passed to
     * onSuccess; SHOW_ALL is the code for the combined map sent by getSubscribeConfig.
     */
    public static final  int    SHOW_OLD     = 1;
    public static final  int    SHOW_NEW     = 2;
    public static final  int    SHOW_ALL     = 3;
    /**
     * Codes passed to onSuccess after a write: SUB_SUBMIT for either save, and SUB_DELETE_NEW or
     * SUB_DELETE_OLD for the two deletes.
     */
    public static final  int    SUB_DELETE_NEW    = 100;
    public static final  int    SUB_EDIT     = 101;
    public static final  int    SUB_SUBMIT   = 102;
    public static final  int    SUB_DELETE_OLD    = 103;


    /**
     * Filled by the two lookups chained in getSubscribeConfig, keyed SHOW_OLD and SHOW_NEW. A key
     * is removed when its reload comes back empty; a failed reload still leaves the list from an
     * earlier call.
     */
    public HashMap<Integer, Object> subConfig = new HashMap<>();

    /**
     * Injected with the view first and the model second, while the base class takes the model
     * first.
     */
    @Inject
    public SubscribePresenter(SubscribeContract.View rootView,
                              SubscribeContract.Model model) {
        super(model, rootView);
    }

    /**
     * 依次查询用户新旧车订阅配置信息
     */
    public void getSubscribeConfig(){
        // The emitted SHOW_OLD only starts the chain and the mapper ignores it. The second-hand
        // lookup runs first, and the new-car lookup is subscribed only after it emits, so the two
        // never run at the same time.
        addDispose(Observable.just(SHOW_OLD)
                .flatMap(new Function<Integer, ObservableSource<HttpResponse<PageDataBean<OldSubscribeBean>>>>() {
                             @Override
                             public ObservableSource<HttpResponse<PageDataBean<OldSubscribeBean>>> apply(Integer integer) throws Exception {
                                 return getOldSubscribeConfig();
                             }
                         }
                ).flatMap(new Function<HttpResponse<PageDataBean<OldSubscribeBean>>, ObservableSource<HttpResponse<PageDataBean<NewSubscribeBean>>>>() {
                              @Override
                              public ObservableSource<HttpResponse<PageDataBean<NewSubscribeBean>>> apply(HttpResponse<PageDataBean<OldSubscribeBean>> listHttpResponse) throws Exception {
                                  // The second-hand response is dropped here; its data already
                                  // reached subConfig in getOldSubscribeConfig's doOnNext.
                                  return getNewSubscribeConfig();
                              }
                          }
                ).subscribe(new Consumer<HttpResponse<PageDataBean<NewSubscribeBean>>>() {
                                @Override
                                public void accept(HttpResponse<PageDataBean<NewSubscribeBean>> listHttpResponse) throws Exception {
                                    // Reached even when one or both lookups failed or returned a
                                    // false flag, since each inner source turns errors into a
                                    // plain response. The view then gets whatever subConfig holds,
                                    // including entries left from earlier calls, and it receives
                                    // the presenter's own map object.
                                    mRootView.onSuccess(SHOW_ALL, subConfig);
                                }
                            }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both inner lookups recover from their own errors, so this handler mainly
                        // sees failures outside them, such as an exception while building a
                        // request or one thrown by the onSuccess call above.
                        LogUtils.errorInfo(TAG, throwable.getMessage());
                        mRootView.onNetworkError(null);
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Loads new-car subscription settings into subConfig under SHOW_NEW. The entry is written when
     * the flag is set and total is above zero, and removed when the flag is set but the result is
     * empty.
     */
    private ObservableSource<HttpResponse<PageDataBean<NewSubscribeBean>>> getNewSubscribeConfig() {
        return mModel.subscribeNewCarMultQry().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<HttpResponse<PageDataBean<NewSubscribeBean>>>() {
                    @Override
                    public void accept(HttpResponse<PageDataBean<NewSubscribeBean>> pageDataBeanHttpResponse) throws Exception {
                        // A false flag leaves the SHOW_NEW entry as it was, so the view still sees
                        // the last good list.
                        if(!pageDataBeanHttpResponse.isFlag()){
                            return;
                        }
                        // Emptiness is judged by total, not by list size: null data or a total of
                        // 0 removes the entry even if a list came back.
                        if(pageDataBeanHttpResponse.getData() != null && pageDataBeanHttpResponse.getData().getTotal()>0){
                            subConfig.put(SHOW_NEW, pageDataBeanHttpResponse.getData().getList());
                        } else {
                            subConfig.remove(SHOW_NEW);
                        }
                    }
                }).onErrorReturn(new Function<Throwable, HttpResponse<PageDataBean<NewSubscribeBean>>>() {
                    @Override
                    public HttpResponse<PageDataBean<NewSubscribeBean>> apply(Throwable throwable) throws Exception {
                        LogUtils.errorInfo(TAG, throwable.getMessage());
                        return new HttpResponse<PageDataBean<NewSubscribeBean>>(throwable.getMessage());
                    }
                });
    }

    /**
     * Same steps as getNewSubscribeConfig for the second-hand query and the SHOW_OLD key: a false
     * flag leaves the entry alone, null data or total 0 removes it, and a positive total stores
     * the list. An error becomes a fallback response that skips the map and lets the chain go on
     * to the new-car lookup.
     */
    private ObservableSource<HttpResponse<PageDataBean<OldSubscribeBean>>> getOldSubscribeConfig() {
        return mModel.subscribeSecondCarMultQry().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<HttpResponse<PageDataBean<OldSubscribeBean>>>() {
                    @Override
                    public void accept(HttpResponse<PageDataBean<OldSubscribeBean>> pageDataBeanHttpResponse) throws Exception {
                        if(!pageDataBeanHttpResponse.isFlag()){
                            return;
                        }
                        if(pageDataBeanHttpResponse.getData() != null && pageDataBeanHttpResponse.getData().getTotal()>0){
                            subConfig.put(SHOW_OLD, pageDataBeanHttpResponse.getData().getList());
                        } else {
                            subConfig.remove(SHOW_OLD);
                        }
                    }
                }).onErrorReturn(new Function<Throwable, HttpResponse<PageDataBean<OldSubscribeBean>>>() {
                    @Override
                    public HttpResponse<PageDataBean<OldSubscribeBean>> apply(Throwable throwable) throws Exception {
                        LogUtils.errorInfo(TAG, throwable.getMessage());
                        return new HttpResponse<PageDataBean<OldSubscribeBean>>(throwable.getMessage());
                    }
                });
    }

    /**
     * Runs the second-hand settings query on its own and reports it in a new map, so subConfig is
     * not touched. A positive total yields onSuccess(SHOW_OLD, map holding the list under
     * SHOW_OLD), null data or total 0 yields onNetworkError(null), and a false flag shows the
     * server message instead.
     */
    public void getListOldSubscribeConfig(){
        addDispose(mModel.subscribeSecondCarMultQry().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PageDataBean<OldSubscribeBean>>>() {
                    @Override
                    public void accept(HttpResponse<PageDataBean<OldSubscribeBean>> baseResponse) throws Exception {
                        if(baseResponse.isFlag()){
                            PageDataBean<OldSubscribeBean> oldSubscribeBeanList = baseResponse.getData();
                            if(oldSubscribeBeanList != null&& oldSubscribeBeanList.getTotal()>0 ){
                                HashMap<Integer, Object> resultMap = new HashMap<>();
                                resultMap.put(SHOW_OLD, oldSubscribeBeanList.getList());
                                mRootView.onSuccess(SHOW_OLD, resultMap);
                            } else
                                mRootView.onNetworkError(null);
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the chained lookups there is no onErrorReturn here, so a failed
                        // request lands in this handler.
                        mRootView.onNetworkError(null);
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Same steps as getListOldSubscribeConfig for the new-car query, keyed and reported as
     * SHOW_NEW.
     */
    public void getListNewSubscribeConfig(){
        addDispose(mModel.subscribeNewCarMultQry().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PageDataBean<NewSubscribeBean>>>() {
                    @Override
                    public void accept(HttpResponse<PageDataBean<NewSubscribeBean>> baseResponse) throws Exception {
                        if(baseResponse.isFlag()){
                            PageDataBean<NewSubscribeBean> newSubscribeBeanList = baseResponse.getData();
                            if(newSubscribeBeanList != null&& newSubscribeBeanList.getTotal()>0 ){
                                HashMap<Integer, Object> resultMap = new HashMap<>();
                                resultMap.put(SHOW_NEW, newSubscribeBeanList.getList());
                                mRootView.onSuccess(SHOW_NEW, resultMap);
                            } else
                                mRootView.onNetworkError(null);
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.onNetworkError(null);
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * 分页查询新车订阅列表
     */
    public void queryNewCarSubList(int offset, final int pageSize) {
        // Loads one page of new-car subscription orders starting at offset. The callback captures
        // offset, which works because it is never reassigned.
        addDispose(mModel.newCarSubscribeOrderMultQry(offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PageDataBean<NewCar>>>() {
                    @Override
                    public void accept(HttpResponse<PageDataBean<NewCar>> baseResponse) throws Exception {
                        if (baseResponse.isFlag()) {
                            PageDataBean<NewCar> newCarEntityList = baseResponse.getData();
                            // The third argument tells the view whether more pages remain. With
                            // offset 20, pageSize 10 and total 35 it is 30 < 35, true; at offset
                            // 30 it is 40 < 35, false.
                            if(newCarEntityList != null && newCarEntityList.getList().size()>0)
                                mRootView.displayNew(newCarEntityList.getList(), newCarEntityList.getTotal(), offset+pageSize<newCarEntityList.getTotal());
                            else
                                if(offset==0){
                                    mRootView.onNetworkError(null);
                                } else {
                                    mRootView.onSuccess(SHOW_OLD, null);
                                }
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Here the error text is passed to the view, whereas the settings lookups
                        // pass null.
                        mRootView.onNetworkError(throwable.getMessage());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * 分页查询二手车订阅列表
     */
    public void queryMyOldCar(int offset, final int pageSize) {
        // Same paging rules as queryNewCarSubList, applied to second-hand orders and shown through
        // displayOld.
        addDispose(mModel.secondCarSubscribeOrderMultQry(offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PageDataBean<CarBean>>>() {
                    @Override
                    public void accept(HttpResponse<PageDataBean<CarBean>> baseResponse) throws Exception {
                        if (baseResponse.isFlag()) {
                            PageDataBean<CarBean> myOldCarEntityList = baseResponse.getData();
                            if(myOldCarEntityList != null && myOldCarEntityList.getList().size()>0)
                                mRootView.displayOld(myOldCarEntityList.getList(), myOldCarEntityList.getTotal(), offset+pageSize<myOldCarEntityList.getTotal());
                            else
                                if(offset==0){
                                    mRootView.onNetworkError(null);
                                } else {
                                    mRootView.onSuccess(SHOW_OLD, null);
                                }
                        } else {
                            showMessage(baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.onNetworkError(throwable.getMessage());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Saves a new-car subscription through one call used for both add and edit. A true flag
     * reports SUB_SUBMIT and a false flag passes the server message to onNetworkError. A thrown
     * error goes only to handleException2, with no view callback here.
     */
    public void submitNewSubscribe(NewSubscribeBean newSubscribeEntity) {
        addDispose(mModel.subscribeNewCarAddOrEdit(newSubscribeEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse baseResponse) throws Exception {
                        if(baseResponse.isFlag()){
                            mRootView.onSuccess(SUB_SUBMIT, null);
                        } else {
                            mRootView.onNetworkError(baseResponse.getMsg());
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
     * Same flow as submitNewSubscribe for a second-hand subscription. Both methods report the same
     * SUB_SUBMIT code, so the code alone does not tell the view which one finished.
     */
    public void submitOldSubscribe(OldSubscribeBean oldSubscribeEntity) {
        addDispose(mModel.subscribeSecondCarAddOrEdit(oldSubscribeEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse baseResponse) throws Exception {
                        if(baseResponse.isFlag()){
                            mRootView.onSuccess(SUB_SUBMIT, null);
                        } else {
                            mRootView.onNetworkError(baseResponse.getMsg());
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
     * Deletes the new-car subscription with the given id and reports SUB_DELETE_NEW on a true
     * flag; failures are handled as in the submit methods.
     */
    public void deleteNewSubscribe(int subId) {
        addDispose(mModel.subscribeNewCarDelete(subId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse baseResponse) throws Exception {
                        if(baseResponse.isFlag()){
                            mRootView.onSuccess(SUB_DELETE_NEW, null);
                        } else {
                            mRootView.onNetworkError(baseResponse.getMsg());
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
     * Second-hand counterpart of deleteNewSubscribe, reporting SUB_DELETE_OLD.
     */
    public void deleteOldSubscribe(int subId) {
        addDispose(mModel.subscribeSecondCarDelete(subId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse baseResponse) throws Exception {
                        if(baseResponse.isFlag()){
                            mRootView.onSuccess(SUB_DELETE_OLD, null);
                        } else {
                            mRootView.onNetworkError(baseResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException2(throwable);
                    }
                }));
    }

}
