/*
 * Drives one logged-in dealer through a used car's detail screen under Robolectric, checking
 * layout edges, the texts the rows show and the rows the stub server records. The single test
 * keeps a fixed order: open the used-car tab, refresh the list and tap a car, inspect the detail,
 * open its model's configuration, file an error report, call the seller, then share. The report,
 * the call and the share are all started from the detail activity opened first, so they act on the
 * same car, whose id 7 the error row confirms. AppDriver.next picks up each activity as the
 * previous click starts it.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.fragment;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.layout;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.row;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job04HomePageTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarConfigActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ReportErrorActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CarFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/**
 * Job 6: a used car's detail from the list: its rows, its configuration, an error report (a
 * reason must be picked), a call to the seller and the share of its link.
 */
// OssHostShadow: the report page makes an OSS client, whose endpoint host must be taken for a name
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(shadows = OssHostShadow.class)
public class Job06CarDetailTest {

    @Before
    public void setUp() {
        // Resetting before the test restores the stub server's seeded rows, so carErrors starts
        // empty and the browse count read below reflects only this run's visit.
        AppDriver.resetServer();
    }

    @Test
    public void viewConfigureReportAndCall() throws Exception {
        // Logs in as a seeded dealer; the returned MainActivity hosts the tab bar clicked next.
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        AppDriver.click(main.findViewById(R.id.rg_main).findViewById(R.id.rb_oldcar));
        CarFragment list = fragment(main, CarFragment.class);
        // The list is filled by the shared pull-to-refresh helper rather than assumed loaded, so
        // the row lookup below finds the car among laid-out children.
        Job05UsedCarListTest.pullToRefresh(list);
        RecyclerView cars = list.getView().findViewById(R.id.recycleview_cars);
        // The click goes to the row's rl_layout child, the view that handles the tap, not to the
        // row view itself.
        AppDriver.click(row(cars, "丰田 汉兰达 2022款 双擎 2.5L 四驱精英版 7座").findViewById(R.id.rl_layout));

        // next fails here if the tap did not start the detail screen.
        CarDetailActivity detail = AppDriver.next(CarDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // one title bar: back, title, shareIcon and report side by side, the pictures right under it
        android.view.View back = detail.findViewById(R.id.iv_back), shareIcon = detail.findViewById(R.id.iv_right), flag = detail.findViewById(R.id.iv_report_error);
        // Edges give the bar's order: the share icon starts at or after the title's right, the
        // report flag at or after the share's right, and the flag's top lies above the back
        // button's bottom, so all stand in one bar; a zero width would mean the share icon was
        // never laid out.
        assertTrue(shareIcon.getLeft() >= detail.findViewById(R.id.tv_title).getRight() && flag.getLeft() >= shareIcon.getRight() && flag.getTop() < back.getBottom() && shareIcon.getWidth() > 0);
        // One pixel of slack lets the rows start flush under a bar as tall as the back button.
        assertTrue(rows.getTop() <= back.getHeight() + 1);
        AppDriver.shot(detail, "job06-detail");
        // the first photo fills the pager's width, its counter over it
        android.view.View firstPhoto = rows.findViewById(R.id.iv_pic);
        // Equal widths show the first photo spans the pager; its bottom at or below the counter's
        // bottom keeps the counter over the photo.
        assertTrue(firstPhoto.getWidth() == rows.getWidth() && firstPhoto.getBottom() >= rows.findViewById(R.id.tv_number).getBottom());
        List<String> texts = texts(layout(rows));
        assertTrue(texts.toString(), texts.contains("车辆信息") && texts.contains("亮点配置"));
        // the highlights are named from its model's configuration
        List<String> highlights = texts(layout(rows).findViewById(R.id.layout_container));
        // These two texts come from the model's configuration, which ties the highlights to the
        // car's model data.
        assertTrue(highlights.toString(), highlights.contains("2.5L 混合动力") && highlights.contains("E-CVT无级变速"));
        // the highlights stand in a row, and 更多配置 shows once
        android.view.ViewGroup inRow = layout(rows).findViewById(R.id.layout_container);
        // The second highlight starting at or after the first's right edge, with the same top,
        // holds only for a horizontal row.
        assertTrue(inRow.getChildAt(1).getLeft() >= inRow.getChildAt(0).getRight() && inRow.getChildAt(1).getTop() == inRow.getChildAt(0).getTop());
        // Counting occurrences catches a 更多配置 link shown twice by a doubled row.
        assertEquals(1, java.util.Collections.frequency(texts(layout(rows)), "更多配置"));
        // contains on the list matches whole texts, so 万公里 must stand as a text of its own and the
        // price as exactly 27万.
        assertTrue(texts.toString(), texts.contains("27万") && texts.contains("万公里")); // one unit on price and mileage
        // Opening the detail must leave the stub server's row for car 7 with a browseNum of 71.
        assertEquals(71, Job04HomePageTest.row("cars", 7).get("browseNum").getAsInt());

        // configuration of its model
        AppDriver.click(layout(rows).findViewById(R.id.tv_more_config));
        // The configuration screen shows the same two entries as the highlights, so both read one
        // model's data.
        CarConfigActivity config = AppDriver.next(CarConfigActivity.class);
        texts = texts(layout(config.findViewById(R.id.recyclerView)));
        assertTrue(texts.toString(), texts.contains("2.5L 混合动力") && texts.contains("E-CVT无级变速"));

        // report an error: no reason picked is refused, then reason 2 with a note
        AppDriver.click(detail, R.id.iv_report_error);
        ReportErrorActivity report = AppDriver.next(ReportErrorActivity.class);
        AppDriver.click(report, R.id.btn_confirm);
        // Confirming with no reason picked is refused with a toast, and the next check proves
        // nothing reached the server.
        assertEquals("请选择报错原因", AppDriver.toast());
        assertEquals(0, StubServer.rows("carErrors").size());
        // all five reasons show in the window, 确定 under the description; a tapped reason's mark changes
        RecyclerView shown = report.findViewById(R.id.recyclerView);
        AppDriver.shot(report, "job06-report");
        // Five children at once means every reason is laid out in the window without scrolling.
        assertEquals(5, shown.getChildCount());
        // the add-photo slot shows a box with its word
        assertTrue(com.quadaren.hmcsb.hemadealertreasure.support.Screens.labelled(report.findViewById(R.id.iv_default_image), "添加图片"));
        // a picked photo lies over the box in its cell, and the grid shows two whole rows of cells (four photos)
        AppDriver.click(report, R.id.iv_default_image);
        // A solid 60 by 60 red bitmap compressed to PNG gives a decodable image file in the cache
        // directory; the compress path is set to the same file, so either path the screen reads
        // names this PNG.
        android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888);
        red.eraseColor(android.graphics.Color.RED);
        java.io.File png = new java.io.File(report.getCacheDir(), "report.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) { red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out); }
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia(png.getPath(), com.luck.picture.lib.config.PictureMimeType.ofImage());
        picked.setCompressPath(png.getPath());
        // pick reads the next started activity, so it must follow the tap above; it returns this
        // single picture as the gallery's result.
        Job07PublishUsedCarTest.pick(report, new java.util.ArrayList<>(java.util.Collections.singletonList(picked)));
        RecyclerView grid = report.findViewById(R.id.rv_image);
        android.view.View cell = grid.getChildAt(0), photo = cell.findViewById(R.id.iv_image), box = cell.findViewById(R.id.iv_default_image);
        AppDriver.shot(report, "job06-report-photo");
        // Twice the cell height fitting within the grid's height means two whole rows of cells are
        // shown.
        assertTrue(photo.isShown() && photo.getWidth() > 0 && photo.getHeight() <= cell.getHeight() && cell.getTop() >= 0 && 2 * cell.getHeight() <= grid.getHeight());
        // Equal left, top and width put the photo exactly over the add box in the same cell.
        assertTrue(photo.getLeft() == box.getLeft() && photo.getTop() == box.getTop() && photo.getWidth() == box.getWidth());
        android.view.View clear = cell.findViewById(R.id.iv_clear);
        // Matching top and right edges place the clear control at the photo's upper right corner.
        assertTrue(clear.getTop() == photo.getTop() && clear.getRight() == photo.getRight());
        AppDriver.click(clear); // the report below goes without a photo
        // After clearing, the adapter holds one item again, the empty add slot.
        assertEquals(1, grid.getAdapter().getItemCount());
        // The fifth reason's bottom within the list and a laid-out mark show the last reason is
        // fully in view.
        assertTrue(shown.getChildAt(4).getBottom() <= shown.getHeight() && shown.getChildAt(4).findViewById(R.id.iv_choice).getWidth() > 0);
        android.view.View ok = report.findViewById(R.id.btn_confirm), info = report.findViewById(R.id.et_err_info);
        int[] okAt = new int[2], infoAt = new int[2];
        ok.getLocationInWindow(okAt);
        info.getLocationInWindow(infoAt);
        // Window coordinates are compared: confirm's top at or below the description's bottom, and
        // its bottom within the decor view, so it lies under the description and on screen.
        assertTrue(okAt[1] >= infoAt[1] + info.getHeight() && okAt[1] + ok.getHeight() <= report.getWindow().getDecorView().getHeight());
        // The mark's colour is read before and after a tap; a change shows the tapped reason is
        // marked.
        int before = Job17ViolationQueryTest.colour(shown.getChildAt(1).findViewById(R.id.iv_choice));
        AppDriver.click(shown.getChildAt(1).findViewById(R.id.iv_choice));
        assertTrue(before != Job17ViolationQueryTest.colour(shown.getChildAt(1).findViewById(R.id.iv_choice)));
        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        // The reason is picked by its text rather than its position; the server records it below
        // as errType 2.
        AppDriver.click(row(reasons, "车辆实际不存在").findViewById(R.id.iv_choice));
        AppDriver.type(report, R.id.et_err_info, "电话打不通");
        AppDriver.click(report, R.id.btn_confirm);
        assertEquals("提交成功", AppDriver.toast());
        assertTrue(report.isFinishing());
        // The first carErrors row is the submitted report, parsed as JSON to read its fields.
        JsonObject err = new JsonParser().parse(StubServer.rows("carErrors").get(0)).getAsJsonObject();
        assertEquals(7, err.get("carId").getAsInt());
        assertEquals(2, err.get("errType").getAsInt());
        assertEquals("电话打不通", err.get("errInfo").getAsString());

        // call the seller: confirm the number
        AppDriver.click(detail.findViewById(R.id.btn_consultation));
        Dialog call = AppDriver.dialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("呼叫 13800000002"));
        AppDriver.click(call.findViewById(R.id.option_confirm));
        // Confirming the call logs a task event; the check only looks for task8 in the rows' text.
        assertTrue(StubServer.rows("taskEvents").toString().contains("task8"));

        // share: with WeChat on the device, another dealer's car goes straight to the link share
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new android.content.pm.ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        org.robolectric.Shadows.shadowOf(detail.getPackageManager()).installPackage(weChat);
        AppDriver.click(detail, R.id.iv_right);
        Dialog share = AppDriver.dialog();
        assertTrue(share.isShowing());
        // The share dialog must hold both the WeChat friend and group buttons.
        assertTrue(share.findViewById(R.id.iv_wx) != null && share.findViewById(R.id.iv_wx_group) != null);
    }
}
