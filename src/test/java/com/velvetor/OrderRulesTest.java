/*
 * Checks the order page's amount rules and the cart's quantity rules against the test server:
 * coupon choice, points and balance deductions with clamping at zero, a cart total that follows
 * only ticked lines, and the quantity picker's lower bound. After each tick or pick the test reads
 * the payable label, the pay grid's visibility and the order screen's static payable amount. Each
 * step is asserted in the state the previous step left behind.
 */
package com.velvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.velvetor.activity.OrderInfoActivity;
import com.velvetor.activity.ProductInfoActivity;
import com.velvetor.activity.ShoppingCarActivity;
import com.velvetor.api.ApiRequests;
import com.velvetor.view.NumPickEditText;

import org.junit.Test;


public class OrderRulesTest extends AppTestBase {

    /**
     * Unticks the given cart lines in one request by joining their server cart ids with commas. At
     * least one line is needed, because substring(1) of an empty builder throws.
     */
    private void untick(int... lines) {
        StringBuilder ids = new StringBuilder();
        for (int line : lines)
            ids.append(',').append(server.account(USER).getAsJsonArray("cart").get(line).getAsJsonObject().get("cart_id").getAsInt());
        // substring(1) drops the leading comma that the loop adds before every id.
        call((ok, err) -> ApiRequests.setCartItemChecked(ids.substring(1), 0, ok, err));
    }

    private static OrderInfoActivity openOrder() {
        OrderInfoActivity order = start(OrderInfoActivity.class);
        // The payable label is filled once the summary loads, so its text marks the page as ready.
        waitUntil(() -> text(order, R.id.txt_pay_total).length() > 0);
        return order;
    }

    private static void pickCoupon(Activity order, int position) {
        ((Spinner) order.findViewById(R.id.spinner_coupon)).setSelection(position);
        // Idling lets the spinner's selection callback recompute the amounts before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the payable label and the pay-method grid, which hides when nothing is left to pay.
     */
    private static void assertPayable(Activity order, String amount, int payGrid) {
        assertEquals("应付款金额：￥ " + amount, text(order, R.id.txt_pay_total));
        assertEquals(payGrid, order.findViewById(R.id.gridview_pays).getVisibility());
    }

    /** A picked coupon replaces the earlier one, no coupon or unticking gives it back, and below zero only the label is clamped. */
    @Test
    public void couponRules() {
        logIn();
        // Two pieces at 158 plus 10 freight give 326.
        addToCart(1021612, 2);
        OrderInfoActivity order = openOrder();
        assertPayable(order, "326.0", View.VISIBLE);
        click(order, R.id.check_coupon);
        assertEquals(View.VISIBLE, order.findViewById(R.id.spinner_coupon).getVisibility());
        // Position 0 means no coupon, position 1 takes 20 off and position 2 takes 50. A later
        // pick replaces the earlier one rather than adding to it.
        pickCoupon(order, 1);
        assertEquals("20.0", text(order, R.id.txt_coupon_fee));
        assertPayable(order, "306.0", View.VISIBLE);
        pickCoupon(order, 2);
        assertPayable(order, "276.0", View.VISIBLE);
        pickCoupon(order, 0);
        assertEquals("0.0", text(order, R.id.txt_coupon_fee));
        assertPayable(order, "326.0", View.VISIBLE);
        pickCoupon(order, 2);
        // Unticking the coupon hides the spinner and gives back the 50, even though position 2
        // stays selected.
        click(order, R.id.check_coupon);
        assertEquals(View.GONE, order.findViewById(R.id.spinner_coupon).getVisibility());
        assertPayable(order, "326.0", View.VISIBLE);
        // The balance of 500 covers all 326, so 0.0 is left and the pay grid hides.
        click(order, R.id.check_yue);
        assertPayable(order, "0.0", View.GONE);
        click(order, R.id.check_coupon);
        // Adding the 50 coupon after the balance has taken 326 gives a raw amount of 326 − 326 −
        // 50 = −50, while the label still shows 0.0.
        pickCoupon(order, 2);
        assertPayable(order, "0.0", View.GONE);
        assertEquals(-50, OrderInfoActivity.payableAmount, 0);
        // Dropping the balance leaves only the coupon: 326 − 50 = 276.
        click(order, R.id.check_yue);
        assertPayable(order, "276.0", View.VISIBLE);
    }

    /** Points, then balance, take their full amount while it fits and only what is left to pay when it does not. */
    @Test
    public void pointsAndBalanceRules() {
        logIn();
        addToCart(1021621, 2);
        OrderInfoActivity order = openOrder();
        // Points take their full 200 from 850, leaving 650.
        click(order, R.id.check_score);
        assertEquals("200.0", text(order, R.id.txt_score_fee));
        assertPayable(order, "650.0", View.VISIBLE);
        // The balance is applied after points, to the 650 that is left. Its full 500 fits, leaving
        // 150.
        click(order, R.id.check_yue);
        assertEquals("500.0", text(order, R.id.txt_yue_fee));
        assertPayable(order, "150.0", View.VISIBLE);

        // The earlier line is unticked, so the new order holds only one piece of 1021616, which
        // comes to 45 with freight.
        untick(0);
        addToCart(1021616, 1);
        order = openOrder();
        assertEquals("（您有0张优惠券可以使用）", text(order, R.id.txt_coupon_num));
        assertFalse(order.findViewById(R.id.check_coupon).isClickable());
        click(order, R.id.check_score);
        // Points worth 200 exceed the 45 due, so only 45 is taken and nothing is left to pay.
        assertEquals("45.0", text(order, R.id.txt_score_fee));
        assertPayable(order, "0.0", View.GONE);
        click(order, R.id.check_yue);
        // The balance has nothing left to cover, so it takes 0.0.
        assertEquals("0.0", text(order, R.id.txt_yue_fee));
        click(order, R.id.check_score);
        // Removing the points brings back the full 45, with the balance still at 0.
        assertPayable(order, "45.0", View.VISIBLE);
    }

    /** The cart total moves only with ticked lines: a quantity change on an unticked line leaves it, ticking adds the new amount. */
    @Test
    public void cartTotalFollowsTickedLines() {
        logIn();
        addToCart(1021633, 1);
        addToCart(1021612, 1);
        untick(1);
        Activity cart = start(ShoppingCarActivity.class);
        // priceView is static on the cart screen, so it is read without the activity instance.
        waitUntil(() -> ShoppingCarActivity.priceView.getText().toString().equals("￥ 268.00"));
        ListView list = cart.findViewById(R.id.listView);
        shadowOf(list).populateItems();
        // Child 0 is the list header, so child 2 is the second line, the unticked one.
        View unticked = list.getChildAt(2);
        NumPickEditText num = unticked.findViewById(R.id.txt_num);
        num.plusButton.performClick();
        waitUntil(() -> num.editText.getText().toString().equals("2"));
        // A quantity change on an unticked line stays out of the total.
        assertEquals("￥ 268.00", ShoppingCarActivity.priceView.getText().toString());
        list.performItemClick(unticked, 2, 0);
        // Ticking adds 2 × 158 to 268, giving 584.
        assertEquals("￥ 584.00", ShoppingCarActivity.priceView.getText().toString());
        // The tick also reaches the server, where status 2 marks a ticked line.
        waitUntil(() -> server.account(USER).getAsJsonArray("cart").get(1).getAsJsonObject().get("status").getAsInt() == 2);
    }

    /** The quantity picker never goes below 1. */
    @Test
    public void pickerStaysAtLeastOne() {
        ProductInfoActivity page = start(ProductInfoActivity.class, new Intent().putExtra("pid", 1021633));
        NumPickEditText num = page.findViewById(R.id.edit_pro_num);
        // Minus at the starting value of 1 stays at 1. Then plus followed by two minus goes 2, 1,
        // and stays at 1.
        num.minusButton.performClick();
        assertEquals("1", num.editText.getText().toString());
        num.plusButton.performClick();
        num.minusButton.performClick();
        num.minusButton.performClick();
        assertEquals("1", num.editText.getText().toString());
    }
}
