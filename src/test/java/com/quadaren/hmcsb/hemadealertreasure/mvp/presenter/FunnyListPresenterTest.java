/*
 * Tests FunnyListPresenter with a CarContract model and a FunnyListView fake. The presenter writes
 * into mInfos, which the adapter also wraps. page() answers queryMessage with a list of texts,
 * then calls the presenter with page size 10 and the shared banner list and runs idle(). The news
 * test checks the leading banner row, the end marker and empty pages by theme. The search test
 * checks search-key tagging and the error path, and the video test checks that a refresh swaps
 * only the video rows.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.fake;
import static com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.Fakes.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.FunnyTextBanner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Banner;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyText;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TopicTheme;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyListAdapter;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** Job 26 (news and videos): the news pages and the video batches. */
public class FunnyListPresenterTest extends PresenterTestBase {

    private final Fakes.Recorder model = new Fakes.Recorder();
    private final Fakes.Recorder view = new Fakes.Recorder();
    private final FunnyListPresenter presenter = new FunnyListPresenter(
            fake(CarContract.Model.class, model), fake(UserContract.FunnyListView.class, view));
    /**
     * One banner list shared by every page() call; a first page of theme 0 turns it into the
     * FunnyTextBanner row.
     */
    private final List<Banner> banners = Collections.singletonList(new Banner("https://b/1"));

    @Before
    public void inject() {
        presenter.mInfos = new ArrayList<>();
        // These tests read only mInfos; mFunnyList gets an empty list and is never checked.
        presenter.mFunnyList = new ArrayList<>();
        presenter.mFunnyListAdapter = new FunnyListAdapter(presenter.mInfos);
    }

    private static List<FunnyText> texts(int n) {
        List<FunnyText> l = new ArrayList<>();
        for (int i = 0; i < n; i++) l.add(new FunnyText("车讯" + i));
        return l;
    }

    private void page(List<FunnyText> texts, int themeId, String key, int start, boolean more) {
        model.answer("queryMessage", Observable.just(ok(texts)));
        presenter.queryMessage(themeId, key, start, 10, more, banners);
        idle();
    }

    @Test
    public void newsPagesPutTheBannerFirstAppendAndMarkTheEnd() {
        List<FunnyText> first = texts(10);
        page(first, 0, "", 0, false);
        assertTrue(presenter.mInfos.get(0) instanceof FunnyTextBanner);
        // One banner row plus 10 texts gives 11.
        assertEquals(11, presenter.mInfos.size());
        assertEquals(true, view.last("stopRefresh")[0]);
        assertEquals(false, view.last("showBlankPage")[0]);

        page(texts(3), 0, "", 10, true);
        assertEquals(false, view.last("endLoadMore")[0]);
        // Start 10 with 3 texts on load-more: 11 + 3 + one Boolean.TRUE marker gives 15, with the
        // marker at index 14.
        assertEquals(15, presenter.mInfos.size());
        assertEquals(Boolean.TRUE, presenter.mInfos.get(14));

        // A lone banner is no list to end; another theme with nothing shows the blank page.
        presenter.mInfos.clear();
        page(texts(0), 0, "", 0, false);
        // Theme 0 with no texts leaves only the banner row, and no end marker is added after it.
        assertEquals(1, presenter.mInfos.size());
        presenter.mInfos.clear();
        // Theme 4 with a null list adds nothing, not even a banner, and shows the blank page.
        page(null, 4, "", 0, false);
        assertEquals(Collections.emptyList(), presenter.mInfos);
        assertEquals(true, view.last("showBlankPage")[0]);
    }

    @Test
    public void searchReportsWhetherAnythingWasFoundAndTagsTheTexts() {
        view.clear();
        List<FunnyText> found = texts(2);
        page(found, 3, "宝马", 0, false);
        // A search (theme 3 with a key) gets no banner even on its first page; handleSearchResult
        // receives false here, with two texts found.
        assertEquals(Arrays.asList("stopRefresh", "handleSearchResult"), view.calls());
        assertEquals(false, view.last("handleSearchResult")[0]);
        assertEquals(new ArrayList<Object>(found), presenter.mInfos);
        // The presenter writes the search key into each returned text; the second one is checked
        // here.
        assertEquals("宝马", found.get(1).getSearchKey());

        view.clear();
        model.answer("queryMessage", Observable.error(new IOException("timeout")));
        // A network error during a load-more search calls only handleException, with no
        // stopRefresh or endLoadMore.
        presenter.queryMessage(3, "宝马", 10, 10, true, null);
        idle();
        assertEquals(Arrays.asList("handleException"), view.calls());
    }

    @Test
    public void videoRefreshReplacesOnlyTheVideoRowsAndAShortBatchEndsLoadMore() {
        List<TopicTheme> topics = Collections.singletonList(new TopicTheme());
        // A non-video row placed first, which refreshes must keep.
        presenter.mInfos.add(topics);
        List<FunnyVideo> firstBatch = Arrays.asList(new FunnyVideo(), new FunnyVideo());
        model.answer("queryRandomVideo", Observable.just(ok(firstBatch)));
        presenter.queryRandomVideo(true);
        idle();
        // The batch of two ends load-more with false, and the list holds the topic row plus 2
        // videos, 3 in all, with no marker.
        assertEquals(false, view.last("endLoadMore")[0]);
        assertEquals(3, presenter.mInfos.size());

        FunnyVideo fresh = new FunnyVideo();
        model.answer("queryRandomVideo", Observable.just(ok(Collections.singletonList(fresh))));
        presenter.queryRandomVideo(false);
        idle();
        // queryRandomVideo(false) replaced both earlier videos with the fresh one and kept the
        // topic row; the new batch also went to updateVideoList.
        assertEquals(Arrays.<Object>asList(topics, fresh), presenter.mInfos);
        assertEquals(Collections.singletonList(fresh), view.last("updateVideoList")[0]);
        assertEquals(false, view.last("showBlankPage")[0]);

        model.answer("queryRandomVideo", Observable.just(ok(null)));
        presenter.mInfos.remove(topics);
        presenter.queryRandomVideo(false);
        idle();
        // After the topic row is removed, a null batch leaves the list empty and shows the blank
        // page; autoboxed true is the Boolean.TRUE instance, so assertSame holds.
        assertSame(Boolean.TRUE, view.last("showBlankPage")[0]);
    }
}
