/*
 * Drives the VIN scan flow on Robolectric. One test goes from the 4S query page to the camera scan
 * screen, feeds it camera frames and album pictures, carries the VIN through the confirm screen
 * back to the query form, and then checks the usage event on StubServer. The other test types a
 * VIN on the publish page and picks one of the models it lists. No activity result arrives on its
 * own here, so each hop reads the finishing screen's result code and intent and hands them to the
 * caller with receiveResult, in the order the system would. VINAPI.setVin decides what the next
 * recognition returns, whatever the frame or picture holds.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.etop.camera.CommonCameraView;
import com.etop.vin.VINAPI;
import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.service.PointEventService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EtopVinRecogActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PublicDetailCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.Query4SActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VinConfirmActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VinRecognitionActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

/** Job 31: the camera reads a VIN, the user corrects and confirms it, the query form gets it. */
@RunWith(RobolectricTestRunner.class)
public class Job31VinScanTest {

    /** The running service, held as the system holds it (the EventBus keeps subscribers weakly). */
    private PointEventService eventService;

    /**
     * Seventeen characters, the length the confirm screen demands; the lowercase copy typed later
     * must still reach the query form as this exact string.
     */
    private static final String VIN = "LSVAU2180N2183294";

    @Before
    public void setUp() {
        // Each test starts from fresh StubServer state, so the events and rows read below can only
        // come from this test.
        AppDriver.resetServer();
    }

    @After
    public void tearDown() {
        // Cleared so a VIN set in one test is not returned by recognitions in the next.
        VINAPI.setVin(null);
    }

    @Test
    public void scannedVinIsConfirmedAndFilledIn() {
        Application app = RuntimeEnvironment.getApplication();
        // the usage-events service HemaApplication started, run by the host
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (PointEventService.class.getName().equals(i.getComponent().getClassName())) {
                // Built from the very intent the application started and stored in the field
                // rather than a local, so it stays reachable until the final events check has been
                // met.
                eventService = Robolectric.buildService(PointEventService.class, i).create().get();
            }
        }
        // The events check at the end looks for uId 1, the id this login is expected to carry.
        AppDriver.startLoggedIn("13800000001", "abc123");
        ArmsUtils.startActivity(Query4SActivity.class);
        Query4SActivity query = AppDriver.next(Query4SActivity.class);
        AppDriver.click(query, R.id.iv_4s_camera);
        // Peeked, not taken, before next() moves on, so the scan screen's result can later be
        // delivered against this same request.
        Intent scanRequest = shadowOf(app).peekNextStartedActivity();
        VinRecognitionActivity scan = AppDriver.next(VinRecognitionActivity.class);
        // Found by walking the decor view depth first, because the test drives recognition by
        // calling onPreviewFrame on it directly.
        CommonCameraView camera = findCamera((ViewGroup) scan.getWindow().getDecorView());
        // 相册 and the back arrow are shown with a size, and nothing lies over 相册
        TextView album = scan.findViewById(R.id.tv_picture);
        assertTrue(album.isShown() && album.getHeight() > 0 && "相册".equals(album.getText().toString()));
        // covered only checks later siblings in the same parent, which are the views drawn over
        // the album label.
        assertTrue(scan.findViewById(R.id.iv_back).isShown() && !covered(album));

        // nothing readable in view: the scan goes on
        VINAPI.setVin(null);
        frame(camera);
        // Drains every started activity: with no VIN set, a frame must not open the confirm
        // screen.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertTrue(!VinConfirmActivity.class.getName().equals(i.getComponent().getClassName()));
        }

        // a picture from the album without a readable VIN is refused, and the scan goes on
        fromAlbum(scan, null);
        // The unreadable picture only shows this toast; the scan screen stays open for the next
        // attempt.
        assertEquals("识别失败，请上传清晰的VIN码图片", AppDriver.toast());
        // one showing the VIN goes to the confirm screen; backing out of it resumes the scan
        fromAlbum(scan, VIN);
        // Peeked for the same reason as scanRequest: the cancel below must match the request the
        // scan screen made.
        Intent albumConfirmRequest = shadowOf(app).peekNextStartedActivity();
        VinConfirmActivity albumConfirm = AppDriver.next(VinConfirmActivity.class);
        assertEquals(VIN, ((EditText) albumConfirm.findViewById(R.id.et_vin)).getText().toString());
        albumConfirm.finish();
        // Finishing the confirm screen delivers nothing by itself, so RESULT_CANCELED with no data
        // is handed back by hand, and the scan screen must not close.
        shadowOf(scan).receiveResult(albumConfirmRequest, Activity.RESULT_CANCELED, null);
        AppDriver.settle();
        assertTrue(!scan.isFinishing());

        VINAPI.setVin(VIN);
        frame(camera);
        // Recognition of a live frame can end after settle returns, so the test waits until some
        // activity has been started.
        AppDriver.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent confirmRequest = shadowOf(app).peekNextStartedActivity();
        VinConfirmActivity confirm = AppDriver.next(VinConfirmActivity.class);
        assertEquals(VIN, ((EditText) confirm.findViewById(R.id.et_vin)).getText().toString());

        // Sixteen characters are refused with the length toast, and no result is set yet.
        AppDriver.type(confirm, R.id.et_vin, "LSVAU2180N218329"); // one character lost
        AppDriver.click(confirm, R.id.tv_confirm);
        assertEquals("请输入17位VIN码", AppDriver.toast());
        // Lowercase input is accepted; the query form later shows the uppercase VIN, so the case
        // is changed somewhere between this screen and that form.
        AppDriver.type(confirm, R.id.et_vin, VIN.toLowerCase());
        AppDriver.click(confirm, R.id.tv_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        // The confirm screen's OK result makes the scan screen set its own result and finish.
        shadowOf(scan).receiveResult(confirmRequest, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        AppDriver.settle();
        assertTrue(scan.isFinishing());
        // Passing the scan screen's code and intent back through the original scanRequest is what
        // puts the VIN into et_car_code.
        shadowOf(query).receiveResult(scanRequest, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        AppDriver.settle();
        assertEquals(VIN, ((EditText) query.findViewById(R.id.et_car_code)).getText().toString());

        // the scan was counted on the events server as a 4S-query scan
        AppDriver.waitUntil(() -> {
            for (String e : StubServer.events()) {
                if (e.contains("\"eventType\":\"interface_VINscan\"") && e.contains("\"uId\":\"1\"")) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * On the publish page a VIN that fits two models lists both; the one tapped is the car's
     * model, and the registration date is still asked for.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void publishPageListsTheVinsModels() {
        AppDriver.startLoggedIn("13800000001", "abc123");
        ArmsUtils.startActivity(PublicDetailCarActivity.class);
        PublicDetailCarActivity pub = AppDriver.next(PublicDetailCarActivity.class);
        // the scan button sits at the end of the VIN field's row, above 识别车型
        View vin = pub.findViewById(R.id.et_vin), scanButton = pub.findViewById(R.id.iv_scan);
        // Left edge at or past the field's right edge, plus vertical overlap, means the button
        // sits on the same row, after the field.
        assertTrue(scanButton.isShown() && scanButton.getWidth() > 0 && scanButton.getLeft() >= vin.getRight() && scanButton.getTop() < vin.getBottom() && vin.getTop() < scanButton.getBottom());
        AppDriver.shot(pub, "job31-publish");
        AppDriver.type(pub, R.id.et_vin, "LVGBV4EK0N1234567");
        // For this VIN the analysis lists two models from the server, and the test needs both to
        // be present.
        AppDriver.click(pub, R.id.tv_vin_analysis);
        View root = pub.getWindow().getDecorView();
        assertTrue(Screens.has(root, "2022款 2.5G 豪华版"));
        View model = Screens.find(root, "2022款 2.0E 精英版");
        // A positive height shows the row is laid out (native graphics gives real sizes), so the
        // tap lands on a real view.
        assertTrue(model.getHeight() > 0);
        Screens.tap(model);
        assertEquals("2022款 2.0E 精英版", ((TextView) pub.findViewById(R.id.tv_model)).getText().toString());

        AppDriver.click(pub, R.id.tv_city);
        SelectProvinceAcitivity city = AppDriver.next(SelectProvinceAcitivity.class);
        Screens.tap(Screens.find(city.getWindow().getDecorView(), "江苏省"));
        Screens.tap(Screens.find(city.getWindow().getDecorView(), "南京"));
        // The picker is walked province then city, and deliver hands its result back to the
        // publish page.
        Screens.deliver(pub, city);
        AppDriver.click(pub, R.id.tv_public);
        // With model and city chosen, publishing still stops at the missing registration date, and
        // the page stays open.
        assertEquals("请选择上牌时间", AppDriver.toast());
        assertTrue(!pub.isFinishing());
    }

    /** Taps 相册 on the scan screen and picks a picture showing this VIN (null: none readable). */
    private static void fromAlbum(VinRecognitionActivity scan, String vin) {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the tap so the recognition of the picked picture returns it; null makes that
        // recognition fail.
        VINAPI.setVin(vin);
        AppDriver.click(scan, R.id.tv_picture);
        // The scan screen's request for EtopVinRecogActivity is peeked to match it later; that
        // activity then starts the picker itself, which is taken so it is consumed.
        Intent recogRequest = shadowOf(app).peekNextStartedActivity();
        EtopVinRecogActivity recog = AppDriver.next(EtopVinRecogActivity.class);
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(app.getCacheDir(), "vin.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 64 by 32 PNG is enough, since the VIN comes from setVin and not from the
            // pixels.
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The picked file comes back as the data Uri of the picker's OK result.
        shadowOf(recog).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppDriver.settle();
        assertTrue(recog.isFinishing());
        // EtopVinRecogActivity finishes in both outcomes, and its result reaches the scan screen
        // through the request peeked above.
        shadowOf(scan).receiveResult(recogRequest, shadowOf(recog).getResultCode(), shadowOf(recog).getResultIntent());
        AppDriver.settle();
    }

    /** Whether a shown view drawn after v in its parent lies over it. */
    private static boolean covered(View v) {
        // v must have a ViewGroup parent or the cast fails.
        ViewGroup parent = (ViewGroup) v.getParent();
        for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
            View c = parent.getChildAt(i);
            // Only VISIBLE siblings count, and overlap uses strict edges: with v from 0 to 100, a
            // sibling from 90 to 200 overlaps, while one starting at 100 does not, because 100 <
            // 100 is false.
            if (c.getVisibility() == View.VISIBLE && c.getRight() > v.getLeft() && c.getLeft() < v.getRight()
                    && c.getBottom() > v.getTop() && c.getTop() < v.getBottom()) {
                return true;
            }
        }
        return false;
    }

    private static void frame(CommonCameraView camera) {
        // The buffer is all zeros and the camera argument is null; the tests steer the outcome
        // through VINAPI.setVin, not through the frame's content.
        camera.onPreviewFrame(new byte[1920 * 1080 * 3 / 2], null);
        AppDriver.settle();
    }

    /**
     * Returns the first CommonCameraView in child order, searching depth first, or null if there
     * is none; a null would fail the test at its first frame.
     */
    private static CommonCameraView findCamera(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof CommonCameraView) {
                return (CommonCameraView) root.getChildAt(i);
            }
            if (root.getChildAt(i) instanceof ViewGroup) {
                CommonCameraView c = findCamera((ViewGroup) root.getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

}
