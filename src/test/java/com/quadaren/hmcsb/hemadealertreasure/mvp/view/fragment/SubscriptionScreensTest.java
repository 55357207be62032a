/*
 * Drives the dealer's subscription screens: the new-car tab of the subscription page, and the
 * exchange dialog that appears when a list's subscribe button is pressed at the limit. Filters are
 * set through the car pages' own controls. Extra subscriptions are made beforehand through the
 * app's CarService, and the stub's oldSubscribes and newSubscribes tables are read back to check
 * the result. Helpers find a fragment or tab in an activity, pick rows of a stub table by user or
 * by id, and drive the exchange dialog.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CarService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MySubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarLocationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.StubServer;

/**
 * 我的订阅, new-car tab: the new cars that match the dealer's new-car subscription; a list's 订阅
 * at the limit of ten.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreensTest {

    @Before
    public void setUp() {
        // Restores the seed subscriptions, so the count of ten is reached the same way in every
        // run.
        resetServer();
    }

    @Test
    public void newCarTabListsTheSubscribedCars() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        main.startActivity(new Intent(main, MySubscribeActivity.class));
        MySubscribeActivity mine = next(MySubscribeActivity.class);
        ((ViewPager) mine.findViewById(R.id.my_subscribe_view_pager)).setCurrentItem(1);
        settle();
        // subscribed: 宝马 up to 40万 -> the 325Li (27.99万), not the X5 (74.73万) nor other brands
        waitUntil(() -> has(tab(mine), "325Li"));
        View root = tab(mine);
        assertFalse(dump(root), has(root, "xDrive40i"));
        assertFalse(dump(root), has(root, "朗逸"));
        tap(find(root, "325Li"));
        NewCarDetailActivity detail = next(NewCarDetailActivity.class);
        // The detail page receives the tapped car as a parcelable "car" extra; new car 2 is the
        // 325Li.
        assertEquals(2, ((NewCar) detail.getIntent().getParcelableExtra("car")).getId());
    }

    /**
     * At ten subscriptions a list's 订阅 offers the ten to replace: the chosen one takes the list's
     * conditions, the count stays ten (used cars by price, new cars by region).
     */
    @Test
    public void atTenSubscriptionsTheListReplacesTheChosenOne() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        for (int i = 1; i <= 9; i++) { // nine more of each beside the seeded ones
            // For example, i = 3 gives {"minPrice":"3","maxPrice":"4"}, so the nine added
            // subscriptions per list all differ.
            String body = "{\"minPrice\":\"" + i + "\",\"maxPrice\":\"" + (i + 1) + "\"}";
            subscribe(true, body);
            subscribe(false, body);
        }

        click(main.findViewById(R.id.rg_main).findViewById(R.id.rb_oldcar));
        CarFragment cars = fragment(main, CarFragment.class);
        click(cars.getView().findViewById(R.id.rb_price));
        // The price popup's content view is read through the fragment's field, and the typed range
        // 20 to 30 is confirmed.
        View price = cars.mPricePopWindow.getContentView();
        ((EditText) price.findViewById(R.id.et_mini_price)).setText("20");
        ((EditText) price.findViewById(R.id.et_top_price)).setText("30");
        click(price.findViewById(R.id.tv_confirm));
        // With the list at its limit, subscribe opens the exchange dialog instead of adding a
        // subscription.
        click(cars.getView().findViewById(R.id.tv_subscribe));
        exchange("汉兰达");
        assertEquals(10, mine("oldSubscribes").size());
        // Row 1 of oldSubscribes is the one replaced: it now carries the maximum price of 30 and
        // no longer shows the Highlander.
        String replaced = row("oldSubscribes", 1);
        assertTrue(replaced, replaced.contains("\"maxPrice\":\"30") && !replaced.contains("汉兰达"));

        click(main, R.id.rb_new_car);
        // Starts from the first location button inside the new-car pager and climbs through its
        // parents until one holds a subscribe button, so that page's filter and subscribe button
        // are used together.
        View page = first(main.findViewById(R.id.newcar_view_pager), R.id.rb_location);
        while (page.findViewById(R.id.tv_subscribe) == null) page = (View) page.getParent();
        click(first(page, R.id.rb_location));
        NewCarLocationActivity location = next(NewCarLocationActivity.class);
        tap(find(location.getWindow().getDecorView(), "江苏省"));
        // Brings the province picked on the location page back to the main page before the
        // subscribe button is pressed.
        deliver(main, location);
        click(first(page, R.id.tv_subscribe));
        exchange("宝马");
        assertEquals(10, mine("newSubscribes").size());
        replaced = row("newSubscribes", 1);
        assertTrue(replaced, replaced.contains("江苏") && !replaced.contains("宝马"));
    }

    /** In the exchange dialog (all ten listed), 替换 on the row showing the text, then 确定. */
    private static void exchange(String text) {
        // box is only used for the failure message that dump() prints.
        View box = dialog().getWindow().getDecorView();
        RecyclerView rows = dialog().findViewById(R.id.subscribe_rv);
        // An exact height of 5000 lets all ten rows be laid out, which the count check needs.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 5000);
        assertEquals(dump(box), 10, rows.getChildCount());
        View row = find(rows, text);
        while (row.getParent() != rows) row = (View) row.getParent();
        click(row.findViewById(R.id.tv_exchange));
        click(dialog().findViewById(R.id.option_confirm));
    }

    private static void subscribe(boolean used, String json) {
        CarService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CarService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        (used ? service.subscribeSecondCarAddOrEdit(body) : service.subscribeNewCarAddOrEdit(body))
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static List<String> mine(String table) {
        List<String> out = new ArrayList<>();
        // The comma after the id keeps a userId of 10 or more from matching user 1.
        for (String r : StubServer.rows(table)) if (r.contains("\"userId\":1,")) out.add(r);
        return out;
    }

    private static String row(String table, int id) {
        // The id prefix with its trailing comma matches a single row, so row 1 is not mistaken for
        // row 10.
        for (String r : StubServer.rows(table)) if (r.startsWith("{\"id\":" + id + ",")) return r;
        throw new AssertionError("no row " + id + " in " + table);
    }

    @SuppressWarnings("unchecked")
    private static <F extends android.support.v4.app.Fragment> F fragment(MainActivity main, Class<F> type) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The unchecked cast is sound because isInstance has just checked the type.
            if (type.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View tab(MySubscribeActivity mine) {
        for (android.support.v4.app.Fragment f : mine.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first NewCarSubscribeFragment in the activity, or throws if
            // the tab was never created.
            if (f instanceof NewCarSubscribeFragment) return f.getView();
        }
        throw new AssertionError("no new-car tab");
    }
}
