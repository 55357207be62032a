/*
 * Robolectric tests check which city the location stub reports on the home page and in the
 * province picker, and that picking the located city writes it back to the home page. Each test
 * sets the static AMapLocationClient location before starting an activity, and tearDown clears it
 * so a fix never carries into later tests. fix() is also used by other job tests. row reads the
 * picker adapter's data, while rowView lays the list out so its row views exist.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.City;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 32: the located city on the home page and in the city picker (AMap stand-in). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job32LocationCityTest {

    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @After
    public void tearDown() {
        AMapLocationClient.setLocation(null);
    }

    @Test
    public void locatedCityIsShownRetriedAndPicked() {
        // A null location makes the picker's located row fall back to its unknown-place entry.
        AMapLocationClient.setLocation(null); // the device has no fix yet
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        TextView homeCity = main.findViewById(R.id.tv_left);

        AppDriver.click(homeCity);
        // Peeking leaves the intent queued; it is kept as the request intent that receiveResult
        // needs below.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SelectProvinceAcitivity picker = AppDriver.next(SelectProvinceAcitivity.class);
        RecyclerView list = picker.findViewById(R.id.select_province_list);
        // no fix: the located row asks to retry and the user is told
        assertEquals("未知地理位置", ((City) row(list, 1)).getShortName());
        assertEquals(picker.getString(R.string.message_network_error), AppDriver.toast());
        // a section title is one line; the row to locate again shows its icon
        assertEquals("[当前定位城市]", ToolScreens.texts(rowView(list, 0)).toString());
        org.junit.Assert.assertNotEquals(0, Job17ViolationQueryTest.colour(rowView(list, 1).findViewById(R.id.iv_refresh)));

        AMapLocationClient.setLocation(fix());
        // The fix is set before this tap, so the relocation it triggers finds Hangzhou.
        AppDriver.click(rowView(list, 1)); // tap the row: locate again
        City located = (City) row(list, 1);
        assertEquals("杭州", located.getShortName());
        // The expected code equals the fix's adCode 330106 with its last two digits zeroed, not
        // the fix's cityCode 0571.
        assertEquals("330100", located.getCityCode());
        // the located row offers to locate again, in words with the icon
        list.requestLayout(); // at the window's size
        AppDriver.settle();
        AppDriver.shot(picker, "job32-located");
        TextView again = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_location);
        assertEquals("重新定位", again.getText().toString());
        org.junit.Assert.assertTrue(again.getGlobalVisibleRect(new android.graphics.Rect()) && again.getCompoundDrawablesRelative()[0] != null);

        // With a city now located, the same tap picks it and finishes the picker.
        AppDriver.click(rowView(list, 1)); // pick the located city
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not deliver activity results itself, so the picker's result is fed to
        // main by hand.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.settle();
        assertEquals("杭州", homeCity.getText().toString());
    }

    @Test
    public void homeShowsTheCityLocatedAtStart() {
        AMapLocationClient.setLocation(fix());
        MainActivity main = (MainActivity) AppDriver.start();
        assertEquals("杭州", ((TextView) main.findViewById(R.id.tv_left)).getText().toString());
    }

    static AMapLocation fix() {
        AMapLocation l = new AMapLocation("gps");
        l.setErrorCode(0);
        l.setProvince("浙江省");
        l.setCity("杭州市");
        l.setDistrict("西湖区");
        l.setCityCode("0571");
        l.setAdCode("330106");
        l.setAddress("浙江省杭州市西湖区文三路");
        l.setStreet("文三路");
        l.setLatitude(30.27);
        l.setLongitude(120.13);
        return l;
    }

    private static Object row(RecyclerView list, int position) {
        // Reads the adapter's backing list by position, so it works without laying out any views.
        return ((com.mellania.mvpbase.base.DefaultAdapter<?>) list.getAdapter()).getInfos().get(position);
    }

    private static View rowView(RecyclerView list, int position) {
        // Without a measure and layout pass, no view holders exist and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
