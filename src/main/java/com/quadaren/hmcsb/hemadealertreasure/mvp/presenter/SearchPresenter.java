/*
 * Runs three searches for a search screen. One loads every brand and series into the injected
 * oldCarBrandSeries list. The other two fill the shared mCars list with either shop results or
 * publisher results. Each method builds an RxJava chain from the model, runs the request on the IO
 * scheduler, delivers the result on the Android main thread and hands the subscription to
 * addDispose. Both dealer searches clear and refill the same mCars list, so it holds only the
 * items of whichever response was handled last. Responses with a false flag go to the view's
 * handleException, and thrown errors are printed and passed to handleException2.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SearchBrand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Dealer;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ShopInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SearchBrandAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The fields have no access modifier, so the member injector in this package can assign them after
 * construction. Until then they hold null.
 */
@ActivityScope
public class SearchPresenter extends BasePresenter<CarContract.Model, CarContract.Serach> {

    @Inject
    SearchBrandAdapter mAdapter;
    @Inject
    List<Object> mCars;
    @Inject
    @Named("oldCarBrandSeries")
    List<SearchBrand> oldCarBrandSeries;

    @Inject
    public SearchPresenter(CarContract.Model model, CarContract.Serach  rootview) {
        super(model, rootview);
    }

    /**
     * @Description:查看所有品牌和车系
     **/
    public void queryAllSeries(String keyword) {

        // The model call takes no arguments; the whole brand map comes back as the response data.
        addDispose(mModel.queryAllSeries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        // On success the shown result count is reset to 0 before the brand list is
                        // rebuilt.
                        if (response.isFlag()){
                            mRootView.showSearchResultNum(0);
                            // The data is cast to Gson's LinkedTreeMap, whose keys keep the order
                            // they had in the JSON object, and each value is expected to be a JSON
                            // array of brands. An exception thrown in this consumer, such as a
                            // failed cast, ends the subscription and reaches the error consumer
                            // below.
                            LinkedTreeMap<String, Object> linkedTreeMap = (LinkedTreeMap<String, Object>) response.getData();
                            oldCarBrandSeries.clear();
                            for (String item : (Set<String>) linkedTreeMap.keySet()) {
                                // Each value is written back to a JSON string with fastjson and
                                // parsed into SearchBrand objects, so the groups are flattened in
                                // key order: data {"A":[b1,b2],"B":[b3]} leaves the list as [b1,
                                // b2, b3].
                                String jsonString = JSON.toJSONString(linkedTreeMap.get(item));
                                List<SearchBrand> list = JSONArray.parseArray(jsonString, SearchBrand.class);
                                // The list is cleared before this loop, so calling this twice
                                // replaces the earlier brands rather than repeating them.
                                oldCarBrandSeries.addAll(list);
                            }
                        }else mRootView.handleException(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // The error is printed, then handed to handleException2 from
                        // BasePresenter.
                        handleException2(throwable);
                    }
                })
        );
    }

    /**
     * @Description:按关键字查询车店
     **/
    public void queryCarDealers(final String searchKey) {

        // searchKey is final because both callbacks use it, for the log line and for
        // showBlankPage.
        addDispose(mModel.queryCarDealers(searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<ShopInfo>>>() {
                    @Override
                    public void accept(HttpResponse<List<ShopInfo>> response) throws Exception {
                        if (response.isFlag()) {
                            // Clearing first leaves only this response's shops in the list,
                            // dropping any publisher results or earlier shop results.
                            mCars.clear();
                            mCars.addAll(response.getData());
                            LogUtils.debugInfo("店铺搜索结果大小：" + mCars.size() + "  " + searchKey);
                            // The view receives the key rather than a count; the matching items
                            // are in mCars, which now holds only this response.
                            mRootView.showBlankPage(searchKey);
                        } else mRootView.handleException(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                })
        );
    }

    /**
     * @Description:按关键字查询发布者
     **/
    public void queryPublisher(final String keyword) {

        // Same flow as queryCarDealers, but the items are Dealer objects.
        addDispose(mModel.queryPublisher(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Dealer>>>() {
                    @Override
                    public void accept(HttpResponse<List<Dealer>> response) throws Exception {
                        if (response.isFlag()) {
                            // mCars is shared with queryCarDealers, so a publisher search discards
                            // shop results and the reverse. If both requests are in flight,
                            // whichever response is handled second wins.
                            mCars.clear();
                            mCars.addAll(response.getData());
                            LogUtils.debugInfo("商家搜索结果大小：" + mCars.size() + "  " + keyword);
                            mRootView.showBlankPage(keyword);
                        }else mRootView.handleException(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                })
        );
    }

}
