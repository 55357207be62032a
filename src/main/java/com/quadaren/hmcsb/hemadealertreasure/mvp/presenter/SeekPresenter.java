/*
 * Backs a purchase-request list screen. It loads the fixed province and city list, pages through
 * the user's own purchase requests into the injected mQuerys list, and saves a new request. Each
 * request runs on the IO scheduler, reports on the Android main thread and hands its subscription
 * to addDispose. The paging method is the only one that changes shared state: a refresh clears
 * mQuerys and a load-more appends to it, then the adapter is notified and the blank page toggled.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeekForAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

public class SeekPresenter extends BasePresenter<CarContract.Model,CarContract.SeekView>  {


    /**
     * Both fields are set by SeekPresenter_MembersInjector after construction. queryMyCarPurchase
     * notifies mAdapter each time it changes mQuerys.
     */
    @Inject
    SeekForAdapter mAdapter;
    @Inject
    List<NewCar> mQuerys;

    @Inject
    public SeekPresenter(CarContract.Model model, CarContract.SeekView rootview) {
        super(model, rootview);
    }


    /**
     * @Description:市级省级固定查询
     **/
    public void queryProvinceCity(){

        addDispose(mModel.queryProvinceCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Province>>>() {
                    @Override
                    public void accept(HttpResponse<List<Province>> response) throws Exception {
                        if (response.isFlag()) {
                            List<Province> data = response.getData();
                            // This is the only place the view is null-checked; the cast repeats
                            // the view's declared type.
                            if (mRootView != null) ((CarContract.SeekView)mRootView).updateCityList(data);
                        }else mRootView.handleException(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        if (throwable instanceof HttpException){
                            Response<?> response = ((HttpException) throwable).response();
                            // An HttpException becomes an HttpResponse with the status code as a
                            // string, for example "500", and the HTTP message. Other errors are
                            // only printed.
                            mRootView.handleException(new HttpResponse(null, String.valueOf(response.code()),"",response.message()));
                        }
                    }
                })
        );
    }

    /**
     * page and limit go to the model unchanged; isLoadMore decides whether the results replace or
     * extend mQuerys.
     */
    public void queryMyCarPurchase(int page,int limit,final boolean isLoadMore){

        addDispose(mModel.queryMyCarPurchase(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<NewCar>>>() {
                    @Override
                    public void accept(HttpResponse<List<NewCar>> response) throws Exception {
                        // This is called first for every delivered response, so the view can stop
                        // its loading indicator whatever the flag says.
                        mRootView.handleSeekResult();
                        if (response.isFlag()) {
                            List<NewCar> data = response.getData();
                            // Example: a refresh returning 10 items calls stopRefresh(10) and
                            // leaves 10 in the list, and a following load-more returning 5 calls
                            // endLoadMore(5) and leaves 15. On refresh the list is cleared before
                            // addAll, so the old items are replaced.
                            if (isLoadMore) mRootView.endLoadMore(data.size());
                            else {mRootView.stopRefresh(data.size());mQuerys.clear();}
                            mQuerys.addAll(data);
                            mAdapter.notifyDataSetChanged();
                            // This is true only when the list is empty after the update, so an
                            // empty load-more page keeps the blank page hidden while earlier items
                            // remain.
                            mRootView.showBlankPage(mQuerys.size()<=0);
                        }else mRootView.handleException(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // On a thrown error mQuerys and the adapter are left as they were; only
                        // the loading state ends.
                        mRootView.handleSeekResult();
                    }
                })
        );
    }

    /**
     * Prices go through as doubles with no range checks here.
     */
    public void saveCarPurchaseInfo(int modelId,String cityCode,double guidePrice,double minPrice,
                                    double maxPrice,String outColor,String innerColor,String remark){

        // The eight values are forwarded to the model in the same order.
        addDispose(mModel.saveCarPurchaseInfo(modelId,cityCode,guidePrice,minPrice,maxPrice,outColor,innerColor,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        // Success reuses handleSeekResult, the same view callback the list query
                        // calls.
                        if (response.isFlag()) mRootView.handleSeekResult();
                        else mRootView.handleException(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are printed and go to handleException2, which tells the user the
                        // save did not go through.
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                })
        );
    }
}
