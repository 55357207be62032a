/*
 * Presenter behind the car-publishing screen: it submits a seek-car request or a new-car listing,
 * and it loads the list of car types. Each model observable runs on the IO scheduler, delivers on
 * the Android main thread and is registered through addDispose. Results go to the
 * CarContract.PublicNewCar view: handlePublicResult on success, handleException with the server
 * message when a submit is refused, and handCarTypeList with the parsed types. Stream errors from
 * a submit reach handleException with an empty message and then handleException2.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.DtoNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.SeekNewCarDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 发布寻车：车辆类型查询与寻车信息提交
 */
@ActivityScope
public class PublicNewCarPresenter extends BasePresenter<CarContract.Model, CarContract.PublicNewCar> {

    @Inject
    public PublicNewCarPresenter(CarContract.Model model, CarContract.PublicNewCar rootView) {
        super(model, rootView);
    }

    /**
     * 发布寻车
     *
     * @param newCarDto 寻车信息
     */
    public void seekNewCar(SeekNewCarDto newCarDto) {
        // Subscribing on IO and observing on the main thread lets both consumers below call view
        // methods that touch widgets.
        addDispose(mModel.seekNewCar(newCarDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        // isFlag is the server's success flag. A refused request is a normal
                        // emission, so it arrives here and not in the Throwable consumer.
                        if (response.isFlag()) {
                            mRootView.handlePublicResult();
                        } else {
                            // The view closes its submit dialog here, so every failure must reach
                            // it.
                            mRootView.handleException(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // Network or parsing failures come here. The view gets an empty message,
                        // the same route a refused request takes, and only then does
                        // handleException2 receive the throwable.
                        mRootView.handleException("");
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * 发布或编辑新车源
     *
     * @param dtoNewCar 新车信息，id为0时新增
     */
    public void saveNewCarInfo(DtoNewCar dtoNewCar) {
        // Follows the same pattern as seekNewCar with the listing DTO, and ends in the same view
        // callbacks, so the view cannot tell the two submits apart from the callback alone.
        addDispose(mModel.saveNewCarInfo(dtoNewCar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            mRootView.handlePublicResult();
                        } else {
                            mRootView.handleException(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException("");
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * 查询车辆类型，每个对象的键为类型名称、值为类型id
     */
    public void queryImportType() {
        // Asks the model for the car types and turns the reply into CarType objects for the view.
        addDispose(mModel.queryImportType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            // Writing getData back out as JSON text and parsing it again turns
                            // whatever object the converter produced into a fastjson JSONArray
                            // that can be walked by index.
                            JSONArray jsonArray = JSON.parseArray(JSON.toJSONString(response.getData()));
                            LogUtils.debugInfo("车辆类型：" + jsonArray);
                            List<CarType> carTypes = new ArrayList<>();
                            if (jsonArray != null) {
                                // Each element is an object whose keys are type names and whose
                                // values are ids. Every key/value pair becomes one CarType, so an
                                // element such as {"A": 1, "B": 2} yields two entries with ids 1
                                // and 2.
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    Set<String> keys = jsonObject.keySet();
                                    for (String key : keys) {
                                        carTypes.add(new CarType(jsonObject.getInteger(key), key));
                                    }
                                }
                            }
                            //更新车辆类型
                            mRootView.handCarTypeList(carTypes);
                        } else {
                            // A refused type query only shows a message, and the view's type list
                            // is left as it was.
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the two submit methods, this does not call the view's
                        // handleException; only handleException2 sees the error.
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }
}
