/*
 * Checks ManagerListPresenter's paging over a shared row list, using a fake car model and a fake
 * list view. The test injects the presenter's mInfos list and an adapter built on that same list,
 * then reads mInfos directly to see which rows a page replaced or appended. It also covers the
 * shortcut for an empty car-id list and how refusals and transport errors are reported through
 * handleException.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.fake;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.ok;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.refused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CollectionResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.HttpResponse;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ManagerListAdapter;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Job 14 (follows, likes and browse history): the pages of the managed lists. */
public class ManagerListPresenterTest extends PresenterTestBase {

    private final Fakes.Recorder model = new Fakes.Recorder();
    private final Fakes.Recorder view = new Fakes.Recorder();
    /**
     * JUnit builds a new test instance for each method, so every test gets a fresh presenter and
     * fresh recorders.
     */
    private final ManagerListPresenter presenter = new ManagerListPresenter(
            fake(CarContract.Model.class, model), fake(CarContract.ManagerList.class, view));
    private final List<Integer> carIds = Arrays.asList(3, 5);

    @Before
    public void inject() {
        // The presenter's list and adapter are set from outside, and the adapter wraps the same
        // list object, so rows the presenter writes are the rows the adapter holds.
        presenter.mInfos = new ArrayList<>();
        presenter.mAdapter = new ManagerListAdapter(presenter.mInfos);
    }

    private static List<FunnyText> texts(int n) {
        List<FunnyText> l = new ArrayList<>();
        for (int i = 0; i < n; i++) l.add(new FunnyText("车讯" + i));
        return l;
    }

    private void answerPage(List<FunnyText> page) {
        model.answer("queryMessage", Observable.just(ok(page)));
    }

    /**
     * Trace: the stale row is dropped, and a first page of 10 becomes mInfos, with stopRefresh(10)
     * and showBlankPage(false). A second page of 3, shorter than the size 10, calls endLoadMore(3)
     * and leaves 10 + 3 + 1 = 14 rows. Row 12 is the last text, and row 13 is a Boolean.TRUE
     * marker added after it. A null first page empties the list and shows the blank page.
     */
    @Test
    public void firstPageReplacesLaterPagesAppendAndAShortPageEndsTheList() {
        presenter.mInfos.add("row of an earlier list");
        List<FunnyText> full = texts(10);
        answerPage(full);
        presenter.queryMessage(10, 1, carIds, false, false);
        idle();
        assertEquals(new ArrayList<Object>(full), presenter.mInfos);
        assertEquals(10, view.last("stopRefresh")[0]);
        assertEquals(false, view.last("showBlankPage")[0]);

        List<FunnyText> shortPage = texts(3);
        answerPage(shortPage);
        presenter.queryMessage(10, 2, carIds, false, true);
        idle();
        assertEquals(3, view.last("endLoadMore")[0]);
        assertEquals(14, presenter.mInfos.size());
        assertSame(shortPage.get(2), presenter.mInfos.get(12));
        assertEquals(Boolean.TRUE, presenter.mInfos.get(13));

        // A refresh that comes back empty leaves no rows and shows the blank page.
        answerPage(null);
        presenter.queryMessage(10, 1, carIds, false, false);
        idle();
        assertEquals(Collections.emptyList(), presenter.mInfos);
        assertEquals(0, view.last("stopRefresh")[0]);
        assertEquals(true, view.last("showBlankPage")[0]);
    }

    /**
     * With no car ids, the model is never called. Each query reports stopRefresh(0) and then
     * showBlankPage(true).
     */
    @Test
    public void noCarsToAskAboutShowsTheBlankPageWithoutARequest() {
        presenter.queryMessage(10, 1, new ArrayList<Integer>(), false, false);
        presenter.searchVedio(10, 1, new ArrayList<Integer>(), false, false);
        idle();
        assertEquals(Collections.emptyList(), model.calls());
        assertEquals(Arrays.asList("stopRefresh", "showBlankPage", "stopRefresh", "showBlankPage"), view.calls());
        assertEquals(0, view.last("stopRefresh")[0]);
        assertEquals(true, view.last("showBlankPage")[0]);
    }

    /**
     * A refusal reaches handleException as the same response object. A transport error reaches it
     * wrapped in an HttpResponse whose message is the exception's message, "timeout".
     */
    @Test
    public void refusalAndTransportErrorsReachHandleException() {
        HttpResponse<List<CollectionResponse>> refusal = refused("未登录");
        model.answer("queryUserCollection", Observable.just(refusal));
        presenter.getCollections(10, 1, false);
        idle();
        assertEquals(Arrays.asList("handleException"), view.calls());
        assertSame(refusal, view.last("handleException")[0]);

        view.clear();
        model.answer("queryMessage", Observable.error(new IOException("timeout")));
        presenter.queryMessage(10, 1, carIds, false, false);
        idle();
        assertEquals(Arrays.asList("handleException"), view.calls());
        assertEquals("timeout", ((HttpResponse) view.last("handleException")[0]).getMsg());
    }
}
