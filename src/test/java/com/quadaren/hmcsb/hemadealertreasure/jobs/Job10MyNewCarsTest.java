package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyNewCarSourceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Job 10: my new cars — the selling list, then taking one car off the shelf in edit mode. */
@RunWith(RobolectricTestRunner.class)
// A tall screen: the placeholder layouts stack many rows, and lists below them need room to lay out.
@Config(qualifiers = "w400dp-h2400dp")
public class Job10MyNewCarsTest {

    @Before
    public void setUp() {
        resetServer();
    }

    @Test
    public void sellingListAndTakeOneOff() {
        MainActivity main = startLoggedIn("13800000002", "abc123");
        click(main, R.id.rb_mine);
        click(main, R.id.tv_new_selling);
        MyNewCarSourceActivity page = next(MyNewCarSourceActivity.class);
        View root = page.getWindow().getDecorView();
        // user 2 sells three new cars: all listed on the first tab
        assertEquals(dump(root), 3, texts(root, "2023款 45 TFSI quattro 臻选动感型").size()
                + texts(root, "2022款 325Li M运动套装").size() + texts(root, "2023款 xDrive40i M运动套装").size());

        // edit mode: "off the shelf" with nothing picked cannot be sent
        View under = first(root, R.id.tv_multi_under);
        click(under);
        View send = first(root, R.id.tv_multi);
        assertFalse(send.isEnabled());

        // pick the BMW 325Li and take it off the shelf
        View row = texts(root, "2022款 325Li M运动套装").get(0);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        click(row);
        assertTrue(send.isEnabled());
        click(send);
        click(dialog().findViewById(R.id.option_confirm));
        assertEquals("操作成功", toast());
        assertTrue(StubServer.rows("newCars").stream().anyMatch(r -> r.contains("\"id\":2,") && r.contains("\"status\":3")));
        assertTrue(StubServer.rows("newCars").stream().anyMatch(r -> r.contains("\"id\":1,") && r.contains("\"status\":1")));
        assertTrue(texts(root, "2022款 325Li M运动套装").isEmpty());
    }

    static View first(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, v -> v.getId() == id && v.isShown(), out);
        assertFalse("no shown view " + id, out.isEmpty());
        return out.get(0);
    }

    static List<View> texts(View root, String text) {
        List<View> out = new ArrayList<>();
        collect(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text), out);
        return out;
    }

    static String dump(View root) {
        List<View> out = new ArrayList<>();
        collect(root, v -> v.isShown() && (v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof android.support.v7.widget.RecyclerView), out);
        StringBuilder sb = new StringBuilder();
        for (View v : out) {
            if (v instanceof TextView) {
                sb.append(((TextView) v).getText()).append(" | ");
            } else {
                android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) v;
                sb.append("[list ").append(v.getResources().getResourceEntryName(v.getId() == View.NO_ID ? android.R.id.list : v.getId()))
                        .append(" items=").append(rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount())
                        .append(" rows=").append(rv.getChildCount()).append(" h=").append(v.getHeight()).append("] ");
            }
        }
        return sb.toString();
    }

    static void collect(View v, java.util.function.Predicate<View> p, List<View> out) {
        if (p.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), p, out);
        }
    }
}
