/*
 * Logs in, opens the used-car tab and checks its list against the stub server. The checks cover
 * the cars on sale, the 实拍 mark's size and place, the sort popup, the custom price filter, and
 * keyword and shop searches. Sort and filter stay in force as the test goes on, so each list read
 * after them shows the combined state: the search for 奥迪 narrows the 20 to 30 list to one car.
 * Most list reading goes through names, which uses the home test's layout helper so that every row
 * is bound. field reads a private popup from the fragment by reflection.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.first;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.fragment;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SearchActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CarFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Job 5: the used-car list: browse the cars on sale, sort, filter by price, search by keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class Job05UsedCarListTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void browseSortFilterAndSearchUsedCars() throws Exception {
        // rb_oldcar is also an id inside the home page's tab row, so the lookup is scoped to
        // rg_main to hit the bottom tab.
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        AppDriver.click(main.findViewById(R.id.rg_main).findViewById(R.id.rb_oldcar));
        CarFragment cars = fragment(main, CarFragment.class);
        RecyclerView list = cars.getView().findViewById(R.id.recycleview_cars);
        // The list is empty until this pull; the helper's note gives the reason.
        pullToRefresh(cars);

        // every car on sale, none sold or off the shelf
        List<String> names = names(list);
        // Exactly six cars are on sale on the stub server; the sold or delisted 朗逸 must be
        // missing.
        assertEquals(names.toString(), 6, names.size());
        assertTrue(names.toString(), names.contains("本田 雅阁 2022款 260TURBO 豪华版"));
        assertTrue(names.toString(), !names.contains("大众 朗逸 2023款 1.5L 自动满逸版"));
        // a car with real photos shows its 实拍 mark
        boolean real = false;
        // Every row is checked for the mark's size and place, while real needs only one row to
        // show it with a drawable.
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView flag = list.getChildAt(i).findViewById(R.id.iv_real_flag);
            real |= flag.isShown() && flag.getDrawable() != null;
            // the mark is small, at the picture's corner, and leaves most of the picture seen
            View pic = list.getChildAt(i).findViewById(R.id.iv_image);
            // The mark may be at most half the picture's width. getRight and getBottom are
            // parent-relative, so equal values mean that, sharing a parent, mark and picture end
            // at the same right and bottom edges.
            assertTrue(flag.getWidth() * 2 <= pic.getWidth() && flag.getRight() == pic.getRight() && flag.getBottom() == pic.getBottom());
        }
        assertTrue(real);

        // sort: 价格最低
        AppDriver.click(cars.getView().findViewById(R.id.rb_sort));
        // mListPop is private to the fragment, so it is read by reflection.
        ListPopupWindow sort = field(cars, "mListPop");
        ListView rows = sort.getListView();
        // The popup's list is not laid out by the test, so it is measured and laid out here at
        // 1080 by 4000 to create its rows before one is searched.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        AppDriver.click(row(rows, "价格最低"));
        assertEquals("价格最低", ((TextView) cars.getView().findViewById(R.id.rb_sort)).getText().toString());
        names = names(list);
        // Sorted by lowest price, the Accord comes first and the Q5L last among the six.
        assertEquals("本田 雅阁 2022款 260TURBO 豪华版", names.get(0));
        assertEquals("奥迪 奥迪Q5L 2023款 40 TFSI 豪华动感型", names.get(names.size() - 1));

        // filter: a price of 20 to 30 (万)
        AppDriver.click(cars.getView().findViewById(R.id.rb_price));
        View price = cars.mPricePopWindow.getContentView();
        assertEquals("自定义价格(万元)", ((TextView) price.findViewById(R.id.tv_custom_price)).getText().toString());
        assertEquals("最低价格", ((EditText) price.findViewById(R.id.et_mini_price)).getHint().toString());
        ((EditText) price.findViewById(R.id.et_mini_price)).setText("20");
        ((EditText) price.findViewById(R.id.et_top_price)).setText("30");
        AppDriver.click(price.findViewById(R.id.tv_confirm));
        names = names(list);
        assertEquals(names.toString(), 3, names.size());
        assertEquals("奥迪 奥迪A4L 2022款 40 TFSI 时尚动感型", names.get(0));

        // search: an empty keyword is refused; 奥迪 narrows the filtered list
        AppDriver.click(cars.getView().findViewById(R.id.tv_search));
        SearchActivity search = AppDriver.next(SearchActivity.class);
        EditText key = search.findViewById(R.id.et_search);
        // The search action with an empty field shows the toast and leaves the page open.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle();
        assertEquals("请输入关键字搜索", AppDriver.toast());
        // Typing alone lists the brand's series before any search action is taken.
        AppDriver.type(search, R.id.et_search, "奥迪");
        // as it is typed the key lists the brand's series, no other brand's
        View sroot = search.getWindow().getDecorView();
        assertTrue(Screens.dump(sroot), Screens.has(sroot, "奥迪A4L") && Screens.has(sroot, "奥迪Q5L"));
        assertFalse(Screens.dump(sroot), Screens.has(sroot, "宝马"));
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle();
        assertTrue(search.isFinishing());
        // The keyword stands in the list's search label, and the one car left satisfies both the
        // keyword and the earlier price filter.
        assertEquals("奥迪", ((TextView) cars.getView().findViewById(R.id.tv_search)).getText().toString());
        names = names(list);
        assertEquals(names.toString(), 1, names.size());
        assertEquals("奥迪 奥迪A4L 2022款 40 TFSI 时尚动感型", names.get(0));

        // searching again: the used-car key is kept as history; the 商家 tab has none and lists
        // dealers by name, the 经销商 tab their shops; a shop becomes the list's search
        AppDriver.click(cars.getView().findViewById(R.id.tv_search));
        search = AppDriver.next(SearchActivity.class);
        sroot = search.getWindow().getDecorView();
        assertTrue(Screens.dump(sroot), Screens.has(search.findViewById(R.id.gv_history), "奥迪"));
        // On the dealer tab the used-car history is hidden, and typing 李 leaves only matching
        // dealers.
        AppDriver.click(search, R.id.rb_dealer);
        assertFalse(Screens.dump(sroot), Screens.has(sroot, "奥迪"));
        assertTrue(Screens.dump(sroot), Screens.has(sroot, "张海") && Screens.has(sroot, "李明"));
        AppDriver.type(search, R.id.et_search, "李");
        assertFalse(Screens.dump(sroot), Screens.has(sroot, "张海"));
        AppDriver.click(search, R.id.rb_shop);
        // Tapping a shop row closes search and puts the shop's name into the car list's search
        // label.
        Screens.tapRow(Screens.find(search.findViewById(R.id.recyclerView), "明瑞新车供应"));
        assertTrue(search.isFinishing());
        assertEquals("明瑞新车供应", ((TextView) cars.getView().findViewById(R.id.tv_search)).getText().toString());
    }

    /**
     * The list loads on the located city; the location stand-in answers before the pager has
     * built this page, so the user pulls the list down once.
     */
    static void pullToRefresh(CarFragment cars) {
        ((cn.bingoogolapple.refreshlayout.BGARefreshLayout) cars.getView().findViewById(R.id.refresh_car_list)).beginRefreshing();
        // Runs the refresh's load and rebinds the list before any rows are read.
        AppDriver.settle();
    }

    static List<String> names(RecyclerView list) {
        // Lays the list out first, then takes the visible tv_name of each direct child; rows with
        // no tv_name are skipped, so only car titles are counted.
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && name.getVisibility() == View.VISIBLE) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    private static View row(ListView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Job04HomePageTest.texts(rows.getChildAt(i)).contains(text)) {
                View v = rows.getChildAt(i);
                // Returns the row's first TextView when it has its own click listener, else the
                // whole row, so the tap lands where a listener is.
                View clickable = first(v, TextView.class);
                return clickable.hasOnClickListeners() ? clickable : v;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        // getDeclaredField sees only one class's own fields, so the loop climbs the superclasses.
        // setAccessible opens private fields, and NoSuchFieldException is thrown once the chain
        // ends without a match. The cast is unchecked, so a wrong T fails at the caller.
        Class<?> c = o.getClass();
        while (c != null) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }
}
