/*
 * Gives every Robolectric test a fresh ShopServer and sends the app's HTTP traffic to it by
 * setting the JVM-wide proxy properties before each test, then stops the server after it. The
 * app's requests run on Volley threads but deliver on the main looper, so every wait goes through
 * waitUntil, which idles that looper between polls. The screen helpers build activities with
 * Robolectric, follow the intents an activity records, and read and fill views by id. logIn goes
 * through the real login screen, so subclasses can describe user journeys rather than plumbing.
 */
package com.velvetor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.velvetor.activity.LoginActivity;
import com.velvetor.activity.MineActivity;
import com.velvetor.api.ApiRequests;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import server.ShopServer;

/**
 * Starts a fresh replacement server for each test and points the app at it through the JVM's
 * proxy setting; helpers drive screens and wait for the server's replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Credentials that logIn() types into the login screen; the tests rely on the server accepting
     * them.
     */
    protected static final String USER = "13800138000";
    protected static final String PASSWORD = "123456";

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // Created anew before each test; start() returns the port it listens on, and online()
        // later reads that port again through port().
        server = new ShopServer();
        int port = server.start();
        // System properties are JVM-wide and outlive a test, so the host and port are set again
        // here every time; offline() and BrowseRulesTest.malformedReply change only the port, and
        // this resets it.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("http.nonProxyHosts", "");
    }

    /** Points the app at a loopback port where nothing listens, as when the network is down. */
    protected static void offline() {
        // Binding port 0 lets the OS pick a free loopback port. Once the try block closes the
        // socket, nothing listens there, so the app's connections are refused and never reach the
        // server.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Points the app back at the replacement server. */
    protected void online() {
        // offline() changed only the port, so restoring it is enough; the proxy host is still
        // localhost.
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() {
        // Runs after every test, passed or failed, so the next test's startServer always begins
        // with a new server.
        server.stop();
    }

    /** Runs the main looper until the condition holds, while Volley's threads talk to the server. */
    protected static void waitUntil(BooleanSupplier condition) {
        // A 15-second wall-clock budget. With the 20 ms sleep per round, that is at most about 750
        // polls before fail() throws an AssertionError.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first delivers any replies Volley has posted to the main thread, so the
            // condition sees their effects. Because the condition is checked before the deadline,
            // a condition met in the last round still passes.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                // Gives Volley's worker threads time to talk to the server between polls instead
                // of spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        // Only the latest toast counts, so the expected text must be the newest one shown; an
        // older toast with this text does not end the wait.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // The component is filled in here, so callers may pass an intent that carries only extras,
        // as the putExtra chains in the tests do.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup() drives create, start, resume and visible, so the views exist and anything the
        // activity does in those steps has already been started when this returns.
        return controller.setup().get();
    }

    /** Starts the activity that the given one asked for last. */
    protected static Activity startNext(Activity from) {
        // Robolectric records started intents instead of launching them; when none was recorded,
        // the test fails here instead of getting null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail("no activity started");
        }
        return startNext(next);
    }

    private static Activity startNext(Intent next) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts the activity of the tab that is current now. Robolectric's TabHost keeps each tab's
     * content intent instead of embedding the activity, so the test starts it as the host would.
     */
    protected static Activity currentTab(TabActivity main) {
        Intent content = shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
        return startNext(content);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Idling after the click runs whatever the click posted to the main thread before the
        // caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Rows of a list without its header and footer views; none before its adapter is set. */
    protected static int rows(ListView list) {
        // The adapter that getAdapter() returns includes header and footer positions, so they are
        // subtracted. Example: 22 adapter items with one header and one footer give 20 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    protected static View row(ListView list, int i) {
        // Index i skips the header positions, as rows() does. A null convert view makes the
        // adapter build a fresh row on each call, and the tests click on that row directly.
        return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
    }

    /** Sends one of the app's own requests through its queue and waits for the reply. */
    protected static void call(BiFunction<Response.Listener<Object>, Response.ErrorListener, Request> request) {
        // The one-slot array lets the lambdas write the reply. Either listener fills it, so the
        // wait ends on success or error; a success value of null never fills it, and the wait then
        // times out.
        Object[] reply = {null};
        HptApplication.addToRequestQueue(request.apply(r -> reply[0] = r, e -> reply[0] = e));
        waitUntil(() -> reply[0] != null);
    }

    protected static void addToCart(int pid, int n) {
        // Only waits for a reply and ignores its content; later steps see the effect through the
        // screens.
        call((ok, err) -> ApiRequests.addToCart(pid, n, 1, ok, err));
    }

    /** Opens the screen behind one of the Mine tab's entries. */
    protected static Activity fromMine(int entry) {
        MineActivity mine = start(MineActivity.class);
        // entry is a view id on the Mine screen. The click must start an activity, or startNext
        // fails the test.
        click(mine, entry);
        return startNext(mine);
    }

    /** Logs in through the login screen, as a user would. */
    protected void logIn() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.txt_account, USER);
        type(login, R.id.txt_password, PASSWORD);
        click(login, R.id.txt_login);
        // Waiting for the success toast keeps later steps from running before the login reply has
        // been handled.
        waitForToast("登录成功");
    }
}
