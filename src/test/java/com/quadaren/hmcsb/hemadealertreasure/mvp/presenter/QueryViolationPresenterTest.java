/*
 * Checks QueryViolationPresenter's two requests against a fake model and view, covering the three
 * outcomes of each: accepted, refused with a server message, and failed in transport. It asserts
 * the exact sequence of view calls, so both the order of calls and any missing call matter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.fake;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.ok;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.QueryViolationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.QueryViolationParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationListBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.ViolationOrderParamsBean;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Job 17 (traffic-violation query): the query and the handling order. */
public class QueryViolationPresenterTest extends PresenterTestBase {

    private final Fakes.Recorder model = new Fakes.Recorder();
    private final Fakes.Recorder view = new Fakes.Recorder();
    private final QueryViolationPresenter presenter = new QueryViolationPresenter(
            fake(QueryViolationContract.Model.class, model), fake(QueryViolationContract.View.class, view));

    /**
     * The query parameters reach the model as the very same object. On success the list goes to
     * getViolationListSuccess. A refusal calls showMessage and then getViolationListFailed, in
     * that order. A transport error calls only getViolationListFailed and is passed to the error
     * listener.
     */
    @Test
    public void queryShowsTheListOrFailsWithTheServerMessageOrThroughTheErrorHandler() {
        ViolationListBean list = new ViolationListBean();
        QueryViolationParamsBean params = new QueryViolationParamsBean();
        model.answer("queryViolation", Observable.just(ok(list)));
        presenter.queryViolation(params);
        idle();
        assertSame(params, model.last("queryViolation")[0]);
        assertEquals(Arrays.asList("getViolationListSuccess"), view.calls());
        assertSame(list, view.last("getViolationListSuccess")[0]);

        view.clear();
        model.answer("queryViolation", Observable.just(refused("车架号有误")));
        presenter.queryViolation(params);
        idle();
        assertEquals(Arrays.asList("showMessage", "getViolationListFailed"), view.calls());
        assertEquals("车架号有误", view.last("showMessage")[0]);

        view.clear();
        IOException down = new IOException("timeout");
        model.answer("queryViolation", Observable.error(down));
        presenter.queryViolation(params);
        idle();
        assertEquals(Arrays.asList("getViolationListFailed"), view.calls());
        assertEquals(Collections.singletonList(down), handledErrors);
    }

    /**
     * An accepted order hands the whole HttpResponse to createOrderSuccess, not just its data. A
     * refusal calls only showMessage, and no failure callback is made.
     */
    @Test
    public void orderIsHandedOnWholeOnlyWhenAccepted() {
        ViolationOrderParamsBean params = new ViolationOrderParamsBean("car1", "粤B12345", new String[]{"v1"});
        HttpResponse<ViolationOrderBean> accepted = ok(new ViolationOrderBean());
        model.answer("createViolationOrder", Observable.just(accepted));
        presenter.createViolationOrder(params);
        idle();
        assertEquals(Arrays.asList("createOrderSuccess"), view.calls());
        assertSame(accepted, view.last("createOrderSuccess")[0]);

        view.clear();
        model.answer("createViolationOrder", Observable.just(refused("违章已处理")));
        presenter.createViolationOrder(params);
        idle();
        assertEquals(Arrays.asList("showMessage"), view.calls());
        assertEquals("违章已处理", view.last("showMessage")[0]);
    }
}
