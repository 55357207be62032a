/*
 * Robolectric end-to-end tests that drive the app's sharing screens against a stub server that is
 * reset before each test. Each test logs in, calls WeChat.install, walks the screens with clicks
 * and taps, and then checks the JSON text rows the stub server keeps in its "forwards" table. The
 * helpers check those rows, the share counts on the marketing-tools and share-history screens,
 * that a list reloads on a pull-down, and read a poster's QR code back into its link with ZXing.
 * Native graphics mode draws real pixels, which the colour and QR checks need.
 */
package com.quadaren.hmcsb.hemadealertreasure.jobs;

import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job13SubscribeTest.text;
import static com.quadaren.hmcsb.hemadealertreasure.jobs.Job14FollowsTest.holderWith;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.dialog;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.next;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.toast;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.waitUntil;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.find;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.has;
import static com.quadaren.hmcsb.hemadealertreasure.support.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.mellania.mvpbase.utils.ArmsUtils;
import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.User;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CarSourceShareActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MarketToolActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyNewCarSourceActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PosterEditActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PosterListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectImageActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectOnSaleCarActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShareListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.TextShareActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.violation.WebViewActivity;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;
import com.quadaren.hmcsb.hemadealertreasure.support.Screens;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/**
 * Job 16: sharing to WeChat. A used car's pictures (an on-sale car must be picked); a new car's
 * text and an article sent with one of the dealer's cars; a personal and a car poster, each with
 * the QR code of its link. Every share is recorded, counted on the marketing tools and listed in
 * the share history.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Job16ShareTest {

    @Before
    public void setUp() {
        // Starting from an empty server lets the tests wait for exact forward-row counts such as 1
        // and 2.
        AppDriver.resetServer();
    }

    @Test
    public void sharePicturesOfAnOnSaleCar() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        WeChat.install();

        // The picker is started directly, with its two extras, rather than reached through the
        // menus.
        main.startActivity(new Intent(main, SelectOnSaleCarActivity.class)
                .putExtra("SHARE_MODEL", 71000).putExtra("EVENT", 70006));
        SelectOnSaleCarActivity pick = next(SelectOnSaleCarActivity.class);
        RecyclerView cars = pick.findViewById(R.id.recyclerView);
        // Both cars must be loaded before pullReloads, which needs the list laid out with rows.
        waitUntil(() -> text(cars).contains("时尚动感型") && text(cars).contains("260TURBO"));
        pullReloads(pick);
        // no empty-state band above the list: it starts under the title; a row shows whole in it
        assertEquals(Screens.box(pick.findViewById(R.id.tv_title))[3], Screens.box(cars)[1]);
        assertTrue(cars.getChildAt(0).getBottom() <= cars.getHeight());
        AppDriver.shot(pick, "job16-select-car");
        click(pick, R.id.tv_share_to);
        assertEquals("请至少选择一辆车", AppDriver.toast());

        // The pick mark's colour is read before and after the click; a different colour shows the
        // row toggled to picked.
        int unpicked = Job17ViolationQueryTest.colour(holderWith(cars, "时尚动感型").findViewById(R.id.iv_select));
        click(holderWith(cars, "时尚动感型"));
        assertTrue(unpicked != Job17ViolationQueryTest.colour(holderWith(cars, "时尚动感型").findViewById(R.id.iv_select)));
        click(pick, R.id.tv_share_to);
        SelectImageActivity images = next(SelectImageActivity.class);
        assertEquals("分享到", ((TextView) images.findViewById(R.id.tv_share_to)).getText().toString());
        click(images, R.id.tv_share_to);
        // The latest dialog is the share-target sheet. Tapping the chat entry opens a second
        // dialog whose text field holds the pre-filled words.
        Dialog share = ShadowDialog.getLatestDialog();
        tap(find(share.getWindow().getDecorView(), "微信好友"));
        Dialog copy = ShadowDialog.getLatestDialog();
        String words = ((EditText) copy.findViewById(R.id.et_content)).getText().toString();
        assertTrue(words, words.startsWith("店内新到奥迪奥迪A4L2022款 40 TFSI 时尚动感型\n") && words.contains("现25.0万元即可开走"));
        // Sharing without copying still records a forward. The row is written asynchronously,
        // hence the wait.
        tap(find(copy.getWindow().getDecorView(), "不复制，直接分享"));
        waitUntil(() -> !StubServer.rows("forwards").isEmpty());
        List<String> forwards = StubServer.rows("forwards");
        // Each row is JSON text, so the fields are checked as substrings of the first forward row.
        assertTrue(forwards.get(0), forwards.get(0).contains("\"forwardType\":5") && forwards.get(0).contains("\"targetId\":\"1\""));

        main.startActivity(new Intent(main, ShareListActivity.class));
        ShareListActivity history = next(ShareListActivity.class);
        RecyclerView shared = history.findViewById(R.id.recyclerView);
        waitUntil(() -> text(shared).contains("时尚动感型"));
        // The history row for the share shows the car and the label for a car-picture share.
        assertTrue(text(shared).contains(history.getString(R.string.share_car_picture)));
    }

    @Test
    public void shareNewCarTextAndAnArticleWithACar() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        WeChat.install();

        // a new car's text, from my new cars: the fields the app fills in from the car and dealer
        click(main, R.id.rb_mine);
        click(main, R.id.tv_new_selling);
        MyNewCarSourceActivity myNewCars = next(MyNewCarSourceActivity.class);
        // The first share button in the new-car list opens a dialog; its tv_camera entry leads to
        // the text share screen.
        click(Screens.first(myNewCars.getWindow().getDecorView(), R.id.tv_share));
        click(dialog().findViewById(R.id.tv_camera));
        TextShareActivity text = next(TextShareActivity.class);
        assertEquals("大众朗逸2023款 1.5L 自动满逸版", field(text, R.id.tv_model));
        assertEquals("浙江省", field(text, R.id.tv_location));
        assertEquals("10.09万元", field(text, R.id.tv_price));
        assertEquals("张海", field(text, R.id.tv_contact));
        assertEquals("13800000001", field(text, R.id.tv_phone));
        assertEquals("现车", field(text, R.id.tv_mile)); // 朗逸 is in stock, as its list reads
        // The shop link must end with these query parameters, which include the logged-in user's
        // id 1.
        assertTrue(field(text, R.id.tv_shop_info), field(text, R.id.tv_shop_info).endsWith("newCarDetail?appid=4&fT=1&tT=4&uId=1"));
        Screens.sized(text, R.id.tv_model, R.id.tv_location, R.id.tv_price, R.id.tv_mile, R.id.tv_contact, R.id.tv_phone, R.id.tv_shop_info);
        // each filled field is headed by its words
        AppDriver.shot(text, "job16-text");
        // fields[i] must be headed by words[i]; the two arrays are parallel and of equal length.
        int[] fields = {R.id.tv_model, R.id.tv_location, R.id.tv_price, R.id.tv_mile, R.id.tv_contact, R.id.tv_phone, R.id.tv_shop_info};
        String[] words = {"车型", "所在地", "售价", "现车/期车", "联系人", "联系电话", "店铺信息"};
        for (int i = 0; i < fields.length; i++) assertTrue(words[i], Screens.labelled(text.findViewById(fields[i]), words[i]));
        Screens.shows(text.getWindow().getDecorView(), "微信好友", "朋友圈");
        click(text, R.id.tv_share_wx);
        // This is the first share in the test, so exactly one forward row is expected.
        waitUntil(() -> StubServer.rows("forwards").size() == 1);
        assertShared(0, "\"forwardType\":1", "\"themeType\":4", "\"targetId\":\"4\"");

        // an article from the marketing tools, sent with a car: a withdrawn one does not open,
        // and sending it needs a car picked
        main.startActivity(new Intent(main, MarketToolActivity.class));
        MarketToolActivity tools = next(MarketToolActivity.class);
        click(tools, R.id.tv_article_car);
        CarSourceShareActivity articles = next(CarSourceShareActivity.class);
        RecyclerView list = articles.findViewById(R.id.recyclerView);
        waitUntil(() -> text(list).contains("年底二手车市场行情观察") && text(list).contains("冬季用车保养要点"));
        // The articles screen must pass the same single-list and pull-to-reload checks as the car
        // picker.
        pullReloads(articles);
        assertEquals("品牌筛选", field(articles, R.id.tv_right1));
        Screens.sized(articles, R.id.tv_right1);
        AppDriver.shot(articles, "job16-articles");
        // an article row: its pick mark drawn in two states, its picture's place filled, no empty label
        View row = holderWith(list, "年底二手车市场行情观察");
        View mark = row.findViewById(R.id.iv_select);
        int unmarked = Job17ViolationQueryTest.colour(mark);
        // The selected state is set by hand to see the second drawing, then cleared so the later
        // click starts from unmarked.
        mark.setSelected(true);
        assertTrue(unmarked != Job17ViolationQueryTest.colour(mark));
        mark.setSelected(false);
        // A colour of 0 at the picture's place would mean nothing was drawn there.
        assertTrue(Job17ViolationQueryTest.colour(row.findViewById(R.id.iv_pic)) != 0);
        // A zero height means the empty label takes no space in the row.
        assertEquals(0, row.findViewById(R.id.tv_label).getHeight());
        // A withdrawn article only shows a toast and opens no screen.
        click(holderWith(list, "冬季用车保养要点"));
        assertEquals("该文章已被下架", toast());
        click(holderWith(list, "年底二手车市场行情观察"));
        WebViewActivity article = next(WebViewActivity.class);
        click(article, R.id.tv_select_car);
        SelectOnSaleCarActivity pick = next(SelectOnSaleCarActivity.class);
        RecyclerView cars = pick.findViewById(R.id.recyclerView);
        // only the cars of the article's brand are offered
        waitUntil(() -> text(cars).contains("时尚动感型"));
        // A car of another brand in the seeded list must not be offered.
        assertFalse(text(cars), text(cars).contains("325Li"));
        click(pick, R.id.tv_share_to);
        assertEquals("请选择随文分享的车辆", toast());
        click(holderWith(cars, "时尚动感型"));
        // WeChat as Tencent signs it from here: the SDK hands it the share, and the test reads it
        WeChat.installSigned();
        click(pick, R.id.tv_share_to);
        click(dialog().findViewById(R.id.iv_wx));
        waitUntil(() -> StubServer.rows("forwards").size() == 2);
        assertShared(1, "\"forwardType\":3", "\"targetId\":\"1\"", "\"contentId\":1");
        // The article's forward counter in the news table must read 13 after this share.
        assertTrue(StubServer.rows("news").stream().anyMatch(n -> n.contains("\"id\":1,") && n.contains("\"transpondNum\":13")));
        // the link sent to a chat names the dealer, the article and the car, and not the login token
        String token = ((User) ArmsUtils.obtainAppComponentFromContext(main).extras().get("user")).getToken();
        SendMessageToWX.Req toChat = WeChat.sent();
        assertEquals(SendMessageToWX.Req.WXSceneSession, toChat.scene);
        assertEquals("年底二手车市场行情观察", toChat.message.title);
        String link = ((WXWebpageObject) toChat.message.mediaObject).webpageUrl;
        // The pattern must match the whole link; only the trailing cT value may vary, as any run
        // of digits.
        assertTrue(link, link.matches("https://share\\.example/csb/html/carArticle\\?uId=1&messageId=1&fromApp=1&carId=1&fT=3&tT=1&cT=\\d+"));
        assertFalse(link, token.isEmpty() || link.contains(token));

        // Two shares this test, and the history must show the new-car text share and the article,
        // each with its kind label.
        assertCountedAndListed(main, "2", "大众 朗逸 2023款 1.5L 自动满逸版", text.getString(R.string.share_car_text),
                "年底二手车市场行情观察", text.getString(R.string.share_text));
    }

    @Test
    public void sharePersonalAndCarPostersWithTheirQrCodes() {
        MainActivity main = AppDriver.startLoggedIn("13800000001", "abc123");
        WeChat.install();
        main.startActivity(new Intent(main, MarketToolActivity.class));
        MarketToolActivity tools = next(MarketToolActivity.class);

        // a personal poster: festival posters only; the dealer's name, phone and page in the QR code
        click(tools, R.id.tv_poster_user);
        PosterListActivity personal = next(PosterListActivity.class);
        RecyclerView posters = personal.findViewById(R.id.recyclerView);
        // The list is considered loaded once it has at least two poster items.
        waitUntil(() -> posters.getAdapter().getItemCount() >= 2);
        View root = personal.getWindow().getDecorView();
        // The personal list shows only the festival category, never the car-poster one.
        assertTrue(has(root, "节日海报") && !has(root, "车源海报"));
        click(ToolScreens.row(posters, 0));
        PosterEditActivity poster = next(PosterEditActivity.class);
        waitUntil(() -> has(poster.getWindow().getDecorView(), "联系人：张海"));
        assertTrue(has(poster.getWindow().getDecorView(), "联系电话：13800000001"));
        String link = qr(poster);
        Screens.shows(poster.getWindow().getDecorView(), "更换背景", "分享海报", "保存图片");
        // Only the prefix is fixed; the cT value that ends the link varies.
        assertTrue(link, link.startsWith("https://poster.example/csb/html/carDealer?fromApp=1&fT=4&tT=3&uId=1&pId=2&cT="));
        click(poster, R.id.tv_share_poster);
        // Picks the first entry of the share-target list; the car poster below picks the second,
        // and the two forward rows then differ in themeType.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> StubServer.rows("forwards").size() == 1);
        assertShared(0, "\"forwardType\":4", "\"themeType\":3", "\"targetId\":\"2\"");

        // a car poster: a car must be picked; its model, price, mileage and page in the QR code
        click(tools, R.id.tv_poster_car);
        PosterListActivity carPosters = next(PosterListActivity.class);
        RecyclerView carList = carPosters.findViewById(R.id.recyclerView);
        waitUntil(() -> carList.getAdapter().getItemCount() >= 1);
        root = carPosters.getWindow().getDecorView();
        assertTrue(has(root, "车源海报") && !has(root, "节日海报"));
        click(ToolScreens.row(carList, 0));
        SelectCarActivity select = next(SelectCarActivity.class);
        click(select, R.id.btn_edit_poster);
        // Editing a car poster with no car picked is refused with a toast.
        assertEquals("请至少选择一辆车", toast());
        tap(find(select.getWindow().getDecorView(), "时尚动感型"));
        click(select, R.id.btn_edit_poster);
        PosterEditActivity carPoster = next(PosterEditActivity.class);
        View carRoot = carPoster.getWindow().getDecorView();
        // The poster fills in from loaded data, so the test waits for the price first.
        waitUntil(() -> has(carRoot, "25.00万"));
        assertTrue(has(carRoot, "奥迪奥迪A4L2022款 40 TFSI 时尚动感型") && has(carRoot, "里程：2.1万公里")
                && has(carRoot, "2022.05.01 上牌"));
        // the price, mileage, date and contact show inside the poster's frame
        View frame = carPoster.findViewById(R.id.layout_share);
        // A label counts as inside only if its whole box lies within the frame's box and it has a
        // height above zero; this rules out labels drawn outside the frame and labels with no
        // height.
        int[] f = Screens.box(frame);
        List<View> labels = new ArrayList<>();
        Screens.collect(frame, v -> v instanceof TextView && v.isShown(), labels);
        List<String> inside = new ArrayList<>();
        for (View v : labels) {
            int[] b = Screens.box(v);
            if (b[0] >= f[0] && b[1] >= f[1] && b[2] <= f[2] && b[3] <= f[3] && b[3] > b[1]) inside.add(((TextView) v).getText().toString());
        }
        assertTrue(inside.toString(), inside.containsAll(java.util.Arrays.asList("25.00万", "里程：2.1万公里", "2022.05.01 上牌", "联系人：张海", "联系电话：13800000001")));
        AppDriver.shot(carPoster, "job16-car-poster");
        link = qr(carPoster);
        assertTrue(link, link.startsWith("https://poster.example/csb/html/carDeatil?fromApp=1&appid=1&fT=4&tT=1&uId=1&pId=1&cT="));
        click(carPoster, R.id.tv_share_poster);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil(() -> StubServer.rows("forwards").size() == 2);
        assertShared(1, "\"forwardType\":4", "\"themeType\":1", "\"targetId\":\"1\"", "\"contentId\":1");

        // Both poster shares are counted, and the history shows each poster's title with its kind
        // label.
        assertCountedAndListed(main, "2", "元旦快乐", main.getString(R.string.share_user_poster),
                "精品车源", main.getString(R.string.share_car_poster));
    }

    private static void assertShared(int index, String... parts) {
        // The row at this index must contain every fragment; the whole row is the failure message.
        String row = StubServer.rows("forwards").get(index);
        for (String part : parts) {
            assertTrue(row, row.contains(part));
        }
    }

    /** The marketing tools count the shares; the share history lists them with their kinds. */
    private static void assertCountedAndListed(MainActivity main, String count, String... shown) {
        main.startActivity(new Intent(main, MarketToolActivity.class));
        MarketToolActivity tools = next(MarketToolActivity.class);
        // Counts load asynchronously, so the test waits on the total, and the weekly count must
        // then equal the same number.
        waitUntil(() -> count.equals(((TextView) tools.findViewById(R.id.tv_whole_share)).getText().toString()));
        assertEquals(count, ((TextView) tools.findViewById(R.id.tv_week_share)).getText().toString());
        assertTrue(Screens.has(tools.getWindow().getDecorView(), "营销工具"));
        assertCountsLabelled(tools);
        main.startActivity(new Intent(main, ShareListActivity.class));
        ShareListActivity history = next(ShareListActivity.class);
        RecyclerView shared = history.findViewById(R.id.recyclerView);
        // Waits for the first expected text to appear, then checks that every one is present.
        waitUntil(() -> text(shared).contains(shown[0]));
        for (String s : shown) {
            assertTrue(text(shared), text(shared).contains(s));
        }
        assertCountsLabelled(history);
    }

    /** Each of the three share counts reads with its label. */
    private static void assertCountsLabelled(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Screens.first finds the first view with the id under the screen's root, so the same
        // check works on both screens.
        assertTrue(Screens.labelled(Screens.first(root, R.id.tv_week_share), "本周转发")
                && Screens.labelled(Screens.first(root, R.id.tv_whole_share), "累计转发")
                && Screens.labelled(Screens.first(root, R.id.tv_browser_num), "浏览量"));
    }

    /** The page holds one list, as tall as the pull-to-refresh layout that holds it; a pull down on it reloads it. */
    private static void pullReloads(Activity screen) {
        View refresh = screen.findViewById(R.id.refreshLayout), root = screen.getWindow().getDecorView();
        List<View> lists = new ArrayList<>();
        Screens.collect(root, v -> v instanceof RecyclerView, lists);
        lists.get(0).requestLayout(); // on the page's size again, after text() measured it
        AppDriver.settle();
        // Requires exactly one list on the page, as a direct child of the refresh layout and of
        // the same height.
        assertTrue(lists.size() == 1 && lists.get(0).getParent() == refresh && lists.get(0).getHeight() == refresh.getHeight());
        // A one-element array lets the observer's callback increase the count.
        int[] reloads = {0};
        ((RecyclerView) lists.get(0)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        int[] b = Screens.box(lists.get(0));
        // The pull starts 10 px below the list's top at its horizontal centre. Ten moves, 30 px
        // apart and 20 ms apart, drag it down 300 px, and the finger lifts at 220 ms.
        float x = (b[0] + b[2]) / 2f, y = b[1] + 10;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + 30 * i, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + 300, 0));
        // A reload shows up as at least one whole-data change on the list's adapter.
        waitUntil(() -> reloads[0] > 0);
    }

    private static String field(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The link the poster's QR code holds, read back as a phone's camera would. */
    private static String qr(Activity poster) {
        List<View> images = new ArrayList<>();
        // Only image views inside the poster frame that hold a bitmap drawable are tried, in the
        // order collected; the first that decodes gives the link.
        Screens.collect(poster.findViewById(R.id.layout_share),
                v -> v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable, images);
        for (View v : images) {
            Bitmap b = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
            if (b == null) continue;
            // Reads the bitmap into a width × height pixel array for ZXing. The PURE_BARCODE hint
            // tells the reader that the image holds only the code.
            int[] px = new int[b.getWidth() * b.getHeight()];
            b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            try {
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                        Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
            } catch (ReaderException e) {
                // not the code
            }
        }
        // Reached when no collected image decodes, which fails the test.
        throw new AssertionError("no QR code on the poster");
    }
}
