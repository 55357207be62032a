/*
 * Loads car brands, a brand's series and price-filtered models from the injected CarContract.Model
 * on an IO thread, then writes the results into injected lists on the Android main thread and
 * refreshes the matching adapters. The three brand queries share one flow. Letter-keyed groups
 * from the response are flattened into mInfos as a letter header followed by its cars, head
 * sections may be prepended, and the view receives a map from index label to list position plus
 * the labels to show. For level 3 with isLimit, those head sections come from per-brand browse
 * history kept in SharedPreferences and from the response's hot flags. Series queries rebuild
 * mCars and the model search rebuilds mModels, and every success and error callback first calls
 * handleQueryResult on the view.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.mellania.mvpbase.utils.LogUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Brand;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.BrandAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MultiSeriesAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeriesAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter for the brand-selection screen; mModel and mRootView, used throughout, are inherited
 * from BasePresenter since this class declares neither.
 */
public class SelectBrandPresenter extends BasePresenter<CarContract.Model, CarContract.SelectBrand> {

    /**
     * Refreshed after any of the three brand queries has rewritten mInfos.
     */
    @Inject
    BrandAdapter mAdapter;

    /**
     * Mixed-type rows for the brand screen: String letter and "#" headers, Car, Brand, Series and
     * Model rows, and the Integer markers 0 and 1 that open the history and hot sections. The
     * brand queries only add to it and never clear it, so a second call adds its rows to what the
     * first one left.
     */
    @Inject
    List<Object> mInfos;

    /**
     * Refreshed whenever getBrandSeries or getBrandSeries2 rebuilds mCars.
     */
    @Inject
    SeriesAdapter mSeriesAdapter;

    /**
     * Refreshed, in addition to mSeriesAdapter, only when a series query runs with isMultiSeries.
     */
    @Inject
    MultiSeriesAdapter mMultiAdapter;

    /**
     * Series rows: an optional unlimited Car first, then for each group its first car's
     * manufacturer value followed by that group's cars; cleared on each successful series query.
     */
    @Inject
    @Named("series")
    List<Object> mCars;

    /**
     * Result rows of searchNewModelByPrice, replaced on each successful response.
     */
    @Inject
    @Named("model")
    List<Object> mModels;

    /**
     * Refreshed after mModels has been replaced.
     */
    @Inject
    ModelAdapter2 mlModelAdapter;

    /**
     * Built by the injector with the model and view; the annotated fields above are filled by
     * field injection after construction.
     */
    @Inject
    public SelectBrandPresenter(CarContract.Model model, CarContract.SelectBrand view) {
        super(model, view);
    }

    /**
     * Fetches brands for importType and rebuilds the brand rows. With isLimit, level 3 adds the
     * history and hot sections, level 5 adds an unlimited-brand row at the head, and a given model
     * becomes the first row. The user only decides whether the history section may appear and
     * whether the hot section is forced.
     */
    public void queryBrandListByImportType(final Context mContext , final int level, final boolean isNew, final Model model, final User user, final boolean isLimit, int importType) {
        Disposable disposable = mModel.queryBrandListByImportType(importType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse>() {
                            @Override
                            public void accept(HttpResponse o) throws Exception {
                                // Called before the null check, so the view is told the query
                                // finished even when the response carries nothing.
                                mRootView.handleQueryResult();
                                if(o == null){
                                    return;
                                }
                                setResult(o);
                                // Unordered HashMap: only the positions matter here, because the
                                // labels to show reach the view separately through
                                // updateIndexList.
                                Map<String, Integer> indexMap = new HashMap<>();
                                List<Car> carList = new ArrayList<>();
                                if (o.getData() != null){
                                    // The raw HttpResponse gives untyped data, which is cast to
                                    // the letter-keyed map. Each group is round-tripped through
                                    // fastjson text so its elements become Car objects, whatever
                                    // type the response parser first produced.
                                    LinkedTreeMap<String, List<Car>> map = (LinkedTreeMap<String, List<Car>>)o.getData();
                                    // Each key becomes a header row followed by its cars, in the
                                    // map's iteration order. Positions start as 0 and are looked
                                    // up again after all prepends.
                                    for (String key : map.keySet()){
                                        indexMap.put(key, 0);
                                        mInfos.add(key);
                                        List<Car> cars = JSONArray.parseArray(JSON.toJSONString(map.get(key)), Car.class);
                                        mInfos.addAll(cars);
                                        // carList gathers every car across groups so history can
                                        // be read and sorted without reordering mInfos. The Car
                                        // objects are shared, so browse values set later also
                                        // appear on the rows in mInfos.
                                        carList.addAll(cars);
                                    }
                                }

                                if(isLimit){
                                    List<Object> ins = new ArrayList<>();
                                    if(level == 3){
                                        //获取热门品牌数据
                                        mInfos.add(0, new Series(0, "不限"));
                                        // Together with the previous line, this puts "#" and an
                                        // unlimited Series in front of the letter groups; the head
                                        // sections built below are later placed in front of these
                                        // two rows.
                                        mInfos.add(0, "#");
                                        // Number of brands with any browse history, capped at 8.
                                        int brownCount = 0;
                                        List<Brand> hotBrands = new ArrayList<>();
                                        for (Car car : carList){
                                            // History is kept per brand id in the newcar_brand or
                                            // oldcar_brand preference file as "count,time"; a
                                            // brand never browsed gets the default "0,0".
                                            String infos = isNew ? (String) SharedPreferencesUtils.getParamWithFile(mContext, "newcar_brand", String.valueOf(car.getId()), "0,0")
                                                    : (String) SharedPreferencesUtils.getParamWithFile(mContext, "oldcar_brand", String.valueOf(car.getId()), "0,0");
                                            // A stored value without a comma, or with non-numeric
                                            // parts, throws here, and RxJava then passes the
                                            // exception to the error consumer instead of finishing
                                            // the list.
                                            int browse = Integer.valueOf(infos.split(",")[0]);
                                            car.setBrowseNum(browse);
                                            car.setBrowseTime(Long.valueOf(infos.split(",")[1]));
                                            // Example: if 10 brands have a count above 0,
                                            // brownCount stops at 8; with 3 such brands it ends at
                                            // 3.
                                            if(browse > 0 && brownCount < 8){
                                                brownCount++;
                                            }
                                            // Hot brands are gathered in response order,
                                            // independent of history.
                                            if(car.isHot()){
                                                hotBrands.add(new Brand(car.getBrand(), car.getId(), car.getPic()));
                                            }
                                        }

                                        // Orders by browse count descending, breaking ties by
                                        // browse time descending, so the brownCount brands with
                                        // history come first. Example: counts 5, 5 and 2, with
                                        // times 300 and 100 on the two 5s, sort as the time-300
                                        // brand, then the time-100 brand, then the count-2 brand.
                                        Collections.sort(carList, new Comparator<Car>() {
                                            @Override
                                            public int compare(Car o1, Car o2) {
                                                int decrease = o1.getBrowseNum();
                                                return o2.getBrowseNum() == decrease ? (int) (o2.getBrowseTime() - o1.getBrowseTime())
                                                        : o2.getBrowseNum() - o1.getBrowseNum();
                                            }
                                        });

                                        // && binds tighter than ||. The hot section is built when
                                        // there are hot brands and fewer than 8 browsed ones, or
                                        // whenever user is null, even with no hot brands. Marker 1
                                        // is placed in front of the hot brands.
                                        if(hotBrands.size() > 0 && brownCount < 8 || user == null){
                                            //把热门品牌加到前面
                                            ins.addAll(0, hotBrands);
                                            ins.add(0, 1);
                                        }
                                        // The history section needs a user; without one, only the
                                        // hot section can appear.
                                        if(brownCount > 0 && user != null){ //用户浏览过的品牌
                                            // After sorting, the first brownCount cars are exactly
                                            // the browsed ones, and when more than 8 were browsed
                                            // these are the top 8.
                                            List<Car> subList = carList.subList(0, brownCount);
                                            List<Brand> browBrands = new ArrayList<>();
                                            for(Car car : subList){
                                                // With a full 8 browsed brands the hot section was
                                                // not built, so hot brands stay here. With fewer,
                                                // they are dropped because the hot section already
                                                // lists them.
                                                if(brownCount == 8){
                                                    browBrands.add(new Brand(car.getBrand(), car.getId(), car.getPic()));
                                                }else {
                                                    if(!car.isHot()){ //热门品牌不加到浏览过的品牌
                                                        browBrands.add(new Brand(car.getBrand(), car.getId(), car.getPic()));
                                                    }
                                                }
                                            }
                                            // Marker 0 goes in front of the browsed brands, and
                                            // the whole section goes ahead of the hot section, so
                                            // ins reads 0, browsed..., 1, hot.... If every browsed
                                            // brand is hot, no history section is added.
                                            if(browBrands.size() > 0){
                                                ins.addAll(0, browBrands);
                                                ins.add(0, 0);
                                            }
                                        }
                                    }

                                    // With isLimit but a level other than 3, ins is empty and this
                                    // changes nothing.
                                    mInfos.addAll(0, ins);
                                }

                                // Replaces each letter's placeholder 0 with its header's real
                                // position after all the prepends above.
                                for (String e : indexMap.keySet()){
                                    indexMap.put(e, mInfos.indexOf(e));
                                }
                                // Only the 历 and 热 labels are ever added to this list here; letter
                                // positions reach the view only through indexMap.
                                List<String> indexList = new ArrayList<>();
                                // contains and indexOf compare with Integer.equals, so only the
                                // marker rows match 0 and 1, never Car or Brand rows. Example: 2
                                // browsed and 3 hot brands give marker 0 at 0, two browsed rows,
                                // marker 1 at 3, three hot rows, and "#" at 7.
                                if(mInfos.contains(0) && mInfos.contains(1)){
                                    indexMap.put("历", 0);
                                    indexMap.put("热", mInfos.indexOf(1));
                                    indexMap.put("#", mInfos.indexOf("#"));
                                    indexList.add("历");
                                    indexList.add("热");
                                }else if(mInfos.contains(0)){
                                    indexMap.put("历", 0);
                                    indexMap.put("#", mInfos.indexOf("#"));
                                    indexList.add("历");
                                }else if(mInfos.contains(1)){
                                    indexMap.put("热", 0);
                                    indexMap.put("#", mInfos.indexOf("#"));
                                    indexList.add("热");
                                }
                                // For level 5, the unlimited entry and its "#" are prepended after
                                // the other indexes were stored, so the letters and "#" are looked up again.
                                if(level == 5){
                                    mInfos.add(0, new Series(0, "不限品牌"));
                                    mInfos.add(0, "#");
                                    for (String e : indexMap.keySet()){
                                        indexMap.put(e, mInfos.indexOf(e));
                                    }
                                    // Adds the "#" label even when no section branch set it. The
                                    // "#" just prepended is at index 0, and indexOf finds that
                                    // first one.
                                    indexMap.put("#", mInfos.indexOf("#"));
                                }

                                // Logs carList in sorted order when the level-3 branch ran,
                                // otherwise in response order.
                                LogUtils.debugInfo("品牌排序数据：" + carList.toString());
                                mRootView.updateIndexList(indexList);

                                // A model with id -1 is shown itself as the first row; any other
                                // model is replaced by a new custom-model entry with id 0. This
                                // row is added after the positions in indexMap were taken.
                                if(model != null){
                                    if(model.getId() == -1){
                                        mInfos.add(0, model);
                                    }else {
                                        mInfos.add(0, new Model(0, "自定义车型"));
                                    }

                                }
                                // The adapter is notified once all rows are in place, before the
                                // view receives indexMap.
                                mAdapter.notifyDataSetChanged();
                                mRootView.associateIndexList(indexMap);
                            }
                        }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are printed to stdout, the view is told the query ended,
                                // and the throwable is passed to the inherited handleException2.
                                System.out.println("onError:" + throwable.toString());
                                mRootView.handleQueryResult();
                                handleException2(throwable);
                            }
                        }
                );
        addDispose(disposable);
    }

    /**
    * 查询品牌
    **/
    public void queryCarBrand(final Context mContext , final int level, final boolean isNew, final Model model,  final User user, final boolean isLimit, int importType) {
        // Same flow as queryBrandListByImportType, but brands are requested with the user's id, or
        // 0 when user is null. The index handling differs: every letter gets a label, and a "#"
        // unlimited-brand row is always added.
        Disposable disposable = mModel.queryCarBrand(user == null? 0 : user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse>() {
                            @Override
                            public void accept(HttpResponse o) throws Exception {
                                mRootView.handleQueryResult();
                                if(o == null){
                                    return;
                                }
                                setResult(o);
                                // TreeMap keeps the letter keys sorted, and indexList below is
                                // filled in that order, so the labels reach the view
                                // alphabetically whatever order the response used.
                                Map<String, Integer> indexMap = new TreeMap<>();
                                List<Car> carList = new ArrayList<>();
                                if (o.getData() != null){
                                    LinkedTreeMap<String, List<Car>> map = (LinkedTreeMap<String, List<Car>>)o.getData();
                                    for (String key : map.keySet()){
                                        indexMap.put(key, 0);
                                        mInfos.add(key);
                                        List<Car> cars = JSONArray.parseArray(JSON.toJSONString(map.get(key)), Car.class);
                                        mInfos.addAll(cars);
                                        carList.addAll(cars);
                                    }
                                }

                                // Head sections are built exactly as in
                                // queryBrandListByImportType, with history under marker 0 and hot
                                // brands under marker 1, following the same rules.
                                if(isLimit){
                                    List<Object> ins = new ArrayList<>();
                                    if(level == 3){
                                        //获取热门品牌数据
                                        mInfos.add(0, new Series(0, "不限"));
                                        mInfos.add(0, "#");
                                        int brownCount = 0;
                                        List<Brand> hotBrands = new ArrayList<>();
                                        for (Car car : carList){
                                            String infos = isNew ? (String) SharedPreferencesUtils.getParamWithFile(mContext, "newcar_brand", String.valueOf(car.getId()), "0,0")
                                                    : (String) SharedPreferencesUtils.getParamWithFile(mContext, "oldcar_brand", String.valueOf(car.getId()), "0,0");
                                            int browse = Integer.valueOf(infos.split(",")[0]);
                                            car.setBrowseNum(browse);
                                            car.setBrowseTime(Long.valueOf(infos.split(",")[1]));
                                            if(browse > 0 && brownCount < 8){
                                                brownCount++;
                                            }
                                            if(car.isHot()){
                                                hotBrands.add(new Brand(car.getBrand(), car.getId(), car.getPic()));
                                            }
                                        }

                                        Collections.sort(carList, new Comparator<Car>() {
                                            @Override
                                            public int compare(Car o1, Car o2) {
                                                int decrease = o1.getBrowseNum();
                                                return o2.getBrowseNum() == decrease ? (int) (o2.getBrowseTime() - o1.getBrowseTime())
                                                        : o2.getBrowseNum() - o1.getBrowseNum();
                                            }
                                        });

                                        // Same precedence as the other queries: a null user always
                                        // gets marker 1, even with no hot brands.
                                        if(hotBrands.size() > 0 && brownCount < 8 || user == null){
                                            //把热门品牌加到前面
                                            ins.addAll(0, hotBrands);
                                            ins.add(0, 1);
                                        }
                                        if(brownCount > 0 && user != null){ //用户浏览过的品牌
                                            // The first brownCount sorted cars are the browsed
                                            // ones, at most 8.
                                            List<Car> subList = carList.subList(0, brownCount);
                                            List<Brand> browBrands = new ArrayList<>();
                                            for(Car car : subList){
                                                if(brownCount == 8){
                                                    browBrands.add(new Brand(car.getBrand(), car.getId(), car.getPic()));
                                                }else {
                                                    if(!car.isHot()){ //热门品牌不加到浏览过的品牌
                                                        browBrands.add(new Brand(car.getBrand(), car.getId(), car.getPic()));
                                                    }
                                                }
                                            }
                                            if(browBrands.size() > 0){
                                                ins.addAll(0, browBrands);
                                                ins.add(0, 0);
                                            }
                                        }
                                    }

                                    mInfos.addAll(0, ins);
                                }

                                List<String> indexList = new ArrayList<>();
                                //添加不限品牌项
                                mInfos.add(0, new Series(0, "不限品牌"));
                                // Unlike the other queries, this row is added for every level. At
                                // level 3 it lands ahead of the level-3 "#" and "不限" rows, so two
                                // "#" rows exist, and "#" below resolves to this one at index 0.
                                mInfos.add(0, "#");
                                // Every letter key is listed here, and the positions are taken
                                // after the unlimited entry is prepended.
                                for (String e : indexMap.keySet()){
                                    indexMap.put(e, mInfos.indexOf(e));
                                    indexList.add(e);
                                }

                                indexMap.put("#", mInfos.indexOf("#"));
                                // The "#" label is placed first, ahead of the sorted letters, and
                                // the marker sections get no label in this method. Example: keys B
                                // and A give the labels "#", "A", "B".
                                indexList.add(0,"#");
                                LogUtils.debugInfo("品牌排序数据：" + carList.toString());
                                mRootView.updateIndexList(indexList);

                                // Same model rule as the other queries, also applied after the
                                // positions were taken.
                                if(model != null){
                                    if(model.getId() == -1){
                                        mInfos.add(0, model);
                                    }else {
                                        mInfos.add(0, new Model(0, "自定义车型"));
                                    }

                                }
                                // Notified before indexMap is handed to the view, as in the other
                                // brand queries.
                                mAdapter.notifyDataSetChanged();
                                mRootView.associateIndexList(indexMap);
                            }
                        }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are printed, the view is told the query ended, and the
                                // throwable goes to handleException2.
                                System.out.println("onError:" + throwable.toString());
                                mRootView.handleQueryResult();
                                handleException2(throwable);
                            }
                        }
                );
        addDispose(disposable);
    }

    private void setResult(HttpResponse o){

    }

    /**
     * Loads the full brand list with the same flow as the other brand queries. showUnlimit adds an
     * unlimited-brand row when isLimit is false, and it triggers the view's buildSeriesSparse call
     * at the end.
     */
    public void queryAllBrand(final Context mContext , final int level, final boolean isNew, final Model model,  final User user, final boolean isLimit, final boolean showUnlimit) {
        Disposable disposable = mModel.getCarBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse>() {
                            @Override
                            public void accept(HttpResponse o) throws Exception {
                                mRootView.handleQueryResult();

                                if(o == null){
                                    return;
                                }
                                setResult(o);
                                Map<String, Integer> indexMap = new HashMap<>();
                                List<Car> carList = new ArrayList<>();
                                if (o.getData() != null){
                                    LinkedTreeMap<String, List<Car>> map = (LinkedTreeMap<String, List<Car>>)o.getData();
                                    for (String key : map.keySet()){
                                        indexMap.put(key, 0);
                                        mInfos.add(key);
                                        List<Car> cars = JSONArray.parseArray(JSON.toJSONString(map.get(key)), Car.class);
                                        mInfos.addAll(cars);
                                        carList.addAll(cars);
                                    }
                                }

                                // History and hot sections follow the same rules as in the two
                                // queries above.
                                if(isLimit){
                                    List<Object> ins = new ArrayList<>();
                                    if(level == 3){
                                        //获取热门品牌数据
                                        mInfos.add(0, new Series(0, "不限"));
                                        mInfos.add(0, "#");
                                        int brownCount = 0;
                                        List<Brand> hotBrands = new ArrayList<>();
                                        for (Car car : carList){
                                            String infos = isNew ? (String) SharedPreferencesUtils.getParamWithFile(mContext, "newcar_brand", String.valueOf(car.getId()), "0,0")
                                                    : (String) SharedPreferencesUtils.getParamWithFile(mContext, "oldcar_brand", String.valueOf(car.getId()), "0,0");
                                            int browse = Integer.valueOf(infos.split(",")[0]);
                                            car.setBrowseNum(browse);
                                            car.setBrowseTime(Long.valueOf(infos.split(",")[1]));
                                            if(browse > 0 && brownCount < 8){
                                                brownCount++;
                                            }
                                            if(car.isHot()){
                                                hotBrands.add(new Brand(car.getBrand(), car.getId(), car.getPic()));
                                            }
                                        }

                                        Collections.sort(carList, new Comparator<Car>() {
                                            @Override
                                            public int compare(Car o1, Car o2) {
                                                int decrease = o1.getBrowseNum();
                                                return o2.getBrowseNum() == decrease ? (int) (o2.getBrowseTime() - o1.getBrowseTime())
                                                        : o2.getBrowseNum() - o1.getBrowseNum();
                                            }
                                        });

                                        // As above, the hot section is also forced for a null
                                        // user.
                                        if(hotBrands.size() > 0 && brownCount < 8 || user == null){
                                            //把热门品牌加到前面
                                            ins.addAll(0, hotBrands);
                                            ins.add(0, 1);
                                        }
                                        if(brownCount > 0 && user != null){ //用户浏览过的品牌
                                            // After sorting, the first brownCount cars are the
                                            // browsed ones.
                                            List<Car> subList = carList.subList(0, brownCount);
                                            List<Brand> browBrands = new ArrayList<>();
                                            for(Car car : subList){
                                                if(brownCount == 8){
                                                    browBrands.add(new Brand(car.getBrand(), car.getId(), car.getPic()));
                                                }else {
                                                    if(!car.isHot()){ //热门品牌不加到浏览过的品牌
                                                        browBrands.add(new Brand(car.getBrand(), car.getId(), car.getPic()));
                                                    }
                                                }
                                            }
                                            if(browBrands.size() > 0){
                                                ins.addAll(0, browBrands);
                                                ins.add(0, 0);
                                            }
                                        }
                                    }

                                    mInfos.addAll(0, ins);
                                }else if(showUnlimit){
                                    mInfos.add(0, new Series(0, "不限品牌"));
                                    mInfos.add(0, "#");
                                }

                                // Letter positions are taken after every prepend above.
                                for (String e : indexMap.keySet()){
                                    indexMap.put(e, mInfos.indexOf(e));
                                }
                                List<String> indexList = new ArrayList<>();
                                // Same label rules as queryBrandListByImportType. With only the
                                // showUnlimit row and no markers, no branch runs, so "#" gets no
                                // entry in indexMap and indexList stays empty.
                                if(mInfos.contains(0) && mInfos.contains(1)){
                                    indexMap.put("历", 0);
                                    indexMap.put("热", mInfos.indexOf(1));
                                    indexMap.put("#", mInfos.indexOf("#"));
                                    indexList.add("历");
                                    indexList.add("热");
                                }else if(mInfos.contains(0)){
                                    indexMap.put("历", 0);
                                    indexMap.put("#", mInfos.indexOf("#"));
                                    indexList.add("历");
                                }else if(mInfos.contains(1)){
                                    indexMap.put("热", 0);
                                    indexMap.put("#", mInfos.indexOf("#"));
                                    indexList.add("热");
                                }

                                LogUtils.debugInfo("品牌排序数据：" + carList.toString());
                                mRootView.updateIndexList(indexList);

                                // Same model rule as the other brand queries.
                                if(model != null){
                                    if(model.getId() == -1){
                                        mInfos.add(0, model);
                                    }else {
                                        mInfos.add(0, new Model(0, "自定义车型"));
                                    }

                                }

                                // Runs for showUnlimit whether or not the unlimited row was added;
                                // that row needs isLimit to be false, but this check does not.
                                if(showUnlimit){
                                    mRootView.buildSeriesSparse();
                                }

                                // Rows are complete here, so the adapter is refreshed before the
                                // positions are passed on.
                                mAdapter.notifyDataSetChanged();
                                mRootView.associateIndexList(indexMap);
                            }
                        }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are printed, the view is told the query ended, and the
                                // throwable goes to handleException2.
                                System.out.println("onError:" + throwable.toString());
                                mRootView.handleQueryResult();
                                handleException2(throwable);
                            }
                        }
                );
        addDispose(disposable);
    }

    /**
     * Loads the series of one brand for importType and rebuilds mCars. Each non-empty group adds
     * its first car's manufacturer value as a header row, followed by all its cars; null or empty
     * groups are skipped.
     */
    public void getBrandSeries(int brandId, final String brandName, final boolean isNoLimit, final boolean isMultiSeries, final int importType) {
        Disposable disposable = mModel.getBrandSeries(brandId, importType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse<LinkedTreeMap<String, List<Car>>>>() {
                            @Override
                            public void accept(HttpResponse<LinkedTreeMap<String, List<Car>>> httpResponse) throws Exception {
                                // Called first, so the view learns the query ended whether or not
                                // the flag is set.
                                mRootView.handleQueryResult();
                                // A response whose flag is false goes to the view's
                                // handleException with the whole response, and mCars is left
                                // unchanged.
                                if(httpResponse.isFlag()){
                                    LinkedTreeMap<String, List<Car>> data = httpResponse.getData();
                                    // Cleared only on success, so a failed request keeps the
                                    // previous series rows.
                                    mCars.clear();

                                    if(isNoLimit){
                                        // The unlimited row comes first: a Car with id 0 that
                                        // carries the brand's id and name.
                                        mCars.add(0, new Car(0, brandId, brandName, "不限车系"));
                                    }
                                    for (String key : data.keySet()){
                                        if(data.get(key) == null || data.get(key).size() <=0){
                                            continue;
                                        }
                                        // Example: group X with cars a and b, and group Y with car
                                        // c, give (after any unlimited row) a's manufacturer
                                        // value, a, b, c's manufacturer value, c.
                                        mCars.add(data.get(key).get(0).getManufacturer());
                                        mCars.addAll(data.get(key));
                                    }

                                    mSeriesAdapter.notifyDataSetChanged();
                                    // In multi-series mode the view first updates the selection
                                    // state for this brand, and then the multi adapter is
                                    // refreshed.
                                    if(isMultiSeries){
                                        mRootView.updateSeriesSelectState(brandId);
                                        mMultiAdapter.notifyDataSetChanged();
                                    }
                                }else {
                                    mRootView.handleException(httpResponse);
                                }
                            }
                        }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Network errors are only printed and reported to the view as the
                                // query ending; unlike the brand queries, handleException2 is not
                                // called.
                                System.out.println("onError:" + throwable.toString());
                                mRootView.handleQueryResult();
                            }
                        }
                );
        addDispose(disposable);
    }


    /**
    * 品牌车系
    **/
    public void getBrandSeries2(int brandId, final String brandName, final boolean isNoLimit, final boolean isMultiSeries
            , final int importType, User user) {
        // Same handling as getBrandSeries, but the request is made with the brand id and the
        // user's id, or 0 when user is null.
        Disposable disposable = mModel.getBrandSeries2(brandId, user == null? 0 : user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse<LinkedTreeMap<String, List<Car>>>>() {
                            @Override
                            public void accept(HttpResponse<LinkedTreeMap<String, List<Car>>> httpResponse) throws Exception {
                                mRootView.handleQueryResult();
                                // As in getBrandSeries, mCars is cleared and rebuilt only when the
                                // flag is set; otherwise the response goes to handleException.
                                if(httpResponse.isFlag()){
                                    LinkedTreeMap<String, List<Car>> data = httpResponse.getData();
                                    mCars.clear();

                                    if(isNoLimit){
                                        mCars.add(0, new Car(0, brandId, brandName, "不限车系"));
                                    }
                                    for (String key : data.keySet()){
                                        if(data.get(key) == null || data.get(key).size() <=0){
                                            continue;
                                        }
                                        // Header row is the first car's manufacturer value,
                                        // followed by the group's cars; null or empty groups were
                                        // skipped just above.
                                        mCars.add(data.get(key).get(0).getManufacturer());
                                        mCars.addAll(data.get(key));
                                    }

                                    mSeriesAdapter.notifyDataSetChanged();
                                    // Selection state is updated before the multi adapter refresh,
                                    // as in getBrandSeries.
                                    if(isMultiSeries){
                                        mRootView.updateSeriesSelectState(brandId);
                                        mMultiAdapter.notifyDataSetChanged();
                                    }
                                }else {
                                    mRootView.handleException(httpResponse);
                                }
                            }
                        }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are printed and end the query for the view, with no
                                // further handling.
                                System.out.println("onError:" + throwable.toString());
                                mRootView.handleQueryResult();
                            }
                        }
                );
        addDispose(disposable);
    }


    /**
     * Searches models by price id and keyword and replaces mModels with the result.
     */
    public void searchNewModelByPrice(int priceid, String keyword) {
        Disposable disposable = mModel.searchNewModelByPrice(priceid, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse<List<Model>>>() {
                            @Override
                            public void accept(HttpResponse<List<Model>> o) throws Exception {
                                mRootView.handleQueryResult();
                                // Prints the whole response to stdout on every result.
                                System.out.println("onNext:" + o);
                                // When the flag is unset nothing else happens, and mModels, the
                                // adapter and the blank page stay as they were.
                                if (o.isFlag()){
                                    List<Model> models = o.getData();

                                    // Null data counts as zero results, so the list is emptied and
                                    // the blank page is shown.
                                    int size = models == null ? 0 : models.size();

                                    mModels.clear();
                                    if (models != null) {
                                        mModels.addAll(models);
                                    }

                                    mlModelAdapter.notifyDataSetChanged();

                                    // Example: 3 models give showBlankPage(false); null or empty
                                    // data gives showBlankPage(true).
                                    mRootView.showBlankPage(size == 0);
                                }
                            }
                        }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are only printed and reported to the view as the query
                                // ending; mModels keeps its previous rows.
                                System.out.println("onError:" + throwable.toString());
                                mRootView.handleQueryResult();
                            }
                        }
                );
        addDispose(disposable);



    }
}
