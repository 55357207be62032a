/*
 * Checks VerifyCodePresenter's SMS-code check and SMS login against a fake user model and
 * verify-code view. For each, it asserts the exact view calls for an accepted reply, a refused
 * reply and, for login, a transport error.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.fake;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.ok;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.LoginInfoDto;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.LoginInfo;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/** Job 2 (log in by phone and SMS code): checking the code and the SMS login. */
public class VerifyCodePresenterTest extends PresenterTestBase {

    private final Fakes.Recorder model = new Fakes.Recorder();
    private final Fakes.Recorder view = new Fakes.Recorder();
    private final VerifyCodePresenter presenter = new VerifyCodePresenter(
            fake(UserContract.Model.class, model), fake(UserContract.VerifyCode.class, view));

    /**
     * The phone number and code reach the model in that order. A TRUE reply passes the code on to
     * handleCheckSuccess. A FALSE reply calls only showMessage, with the message asserted below. A
     * refusal calls showMessage with the server's text.
     */
    @Test
    public void codeCheckPassesTheCodeOnOnlyWhenTheServerSaysItMatches() {
        model.answer("checkSMSCode", Observable.just(ok(Boolean.TRUE)));
        presenter.checkSMSCode("13800000000", "1234");
        idle();
        assertEquals(Arrays.asList("handleCheckSuccess"), view.calls());
        assertEquals("1234", view.last("handleCheckSuccess")[0]);
        assertEquals(Arrays.<Object>asList("13800000000", "1234"), Arrays.asList(model.last("checkSMSCode")));

        view.clear();
        model.answer("checkSMSCode", Observable.just(ok(Boolean.FALSE)));
        presenter.checkSMSCode("13800000000", "9999");
        idle();
        assertEquals(Arrays.asList("showMessage"), view.calls());
        assertEquals("验证码错误", view.last("showMessage")[0]);

        view.clear();
        model.answer("checkSMSCode", Observable.just(refused("验证码已过期")));
        presenter.checkSMSCode("13800000000", "1234");
        idle();
        assertEquals(Arrays.asList("showMessage"), view.calls());
        assertEquals("验证码已过期", view.last("showMessage")[0]);
    }

    /**
     * An accepted login hands the whole response to handleLoginSuccess. A refusal calls
     * showMessage and then handleException with the same response. A transport error calls only
     * handleException, with a new HttpResponse whose flag is false and whose message is "". That
     * differs from the list presenter, which passes the exception's message instead.
     */
    @Test
    public void smsLoginFailureOrTransportErrorReachesHandleException() {
        HttpResponse<LoginInfo> accepted = ok(new LoginInfo());
        model.answer("smsLogin", Observable.just(accepted));
        presenter.smsLogin(new LoginInfoDto());
        idle();
        assertEquals(Arrays.asList("handleLoginSuccess"), view.calls());
        assertSame(accepted, view.last("handleLoginSuccess")[0]);

        view.clear();
        HttpResponse<LoginInfo> refusal = refused("验证码错误");
        model.answer("smsLogin", Observable.just(refusal));
        presenter.smsLogin(new LoginInfoDto());
        idle();
        assertEquals(Arrays.asList("showMessage", "handleException"), view.calls());
        assertEquals("验证码错误", view.last("showMessage")[0]);
        assertSame(refusal, view.last("handleException")[0]);

        view.clear();
        model.answer("smsLogin", Observable.error(new IOException("timeout")));
        presenter.smsLogin(new LoginInfoDto());
        idle();
        assertEquals(Arrays.asList("handleException"), view.calls());
        HttpResponse empty = (HttpResponse) view.last("handleException")[0];
        assertEquals(false, empty.isFlag());
        assertEquals("", empty.getMsg());
    }
}
