package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ModelActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarColorActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MySeeksActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SeekNewCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Job 11: publish a purchase request from the new-car page, then find it under my requests. */
@RunWith(RobolectricTestRunner.class)
// OssHostShadow: the OSS client (made on the page) needs its endpoint host taken for a name, as on a device.
@Config(shadows = OssHostShadow.class)
public class Job11SeekCarTest {

    @Before
    public void setUp() {
        resetServer();
    }

    @Test
    public void publishSeekThenMyRequestsAndDetail() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_new_car);
        TabLayout tabs = main.findViewById(R.id.newcar_tab);
        tabs.getTabAt(1).select();
        settle();
        click(first(main.getWindow().getDecorView(), R.id.iv_public_car));
        SeekNewCarActivity seek = next(SeekNewCarActivity.class);
        View root = seek.getWindow().getDecorView();

        // nothing filled in: the first check names the car type
        click(seek, R.id.btn_public_car);
        assertEquals("请选择车辆类型", toast());

        // car type 中规 from the server's list in the drawer
        tap(find(root, "车辆类型"));
        tap(find(root, "中规"));
        // model: brand 奥迪 -> series 奥迪Q5L -> model
        tap(find(root, "车型"));
        SelectBrandActivity brand = next(SelectBrandActivity.class);
        tap(find(brand.getWindow().getDecorView(), "奥迪"));
        tap(find(brand.getWindow().getDecorView(), "奥迪Q5L"));
        ModelActivity model = next(ModelActivity.class);
        tap(find(model.getWindow().getDecorView(), "2023款 40 TFSI 豪华动感型"));
        deliver(brand, model);
        deliver(seek, brand);
        assertTrue(dump(root), has(root, "2023款 40 TFSI 豪华动感型"));
        // outside colour, typed as a custom colour: an empty one is refused
        tap(find(root, "外观颜色"));
        NewCarColorActivity color = next(NewCarColorActivity.class);
        tap(find(color.getWindow().getDecorView(), "自定义颜色"));
        View colorDialog = dialog().getWindow().getDecorView();
        tap(first(colorDialog, R.id.tv_finish));
        assertEquals("内容不能为空", toast());
        ((TextView) first(colorDialog, R.id.et_color)).setText("珠光白");
        tap(first(colorDialog, R.id.tv_finish));
        deliver(seek, color);
        assertTrue(dump(root), has(root, "珠光白"));
        // valid for 7 days
        // the label itself explains the term; the row opens the choice
        tap(find(root, "有效期"));
        assertTrue(has(dialog().getWindow().getDecorView(), "寻车有效期是寻车信息的展示时间"));
        dialog().dismiss();
        tapRow(find(root, "有效期"));
        tap(find(root, "7天"));

        int before = StubServer.rows("purchases").size();
        click(seek, R.id.btn_public_car);
        assertEquals("发布成功", toast());
        List<String> purchases = StubServer.rows("purchases");
        assertEquals(before + 1, purchases.size());
        String added = purchases.get(purchases.size() - 1);
        assertTrue(added, added.contains("\"modelId\":3") || added.contains("\"modelId\":\"3\""));
        assertTrue(added, added.contains("\"userId\":1") && added.contains("珠光白"));

        // my requests: the new one and the two of the seed
        click(main, R.id.rb_mine);
        // (the mine page belongs to job 27: its menu list is laid out here as on a tall screen)
        View menu = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MineFragment) menu = f.getView().findViewById(R.id.recycler_view);
        }
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 20000);
        List<View> seekRow = new ArrayList<>();
        collect(menu, v -> v instanceof TextView && "我的求购".contentEquals(((TextView) v).getText()), seekRow);
        tapRow(seekRow.get(0));
        MySeeksActivity mine = next(MySeeksActivity.class);
        View mroot = mine.getWindow().getDecorView();
        assertEquals(dump(mroot), 2, rowsWith(mroot, "2023款 40 TFSI 豪华动感型"));
        assertTrue(dump(mroot), has(mroot, "2023款 1.5L 自动满逸版"));
        // request detail
        tap(find(mroot, "2023款 1.5L 自动满逸版"));
        NewCarDetailActivity detail = next(NewCarDetailActivity.class);
        assertTrue(dump(detail.getWindow().getDecorView()), has(detail.getWindow().getDecorView(), "2023款 1.5L 自动满逸版"));
    }

    /** Hands a finished screen's result back to the screen that opened it. */
    static void deliver(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** Clicks the whole list row that holds the view. */
    static void tapRow(View v) {
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        View window = v.getRootView(); // the row may be rebound (detached) by the click
        click(v);
        finishDrawers(window);
    }

    /** Clicks the nearest view (itself or an ancestor) that reacts to clicks. */
    static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        View window = v.getRootView(); // the row may be rebound (detached) by the click
        click(v);
        finishDrawers(window);
    }

    /**
     * A drawer slides open on draw frames, which Robolectric does not draw: ends the slide of each
     * drawer the app is opening, as the user would see it after the animation.
     */
    static void finishDrawers(View v) {
        if (v instanceof android.support.v4.widget.DrawerLayout) {
            android.support.v4.widget.DrawerLayout drawers = (android.support.v4.widget.DrawerLayout) v;
            for (int i = 0; i < drawers.getChildCount(); i++) {
                View child = drawers.getChildAt(i);
                try {
                    java.lang.reflect.Field state = child.getLayoutParams().getClass().getDeclaredField("openState");
                    state.setAccessible(true);
                    if ((state.getInt(child.getLayoutParams()) & 2) != 0) { // FLAG_IS_OPENING
                        drawers.openDrawer(child, false);
                        child.setVisibility(View.VISIBLE); // as the slide's first frame does
                        settle();
                    }
                } catch (ReflectiveOperationException e) {
                    // not a drawer child
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) finishDrawers(((ViewGroup) v).getChildAt(i));
        }
    }

    static View first(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, v -> v.getId() == id && v.isShown(), out);
        assertFalse("no shown view " + id + " in " + dump(root), out.isEmpty());
        return out.get(0);
    }

    /** The first shown view with this text; fails with what is on screen. */
    static View find(View root, String text) {
        List<View> found = texts(root, text);
        if (found.isEmpty()) found = scrolledTo(root, text);
        assertFalse("no \"" + text + "\" in " + dump(root), found.isEmpty());
        return found.get(0);
    }

    /** Whether the text is on screen, or shows once a list on screen is scrolled to it. */
    static boolean has(View root, String text) {
        return !texts(root, text).isEmpty() || !scrolledTo(root, text).isEmpty();
    }

    /** Scrolls each list on screen row by row, as a user would, until a row shows the text. */
    static List<View> scrolledTo(View root, String text) {
        List<View> lists = new ArrayList<>();
        collect(root, v -> v instanceof android.support.v7.widget.RecyclerView && v.isShown() && v.getHeight() > 0, lists);
        for (View v : lists) {
            android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) v;
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < n; i++) {
                rv.scrollToPosition(i);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                List<View> found = texts(rv, text);
                if (!found.isEmpty()) return found;
            }
        }
        return new ArrayList<>();
    }

    /** How many rows of the lists on screen show the text, scrolling through each list. */
    static int rowsWith(View root, String text) {
        List<View> lists = new ArrayList<>();
        collect(root, v -> v instanceof android.support.v7.widget.RecyclerView && v.isShown() && v.getHeight() > 0, lists);
        int rows = 0;
        for (View v : lists) {
            android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) v;
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < n; i++) {
                rv.scrollToPosition(i);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                android.support.v7.widget.RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(i);
                if (row != null && !texts(row.itemView, text).isEmpty()) rows++;
            }
        }
        return rows;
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
