/*
 * Checks SubscribePresenter's three flows against a fake view and model: paging through cars that
 * match a subscription, looking up the subscription settings, and submitting a subscription. Pages
 * arrive as PageDataBean objects with a list and a total. The settings lookup combines two model
 * calls into a single onSuccess carrying a map keyed by SHOW_OLD and SHOW_NEW, and the presenter
 * keeps that map between lookups.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.fake;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.ok;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PageDataBean;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/** Job 13 (subscriptions): the settings lookup, the pages of matching cars, submitting. */
public class SubscribePresenterTest extends PresenterTestBase {

    private final Fakes.Recorder model = new Fakes.Recorder();
    private final Fakes.Recorder view = new Fakes.Recorder();
    private final SubscribePresenter presenter = new SubscribePresenter(
            fake(SubscribeContract.View.class, view), fake(SubscribeContract.Model.class, model));

    /**
     * The total is the count across all pages and is independent of how many items are in this
     * page's list.
     */
    private static <T> PageDataBean<T> page(List<T> list, int total) {
        PageDataBean<T> p = new PageDataBean<>();
        p.setList(list);
        p.setTotal(total);
        return p;
    }

    private static List<CarBean> cars(int n) {
        List<CarBean> l = new ArrayList<>();
        for (int i = 0; i < n; i++) l.add(new CarBean());
        return l;
    }

    /**
     * queryMyOldCar(0, 10) sends 0 and 10 to the model in that order. It shows the 10 cars with
     * total 25 and true. A page of 5 at offset 20 out of 25 shows false. An empty page at offset 0
     * calls onNetworkError(null). The same empty answer at offset 30 calls onSuccess(SHOW_OLD).
     */
    @Test
    public void matchingCarPagesSayWhetherMoreFollowAndAnEmptyPageEndsTheList() {
        List<CarBean> first = cars(10);
        model.answer("secondCarSubscribeOrderMultQry", Observable.just(ok(page(first, 25))));
        presenter.queryMyOldCar(0, 10);
        idle();
        assertEquals(Arrays.<Object>asList(0, 10), Arrays.asList(model.last("secondCarSubscribeOrderMultQry")));
        assertEquals(Arrays.<Object>asList(first, 25, true), Arrays.asList(view.last("displayOld")));

        model.answer("secondCarSubscribeOrderMultQry", Observable.just(ok(page(cars(5), 25))));
        presenter.queryMyOldCar(20, 10);
        idle();
        assertEquals(false, view.last("displayOld")[2]);

        // Nothing at all on the first page: the empty state; nothing on a later page: list ends.
        view.clear();
        model.answer("secondCarSubscribeOrderMultQry", Observable.just(ok(page(cars(0), 0))));
        presenter.queryMyOldCar(0, 10);
        idle();
        assertEquals(Arrays.asList("onNetworkError"), view.calls());
        assertEquals(null, view.last("onNetworkError")[0]);

        view.clear();
        // No new answer is set here, so the empty page from the previous step is returned again.
        presenter.queryMyOldCar(30, 10);
        idle();
        assertEquals(Arrays.asList("onSuccess"), view.calls());
        assertEquals(SubscribePresenter.SHOW_OLD, view.last("onSuccess")[0]);
    }

    /**
     * On the new-car query, a refusal calls showMessage with the server text. A transport error
     * calls onNetworkError with the exception message and is also sent to the error listener. On
     * submit, a refusal goes to onNetworkError with its message, and a transport error goes only
     * to the listener.
     */
    @Test
    public void refusalShowsTheServerMessageAndTransportErrorsReachViewAndErrorHandler() {
        model.answer("newCarSubscribeOrderMultQry", Observable.just(refused("请先登录")));
        presenter.queryNewCarSubList(0, 10);
        idle();
        assertEquals(Arrays.asList("showMessage"), view.calls());
        assertEquals("请先登录", view.last("showMessage")[0]);

        view.clear();
        IOException down = new IOException("网络异常");
        model.answer("newCarSubscribeOrderMultQry", Observable.error(down));
        presenter.queryNewCarSubList(0, 10);
        idle();
        assertEquals(Arrays.asList("onNetworkError"), view.calls());
        assertEquals("网络异常", view.last("onNetworkError")[0]);
        assertEquals(Collections.singletonList(down), handledErrors);

        // Writing a subscription: refusal goes to the view with its message, a transport error
        // only to the error handler.
        view.clear();
        model.answer("subscribeSecondCarAddOrEdit", Observable.just(refused("订阅已达上限")));
        presenter.submitOldSubscribe(new OldSubscribeBean());
        idle();
        assertEquals(Arrays.asList("onNetworkError"), view.calls());
        assertEquals("订阅已达上限", view.last("onNetworkError")[0]);

        view.clear();
        // The earlier transport error is still recorded, so the list is cleared before checking
        // that it holds only the new one.
        handledErrors.clear();
        model.answer("subscribeSecondCarAddOrEdit", Observable.error(down));
        presenter.submitOldSubscribe(new OldSubscribeBean());
        idle();
        assertEquals(Collections.emptyList(), view.calls());
        assertEquals(Collections.singletonList(down), handledErrors);

        model.answer("subscribeSecondCarAddOrEdit", Observable.just(ok(null)));
        presenter.submitOldSubscribe(new OldSubscribeBean());
        idle();
        // A successful submit reports SUB_SUBMIT with null as its second argument.
        assertEquals(Arrays.<Object>asList(SubscribePresenter.SUB_SUBMIT, null), Arrays.asList(view.last("onSuccess")));
    }

    /**
     * With two old subscriptions and no new ones, the view gets a single onSuccess(SHOW_ALL, map)
     * whose only key is SHOW_OLD. When the old lookup then fails, the new lookup still runs, and
     * the map holds the old list from the first call together with the fresh new list.
     */
    @Test
    public void settingsLookupReportsBothListsTogetherKeepingOnlyNonEmptyOnes() {
        List<OldSubscribeBean> old = Arrays.asList(new OldSubscribeBean(), new OldSubscribeBean());
        model.answer("subscribeSecondCarMultQry", Observable.just(ok(page(old, 2))))
                .answer("subscribeNewCarMultQry", Observable.just(ok(page(new ArrayList<NewSubscribeBean>(), 0))));
        presenter.getSubscribeConfig();
        idle();
        assertEquals(Arrays.asList("onSuccess"), view.calls());
        assertEquals(SubscribePresenter.SHOW_ALL, view.last("onSuccess")[0]);
        HashMap<?, ?> config = (HashMap<?, ?>) view.last("onSuccess")[1];
        assertEquals(Collections.singleton(SubscribePresenter.SHOW_OLD), config.keySet());
        assertSame(old, config.get(SubscribePresenter.SHOW_OLD));

        // A failed old-car lookup does not stop the new-car one; the earlier old list stays.
        view.clear();
        List<NewSubscribeBean> fresh = Collections.singletonList(new NewSubscribeBean());
        model.answer("subscribeSecondCarMultQry", Observable.error(new IOException("timeout")))
                .answer("subscribeNewCarMultQry", Observable.just(ok(page(fresh, 1))));
        presenter.getSubscribeConfig();
        idle();
        assertEquals(Arrays.asList("onSuccess"), view.calls());
        config = (HashMap<?, ?>) view.last("onSuccess")[1];
        assertSame(old, config.get(SubscribePresenter.SHOW_OLD));
        assertSame(fresh, config.get(SubscribePresenter.SHOW_NEW));

        // The single-list lookup shows the empty state when there is no subscription.
        view.clear();
        model.answer("subscribeNewCarMultQry", Observable.just(ok(page(new ArrayList<NewSubscribeBean>(), 0))));
        presenter.getListNewSubscribeConfig();
        idle();
        assertEquals(Arrays.asList("onNetworkError"), view.calls());
    }
}
