/*
 * Loads a province list from the model on an IO thread and handles the result on the Android main
 * thread. On success the list is saved as JSON in shared preferences under "cityList"; on failure
 * the saved copy is read back instead. Either way the list goes to showCityList, which lays it out
 * in mInfos as letter headers, each followed by its provinces, and passes the view a map from each
 * header to its position. queryAllCity builds a similar layout from a letter-to-cities map for
 * mAdapter, while searchAllCity only flattens every city into mCitys. Every request is registered
 * through addDispose.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.google.gson.internal.LinkedTreeMap;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Province;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ProvinceAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SelectCityAdapter;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Description :
 * 封装一些业务逻辑相关的代码, 中转 Model 和 View
 */
public class SelectCityPresenter extends BasePresenter<UserContract.Model, CommonContract.SelectCity> {

    /**
     * Rows for the lists. String entries are letter headers and the other entries are City,
     * Province or map rows. The positions the view's index receives are indexes into this list,
     * and rows are only appended or inserted here, never removed.
     */
    @Inject
    List<Object> mInfos;
    /**
     * Filled only by searchAllCity, with every city from every letter group in one flat list.
     */
    @Inject
    @Named("city")
    List<City> mCitys;
    @Inject
    SelectCityAdapter mAdapter;
    @Inject
    ProvinceAdapter provinceAdapter;
    /**
     * When this is null or empty, showCityList puts the location and pageType rows above the
     * letter groups; otherwise only the groups are added.
     */
    @Inject
    String priviousPage;//入口

    // 已出现的省份首字母
    private List<String> letters = new ArrayList<>();

    @Inject
    public SelectCityPresenter(UserContract.Model model, CommonContract.SelectCity view) {
        super(model, view);
    }


    /**
     * 获取城市列表，失败时使用本地缓存
     */
    public void queryProvinceCity(Context context, int pageType) {
        // pageType is only passed through to showCityList. The cache written here is the same
        // "cityList" entry that cityMove reads and writes, so a list saved by either call can
        // serve as the fallback for the other.
        addDispose(mModel.queryProvinceCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Province>>>() {
                               @Override
                               public void accept(HttpResponse<List<Province>> httpResponse) throws Exception {
                                   // A response whose flag is false changes nothing: the cache is
                                   // not written and the view is not updated.
                                   if (httpResponse.isFlag()) {
                                       List<Province> provinces = httpResponse.getData();
                                       SharedPreferencesUtils.setParam(context, "cityList", JSON.toJSONString(provinces));
                                       showCityList(provinces, pageType);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The default "" means nothing was ever cached, and in that case
                                // nothing is shown after the error.
                                handleException2(throwable);
                                System.out.println("onError:" + throwable.toString());
                                String cityListStr = (String) SharedPreferencesUtils.getParam(context, "cityList", "");
                                if (!TextUtils.isEmpty(cityListStr)) {
                                    List<Province> provinces = JSON.parseArray(cityListStr, Province.class);
                                    showCityList(provinces, pageType);
                                }
                            }
                        }));
    }

    /**
     * Example: provinces with first letters A, B, A give cityMap {A: [p1, p3], B: [p2]} and
     * letters [A, B]. With pageType 1 and an empty priviousPage, mInfos becomes [location header,
     * denyCity, "全", 全国 city, "A", p1, p3, "B", p2], and the index map becomes A→4, B→7, 全→0.
     */
    private void showCityList(List<Province> provinces, int pageType) {
        if (provinces == null) {
            return;
        }

        // Gson's LinkedTreeMap iterates keys in insertion order, so the groups appear in the order
        // each letter is first met, not sorted.
        final LinkedTreeMap<String, List<Province>> cityMap = new LinkedTreeMap<>();
        letters.clear();

        for (int i = 0; i < provinces.size(); i++) {

            // letters is cleared above, so it matches this call's new map and the get below finds
            // a list for every letter.
            if (!letters.contains(provinces.get(i).getProvinceFl())) {
                letters.add(provinces.get(i).getProvinceFl());
                List<Province> cityList = new ArrayList<>();
                cityMap.put(provinces.get(i).getProvinceFl(), cityList);
            }
            cityMap.get(provinces.get(i).getProvinceFl()).add(provinces.get(i));
        }
        // pageType 2 skips the location rows. Types 1 and 2 each add their own header and a
        // whole-range City row. Any other type gets only the location rows.
        if (TextUtils.isEmpty(priviousPage)) {//定位城市
            if (pageType != 2) {
                mInfos.add("当前定位城市");
                // A placeholder City for a position not yet known. Its refresh flag is set so that
                // row can show a refresh control.
                City denyCity = new City("未知地理位置", "", "未知地理位置");
                denyCity.setShowRefresh(true);
                mInfos.add(denyCity);
            }
            if (pageType == 1) {
                mInfos.add("全");
                mInfos.add(new City("全国", "", "全国"));
            } else if (pageType == 2) {
                mInfos.add("#");
                mInfos.add(new City("不限", "", "不限"));
            }
        }
        // Rows are appended after whatever mInfos already holds.
        for (String fl : cityMap.keySet()) {
            mInfos.add(fl);
            mInfos.addAll(cityMap.get(fl));
        }
        // This refreshes provinceAdapter, not mAdapter; mAdapter is refreshed only by
        // queryAllCity.
        provinceAdapter.notifyDataSetChanged();
        // A null mRootView means no view is attached, so location and index updates are skipped
        // while the list itself is still filled.
        if (mRootView != null) {
            mRootView.startLocation();
            final Map<String, Integer> letterPosition = new HashMap<>();
            // indexOf returns the first equal element. Header Strings are the only String rows a
            // group adds, so this finds each letter's own header.
            for (int i = 0; i < letters.size(); i++) {
                letterPosition.put(letters.get(i), mInfos.indexOf(letters.get(i)));
            }
            // The 全 and # index entries point to row 0, the top of the list, and not to their
            // header's own row.
            if (pageType == 1) {
                letterPosition.put("全", 0);
            } else if (pageType == 2) {
                letterPosition.put("#", 0);
            }
            mRootView.updateIndexList();
            mRootView.associateIndexList(letterPosition);
        }
    }

    /**
     * Every letter key first gets a placeholder position. The real positions are read only after
     * the map row is inserted at index 0, because that insertion shifts every row down by one.
     */
    public void queryAllCity() {
        addDispose(mModel.queryAllCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse httpResponse) throws Exception {
                                   final Map<String, Integer> letterPosition = new HashMap<>();
                                   if (httpResponse.isFlag()) {
                                       if (httpResponse.getData() != null) {
                                           // The untyped response data is assumed to be Gson's
                                           // LinkedTreeMap of letter to city list. Any other data
                                           // type fails this cast and the exception goes to the
                                           // error consumer.
                                           LinkedTreeMap<String, List<City>> cityMap = (LinkedTreeMap<String, List<City>>) httpResponse.getData();
                                           for (String fl : cityMap.keySet()) {
                                               letterPosition.put(fl, 0);
                                               mInfos.add(fl);
                                               // The group is serialized with fastjson and parsed
                                               // back, turning loosely typed entries into City
                                               // objects.
                                               mInfos.addAll(JSONArray.parseArray(JSON.toJSONString(cityMap.get(fl)), City.class));
                                           }
                                       }
                                       // A leading row with empty city and cityCode values. It
                                       // sits at index 0 ahead of all headers, which is why "#"
                                       // maps to 0 below.
                                       Map<String, String> citys = new HashMap<>();
                                       citys.put("city", "");
                                       citys.put("cityCode", "");
                                       mInfos.add(0, citys);
                                       mAdapter.notifyDataSetChanged();
                                       mRootView.startLocation();
                                       // Putting a new value under a key that is already in the
                                       // map does not change the HashMap's structure, so updating
                                       // values while iterating its key set is allowed.
                                       for (String name : letterPosition.keySet()) {
                                           letterPosition.put(name, mInfos.indexOf(name));
                                       }
                                       letterPosition.put("#", 0);
                                       mRootView.associateIndexList(letterPosition);
                                   } else {
                                       showMessage(httpResponse.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are only printed, so the view gets no update and no
                                // message.
                                System.out.println("onError:" + throwable.toString());
                            }
                        }));
    }

    /**
     * 查询所有城市
     */
    public void searchAllCity() {
        // Only mCitys is filled here. No adapter is notified, and the response flag is not checked
        // before the data is read.
        addDispose(mModel.queryAllCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                               @Override
                               public void accept(HttpResponse httpResponse) throws Exception {
                                   LinkedTreeMap<String, List<City>> cityMap = (LinkedTreeMap<String, List<City>>) httpResponse.getData();
                                   for (String fl : cityMap.keySet()) {
                                       mCitys.addAll(JSONArray.parseArray(JSON.toJSONString(cityMap.get(fl)), City.class));
                                   }
                               }
                           },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                System.out.println("onError:" + throwable.toString());
                            }
                        }));
    }

    /**
     * Asks the model with an empty argument and handles the reply the same way as
     * queryProvinceCity, including the shared "cityList" cache fallback.
     */
    public void cityMove(Context context, int pageType) {
        addDispose(mModel.cityMove("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<Province>>>() {
                               @Override
                               public void accept(HttpResponse<List<Province>> httpResponse) throws Exception {
                                   if (httpResponse.isFlag()) {
                                       List<Province> provinces = httpResponse.getData();
                                       SharedPreferencesUtils.setParam(context, "cityList", JSON.toJSONString(provinces));
                                       showCityList(provinces, pageType);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                System.out.println("onError:" + throwable.toString());
                                handleException2(throwable);
                                String cityListStr = (String) SharedPreferencesUtils.getParam(context, "cityList", "");
                                if (!TextUtils.isEmpty(cityListStr)) {
                                    List<Province> provinces = JSON.parseArray(cityListStr, Province.class);
                                    showCityList(provinces, pageType);
                                }
                            }
                        }));
    }
}
