/*
 * Follows a logged-in user through Settings and then Payment three times: first setting a pay
 * password after an SMS check of the phone, then changing it by giving the old one, and last
 * resetting a forgotten one through the ID card number. payment() reopens the payment page each
 * time, so its label shows the server's current state. verifyByCode drives the shared SMS step and
 * hands its result back to the phone page by hand. After each stage the user's row on the stub
 * server is searched for its payPassword field, so the change is shown to have reached the server
 * and not only the screen.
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
import android.view.View;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.R;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ForgetPasswordActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PaymentActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SettingActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UpdatePasswordActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyCodeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyPasswordActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyPhoneActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MineFragment;
import com.quadaren.hmcsb.hemadealertreasure.support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 3: set the pay password after an SMS check, change it, and reset a forgotten one. */
@RunWith(RobolectricTestRunner.class)
public class Job03PayPasswordTest {

    /**
     * A different stub user from the login test; the masked "138****0002" and every user2 lookup
     * follow from it.
     */
    private static final String PHONE = "13800000002";

    @Before
    public void setUp() {
        // Starts each run with a server on which this user has no payPassword; the first
        // assertFalse on the row relies on it.
        AppDriver.resetServer();
    }

    @Test
    public void setChangeAndForgetPayPassword() {
        // Logs in by phone and password before returning, so no login screen is driven here.
        MainActivity main = AppDriver.startLoggedIn(PHONE, "abc123");
        click(main, R.id.rb_mine);
        click(mine(main).findViewById(R.id.tv_right));
        SettingActivity settings = next(SettingActivity.class);

        // set: no pay password yet, so the phone is checked by SMS first
        PaymentActivity payment = payment(settings);
        // The label reads "set" only while the user has no pay password; after the first stage the
        // same view reads "change".
        assertEquals("设置支付密码", text(payment, R.id.tv_set_password));
        click(payment, R.id.tv_set_password);
        VerifyPhoneActivity phone = next(VerifyPhoneActivity.class);
        assertEquals("验证码将发送至 138****0002", text(phone, R.id.tv_phone));
        VerifyPasswordActivity pwd = verifyByCode(phone, VerifyPasswordActivity.class);
        assertEquals("请输入6位数字支付密码", text(pwd, R.id.tv_sub_title));
        assertTrue(com.quadaren.hmcsb.hemadealertreasure.support.Screens.inRow(pwd.getWindow().getDecorView(), R.id.et_pwd1, R.id.et_pwd2, R.id.et_pwd3, R.id.et_pwd4, R.id.et_pwd5, R.id.et_pwd6));
        // One digit is enough to fill the first box, whose transformation method shows it masked;
        // the "" that follows clears the entry before the full password is typed.
        type(pwd, R.id.et_content, "1");
        assertTrue(((TextView) pwd.findViewById(R.id.et_pwd1)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        type(pwd, R.id.et_content, "");
        // Six digits complete the first entry, and the subtitle switches to the ask-again string
        // without any button.
        type(pwd, R.id.et_content, "123456");
        assertEquals(pwd.getString(R.string.label_intput_password_again), text(pwd, R.id.tv_sub_title));
        // The second entry must match the first: 123457 against 123456 shows tv_error, and the row
        // still has no payPassword.
        type(pwd, R.id.et_content, "123457"); // the second entry differs
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.tv_error).getVisibility());
        assertEquals("两次输入的密码不一致，请重新输入", text(pwd, R.id.tv_error));
        assertFalse(user2().contains("\"payPassword\""));
        // The field is cleared, and only the second entry is retyped; a matching value saves it,
        // shows the success toast and finishes the page.
        type(pwd, R.id.et_content, "");
        type(pwd, R.id.et_content, "123456");
        assertEquals("支付密码设置成功", toast());
        assertTrue(pwd.isFinishing());
        assertTrue(user2().contains("\"payPassword\":\"123456\""));

        // change: a wrong old password offers retry, the right one leads to the new one
        payment = payment(settings);
        assertEquals("修改支付密码", text(payment, R.id.tv_set_password));
        click(payment, R.id.tv_set_password);
        UpdatePasswordActivity update = next(UpdatePasswordActivity.class);
        assertEquals("请输入原支付密码", text(update, R.id.tv_sub_title));
        assertTrue(com.quadaren.hmcsb.hemadealertreasure.support.Screens.inRow(update.getWindow().getDecorView(), R.id.et_pwd1, R.id.et_pwd2, R.id.et_pwd3, R.id.et_pwd4, R.id.et_pwd5, R.id.et_pwd6));
        assertTrue(((TextView) update.findViewById(R.id.et_pwd1)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        // A wrong old password opens a dialog with the tips_pay_password_error text; confirming it
        // leaves the update page open for another try.
        type(update, R.id.et_content, "654321");
        assertEquals(update.getString(R.string.tips_pay_password_error), text(dialog().findViewById(R.id.tv_content)));
        click(dialog().findViewById(R.id.option_confirm));
        // The right old password moves the same field on to the new one, and a single entry of six
        // digits saves it. Unlike the set flow, no second entry is asked for.
        type(update, R.id.et_content, "123456");
        assertEquals(update.getString(R.string.text_input_new_pwd), text(update, R.id.tv_sub_title));
        type(update, R.id.et_content, "246810");
        assertEquals("支付密码修改成功", toast());
        assertTrue(update.isFinishing());
        assertTrue(user2().contains("\"payPassword\":\"246810\""));

        // forgotten: the ID card number is checked, then the phone, then a new password is set
        payment = payment(settings);
        click(payment, R.id.tv_forget_password);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        // Seventeen characters leave the confirm button disabled; the eighteen-character numbers
        // below can be submitted.
        type(forget, R.id.et_number, "32050619880315001");
        assertFalse(forget.findViewById(R.id.btn_confirm).isEnabled());
        // Differs from the accepted number only in its last digit; the server refuses it with a
        // toast and the page stays for the corrected entry.
        type(forget, R.id.et_number, "320506198803150013");
        click(forget, R.id.btn_confirm);
        assertEquals("身份证号输入错误", toast());
        type(forget, R.id.et_number, "320506198803150012");
        click(forget, R.id.btn_confirm);
        phone = next(VerifyPhoneActivity.class);
        // Reached from the forgotten path, the phone page shows the reset title rather than the
        // set one.
        assertEquals("重置支付密码", text(phone, R.id.tv_title));
        pwd = verifyByCode(phone, VerifyPasswordActivity.class);
        // The same value twice sets the new password; no old password is asked for on this path.
        type(pwd, R.id.et_content, "135790");
        type(pwd, R.id.et_content, "135790");
        assertEquals("支付密码设置成功", toast());
        assertTrue(user2().contains("\"payPassword\":\"135790\""));
    }

    private static PaymentActivity payment(SettingActivity settings) {
        // Settings stays open underneath each time, so the same SettingActivity serves all three
        // stages.
        click(settings, R.id.tv_payment);
        return next(PaymentActivity.class);
    }

    /** Sends the code, types a wrong one and then the one the server sent; returns the next page. */
    private static <T extends Activity> T verifyByCode(VerifyPhoneActivity phone, Class<T> then) {
        // Sending makes the server store a code for PHONE, which is read back on the next lines.
        click(phone, R.id.tv_send_code);
        VerifyCodeActivity code = next(VerifyCodeActivity.class);
        String sent = StubServer.smsCode(PHONE);
        // Picks a code sure to be wrong whatever was sent: "1111" when the sent code is "0000",
        // else "0000". For example, a sent "4821" gets "0000" typed first.
        type(code, R.id.et_content, sent.equals("0000") ? "1111" : "0000");
        assertEquals("验证码错误", toast());
        assertFalse(code.isFinishing());
        // Cleared first so the real code is typed into an empty field after the rejected one.
        type(code, R.id.et_content, "");
        type(code, R.id.et_content, sent);
        assertTrue(code.isFinishing());
        // The finished code page's result code and intent are passed to the phone page by hand
        // with receiveResult. settle then runs the work this queues, which is what starts the page
        // returned below.
        shadowOf(phone).receiveResult(code.getIntent(), shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        settle();
        return next(then);
    }

    private static View mine(MainActivity main) {
        // Throws AssertionError if the mine tab has not yet created its fragment.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine page");
    }

    private static String user2() {
        // Matches the exact JSON text "phone":"13800000002"; get() throws if the user's row is
        // missing.
        return StubServer.rows("users").stream().filter(u -> u.contains("\"phone\":\"" + PHONE + "\"")).findFirst().get();
    }

    private static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    private static String text(View v) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) v).getText().toString();
    }
}
