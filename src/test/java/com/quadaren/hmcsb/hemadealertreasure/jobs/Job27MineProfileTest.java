/*
 * Walks the mine tab of a logged-in user: the name, shop and wallet, the labelled counters and the
 * full menu, then the profile card's layout and a new head picture. Choosing the picture is first
 * cancelled and then done from the gallery; the upload must end with the server's users row
 * holding the same address as the app's cached User. It then checks the user's own page, then
 * another dealer's page reached from a home-page car: its single list, compact card, tab row,
 * car-row layout, switch to new cars, and follow. Last come the settings: the password change's
 * validation order, clearing the cache, the push switch's stored preference and the privacy page.
 * The helpers force a list to lay out at 1080 by 20000 so every row is bound before searching it,
 * and they walk view trees for text, type or colour.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.dialog;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.toast;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.mellania.mvpbase.utils.DeviceUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.app.utils.SharedPreferencesUtils;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.H5DetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.NotificationSettingActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PasswordActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PersonInfoActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SettingActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserPrivacyActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.HomeFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MineFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;
import stubserver.StubServer;

/**
 * Job 27: the mine page, the profile with a new head picture, one's own and another dealer's page,
 * and the settings (login password, cache, version, notifications, privacy).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(shadows = Job28AuthenticationTest.ShadowInetAddresses.class)
public class Job27MineProfileTest {

    /**
     * Used both to log in and to find this user's row in the server's users table.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() {
        AppDriver.resetServer();
        // as on a device, where the default verifier checks the name against the certificate (the
        // JVM's refuses every name); the OSS client verifies its endpoint with it
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
    }

    @Test
    public void profileHeadPagesAndSettings() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the app starts, so any check the app makes on external storage finds it
        // mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = AppDriver.startLoggedIn(PHONE, "abc123");
        click(main, R.id.rb_mine);
        // The tab's view is taken from the MineFragment found among MainActivity's fragments; it
        // is reused later when the test comes back to this tab.
        View mine = fragment(main, MineFragment.class).getView();
        assertEquals("张海", text(mine.findViewById(R.id.tv_username)));
        assertEquals("杭州市", text(mine.findViewById(R.id.tv_shopname)));
        assertEquals("256.00", text(mine.findViewById(R.id.tv_wallet)));
        int[] counts = {R.id.tv_old_selling, R.id.tv_old_sold, R.id.tv_old_under, R.id.tv_new_selling, R.id.tv_new_sold,
                R.id.tv_new_under, R.id.tv_wallet, R.id.tv_card, R.id.tv_score, R.id.tv_coin};
        // These labels run in the same order as the ids in counts: labels[i] must sit beside the
        // view counts[i], and it doubles as the failure message.
        String[] labels = {"在售", "已售", "已下架", "在售", "已售", "已下架", "钱包余额", "卡券", "积分", "河马币"};
        for (int i = 0; i < counts.length; i++) assertTrue(labels[i], Screens.labelled(mine.findViewById(counts[i]), labels[i]));
        RecyclerView menu = mine.findViewById(R.id.recycler_view); // the page scrolls to the whole menu under them
        // One child per adapter item means the whole menu was laid out, not just the rows that fit
        // the window.
        assertTrue(menu.getHeight() > 0 && menu.getChildCount() == menu.getAdapter().getItemCount());

        // profile: a new head picture goes to the picture store and the server keeps its address
        click(mine.findViewById(R.id.iv_user_head));
        PersonInfoActivity info = next(PersonInfoActivity.class);
        // Settling lets the profile screen load before the screenshot and the position checks.
        settle();
        AppDriver.shot(info, "job27-card"); // as laid out in the window, before the list is stretched below
        // the card's rows start right under the title bar: neither over it nor below an empty band
        assertEquals(Screens.box(info.findViewById(R.id.tv_title))[3], Screens.box(info.findViewById(R.id.recycler_view))[1]);
        // Forced to the tall layout after the screenshot, so all four rows are bound before
        // searching them.
        RecyclerView rows = layout(info.findViewById(R.id.recycler_view));
        assertEquals(4, rows.getAdapter().getItemCount());
        // Two rows carry tv_phone; the one at index 1 in row order holds the number, and the one
        // at index 0 is checked beside its label below.
        assertEquals("13800000001", text(find(rows, R.id.tv_phone, 1)));
        // the card: name and phone beside their words, and no row left empty
        assertTrue(Screens.labelled(find(rows, R.id.tv_name, 0), "姓名") && Screens.labelled(find(rows, R.id.tv_phone, 0), "电话"));
        ViewGroup card = (ViewGroup) find(rows, R.id.iv_code, 0).getParent();
        for (int i = 0; i < card.getChildCount(); i++) {
            View r = card.getChildAt(i);
            // A child passes if it is hidden, is an image, or shows some text by Screens.dump.
            assertTrue("empty row " + i, !r.isShown() || r instanceof android.widget.ImageView || !Screens.dump(r).isEmpty());
        }
        Screens.tap(Screens.find(rows, "头像"));
        click(dialog().findViewById(R.id.option_cancel)); // changed their mind: nothing is picked
        // No started activity after the cancel means nothing was launched to pick a picture.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        click(find(rows, R.id.tv_head, 0));
        click(dialog().findViewById(R.id.tv_picture));
        // get, unlike peek, takes the intent off the queue, so later next() calls do not see the
        // picker.
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Hands the pick request back a result that points at an 8x8 PNG file, as a gallery would
        // after a choice.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(app))));
        // The upload and the server update run asynchronously, so the test polls until the users
        // row shows a headImg under the picture store's root.
        AppDriver.waitUntil(() -> user(PHONE).contains("\"headImg\":\"https://sample-bucket.oss.example/root/"));
        // The address in the app's cached User, stored under the "user" key of the app component's
        // extras, must be exactly the one the server kept.
        String head = ((User) ArmsUtils.obtainAppComponentFromContext(app).extras().get("user")).getHeadImg();
        assertTrue(user(PHONE).contains("\"headImg\":\"" + head + "\""));

        // one's own page
        click(find(rows, R.id.tv_homepage, 0));
        UserActivity own = next(UserActivity.class);
        AppDriver.shot(own, "job27-own");
        assertEquals(own.getString(R.string.text_personal_page), text(own.findViewById(R.id.tv_title)));
        assertEquals(View.GONE, own.findViewById(R.id.layout_bottom).getVisibility());
        assertFalse(own.findViewById(R.id.layout_bottom).findViewById(R.id.tv_contact).isShown());
        // Both screens are finished so that the later taps go to MainActivity again.
        own.finish();
        info.finish();

        // another dealer's page, from one of their cars on the home page; following them
        click(main, R.id.rb_home);
        RecyclerView home = layout(fragment(main, HomeFragment.class).getView().findViewById(R.id.recycleview));
        // row() searches from the last child back, so the home list's car is found rather than an
        // earlier row with the same title.
        click(row(home, "丰田 汉兰达 2022款 双擎 2.5L 四驱精英版 7座"));
        CarDetailActivity car = next(CarDetailActivity.class);
        // The first RecyclerView in the detail window holds the seller; tapping the dealer's name
        // opens their page.
        Screens.tap(Screens.find(layout(first(car.getWindow().getDecorView(), RecyclerView.class)), "李明"));
        UserActivity other = next(UserActivity.class);
        AppDriver.shot(other, "job27-dealer");
        // one list, the one the code fills, takes the page inside the pull-up layout
        java.util.List<View> lists = new java.util.ArrayList<>();
        Screens.collect(other.getWindow().getDecorView(), v -> v instanceof RecyclerView, lists);
        View pull = other.findViewById(R.id.refresh_layout);
        // Exactly one list in the window, a direct child of refresh_layout, filling its height.
        assertTrue(lists.size() == 1 && lists.get(0).getParent() == pull && lists.get(0).getHeight() == pull.getHeight());
        // the dealer's card and the 二手车/新车 tabs (in a row) are compact: the first car starts in the list's top third
        RecyclerView shown = (RecyclerView) lists.get(0);
        // Child 0 is the dealer card, child 1 the row of used and new tabs, child 2 the first car,
        // whose top must lie above one third of the list's height.
        assertTrue(shown.getChildCount() > 2 && Screens.inRow(shown.getChildAt(1), R.id.tv_cars, R.id.tv_cars_new) && shown.getChildAt(2).getTop() < shown.getHeight() / 3
                && shown.getChildAt(2).findViewById(R.id.tv_car_title).isShown());
        // the car's row leaves none of its lines empty (the picture and its 实拍 marks aside)
        ViewGroup car0 = (ViewGroup) shown.getChildAt(2);
        for (int i = 0; i < car0.getChildCount(); i++) {
            View r = car0.getChildAt(i);
            // Only the picture and the two 实拍 marks may be shown without text.
            assertTrue("empty row " + i, !r.isShown() || r.getId() == R.id.iv_car_image || r.getId() == R.id.iv_real || r.getId() == R.id.tv_is_real || !Screens.dump(r).isEmpty());
        }
        // the picture stands beside its lines (left of the title, level with it), so a car row fits the list
        int[] pic = new int[2], title = new int[2];
        car0.findViewById(R.id.iv_car_image).getLocationInWindow(pic);
        car0.findViewById(R.id.tv_car_title).getLocationInWindow(title);
        // getLocationInWindow gives x then y: the picture's right edge must not pass the title's
        // left edge, and both must start at the same y.
        assertTrue(car0.getHeight() <= shown.getHeight() && pic[0] + car0.findViewById(R.id.iv_car_image).getWidth() <= title[0] && pic[1] == title[1]);
        // scrolled past the card, the tabs stay above the cars in a row, the chosen one coloured
        shown.scrollBy(0, shown.getChildAt(2).getTop());
        settle();
        AppDriver.shot(other, "job27-dealer-scrolled");
        assertTrue(Screens.inRow(other.getWindow().getDecorView(), R.id.tv_oldcar, R.id.tv_newcar)
                && tint(other.findViewById(R.id.tv_oldcar)) != tint(other.findViewById(R.id.tv_newcar)));
        // Scrolled back so the card and the tabs in the list are bound again for the checks below.
        shown.scrollToPosition(0);
        settle();
        assertEquals(other.getString(R.string.text_dealer_page), text(other.findViewById(R.id.tv_title)));
        assertEquals(View.VISIBLE, other.findViewById(R.id.layout_bottom).getVisibility());
        // the page lists the dealer, then the used/new car tabs (used cars first); the new tab
        // lists their new cars
        RecyclerView page = layout(other.findViewById(R.id.recycleview));
        assertEquals("李明", text(find(page, R.id.tv_name, 0)));
        assertTrue(find(page, R.id.tv_cars, 0).isSelected());
        // While the used-car tab is selected, no new-car model is listed.
        assertFalse(shows(page, "325Li"));
        click(find(page, R.id.tv_cars_new, 0));
        // New cars arrive asynchronously; each poll lays the list out again, so newly bound rows
        // are searched.
        AppDriver.waitUntil(() -> shows(layout(page), "325Li"));
        assertTrue(find(page, R.id.tv_cars_new, 0).isSelected());
        assertFalse(find(page, R.id.tv_cars, 0).isSelected());
        // laid out in the window again, the first new car's row shows whole in the list
        page.requestLayout();
        settle();
        AppDriver.shot(other, "job27-dealer-new");
        assertTrue(page.getChildAt(2).findViewById(R.id.tv_car_title).isShown() && page.getChildAt(2).getBottom() <= page.getHeight());
        // the chosen tab is drawn in another colour
        assertTrue(tint(find(page, R.id.tv_cars_new, 0)) != tint(find(page, R.id.tv_cars, 0)));
        View follow = other.findViewById(R.id.layout_bottom).findViewById(R.id.tv_attention);
        click(follow);
        // After the tap the button shows the unfollow text, and the server holds an attention row
        // from user 1 to object 2.
        assertEquals(other.getString(R.string.text_unattention), text(follow));
        assertTrue(StubServer.rows("attentions").stream().anyMatch(a -> a.contains("\"userId\":1,") && a.contains("\"objId\":2")));
        other.finish();
        car.finish();

        // settings
        click(main, R.id.rb_mine);
        // The mine view taken earlier is reused; tv_right opens the settings.
        click(mine.findViewById(R.id.tv_right));
        SettingActivity settings = next(SettingActivity.class);
        // the rows below the screen's edge scroll into view: the last one has a size and its words
        View guide = settings.findViewById(R.id.tv_user_guide);
        assertTrue(guide.isShown() && guide.getHeight() > 0 && text(guide).equals("使用指南"));
        // The version row is the resource format filled with the installed version name.
        assertEquals(String.format(settings.getString(R.string.text_version_name), DeviceUtils.getVersionName(settings)),
                text(settings.findViewById(R.id.tv_version)));

        click(settings, R.id.tv_password);
        PasswordActivity password = next(PasswordActivity.class);
        // The new password and its confirmation are typed before the old one, so the first tap
        // must fail because the old password is missing.
        type(password, R.id.et_password, "xyz789");
        type(password, R.id.et_password_confirm, "xyz789");
        click(password, R.id.tv_confirm);
        assertEquals("请输入原密码", toast());
        // One character off the login password gives the wrong-old-password toast; the correct one
        // then succeeds, finishes the screen and updates the server's pwd.
        type(password, R.id.et_old_password, "abc124");
        click(password, R.id.tv_confirm);
        assertEquals("原密码错误", toast());
        type(password, R.id.et_old_password, "abc123");
        click(password, R.id.tv_confirm);
        assertEquals("修改密码成功", toast());
        assertTrue(password.isFinishing());
        assertTrue(user(PHONE).contains("\"pwd\":\"xyz789\""));

        File cached = new File(app.getCacheDir(), "old-pictures.bin");
        // An empty file in the cache directory that clearing the cache must delete.
        new FileOutputStream(cached).close();
        // the cache row is tapped by its words
        click(Screens.find(settings.getWindow().getDecorView(), "清除缓存"));
        click(dialog().findViewById(R.id.option_confirm));
        assertEquals(settings.getString(R.string.text_clear_finish), toast());
        assertFalse(cached.exists());

        click(settings, R.id.tv_notification);
        NotificationSettingActivity notification = next(NotificationSettingActivity.class);
        CompoundButton push = notification.findViewById(R.id.sb_push);
        // the switch is drawn with its words beside it
        assertTrue(push.getWidth() > 0 && push.getHeight() > 0 && Screens.has(notification.getWindow().getDecorView(), "接收推送消息"));
        assertTrue(push.isChecked());
        click(push);
        // The default passed is true, so reading false proves that the switch wrote the
        // preference.
        assertEquals(false, SharedPreferencesUtils.getParam(app, "pushEnable", true));

        // The settings screen is still open under the notification screen, so it can be tapped
        // again.
        click(settings, R.id.tv_user_privacy);
        UserPrivacyActivity privacy = next(UserPrivacyActivity.class);
        click(privacy, R.id.tv_privacy_policy);
        next(H5DetailActivity.class);
    }

    private static File picture(Application app) throws IOException {
        File f = new File(app.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank 8x8 bitmap at quality 100; try-with-resources closes the stream before the
            // file is handed over.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static String user(String phone) {
        // The first users row whose JSON contains this phone; get() throws if no row matches.
        return StubServer.rows("users").stream().filter(u -> u.contains("\"phone\":\"" + phone + "\"")).findFirst().get();
    }

    private static android.support.v4.app.Fragment fragment(MainActivity main, Class<?> type) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        // Fails if the tab's fragment was never added to the manager.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the list out tall enough that every row is bound. */
    private static RecyclerView layout(View list) {
        // Settling first lets pending adapter changes land; measuring and laying out exactly 1080
        // by 20000 px then binds every row that fits in that height, which is all of them for the
        // short lists used here.
        settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return (RecyclerView) list;
    }

    /** The n-th view (in list order) with this id among the list's rows. */
    private static View find(RecyclerView list, int id, int n) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            // The post-decrement counts matches down: with n = 1 the first match compares 1 with 0
            // and fails (n becomes 0), and the second match returns.
            if (v != null && n-- == 0) {
                return v;
            }
        }
        throw new AssertionError("no view " + id);
    }

    /** The last row (a direct child) holding a text view with this text (on the home page the hot
     *  list's, below the subscription card). */
    private static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Whether some text view under v shows this part of a text. */
    private static boolean shows(View v, String part) {
        // Matches any substring, unlike hasText, which needs the whole text; hidden views count
        // too.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasText(View v, String text) {
        // Exact match on the whole text, with no check that the view is shown.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View v, Class<T> type) {
        // Depth-first, so the first match in pre-order is returned, or null if there is none.
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = first(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static int tint(View v) {
        // getCurrent() picks the drawable for the view's current state, such as selected; it must
        // be a GradientDrawable, and its colour list's default colour is compared.
        return ((android.graphics.drawable.GradientDrawable) v.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
