/*
 * Drives one app session from an SMS login through dealer, shop and real-name authentication,
 * checking each page's validation toasts, layout and the rows the stub server stores after each
 * submit. setUp resets the stub server, installs a hostname verifier and sets a fixed location
 * before the app starts, and tearDown clears the location. The test walks the activities in the
 * order the app opens them, taking each started one with next. The helpers choose, upload, cityRow
 * and find reach list dialogs, gallery picks and recycler rows, and user reads the stub's row for
 * PHONE back after each step.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.dialog;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.toast;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.InetAddresses;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AuthenActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.AuthenResultActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LoginActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PersonInfoActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RealNameResultActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RealnameActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectProvinceAcitivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShopAuthenActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShopAuthenResultActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyCodeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MineFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;
import stubserver.StubServer;

/** Job 28: a new dealer applies for dealer, shop and real-name authentication and sees the results. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(shadows = Job28AuthenticationTest.ShadowInetAddresses.class)
public class Job28AuthenticationTest {

    /**
     * Under Robolectric android.net.InetAddresses takes every host name for a numeric address, and
     * the OSS client then refuses its endpoint ("should not be format with https://ip"); a device
     * answers as below.
     */
    @Implements(InetAddresses.class)
    public static class ShadowInetAddresses {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+") || address.contains(":");
        }
    }

    /**
     * The SMS code is fetched from the stub server for this number, and user() finds the stored
     * row by it.
     */
    private static final String PHONE = "13800000003";

    @Before
    public void setUp() {
        // Reset first so that the rows read later by user() and the object counts used by upload
        // come from this run only.
        AppDriver.resetServer();
        // as on a device, where the default verifier checks the name against the certificate (the
        // JVM's refuses every name); the OSS client verifies its endpoint with it
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        // Set before AppDriver.start so the province picker's located row is built from this fix;
        // the test later expects that row to fill the city as 杭州.
        AMapLocationClient.setLocation(fix());
    }

    @After
    public void tearDown() {
        // Cleared so the fixed location held by the static client does not reach other test
        // classes.
        AMapLocationClient.setLocation(null);
    }

    @Test
    public void dealerShopAndRealNameAuthentication() throws IOException {
        MainActivity main = (MainActivity) AppDriver.start();
        click(main, R.id.rb_mine);
        // The mine page's view is fetched once and reused; later asserts on it show the fragment
        // updating in place after login and after each authentication.
        View mine = mine(main);
        click(mine.findViewById(R.id.tv_unlogin));
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.tv_login);
        // Typing the code is enough to finish the login, since nothing is clicked before the mine
        // page is expected to show PHONE as the user name.
        type(next(VerifyCodeActivity.class), R.id.et_content, StubServer.smsCode(PHONE));
        assertEquals(PHONE, text(mine.findViewById(R.id.tv_username)));
        assertEquals(main.getString(R.string.text_to_authen), text(mine.findViewById(R.id.tv_authen)));
        // 去认证 lies whole above the 发布二手车 card
        AppDriver.shot(main, "job28-mine");
        // Index 3 of the label's box must not exceed index 1 of the card's box, which is how the
        // label lying whole above the card is checked.
        assertTrue(Screens.box(mine.findViewById(R.id.tv_authen))[3] <= Screens.box(mine.findViewById(R.id.layout_old))[1]);

        // dealer authentication: the form checks each part, pictures go to the picture store first
        click(mine.findViewById(R.id.tv_authen));
        // The empty form is submitted first, so the toast shows that the type is checked before
        // the name, scope or city.
        AuthenActivity authen = next(AuthenActivity.class);
        Screens.sized(authen, R.id.et_name, R.id.tv_type, R.id.tv_scope, R.id.tv_city, R.id.iv_card, R.id.tv_authen_commit);
        Screens.shows(authen.getWindow().getDecorView(), "请选择经营范围", "请选择所在城市", "提交认证");
        click(authen, R.id.tv_authen_commit);
        assertEquals("请选择认证类型", toast());
        click(authen, R.id.tv_type); // the types read as the result page names them
        // Item 1 of the type dialog must read as the agent string; the dialog is then closed
        // without a pick so choose opens its own.
        assertEquals(authen.getString(R.string.text_agent), String.valueOf(ShadowAlertDialog.getLatestAlertDialog().getListView().getItemAtPosition(1)));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Picking type 1 and then type 0 shows the shop fields hidden for one type and laid out
        // with a size for the other.
        choose(authen, R.id.tv_type, 1); // 经纪人: no shop to describe
        assertFalse(authen.findViewById(R.id.et_shopname).isShown());
        assertFalse(authen.findViewById(R.id.et_shop_address).isShown());
        assertFalse(authen.findViewById(R.id.iv_shop_photo).isShown());
        choose(authen, R.id.tv_type, 0); // 商家
        Screens.sized(authen, R.id.et_shopname, R.id.et_shop_address, R.id.iv_shop_photo, R.id.tv_authen_commit);
        // the two photo slots each under their words
        AppDriver.shot(authen, "job28-authen");
        assertTrue(Screens.labelled(authen.findViewById(R.id.iv_card), "名片") && Screens.labelled(authen.findViewById(R.id.iv_shop_photo), "门头照"));
        type(authen, R.id.et_name, "王芳");
        choose(authen, R.id.tv_scope, 2); // 二手车+新车
        click(authen, R.id.tv_city);
        // Peeked before next takes the picker, so the same request intent can be handed back to
        // authen with the picker's result below.
        Intent pickCity = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SelectProvinceAcitivity picker = next(SelectProvinceAcitivity.class);
        click(cityRow(picker.findViewById(R.id.select_province_list)));
        // The picker's result code and intent are passed to authen directly; settle then lets the
        // form show the chosen city.
        shadowOf(authen).receiveResult(pickCity, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        assertEquals("杭州", text(authen.findViewById(R.id.tv_city)));
        click(authen, R.id.tv_authen_commit);
        // With the type, name, scope and city set, the next check the form makes is for the card
        // picture.
        assertEquals("请上传名片", toast());
        type(authen, R.id.et_shopname, "芳华车行");
        type(authen, R.id.et_shop_address, "广州市天河区车陂路8号");
        // The card slot is picked first, then the shop photo, and upload waits until both are
        // stored before returning.
        upload(authen, R.id.iv_card, R.id.iv_shop_photo); // the photo picked before the card is stored
        // each chosen value keeps its word beside it
        assertTrue(Screens.labelled(authen.findViewById(R.id.tv_type), "认证类型") && Screens.labelled(authen.findViewById(R.id.tv_scope), "经营范围")
                && Screens.labelled(authen.findViewById(R.id.tv_city), "所在城市"));
        AppDriver.shot(authen, "job28-authen-filled");
        // the page scrolls: 提交认证 is reached and touched inside the window
        Screens.touch(authen.findViewById(R.id.tv_authen_commit));

        // Reaching the result page shows the touch on 提交认证 inside the window submitted the form.
        AuthenResultActivity result = next(AuthenResultActivity.class);
        AppDriver.shot(result, "job28-authen-result");
        assertEquals("王芳", text(result.findViewById(R.id.tv_name)));
        assertEquals(result.getString(R.string.text_dealer), text(result.findViewById(R.id.tv_authen_type)));
        assertEquals("芳华车行", text(result.findViewById(R.id.tv_shopname)));
        assertEquals(result.getString(R.string.text_authen_result_checking_tips), text(result.findViewById(R.id.tv_message)));
        // each value beside the form's word for it, the two pictures beside theirs
        assertTrue(Screens.labelled(result.findViewById(R.id.tv_name), "姓名") && Screens.labelled(result.findViewById(R.id.tv_authen_type), "认证类型")
                && Screens.labelled(result.findViewById(R.id.tv_scope), "经营范围") && Screens.labelled(result.findViewById(R.id.tv_city), "所在城市")
                && Screens.labelled(result.findViewById(R.id.tv_shopname), "店铺名称") && Screens.labelled(result.findViewById(R.id.tv_shop_address), "店铺地址")
                && Screens.labelled(result.findViewById(R.id.iv_card), "名片") && Screens.labelled(result.findViewById(R.id.iv_door_photo), "门头照"));
        JsonObject me = user();
        // The stored row must carry audit status 1, apply type 0, management type 3 and city code
        // "330100" as the form sent them.
        assertEquals(1, me.get("auditStatus").getAsInt());
        assertEquals(0, me.get("certApplyType").getAsInt());
        assertEquals(3, me.get("managementType").getAsInt());
        assertEquals("330100", me.get("cityCode").getAsString());
        assertTrue(me.get("businessCard").getAsString().startsWith("https://sample-bucket.oss.example/root/"));
        assertTrue(me.get("shopPhoto").getAsString().startsWith("https://sample-bucket.oss.example/root/"));
        // Both picture URLs lie under the stub store's root and differ, so the two uploads were
        // stored as two objects.
        assertNotEquals(me.get("businessCard"), me.get("shopPhoto"));
        // The mine page, still the same view, now shows the checking label in place of the
        // to-authenticate one.
        assertEquals(main.getString(R.string.text_authen_checking), text(mine.findViewById(R.id.tv_authen)));

        // the result page offers the shop authentication next
        click(dialog().findViewById(R.id.option_confirm));
        // Confirming the result page's dialog opens the shop authentication form.
        ShopAuthenActivity shop = next(ShopAuthenActivity.class);
        AppDriver.shot(shop, "job28-shop");
        assertTrue(Screens.labelled(shop.findViewById(R.id.iv_business_license), "营业执照") && Screens.labelled(shop.findViewById(R.id.iv_rental_agreement), "租赁协议"));
        click(shop, R.id.tv_authen_commit);
        // Validation order: the shop position is checked before any document picture.
        assertEquals("请选择店内职位", toast());
        choose(shop, R.id.tv_shop_job, 1); // 老板
        assertTrue(Screens.labelled(shop.findViewById(R.id.tv_shop_job), "店内职位"));
        click(shop, R.id.tv_authen_commit);
        // Either document may satisfy the form, as the next step uploads only the rental
        // agreement.
        assertEquals("请上传营业执照或租赁协议", toast());
        upload(shop, R.id.iv_rental_agreement);
        // After the upload, the remove icon for the agreement becomes visible.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.iv_remove_agreement).getVisibility());
        click(shop, R.id.tv_authen_commit);
        ShopAuthenResultActivity shopResult = next(ShopAuthenResultActivity.class);
        assertEquals(shopResult.getString(R.string.text_boss), text(shopResult.findViewById(R.id.tv_job)));
        // With only the agreement uploaded, the result page shows it in the first slot, whose
        // label then reads the rental-agreement text.
        assertEquals(shopResult.getString(R.string.label_rental_agreement), text(shopResult.findViewById(R.id.label_business_license)));
        // one document: the second slot stays hidden
        assertFalse(shopResult.findViewById(R.id.label_rental_agreement).isShown());
        assertEquals(shopResult.getString(R.string.text_shop_authen_result_checking_tips), text(shopResult.findViewById(R.id.tv_message)));
        JsonObject userShop = user().getAsJsonObject("userShop");
        assertEquals(1, userShop.get("status").getAsInt());
        assertEquals("芳华车行", userShop.get("shopName").getAsString());
        assertTrue(userShop.get("leasingAgreement").getAsString().startsWith("https://sample-bucket.oss.example/root/"));
        // Item 1 of the position dialog is stored as shopPosition 2.
        assertEquals(2, user().get("shopPosition").getAsInt());

        // real-name authentication from the profile page
        click(mine.findViewById(R.id.tv_authen));
        PersonInfoActivity info = next(PersonInfoActivity.class);
        click(find(info.findViewById(R.id.recycler_view), R.id.tv_realname));
        RealnameActivity realname = next(RealnameActivity.class);
        type(realname, R.id.et_id_card, "44010619900101123x");
        click(realname, R.id.tv_commit);
        // The ID number is filled but the name is empty, so the name check comes first.
        assertEquals("请输入真实姓名", toast());
        type(realname, R.id.et_name, "王丽芳"); // the name on the ID card goes with it
        type(realname, R.id.et_id_card, "44010619900101123");
        click(realname, R.id.tv_commit);
        // A 17-character number is refused; the 18-character one ending in lower-case x passes
        // below.
        assertEquals("请输入正确的身份证号", toast());
        type(realname, R.id.et_id_card, "44010619900101123x");
        click(realname, R.id.tv_commit);
        RealNameResultActivity realnameResult = next(RealNameResultActivity.class);
        // The result page and the stored row both show the final x in upper case.
        assertEquals("44010619900101123X", text(realnameResult.findViewById(R.id.tv_id_card)));
        assertEquals(realnameResult.getString(R.string.text_authen_result_checking_tips), text(realnameResult.findViewById(R.id.tv_message)));
        assertEquals(1, user().get("realNameStatus").getAsInt());
        assertEquals("44010619900101123X", user().get("idCardNo").getAsString());
        assertEquals("王丽芳", user().get("name").getAsString());
    }

    /** Taps the field and picks the n-th entry of the list dialog it opens. */
    private static void choose(Activity a, int field, int n) {
        // Opens the field's list dialog, clicks the zero-based item n on the latest dialog and
        // settles so the field shows the pick.
        click(a, field);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(n);
        settle();
    }

    /** Taps each picture, picks a PNG in the gallery for it and waits until all are stored. */
    private static void upload(Activity a, int... pictures) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The count taken before picking sets the wait below to one new object per picture and
        // makes file names differ between calls, e.g. the first upload call writes pic0-<id>.png
        // once for each id.
        int stored = StubServer.objects().size();
        for (int picture : pictures) {
            click(a, picture);
            // Taking the pick intent removes it, so each click in the loop is checked against the
            // intent that click started.
            Intent pick = shadowOf(app).getNextStartedActivity();
            // Each picture slot must open a pick action; otherwise the assert fails before any
            // file is written.
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            File f = new File(app.getCacheDir(), "pic" + stored + "-" + picture + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // An 8x8 PNG written to the cache dir gives each pick a real file to upload.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The picked file goes back to the activity as a RESULT_OK result with the file URI as
            // its data.
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        }
        // Holds until the stub holds at least one new object per picture, e.g. 0 stored and two
        // pictures waits for 2.
        AppDriver.waitUntil(() -> StubServer.objects().size() >= stored + pictures.length);
        AppDriver.waitUntil(() -> true);
    }

    /** The located city row of the picker (row 1). */
    private static View cityRow(RecyclerView list) {
        // The list is measured and laid out at 1080x1920 so its view holders exist; position 1 is
        // then the located row, and the call throws on a null holder if no such row is bound.
        settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    private static View find(RecyclerView list, int id) {
        // Laid out 20000 px tall so every row of the profile list is bound at once; the first
        // child holding the id is returned, or an AssertionError is thrown.
        settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no view " + id);
    }

    private static View mine(MainActivity main) {
        // The view of the first MineFragment among the main activity's fragments is returned; an
        // AssertionError is thrown if none is attached.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine page");
    }

    private static JsonObject user() {
        // Matches the JSON text of each users row on the phone field; get() throws if no row
        // matches, and each call reads the row as stored at that moment.
        String row = StubServer.rows("users").stream().filter(u -> u.contains("\"phone\":\"" + PHONE + "\"")).findFirst().get();
        return new JsonParser().parse(row).getAsJsonObject();
    }

    private static AMapLocation fix() {
        // A successful fix (error code 0) in 杭州市, which the province picker offers as its located
        // row.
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

    private static String text(View v) {
        // Throws ClassCastException for a view that is not a TextView.
        return ((TextView) v).getText().toString();
    }
}
