/*
 * Runs the whole app under Robolectric, logged in against a stub server, and opens fragment pages
 * that sit inside tab and pager activities, then checks the text and visibility of their views.
 * Each test reaches its page by clicks and taps; next() then picks up the activity that the last
 * action started. The helpers page(), text() and fragment() find a pager's page or a hosted
 * fragment and lay it out at a fixed size so that its child views exist. AppDriver.settle() and
 * waitUntil() follow each action so that queued work and loads finish before anything is asserted.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.collect;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.dump;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.find;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.has;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.CarService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarThreadActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCarSourceActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyNewCarSourceActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ServicesListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.BottomPopMenu.BottomMenuFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Fragment pages the job tests do not open: the new-car leads tab, the photo menu of the user page,
 * the sold/off-the-shelf tabs of one's own cars, and the report, advanced-evaluation and violation
 * tabs of the services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HostedFragmentsTest {

    @Before
    public void setUp() {
        // The stub server goes back to its seed data before every test, so an order or request
        // made by one test cannot show up in another.
        AppDriver.resetServer();
    }

    @Test
    public void newCarLeadsTabListsOffersOnMyRequests() {
        // Logs in as user 1 and returns the main page that the later clicks start from.
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_mine);
        // find() looks up a view by its visible text anywhere under the decor view, and tap()
        // clicks it.
        tap(find(main.getWindow().getDecorView(), "车源线索"));
        // next() must follow the action that starts the activity, because it returns the activity
        // that was just started.
        CarThreadActivity leads = next(CarThreadActivity.class);
        tap(find(leads.getWindow().getDecorView(), leads.getString(R.string.text_newcar_threads)));
        // The fragment only has a view once the tab tap above has shown it; if the fragment is
        // missing, fragment() throws an AssertionError.
        View tab = fragment(leads, NewCarThreadFragment.class).getView();
        // user 1's purchase request for the Audi Q5L got one offer (user 2's, 37.98万); the
        // cancelled request for the Lavida got two before it was cancelled
        assertTrue(dump(tab), has(tab, "2023款 40 TFSI 豪华动感型"));
        // The cancelled request is still listed, together with the count of offers it got before
        // it was cancelled.
        assertTrue(dump(tab), has(tab, "2023款 1.5L 自动满逸版") && has(tab, "2人报价"));
        assertTrue(dump(tab), has(tab, "37.98"));
    }

    @Test
    public void userPagePhotoMenu() throws Exception {
        startLoggedIn("13800000001", "abc123");
        // The logged-in user is read from the app component's extras and passed in the "user"
        // extra that the page reads.
        User me = (User) ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).extras().get("user");
        UserActivity page = Robolectric.buildActivity(UserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("user", me)).setup().get();
        // Lets the page's startup work finish before the menu is opened.
        AppDriver.settle();
        // nothing on the page opens the menu in the first commit: it is opened as the page does
        java.lang.reflect.Method show = UserActivity.class.getDeclaredMethod("showSelectPicDialog");
        show.setAccessible(true);
        show.invoke(page);
        AppDriver.settle();
        // The menu is a framework fragment under the tag "BottomMenuFragment", so it is looked up
        // in the platform fragment manager, not the support one.
        BottomMenuFragment menu = (BottomMenuFragment) page.getFragmentManager().findFragmentByTag("BottomMenuFragment");
        assertTrue(menu.isVisible());
        ListView items = menu.getView().findViewById(R.id.lv_menu);
        assertEquals(2, items.getAdapter().getCount());
        // Passing null as the recycled view makes the adapter build a new row: position 0 is
        // camera and position 1 is album.
        TextView camera = items.getAdapter().getView(0, null, items).findViewById(R.id.menu_item);
        TextView album = items.getAdapter().getView(1, null, items).findViewById(R.id.menu_item);
        assertEquals(page.getString(R.string.menu_item_camera), camera.getText().toString());
        assertEquals(page.getString(R.string.menu_item_picture), album.getText().toString());
        // a tap closes the menu and runs the item's action
        album.performClick();
        AppDriver.settle();
        assertFalse(menu.isVisible());
        // The toast text is what the album item's action shows.
        assertEquals("从图库选择", AppDriver.toast());
    }

    @Test
    public void soldAndUnderTabsOfMyCars() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_mine);
        click(main, R.id.tv_old_sold);
        MyCarSourceActivity used = next(MyCarSourceActivity.class);
        // page() waits until the pager is at index 1, so this depends on the button having opened
        // the activity on its sold tab.
        View sold = page(used, 1);
        // the sold tab lists only the sold Lavida, with no bar of batch actions
        assertTrue(dump(sold), has(sold, "朗逸"));
        assertFalse(dump(sold), has(sold, "雅阁"));
        assertEquals(View.GONE, sold.findViewById(R.id.layout_multi).getVisibility());
        // Closes the used-car page before the main page is clicked again for the new-car button.
        used.finish();

        click(main, R.id.tv_new_under);
        MyNewCarSourceActivity fresh = next(MyNewCarSourceActivity.class);
        // Index 2 of the new-car pager is the off-the-shelf tab.
        View under = page(fresh, 2);
        // the off-the-shelf tab lists the Highlander only and offers "back on sale", not "off"
        assertTrue(dump(under), has(under, "双擎 2.5L 四驱精英版"));
        assertFalse(dump(under), has(under, "自动满逸版"));
        assertEquals(View.VISIBLE, under.findViewById(R.id.tv_multi_selling).getVisibility());
        assertEquals(View.GONE, under.findViewById(R.id.tv_multi_under).getVisibility());
    }

    @Test
    public void reportSearchAdvancedEvaluationsAndEmptyViolationTabOfServices() {
        startLoggedIn("13800000001", "abc123");
        // user 1 asks for a 4S report (left unpaid) through the app's own car service
        CarService cars = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CarService.class);
        // Running the request on the io scheduler and calling blockingFirst makes it finish before
        // the services list opens, so the list's first load already contains the unpaid report.
        cars.pre4SQueryOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"vin\":\"LFV3A28W8N3012345\",\"type\":1}")).subscribeOn(Schedulers.io()).blockingFirst();
        // ArmsUtils starts the activity without a calling activity, and next() picks it up.
        ArmsUtils.startActivity(ServicesListActivity.class);
        ServicesListActivity services = next(ServicesListActivity.class);
        click(services, R.id.rb_query4s);
        View reports = page(services, 0);
        // the report tab: its search bar and the unpaid report
        assertEquals(View.VISIBLE, reports.findViewById(R.id.layout_search).getVisibility());
        assertTrue(dump(reports), has(reports, "LFV3A28W8N3012345"));
        assertTrue(dump(reports), has(reports, services.getString(R.string.text_query_topay)));
        // An empty blank title means the no-data page is not showing.
        assertEquals("", text(reports, R.id.blank_title));
        // a search that matches neither VIN nor brand: the no-data page
        EditText search = reports.findViewById(R.id.et_search);
        search.setText("XYZ");
        // Sending IME_ACTION_SEARCH works like the keyboard's search key and starts the tab's
        // search; settle() lets it finish.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle();
        // The page is fetched and laid out again so that the filtered rows replace the old ones.
        reports = page(services, 0);
        assertFalse(dump(reports), has(reports, "LFV3A28W8N3012345"));
        assertEquals(services.getString(R.string.blank_title_no_data), text(reports, R.id.blank_title));

        // advanced evaluations, newest first: the unpaid one shows no prices, the finished one both
        click(services, R.id.rb_advance);
        // Index 2 is the advanced-evaluation tab; its rows load asynchronously, so the test waits
        // until the adapter holds at least two.
        android.support.v7.widget.RecyclerView paid = page(services, 2).findViewById(R.id.recyclerView);
        AppDriver.waitUntil(() -> paid.getAdapter().getItemCount() >= 2);
        // The return value is dropped; the call only lays the page out again so that the
        // RecyclerView creates child views for the rows that have just loaded.
        page(services, 2);
        // Because the list is newest first, child 0 is the unpaid evaluation and child 1 is the
        // finished one.
        View unpaid = paid.getChildAt(0);
        assertTrue(dump(unpaid), has(unpaid, "本田雅阁2021款 260TURBO 豪华版"));
        assertEquals(services.getString(R.string.evaluate_status_1), text(unpaid, R.id.tv_status));
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_buy).getVisibility());
        View done = paid.getChildAt(1);
        // The content line joins registration month, city and mileage with " | ".
        assertEquals("2020.05上牌 | 杭州 | 3.50万公里", text(done, R.id.tv_content));
        assertEquals(services.getString(R.string.evaluate_status_3), text(done, R.id.tv_status));
        assertEquals("21.50万", text(done, R.id.tv_buy));
        assertEquals("23.80万", text(done, R.id.tv_sell));

        // no cars for violations: the no-data page, and no search bar
        click(services, R.id.rb_breakrules);
        // Index 3 is the violation tab.
        View violations = page(services, 3);
        assertEquals(services.getString(R.string.blank_title_no_data), text(violations, R.id.blank_title));
        assertEquals(View.GONE, violations.findViewById(R.id.layout_search).getVisibility());
    }

    /** The page view of the activity's pager at this index. */
    private static View page(android.app.Activity a, int item) {
        // Collects every ViewPager under the decor view and uses the first one; if there is none,
        // get(0) throws.
        List<View> pagers = new ArrayList<>();
        collect(a.getWindow().getDecorView(), v -> v instanceof ViewPager, pagers);
        ViewPager pager = (ViewPager) pagers.get(0);
        // Waits for the pager to reach this index, so the tab must already have been selected.
        AppDriver.waitUntil(() -> pager.getCurrentItem() == item);
        // Asks the pager's adapter for the fragment at this index and takes its root view.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, item)).getView();
        // An exact 1080 by 2400 measure and layout give the views real sizes, so RecyclerViews
        // create their rows; each call lays the page out again.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 2400);
        return page;
    }

    private static String text(View root, int id) {
        // Throws if the id is missing under the root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }


    /**
     * Returns the first support fragment of the given type in the activity, or throws an
     * AssertionError naming the type.
     */
    private static <T extends Fragment> T fragment(CarThreadActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
