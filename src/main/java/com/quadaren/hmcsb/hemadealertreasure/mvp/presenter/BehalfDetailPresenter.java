/*
 * Connects a detail screen to UserContract.Model calls about one appointment: cancelling it,
 * prepaying, confirming payment, counting usable coupons and checking the token. Each public
 * method subscribes to one model Observable on the io scheduler, observes it on the Android main
 * thread and registers the subscription through addDispose from BasePresenter. A result counts as
 * success only when HttpResponse.isFlag() is true. Success paths push data or a signal to
 * BehalfContract.View, while failures show a message or go to handleException. Stream errors are
 * printed to standard output, and agencyPayFinished and tokenValid also notify the user or the
 * view.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.mellania.mvpbase.di.scope.ActivityScope;
import com.mellania.mvpbase.mvp.BasePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.BehalfContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Behalf;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CouponResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BehalfDetailPresenter extends BasePresenter<UserContract.Model, BehalfContract.View> {

    /**
     * Injected constructor; BehalfDetailPresenter_Factory calls it with the model and view read
     * from its two providers.
     */
    @Inject
    public BehalfDetailPresenter(UserContract.Model model, BehalfContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 方法描述：取消单据操作
     *
     * @param appoId
     * @param reason
     */
    public void cancelAppo(int appoId, String reason) {
        // On a flagged response the hosting activity is finished first and the success text is
        // shown afterwards. An unflagged response only shows a failure text and leaves the screen
        // open. A stream error is only printed, so the user sees nothing in that case.
        addDispose(mModel.cancelAppo(appoId, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse>() {
                            @Override
                            public void accept(HttpResponse data) throws Exception {
                                if (data.isFlag()) {
                                    mRootView.getActivity().finish();
                                    showMessage("取消成功");
                                } else {
                                    showMessage("取消失败");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                System.out.println("onError:" + throwable.toString());
                            }
                        }
                ));
    }

    /**
     * 方法描述：代办下单预付款
     *
     * @param appoId
     * @param payType
     * @param payAmount
     * @param couponId
     */
    public void agencyPrePay(int appoId, int payType, double payAmount, long couponId) {
        // On success the PayInfo from the response is put into a new map under the key "payInfo"
        // and passed to updateUI, so the view must read it back by that exact key. An unflagged
        // response is handed whole to handleException.
        addDispose(mModel.agencyPrePay(appoId, payType, payAmount, couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse<PayInfo>>() {
                            @Override
                            public void accept(HttpResponse<PayInfo> dta) throws Exception {
                                if (dta.isFlag()) {
                                    PayInfo info = dta.getData();
                                    Map<String, Object> map = new HashMap<String, Object>();
                                    map.put("payInfo", info);
                                    mRootView.updateUI(map);

                                } else {
                                    mRootView.handleException(dta);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                System.out.println("onError:" + throwable.toString());
                            }
                        }
                ));
    }

    /**
     * 方法描述：代办支付完成
     *
     * @param appoId
     */
    public void agencyPayFinished(int appoId) {
        // A flagged response prints the response text and calls showPayResult without passing on
        // the Behalf data. Unlike cancelAppo and agencyPrePay, a stream error here also shows a
        // failure message, so the user is told that no payment result arrived.
        addDispose(mModel.agencyPayFinished(appoId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse<Behalf>>() {
                            @Override
                            public void accept(HttpResponse<Behalf> dta) throws Exception {
                                if (dta.isFlag()) {
                                    System.out.println("响应结果：" + dta.toString());
                                    mRootView.showPayResult();
                                } else {
                                    mRootView.handleException(dta);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                System.out.println("onError:" + throwable.toString());
                                showMessage("支付结果获取失败");
                            }
                        }
                ));

    }

    /**
     * 方法描述：查询代办个人可用卡券
     *
     * @param couponType
     */

    public void queryUserUsableCoupon(int couponType) {
        // Calls the model with the fixed arguments 0 and 9999 next to couponType. Only getTotal()
        // from the CouponResponse reaches the view through updateCouponInfo; the coupons
        // themselves are not passed on. An unflagged response shows the server's message text.
        addDispose(mModel.queryUserUsableCoupon(0, 9999, couponType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse<CouponResponse>>() {
                            @Override
                            public void accept(HttpResponse<CouponResponse> datas) throws Exception {
                                if (datas.isFlag()) {
                                    CouponResponse coupons = datas.getData();
                                    mRootView.updateCouponInfo(coupons.getTotal());
                                } else {
                                    showMessage(datas.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                System.out.println("onError:" + throwable.toString());
                            }
                        }
                ));
    }

    /**
     * 方法描述：token 验证
     *
     * @param eventId
     */
    public void tokenValid(int eventId) {
        // The token check itself takes no argument; eventId only chooses what happens with the
        // answer. For eventId 10001 the view's loadPage receives the response flag, and on a
        // stream error it receives false. For any other eventId both the result and the error are
        // ignored apart from the print.
        addDispose(mModel.tokenValid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<HttpResponse>() {
                            @Override
                            public void accept(HttpResponse dta) throws Exception {
                                boolean loadPage = dta.isFlag();
                                switch (eventId) {
                                    case 10001: // 业务处理
                                        mRootView.loadPage(loadPage);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                System.out.println("onError:" + throwable.toString());
                                switch (eventId) {
                                    case 10001: // 业务处理
                                        mRootView.loadPage(false);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                ));
    }


}
