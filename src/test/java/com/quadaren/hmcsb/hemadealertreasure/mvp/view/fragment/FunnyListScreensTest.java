/*
 * Logs in, then hosts FunnyListFragment in a bare FragmentActivity inside a FrameLayout with id 1,
 * and adds the video preview fragment alongside it without a container. Loading happens
 * asynchronously, so each stage waits with AppDriver.waitUntil until the expected text appears in
 * the list. The rows helper lays the RecyclerView out on a 1080 by 6000 canvas so every row is
 * bound, and shown, rowWith and text all read from those rows. Each tap is checked through the
 * intent Robolectric records for the next started activity, and each intent is consumed once.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TopicTheme;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTextDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTopicListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.H5DetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The news and video list (FunnyListFragment) and the video preview placeholder, which no screen
 * of the first commit hosts, shown in a plain host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class FunnyListScreensTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void newsThenVideosAndWhereATapLeads() {
        // Only the login matters here; the main activity it returns is not used.
        AppDriver.startLoggedIn("13800000001", "abc123");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout box = new FrameLayout(host);
        // The FrameLayout gets id 1 so that add(1, news) finds it as the container.
        box.setId(1);
        host.setContentView(box);
        FunnyListFragment news = new FunnyListFragment();
        PreviewVideoFragment preview = new PreviewVideoFragment();
        // commitNow attaches both fragments synchronously; the preview is added with only a tag,
        // so it has no container.
        host.getSupportFragmentManager().beginTransaction().add(1, news).add(preview, "preview").commitNow();
        // the placeholder joins its host but has no view of its own
        assertTrue(preview.isAdded());
        assertNull(preview.getView());

        View root = news.getView();
        RecyclerView list = root.findViewById(R.id.recycleview_list);
        AppDriver.waitUntil(() -> shown(list).contains("二手车过户新规解读"));
        // "all themes" first and marked, then one tab per news theme; the first page of all
        // themes starts with the banner carousel
        LinearLayout tabs = root.findViewById(R.id.container_topic);
        // Four tabs: the all-themes tab plus three news themes.
        assertEquals(4, tabs.getChildCount());
        TextView all = (TextView) tabs.getChildAt(0);
        assertEquals("综合推荐", all.getText().toString());
        // The marked tab is drawn in custom_black and unmarked ones in gray2, so text colour is
        // how the mark is checked.
        assertEquals(host.getResources().getColor(R.color.custom_black), all.getCurrentTextColor());
        TextView first = (TextView) tabs.getChildAt(1);
        assertEquals("行业资讯", first.getText().toString());
        assertEquals(host.getResources().getColor(R.color.gray2), first.getCurrentTextColor());
        assertTrue(rows(list).get(0).findViewById(R.id.banner) instanceof com.youth.banner.Banner);
        // an article without pictures: the plain text row with author and views
        View plain = rowWith(list, "二手车过户新规解读");
        assertEquals("车商助手编辑部", text(plain, R.id.tv_source));
        assertEquals("浏览46次", text(plain, R.id.tv_browser_number));
        // a native article opens the detail page, one with an H5 address the web page
        AppDriver.click(plain);
        Intent opened = started();
        assertEquals(FunnyTextDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("listModel", 0));
        AppDriver.click(rowWith(list, "冬季用车保养要点"));
        // started consumes each intent, so this reads the start caused by the second tap and not
        // the first.
        assertEquals(H5DetailActivity.class.getName(), started().getComponent().getClassName());

        // the video tab: the topic strip on top, then the videos with dealer and views
        AppDriver.click(root.findViewById(R.id.tv_car_video));
        // The wait covers both a video title and a topic tile so that the strip and the video rows
        // are both bound before the checks.
        AppDriver.waitUntil(() -> shown(list).contains("三分钟看懂泡水车") && shown(list).contains("车商日常"));
        assertTrue(root.findViewById(R.id.tv_car_video).isSelected());
        assertFalse(shown(list).contains("二手车过户新规解读"));
        View video = rowWith(list, "三分钟看懂泡水车");
        assertEquals("海通二手车行", text(video, R.id.tv_name));
        assertEquals("560", text(video, R.id.tv_browser_number));
        // a topic tile opens that topic's video list
        Screens.tap(Screens.find(rows(list).get(0), "车商日常"));
        opened = started();
        assertEquals(FunnyTopicListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("车商日常", ((TopicTheme) opened.getParcelableExtra("topic")).getThemeName());

        // a video search without a match says so above the recommended videos
        ((TextView) root.findViewById(R.id.et_search)).setText("无此视频");
        AppDriver.click(root.findViewById(R.id.tv_search));
        AppDriver.waitUntil(() -> shown(list).contains("没有找到相关内容"));
        // An unmatched search puts the iv_search_none row first, and the recommended videos still
        // follow it.
        assertTrue(shown(list), rows(list).get(0).findViewById(R.id.iv_search_none) != null
                && shown(list).contains("三分钟看懂泡水车"));
    }

    private static Intent started() {
        // getNextStartedActivity removes the intent it returns, so two calls read two different
        // starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list's rows, laid out on a tall screen so that all of them are bound. */
    private static List<View> rows(RecyclerView list) {
        // Measuring and laying out on every call rebinds the rows after the data changes, which
        // lets waitUntil polls see new content.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    private static String shown(RecyclerView list) {
        // The per-row dumps, joined by newlines, serve as the text waitUntil searches and as the
        // failure message.
        StringBuilder sb = new StringBuilder();
        for (View row : rows(list)) {
            sb.append(Screens.dump(row)).append('\n');
        }
        return sb.toString();
    }

    private static View rowWith(RecyclerView list, String text) {
        // Returns the first row containing the text and fails with the full list dump otherwise.
        for (View row : rows(list)) {
            if (!Screens.texts(row, text).isEmpty()) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text + " in " + shown(list));
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // row lacks it.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
