/*
 * Opens choice screens straight from the intents their callers would build, drives them, and
 * checks the result codes, extras and server rows they leave. Cars are read from the stub server's
 * cars rows and parsed with fastjson, so the extras match what the server lists. Each screen's
 * result either goes back to its caller through deliver or is read from its shadow.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.*;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Screens the first commit builds but no line of it opens (each is opened here from the intent its
 * caller's code builds): the picture-share poster with its picture swap (job 16), the paperwork
 * choice (SeekNewCarActivity lists no row of type 60010), and the choice among several models of a
 * VIN (nothing sets "isNeedModelFastMatch").
 */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedChoiceScreensTest {

    @Before
    public void setUp() {
        // The forwards rows checked below must start empty for each test.
        resetServer();
    }

    @Test
    public void sharePicturePosterSwapsAPictureAndRecordsTheShare() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        main.startActivity(new Intent(main, SharePictureActivity.class).putExtra("car", car(1)));
        SharePictureActivity share = next(SharePictureActivity.class);
        View poster = share.findViewById(R.id.layout_share);
        // The poster is filled in with the logged-in user's contact details once its load
        // completes.
        waitUntil(() -> has(poster, "联系电话：13800000001"));
        assertTrue(dump(poster), has(poster, "联系人：    张海"));

        // the four-picture template: a tapped slot offers the car's pictures; the pick goes back
        List<View> slots = new ArrayList<>();
        // The picture slots are the image views that have click listeners, and this template has
        // four.
        collect(poster, v -> v instanceof ImageView && v.hasOnClickListeners(), slots);
        assertEquals(4, slots.size());
        click(slots.get(1));
        PictureListActivity pictures = next(PictureListActivity.class);
        RecyclerView grid = pictures.findViewById(R.id.recyclerView);
        // The picker lists car 1's two pictures, and tapping the second returns its address.
        assertEquals(2, grid.getAdapter().getItemCount());
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        // The picker returns result code 98 with the picked address in picUrl.
        assertEquals(98, shadowOf(pictures).getResultCode());
        assertEquals("https://img.dealerapp.example/car/1_2.jpg", shadowOf(pictures).getResultIntent().getStringExtra("picUrl"));
        deliver(share, pictures);

        // sharing offers the words to copy (poster and dealer in the link), copies them and records it
        click(share, R.id.tv_share_wx);
        View copy = dialog().getWindow().getDecorView();
        String words = ((EditText) first(copy, R.id.et_content)).getText().toString();
        // The copied words carry a link with the poster id and the user id.
        assertTrue(words, words.contains("pId=3&uId=1&cT="));
        click(first(copy, R.id.option_confirm));
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // Confirming copies exactly the shown words to the clipboard.
        assertEquals(words, clip.getPrimaryClip().getItemAt(0).getText().toString());
        waitUntil(() -> !StubServer.rows("forwards").isEmpty());
        String row = StubServer.rows("forwards").get(0);
        // The share is recorded as forward type 5 with the poster as target. The pattern accepts
        // contentId 1 with or without quotes, but rejects ids that only begin with 1, such as 10.
        assertTrue(row, row.contains("\"forwardType\":5") && row.contains("\"targetId\":\"3\"") && row.matches(".*\"contentId\":\"?1\"?[,}].*"));
    }

    @Test
    public void paperworkChoiceShowsTheCarsAndReturnsTheNewOne() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        Car car = car(1);
        // This certify value makes the screen open with rb_type2 checked.
        car.setCarCertify("手续全7天内发");
        main.startActivity(new Intent(main, CarCertifyActivity.class).putExtra("car", car));
        CarCertifyActivity certify = next(CarCertifyActivity.class);
        assertTrue(((RadioButton) certify.findViewById(R.id.rb_type2)).isChecked());
        assertEquals("自定义手续", ((TextView) certify.findViewById(R.id.tv_custom)).getText().toString());
        click(certify, R.id.rb_type4);
        // A fixed choice returns at once with result code 99 and its text under carCertify.
        assertEquals(99, shadowOf(certify).getResultCode());
        String chosen = shadowOf(certify).getResultIntent().getStringExtra("carCertify");
        assertEquals("手续全30天内发", chosen);

        // the returned status checks its button when the screen opens again; a custom one must not be empty
        car.setCarCertify(chosen);
        // With a custom procedure set, its text is shown in tv_custom when the screen opens.
        car.setCustomCarProcedure("提档即走");
        main.startActivity(new Intent(main, CarCertifyActivity.class).putExtra("car", car));
        CarCertifyActivity again = next(CarCertifyActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_type4)).isChecked());
        assertEquals("提档即走", ((TextView) again.findViewById(R.id.tv_custom)).getText().toString());
        click(again, R.id.tv_custom);
        View custom = dialog().getWindow().getDecorView();
        ((TextView) first(custom, R.id.et_color)).setText("  ");
        click(first(custom, R.id.tv_finish));
        // A custom text made only of spaces is refused with a toast.
        assertEquals("内容不能为空", toast());
        ((TextView) first(custom, R.id.et_color)).setText("过户当天发");
        click(first(custom, R.id.tv_finish));
        // A non-blank custom text comes back under customCertify.
        assertEquals("过户当天发", shadowOf(again).getResultIntent().getStringExtra("customCertify"));
    }

    @Test
    public void severalModelsOfAVinAreOfferedForChoice() {
        MainActivity main = startLoggedIn("13800000001", "abc123");
        String vin = "LVGBV4EK5N0012345";
        main.startActivity(new Intent(main, VinConfirmActivity.class)
                .putExtra("vinResult", vin).putExtra("isNeedModelFastMatch", true));
        VinConfirmActivity confirm = next(VinConfirmActivity.class);
        // Because isNeedModelFastMatch is true, confirming the VIN opens the model choice instead
        // of returning at once.
        click(confirm, R.id.tv_confirm);
        ModelFastMatchActivity match = next(ModelFastMatchActivity.class);
        RecyclerView list = match.findViewById(R.id.recyclerView);
        assertTrue(dump(list), has(list, "指导价：21.98万") && has(list, "指导价：17.98万"));
        // the first is chosen until another is tapped
        assertTrue(selected(list, "丰田凯美瑞 2022款 2.5G 豪华版"));
        assertFalse(selected(list, "丰田凯美瑞 2022款 2.0E 精英版"));
        // Selection is single: tapping the second model clears the first.
        tapRow(find(list, "丰田凯美瑞 2022款 2.0E 精英版"));
        assertFalse(selected(list, "丰田凯美瑞 2022款 2.5G 豪华版"));
        assertTrue(selected(list, "丰田凯美瑞 2022款 2.0E 精英版"));
        click(match, R.id.btn_confirm);
        deliver(confirm, match);
        Intent result = shadowOf(confirm).getResultIntent();
        assertEquals(vin, result.getStringExtra("vin"));
        // The VIN and the chosen model, with id 10, go back to the caller in one result intent.
        assertEquals(10, ((Model) result.getParcelableExtra("model")).getId());
    }

    /**
     * Climbs from the found text to the row that is a direct child of the list, then reads that
     * row's select mark.
     */
    private static boolean selected(RecyclerView list, String model) {
        View row = find(list, model);
        while (row.getParent() != list) row = (View) row.getParent();
        return row.findViewById(R.id.iv_select).isSelected();
    }

    /** A car of the dealer as the server lists it. */
    private static Car car(int id) {
        for (String row : StubServer.rows("cars")) {
            // Matching on the opening {"id":N, needs id to be the first key of the stored row, and
            // the comma keeps id 1 from matching the row of id 10.
            if (row.startsWith("{\"id\":" + id + ",")) return JSON.parseObject(row, Car.class);
        }
        throw new AssertionError("no car " + id);
    }
}
