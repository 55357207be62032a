/*
 * Opens small activities straight from hand-built intents in Robolectric and checks what they show
 * and how they close. The stub server is reset before every test so that each test starts from the
 * same seeded rows. The open helper puts one extra of the right type on the intent, runs the
 * activity's lifecycle and lets queued work settle. The tab-page test uses page and rows to reach
 * fragment content that may not be on screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.api.service.UserService;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.TopicTheme;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyCarSourceFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MyNewCarSourceFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** Small screens opened from their intents: topic videos, comment box, pay password, mask, blank and info pages. */
@RunWith(RobolectricTestRunner.class)
public class MiscScreensTest {

    @Before
    public void setUp() {
        // Tests that write through the server, such as the pay-password test, would otherwise
        // change the rows seen by the next test.
        AppDriver.resetServer();
    }

    @Test
    public void topicListsItsOwnVideosAndCommentBoxRefusesNothing() {
        FunnyTopicListActivity topic = open(FunnyTopicListActivity.class, "topic", theme(1, "验车技巧"));
        assertEquals("验车技巧", title(topic));
        View list = topic.findViewById(R.id.recycleview_list);
        // The list holds only the videos of topic 1. The dump is the failure message, so a failed
        // check prints the list's content.
        assertTrue(Screens.dump(list), Screens.has(list, "三分钟看懂泡水车"));
        assertFalse(Screens.has(list, "新车交付流程全记录"));
        assertEquals(View.GONE, topic.findViewById(R.id.iv_none).getVisibility());
        FunnyTopicListActivity empty = open(FunnyTopicListActivity.class, "topic", theme(9, "无视频"));
        // Topic 9 has no videos, so the empty picture is shown.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.iv_none).getVisibility());

        // the comment box sends on the keyboard's done key, and refuses blank text
        CommentActivity comment = open(CommentActivity.class, null, null);
        EditText box = comment.findViewById(R.id.et_comment);
        box.setText("   ");
        // Firing IME_ACTION_DONE on the box takes the same path as the keyboard's done key. The
        // text is only spaces, so it counts as blank and a toast is shown instead of a send.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppDriver.settle();
        assertEquals("评论内容不能为空", AppDriver.toast());
        // A tap on the root layout outside the box closes the screen.
        AppDriver.click(comment, R.id.layout_root);
        assertTrue(comment.isFinishing());
    }

    @Test
    public void payPasswordMustBeTypedTwiceAlike() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        RequestBody phone = RequestBody.create(MediaType.parse("application/json"), "{\"phone\":\"13800000001\"}");
        // The app's own Retrofit service asks the stub server for an SMS code, and isFlag must be
        // true before that code can be read back.
        assertTrue(ArmsUtils.obtainAppComponentFromContext(main).repositoryManager()
                .obtainRetrofitService(UserService.class).sendSMSCode(phone).blockingFirst().isFlag());
        // The screen gets the code the stub server issued for this phone number, in the form the
        // server checks.
        main.startActivity(new Intent(main, PayPasswordActivity.class).putExtra("code", StubServer.smsCode("13800000001")));
        PayPasswordActivity pay = AppDriver.next(PayPasswordActivity.class);
        AppDriver.type(pay, R.id.et_content, "123456");
        // The first entry does not save anything. It switches the subtitle to the repeat prompt
        // and clears the field for the second entry.
        assertEquals("请再次输入支付密码", text(pay, R.id.tv_subtitle));
        assertEquals("", text(pay, R.id.et_content));
        AppDriver.type(pay, R.id.et_content, "654321");
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_error).getVisibility());
        assertEquals("两次输入的密码不一致", text(pay, R.id.tv_error));
        // After a mismatch nothing is written, so the user row must not hold the second value.
        assertFalse(StubServer.rows("users").get(0).contains("\"payPassword\":\"654321\""));

        // After the error the screen still compares against the first entry, so typing 123456 now
        // completes the pair.
        AppDriver.type(pay, R.id.et_content, "123456");
        AppDriver.waitUntil(pay::isFinishing);
        // Saving ends with RESULT_OK, and the stored user row then holds the confirmed password.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertTrue(StubServer.rows("users").get(0).contains("\"payPassword\":\"123456\""));
    }

    @Test
    public void maskBlankAndInfoPages() {
        // the guide mask shows the picture it is given and closes on a tap; without one it does not stay
        SimpleMaskActivity mask = open(SimpleMaskActivity.class, "mask", R.mipmap.user_share_mask);
        // The shadow of the ImageView's drawable records which resource it was made from, so this
        // checks that the picture is the one passed in the intent.
        assertEquals(R.mipmap.user_share_mask, shadowOf(((ImageView) mask.findViewById(R.id.iv_mask)).getDrawable()).getCreatedFromResId());
        assertFalse(mask.isFinishing());
        AppDriver.click(mask, R.id.root_view);
        assertTrue(mask.isFinishing());
        // An intent without a mask extra gives an activity that is already finishing after setup.
        assertTrue(open(SimpleMaskActivity.class, null, null).isFinishing());

        EmptyActivity blank = open(EmptyActivity.class, "title", "视频");
        assertEquals("视频", title(blank));
        // The title comes from the title extra, and the body shows the fixed empty-data text.
        assertEquals("暂无数据", text(blank, R.id.tv_empty));
        AppDriver.click(blank, R.id.iv_back);
        assertTrue(blank.isFinishing());

        ThirdpartActivity third = open(ThirdpartActivity.class, null, null);
        assertEquals("第三方服务", title(third));
        AppDriver.click(third, R.id.iv_back);
        assertTrue(third.isFinishing());

        // The certification screen opens without an extra and stays open.
        assertFalse(open(CertificationActivity.class, null, null).isFinishing());
    }

    @Test
    public void tabPagesSplitOwnCarsByKindOrCouponsByState() {
        AppDriver.startLoggedIn("13800000001", "abc123");
        // the default page (sharing a car): the user's on-sale used cars, then the new ones
        TabActivity share = open(TabActivity.class, null, null);
        // Without a page extra, TabActivity opens the car-sharing page.
        assertEquals("选择车辆", title(share));
        String used = rows(page(share, MyCarSourceFragment.class));
        assertTrue(used, used.contains("2022款 40 TFSI 时尚动感型"));
        // A car that is already sold is left out of the on-sale list.
        assertFalse(used, used.contains("2023款 1.5L 自动满逸版")); // sold
        // 管理 enters edit mode; switching tabs leaves it
        AppDriver.click(share, R.id.tv_right);
        // Tapping 管理 turns on edit mode, and the same button then reads 完成.
        assertEquals("完成", text(share, R.id.tv_right));
        Screens.tap(Screens.find(share.findViewById(R.id.tab_layout), "新车"));
        assertEquals(1, ((ViewPager) share.findViewById(R.id.view_pager)).getCurrentItem());
        // Selecting the 新车 tab moves the pager to index 1 and turns off edit mode, so the button
        // reads 管理 again.
        assertEquals("管理", text(share, R.id.tv_right));
        String fresh = rows(page(share, MyNewCarSourceFragment.class));
        assertTrue(fresh, fresh.contains("2023款 1.5L 自动满逸版"));
        // A car taken off the shelf is left out of the new-car list.
        assertFalse(fresh, fresh.contains("双擎 2.5L")); // off the shelf

        // the coupon history page: used coupons, then expired ones
        TabActivity history = open(TabActivity.class, "page", TabActivity.HISTORY_COUPON);
        // The HISTORY_COUPON page extra turns the same activity into the coupon history with two
        // tabs.
        assertEquals("历史优惠券", title(history));
        View tabs = history.findViewById(R.id.tab_layout);
        assertTrue(Screens.has(tabs, "已使用") && Screens.has(tabs, "已过期"));
        // The fragment manager's list is taken to follow tab order: index 0 is the used coupons
        // and index 1 is the expired ones.
        List<Fragment> pages = history.getSupportFragmentManager().getFragments();
        String usedCoupons = rows(pages.get(0).getView());
        assertTrue(usedCoupons, usedCoupons.contains("2026.10.01-2026.12.31"));
        // The expired coupon's date range appears only on the second page.
        assertFalse(usedCoupons, usedCoupons.contains("2026.11.30"));
        String expired = rows(pages.get(1).getView());
        assertTrue(expired, expired.contains("2026.10.01-2026.11.30"));
    }

    /**
     * Returns the view of the first fragment in the host's manager that is an instance of type,
     * and fails the test if there is none.
     */
    private static View page(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The texts of the rows of a tab's list, all laid out (the page may sit off screen). */
    private static String rows(View page) {
        // Every RecyclerView under the page that already has an adapter is collected, so lists
        // that are not bound yet are skipped.
        List<View> lists = new ArrayList<>();
        Screens.collect(page, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null, lists);
        StringBuilder out = new StringBuilder();
        for (View list : lists) {
            // Measuring and laying out each list at an exact 1080 by 40000 pixels makes the
            // RecyclerView bind all its rows, even when the page sits off screen and was never
            // laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 40000);
            List<View> texts = new ArrayList<>();
            // Only VISIBLE text views are read, and their texts are joined with " | " so that the
            // callers can search them with contains.
            Screens.collect(list, v -> v instanceof TextView && v.getVisibility() == View.VISIBLE, texts);
            for (View t : texts) {
                out.append(((TextView) t).getText()).append(" | ");
            }
        }
        return out.toString();
    }

    /**
     * Builds the parcelable topic extra with only the id and name set; the id decides which videos
     * the screen lists.
     */
    private static TopicTheme theme(int id, String name) {
        TopicTheme t = new TopicTheme();
        t.setId(id);
        t.setThemeName(name);
        return t;
    }

    /**
     * Puts at most one extra on the intent under key. An Integer or a String goes in as its own
     * type, and any other non-null value is cast to Parcelable, so a value of another type throws
     * ClassCastException. A null extra adds nothing and the key is ignored.
     */
    private static <T extends Activity> T open(Class<T> type, String key, Object extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extra instanceof Integer) {
            intent.putExtra(key, (Integer) extra);
        } else if (extra instanceof String) {
            intent.putExtra(key, (String) extra);
        } else if (extra != null) {
            intent.putExtra(key, (android.os.Parcelable) extra);
        }
        // setup() runs the activity through create, start and resume before settle is called.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppDriver.settle();
        return activity;
    }

    private static String title(Activity a) {
        return text(a, R.id.tv_title);
    }

    /**
     * Reads a view's text as a String. It throws if the id is missing from the layout or the view
     * is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
