/*
 * Fetches car models through the contract model and flattens the response, a JSON object whose
 * keys map to arrays of models, into the shared mInfos list as each key followed by its parsed
 * Model entries, then refreshes mAdapter. Each of the three query methods runs its request on the
 * IO scheduler and handles the result on the Android main thread. Each one calls
 * mRootView.handleQueryResult first, on success and on error alike. They differ only in the
 * request and the head row: queryModel may insert a placeholder Model, while the other two insert
 * the integer 1 at index 0.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ModelAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ModelPresenter extends BasePresenter<CarContract.Model,CarContract.View>{

    /**
     * Mixed-type rows: String group keys, Model entries, and a head row that depends on the query.
     * Nothing in this class clears the list, so rows already in it remain when new ones are added.
     */
    @Inject
    List<Object> mInfos;
    @Inject
    ModelAdapter mAdapter;

    /**
     * The base class keeps model and rootView, which are read below as mModel and mRootView;
     * mInfos and mAdapter are set only after construction, so they are still null inside this
     * constructor.
     */
    @Inject
    public ModelPresenter(CarContract.Model model, CarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads models for a series; when isNoLimit is true a Model with id 0 is put at the head of the
     * list, even if the response has no data.
     */
    public void queryModel(int seriesId, final boolean isNoLimit){
        // subscribeOn runs the request on the IO scheduler, and observeOn brings both callbacks
        // back to the main thread, where mInfos and the adapter are changed.
        addDispose(mModel.queryModel(seriesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Object>>() {
                    @Override
                    public void accept(HttpResponse<Object> objectHttpResponse) throws Exception {
                        // This runs before the flag check, so the view hears the request finished
                        // even when isFlag is false; in that case nothing else happens and
                        // showBlankPage is not called.
                        mRootView.handleQueryResult();
                        System.out.println("onNext:"+objectHttpResponse);
                        if (objectHttpResponse.isFlag()) {
                            Gson gson = new GsonBuilder()
                                    .enableComplexMapKeySerialization()
                                    .create();
                            Object data = objectHttpResponse.getData();
                            // Index 0 puts the placeholder ahead of every existing row, and
                            // because it is added before the blank check, showBlankPage always
                            // receives false when isNoLimit is true.
                            if (isNoLimit){
                                mInfos.add(0,new Model(0,"不限车型"));
                            }
                            // The data is typed Object, so it is serialized back to JSON and
                            // reparsed to walk its keys; a different shape makes getAsJsonObject
                            // or getAsJsonArray throw, and RxJava passes an exception from this
                            // consumer to the error consumer below.
                            if (null != data) {
                                String json = gson.toJson(data);
                                JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                                Set<String> keySet = jsonObject.keySet();
                                // Keys are visited in their JSON order, so {"A":[m1,m2],"B":[m3]}
                                // appends "A", m1, m2, "B", m3, with each key directly before its
                                // models.
                                for (String key : keySet) {
                                    JsonArray asJsonArray = jsonObject.getAsJsonArray(key);
                                    mInfos.add(key);
                                    List<Model> tempList = new ArrayList<>();
                                    for (JsonElement jsonElement : asJsonArray) {
                                        tempList.add(gson.fromJson(jsonElement, Model.class));
                                    }
                                    mInfos.addAll(tempList);
                                }
                            }
                            // With isNoLimit false, null data and an empty starting list, the size
                            // stays 0 and the blank page is shown.
                            mRootView.showBlankPage(mInfos.size() == 0 ? true : false);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:"+throwable.toString());
                        // On failure only handleQueryResult runs; mInfos and the adapter keep
                        // their previous contents.
                        mRootView.handleQueryResult();
                    }
                })
        );
    }

    /**
     * Works like queryModel without the placeholder option: groups are appended first, then the
     * integer 1 is inserted at index 0, ahead of all other rows.
     */
    public void queryModelByImportType(int seriesId,int importType){
        addDispose(mModel.queryModelByImportType(seriesId,importType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Object>>() {
                    @Override
                    public void accept(HttpResponse<Object> objectHttpResponse) throws Exception {
                        mRootView.handleQueryResult();
                        System.out.println("onNext:"+objectHttpResponse);
                        if (objectHttpResponse.isFlag()) {
                            Gson gson = new GsonBuilder()
                                    .enableComplexMapKeySerialization()
                                    .create();
                            Object data = objectHttpResponse.getData();
                            if (null != data) {
                                String json = gson.toJson(data);
                                JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                                Set<String> keySet = jsonObject.keySet();
                                for (String key : keySet) {
                                    JsonArray asJsonArray = jsonObject.getAsJsonArray(key);
                                    mInfos.add(key);
                                    List<Model> tempList = new ArrayList<>();
                                    for (JsonElement jsonElement : asJsonArray) {
                                        tempList.add(gson.fromJson(jsonElement, Model.class));
                                    }
                                    mInfos.addAll(tempList);
                                }
                            }
                            // Because this row is always added, the blank check compares against
                            // 1: empty data on an empty list gives size 1 and shows the blank
                            // page, while one key with two models gives size 4 and does not.
                            mInfos.add(0, 1);
                            mRootView.showBlankPage(mInfos.size() == 1);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:"+throwable.toString());
                        mRootView.handleQueryResult();
                    }
                })
        );
    }

    /**
     * Same shape as queryModelByImportType, for the search that also takes pinyin.
     */
    public void searchNewCarModelBySeriesId(int seriesId,int importType,String pinyin){
        addDispose(mModel.searchNewCarModelBySeriesId(seriesId,importType,pinyin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Object>>() {
                    @Override
                    public void accept(HttpResponse<Object> objectHttpResponse) throws Exception {
                        mRootView.handleQueryResult();
                        System.out.println("onNext:"+objectHttpResponse);
                        if (objectHttpResponse.isFlag()) {
                            Gson gson = new GsonBuilder()
                                    .enableComplexMapKeySerialization()
                                    .create();
                            // If the data is null, no groups are added.
                            Object data = objectHttpResponse.getData();
                            if (null != data) {
                                String json = gson.toJson(data);
                                JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
                                Set<String> keySet = jsonObject.keySet();
                                for (String key : keySet) {
                                    JsonArray asJsonArray = jsonObject.getAsJsonArray(key);
                                    mInfos.add(key);
                                    List<Model> tempList = new ArrayList<>();
                                    for (JsonElement jsonElement : asJsonArray) {
                                        tempList.add(gson.fromJson(jsonElement, Model.class));
                                    }
                                    mInfos.addAll(tempList);
                                }
                            }
                            // The same head row and blank check as queryModelByImportType apply
                            // here, whatever pinyin was passed to the search.
                            mInfos.add(0, 1);
                            mRootView.showBlankPage(mInfos.size() == 1);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:"+throwable.toString());
                        mRootView.handleQueryResult();
                    }
                })
        );
    }
}
