/*
 * Robolectric tests that walk each account job through real screens. The helpers from AppTestBase
 * type, click, start activities and wait for toasts or conditions, and the server object both
 * holds the account records and answers the app's requests. Each test begins with the UI flow and
 * then checks the result in the server record, in PrefsManager, or in the next started activity.
 * Shared helpers at the end set up accounts awaiting audit, run the whole registration and drive
 * the three-level area popups. Time moves only when the main looper is idled, so every
 * asynchronous step is waited for explicitly.
 */
package com.velvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvetor.activity.ActivityActivity;
import com.velvetor.activity.CarModelActivity;
import com.velvetor.activity.ChangePasswordActivity;
import com.velvetor.activity.CompleteInfoActivity;
import com.velvetor.activity.FindPasswordActivity;
import com.velvetor.activity.HomeActivity;
import com.velvetor.activity.LoadingActivity;
import com.velvetor.activity.LoginActivity;
import com.velvetor.activity.MainTabActivity;
import com.velvetor.activity.MineActivity;
import com.velvetor.activity.RegisterActivity;
import com.velvetor.activity.SortActivity;
import com.velvetor.prefs.PrefsManager;
import com.velvetor.view.ChangePasswordSuccessDialog;
import com.velvetor.view.ConfirmDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** One test per account job (J1-J11), driven through the screens against the replacement server. */
public class AccountJobsTest extends AppTestBase {
    /**
     * NEW has no account until a test registers it. PENDING and REJECTED already exist on the
     * server and await audit.
     */
    static final String NEW = "13700000007";
    static final String PENDING = "13900000001";
    static final String REJECTED = "13900000002";

    /** J1: the splash stores the screen metrics and after one second opens the main tabs on home. */
    @Test
    public void startOpensHomeTab() {
        LoadingActivity loading = start(LoadingActivity.class);
        // After 900 ms nothing has started, and after 100 ms more the splash has finished, so the
        // hand-off happens after 900 ms and no later than 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(loading).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(loading.isFinishing());
        // The splash stores the screen metrics before it leaves, so the width is already positive.
        assertTrue(PrefsManager.getInstance().getScreenWidth() > 0);
        // startNext launches the activity the splash asked for, so the tab host can be checked as
        // a live activity.
        MainTabActivity main = (MainTabActivity) startNext(loading);
        assertEquals("HOME_TAB", main.getTabHost().getCurrentTabTag());
        assertTrue(((RadioButton) main.findViewById(R.id.radio_home)).isChecked());
        assertTrue(currentTab(main) instanceof HomeActivity);
    }

    /** J2: each radio button shows its own tab. */
    @Test
    public void radiosSwitchTabs() {
        MainTabActivity main = start(MainTabActivity.class);
        // The three arrays line up by index. Home comes last so that the loop also checks the
        // switch back from another tab.
        int[] radios = {R.id.radio_sort, R.id.radio_models, R.id.radio_activities, R.id.radio_mine, R.id.radio_home};
        String[] tags = {"SORT_TAB", "MODELS_TAB", "ACTIVITIES_TAB", "MINE_TAB", "HOME_TAB"};
        Class<?>[] screens = {SortActivity.class, CarModelActivity.class, ActivityActivity.class, MineActivity.class, HomeActivity.class};
        for (int i = 0; i < radios.length; i++) {
            click(main, radios[i]);
            assertEquals(tags[i], main.getTabHost().getCurrentTabTag());
            // The tab's content is checked through the intent on its tab spec, comparing class
            // names rather than activity instances.
            Intent content = shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
            assertEquals(screens[i].getName(), content.getComponent().getClassName());
        }
    }

    /** J3: a login stores the server's token and the user, toasts and closes the screen. */
    @Test
    public void loginStoresToken() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.txt_account, USER);
        type(login, R.id.txt_password, PASSWORD);
        click(login, R.id.txt_login);
        waitForToast("登录成功");
        // The expected token is read from the server's own account record, so the test matches
        // whatever token the server issued.
        assertEquals(server.account(USER).get("token").getAsString(), prefs().getToken());
        assertEquals(USER, prefs().getUser());
        assertTrue(login.isFinishing());
    }

    /** J4: a valid mobile gets a register code from the server and starts the countdown. */
    @Test
    public void registerCodeIsSent() {
        RegisterActivity reg = start(RegisterActivity.class);
        // NEW passes the 11-digit rule, so the request reaches the server.
        type(reg, R.id.txt_mobile, NEW);
        click(reg, R.id.txt_get_code);
        waitForToast("验证码已发送");
        // A code stored under the number proves the server received the request, not just that the
        // toast was shown.
        assertNotNull(server.registerCode(NEW));
        // The button label becomes a countdown starting with "重新获取(", and it appears only after
        // the code request succeeds.
        waitUntil(() -> text(reg, R.id.txt_get_code).startsWith("重新获取("));
    }

    /** J5: registering with the code keeps the member id as temp_token and moves to page 1. */
    @Test
    public void registerCreatesAccount() {
        register(NEW);
        // Registration stores the member id as temp_token and leaves the real token empty until
        // the account passes audit.
        assertEquals(server.account(NEW).get("mid").getAsString(), prefs().getTempToken());
        assertEquals(NEW, prefs().getUser());
        assertEquals("", prefs().getToken());
        // pager is a static field, so its current item can be read without finding the fragment.
        assertEquals(1, RegisterActivity.pager.getCurrentItem());
    }

    /** J6: the merchant info, areas picked in the popups, is saved for audit and CompleteInfoActivity opens. */
    @Test
    public void submitInfoForAudit() {
        RegisterActivity reg = register(NEW);
        // Submitting the empty form first checks that incomplete info is rejected before the real
        // submission.
        click(reg, R.id.txt_submit);
        waitForToast("请完整填写资料");
        // Province, city and district are chosen in three popups in turn, and the anchor shows the
        // three names joined together.
        pickAreas(reg, R.id.txt_city1, "广东省", "广州市", "天河区");
        type(reg, R.id.txt_realname, "李雷");
        type(reg, R.id.txt_address1, "体育西路1号");
        type(reg, R.id.txt_licenceno, "440106000099999");
        type(reg, R.id.txt_email, "ll@example.com");
        pickAreas(reg, R.id.txt_city2, "上海市", "上海市", "徐汇区");
        type(reg, R.id.txt_address2, "漕溪路2号");
        type(reg, R.id.txt_consignee, "韩梅梅");
        type(reg, R.id.txt_consignee_mobile, "13700000008");
        click(reg, R.id.txt_submit);
        waitForToast("提交成功");
        JsonObject account = server.account(NEW), profile = account.getAsJsonObject("profile");
        // A new submission stores status 0, the same value a resubmission gets in the
        // rejected-account job.
        assertEquals(0, profile.get("status").getAsInt());
        assertEquals("李雷", profile.get("realname").getAsString());
        // The stored districtid and county are the numeric ids of the picked areas, so the checks
        // compare ids, not the names typed or shown.
        assertEquals(440106, profile.get("districtid").getAsInt());
        assertEquals("440106000099999", profile.get("licenceno").getAsString());
        JsonObject consignee = account.getAsJsonArray("consignees").get(0).getAsJsonObject();
        assertEquals(310104, consignee.get("county").getAsInt());
        assertEquals("韩梅梅", consignee.get("name").getAsString());
        // getNextStartedActivity takes the intent off the queue, so it can be checked only once.
        assertEquals(CompleteInfoActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reg.isFinishing());
    }

    /** J7: Mine shows a pending account; once approved, the next resume logs it in. */
    @Test
    public void mineActivatesApprovedAccount() {
        awaitingAudit(PENDING);
        // The controller is kept so that the same MineActivity instance can be paused and resumed
        // after the server state changes.
        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        assertEquals(PENDING + "，您的账号正在审核中", text(controller.get(), R.id.txt_user));
        // Approval happens only on the server, and the app learns of it only when it checks again.
        server.audit(PENDING, 1, "");
        // Pausing and resuming makes Mine check the account again, which is what brings in the
        // approval and the token.
        controller.pause().resume();
        waitForToast("您的账号审核通过了");
        assertEquals(server.account(PENDING).get("token").getAsString(), prefs().getToken());
    }

    /** J8: a rejected account is sent from Mine to the filled form, and the resubmission, with a newly picked delivery area, awaits audit again. */
    @Test
    public void rejectedInfoIsResubmitted() {
        awaitingAudit(REJECTED);
        MineActivity mine = start(MineActivity.class);
        // Mine opens the form by itself once the server reports the rejection, and that reply
        // comes back asynchronously, hence the wait.
        waitUntil(() -> shadowOf(mine).peekNextStartedActivity() != null);
        assertEquals(REJECTED + "，您的账号审核未通过", text(mine, R.id.txt_user));
        // flag 1 is the extra Mine puts on the intent for a rejected account.
        assertEquals(1, shadowOf(mine).peekNextStartedActivity().getIntExtra("flag", 0));
        RegisterActivity reg = (RegisterActivity) startNext(mine);
        // The form opens on page 1, the merchant info, skipping the registration page.
        assertEquals(1, RegisterActivity.pager.getCurrentItem());
        // The toast shows the server's rejection reason.
        waitForToast("营业执照号码有误，请重新填写");
        // The form is refilled from the stored profile, and the business area shows its three
        // names joined together.
        assertEquals("赵敏", text(reg, R.id.txt_realname));
        assertEquals("广东省深圳市南山区", text(reg, R.id.txt_city1));
        // Only the licence and the delivery area change; the business area kept from the stored
        // profile must come back with its old districtid.
        type(reg, R.id.txt_licenceno, "440305000067890");
        pickAreas(reg, R.id.txt_city2, "北京市", "北京市", "朝阳区");
        click(reg, R.id.txt_submit);
        waitForToast("提交成功");
        JsonObject profile = server.account(REJECTED).getAsJsonObject("profile");
        assertEquals(0, profile.get("status").getAsInt());
        assertEquals("440305000067890", profile.get("licenceno").getAsString());
        assertEquals(440305, profile.get("districtid").getAsInt());
        assertEquals(110105, server.account(REJECTED).getAsJsonArray("consignees").get(0).getAsJsonObject().get("county").getAsInt());
        assertEquals(CompleteInfoActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
    }

    /** J9: the forgot-password link opens FindPasswordActivity. */
    @Test
    public void forgotPasswordOpensFindPassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.txt_forget_pwd);
        Activity find = startNext(login);
        assertTrue(find instanceof FindPasswordActivity);
        assertEquals("找回密码", text(find, R.id.title_text));
    }

    /** J10: changing the password from Mine changes it on the server and the success dialog closes the screen. */
    @Test
    public void changePassword() {
        // logIn stores a session for USER, so Mine shows the entries that need an account.
        logIn();
        MineActivity mine = start(MineActivity.class);
        click(mine, R.id.change_password);
        ChangePasswordActivity change = (ChangePasswordActivity) startNext(mine);
        type(change, R.id.old_password, PASSWORD);
        type(change, R.id.new_password, "654321");
        type(change, R.id.new_password_confirm, "654321");
        click(change, R.id.ok);
        // The success dialog comes after the server's reply, so the test waits for it.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ChangePasswordSuccessDialog);
        // The server record now holds the new password, which proves the change was sent.
        assertEquals("654321", server.account(USER).get("pwd").getAsString());
        // Pressing OK in the success dialog is what finishes ChangePasswordActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(change.isFinishing());
    }

    /** J11: logging out after the confirm dialog clears the token and the stored password, opens login and selects the home tab. */
    @Test
    public void logoutClearsToken() {
        logIn();
        MainTabActivity main = start(MainTabActivity.class);
        click(main, R.id.radio_mine);
        MineActivity mine = (MineActivity) currentTab(main);
        // The logout entry is visible only because logIn ran first.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.setting_login_out).getVisibility());
        click(mine, R.id.setting_login_out);
        // The click must open a ConfirmDialog, and nothing is cleared until OK is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog);
        assertEquals("确定要退出登录吗？", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        confirm.findViewById(R.id.ok).performClick();
        // Runs what the OK click left queued on the main looper before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", prefs().getToken());
        // The stored password is cleared along with the token, so a later start cannot log in
        // again without typing it.
        assertEquals("", prefs().getPassword());
        assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        // Logging out from the Mine tab also moves the tab host back to home.
        assertEquals("HOME_TAB", main.getTabHost().getCurrentTabTag());
    }

    /**
     * PrefsManager is a singleton, so this returns the same store the app writes to.
     */
    static PrefsManager prefs() {
        return PrefsManager.getInstance();
    }

    /** The device state a registration leaves behind for a seed account that awaits its audit. */
    void awaitingAudit(String mobile) {
        // Only user, password and temp_token are set and the token stays empty, which is the state
        // registration leaves behind.
        prefs().setUser(mobile);
        prefs().setPassword(PASSWORD);
        // The member id comes from the server record, so Mine asks about the right account.
        prefs().setTempToken(server.account(mobile).get("mid").getAsString());
    }

    /** Requests a code and registers the mobile through RegisterFragment. */
    RegisterActivity register(String mobile) {
        RegisterActivity reg = start(RegisterActivity.class);
        type(reg, R.id.txt_mobile, mobile);
        click(reg, R.id.txt_get_code);
        // The code arrives asynchronously, so the test waits for the server to store it before
        // reading it back.
        waitUntil(() -> server.registerCode(mobile) != null);
        type(reg, R.id.txt_code, server.registerCode(mobile));
        type(reg, R.id.txt_f_password, "abc123");
        type(reg, R.id.txt_s_password, "abc123");
        // The agreement box starts unchecked, so one click ticks it.
        click(reg, R.id.check_agree);
        click(reg, R.id.txt_register);
        // Waiting for the success toast makes sure the server reply was handled before callers
        // look at prefs or the pager.
        waitForToast("注册成功");
        return reg;
    }

    /** Opens the area picker of the anchor and taps province, city and district in its popups. */
    static void pickAreas(Activity activity, int anchor, String... titles) {
        click(activity, anchor);
        // The one-element array lets the waiting lambdas read the popup the last round found,
        // since a local variable used in a lambda cannot be reassigned.
        PopupWindow[] shown = {null};
        for (String title : titles) {
            // Keeping the earlier popup lets the wait skip it and hold out for the next level's
            // popup.
            PopupWindow before = shown[0];
            waitUntil(() -> {
                PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                // The list must also have rows, because the area names load asynchronously after
                // the popup appears.
                return p != null && p != before && p.isShowing() && list(p).getAdapter().getCount() > 0;
            });
            shown[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView list = list(shown[0]);
            boolean found = false;
            // The loop stops at the first row whose name matches, and only that row is clicked.
            for (int i = 0; i < list.getAdapter().getCount() && !found; i++) {
                // getView builds a new row from the adapter, and clicking its name view runs the
                // same listener as a row on screen.
                TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.name);
                // The assignment sets found and tests it in one step, so the click happens only on
                // the matching row.
                if (found = title.equals(name.getText().toString())) {
                    name.performClick();
                }
            }
            // The area title is the assertion message, so a failure names the area that was not
            // listed.
            assertTrue(title, found);
        }
        // The last popup closes after the district is picked, and the anchor is checked only after
        // that.
        waitUntil(() -> !shown[0].isShowing());
        // Picking "广东省", "广州市" and "天河区" gives the anchor text "广东省广州市天河区".
        assertEquals(String.join("", titles), text(activity, anchor));
    }

    /**
     * Each area popup holds its list under the id lv.
     */
    static ListView list(PopupWindow popup) {
        return popup.getContentView().findViewById(R.id.lv);
    }
}
