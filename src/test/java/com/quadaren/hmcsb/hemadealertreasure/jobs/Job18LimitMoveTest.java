/*
 * Checks the limit-move screen under Robolectric. A logged-in user opens it from the home list,
 * and the city list is filtered by whichever emission-standard radio is checked. Tapping a city
 * either opens a rule dialog or only fills the chooser. A city chosen through the province page
 * switches the standard to that city's. The assertions read the seeded stub-server data, so the
 * server is reset first.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.dialog;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LimitMoveStandardActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 18: cities by emission standard, a city's move-in rule, a city picked by province. */
@RunWith(RobolectricTestRunner.class)
public class Job18LimitMoveTest {

    @Before
    public void setUp() {
        // Restores the server's seeded rows. The city names asserted below come from that seed,
        // and rows left by another test could change them.
        AppDriver.resetServer();
    }

    @Test
    public void citiesByStandardAndACitysRule() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(ToolScreens.homeList(main).findViewById(R.id.tv_limit_move));
        LimitMoveStandardActivity limit = next(LimitMoveStandardActivity.class);
        RecyclerView cities = limit.findViewById(R.id.recyclerview_list);
        // before a pick the city chooser says what it is for
        assertEquals("选择城市", ((TextView) limit.findViewById(R.id.tv_choice_city)).getHint().toString());

        // 国VI first: its cities under their provinces, none of 国V
        String shown = ToolScreens.texts(ToolScreens.layout(cities)).toString();
        // The list as first shown is the 国VI one, so a city that only appears under 国V, such as
        // 苏州, must be absent.
        assertTrue(shown, shown.contains("浙江省") && shown.contains("杭州") && shown.contains("北京"));
        assertFalse(shown, shown.contains("苏州"));

        // Checking the other radio replaces the list rather than adding to it: 杭州 from the first
        // list is gone afterwards.
        click(limit, R.id.rb_standard4);
        shown = ToolScreens.texts(ToolScreens.layout(cities)).toString();
        assertTrue(shown, shown.contains("苏州") && shown.contains("深圳"));
        assertFalse(shown, shown.contains("杭州"));

        // a city without a published rule shows no result
        click(ToolScreens.row(cities, "南京"));
        // The check accepts dialog() as null or as a dialog that is not showing, so it holds
        // whether or not a dialog was ever opened.
        assertTrue(dialog() == null || !dialog().isShowing());
        // Even with no rule, the tapped city's name fills the chooser.
        assertEquals("南京", ((TextView) limit.findViewById(R.id.tv_choice_city)).getText().toString());

        click(ToolScreens.row(cities, "苏州"));
        Dialog result = dialog();
        assertTrue(result.isShowing());
        assertEquals("国V", ((TextView) result.findViewById(R.id.tv_standard)).getText().toString());
        assertEquals("江苏省 苏州", ((TextView) result.findViewById(R.id.tv_city)).getText().toString());
        assertTrue(((TextView) result.findViewById(R.id.tv_desc)).getText().toString().startsWith("外地迁入二手车须达到国五"));
        click(result.findViewById(R.id.option_cancel));

        // pick a city of the other standard through the province page: the list follows its standard
        click(limit, R.id.tv_choice_city);
        // Tapping the chooser opens the province page, and picking a province fills its second
        // list with that province's cities.
        SelectProvinceAcitivity select = next(SelectProvinceAcitivity.class);
        click(ToolScreens.row((RecyclerView) select.findViewById(R.id.select_province_list), "浙江省"));
        click(ToolScreens.row((RecyclerView) select.findViewById(R.id.recycleview_citys), "杭州"));
        // Choosing a city closes the province page and hands the city back to the limit screen.
        assertTrue(select.isFinishing());
        assertEquals("杭州", ((TextView) limit.findViewById(R.id.tv_choice_city)).getText().toString());
        // 杭州 was listed under 国VI above, so choosing it checks rb_standard6 and the list shows
        // that standard's cities again.
        assertTrue(limit.<android.widget.RadioButton>findViewById(R.id.rb_standard6).isChecked());
        shown = ToolScreens.texts(ToolScreens.layout(cities)).toString();
        assertTrue(shown, shown.contains("杭州") && !shown.contains("苏州"));
    }
}
