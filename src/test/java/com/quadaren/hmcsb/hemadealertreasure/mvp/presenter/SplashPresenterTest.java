/*
 * Checks SplashPresenter's startup work, which is loading the opening advert and confirming a
 * stored login. Each case builds a new presenter through presenter(), answers one or two model
 * methods, idles, and asserts the complete list of view calls. Token checking and user-detail
 * loading are chained: only a confirmed token leads to the user-detail request.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.fake;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.ok;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** Job 1 (start): the opening advert and the stored-login check. */
public class SplashPresenterTest extends PresenterTestBase {

    private final Fakes.Recorder model = new Fakes.Recorder();
    private final Fakes.Recorder view = new Fakes.Recorder();

    /**
     * The rxErrorHandler field is assigned directly because nothing injects it here. The view is
     * cleared after construction, so calls() reflects only the request that follows.
     */
    private SplashPresenter presenter() {
        SplashPresenter p = new SplashPresenter(fake(UserContract.Model.class, model),
                fake(CommonContract.SplashView.class, view));
        p.rxErrorHandler = rxErrorHandler;
        view.clear();
        return p;
    }

    /**
     * Of two banners, only the first is shown. An empty list, null data, a refusal and a transport
     * error each lead to loadAdvertiseFailed alone. String.valueOf(answer) labels whichever case
     * fails.
     */
    @Test
    public void advertShowsTheFirstBannerAndFallsBackOnEmptyRefusedOrFailed() {
        Banner first = new Banner("https://a/1");
        model.answer("queryCoopenActivity", Observable.just(ok(Arrays.asList(first, new Banner("https://a/2")))));
        presenter().queryCoopenActivity();
        idle();
        assertSame(first, view.last("loadAdvertiseSuccess")[0]);
        assertEquals(0, view.count("loadAdvertiseFailed"));

        Object[] fallbacks = {ok(Collections.<Banner>emptyList()), ok(null), refused("无广告"),
                new IOException("timeout")};
        for (Object answer : fallbacks) {
            view.clear();
            model.answer("queryCoopenActivity", answer instanceof Throwable
                    ? Observable.error((Throwable) answer) : Observable.just(answer));
            presenter().queryCoopenActivity();
            idle();
            assertEquals(String.valueOf(answer), Arrays.asList("loadAdvertiseFailed"), view.calls());
        }
    }

    /**
     * Only a Boolean.TRUE reply loads the user and calls updateUserInfo. FALSE, the string "true",
     * null, a refusal and a network error each call only loginInvalid and never request user
     * details.
     */
    @Test
    public void onlyATrueTokenCheckLoadsTheUserElseLoginIsInvalid() {
        User user = new User(7, "tok");
        model.answer("tokenValid", Observable.just(ok(Boolean.TRUE)))
                .answer("currentUserDetail", Observable.just(ok(user)));
        presenter().tokenValid();
        idle();
        assertEquals(Arrays.asList("updateUserInfo"), view.calls());
        assertSame(user, view.last("updateUserInfo")[0]);

        Object[] invalid = {ok(Boolean.FALSE), ok("true"), ok(null), refused("token失效"),
                new IOException("no network")};
        for (Object answer : invalid) {
            // Clearing the model each time round makes the currentUserDetail count apply to this
            // iteration alone.
            model.clear();
            model.answer("tokenValid", answer instanceof Throwable
                    ? Observable.error((Throwable) answer) : Observable.just(answer));
            presenter().tokenValid();
            idle();
            assertEquals(String.valueOf(answer), Arrays.asList("loginInvalid"), view.calls());
            assertEquals(0, model.count("currentUserDetail"));
        }
    }

    /**
     * A refusal or an HTTP 401 calls loginInvalid. An HTTP 500 or a non-HTTP error such as a
     * timeout calls loginException. Because presenter() clears the view, each check sees a single
     * call.
     */
    @Test
    public void userDetailFailureIsInvalidOnRefusalOr401AndAnExceptionOnOtherHttpCodes() {
        model.answer("currentUserDetail", Observable.just(refused("用户不存在")));
        presenter().currentUserDetail();
        idle();
        assertEquals(Arrays.asList("loginInvalid"), view.calls());

        model.answer("currentUserDetail", Observable.error(httpError(401)));
        presenter().currentUserDetail();
        idle();
        assertEquals(Arrays.asList("loginInvalid"), view.calls());

        model.answer("currentUserDetail", Observable.error(httpError(500)));
        presenter().currentUserDetail();
        idle();
        assertEquals(Arrays.asList("loginException"), view.calls());

        // Not an HTTP reply (a timeout): reported as a login exception too.
        model.answer("currentUserDetail", Observable.error(new IOException("timeout")));
        presenter().currentUserDetail();
        idle();
        assertEquals(Arrays.asList("loginException"), view.calls());
    }

    /**
     * Builds a Retrofit error response with the given status code and an empty body, wrapped in
     * the HttpException that a failed call delivers.
     */
    private static HttpException httpError(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(null, "")));
    }
}
