/*
 * Tests how WalletPresenter turns the model's answers into view calls, using recorders faked as
 * the model and view contracts. Each case sets the recorded model answer, makes one presenter
 * request, calls idle(), and then checks the recorded view calls and the started activity. The
 * fields are created in declaration order, so the Robolectric activity exists before the view fake
 * is told to hand it out from getActivity.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.fake;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.ok;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.WalletContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.wallet.WithdrawScheduleActiviity;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 22 (wallet): withdrawing and the pay-password check. */
public class WalletPresenterTest extends PresenterTestBase {

    private final Fakes.Recorder model = new Fakes.Recorder();
    private final Fakes.Recorder view = new Fakes.Recorder();
    /**
     * Started activities and finishing are read from this activity's shadow, because the fake view
     * returns it from getActivity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final WalletPresenter presenter = new WalletPresenter(
            fake(WalletContract.Model.class, model),
            fake(WalletContract.View.class, view.answer("getActivity", activity)));

    @Test
    public void acceptedWithdrawalOpensTheScheduleWithTheAmountElseReportsTheCode() {
        model.answer("withdrawCash", Observable.just(ok(null)));
        presenter.withCash(88.5);
        idle();
        // The amount reaches the model unchanged as the first argument of withdrawCash.
        assertEquals(88.5, model.last("withdrawCash")[0]);
        // getNextStartedActivity removes the intent it returns, so the null check at the end shows
        // that neither failure started a second schedule screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawScheduleActiviity.class.getName(), started.getComponent().getClassName());
        assertEquals(88.5, started.getDoubleExtra("withdraw_money", 0), 0);
        // A successful withdrawal does three things: it starts the schedule screen with the amount
        // under withdraw_money, finishes the current screen and calls saveComplete once.
        assertTrue(activity.isFinishing());
        assertEquals(1, view.count("saveComplete"));

        view.clear();
        model.answer("withdrawCash", Observable.just(refused("余额不足")));
        presenter.withCash(1000.0);
        idle();
        // When the server refuses, its message goes to handleException with code 0, and
        // saveComplete is not called.
        assertEquals(Arrays.<Object>asList(0, "余额不足"), Arrays.asList(view.last("handleException")));
        assertEquals(0, view.count("saveComplete"));

        model.answer("withdrawCash", Observable.error(new IOException("timeout")));
        presenter.withCash(1000.0);
        idle();
        // A thrown error such as this IOException never reaches the view as its own message; the
        // view gets code -1 and a fixed text.
        assertEquals(Arrays.<Object>asList(-1, "提现失败"), Arrays.asList(view.last("handleException")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void oldPayPasswordIsRightOnlyOnATrueAnswer() {
        model.answer("checkOldPayPassword", Observable.just(ok(Boolean.TRUE)));
        presenter.checkOldPayPassword("123456");
        idle();
        // Only checkOldPwdSuccess is recorded, so no message is shown on success.
        assertEquals(Arrays.asList("checkOldPwdSuccess"), view.calls());

        // Boolean.FALSE and a null payload both count as a wrong password, so success needs an
        // explicit TRUE.
        for (Boolean answer : new Boolean[]{Boolean.FALSE, null}) {
            view.clear();
            model.answer("checkOldPayPassword", Observable.just(ok(answer)));
            presenter.checkOldPayPassword("000000");
            idle();
            assertEquals(Arrays.asList("checkOldPwdFailed"), view.calls());
        }

        view.clear();
        model.answer("checkOldPayPassword", Observable.just(refused("请先设置支付密码")));
        presenter.checkOldPayPassword("000000");
        idle();
        // A refused answer is shown as a message only and is not reported as success or failure.
        assertEquals(Arrays.asList("showMessage"), view.calls());
        assertFalse(view.calls().contains("checkOldPwdSuccess"));
    }
}
