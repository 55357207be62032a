/*
 * Loads poster and jigsaw template data for the poster editing view. Each method sends one model
 * request on the IO scheduler and handles the HttpResponse on the main thread. The three query
 * methods return early on a null response. On a true flag they pass getData to updatePosterInfo or
 * updatePosterlist; otherwise they give the whole response to handleException. getPosterConfig and
 * getJigsawConfig feed the same updatePosterInfo callback, so the view receives a PosterInfo
 * without knowing which call produced it. carPointApply gives the view no callback. Throwables in
 * every method are only printed to standard output.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PosterEditPresenter extends BasePresenter<CommonContract.Model, CommonContract.PosterEdit>{
    @Inject
    public PosterEditPresenter(CommonContract.Model model, CommonContract.PosterEdit view){
        super(model, view);
    }
    /**
     * The type value is passed to the model unchanged, and the single PosterInfo returned goes to
     * updatePosterInfo.
     */
    public void getPosterConfig(int type) {
        addDispose(mModel.getPosterConfig(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PosterInfo>>() {
                    @Override
                    public void accept(HttpResponse<PosterInfo> posterInfoHttpResponse) throws Exception {
                        // A null response returns before isFlag is read, so neither view callback
                        // runs.
                        if (posterInfoHttpResponse==null)
                            return;
                        if (posterInfoHttpResponse.isFlag()){
                            mRootView.updatePosterInfo(posterInfoHttpResponse.getData());
                        }else {
                            // handleException receives the full response rather than only its
                            // message, so the view has the flag and message to act on.
                            mRootView.handleException(posterInfoHttpResponse);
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
     * Lists the jigsaw templates for a theme type and status. The list is passed on as
     * it is, so it may be null or empty.
     */
    public void queryJigsawConfig(int themeType, int status) {
        // themeType and status are forwarded in that order to the model.
        addDispose(mModel.queryJigsawConfig(themeType,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<PosterInfo>>>() {
                    @Override
                    public void accept(HttpResponse<List<PosterInfo>> response) throws Exception {
                        if (response==null)
                            return;
                        if (response.isFlag()){
                            List<PosterInfo> list = response.getData();
                            mRootView.updatePosterlist(list);

                        }else{
                            mRootView.handleException(response);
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
     * Fetches a single jigsaw template by id and shows it through updatePosterInfo, the same path
     * getPosterConfig uses.
     */
    public void getJigsawConfig(int id) {
        addDispose(mModel.getJigsawConfig(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PosterInfo>>() {
                    @Override
                    public void accept(HttpResponse<PosterInfo> response) throws Exception {
                        if (response==null)
                            return;
                        if (response.isFlag()){
                            // A flagged reply with null data is still passed on, so
                            // updatePosterInfo must accept null.
                            mRootView.updatePosterInfo(response.getData());
                        }else{
                            mRootView.handleException(response);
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
     * Sends an apply request for the given id; neither the reply nor an error produces a view
     * callback.
     */
    public void carPointApply(int id) {
        addDispose(mModel.carPointApply(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if (httpResponse.isFlag()){

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }
}
