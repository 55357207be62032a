/*
 * Runs through several picker screens in one logged-in session and checks that each one returns
 * its choice to its caller. Each picker is opened from main, found with next, driven through its
 * decor view and read through the shadow's result intent. Where main itself must react, deliver
 * passes that result back to it. The exact helper matches a whole label, because a contains search
 * would also hit labels that only include the text.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.CarFilter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PosterInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pickers: new-car region and filter, city search, car choice for a poster, the menu lists. */
@RunWith(RobolectricTestRunner.class)
public class PickerScreensTest {

    @Before
    public void setUp() {
        // Every test starts from the stub server's seeded cars, cities and users.
        resetServer();
    }

    @Test
    public void pickersReturnTheChoice() {
        MainActivity main = startLoggedIn("13800000001", "abc123");

        // region of the new-car list: 江苏省 leaves the two cars of that province
        click(main, R.id.rb_new_car);
        // The region button is found inside the new-car pager. Climbing its parents stops at the
        // first ancestor that also holds the car list, and that ancestor is taken as the page. The
        // loop depends on such an ancestor existing.
        View page = first(main.findViewById(R.id.newcar_view_pager), R.id.rb_location);
        while (page.findViewById(R.id.recycleview_cars) == null) page = (View) page.getParent();
        click(first(page, R.id.rb_location));
        NewCarLocationActivity location = next(NewCarLocationActivity.class);
        // Tapping a province is enough to return it; there is no confirm button, so the picker is
        // already finishing.
        tap(find(location.getWindow().getDecorView(), "江苏省"));
        assertTrue(location.isFinishing());
        // Only after main receives the result is the page filtered, leaving the two cars of that
        // province.
        deliver(main, location);
        assertTrue(dump(page), has(page, "325Li"));
        assertFalse(dump(page), has(page, "朗逸"));

        // city search: by pinyin; nothing found shows the empty note; the pick goes back
        main.startActivity(new Intent(main, SearchCityActivity.class));
        SearchCityActivity search = next(SearchCityActivity.class);
        View sroot = search.getWindow().getDecorView();
        type(search, R.id.et_search, "xyz");
        // "xyz" matches no city, so the empty note is shown with its fixed text.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals("没有找到相关结果", ((TextView) search.findViewById(R.id.tv_no_data)).getText().toString());
        type(search, R.id.et_search, "suz");
        assertEquals(View.GONE, search.findViewById(R.id.tv_no_data).getVisibility());
        // Cities are matched by pinyin initials: "suz" finds 苏州市 and leaves out 南京市.
        assertFalse(dump(sroot), has(sroot, "南京市"));
        tap(find(sroot, "苏州市"));
        City city = shadowOf(search).getResultIntent().getParcelableExtra("city");
        // The picked city comes back as a City parcelable under "city", and its code identifies
        // 苏州市.
        assertEquals("320500", city.getCityCode());

        // new-car filter: 全部 marked first; a minimum above the maximum is refused; type, colour
        // and price go back in the filter, and show marked when the filter is handed in again
        main.startActivity(new Intent(main, NewCarFilterActivity.class));
        NewCarFilterActivity filter = next(NewCarFilterActivity.class);
        View froot = filter.getWindow().getDecorView();
        // A fresh filter selects 全部 and nothing else.
        assertTrue(exact(froot, "全部").isSelected());
        assertFalse(exact(froot, "现车").isSelected());
        ((EditText) first(froot, R.id.et_start)).setText("30");
        ((EditText) first(froot, R.id.et_end)).setText("20");
        click(filter, R.id.tv_confirm);
        // A minimum of 30 above a maximum of 20 is refused with a toast and nothing is returned.
        assertEquals("您的价格区间输入有误", toast());
        ((EditText) first(froot, R.id.et_end)).setText("");
        tap(exact(froot, "现车"));
        tap(find(froot, "黑色"));
        click(filter, R.id.tv_confirm);
        CarFilter chosen = shadowOf(filter).getResultIntent().getParcelableExtra("newCarFilter");
        assertEquals("黑色", chosen.getOutColor());
        assertEquals("30", chosen.getMinSellPrice());
        // The chosen 现车 type is returned as "2" in the filter, along with the colour and the
        // minimum of "30".
        assertEquals("2", chosen.getType());
        main.startActivity(new Intent(main, NewCarFilterActivity.class).putExtra("newCarFilter", chosen));
        filter = next(NewCarFilterActivity.class);
        froot = filter.getWindow().getDecorView();
        // Handing the returned filter back in restores the marks: 现车 is selected and 全部 no longer
        // is.
        assertTrue(exact(froot, "现车").isSelected());
        assertFalse(exact(froot, "全部").isSelected());

        // car for a poster: one must be chosen; the chosen one goes to the poster editor
        PosterInfo poster = new PosterInfo();
        poster.setId(1);
        // The poster goes in as a parcelable with only its id set, together with share type 2.
        main.startActivity(new Intent(main, SelectCarActivity.class).putExtra("shareType", 2).putExtra("poster", poster));
        SelectCarActivity select = next(SelectCarActivity.class);
        View croot = select.getWindow().getDecorView();
        click(select, R.id.btn_edit_poster);
        // The edit button refuses to go on while no car is chosen.
        assertEquals("请至少选择一辆车", toast());
        tap(find(croot, "雅阁"));
        click(select, R.id.btn_edit_poster);
        // The poster editor is read from the application's shadow, and it receives the chosen car,
        // 雅阁 with id 3, under "car".
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PosterEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(3, ((Car) edit.getParcelableExtra("car")).getId());

        // the route menu of the mine page: its four entries; 我关注的 opens the follow list
        main.startActivity(new Intent(main, MenuListActivity.class).putExtra("page", 40100));
        // Page 40100 opens the mine page's menu list.
        MenuListActivity menu = next(MenuListActivity.class);
        View mroot = menu.getWindow().getDecorView();
        assertTrue(dump(mroot), has(mroot, "我的足迹") && has(mroot, "车源收藏"));
        tap(find(mroot, "我关注的"));
        Intent follows = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyAttentionActivity.class.getName(), follows.getComponent().getClassName());
        // 我关注的 opens the follow list with attentionType 0, and the -1 default shows that the extra
        // was really sent.
        assertEquals(0, follows.getIntExtra("attentionType", -1));
    }

    /** The shown text view whose whole text is this (the type label 现车/期车 holds 现车 too). */
    private static View exact(View root, String text) {
        // Collects every shown TextView whose text equals text exactly; contentEquals compares the
        // CharSequence without turning it into a String first.
        java.util.List<View> out = new java.util.ArrayList<>();
        collect(root, v -> v instanceof android.widget.TextView && v.isShown()
                && text.contentEquals(((android.widget.TextView) v).getText()), out);
        // Fails with a dump of the tree if there is no match, and otherwise returns the first
        // match in collect order.
        assertFalse(dump(root), out.isEmpty());
        return out.get(0);
    }
}
