/*
 * Drives the payment screens of the CarContract.QueryPay view by calling model endpoints for
 * coupons, fees, report and evaluation orders, trade status and special brands. Every method
 * subscribes the model's stream on the io scheduler, observes it on the Android main thread so
 * view calls happen there, and hands the subscription to addDispose. Each response's isFlag picks
 * the branch: on true the payload is unpacked and passed to a view method, on false the server
 * message goes to showMessage or to the view's handleException. createCarReportBill and buyHMB
 * both end by handing a numeric id to the view's prePayCarReport.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.PayInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.AdvanceEvaluate;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CouponResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ReportPreQueryBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SpecialPriceBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no state of its own; mModel and mRootView are used here but not declared, and the
 * constructor passes both to BasePresenter.
 */
public class QueryPayPresenter extends BasePresenter<CarContract.Model, CarContract.QueryPay> {

    @Inject
    public QueryPayPresenter(CarContract.Model model, CarContract.QueryPay rootView) {
        super(model, rootView);
    }

    /**
     * Fetches a page of usable coupons; start, size and couponType go to the model unchanged, so
     * the paging rules sit with the model.
     */
    public void queryUserUsableCoupon(int start, int size, int couponType) {

        addDispose(mModel.queryUserUsableCoupon(start, size, couponType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<CouponResponse>>() {
                    @Override
                    public void accept(HttpResponse<CouponResponse> response) throws Exception {
                        if (response.isFlag()) {

                            CouponResponse data = response.getData();
                            // updateUI receives a one-entry map, and the key "coupon" is what sets
                            // this result apart from the "payInfo" maps that prePayCarReport and
                            // carEvaluatePrePay send through the same method.
                            Map<String, Object> map = new HashMap<>();
                            map.put("coupon", data);
                            mRootView.updateUI(map);
                        }else{
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors are only printed; the view gets no callback on this
                        // path.
                        System.out.println("onError:" + throwable.toString());

                    }
                }));
    }
    /**
     * Fetches the fee data and passes it to the view as an untyped Map, so its keys are whatever
     * the response body holds.
     */
    public void get4SQueryFee() {

        addDispose(mModel.get4SQueryFee().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {

                            // The raw HttpResponse returns getData as Object; a payload that is
                            // not a Map throws ClassCastException here, and RxJava routes that to
                            // the error consumer below.
                            Map data = (Map) response.getData();
                            mRootView.handleQueryFeeView(data);
                        }else{
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);

                    }
                }));
    }

    /**
     * Pre-pays the report order described by dto; success delivers the PayInfo under the key
     * "payInfo", failure passes the server message to handleException.
     */
    public void prePayCarReport(PayInfoDto dto) {

        addDispose(mModel.prePayCarReport(dto).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PayInfo>>() {
                    @Override
                    public void accept(HttpResponse<PayInfo> response) throws Exception {
                        if (response.isFlag()) {

                            PayInfo data = response.getData();
                            Map<String, Object> map = new HashMap<>();
                            map.put("payInfo", data);
                            mRootView.updateUI(map);
                        }else{
                            mRootView.handleException(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        // An empty string is sent here, while the transport-error paths of
                        // carEvaluatePrePay and buyCarReport send null.
                        mRootView.handleException("");
                    }
                }));
    }

    /**
     * Buys the report for orderId; both branches call handleQueryResult with true, and only the
     * message differs: empty on success, the server text on failure.
     */
    public void buyCarReport(int orderId) {

        addDispose(mModel.buyCarReport(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PayInfo>>() {
                    @Override
                    public void accept(HttpResponse<PayInfo> response) throws Exception {
                        if (response.isFlag()) {

                            mRootView.handleQueryResult(true, "");
                        }else{
                            mRootView.handleQueryResult(true, response.getMsg());
                            showMessage(response.getMsg());
                            // On failure the view first gets the message, then it is shown, and
                            // last the hosting activity is finished, so the user leaves this
                            // screen.
                            mRootView.getActivity().finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logged, then reported to the view through its error callback.
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                        mRootView.handleException(null);
                    }
                }));
    }

    /**
     * Asks for the trade status of orderId; the number in the response is truncated to an int
     * before handleTradeStatus gets it, e.g. 2.0 becomes 2.
     */
    public void queryPayTradeStatus(String orderId) {
        addDispose(mModel.queryPayTradeStatus(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            // A null or non-Double payload throws here, and RxJava routes it to
                            // the error consumer, which only prints it.
                            Double data = (Double) response.getData();
                            mRootView.handleTradeStatus(data.intValue());
                        }else{
                            showMessage(response.getMsg());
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
     * Same shape as prePayCarReport but on the evaluation endpoint; transport errors pass null
     * instead of an empty string to handleException.
     */
    public void carEvaluatePrePay(PayInfoDto dto) {

        addDispose(mModel.carEvaluatePrePay(dto).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<PayInfo>>() {
                    @Override
                    public void accept(HttpResponse<PayInfo> response) throws Exception {
                        if (response.isFlag()) {

                            PayInfo data = response.getData();
                            Map<String, Object> map = new HashMap<>();
                            map.put("payInfo", data);
                            mRootView.updateUI(map);
                        }else{
                            mRootView.handleException(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException(null);
                    }
                }));
    }

    /**
     * Loads an evaluation by id and sends it to toReportDetail; both failure paths end in
     * handleException(null), and a server failure shows its message first.
     */
    public void getCarEvaluationDetail(int evaluateId) {

        addDispose(mModel.getCarEvaluationDetail(evaluateId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<AdvanceEvaluate>>() {
                    @Override
                    public void accept(HttpResponse<AdvanceEvaluate> response) throws Exception {
                        if (response.isFlag()) {
                            AdvanceEvaluate data = response.getData();
                            mRootView.toReportDetail(data);
                        }else{
                            showMessage(response.getMsg());
                            mRootView.handleException(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        mRootView.handleException(null);
                    }
                }));
    }

    public void createCarReportBill(String brand, int checkType, String vin, int payMode, String drivingLicense, String engineNo, double money, double trafficMoney, int couponId, int couponType, int reportId) {

        // The model takes the same values in another order: vin, payMode and money follow brand,
        // and checkType comes after engineNo; several parameters share a type, so a swap still
        // compiles, and positions must be checked against the model signature when editing.
        addDispose(mModel.createCarReportBill(brand,vin,payMode,money,drivingLicense,engineNo,checkType,trafficMoney,couponId,couponType,reportId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            // The created bill's id arrives as a Double and reaches the view's
                            // prePayCarReport as an int string, e.g. 1024.0 becomes "1024".
                            Double data= (Double) response.getData();
                            mRootView.prePayCarReport(String.valueOf(data.intValue()));
                        }else{
                            mRootView.handleException(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                        mRootView.handleException("");
                    }
                }));
    }

    /**
     * Runs the pre-query for vin and engineNo and, when both the response and the bean accept it,
     * sends the bean to toQueryPay.
     */
    public void carReportPreQuery(String vin,String engineNo) {
        addDispose(mModel.carReportPreQuery(vin,engineNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<ReportPreQueryBean>>() {
                    @Override
                    public void accept(HttpResponse<ReportPreQueryBean> response) throws Exception {
                        // Runs for every response before the flag is examined, so the view gets
                        // this call on success as well.
                        mRootView.handleException(null);
                        if (response.isFlag()) {
                            ReportPreQueryBean data = response.getData();
                            // A successful response without a body ends here with no message,
                            // after the handleException call above.
                            if(data == null){
                                return;
                            }
                            // Two status levels apply: isFlag for the response, then the bean's
                            // own code; writing "1".equals keeps a null code from throwing and
                            // sends it to the else branch, and a code of "0" likewise shows the
                            // bean's message without navigating.
                            if("1".equals(data.getCode())){
                                mRootView.toQueryPay(data);
                            }else{
                                showMessage(data.getMessage());
                            }
                        }else{
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException2(throwable);
                        mRootView.handleException(null);
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Buys with the given id; as in createCarReportBill, the returned number becomes an int string
     * for the view's prePayCarReport.
     */
    public void buyHMB(int id) {
        addDispose(mModel.buyHMB(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            Double data= (Double) response.getData();
                            mRootView.prePayCarReport(String.valueOf(data.intValue()));
                        }else{
                            showMessage(response.getMsg());
                            mRootView.handleException(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        System.out.println("onError:" + throwable.toString());
                        handleException2(throwable);
                        mRootView.handleException(null);
                    }
                }));
    }

    /**
     * Reads the usable HMB value and gives it to the view as an int string, e.g. 35.0 gives "35";
     * errors go only to handleException2, with no view callback.
     */
    public void getUserUsableHMB() {

        addDispose(mModel.getUserUsableHMB().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse>() {
                    @Override
                    public void accept(HttpResponse response) throws Exception {
                        if (response.isFlag()) {
                            Double data = (Double) response.getData();
                            mRootView.getUserUsableHMB(String.valueOf(data.intValue()));
                        }else{
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException2(throwable);
                    }
                }));
    }

    /**
     * Loads the special-price brand list; like carReportPreQuery it calls handleException(null) on
     * every response before the flag check, and a successful list goes straight to the view.
     */
    public void getSpecialBrandList() {


        addDispose(mModel.getSpecialBrandList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResponse<List<SpecialPriceBean>>>() {
                    @Override
                    public void accept(HttpResponse<List<SpecialPriceBean>> response) throws Exception {
                        mRootView.handleException(null);
                        if (response.isFlag()) {
                            List<SpecialPriceBean> data = response.getData();
                            mRootView.getSpecialBrandListSuccess(data);
                        }else{
                            showMessage(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleException2(throwable);
                        mRootView.handleException(null);
                        System.out.println("onError:" + throwable.toString());
                    }
                }));
    }
}
