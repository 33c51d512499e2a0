/*
 * Drives the account screens reached from Mine against the test server and compares what they show
 * with the server's stored account: order list paging, order details, the account summary, the
 * balance, points and coupon pages, feedback, messages, after-sales and the exit sequence. Setup
 * goes through the app's own request calls. Screens are opened from Mine or started directly, and
 * each check first waits for asynchronous loading to land. The list and footer helpers here are
 * static so the rules tests can import them.
 */
package com.velvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velvetor.activity.AfterSaleActivity;
import com.velvetor.activity.MainTabActivity;
import com.velvetor.activity.MineActivity;
import com.velvetor.activity.MyAccountActivity;
import com.velvetor.api.ApiRequests;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;



public class MyAccountJobsTest extends AppTestBase {

    /** Setup: the logged-in user orders one piece of a product n times, through the app's requests. */
    static void placeOrders(int n, int pid, int coupon, int balance, int score) {
        // Adding a piece before each request gives every one of the n orders something to order;
        // with n of 0 nothing happens.
        for (int i = 0; i < n; i++) {
            addToCart(pid, 1);
            // The third argument is 1 exactly when a coupon value above zero is passed, so a
            // coupon of 0 leaves that flag at 0.
            call((ok, err) -> ApiRequests.placeOrder(1, 1, coupon > 0 ? 1 : 0, coupon, balance, score, ok, err));
        }
    }

    /**
     * The cast is unchecked, so the id must name a ListView in the activity's layout or a
     * ClassCastException follows.
     */
    static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    static TextView footer(ListView list) {
        // The list must carry a header or footer so that its adapter is a HeaderViewListAdapter.
        // For footer positions that adapter hands back the footer view itself rather than building
        // one, so visibility checks and clicks act on the list's real load-more footer.
        HeaderViewListAdapter a = (HeaderViewListAdapter) list.getAdapter();
        return (TextView) ((ViewGroup) a.getView(a.getCount() - 1, null, list)).getChildAt(0);
    }

    private static String label(View slot) {
        // Reads the caption that is the first child of the value view's parent, so the value and
        // its caption must share a parent with the caption first.
        return ((TextView) ((ViewGroup) slot.getParent()).getChildAt(0)).getText().toString();
    }

    private JsonObject order(int i) {
        // Reads the server's stored order list for the test user, where index 0 is the newest
        // order, as the first-row checks rely on.
        return server.account(USER).getAsJsonArray("orders").get(i).getAsJsonObject();
    }

    /** J38: My Orders lists the newest 20 orders, and load-more brings page 2. */
    @Test
    public void listMyOrders() throws Exception {
        logIn();
        // 21 orders is one more than a page of 20, so exactly one order falls on page two.
        placeOrders(21, 1021616, 0, 0, 0);
        Activity orders = fromMine(R.id.orders);
        ListView list = list(orders, R.id.order_list);
        // Loading is asynchronous, so the row count is polled until the full first page of 20 has
        // arrived.
        waitUntil(() -> rows(list) == 20);
        JsonObject newest = order(0);
        View first = row(list, 0);
        assertEquals(newest.get("oid").getAsString(), text(first, R.id.order_num));
        assertEquals(newest.get("post_date").getAsString(), text(first, R.id.time));
        assertEquals("张明", text(first, R.id.user_name));
        assertEquals("￥35.0", text(first, R.id.price));
        assertEquals(newest.get("o_status").getAsString(), text(first, R.id.status));
        // A full first page leaves the load-more footer visible.
        assertEquals(View.VISIBLE, footer(list).getVisibility());

        footer(list).performClick();
        // The wait stops on any change from 20 rather than on 21, so a wrong count ends the wait
        // and fails the assertion below instead of timing out.
        waitUntil(() -> rows(list) != 20);
        assertEquals(21, rows(list));
        assertEquals(order(20).get("oid").getAsString(), text(row(list, 20), R.id.order_num));
        // Page two held one order, fewer than 20, so load-more ends and the footer hides.
        assertEquals(View.GONE, footer(list).getVisibility());
    }

    /** J39: a tapped order row opens its details, with the consignee and the five amounts. */
    @Test
    public void viewOrderDetails() throws Exception {
        logIn();
        // With the coupon, balance and points flags set, the five amounts checked below work out
        // as 268 + 10 freight − 20 coupon − 200 points = 58, which the balance covers.
        placeOrders(1, 1021633, 1, 1, 1);
        Activity orders = fromMine(R.id.orders);
        ListView list = list(orders, R.id.order_list);
        waitUntil(() -> rows(list) == 1);
        // The detail screen is opened from the row's turn view, not from a row click.
        row(list, 0).findViewById(R.id.turn).performClick();
        Activity detail = startNext(orders);
        // The order number stays empty until the detail data is bound, so its text marks the
        // screen as ready.
        waitUntil(() -> text(detail, R.id.order_num).length() > 0);
        JsonObject o = order(0);
        JsonObject pay = o.getAsJsonObject("order");
        assertEquals("订单编号: " + o.get("oid").getAsString(), text(detail, R.id.order_num));
        assertEquals("付款方式: 在线支付", text(detail, R.id.pay_way));
        assertEquals("订单进度: 订单已提交，待发货", text(detail, R.id.order_process));
        assertEquals("张明", text(detail, R.id.user_name));
        assertEquals("13800138000", text(detail, R.id.user_mobile));
        // The region names come from the stored order and are joined with commas before the
        // street.
        assertEquals(pay.get("d_province_name").getAsString() + "," + pay.get("d_city_name").getAsString() + ","
                + pay.get("d_county_name").getAsString() + ",天河路100号", text(detail, R.id.address));
        // The three arrays are matched by index, and each amount view's caption is read as its
        // first sibling through label.
        int[] slots = {R.id.product_price, R.id.deliver__price, R.id.paper_price, R.id.point_price, R.id.online_price};
        String[] labels = {"商品总价", "运费", "优惠券", "积分抵扣", "余额支付"};
        String[] amounts = {"268.0", "10.0", "20.0", "200.0", "58.0"};
        for (int i = 0; i < slots.length; i++) {
            View slot = detail.findViewById(slots[i]);
            assertEquals(labels[i], label(slot));
            assertEquals("￥ " + amounts[i], ((TextView) slot).getText().toString());
        }
        // One product in the order gives one row in the detail's product list.
        assertEquals(1, list(detail, R.id.order_list).getAdapter().getCount());
    }

    /**
     * Shared opening for the account tests: it logs in, opens the account screen from Mine, and
     * returns once the balance text shows that the account has loaded.
     */
    private MyAccountActivity account() {
        logIn();
        MyAccountActivity account = (MyAccountActivity) fromMine(R.id.my_account);
        waitUntil(() -> text(account, R.id.balance_text).length() > 0);
        return account;
    }

    /** J40: the account summary shows the balance, points and unused coupon count. */
    @Test
    public void accountSummary() {
        MyAccountActivity account = account();
        assertEquals("我的账户", text(account, R.id.title_text));
        assertEquals("￥500.0", text(account, R.id.balance_text));
        assertEquals("200", text(account, R.id.point_text));
        // Only unused coupons are counted: the server holds three, and the last one is used.
        assertEquals("2", text(account, R.id.discount_coupon_text));
    }

    /** J41: balance and points pages show the account's values, once it has arrived; the coupon page lists the server's coupons. */
    @Test
    public void balancePointsCoupons() {
        // While offline the account request cannot return, so the balance and points taps happen
        // before any account data exists and must start nothing.
        offline();
        MyAccountActivity early = start(MyAccountActivity.class);
        click(early, R.id.balance);
        click(early, R.id.point);
        assertNull(shadowOf(early).getNextStartedActivity());
        // Back online, a fresh account screen is opened and loaded.
        online();
        MyAccountActivity account = account();
        click(account, R.id.balance);
        Activity balance = startNext(account);
        // The balance page reuses the points page's value view and changes only its caption, so
        // both pages are read through point_text.
        assertEquals("当前余额", label(balance.findViewById(R.id.point_text)));
        assertEquals("￥500.0", text(balance, R.id.point_text));
        click(account, R.id.point);
        Activity points = startNext(account);
        assertEquals("当前积分", label(points.findViewById(R.id.point_text)));
        assertEquals("200", text(points, R.id.point_text));
        click(account, R.id.discount_coupon);
        Activity coupons = startNext(account);
        ListView list = list(coupons, R.id.coupon_list);
        waitUntil(() -> rows(list) == 3);
        View first = row(list, 0);
        assertEquals("券号：YH0001", text(first, R.id.coupon_number));
        assertEquals("面额：20", text(first, R.id.price));
        assertEquals("有效期：2024-01-01至2099-12-31", text(first, R.id.time));
        assertEquals("满100元可用，不限商品", text(first, R.id.note));
        assertEquals("未使用", text(first, R.id.status));
        assertEquals("已使用", text(row(list, 2), R.id.status));
    }

    /** J42: feedback with category, title, phone and content is stored by the server. */
    @Test
    public void sendFeedback() {
        logIn();
        Activity feedback = fromMine(R.id.feedback);
        ((Spinner) feedback.findViewById(R.id.spinner_pailiang)).setSelection(3);
        // Idling the main looper lets the spinner's selection callback run before the form is
        // filled and submitted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(feedback, R.id.title, "发货慢");
        type(feedback, R.id.phone_number, "13800138000");
        type(feedback, R.id.content, "等了一周");
        click(feedback, R.id.txt_submit);
        // The success toast comes with the form closing, so finishing is checked right after it.
        waitForToast("意见反馈成功");
        assertTrue(feedback.isFinishing());
        JsonObject c = server.account(USER).getAsJsonArray("complaints").get(0).getAsJsonObject();
        // Spinner position 3 arrives as type 3, so positions map straight to type numbers.
        assertEquals(3, c.get("type").getAsInt());
        assertEquals("发货慢", c.get("title").getAsString());
        assertEquals("等了一周", c.get("content").getAsString());
        assertEquals("13800138000", c.get("mobile").getAsString());
    }

    /** J43: Messages opens with an empty list, after-sales opens with its title. */
    @Test
    public void messagesAndAfterSale() {
        logIn();
        // Both screens are started from one Mine instance, and each is read as the next activity
        // that instance started.
        MineActivity mine = start(MineActivity.class);
        click(mine, R.id.message);
        Activity messages = startNext(mine);
        assertEquals("我的消息", text(messages, R.id.title_text));
        // The user has no messages, so the list has zero rows.
        assertEquals(0, rows(list(messages, R.id.message_list)));
        click(mine, R.id.after_sale);
        Activity afterSale = startNext(mine);
        assertTrue(afterSale instanceof AfterSaleActivity);
        assertEquals("申请退换货", text(afterSale, R.id.title_text));
    }

    /** J44: customer service opens the dialer; two backs on the Mine tab close every screen. */
    @Test
    public void callServiceAndExit() {
        // An unrelated screen is started first so the exit check can show that leaving also closes
        // screens other than Mine.
        Activity other = start(AfterSaleActivity.class);
        MainTabActivity main = start(MainTabActivity.class);
        ((RadioButton) main.findViewById(R.id.radio_mine)).setChecked(true);
        // Checking the Mine radio switches the tab host, and the tab's activity is looked up
        // afterwards.
        Activity mine = currentTab(main);
        click(mine, R.id.call_text);
        Intent dial = shadowOf(mine).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000-000", dial.getDataString());
        // The first back only warns with a toast and keeps Mine open. The second back finishes
        // Mine and the other open screen as well.
        mine.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(mine.isFinishing());
        mine.onBackPressed();
        assertTrue(mine.isFinishing());
        assertTrue(other.isFinishing());
    }
}
