/*
 * Prepares OSS access for the picture editing view in two chained requests. tokenValid checks the
 * current token and, only on a flagged reply whose data is true, calls getOSSAccessInfo.
 * getOSSAccessInfo passes a non-null AccessInfo to the view's initOSS. Both requests run on the IO
 * scheduler, report on the main thread and hand their subscription to addDispose. getOSSAccessInfo
 * is public too, so calling it directly skips the token check.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarListContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AccessInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PicturePresenter extends BasePresenter<CarContract.Model,CarListContract.EditPicture>{
    @Inject
    public PicturePresenter(CarContract.Model model, CarListContract.EditPicture view){
        super(model, view);
    }
    /**
     * A false flag, false data or an error ends the chain; the view hears nothing in any of these
     * cases.
     */
    public void tokenValid() {
        addDispose(mModel.tokenValid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<Boolean>>() {
                    @Override
                    public void accept(HttpResponse<Boolean> httpResponse) throws Exception {
                        // The flag is tested first, so getData is read only on a flagged reply;
                        // both must hold before the second request starts.
                        if (httpResponse.isFlag()&&httpResponse.getData()){
                            getOSSAccessInfo();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }

    public void getOSSAccessInfo(){
        addDispose(mModel.getOSSAccessInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<AccessInfo>>() {
                    @Override
                    public void accept(HttpResponse<AccessInfo> httpResponse) throws Exception {
                        if (httpResponse.isFlag()){
                            AccessInfo data = httpResponse.getData();
                            // A flagged reply without data is ignored instead of being passed to
                            // initOSS.
                            if (data!=null){
                                mRootView.initOSS(data);
                            }
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
