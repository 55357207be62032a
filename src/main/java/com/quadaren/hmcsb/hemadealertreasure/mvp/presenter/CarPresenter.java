/*
 * Drives the car search, purchase-request and subscription screens. Each query method sends a
 * request through the injected model, runs it on the RxJava io scheduler, delivers the result on
 * the Android main thread and hands it to the view, registering each subscription with addDispose.
 * Many results reach the view through updateUI as a map, and the map's key tells the view which
 * result arrived: "size", "new_sub_commit", "old_sub_commit" or "get_sub_config". The two
 * purchase-list queries fill the shared mCars list and then notify mAdapter, so both fields must
 * be injected before either query runs. In the list queries, failures end the view's refresh or
 * load-more state through stopRequest.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.content.Context;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarType;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Scoped to the activity component, so one presenter serves one activity's graph.
 */
@ActivityScope
public class CarPresenter extends BasePresenter<CarContract.Model, CarContract.View> {


    /**
     * Rows filled by the two purchase-list queries before mAdapter is notified. The list mixes
     * SeekNewCar items with a trailing Boolean true marker, which is why its elements are typed
     * Object.
     */
    @Inject
    List<Object> mCars;
    @Inject
    CarAdapter mAdapter;

    /**
     * Only the model and the view arrive through the constructor. mCars and mAdapter are set
     * afterwards by field injection, so they are still null while this constructor runs.
     */
    @Inject
    public CarPresenter(CarContract.Model model, CarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A success flag sends the data to searchCarSuccess, and a failure flag passes the server
     * message to loadDataFailed. A thrown error passes an empty message and then goes to
     * handleException2. searchCarCount reuses this method after setting result flag "2".
     */
    public void searchCar(CarParamsBean carParams) {
        addDispose(mModel.searchCar(carParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isFlag()) {
                        mRootView.searchCarSuccess(response.getData());
                    } else {
                        mRootView.loadDataFailed(response.getMsg());
                    }
                }, throwable -> {
                    mRootView.loadDataFailed("");
                    handleException2(throwable);
                }));
    }


    /**
     * 获取所有省市
     */
    public void queryProvinceCity() {
        // A thrown error is only printed, so the view is not told that the city list failed to
        // load.
        addDispose(mModel.queryProvinceCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isFlag()) {
                        List<Province> list = response.getData();
                        mRootView.updateCityList(list);
                    } else {
                        mRootView.handleException(response.getMsg());
                    }
                }, throwable -> System.out.println("onError:" + throwable.toString())));
    }

    /**
     * 查询新车数量
     */
    public void queryNewCarCount(CarParamsBean carFilter) {
        // Converts the search parameters into a CarFilter, with null as the second argument, and
        // marks it with result flag "2". It then reuses queryNewCarInfo in load-more mode, so an
        // empty or failed answer ends load-more rather than refresh.
        CarFilter carFilter1 = CarFilter.formatData(carFilter, null);
        carFilter1.setResultFlag("2");
        queryNewCarInfo(carFilter1, true);
    }

    /**
     * 查询求车数量
     */
    public void querySeekCarCount() {
        addDispose(mModel.queryAllPurchaseBrand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.isFlag() && response.getData() != null) {
                        // The cast requires the model to return a Gson LinkedTreeMap. A null,
                        // failed or empty response instead sends updateUI(null), and a thrown
                        // error is only logged.
                        LinkedTreeMap linkedTreeMap = (LinkedTreeMap) response.getData();
                        mRootView.updateUI(linkedTreeMap);
                    } else {
                        mRootView.updateUI(null);
                    }
                }, throwable -> {
                    LogUtils.errorInfo(TAG, throwable.getMessage());
                }));
    }

    /**
     * 查询新车列表数量
     */
    public void queryNewCarInfo(CarFilter carFilter, boolean isLoadMore) {
        addDispose(mModel.queryNewCarInfo(carFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A failed flag, missing data and a total of zero or less are all handled the
                    // same way: loading ends and the view gets an empty map. For example, a total
                    // of 0 gives an empty map, while a total of 5 gives a map whose "size" entry
                    // holds the whole data object, not the number 5.
                    if (!response.isFlag() || response.getData() == null || response.getData().getTotal() <= 0) {
                        stopRequest(isLoadMore, response.getMsg());
                        mRootView.updateUI(new HashMap<>());
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("size", response.getData());
                        mRootView.updateUI(map);
                    }

                }, throwable -> {
                    handleException2(throwable);
                    stopRequest(isLoadMore, "");
                }));
    }

    /**
     * Ends whichever indicator the request started, passing true to it, and then calls
     * handleException(null) on the view.
     */
    private void stopRequest(boolean isLoadMore, String msg) {
        if (isLoadMore) {
            mRootView.endLoadMore(true);
        } else {
            mRootView.stopRefresh(true);
        }
        mRootView.handleException(null);
    }

    /**
     * 查询求车列表
     */
    public void queryCarPurchaseInfo(CarFilter carFilter, boolean isLoadMore) {
        addDispose(mModel.queryCarPurchaseInfo(carFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isFlag()) {
                        List<SeekNewCar> list = response.getData();
                        // isEnd is true only when exactly 10 items come back. For example, 10
                        // items give true, while 7 items or a null list (counted as 0) give false.
                        boolean isEnd = (list == null ? 0 : list.size()) == 10;
                        // A refresh clears mCars before the new items are added, so the list is
                        // replaced. Load-more keeps the existing rows and appends to them.
                        if (isLoadMore) {
                            mRootView.endLoadMore(isEnd);
                        } else {
                            mRootView.stopRefresh(isEnd);
                            mCars.clear();
                        }
                        if (list != null) {
                            mCars.addAll(list);
                        }
                        // Adds Boolean true after the items whenever isEnd is false and the list
                        // is non-empty. For example, refreshing with 7 items leaves 8 entries: 7
                        // SeekNewCar items followed by true.
                        if (mCars.size() > 0 && !isEnd) {
                            mCars.add(true);
                        }
                        mAdapter.notifyDataSetChanged();
                        // The blank page shows only when mCars holds no entries at all, marker
                        // included.
                        mRootView.showBlankPage(mCars.size() == 0);
                        Map<String, Object> map = new HashMap<>();
                        // The reported "size" counts the marker entry, so the 7-item refresh above
                        // reports 8.
                        map.put("size", mCars.size());
                        mRootView.updateUI(map);
                    } else {
                        stopRequest(isLoadMore, response.getMsg());
                    }
                }, throwable -> {
                    handleException2(throwable);
                    System.out.println("onError:" + throwable.toString());
                    stopRequest(isLoadMore, "网络错误");

                }));
    }

    public void queryImportType() {
        addDispose(mModel.queryImportType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isFlag()) {
                        // Serialising the data and parsing it back with fastjson lets the code
                        // read it as a JSON array, whatever type the model declared.
                        JSONArray jsonArray = JSON.parseArray(JSON.toJSONString(response.getData()));
                        LogUtils.debugInfo("车辆类型：" + jsonArray.toString());
                        int size = jsonArray.size();
                        List<CarType> carTypes = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Set<String> keys = jsonObject.keySet();
                            // Every key of every object becomes one CarType, built from the key's
                            // integer value and the key itself. For example, one element holding
                            // two keys yields two CarTypes.
                            for (String key : keys) {
                                CarType carType = new CarType(jsonObject.getInteger(key), key);
                                carTypes.add(carType);
                            }
                        }
                        //更新车辆类型Bar
                        mRootView.handCarTypeList(carTypes);
                    } else {
                        showMessage(response.getMsg());
                    }
                }, throwable -> {
                    System.out.println("onError:" + throwable.toString());
                    handleException2(throwable);
                }));
    }

    /**
     * Follows the same list logic as queryCarPurchaseInfo, but pages by the caller's pageIndex and
     * pageSize and sends no updateUI map. isEnd is still computed against 10, whatever pageSize
     * is.
     */
    public void queryMyCarPurchaseInfo(int pageIndex, int pageSize, boolean isLoadMore) {
        addDispose(mModel.queryMyCarPurchaseInfo(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isFlag()) {
                        List<SeekNewCar> list = response.getData();
                        boolean isEnd = (list == null ? 0 : list.size()) == 10;
                        if (isLoadMore) {
                            mRootView.endLoadMore(isEnd);
                        } else {
                            mRootView.stopRefresh(isEnd);
                            mCars.clear();
                        }
                        if (list != null) {
                            mCars.addAll(list);
                        }
                        if (mCars.size() > 0 && !isEnd) {
                            mCars.add(true);
                        }
                        mAdapter.notifyDataSetChanged();
                        mRootView.showBlankPage(mCars.size() == 0);
                    } else {
                        stopRequest(isLoadMore, response.getMsg());
                    }
                }, throwable -> {
                    handleException2(throwable);
                    stopRequest(isLoadMore, "");
                }));
    }

    //查询车辆信息数量
    public void searchCarCount(CarParamsBean carFilter) {
        // Changes the caller's bean in place, so result flag "2" stays on that object after the
        // call.
        carFilter.setResultFlag("2");
        searchCar(carFilter);
    }

    /**
     * A failure flag shows the server message through showMessage. A thrown error is only printed.
     */
    public void getCarRepairInfo(int carId) {
        addDispose(mModel.getCarRepairInfo(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isFlag()) {
                        mRootView.getCarRepairInfoSuccess(response.getData());
                    } else {
                        showMessage(response.getMsg());
                    }
                }, throwable -> System.out.println("onError:" + throwable.toString())));
    }

    /**
     * 新车订阅 添加
     */
    public void submitNewSubscribe(NewSubscribeBean bean) {
        addDispose(mModel.subscribeNewCarAddOrEdit(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view receives true or false under "new_sub_commit". A thrown error is
                    // only printed, so no map is sent in that case.
                    Map<String, Object> map = new HashMap<>();
                    if (response.isFlag()) {
                        map.put("new_sub_commit", true);
                        mRootView.updateUI(map);
                    } else {
                        map.put("new_sub_commit", false);
                        mRootView.updateUI(map);
                    }
                }, throwable -> System.out.println("onError:" + throwable.toString())));
    }

    /**
     * 二手车 订阅 添加
     */
    public void submitOldSubscribe(OldSubscribeBean bean) {
        String cityName = bean.getCityName();
        // "全国" is replaced with null on the caller's bean before it is sent, and the change
        // remains on the bean afterwards.
        if ("全国".equals(cityName)) {
            bean.setCityName(null);
        }
        addDispose(mModel.subscribeSecondCarAddOrEdit(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Map<String, Object> map = new HashMap<>();
                    if (response.isFlag()) {
                        map.put("old_sub_commit", true);
                        mRootView.updateUI(map);
                    } else {
                        map.put("old_sub_commit", false);
                        mRootView.updateUI(map);
                    }
                }, throwable -> System.out.println("onError:" + throwable.toString())));
    }

    /**
     * 新车订阅 获得我订阅的配置
     */
    public void queryNewCarSubList(int flag) {
        addDispose(mModel.subscribeNewCarMultQry(flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isFlag()) {
                        // A success flag with null data is treated like a failure, and the server
                        // message is shown.
                        if (response.getData() != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("get_sub_config", response.getData());
                            mRootView.updateUI(map);
                        } else {
                            showMessage(response.getMsg());
                        }
                    } else {
                        showMessage(response.getMsg());
                    }
                }, throwable -> System.out.println("onError:" + throwable.toString())));
    }

    /**
     * 弹出排序PopupWindow
     */
    public ListPopupWindow buidSortedPopupWindow(Context context, View anchorView, ListAdapter listAdapter) {
        // Builds the popup without showing it; the caller must call show(). The popup is sized to
        // its content and anchored to anchorView.
        ListPopupWindow popupWindow = new ListPopupWindow(context);
        popupWindow.setAdapter(listAdapter);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnchorView(anchorView);
        popupWindow.setModal(true);

        return popupWindow;
    }

    /**
     * 查询二手车 订阅 列表
     */
    public void subscribeSecondCarMultQry(int flag) {
        addDispose(mModel.subscribeSecondCarMultQry(flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                        // Passes the response data straight to the view without checking the flag.
                        mRootView.updateSubscribeList(response.getData());
                }, throwable -> System.out.println("onError:" + throwable.toString())));
    }

    /**
     * 二手车新增 替换 添加
     */
    public void subscribeSecondCarAddOrEdit(OldSubscribeBean oldCarBean) {
        // Applies the same "全国"-to-null rule as submitOldSubscribe. It differs in feedback: there
        // is a message on success only, and nothing happens on a failure flag.
        String cityName = oldCarBean.getCityName();
        if ("全国".equals(cityName)) {
            oldCarBean.setCityName(null);
        }
        addDispose(mModel.subscribeSecondCarAddOrEdit(oldCarBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isFlag()) {
                        showMessage("替换成功");
                    }
                }, throwable -> System.out.println("onError:" + throwable.toString())));
    }

    /**
     * 新车增加替换
     */
    public void subscribeNewCarAddOrEdit(NewSubscribeBean newCarBean) {
        // Calls the same model method as submitNewSubscribe, but only shows a message on success
        // and does not call updateUI.
        addDispose(mModel.subscribeNewCarAddOrEdit(newCarBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isFlag()) {
                        showMessage("替换成功");
                    }
                }, throwable -> System.out.println("onError:" + throwable.toString())));
    }
}
