/*
 * Checks the 寻车 (car-request) features in one session: the brand filter on the new-car page's
 * request tab, the request form's first checks, and the history list whose detail screen either
 * publishes a cancelled request again or cancels a running one. Server writes are checked through
 * the stub server's purchases rows. Two helpers reach the request fragment in nested fragment
 * managers and read the brand popup from a private field, laying it out so its rows exist.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** 寻车: the request form, my request history and a request's detail (cancel / publish again). */
@RunWith(RobolectricTestRunner.class)
public class SeekScreensTest {

    @Before
    public void setUp() {
        // The request statuses changed below would otherwise carry over to later tests.
        resetServer();
    }

    @Test
    public void seekFormHistoryAndDetail() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        // 寻车 on the new-car page: 品牌 lists the brands of running requests, each with its count;
        // a brand narrows the list to its requests
        click(main, R.id.rb_new_car);
        ((TabLayout) main.findViewById(R.id.newcar_tab)).getTabAt(1).select();
        // Selecting tab 1 of the new-car tabs shows the request page, and settle lets its fragment
        // attach before the search.
        settle();
        SeekFragment page = seekPage(main.getSupportFragmentManager());
        View proot = page.getView();
        // Both requests are loaded before the brand filter is opened.
        waitUntil(() -> has(proot, "雅阁") && has(proot, "奥迪Q5L"));
        click(first(proot, R.id.rb_brand));
        View brands = popup(page);
        // The total counts running requests across all brands, here two.
        assertEquals("2条", ((TextView) first(brands, R.id.tv_total_num)).getText().toString());
        assertTrue(dump(brands), has(brands, "本田") && has(brands, "奥迪") && has(brands, "1条求购"));
        // A brand with no running request is not listed.
        assertFalse(dump(brands), has(brands, "大众"));
        // Picking a brand narrows the page's list to that brand's requests.
        tapRow(find(brands, "本田"));
        assertTrue(dump(proot), has(proot, "雅阁"));
        assertFalse(dump(proot), has(proot, "奥迪Q5L"));

        main.startActivity(new Intent(main, SeekForActivity.class));
        SeekForActivity seek = next(SeekForActivity.class);
        View root = seek.getWindow().getDecorView();

        // the form: nothing chosen, the first check names the model
        click(first(root, R.id.btn_public_car));
        // With nothing chosen, the first check on submit is brand and model.
        assertEquals("请选择品牌车型", toast());
        // the pickers prompt with hints
        assertEquals("请选择外观颜色", ((TextView) first(root, R.id.tv_select_color)).getHint().toString());
        assertEquals("请选择所在地区", ((TextView) first(root, R.id.tv_car_location)).getHint().toString());

        // history: my two requests, the cancelled one can be published again
        ((TabLayout) seek.findViewById(R.id.tablayout_query)).getTabAt(1).select();
        // Tab 1 of the form screen is the user's request history.
        settle();
        assertTrue(dump(root), has(root, "奥迪Q5L"));
        // 朗逸 is the cancelled request, so its detail offers 重新发布 on the shared submit button.
        tap(find(root, "朗逸"));
        SeekDetailActivity detail = next(SeekDetailActivity.class);
        View droot = detail.getWindow().getDecorView();
        assertTrue(dump(droot), has(droot, "2023款 1.5L 自动满逸版"));
        assertTrue(dump(droot), has(droot, "重新发布"));
        click(detail, R.id.btn_public_car);
        assertEquals("寻车已重新发布", toast());
        assertTrue(detail.isFinishing());
        // The server's purchase row at index 2 goes to status 1 after it is published again.
        assertTrue(StubServer.rows("purchases").get(2), StubServer.rows("purchases").get(2).contains("\"status\":1"));

        // a running request can be cancelled
        deliver(seek, detail);
        // The history list is still on the form screen after the detail's result is delivered, so
        // the running request can be opened from it.
        tap(find(root, "奥迪Q5L"));
        detail = next(SeekDetailActivity.class);
        click(detail, R.id.btn_public_car);
        assertEquals("寻车已取消", toast());
        // The same button on a running request cancels it, and purchase row 0 goes to status 3.
        assertTrue(StubServer.rows("purchases").get(0), StubServer.rows("purchases").get(0).contains("\"status\":3"));
    }

    /**
     * Searches depth first: each fragment is checked, then the children of fragments that are
     * added, and the first SeekFragment found is returned. Returns null when there is none.
     */
    private static SeekFragment seekPage(android.support.v4.app.FragmentManager fm) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            if (f instanceof SeekFragment) return (SeekFragment) f;
            SeekFragment inner = f.isAdded() ? seekPage(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The brand popup's list, laid out as on a phone screen. */
    private static View popup(SeekFragment page) throws Exception {
        // The popup is kept in the private field mBrandPop, so renaming that field makes this
        // lookup throw NoSuchFieldException.
        java.lang.reflect.Field f = SeekFragment.class.getDeclaredField("mBrandPop");
        f.setAccessible(true);
        View content = ((android.widget.PopupWindow) f.get(page)).getContentView();
        // The content is measured and laid out at an exact 1080 by 1920 so its list binds rows
        // that can be searched.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        return content;
    }
}
