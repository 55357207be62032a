package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.*;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditPictureActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCarSourceActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicDetailCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Job 7: publish an own used car with photos (uploaded to OSS), brand/series/model, city and date; edit one. */
@RunWith(RobolectricTestRunner.class)
// A tall screen: the placeholder layouts stack many rows, and lists below them need room to lay out.
// OssHostShadow: the OSS client needs its endpoint host taken for a name, as on a device.
@Config(qualifiers = "w400dp-h2400dp", shadows = OssHostShadow.class)
public class Job07PublishUsedCarTest {

    @Before
    public void setUp() {
        resetServer();
    }

    @Test
    public void publishWithPhotosThroughOss() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        click(main, R.id.rb_mine);
        click(first(main.getWindow().getDecorView(), R.id.tv_public_old));
        PublicDetailCarActivity pub = next(PublicDetailCarActivity.class);

        // photos: the editor opens the gallery; two are too few
        ArrayList<LocalMedia> photos = new ArrayList<>();
        for (int i = 0; i < 9; i++) photos.add(new LocalMedia(photo(i).getPath(), PictureMimeType.ofImage()));
        click(pub, R.id.tv_pictures);
        EditPictureActivity editor = next(EditPictureActivity.class);
        pick(editor, new ArrayList<>(photos.subList(0, 2)));
        click(editor, R.id.btn_finish);
        assertEquals("至少上传9张图片", toast());
        // add the other seven and upload all nine
        android.support.v7.widget.RecyclerView grid = editor.findViewById(R.id.rv_pictures);
        tap(grid.getChildAt(grid.getChildCount() - 1));
        pick(editor, photos);
        // a photo dragged past its neighbour swaps with it: only those two rows move, with no refresh of the whole grid
        List<String> told = new ArrayList<>();
        grid.getAdapter().registerAdapterDataObserver(new android.support.v7.widget.RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { told.add("all"); }
            @Override public void onItemRangeMoved(int from, int to, int count) { told.add(from + ">" + to); }
        });
        List<?> order = ((com.mellania.mvpbase.base.DefaultAdapter<?>) grid.getAdapter()).getInfos();
        Object dragged = order.get(1);
        drag(grid.findViewHolderForAdapterPosition(1).itemView, grid.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("[1>2]", told.toString());
        assertSame(dragged, order.get(2));
        click(editor, R.id.btn_finish);
        waitUntil(editor::isFinishing);
        deliver(pub, editor);
        assertEquals("车辆照片（9张）", ((TextView) pub.findViewById(R.id.tv_pictures)).getText().toString());

        // no model yet
        click(pub, R.id.tv_public);
        assertEquals("请选择车型", toast());
        click(pub, R.id.tv_model);
        SelectBrandActivity brand = next(SelectBrandActivity.class);
        pickModel(pub, brand, "奥迪", "奥迪A4L", "2022款 40 TFSI 时尚动感型");
        assertEquals("2022款 40 TFSI 时尚动感型", ((TextView) pub.findViewById(R.id.tv_model)).getText().toString());
        click(pub, R.id.tv_city);
        SelectProvinceAcitivity city = next(SelectProvinceAcitivity.class);
        tap(find(city.getWindow().getDecorView(), "江苏省"));
        tap(find(city.getWindow().getDecorView(), "南京"));
        deliver(pub, city);
        click(pub, R.id.tv_license_time);
        DatePickerDialog date = (DatePickerDialog) dialog();
        date.updateDate(2021, 4, 1);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        type(pub, R.id.et_mileage, "3.2");
        type(pub, R.id.et_sell_price, "18.8");
        assertTrue(labelled(pub.findViewById(R.id.tv_license_time), "上牌时间"));
        assertTrue(labelled(pub.findViewById(R.id.et_mileage), "表显里程") && labelled(pub.findViewById(R.id.et_mileage), "万公里"));
        assertTrue(labelled(pub.findViewById(R.id.et_sell_price), "销售价格") && labelled(pub.findViewById(R.id.et_sell_price), "万元"));
        int before = StubServer.rows("cars").size();
        click(pub, R.id.tv_public);
        assertTrue(pub.isFinishing());
        next(com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicShareActivity.class).finish();

        List<String> cars = StubServer.rows("cars");
        assertEquals(before + 1, cars.size());
        String added = cars.get(cars.size() - 1);
        assertTrue(added, added.contains("\"userId\":1") && added.contains("\"modelId\":1") && added.contains("320100") && added.contains("\"licenseTime\":\"2021-05-01\""));
        String urls = added.replaceAll(".*\"picUrls\":\"([^\"]*)\".*", "$1");
        String[] list = urls.split(",");
        assertEquals(added, 9, list.length);
        // each picture is on the OSS picture host with the bytes of its photo
        byte[] shown = read(new URL(list[0]));
        assertTrue(shown.length > 0);
        boolean same = false;
        for (int i = 0; i < 9; i++) same |= java.util.Arrays.equals(shown, Files.readAllBytes(photo(i).toPath()));
        assertTrue(same);

        // 我的二手车 lists it with its registration month
        click(main, R.id.tv_old_selling);
        View mine = next(MyCarSourceActivity.class).getWindow().getDecorView();
        assertTrue(dump(mine), has(mine, "2021年05月"));
    }

    /**
     * EditCarActivity, opened with an own car (no line of the app starts it): the brand, series and
     * model picked arrive through the "model" event; the save checks the form. Its save sends
     * nothing to the server (the first commit's toPublish has no request).
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp") // the host's default size: the form scrolls, the drawer's lists show
    public void editOwnCarPicksModel() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        Car own = com.alibaba.fastjson.JSON.parseObject(Job04HomePageTest.row("cars", 1).toString(), Car.class);
        main.startActivity(new Intent(main, EditCarActivity.class).putExtra("car", own));
        EditCarActivity edit = next(EditCarActivity.class);
        sized(edit, R.id.tv_select_brand, R.id.et_mile, R.id.et_name, R.id.et_phone, R.id.btn_public_car, R.id.iv_car, R.id.iv_add_pic);
        assertEquals("奥迪奥迪A4L2022款 40 TFSI 时尚动感型", text(edit, R.id.tv_select_brand));

        click(edit, R.id.tv_select_brand);
        SelectBrandActivity brand = next(SelectBrandActivity.class);
        pickModel(edit, brand, "奥迪", "奥迪Q5L", "2023款 40 TFSI 豪华动感型");
        assertEquals("奥迪奥迪Q5L2023款 40 TFSI 豪华动感型", text(edit, R.id.tv_select_brand));
        assertEquals("43.98", text(edit, R.id.tv_new_price));
        assertEquals("2.0T", text(edit, R.id.tv_output));

        // the colour is picked from the drawer's list; the highlights must be exactly three
        // (the keyboard is put away from the focused field: Robolectric's activity keeps its own)
        shadowOf(edit).setCurrentFocus(edit.findViewById(R.id.et_name));
        tap(edit.findViewById(R.id.tv_select_color));
        sized(edit, R.id.recycleview_list);
        click(Job04HomePageTest.row(edit.findViewById(R.id.recycleview_list), "红色"));
        assertEquals("红色", text(edit, R.id.tv_select_color));
        tap(edit.findViewById(R.id.tv_select_bright));
        android.support.v7.widget.RecyclerView brights = edit.findViewById(R.id.recycleview_brights);
        click(Job04HomePageTest.row(brights, "一手车"));
        click(Job04HomePageTest.row(brights, "准新车"));
        click(edit, R.id.tv_finish);
        assertEquals("请选择3个亮点", toast());
        click(Job04HomePageTest.row(brights, "可分期"));
        click(Job04HomePageTest.row(brights, "无事故")); // a fourth is not taken
        click(edit, R.id.tv_finish);
        assertEquals("一手车,准新车,可分期", text(edit, R.id.tv_select_bright));

        // the form is checked in its order: an emptied mileage is refused
        type(edit, R.id.et_mile, "");
        click(edit, R.id.btn_public_car);
        assertEquals("请输入行驶里程", toast());
        assertTrue(edit.findViewById(R.id.btn_public_car).isClickable());
        type(edit, R.id.et_mile, "2.5");
        type(edit, R.id.et_name, "张海");
        type(edit, R.id.et_phone, "13800000001");
        click(edit, R.id.btn_public_car);
        assertFalse(edit.findViewById(R.id.btn_public_car).isClickable());
        assertTrue(dialog().isShowing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Long-presses the row and drags it a little past the other one, as a finger does. */
    static void drag(View row, View onto) {
        int[] a = new int[2], b = new int[2];
        row.getLocationInWindow(a);
        onto.getLocationInWindow(b);
        float x = a[0] + row.getWidth() / 2f, y = a[1] + row.getHeight() / 2f, dx = (b[0] - a[0]) * 1.2f, dy = (b[1] - a[1]) * 1.2f;
        View window = row.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // held: a long press
        // the first move takes the touch from the row, the second drags it, then the finger lifts
        for (int action : new int[] {MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, action, x + dx, y + dy, 0));
        settle();
    }

    /** Answers the gallery the editor opened with these pictures. */
    static void pick(Activity editor, ArrayList<LocalMedia> chosen) {
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(gallery);
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        settle();
    }

    static File photo(int i) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car" + i + ".jpg");
        if (!f.exists()) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(("photo " + i + " of the car").getBytes("UTF-8"));
            }
        }
        return f;
    }

    static byte[] read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toByteArray();
        }
    }
}
