package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ModelActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarConditionActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicNewCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Job 9: new-car list, filter by outside colour, detail, and publishing a new car. */
@RunWith(RobolectricTestRunner.class)
public class Job09NewCarsTest {

    @Before
    public void setUp() {
        resetServer();
    }

    @Test
    public void listFilterDetailAndPublish() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_new_car);
        // the new-car tab of the new-car page (the used-car page of the main screen lists some
        // of the same models)
        View root = first(main.findViewById(R.id.newcar_view_pager), R.id.rb_filter);
        while (((View) root).findViewById(R.id.recycleview_cars) == null) root = (View) root.getParent();
        // four new cars are on sale (the Highlander is off the shelf)
        assertTrue(dump(root), has(root, "325Li"));
        assertTrue(dump(root), has(root, "朗逸"));
        assertFalse(dump(root), has(root, "汉兰达"));

        // filter: outside colour black leaves the BMW 3 series only
        click(first(root, R.id.rb_filter));
        NewCarConditionActivity filter = next(NewCarConditionActivity.class);
        tap(find(filter.getWindow().getDecorView(), "外观颜色"));
        tap(find(dialog().getWindow().getDecorView(), "黑色"));
        assertFalse(dump(filter.getWindow().getDecorView()),
                texts(filter.getWindow().getDecorView(), "查找到1条车源").isEmpty());
        click(filter, R.id.tv_detail);
        deliver(main, filter);
        assertTrue(dump(root), has(root, "325Li"));
        assertFalse(dump(root), has(root, "朗逸"));

        // detail of that car
        tap(find(root, "325Li"));
        NewCarDetailActivity detail = next(NewCarDetailActivity.class);
        assertTrue(dump(detail.getWindow().getDecorView()), has(detail.getWindow().getDecorView(), "325Li"));
        assertEquals(2, ((com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar) detail.getIntent().getParcelableExtra("car")).getId());
        detail.finish();

        // publish a new car: the type must come first
        click(first(main.getWindow().getDecorView(), R.id.iv_public_car));
        PublicNewCarActivity pub = next(PublicNewCarActivity.class);
        View proot = pub.getWindow().getDecorView();
        click(pub, R.id.tv_public);
        assertEquals("请选择车辆类型", toast());
        tap(find(proot, "中规"));
        click(pub, R.id.tv_model);
        SelectBrandActivity brand = next(SelectBrandActivity.class);
        tap(find(brand.getWindow().getDecorView(), "本田"));
        tap(find(brand.getWindow().getDecorView(), "雅阁"));
        ModelActivity model = next(ModelActivity.class);
        tap(find(model.getWindow().getDecorView(), "2022款 260TURBO 豪华版"));
        deliver(brand, model);
        deliver(pub, brand);
        type(pub, R.id.et_guide_price, "17.99");
        type(pub, R.id.et_concessional_rate, "1.5");
        click(pub, R.id.tv_province);
        SelectProvinceAcitivity province = next(SelectProvinceAcitivity.class);
        tapRow(find(province.getWindow().getDecorView(), "江苏省"));
        tapRow(find(province.getWindow().getDecorView(), "南京"));
        deliver(pub, province);
        int before = StubServer.rows("newCars").size();
        click(pub, R.id.tv_public);
        // (the list behind reloads on success and toasts its count after it)
        assertTrue(toast(), org.robolectric.shadows.ShadowToast.showedToast("发布成功"));
        assertTrue(pub.isFinishing());
        List<String> cars = StubServer.rows("newCars");
        assertEquals(before + 1, cars.size());
        String added = cars.get(cars.size() - 1);
        assertTrue(added, added.contains("\"userId\":1") && added.contains("320000") && added.contains("17.99"));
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
