/*
 * Exercises four list adapters through real screens or a bare host activity, reading which rows
 * show as selected after each tap. The layout helper lets pending work settle, then forces a
 * measure and layout on a 1080 by 4000 canvas so the RecyclerView binds its rows. The chosen,
 * preset, row, markedColours and marked helpers scan only those bound children, so each check
 * after a tap calls layout again and reads the rebound rows. The price dialog reports through a
 * listener, the coupon and colour pages through their result code and intent, and the picture
 * editor by reordering the list it was given.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Coupon;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.PictureInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NewCarColorActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectCouponActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.callback.ItemTouchHelper;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.callback.SimpleItemTouchHelperCallback;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.dialog.CommonPriceDialog;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Choice and order in lists as the screens drive them: the price presets of the subscription
 * dialog (job 13, SubChoicePriceAdapter), the coupon page of the 4S payment (job 20,
 * SelectCouponAdapter), the colour picker of the seek page (job 11, NewCarColorAdapter) and the
 * drag order of the picture editor (job 7, PictureAdapter).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionRulesTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void pricePresetsAreASingleChoiceThatSetsTheBounds() {
        // A plain Activity is enough as the dialog's context; the presets are the app's carPrices
        // array.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] presets = activity.getResources().getStringArray(R.array.carPrices);
        // the subscription had 5-10万 chosen before
        CommonPriceDialog dialog = new CommonPriceDialog(activity, presets, 3, null, null);
        List<String> told = new ArrayList<>();
        // Each choice is recorded as text|min|max, with absent bounds printing as "null"; the last
        // entry is always the latest choice.
        dialog.setListener((text, min, max) -> told.add(text + "|" + min + "|" + max));
        dialog.show();
        RecyclerView grid = layout(dialog.findViewById(R.id.rv_price));
        assertEquals("[5-10万]", chosen(grid).toString());

        // picking another preset moves the mark, drops a typed range and gives its bounds
        EditText min = dialog.findViewById(R.id.et_mini_price);
        // A minimum is typed first to show that choosing a preset clears it.
        min.setText("7");
        click(preset(grid, "20-30万"));
        assertEquals("20-30万|20|30", told.get(told.size() - 1));
        // A preset tap both reports and closes the dialog, so the dialog is shown again before
        // each later choice.
        assertFalse(dialog.isShowing());
        assertEquals("", min.getText().toString());
        dialog.show();
        assertEquals("[20-30万]", chosen(layout(grid)).toString());

        // the open ends: 100万及以上 has no upper bound, 不限 none at all
        click(preset(grid, "100万及以上"));
        // 100万及以上 binds only the minimum; 不限 reports the text 不限价格 and no bounds at all.
        assertEquals("100万及以上|100|null", told.get(told.size() - 1));
        dialog.show();
        click(preset(layout(grid), "不限"));
        assertEquals("不限价格|null|null", told.get(told.size() - 1));

        // a custom range unmarks every preset
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_top_price)).setText("8");
        click(dialog.findViewById(R.id.tv_confirm));
        // Only the top price was typed, so the minimum is filled in as 0, giving 0-8万 with bounds
        // 0 and 8.
        assertEquals("0-8万|0|8", told.get(told.size() - 1));
        dialog.show();
        assertEquals("[]", chosen(layout(grid)).toString());
    }

    @Test
    public void couponPageKeepsAtMostOneCouponChosenAndReturnsIt() {
        // The coupon rows are loaded for the logged-in user; the extras give the coupon type and
        // the coupon that starts out marked.
        MainActivity main = startLoggedIn("13800000001", "abc123");
        // the pay page passes the coupon chosen on an earlier visit (id 1, valid to 2027.03.01)
        Coupon earlier = new Coupon();
        // Only the id is set, and the page marks the matching row, which shows it matches by id.
        earlier.setId(1);
        main.startActivity(new Intent(main, SelectCouponActivity.class)
                .putExtra("couponType", 1).putExtra("coupon", earlier));
        SelectCouponActivity page = next(SelectCouponActivity.class);
        RecyclerView list = layout(page.findViewById(R.id.recycler_view));
        assertTrue(marked(list, "2027.03.01"));
        assertFalse(marked(list, "2027.06.30"));

        // choosing another coupon moves the mark
        Screens.tapRow(row(list, "2027.06.30"));
        assertFalse(marked(layout(list), "2027.03.01"));
        assertTrue(marked(list, "2027.06.30"));

        // tapping the chosen one again leaves none chosen; then the first one is chosen alone
        Screens.tapRow(row(list, "2027.06.30"));
        assertFalse(marked(layout(list), "2027.06.30"));
        assertFalse(marked(list, "2027.03.01"));
        Screens.tapRow(row(list, "2027.03.01"));
        assertTrue(marked(layout(list), "2027.03.01"));
        assertFalse(marked(list, "2027.06.30"));

        // Confirm finishes with result code 303 and puts the chosen coupon under "coupon"; id 1
        // here is the coupon picked by the last tap.
        click(page, R.id.tv_confirm);
        assertTrue(page.isFinishing());
        assertEquals(303, shadowOf(page).getResultCode());
        Coupon back = shadowOf(page).getResultIntent().getParcelableExtra("coupon");
        assertEquals(1, back.getId());

        // with nothing chosen the page gives back no coupon
        main.startActivity(new Intent(main, SelectCouponActivity.class).putExtra("couponType", 1));
        SelectCouponActivity again = next(SelectCouponActivity.class);
        RecyclerView list2 = layout(again.findViewById(R.id.recycler_view));
        assertFalse(marked(list2, "2027.03.01"));
        assertFalse(marked(list2, "2027.06.30"));
        click(again, R.id.tv_confirm);
        assertNull(shadowOf(again).getResultIntent().getParcelableExtra("coupon"));
    }

    @Test
    public void colourPickerMarksTheCarsColourAndReturnsTheOneTapped() {
        // the outer colour of a car asked for on the seek page (job 11): 白色 so far
        Car car = new Car();
        car.setOutColor("白色");
        car.setInnerColor("黑色");
        // isOutColor selects the outer colour, so 白色 is marked and a 不限 row is offered.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCarColorActivity.class)
                .putExtra("isOutColor", true).putExtra("car", car);
        NewCarColorActivity page = Robolectric.buildActivity(NewCarColorActivity.class, intent).setup().get();
        RecyclerView colours = layout(page.findViewById(R.id.recyclerView));
        assertEquals("[白色]", markedColours(colours).toString());
        assertTrue(Screens.texts(colours, "不限").size() > 0);

        Screens.tapRow(row(colours, "银色"));
        assertTrue(page.isFinishing());
        // Tapping a colour finishes the page at once with result code 0x63, which is 99, and
        // returns the name under "color".
        assertEquals(0x63, shadowOf(page).getResultCode());
        assertEquals("银色", shadowOf(page).getResultIntent().getStringExtra("color"));

        // a new car's inner colour: no 不限, the inner colour marked
        intent = new Intent(RuntimeEnvironment.getApplication(), NewCarColorActivity.class)
                .putExtra("isNew", true).putExtra("car", car);
        page = Robolectric.buildActivity(NewCarColorActivity.class, intent).setup().get();
        colours = layout(page.findViewById(R.id.recyclerView));
        assertEquals("[黑色]", markedColours(colours).toString());
        assertEquals(0, Screens.texts(colours, "不限").size());
    }

    @Test
    public void draggingAPictureOntoAnotherSwapsThemButNotTheAddButton() {
        // the picture editor of job 7: cover first, then pictures, then the add button (Integer 1)
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PictureInfo cover = new PictureInfo("杭州", "2026-12-01", "https://img.example/cover.jpg");
        PictureInfo side = new PictureInfo("杭州", "2026-12-01", "https://img.example/side.jpg");
        PictureInfo back = new PictureInfo("杭州", "2026-12-01", "https://img.example/back.jpg");
        // The adapter gets this same mutable list, and moves reorder it in place, so the checks
        // compare the local list directly.
        List<Object> pictures = new ArrayList<>(Arrays.asList(cover, side, back, 1));
        PictureAdapter adapter = new PictureAdapter(pictures);
        RecyclerView grid = new RecyclerView(activity);
        // Six columns put all four items in one row, so every position has a bound view holder for
        // onMove.
        grid.setLayoutManager(new GridLayoutManager(activity, 6));
        grid.setAdapter(adapter);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        new ItemTouchHelper(callback).attachToRecyclerView(grid);
        activity.setContentView(grid);
        layout(grid);
        assertTrue(callback.isLongPressDragEnabled());

        // the back view dropped on the cover becomes the cover
        callback.onMove(grid, grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(0));
        assertEquals(Arrays.asList(back, side, cover, 1), pictures);

        // neither onto nor from the add button
        layout(grid);
        callback.onMove(grid, grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(3));
        layout(grid);
        callback.onMove(grid, grid.findViewHolderForAdapterPosition(3), grid.findViewHolderForAdapterPosition(1));
        assertEquals(Arrays.asList(back, side, cover, 1), pictures);
    }

    /**
     * Settles pending work first so the adapter has its data, then lays the list out at a fixed
     * size so its rows are bound; it returns the same list for chaining.
     */
    private static RecyclerView layout(RecyclerView list) {
        settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The names of the presets shown as chosen. */
    private static List<String> chosen(RecyclerView grid) {
        // Scans bound children only, so a preset outside the 4000-pixel canvas would be missed.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.tv_price);
            if (name.isSelected()) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    /**
     * Returns the tv_price view, the one that takes the click, and fails with the preset name if
     * no bound row shows it.
     */
    private static View preset(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView text = grid.getChildAt(i).findViewById(R.id.tv_price);
            if (name.equals(text.getText().toString())) {
                return text;
            }
        }
        throw new AssertionError("no preset " + name);
    }

    /**
     * The first row containing the text wins; the failure message includes a dump of the whole
     * list for diagnosis.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i), text).size() > 0) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + Screens.dump(list));
    }

    private static List<String> markedColours(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View layer = list.getChildAt(i).findViewById(R.id.tv_layer);
            // Rows without a tv_layer view are skipped; the colour name is read from the tv_price
            // view in the same row.
            if (layer != null && layer.isSelected()) {
                out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_price)).getText().toString());
            }
        }
        return out;
    }

    /**
     * Fails through row when no bound row contains the text.
     */
    private static boolean marked(RecyclerView list, String text) {
        return row(list, text).findViewById(R.id.iv_select).isSelected();
    }
}
