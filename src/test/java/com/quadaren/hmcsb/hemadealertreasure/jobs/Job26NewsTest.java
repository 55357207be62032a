/*
 * Logs in, opens the car-news tab, finds an article's row by its title and opens it in
 * FunnyTextDetailActivity, then checks the server's news row has a browseNum field. Through the
 * comment dialog it sends an empty comment, which is refused with a toast, and then a real one,
 * which must appear exactly once in the comments table. Collecting the article must select the
 * heart and add one type-4 attention row. The helpers row, lists and find walk the view tree
 * depth-first and scroll each shown list until the title appears, then climb to the list row that
 * holds it.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.dialog;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTextDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 26: the car-news list on the home page, an article, its comment and collect. */
@RunWith(RobolectricTestRunner.class)
public class Job26NewsTest {

    @Before
    public void setUp() {
        // A fresh server before each test is what makes the exact counts of one comment and one
        // attention hold.
        AppDriver.resetServer();
    }

    @Test
    public void readCommentAndCollectAnArticle() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_car_news);
        View row = row(main.getWindow().getDecorView(), "年底二手车市场行情观察");
        click(row);
        FunnyTextDetailActivity article = next(FunnyTextDetailActivity.class);
        // Only the field's presence is checked, not its value.
        assertTrue(news(1).contains("\"browseNum\":"));

        // an empty comment is refused on the phone, a real one reaches the article
        click(article, R.id.tv_comment);
        EditText box = dialog().findViewById(R.id.et_comment);
        // Sending through the editor action reproduces the keyboard's send key; no button is
        // tapped.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Settling lets the dialog's handling and any request finish before the toast is read.
        settle();
        assertEquals("评论内容不能为空", toast());
        click(article, R.id.tv_comment);
        // The field is looked up again after the second tap, since the reopened dialog may hold a
        // new view.
        box = dialog().findViewById(R.id.et_comment);
        box.setText("行情分析很有用");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("评论成功", toast());
        // A count of exactly one shows that the empty attempt stored nothing and the real one
        // stored a single row; the trailing commas keep ids such as 1 from matching 10.
        assertEquals(1, StubServer.rows("comments").stream()
                .filter(k -> k.contains("\"objId\":1,") && k.contains("\"content\":\"行情分析很有用\"") && k.contains("\"userId\":1,")).count());

        click(article, R.id.iv_love);
        assertEquals("收藏成功", toast());
        // The heart's selected state is how the screen shows the article as collected.
        assertTrue(article.findViewById(R.id.iv_love).isSelected());
        assertEquals(1, StubServer.rows("attentions").stream()
                .filter(a -> a.contains("\"userId\":1,") && a.contains("\"objId\":1,") && a.contains("\"type\":4")).count());
    }

    private static String news(int id) {
        return StubServer.rows("news").stream().filter(n -> n.startsWith("{\"id\":" + id + ",")).findFirst().get();
    }

    /** The list row (a RecyclerView child) that shows this text, scrolling the lists to it. */
    private static View row(View root, String text) {
        // A first search without scrolling, so a title already on screen needs no scrolling.
        View found = find(root, text);
        for (RecyclerView list : lists(root)) {
            // Each shown list is scrolled one position at a time, settling so the new rows bind;
            // once the text is found, the found == null guard stops this list and skips every
            // later one.
            for (int p = 0; found == null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                settle();
                found = find(root, text);
            }
        }
        assertNotNull("no " + text + " on the screen", found);
        View v = found;
        // Climbs from the matching text view to the direct child of the RecyclerView, so the tap
        // lands on the whole row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static java.util.List<RecyclerView> lists(View root) {
        java.util.List<RecyclerView> out = new java.util.ArrayList<>();
        // Lists without an adapter are left out, because row() calls getAdapter().getItemCount()
        // on every list returned; nested lists inside rows are collected too, parent first.
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() != null) {
            out.add((RecyclerView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(lists(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private static View find(View root, String text) {
        // Matching is exact and limited to shown views, so the same title in a hidden tab's views
        // is skipped; the first match in depth-first order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
