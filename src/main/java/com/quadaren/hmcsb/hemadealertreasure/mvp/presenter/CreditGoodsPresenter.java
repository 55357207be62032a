/*
 * Runs three point-store requests against the model, each subscribed on an io thread, observed on
 * the main thread and passed to addDispose: a paged goods list, one goods item's detail, and an
 * exchange of a goods item with a remark. A response with its flag set goes to a matching view
 * callback; a cleared flag is shown as a message or reported as a network error; a thrown error
 * makes the view report an empty failure and is then passed to handleException2.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CreditContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PointsGoods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditGoodsPresenter extends BasePresenter<CreditContract.Model, CreditContract.CreditList> {

    @Inject
    public CreditGoodsPresenter(CreditContract.Model model, CreditContract.CreditList creditList){
        super(model, creditList);
    }

    /**
     * Unlike the other presenters here, this one does not merge pages itself; it hands each page
     * to the view together with the offset to use next.
     */
    public void getGoodsList(final int start, final int mSize){

        addDispose(mModel.pointsGoodsList(start, mSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<PointsGoods>>>() {
                    @Override
                    public void accept(HttpResponse<List<PointsGoods>> listHttpResponse) throws Exception {
                        if(listHttpResponse.isFlag()){
                            List<PointsGoods> goodsList = listHttpResponse.getData();
                            // The next offset moves forward by mSize only when items arrived:
                            // start 20, mSize 10 and 3 items gives 30, while an empty or null list
                            // keeps 20, and that null list is still passed to the view.
                            if(goodsList != null && goodsList.size() > 0){
                                mRootView.getPointsGoodsList(goodsList, start + mSize);
                            }else {
                                mRootView.getPointsGoodsList(goodsList, start);
                            }

                        }else {
                            // A cleared flag here goes through showMessage rather than
                            // loadDataFailed or onNetworkError.
                            showMessage(listHttpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.loadDataFailed("");
                        handleException2(throwable);
                    }
                }));
    }

    public void getGoodsDetail(int goodsId){

        addDispose(mModel.getGoodsDetail(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PointsGoods>>() {
                    @Override
                    public void accept(HttpResponse<PointsGoods> pointsGoodsHttpResponse) throws Exception {
                        if(pointsGoodsHttpResponse.isFlag()){
                            mRootView.getGoodsDetail(pointsGoodsHttpResponse.getData());
                        } else {
                            // A cleared flag goes to onNetworkError with the server message, the
                            // same route exchangeGoods uses.
                            mRootView.onNetworkError(pointsGoodsHttpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRootView.loadDataFailed("");
                        handleException2(throwable);
                    }
                }));
    }

    public void exchangeGoods(int goodsId, String remark){

        addDispose(mModel.exchangeGoods(goodsId, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse httpResponse) throws Exception {
                        if(httpResponse.isFlag()){
                            // The value 1 is the only result code this class passes to onSuccess;
                            // no data from the exchange response is read.
                            mRootView.onSuccess(1);
                        }else {
                            mRootView.onNetworkError(httpResponse.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        mRootView.loadDataFailed("");
                        handleException2(throwable);
                    }
                }));
    }

    private RequestBody buildRequest(int goodsId, String remark){
        JSONObject object = new JSONObject();
        try{
            object.put("goodsId", goodsId);
            object.put("remark",remark);
        }catch (JSONException e){
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return body;
    }
}
