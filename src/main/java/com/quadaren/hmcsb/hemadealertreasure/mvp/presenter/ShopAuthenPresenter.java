/*
 * Submits a shop certification request and passes the outcome to the view. The call runs on an IO
 * thread, its result is handled on the main thread, and the subscription is registered with
 * addDispose. A true flag makes the view update its status, and a false flag shows the server's
 * message. A thrown error is first printed to standard output and then routed as the inner comment
 * describes.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.ShopAuthenInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

@ActivityScope
public class ShopAuthenPresenter extends BasePresenter<UserContract.Model, UserContract.ShopAuthen> {

    @Inject
    public ShopAuthenPresenter(UserContract.Model model, UserContract.ShopAuthen rootView) {
        super(model, rootView);
    }

    //提交认证信息
    public void shopCertApply(ShopAuthenInfoDto dto) {
        // The DTO goes to the model unchanged. Only one of the two consumers runs for each
        // request.
        addDispose(mModel.shopCertApply(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if(response.isFlag()){
                            mRootView.updateShopAuthenStatus();
                        }else{
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:"+throwable.toString());
                        // HTTP status errors go to the view's handler. Network or parse failures are
                        // printed and shown to the user as a message.
                        if(throwable instanceof HttpException){
                            Response<?> errorResponse = ((HttpException)throwable).response();
                            // Packs the failure into the normal reply type so the view's handler
                            // takes one kind of input. The HTTP status code becomes text (404
                            // becomes "404") and is passed along with null, an empty string and
                            // the status message.
                            HttpResponse httpResponse = new HttpResponse(null, String.valueOf(errorResponse.code()), "", errorResponse.message());
                            mRootView.handleException(httpResponse);
                        }else{
                            // Uses getMessage() when it is not null. Otherwise it falls back to
                            // toString(), which always includes at least the exception's class
                            // name.
                            showMessage(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                        }
                    }
                }));
    }
}
