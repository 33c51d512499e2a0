/*
 * Robolectric tests for the checks and failures behind the account jobs. They use the same
 * AppTestBase helpers and server as the job tests. Checks made on the device show their toast as
 * soon as the click returns, so they are read directly, while failures that come back from the
 * server are waited for with waitForToast. Each error test also confirms that nothing reached the
 * server or the prefs. assertGate holds the login-gate check that gatedEntriesNeedLogin repeats.
 */
package com.velvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.velvetor.activity.ChangePasswordActivity;
import com.velvetor.activity.HomeActivity;
import com.velvetor.activity.LoginActivity;
import com.velvetor.activity.MineActivity;
import com.velvetor.activity.MyOrdersActivity;
import com.velvetor.activity.RegisterActivity;
import com.velvetor.activity.ShoppingCarActivity;
import com.velvetor.prefs.PrefsManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The checks and error paths the account jobs rest on. */
public class AccountRulesTest extends AppTestBase {
    /**
     * The same number as in the job tests, but it is never registered here, and the last check
     * confirms no account was created.
     */
    static final String NEW = "13700000007";

    /** Login gates: logged out, a gated Mine entry, Mine's cart icon and Home's cart open login with a hint; logged in they open their screens. */
    @Test
    public void gatedEntriesNeedLogin() {
        MineActivity mine = start(MineActivity.class);
        // Before logIn, each gated entry must open login with the hint instead of its own screen.
        assertGate(mine, R.id.orders);
        assertGate(mine, R.id.image_action);
        HomeActivity home = start(HomeActivity.class);
        // The test waits until the sixth hot product name is filled, so Home has finished loading
        // before its cart is tapped.
        waitUntil(() -> text(home, R.id.txt_hot_prd6_name).length() > 0);
        assertGate(home, R.id.shopping);
        logIn();
        // A new Mine is started after logIn, so it reads the logged-in state.
        MineActivity in = start(MineActivity.class);
        click(in, R.id.orders);
        // getNextStartedActivity takes the intent off the queue, so the following click is checked
        // on its own.
        assertEquals(MyOrdersActivity.class.getName(), shadowOf(in).getNextStartedActivity().getComponent().getClassName());
        click(in, R.id.image_action);
        assertEquals(ShoppingCarActivity.class.getName(), shadowOf(in).getNextStartedActivity().getComponent().getClassName());
    }

    /** Login failure: the server's message is toasted and nothing is stored. */
    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.txt_account, USER);
        type(login, R.id.txt_password, "654321");
        click(login, R.id.txt_login);
        // The toast shows the server's own wording, which proves the failure came back from the
        // request.
        waitForToast("用户名或密码错误");
        assertEquals("", PrefsManager.getInstance().getToken());
        // A failed login leaves the screen open for another try.
        assertFalse(login.isFinishing());
    }

    /** InputValidator through RegisterFragment: numbers that are not 11 digits starting with 1 get no code. */
    @Test
    public void wrongMobileIsBlocked() {
        RegisterActivity reg = start(RegisterActivity.class);
        // The numbers have 10 digits, 12 digits, a leading 2 and a leading space, and each breaks
        // a different part of the rule.
        for (String mobile : new String[] {"1370000000", "137000000071", "23700000007", " 13700000007"}) {
            // Resetting the toasts makes sure each number is judged by its own toast.
            ShadowToast.reset();
            type(reg, R.id.txt_mobile, mobile);
            click(reg, R.id.txt_get_code);
            assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
            // trim() lets the case with the space check that the real number got no code either.
            assertNull(server.registerCode(mobile.trim()));
        }
    }

    /** Register checks: mismatched passwords, an unchecked agreement and a wrong code create no account. */
    @Test
    public void registerChecks() {
        RegisterActivity reg = start(RegisterActivity.class);
        type(reg, R.id.txt_mobile, NEW);
        click(reg, R.id.txt_get_code);
        waitUntil(() -> server.registerCode(NEW) != null);
        type(reg, R.id.txt_code, server.registerCode(NEW));
        type(reg, R.id.txt_f_password, "abc123");
        // The two passwords differ in the last character only.
        type(reg, R.id.txt_s_password, "abc124");
        click(reg, R.id.check_agree);
        click(reg, R.id.txt_register);
        // The password match is checked before the agreement, so only the mismatch is reported
        // although both rules are met here.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.txt_s_password, "abc123");
        // A second click unchecks the box, so this attempt fails only on the agreement.
        click(reg, R.id.check_agree);
        click(reg, R.id.txt_register);
        assertEquals("请同意示例商城会员章程", ShadowToast.getTextOfLatestToast());
        click(reg, R.id.check_agree);
        // With the box checked again, only the code is wrong, so the request reaches the server
        // and the failure comes back asynchronously.
        type(reg, R.id.txt_code, "x");
        click(reg, R.id.txt_register);
        waitForToast("验证码错误");
        // A rejected code creates no account, stores no temp_token and keeps the form on page 0.
        assertNull(server.account(NEW));
        assertEquals("", PrefsManager.getInstance().getTempToken());
        assertEquals(0, RegisterActivity.pager.getCurrentItem());
    }

    /** Change password checks: empty old, empty new and mismatched new passwords, and a wrong old one on the server. */
    @Test
    public void changePasswordChecks() {
        logIn();
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        // With every field empty, the old password is checked first.
        click(change, R.id.ok);
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.old_password, "111111");
        click(change, R.id.ok);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.new_password, "654321");
        type(change, R.id.new_password_confirm, "654320");
        click(change, R.id.ok);
        // The confirmation differs by one digit.
        assertEquals("两次新密码不一致，请核对", ShadowToast.getTextOfLatestToast());
        type(change, R.id.new_password_confirm, "654321");
        click(change, R.id.ok);
        // The checks on the device pass and the server rejects the wrong old password 111111, so
        // this failure toast arrives asynchronously.
        waitForToast("密码修改失败");
        // The server record keeps the original password, and the screen stays open.
        assertEquals(PASSWORD, server.account(USER).get("pwd").getAsString());
        assertFalse(change.isFinishing());
    }

    /**
     * The toast is reset first, so the hint checked must come from this click and not from an
     * earlier one.
     */
    static void assertGate(Activity from, int id) {
        ShadowToast.reset();
        click(from, id);
        assertEquals(LoginActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先登录再操作", ShadowToast.getTextOfLatestToast());
    }
}
