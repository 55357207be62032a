/*
 * Drives two money inputs through their real widgets under Robolectric: the mileage field of an
 * EvaluateAdapter row shown in a RecyclerView, and the lower and upper price fields of a
 * CommonPriceDialog. Each test records what the code reports through its listener and compares the
 * last entry with the text left in the field, so a rule that changes the text must change the
 * reported value in the same way. Keys are appended one at a time because the mileage rules act on
 * each keystroke, and AppDriver.settle() runs any posted work before the checks.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.edittext;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunctionMenu2;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.EvaluateAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.widget.dialog.CommonPriceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Money and decimal input as the screens wire it: the mileage row of the evaluation list (job 19)
 * and the custom range of the subscription price dialog (job 13).
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyInputRulesTest {

    @Test
    public void evaluationMileageKeepsTwoWholeAndTwoDecimalDigitsAndReportsWhatIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The row is the only item, so it is at adapter position 0. Its function field is where
        // the adapter stores the typed mileage, as the checks below read back.
        FunctionMenu2 mileRow = new FunctionMenu2("行驶里程", null, "请输入行驶里程", 80004);
        List<Object> rows = new ArrayList<>();
        rows.add(mileRow);
        EvaluateAdapter adapter = new EvaluateAdapter(rows);
        List<String> reported = new ArrayList<>();
        // Only updateMileInfo matters here; every value it receives is kept so the test can read
        // the latest one.
        adapter.setOnEvaluateEventListener(new EvaluateAdapter.OnEvaluateEventListener() {
            @Override
            public void updateMileInfo(String mile) {
                reported.add(mile);
            }

            @Override
            public void toEvaluate() {
            }

            @Override
            public void toEvaluateHistory() {
            }
        });
        // A RecyclerView creates no view holders until it has a layout manager, an adapter and a
        // measure and layout pass; without layout() the holder lookup below would return null.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);
        EditText mile = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_function);

        // 万公里: a third whole digit and a third decimal are dropped as they are typed
        typeKeys(mile, "123.456");
        // Tracing "123.456": "1" and "2" are kept, "3" would be a third whole digit and is
        // dropped, "." is kept, "4" and "5" are kept, and "6" would be a third decimal and is
        // dropped, which leaves "12.45".
        assertEquals("12.45", mile.getText().toString());
        assertEquals("12.45", mileRow.getFunction());
        // Reports may arrive on every keystroke, so only the last one has to match the field.
        assertEquals("12.45", reported.get(reported.size() - 1));

        // a leading point becomes "0." and a second point is refused
        mile.setText("");
        // Tracing ".5.": "." becomes "0.", "5" gives "0.5", and the second "." is refused.
        typeKeys(mile, ".5.");
        assertEquals("0.5", mile.getText().toString());
        assertEquals("0.5", mileRow.getFunction());
        assertEquals("0.5", reported.get(reported.size() - 1));
    }

    @Test
    public void priceDialogCompletesAHalfOpenCustomRangeAndDropsAnUnlimitedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] presets = activity.getResources().getStringArray(R.array.carPrices);
        CommonPriceDialog dialog = new CommonPriceDialog(activity, presets, 0, null, null);
        List<String> told = new ArrayList<>();
        // Text, min and max are joined into one string so one assertion covers all three; absent
        // bounds print as "null".
        dialog.setListener((text, min, max) -> told.add(text + "|" + min + "|" + max));
        // The dialog is shown and settled before its fields are looked up, so its content view
        // exists.
        dialog.show();
        settle();
        EditText min = dialog.findViewById(R.id.et_mini_price);
        EditText max = dialog.findViewById(R.id.et_top_price);
        View confirm = dialog.findViewById(R.id.tv_confirm);

        // a lower bound alone: the upper one becomes 9999.99万
        min.setText("5");
        click(confirm);
        // With only a lower bound, confirming closes the dialog and fills in 9999.99 as the upper
        // bound.
        assertFalse(dialog.isShowing());
        assertEquals("5-9999.99万|5|9999.99", told.get(told.size() - 1));

        // the custom range stays in the fields; an upper bound alone starts from 0
        dialog.show();
        settle();
        assertEquals("5", min.getText().toString());
        assertEquals("9999.99", max.getText().toString());
        min.setText("");
        max.setText("30");
        click(confirm);
        // An empty lower bound is reported as 0.
        assertEquals("0-30万|0|30", told.get(told.size() - 1));

        // a zero lower bound and an upper bound of 9999 or more is no range: fields emptied, and
        // the cleared custom range falls back to 不限价格
        dialog.show();
        settle();
        min.setText("0");
        max.setText("9999");
        click(confirm);
        // Three reports for three confirms: the cleared range still reports once, with the text
        // 不限价格 and both bounds null.
        assertEquals(3, told.size());
        assertEquals("不限价格|null|null", told.get(2));
        assertEquals("", min.getText().toString());
        assertEquals("", max.getText().toString());
    }

    /** Types the keys one by one at the end of the field, as the keyboard does. */
    private static void typeKeys(EditText field, String keys) {
        // append() adds each character at the end, so any filter or watcher on the field sees one
        // keystroke at a time.
        for (char c : keys.toCharArray()) {
            field.append(String.valueOf(c));
        }
        settle();
    }

    private static void layout(RecyclerView list) {
        settle();
        // An exact 1080 x 1920 size gives the list and its rows real bounds, as a phone screen
        // would.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
