/*
 * Unit tests of CarPresenter, with its model and view replaced by Fakes proxies. Each test sets
 * the model's reply for a method name, calls the presenter, and runs idle() from PresenterTestBase
 * so the Rx chain completes. It then reads the view's recorded calls. The list fields are injected
 * before each test because the presenter fills mCars and the adapter wraps that same list. The
 * cases cover search success and both failure paths, paging of purchase requests with the end
 * marker, and how the subscription form rewrites a nationwide city.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.fake;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.ok;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarParamsBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarResponse1;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.OldSubscribeBean;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CarAdapter;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** Jobs 5 and 11 (used-car search, purchase requests) and the subscription form of the car list. */
public class CarPresenterTest extends PresenterTestBase {

    private final Fakes.Recorder model = new Fakes.Recorder();
    private final Fakes.Recorder view = new Fakes.Recorder();
    /**
     * JUnit builds a new instance for each test method, so the recorders and presenter start empty
     * each time.
     */
    private final CarPresenter presenter = new CarPresenter(
            fake(CarContract.Model.class, model), fake(CarContract.View.class, view));

    @Before
    public void inject() {
        presenter.mCars = new ArrayList<>();
        // The adapter shares the mCars instance, so the rows the presenter adds are the rows the
        // adapter shows.
        presenter.mAdapter = new CarAdapter(presenter.mCars);
    }

    private static List<SeekNewCar> seeks(int n) {
        List<SeekNewCar> l = new ArrayList<>();
        for (int i = 0; i < n; i++) l.add(new SeekNewCar());
        return l;
    }

    @Test
    public void searchHandsOnTheResultOrFailsWithTheServerMessageOrThroughTheErrorHandler() {
        CarResponse1 found = new CarResponse1();
        CarParamsBean params = new CarParamsBean();
        // answer() replaces the reply for searchCar, so each later answer in this test overrides
        // the previous one.
        model.answer("searchCar", Observable.just(ok(found)));
        presenter.searchCar(params);
        idle();
        assertSame(params, model.last("searchCar")[0]);
        // calls() lists every view call, so this also proves that no other call accompanied the
        // success.
        assertEquals(Arrays.asList("searchCarSuccess"), view.calls());
        assertSame(found, view.last("searchCarSuccess")[0]);

        view.clear();
        model.answer("searchCar", Observable.just(refused("城市参数错误")));
        presenter.searchCar(params);
        idle();
        assertEquals(Arrays.asList("loadDataFailed"), view.calls());
        assertEquals("城市参数错误", view.last("loadDataFailed")[0]);

        view.clear();
        IOException down = new IOException("timeout");
        model.answer("searchCar", Observable.error(down));
        presenter.searchCar(params);
        idle();
        assertEquals(Arrays.asList("loadDataFailed"), view.calls());
        // A network error reaches the view with an empty message, while the exception itself goes
        // to the base class's handledErrors.
        assertEquals("", view.last("loadDataFailed")[0]);
        assertEquals(Collections.singletonList(down), handledErrors);
    }

    @Test
    public void myRequestPagesReplaceAppendMarkTheEndAndStopPagingOnFailure() {
        // A stale row shows that a refresh (last argument false) replaces the list instead of
        // appending to it.
        presenter.mCars.add("row of an earlier list");
        model.answer("queryMyCarPurchaseInfo", Observable.just(ok(seeks(10))));
        presenter.queryMyCarPurchaseInfo(1, 10, false);
        idle();
        assertEquals(10, presenter.mCars.size());
        assertEquals(true, view.last("stopRefresh")[0]);

        model.answer("queryMyCarPurchaseInfo", Observable.just(ok(seeks(4))));
        presenter.queryMyCarPurchaseInfo(2, 10, true);
        idle();
        // Page 2 brings 4 of 10 rows: the 10 earlier rows plus 4 new ones plus a trailing
        // Boolean.TRUE marker at index 14 give 15.
        assertEquals(false, view.last("endLoadMore")[0]);
        assertEquals(15, presenter.mCars.size());
        assertEquals(Boolean.TRUE, presenter.mCars.get(14));
        assertEquals(false, view.last("showBlankPage")[0]);

        model.answer("queryMyCarPurchaseInfo", Observable.just(ok(seeks(0))));
        presenter.queryMyCarPurchaseInfo(1, 10, false);
        idle();
        // An empty refresh clears the list entirely and shows the blank page.
        assertEquals(Collections.emptyList(), presenter.mCars);
        assertEquals(true, view.last("showBlankPage")[0]);

        // A refused or failed page ends the loading state it was asked in and keeps the rows.
        presenter.mCars.add("kept");
        view.clear();
        model.answer("queryMyCarPurchaseInfo", Observable.just(refused("未认证")));
        presenter.queryMyCarPurchaseInfo(2, 10, true);
        idle();
        // For a load-more request (true) the failure calls endLoadMore then handleException; for
        // the refresh below it calls stopRefresh then handleException.
        assertEquals(Arrays.asList("endLoadMore", "handleException"), view.calls());
        view.clear();
        model.answer("queryMyCarPurchaseInfo", Observable.error(new IOException("timeout")));
        presenter.queryMyCarPurchaseInfo(1, 10, false);
        idle();
        assertEquals(Arrays.asList("stopRefresh", "handleException"), view.calls());
        assertEquals(Collections.<Object>singletonList("kept"), presenter.mCars);
    }

    @Test
    public void nationwideSubscriptionIsSentWithoutACityAndTheOutcomeReachesTheForm() {
        OldSubscribeBean bean = new OldSubscribeBean();
        bean.setCityName("全国");
        model.answer("subscribeSecondCarAddOrEdit", Observable.just(ok(null)));
        presenter.submitOldSubscribe(bean);
        idle();
        // The nationwide city name is sent as a null city, and the map passed to updateUI carries
        // the outcome under old_sub_commit.
        assertNull(((OldSubscribeBean) model.last("subscribeSecondCarAddOrEdit")[0]).getCityName());
        assertEquals(true, ((Map<?, ?>) view.last("updateUI")[0]).get("old_sub_commit"));

        bean.setCityName("深圳");
        model.answer("subscribeSecondCarAddOrEdit", Observable.just(refused("订阅已达上限")));
        presenter.submitOldSubscribe(bean);
        idle();
        // A real city is left as set on the bean, and a refusal reports false under the same key.
        assertEquals("深圳", bean.getCityName());
        assertEquals(false, ((Map<?, ?>) view.last("updateUI")[0]).get("old_sub_commit"));
    }
}
