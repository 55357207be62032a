/*
 * Drives the app's new-car tab under Robolectric, checking both what the screens show and the rows
 * the stub server holds. The stub server is reset to its seed before each test, so row counts and
 * ids start the same every time. Each test logs in, opens the tab through newCarList, then moves
 * between screens with next and deliver. The first test lists, filters by outside colour, opens a
 * detail and publishes a car. The second filters by stock type, and the third publishes a 美规
 * model. pickJiangsu is shared with the my-new-cars test, which publishes the same way.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.*;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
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
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job09NewCarsTest {

    @Before
    public void setUp() {
        // The publish checks count rows against the seed and read the last row added, so every
        // test needs the server back at its seed state.
        resetServer();
    }

    @Test
    public void listFilterDetailAndPublish() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        View root = newCarList(main);
        // the first row shows whole in the list
        shot(main, "job09-list");
        ViewGroup list = root.findViewById(R.id.recycleview_cars);
        // The message carries both heights when it fails; the first row must fit within the list's
        // height, so a row taller than the list fails even though it is at the top.
        assertTrue(list.getChildAt(0).getHeight() + " > " + list.getHeight(), list.getChildAt(0).getHeight() <= list.getHeight());
        assertTrue(labelled(list.getChildAt(0).findViewById(R.id.tv_discount), "售价"));
        // four new cars are on sale (the Highlander is off the shelf)
        assertTrue(dump(root), has(root, "325Li"));
        assertTrue(dump(root), has(root, "朗逸"));
        // Only text under root is searched, so this asserts that no row for the Highlander is
        // shown at all.
        assertFalse(dump(root), has(root, "汉兰达"));
        // a price reads with its unit once
        assertTrue(dump(root), has(root, "27.99万") && !has(root, "万万"));
        // each price type with its unit (优惠点数 in 点, 优惠幅度 in 万); the X5 (import type 3) is a 中东 car
        assertTrue(dump(root), has(root, "指导价34.99万 下20点") && has(root, "指导价12.09万 下2万"));
        assertTrue(dump(root), has(root, "中东 期车 | 销售区域：上海市") && !has(root, "美版"));

        // filter: outside colour black leaves the BMW 3 series only
        click(first(root, R.id.rb_filter));
        // The filter bar's button opens a separate page, so the colour choice is made there and
        // not on the list.
        NewCarConditionActivity filter = next(NewCarConditionActivity.class);
        tap(find(filter.getWindow().getDecorView(), "外观颜色"));
        // The colour options open in a dialog over the filter page, so 黑色 is searched in the
        // dialog's window, not the page's.
        tap(find(dialog().getWindow().getDecorView(), "黑色"));
        // An empty result means the filter page does not show exactly one match for black.
        assertFalse(dump(filter.getWindow().getDecorView()),
                texts(filter.getWindow().getDecorView(), "查找到1条车源").isEmpty());
        // The list is checked again only after deliver(main, filter), so the filter's choice has
        // reached the main screen before 朗逸 is expected to be gone.
        click(filter, R.id.tv_detail);
        deliver(main, filter);
        assertTrue(dump(root), has(root, "325Li"));
        assertFalse(dump(root), has(root, "朗逸"));

        // detail of that car
        tap(find(root, "325Li"));
        NewCarDetailActivity detail = next(NewCarDetailActivity.class);
        assertTrue(dump(detail.getWindow().getDecorView()), has(detail.getWindow().getDecorView(), "325Li"));
        // its facts under their labels
        assertTrue(dump(detail.getWindow().getDecorView()), has(detail.getWindow().getDecorView(), "车源类型"));
        // The detail page holds the car as a Parcelable extra under "car"; id 2 is the seeded
        // 325Li row, the same id the my-new-cars test reads and takes off the shelf.
        assertEquals(2, ((com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar) detail.getIntent().getParcelableExtra("car")).getId());
        // Finishing the detail returns to the main screen, whose window holds the publish button
        // used next.
        detail.finish();

        // publish a new car: the type must come first
        click(first(main.getWindow().getDecorView(), R.id.iv_public_car));
        PublicNewCarActivity pub = next(PublicNewCarActivity.class);
        View proot = pub.getWindow().getDecorView();
        // the five car types are in view side by side, each with its words
        android.support.v7.widget.RecyclerView types = pub.findViewById(R.id.rv_car_type);
        // Five children means every type row is laid out at once, with none waiting on a scroll.
        assertEquals(5, types.getChildCount());
        for (int i = 0; i < 5; i++) {
            TextView t = types.getChildAt(i).findViewById(R.id.tv_type);
            // Each type must be shown with non-zero width, its row's right edge within the list's
            // width, and non-empty text, so none is clipped off the side.
            assertTrue(t.isShown() && t.getWidth() > 0 && types.getChildAt(i).getRight() <= types.getWidth() && t.length() > 0);
        }
        click(pub, R.id.tv_public);
        // With every field empty, the refusal names the car type first.
        assertEquals("请选择车辆类型", toast());
        // each type has its mark; tapping 中东 turns its mark to the chosen colour, the others stay alike
        int unpicked = Job17ViolationQueryTest.colour(((View) find(proot, "中东").getParent()).findViewById(R.id.iv_select));
        tap(find(proot, "中东"));
        int picked = Job17ViolationQueryTest.colour(((View) find(proot, "中东").getParent()).findViewById(R.id.iv_select));
        assertNotEquals(unpicked, picked);
        // 中规 still has the unpicked colour, so only the tapped type changed.
        assertEquals(unpicked, Job17ViolationQueryTest.colour(((View) find(proot, "中规").getParent()).findViewById(R.id.iv_select)));
        // The type is switched to 中规 before the model is chosen, and that is the type published.
        tap(find(proot, "中规"));
        click(pub, R.id.tv_model);
        SelectBrandActivity brand = next(SelectBrandActivity.class);
        // the search panel finds models by a word of their name (an empty word is refused)
        click(brand, R.id.tv_text);
        // Searching before any word is typed gives the refusal toast.
        click(brand, R.id.tv_search);
        assertEquals("请输入车型关键字", toast());
        type(brand, R.id.et_search, "雅阁");
        click(brand, R.id.tv_search);
        assertEquals(View.VISIBLE, brand.findViewById(R.id.layout_search).getVisibility());
        List<String> found = Job04HomePageTest.texts(Job04HomePageTest.layout(brand.findViewById(R.id.recyclerView)));
        // The search must match by name: the Accord model is found, and the BMW model, which lacks
        // 雅阁, is not.
        assertTrue(found.toString(), found.contains("2022款 260TURBO 豪华版") && !found.contains("2022款 325Li M运动套装"));
        // The search word is emptied and the panel left before pickModel walks the brand, series
        // and model lists.
        type(brand, R.id.et_search, "");
        click(brand, R.id.iv_blank);
        pickModel(pub, brand, "本田", "雅阁", "2022款 260TURBO 豪华版");
        type(pub, R.id.et_guide_price, "17.99");
        type(pub, R.id.et_concessional_rate, "1.5");
        pickJiangsu(pub);
        // filled in, each field keeps its words and unit
        shot(pub, "job09-public");
        assertTrue(labelled(pub.findViewById(R.id.et_guide_price), "指导价") && labelled(pub.findViewById(R.id.et_guide_price), "万元")
                && labelled(pub.findViewById(R.id.et_concessional_rate), "优惠") && labelled(pub.findViewById(R.id.tv_province), "销售区域"));
        // Counted just before publishing, so the check below sees exactly one added row.
        int before = StubServer.rows("newCars").size();
        click(pub, R.id.tv_public);
        // (the list behind reloads on success and toasts its count after it)
        assertTrue(toast(), org.robolectric.shadows.ShadowToast.showedToast("发布成功"));
        assertTrue(pub.isFinishing());
        List<String> cars = StubServer.rows("newCars");
        assertEquals(before + 1, cars.size());
        String added = cars.get(cars.size() - 1);
        // The stored row must hold user id 1, the text 320000 and the typed guide price 17.99.
        assertTrue(added, added.contains("\"userId\":1") && added.contains("320000") && added.contains("17.99"));
    }

    /** 现车/期车: each row reads its own, and the filter's 现车 finds the 现车 cars only. */
    @Test
    public void stockTypeFilter() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        View root = newCarList(main);
        assertTrue(dump(root), has(root, "中规 现车 | 销售区域"));
        click(first(root, R.id.rb_filter));
        NewCarConditionActivity filter = next(NewCarConditionActivity.class);
        tap(find(filter.getWindow().getDecorView(), "现车期车"));
        // The stream keeps only a view whose whole text is 现车, so a label that merely contains the
        // word is not the one tapped.
        tap(texts(dialog().getWindow().getDecorView(), "现车").stream().filter(v -> "现车".equals(((TextView) v).getText().toString())).findFirst().get());
        // The filter page reports 3 matches for 现车, where black outside colour above gave 1.
        assertFalse(dump(filter.getWindow().getDecorView()), texts(filter.getWindow().getDecorView(), "查找到3条车源").isEmpty());
        click(filter, R.id.tv_detail);
        deliver(main, filter);
        assertTrue(dump(root), has(root, "325Li") && has(root, "朗逸"));
        // Neither the xDrive40i row nor any 期车 label remains, so every car left is in stock.
        assertFalse(dump(root), has(root, "xDrive40i") || has(root, "期车"));
    }

    /** 美规 offers a 美规 model; the car published with it is listed as 美版. */
    @Test
    public void publishUsModel() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        // root is kept so the list can be checked after the publish page closes back onto it.
        View root = newCarList(main);
        click(first(main.getWindow().getDecorView(), R.id.iv_public_car));
        PublicNewCarActivity pub = next(PublicNewCarActivity.class);
        tap(find(pub.getWindow().getDecorView(), "美规"));
        click(pub, R.id.tv_model);
        SelectBrandActivity brand = next(SelectBrandActivity.class);
        pickModel(pub, brand, "宝马", "宝马X5", "美规尊享版");
        type(pub, R.id.et_guide_price, "79.8");
        type(pub, R.id.et_concessional_rate, "2");
        pickJiangsu(pub);
        click(pub, R.id.tv_public);
        // toast() only supplies the failure message here; the publish succeeded if the page is
        // finishing.
        assertTrue(toast(), pub.isFinishing());
        // The new car appears in the list behind without that list being reopened, labelled 美版.
        assertTrue(dump(root), has(root, "美规尊享版") && has(root, "美版"));
    }

    /**
     * Opens the new-car page: its new-car tab (the used-car page of the main screen lists some of
     * the same models), the list with its filter bar.
     */
    static View newCarList(MainActivity main) {
        click(main, R.id.rb_new_car);
        // The search starts from the first filter button inside the new-car pager, so the used-car
        // page, which lists some of the same models, is never picked up. It then climbs parents
        // until one also holds recycleview_cars; that ancestor is the page with both the filter
        // bar and the list.
        View root = first(main.findViewById(R.id.newcar_view_pager), R.id.rb_filter);
        while (root.findViewById(R.id.recycleview_cars) == null) root = (View) root.getParent();
        return root;
    }

    /** Picks 江苏省 南京 as the publish form's 销售区域. */
    static void pickJiangsu(PublicNewCarActivity pub) {
        click(pub, R.id.tv_province);
        SelectProvinceAcitivity province = next(SelectProvinceAcitivity.class);
        // The province row is tapped first so its cities appear; 南京 is then tapped from them.
        tapRow(find(province.getWindow().getDecorView(), "江苏省"));
        tapRow(find(province.getWindow().getDecorView(), "南京"));
        // deliver brings the chosen region back to the publish form before the caller goes on with
        // it.
        deliver(pub, province);
    }
}
