/*
 * Drives the car publish and edit screens: publishing retail and wholesale listings, saving edits,
 * loading car details, the tag choices and the province list, and matching models from a VIN. Each
 * request runs on an IO thread, delivers on the main thread and has its subscription registered
 * with addDispose. Results reach the view through CarContract.PublicCar callbacks, except for tags
 * and provinces. Tags are refilled into the injected tags list before CarBrightAdapter is
 * notified, and provinces are appended to provinceList. Most methods subscribe with a pair of
 * plain Consumers, so their errors reach only the local handler; only vinAnalysis goes through
 * RxErrorHandler.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PublicDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Public;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarBrightAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PublicPresenter extends BasePresenter<CarContract.Model, CarContract.PublicCar> {


    /**
     * Used only by vinAnalysis; every other request handles errors with its own Consumer.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    List<Tag> tags;
    @Inject
    CarBrightAdapter mAdapter;
    /**
     * The "string" qualifier selects which List<String> binding is injected here.
     */
    @Inject
    @Named("string")
    List<String> provinceList;

    /**
     * The four fields above are injected after construction and are null inside this constructor.
     */
    @Inject
    public PublicPresenter(CarContract.Model model, CarContract.PublicCar rootView) {
        super(model, rootView);
    }


    /**
     * A false flag and a stream error both end in publishCarFailed; the error case passes an empty
     * message.
     */
    public void publishCar(PublicDto publicDto) {
        addDispose(mModel.publishCar(publicDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse baseHttpResponse) throws Exception {
                        System.out.println("onNext:" + baseHttpResponse);
                        if (baseHttpResponse.isFlag()) {
                            // The payload is cast to Double and truncated with intValue before
                            // going to the view as the id; for example, 1532.0 becomes 1532.
                            Double priceId = (Double) baseHttpResponse.getData();
                            mRootView.publishCarSuccess(priceId.intValue());
                        } else {
                            mRootView.publishCarFailed(baseHttpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.publishCarFailed("");
                    }
                }));
    }

    /**
     * Only the keys of bright are read: each fetched tag whose id is a key is marked checked
     * before the list is shown. For example, with keys 3 and 7 and fetched tag ids 1, 3 and 5,
     * only tag 3 is checked.
     */
    public void queryAllCarTags(Map<Integer, String> bright) {
        addDispose(mModel.queryAllCarTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HttpResponse<List<Tag>>>() {
                    @Override
                    public void accept(HttpResponse<List<Tag>> tagListBaseHttpResponse) throws Exception {
                        if (tagListBaseHttpResponse.isFlag()) {
                            List<Tag> tagList = tagListBaseHttpResponse.getData();
                            // tags is cleared only when the flag is true. A false flag or an error
                            // leaves the previous tags in place and causes no redraw.
                            tags.clear();
                            for (Tag tag : tagList) {
                                if (bright.containsKey(tag.getId())) {
                                    tag.setChecked(true);
                                }
                            }
                            tags.addAll(tagList);
                            mAdapter.notifyDataSetChanged();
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
     * 编辑车辆信息
     *
     * @param info
     */
    public void editorUpdate(PublicDto info) {
        // On success, the view gets the id from the submitted info, not from the response.
        // Failures reuse publishCarFailed, the same callback as publishing.
        addDispose(mModel.editorUpdate(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse baseHttpResponse) throws Exception {
                        if (baseHttpResponse.isFlag()) {
                            mRootView.editCarSuccess(info.getId());
                        } else {
                            mRootView.publishCarFailed(baseHttpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.publishCarFailed("");
                    }
                }));
    }

    public void getProvince() {
        addDispose(mModel.getProvince()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<String>>>() {
                    @Override
                    public void accept(HttpResponse<List<String>> listHttpResponse) throws Exception {
                        // Returns early once the view is gone, so provinceList is not updated
                        // either.
                        if (mRootView == null) return;
                        if (listHttpResponse.isFlag()) {
                            List<String> provinces = listHttpResponse.getData();
                            // Appends without clearing first: calling getProvince twice leaves
                            // each province in the list twice.
                            if (provinces != null && provinces.size() > 0) {
                                provinceList.addAll(provinces);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, and only while the view is still attached.
                        if (mRootView != null) {
                            LogUtils.debugInfo(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * 批发车辆发布
     *
     * @param publicEntity
     */
    public void publishWholesaleCar(Public publicEntity) {
        addDispose(mModel.publishWholesaleCar(publicEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            // Passes null to updateUI on success; nothing from the response body
                            // is used.
                            mRootView.updateUI(null);
                        } else {
                            mRootView.publishCarFailed(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.publishCarFailed("");
                    }
                }));
    }

    /**
     * 批发车辆编辑信息
     *
     * @param id
     */
    public void getWholeSaleCarDetail(int id) {
        // Only a true flag reaches the view. A false flag or an error makes no view call, and
        // errors are only printed.
        addDispose(mModel.getWholeSaleCarDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Car>>() {
                    @Override
                    public void accept(HttpResponse<Car> response) throws Exception {
                        if (response.isFlag()) {
                            Car car = response.getData();
                            mRootView.handleCarInfo(car);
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
     * eventId is passed back unchanged to both the success and failure callbacks, so the view can
     * match each result to its request.
     */
    public void carDetail(int identity, final int eventId) {
        addDispose(mModel.carDetail(identity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Car>>() {
                    @Override
                    public void accept(HttpResponse<Car> carHttpResponse) throws Exception {
                        // A failed response reaches the view through the failure callback.
                        if (carHttpResponse.isFlag()) {
                            Car car = carHttpResponse.getData();
                            mRootView.getCarDetailSuccess(car, eventId);
                        } else {
                            mRootView.getCarDetailFailed(eventId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Stream errors are reported exactly like a false flag.
                        mRootView.getCarDetailFailed(eventId);
                    }
                }));
    }

    /**
     * VIN码快速匹配车型
     *
     * @param vin vin码
     */
    public void vinAnalysis(String vin) {
        // Uses ErrorHandleSubscriber so errors go through RxErrorHandler. The subscription is
        // registered in onSubscribe instead of being wrapped in addDispose.
        mModel.vinAnalysis(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<HttpResponse<List<Model>>>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResponse<List<Model>> response) {
                        if (response.isFlag()) {
                            List<Model> model = response.getData();
                            mRootView.vinAnalysisSuccess(model);
                        } else {
                            // A false flag shows a fixed message through showMessage and makes no
                            // view call. The response message is not used.
                            showMessage("VIN码快速匹配车型失败，请手动选择");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to RxErrorHandler; the view gets no failure callback.
                        super.onError(t);
                    }
                });
    }
}
