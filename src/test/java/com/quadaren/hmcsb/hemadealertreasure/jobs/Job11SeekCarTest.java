/*
 * Tests the purchase-request flow from the second tab of the new-car page. It covers the form's
 * checks and pickers, the row the stub server stores, the requests listed under the mine page, and
 * a request's detail. A second test publishes two requests with different offer types and reads
 * the expectPrice the server receives. The OSS shadow in the config lets the page build its OSS
 * client under Robolectric. Two helpers work on the view tree: isIn skips the form's own publish
 * button, and rowsWith counts list rows showing a text by scrolling every visible list through its
 * positions.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.*;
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
        // The row counts and seeded requests asserted below rely on the server being back at its
        // seed state.
        resetServer();
    }

    @Test
    public void publishSeekThenMyRequestsAndDetail() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_new_car);
        TabLayout tabs = main.findViewById(R.id.newcar_tab);
        // Tab index 1 holds the purchase requests; settle is called before reading the screen so
        // that tab's list is on it.
        tabs.getTabAt(1).select();
        settle();
        // no seek request says it is urgent: none shows 急
        assertEquals(dump(main.getWindow().getDecorView()), 0, rowsWith(main.getWindow().getDecorView(), "急"));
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
        pickModel(seek, brand, "奥迪", "奥迪Q5L", "2023款 40 TFSI 豪华动感型");
        assertTrue(dump(root), has(root, "2023款 40 TFSI 豪华动感型"));
        // outside colour, typed as a custom colour: an empty one is refused
        tap(find(root, "外观颜色"));
        NewCarColorActivity color = next(NewCarColorActivity.class);
        tap(find(color.getWindow().getDecorView(), "自定义颜色"));
        View colorDialog = dialog().getWindow().getDecorView();
        // Finishing with the field empty gives the refusal toast and the same dialog stays in use,
        // so it is filled in and finished again below.
        tap(first(colorDialog, R.id.tv_finish));
        assertEquals("内容不能为空", toast());
        ((TextView) first(colorDialog, R.id.et_color)).setText("珠光白");
        tap(first(colorDialog, R.id.tv_finish));
        deliver(seek, color);
        assertTrue(dump(root), has(root, "珠光白"));
        // valid for 7 days
        // the label itself explains the term; the row opens the choice
        tap(find(root, "有效期"));
        // Tapping the label itself opens an explanation dialog, not the choice, so the dialog is
        // dismissed and the row is tapped instead.
        assertTrue(has(dialog().getWindow().getDecorView(), "寻车有效期是寻车信息的展示时间"));
        dialog().dismiss();
        tapRow(find(root, "有效期"));
        tap(find(root, "7天"));
        // special requirements: several may be picked; the list's last row (完成) takes them
        tapRow(find(root, "特殊要求"));
        android.support.v7.widget.RecyclerView needs = seek.findViewById(R.id.recyclerview_type);
        // The needs are tapped as rows of their own list; the form then shows them joined by a
        // comma with no space.
        tapRow(find(needs, "要求现车"));
        tapRow(find(needs, "手续齐全"));
        tap(find(needs, "完成"));
        assertTrue(dump(root), has(root, "要求现车,手续齐全"));
        // a remark, typed in the form's last row
        android.support.v7.widget.RecyclerView form = seek.findViewById(R.id.recyclerView);
        // The remark field is in the form's last row, which the list has not bound yet. Scrolling
        // there, then measuring and laying out at the list's own size, makes the row bind now so
        // et_remark can be found.
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        settle();
        form.measure(View.MeasureSpec.makeMeasureSpec(form.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(form.getHeight(), View.MeasureSpec.EXACTLY));
        form.layout(form.getLeft(), form.getTop(), form.getRight(), form.getBottom());
        ((TextView) first(form, R.id.et_remark)).setText("三天内提车");
        // (the form's last row has a publish button of its own, which does nothing: the page's is used)
        List<View> publish = new ArrayList<>();
        // The page holds two btn_public_car views. The one inside the form does nothing, so only a
        // button outside form is collected, and views with no parent are skipped as detached.
        collect(root, v -> v.getId() == R.id.btn_public_car && v.getParent() != null && !isIn(v, form), publish);

        int before = StubServer.rows("purchases").size();
        click(publish.get(0));
        assertEquals("发布成功", toast());
        List<String> purchases = StubServer.rows("purchases");
        assertEquals(before + 1, purchases.size());
        String added = purchases.get(purchases.size() - 1);
        // modelId may be sent as a number or as a string; either form passes.
        assertTrue(added, added.contains("\"modelId\":3") || added.contains("\"modelId\":\"3\""));
        assertTrue(added, added.contains("\"userId\":1") && added.contains("珠光白"));
        assertTrue(added, added.contains("要求现车,手续齐全") && added.contains("三天内提车"));

        // my requests: the new one and the two of the seed
        click(main, R.id.rb_mine);
        // (the mine page belongs to job 27: its menu list is laid out here as on a tall screen)
        View menu = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The MineFragment's menu list is found among the main screen's fragments; menu stays
            // null if that fragment is not there.
            if (f instanceof com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MineFragment) menu = f.getView().findViewById(R.id.recycler_view);
        }
        // The menu is laid out 1080 wide and 20000 tall so every row binds and 我的求购 can be found
        // however far down it sits.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 20000);
        List<View> seekRow = new ArrayList<>();
        // contentEquals matches the whole text, so a longer label containing 我的求购 is not taken.
        collect(menu, v -> v instanceof TextView && "我的求购".contentEquals(((TextView) v).getText()), seekRow);
        tapRow(seekRow.get(0));
        MySeeksActivity mine = next(MySeeksActivity.class);
        View mroot = mine.getWindow().getDecorView();
        // Two rows show the Q5L model: the request just published and one from the seed.
        assertEquals(dump(mroot), 2, rowsWith(mroot, "2023款 40 TFSI 豪华动感型"));
        assertTrue(dump(mroot), has(mroot, "2023款 1.5L 自动满逸版"));
        // request detail
        tap(find(mroot, "2023款 1.5L 自动满逸版"));
        NewCarDetailActivity detail = next(NewCarDetailActivity.class);
        assertTrue(dump(detail.getWindow().getDecorView()), has(detail.getWindow().getDecorView(), "2023款 1.5L 自动满逸版"));
        // the request's detail holds no shop part (that is the new-car library's)
        assertFalse(dump(detail.getWindow().getDecorView()), has(detail.getWindow().getDecorView(), "进店看看"));
        // its expected price reads beside the word 期望价格
        assertTrue(com.quadaren.hmcsb.hemadealertreasure.support.Screens.labelled(detail.findViewById(R.id.tv_price), "期望价格"));
    }

    /** The expected price follows the offer type sent: 优惠幅度 1.6万 off 19.98万, 5 优惠点数 off 34.99万. */
    @Test
    public void seekPriceFromOfferType() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_new_car);
        ((TabLayout) main.findViewById(R.id.newcar_tab)).getTabAt(1).select();
        settle();
        // Each row holds brand, series, model, offer-type button, typed value and the expectPrice
        // the server must receive. The rb_type2 row is 19.98 less 1.6, which is 18.38. For the
        // rb_type1 row, 34.99 less 5% is 33.2405, sent as 33.24.
        Object[][] seeks = {{"本田", "雅阁", "2022款 260TURBO 豪华版", R.id.rb_type2, "1.6", "18.38"},
                {"宝马", "宝马3系", "2022款 325Li M运动套装", R.id.rb_type1, "5", "33.24"}};
        for (Object[] s : seeks) {
            // Each round opens a fresh request page from the main screen's publish button.
            click(first(main.getWindow().getDecorView(), R.id.iv_public_car));
            SeekNewCarActivity seek = next(SeekNewCarActivity.class);
            View root = seek.getWindow().getDecorView();
            tap(find(root, "车辆类型"));
            tap(find(root, "中规"));
            tap(find(root, "车型"));
            SelectBrandActivity brand = next(SelectBrandActivity.class);
            pickModel(seek, brand, (String) s[0], (String) s[1], (String) s[2]);
            tapRow(find(root, "期望价格"));
            View price = dialog().getWindow().getDecorView();
            click(price.findViewById((Integer) s[3]));
            ((TextView) price.findViewById(R.id.et_price)).setText((String) s[4]);
            click(price.findViewById(R.id.tv_finish));
            tapRow(find(root, "有效期"));
            tap(find(root, "7天"));
            List<View> publish = new ArrayList<>();
            // As in the first test, the form's own publish button is left out, so the page's
            // button is clicked.
            collect(root, v -> v.getId() == R.id.btn_public_car && v.getParent() != null && !isIn(v, seek.findViewById(R.id.recyclerView)), publish);
            click(publish.get(0));
            List<String> rows = StubServer.rows("purchases");
            String added = rows.get(rows.size() - 1);
            // The trailing comma keeps a price such as 18.38 from matching a longer number that
            // begins with it; the type must be sent as its label 中规.
            assertTrue(added, added.contains("\"expectPrice\":" + s[5] + ",") && added.contains("\"importTypeLabel\":\"中规\""));
        }
    }

    /**
     * Starts at v's parent, not v itself, and walks up until a parent is not a View; reaching that
     * top without meeting group returns false.
     */
    static boolean isIn(View v, View group) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == group) return true;
        }
        return false;
    }

    /** How many rows of the lists on screen show the text, scrolling through each list. */
    static int rowsWith(View root, String text) {
        List<View> lists = new ArrayList<>();
        // Only shown lists with a non-zero height are searched, so lists on hidden pages add no
        // rows.
        collect(root, v -> v instanceof android.support.v7.widget.RecyclerView && v.isShown() && v.getHeight() > 0, lists);
        int rows = 0;
        for (View v : lists) {
            android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) v;
            // A list with no adapter counts as having no rows.
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < n; i++) {
                // Scrolling, then measuring and laying out at the list's current size, binds
                // position i now so its holder can be read; a position still unbound gives null
                // and is not counted.
                rv.scrollToPosition(i);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                android.support.v7.widget.RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(i);
                // A row counts once, however many of its views show the text.
                if (row != null && !texts(row.itemView, text).isEmpty()) rows++;
            }
        }
        return rows;
    }
}
