/*
 * Defines the car list contract. It has two view interfaces with the same callbacks, covering
 * refresh and load-more, city lists, car counts, publish results, car info and tag results. It
 * also has a model whose methods each return an RxJava Observable of HttpResponse. EditPicture
 * repeats every View member instead of extending View, so a change to one view interface is not
 * picked up by the other. EditPicture also adds initOSS.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.contract;

import android.app.Activity;

import com.mellania.mvpbase.mvp.IModel;
import com.mellania.mvpbase.mvp.IView;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccessInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarList;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CouponResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Public;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Query4S;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CarListContract {
    interface View extends IView {
        /**
         * Supplies the view's RxPermissions instance so permission requests are tied to that view.
         */
        RxPermissions getRxPermissions();
        void stopRefresh();
        void startRefresh();
        void startLoadMore();
        void endLoadMore();


        Activity getActivity();

        void updateUI(Map<String, Object> map);

        void updateCityList(List<Province> list);

        void showBlankPage(boolean show);

        void setCarNumber(int totalResult);

        /**
         * Takes the whole CarList, whereas setCarNumber above takes only the int total.
         */
        void updateCarNumber(CarList carList);

        void handlePublicResult();

        void handleException(HttpResponse httpResponse);

        void handleCarInfo(Car car);

        void handleBrightResult(List<Tag> list);
    }

    /**
     * Separate from View rather than a subtype, so an EditPicture implementation cannot be passed
     * where a CarListContract.View is expected.
     */
    interface EditPicture extends IView {
        RxPermissions getRxPermissions();
        void stopRefresh();
        void startRefresh();
        void startLoadMore();
        void endLoadMore();


        Activity getActivity();

        void updateUI(Map<String, Object> map);

        void updateCityList(List<Province> list);

        void showBlankPage(boolean show);

        void setCarNumber(int totalResult);

        void updateCarNumber(CarList carList);

        void handlePublicResult();

        void handleException(HttpResponse httpResponse);

        void handleCarInfo(Car car);

        void handleBrightResult(List<Tag> list);

        /**
         * The only member EditPicture has beyond the View methods; it hands over AccessInfo for
         * OSS setup.
         */
        void initOSS(AccessInfo accessInfo);
    }

    /**
     * Every method here returns an Observable, so no request is made until a caller subscribes.
     */
    interface Model extends IModel {
        Observable<HttpResponse<Object>> queryModel(int carId);

        Observable<HttpResponse<CarResponse>> getCarBrands();

        Observable<HttpResponse<List<Car>>> getBrandSeries(int brandBianhao);

        /**
         * carId and dealerId travel as Strings, while other methods take int ids; price is a
         * double, and num and payType are ints.
         */
        Observable<HttpResponse<PayInfo>> pre4SQueryOrder(String carId, int payType, double price, int num, String dealerId, String source);

        Observable<HttpResponse<PayInfo>> order4sQuery(int id);

        Observable<HttpResponse<List<Query4S>>> queryUser4SRecord(int page, int pageSize);

        Observable<HttpResponse<Query4S>> check4SQuery(String modelCode);

        /**
         * The HttpResponse carries no type argument, so subscribers receive the envelope without a
         * typed data payload.
         */
        Observable<HttpResponse> publishCar(Public p);

        Observable<HttpResponse<List<Province>>> queryProvinceCity();

        Observable<HttpResponse<List<Car>>> queryCarsByUser(int page, int status, int from);

        /**
         * Nine positional parameters, with adjacent Strings and adjacent ints. Swapping minPrice
         * and maxPrice, or pageStart and pageSize, compiles silently, so callers must keep this
         * order.
         */
        Observable<HttpResponse<List<Car>>> searchCar(String orderBy, String order, int titleId, int seriesId
                , String minPrice, String maxPrice, int pageStart, int pageSize,int authentication);

        /**
         * Takes a single int carId, unlike CollectionContract's cancelCollect, which takes a List
         * of ids.
         */
        Observable<HttpResponse> collectCar(int carId);

        Observable<HttpResponse> cancelCollect(int carId);

        Observable<HttpResponse> modifyCarStatus(int carId, int status);

        Observable<HttpResponse<List<Car>>> queryUserCarsByStatus(int status);

        Observable<HttpResponse<List<Tag>>> queryAllCarTags();

        /**
         * Paging here takes pageSize before pageNum, the reverse of queryUser4SRecord's page then
         * pageSize.
         */
        Observable<HttpResponse<CouponResponse>> queryUserUsableCoupon(int modelId, int pageSize, int pageNum);
    }
}
