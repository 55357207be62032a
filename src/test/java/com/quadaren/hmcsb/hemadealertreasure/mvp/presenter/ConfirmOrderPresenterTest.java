/*
 * Tests ConfirmOrderPresenter against Fakes proxies for its model and view. An accepted order id
 * goes to handleResult, an accepted payment info goes to updateUI under the payInfo key, and
 * refusals only show the server's message.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.fake;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.ok;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ConfirmOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PayInfo;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/** Job 20 (orders and payment): creating the order and asking for the payment. */
public class ConfirmOrderPresenterTest extends PresenterTestBase {

    private final Fakes.Recorder model = new Fakes.Recorder();
    private final Fakes.Recorder view = new Fakes.Recorder();
    private final ConfirmOrderPresenter presenter = new ConfirmOrderPresenter(
            fake(ConfirmOrderContract.Model.class, model), fake(ConfirmOrderContract.View.class, view));

    @Test
    public void acceptedOrderAndPaymentReachTheViewUnderTheirKeys() {
        model.answer("createNewCarOrder", Observable.just(ok(4711)));
        presenter.createNewCarOrder("D12", 3, 500.0);
        idle();
        // The arguments reach the model unchanged and in order; 3 and 500.0 are boxed to Integer
        // and Double, so the list comparison is by value.
        assertEquals(Arrays.<Object>asList("D12", 3, 500.0), Arrays.asList(model.last("createNewCarOrder")));
        assertEquals(4711, view.last("handleResult")[0]);

        PayInfo payInfo = new PayInfo();
        model.answer("prePay", Observable.just(ok(payInfo)));
        // prePayMoney hands the order id straight through to the model's prePay.
        presenter.prePayMoney(4711);
        idle();
        assertEquals(4711, model.last("prePay")[0]);
        assertSame(payInfo, ((Map<?, ?>) view.last("updateUI")[0]).get("payInfo"));
    }

    @Test
    public void refusedOrderOrPaymentShowsTheServerMessageOnly() {
        // answer() returns the recorder, so both replies can be set in one chain before either
        // call.
        model.answer("createNewCarOrder", Observable.just(refused("车辆已售出")))
                .answer("prePay", Observable.just(refused("订单已关闭")));
        presenter.createNewCarOrder("D12", 3, 500.0);
        presenter.prePayMoney(4711);
        // Both calls come before a single idle(), and the last showMessage carries the payment
        // refusal.
        idle();
        assertEquals(Arrays.asList("showMessage", "showMessage"), view.calls());
        assertEquals("订单已关闭", view.last("showMessage")[0]);
    }
}
