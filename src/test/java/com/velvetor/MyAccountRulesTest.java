/*
 * Checks the account screens' guard rules: the order of feedback validation, the order list's
 * load-more ending on a short first page, row recycling, and the account screen closing when the
 * server rejects the token. The list helpers come from the jobs test through static imports.
 */
package com.velvetor;

import static com.velvetor.MyAccountJobsTest.footer;
import static com.velvetor.MyAccountJobsTest.list;
import static com.velvetor.MyAccountJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.velvetor.activity.FeedbackActivity;
import com.velvetor.activity.MyAccountActivity;
import com.velvetor.activity.MyOrdersActivity;
import com.velvetor.api.ApiRequests;
import com.velvetor.prefs.PrefsManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyAccountRulesTest extends AppTestBase {

    /** Feedback checks: category, title, phone and content are each required, in that order. */
    @Test
    public void feedbackChecksInput() {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        // Each submit stops at the first empty field. Once its toast is checked, that field is
        // filled, so the next submit reaches the next rule.
        String[] toasts = {"请选择类型", "请填写标题", "请填写联系号码", "请填写反馈内容"};
        Runnable[] fills = {
                () -> ((Spinner) feedback.findViewById(R.id.spinner_pailiang)).setSelection(1),
                () -> type(feedback, R.id.title, "标题"),
                () -> type(feedback, R.id.phone_number, "13800138000"),
                () -> type(feedback, R.id.content, "内容")};
        for (int i = 0; i < toasts.length; i++) {
            // Resetting first makes sure the toast read back comes from this submit and not an
            // earlier one.
            ShadowToast.reset();
            click(feedback, R.id.txt_submit);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            fills[i].run();
            // Idling lets the spinner's selection callback run before the next submit.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop ends after filling the content without submitting again, so the screen must
        // still be open.
        assertFalse(feedback.isFinishing());
    }

    /** Orders list: a first page of fewer than 20 turns load-more off and hides the footer; a recycled row shows five thumbnails for six products. */
    @Test
    public void shortOrderPageEndsLoadMore() throws Exception {
        logIn();
        // Two one-piece orders plus one order of six products give three orders, fewer than a page
        // of 20.
        MyAccountJobsTest.placeOrders(2, 1021616, 0, 0, 0);
        for (int pid = 1021614; pid < 1021620; pid++) {
            addToCart(pid, 1);
        }
        call((ok, err) -> ApiRequests.placeOrder(1, 1, 0, 0, 0, 0, ok, err));
        Activity orders = start(MyOrdersActivity.class);
        ListView list = list(orders, R.id.order_list);
        waitUntil(() -> rows(list) == 3);
        // Asks the adapter again for the first data row, the newest order with six products, and
        // hands it the second row as a view to reuse. The fifth thumbnail slot must still show on
        // the recycled view.
        View six = list.getAdapter().getView(list.getHeaderViewsCount(), row(list, 1), list);
        assertEquals(View.VISIBLE, six.findViewById(R.id.image5_layout).getVisibility());
        assertEquals(View.GONE, footer(list).getVisibility());
        // With load-more off, a footer click starts no load and the label keeps its idle text.
        footer(list).performClick();
        assertEquals("查看更多", footer(list).getText().toString());
    }

    /** Account error: a token the server does not know gives 获取账户信息失败 and closes the screen. */
    @Test
    public void accountFailureCloses() {
        // The server knows no such token, so the account request fails.
        PrefsManager.getInstance().setToken("unknowntoken");
        MyAccountActivity account = start(MyAccountActivity.class);
        waitForToast("获取账户信息失败");
        assertTrue(account.isFinishing());
    }
}
