/*
 * Walks the shopping jobs end to end against the test server: adding to the cart from the product
 * page, a list row and favourites, managing favourites, browsing promotions, ticking and changing
 * cart lines, checkout with a consignee choice, order review and order placement. Each test sets
 * up server state through app requests and opens screens. It then waits on the screens' own fields
 * or the server's stored account before asserting. Living in the activity package lets it read
 * screen fields such as the cart adapter and item lists directly. Cart lines are addressed by
 * their index in the server's stored cart, which follows the order in which they were added.
 */
package com.velvetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velvetor.AppTestBase;
import com.velvetor.R;
import com.velvetor.api.ApiRequests;
import com.velvetor.view.NumPickEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class CartOrderJobsTest extends AppTestBase {
    /**
     * As the totals below work out, OIL costs 268 per piece and OIL2 costs 158.
     */
    private static final int OIL = 1021633, OIL2 = 1021612;

    private void untick(int line) {
        // Unticks one line by its server cart id, sending status 0.
        call((ok, err) -> ApiRequests.setCartItemChecked("" + cartLine(line).get("cart_id").getAsInt(), 0, ok, err));
    }

    private JsonArray cart() {
        return server.account(USER).getAsJsonArray("cart");
    }

    private JsonObject cartLine(int i) {
        return cart().get(i).getAsJsonObject();
    }

    /**
     * Reads every stored line's status in cart order. As the waits compare, 2 marks a ticked line
     * and 0 an unticked one.
     */
    private List<Integer> statuses() {
        List<Integer> list = new ArrayList<>();
        cart().forEach(l -> list.add(l.getAsJsonObject().get("status").getAsInt()));
        return list;
    }

    private static View child(ListView list, int position) {
        // populateItems lays out the children so getChildAt can find them. Positions count the
        // header as 0, so the first data row is position 1.
        shadowOf(list).populateItems();
        // getChildAt indexes only the views on screen, hence the subtraction of the first visible
        // position.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static ShoppingCarActivity openCart() {
        // The cart is reached from Mine's action image and counts as loaded once its adapter
        // exists.
        ShoppingCarActivity cart = (ShoppingCarActivity) fromMine(R.id.image_action);
        waitUntil(() -> cart.cartAdapter != null);
        return cart;
    }

    private static OrderInfoActivity openOrder() {
        OrderInfoActivity order = start(OrderInfoActivity.class);
        // orderSummary becomes non-null once the order data has arrived.
        waitUntil(() -> order.orderSummary != null);
        return order;
    }

    private static String total() {
        // The total view is static on the cart screen and reads as text such as ￥ 268.00.
        return ShoppingCarActivity.priceView.getText().toString();
    }

    /** J24: the product page asks for a login, then puts the picked quantity into the server cart. */
    @Test
    public void addToCartFromProductPage() {
        ProductInfoActivity page = start(ProductInfoActivity.class, new Intent().putExtra("pid", OIL));
        // Waits for the spec data, so the add button acts on a loaded product.
        waitUntil(() -> page.productSpec != null);
        click(page, R.id.lay_add_shopping_car);
        // While logged out, adding asks for a login and starts the login screen.
        assertEquals("请先登录再操作", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        logIn();
        NumPickEditText num = page.findViewById(R.id.edit_pro_num);
        // The picker starts at 1, so two plus taps make 3.
        num.plusButton.performClick();
        num.plusButton.performClick();
        click(page, R.id.lay_add_shopping_car);
        waitForToast("加入购物车成功");
        assertEquals(OIL, cartLine(0).get("prd_id").getAsInt());
        assertEquals(3, cartLine(0).get("quantity").getAsInt());
    }

    /** J25: a product-list row's button adds one of its product to the cart. */
    @Test
    public void addToCartFromListRow() {
        logIn();
        SortOrderActivity list = start(SortOrderActivity.class, new Intent().putExtra("way", 0).putExtra("sort_id", 1020303));
        waitUntil(() -> !list.products.isEmpty());
        // Position 1 is the first product row after the header, which is why it matches
        // products.get(0).
        child(list.listView, 1).findViewById(R.id.add_to_shopping_car).performClick();
        waitForToast("加入购物车成功");
        assertEquals(list.products.get(0).getPid(), cartLine(0).get("prd_id").getAsInt());
        assertEquals(1, cartLine(0).get("quantity").getAsInt());
    }

    /** J26: the heart on the product page adds a favourite and fills on 操作成功. */
    @Test
    public void addFavourite() {
        logIn();
        ProductInfoActivity page = start(ProductInfoActivity.class, new Intent().putExtra("pid", OIL));
        waitUntil(() -> page.product != null);
        click(page, R.id.txt_collection);
        waitForToast("操作成功");
        // The left compound drawable, at index 0, must come from the filled heart resource.
        assertEquals(R.drawable.heart_selected, shadowOf(page.collectionText.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals(OIL, server.account(USER).getAsJsonArray("collections").get(0).getAsJsonObject().get("pid").getAsInt());
    }

    /** J27: my favourites list 20 rows, keep load-more on and append the next page. */
    @Test
    public void listFavouritesAndLoadMore() {
        logIn();
        // Adds 21 favourites with consecutive ids, one more than a page.
        for (int pid = OIL2; pid < OIL2 + 21; pid++) {
            // The loop variable is copied because a lambda can only capture an effectively final
            // local.
            int id = pid;
            call((ok, err) -> ApiRequests.addCollection(id, ok, err));
        }
        CollectionActivity favs = (CollectionActivity) fromMine(R.id.collection);
        waitUntil(() -> favs.items.size() == 20);
        // The list is newest first, so the first row is the last favourite added, OIL2 + 20.
        assertEquals(server.product(OIL2 + 20).get("name").getAsString(), text(child(favs.listView, 1), R.id.brand));
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) favs.listView.getAdapter();
        // Takes the load-more footer at the adapter's last position. HeaderViewListAdapter returns
        // the list's own footer view here, so the same object is checked again after loading.
        View footer = ((ViewGroup) adapter.getView(adapter.getCount() - 1, null, favs.listView)).getChildAt(0);
        assertEquals(View.VISIBLE, footer.getVisibility());
        footer.performClick();
        waitUntil(() -> favs.items.size() == 21);
        // The second page holds only the oldest favourite, OIL2, appended at index 20.
        assertEquals(OIL2, favs.items.get(20).getPid());
        // Page two held one item, fewer than 20, so the footer hides.
        assertEquals(View.GONE, footer.getVisibility());
    }

    /** J28: a favourite row's delete removes it on the server and from the list. */
    @Test
    public void removeFavourite() {
        logIn();
        call((ok, err) -> ApiRequests.addCollection(OIL, ok, err));
        CollectionActivity favs = (CollectionActivity) fromMine(R.id.collection);
        waitUntil(() -> favs.items.size() == 1);
        // The delete is checked both in the list and on the server.
        child(favs.listView, 1).findViewById(R.id.delete).performClick();
        waitUntil(() -> favs.items.isEmpty());
        assertEquals(0, server.account(USER).getAsJsonArray("collections").size());
    }

    /** J29: a favourite row's buy button adds one of it to the cart. */
    @Test
    public void addFavouriteToCart() {
        logIn();
        call((ok, err) -> ApiRequests.addCollection(OIL, ok, err));
        CollectionActivity favs = (CollectionActivity) fromMine(R.id.collection);
        waitUntil(() -> favs.items.size() == 1);
        // The buy view on a favourite row adds one piece to the cart.
        child(favs.listView, 1).findViewById(R.id.buy).performClick();
        waitForToast("加入购物车成功");
        assertEquals(OIL, cartLine(0).get("prd_id").getAsInt());
        assertEquals(1, cartLine(0).get("quantity").getAsInt());
    }

    /** J30: the Activities tab lists the promotions with title and summary. */
    @Test
    public void browsePromotions() {
        MainTabActivity main = start(MainTabActivity.class);
        ((RadioButton) main.findViewById(R.id.radio_activities)).setChecked(true);
        ActivityActivity acts = (ActivityActivity) currentTab(main);
        waitUntil(() -> acts.listView.getAdapter() != null);
        // Two adapter positions are the header and the footer, leaving three promotions.
        assertEquals(3, acts.listView.getAdapter().getCount() - 2);
        View first = child(acts.listView, 1);
        assertEquals("机油保养季", text(first, R.id.activity_name));
        assertEquals("全合成机油限时优惠", text(first, R.id.activity_summary));
    }

    /** J31: the cart shows the total of ticked lines, also when opened again after the title bar's back; before its lines arrive checkout asks for a pick, and a closed cart leaves the event bus. */
    @Test
    public void viewCart() {
        logIn();
        addToCart(OIL, 1);
        addToCart(OIL2, 2);
        // OIL2's two pieces are unticked, so only 268 counts.
        untick(1);
        ShoppingCarActivity cart = openCart();
        assertEquals("￥ 268.00", total());
        // Position 2 is the unticked OIL2 line, which is still listed although it is left out of
        // the total.
        assertEquals("驰力半合成机油 10W-40 4L", text(child(cart.listView, 2), R.id.txt_product_name));
        // The title bar's back finishes the cart. Reopening it from Mine builds a new screen whose
        // total must match.
        click(cart, R.id.img_back);
        assertTrue(cart.isFinishing());
        openCart();
        assertEquals("￥ 268.00", total());
        offline();
        // A cart built while offline never gets its lines, so checkout finds nothing ticked and
        // refuses.
        ActivityController<ShoppingCarActivity> early = Robolectric.buildActivity(ShoppingCarActivity.class).setup();
        click(early.get(), R.id.txt_check);
        assertTrue(ShadowToast.showedToast("请选择商品"));
        // Destroying the screen must unregister that instance from the default EventBus.
        early.destroy();
        assertFalse(EventBus.getDefault().isRegistered(early.get()));
    }

    /** J32: ticking a row and select all change the lines' status on the server and the total. */
    @Test
    public void tickAndSelectAll() {
        logIn();
        addToCart(OIL, 1);
        addToCart(OIL2, 2);
        ShoppingCarActivity cart = openCart();
        // Both lines are ticked: 268 + 2 × 158 = 584.
        assertEquals("￥ 584.00", total());
        // Tapping the first row unticks OIL. The wait covers both the server statuses and the
        // local item, because they update separately.
        cart.listView.performItemClick(child(cart.listView, 1), 1, 0);
        waitUntil(() -> statuses().equals(List.of(0, 2)) && cart.cartItems.get(0).getStatus() == 0);
        // 584 − 268 = 316.
        assertEquals("￥ 316.00", total());
        // With one line unticked, select all ticks every line. Pressed again with all lines
        // ticked, it unticks them all.
        click(cart, R.id.txt_all_choose);
        waitUntil(() -> statuses().equals(List.of(2, 2)) && cart.cartItems.get(0).getStatus() == 2);
        assertEquals("￥ 584.00", total());
        click(cart, R.id.txt_all_choose);
        waitUntil(() -> statuses().equals(List.of(0, 0)) && cart.cartItems.get(1).getStatus() == 0);
        assertEquals("￥ 0.00", total());
    }

    /** J33: plus, minus and the number dialog change the quantity on the server; the dialog refuses 0; two taps before a reply count once. */
    @Test
    public void changeQuantity() {
        logIn();
        addToCart(OIL, 2);
        ShoppingCarActivity cart = openCart();
        // Starting from 2, plus makes 3 and the total follows at 3 × 268 = 804.
        NumPickEditText num = child(cart.listView, 1).findViewById(R.id.txt_num);
        num.plusButton.performClick();
        waitUntil(() -> num.editText.getText().toString().equals("3"));
        assertEquals(3, cartLine(0).get("quantity").getAsInt());
        assertEquals("￥ 804.00", total());
        num.minusButton.performClick();
        waitUntil(() -> num.editText.getText().toString().equals("2"));
        assertEquals(2, cartLine(0).get("quantity").getAsInt());
        // Tapping the number opens a dialog with its own picker. 0 is refused with a toast and the
        // dialog stays open.
        num.editText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = ((NumPickEditText) dialog.findViewById(R.id.txt_num)).editText;
        field.setText("0");
        dialog.findViewById(R.id.txt_ok).performClick();
        assertEquals("无效的商品数量", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // 5 is accepted, the dialog closes and the total becomes 5 × 268 = 1340.
        field.setText("5");
        dialog.findViewById(R.id.txt_ok).performClick();
        assertFalse(dialog.isShowing());
        waitUntil(() -> num.editText.getText().toString().equals("5"));
        assertEquals(5, cartLine(0).get("quantity").getAsInt());
        assertEquals("￥ 1340.00", total());
        ShadowToast.reset();
        // Two minus taps before the reply each show a toast but change the quantity only once,
        // from 5 to 4, making the total 1072.
        num.minusButton.performClick();
        num.minusButton.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("4", num.editText.getText().toString());
        assertEquals(4, cartLine(0).get("quantity").getAsInt());
        assertEquals("￥ 1072.00", total());
        ShadowToast.reset();
        // Likewise, two plus taps move 4 only to 5, back to 1340.
        num.plusButton.performClick();
        num.plusButton.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("5", num.editText.getText().toString());
        assertEquals("￥ 1340.00", total());
    }

    /** J34: the delete icon removes the ticked lines from the server cart and the list. */
    @Test
    public void deleteTicked() {
        logIn();
        addToCart(OIL, 1);
        addToCart(OIL2, 1);
        untick(1);
        ShoppingCarActivity cart = openCart();
        // Inside the cart the action image is the delete icon, and it removes only the ticked OIL
        // line.
        click(cart, R.id.image_action);
        waitForToast("操作成功");
        assertEquals(1, cart().size());
        assertEquals(OIL2, cartLine(0).get("prd_id").getAsInt());
        assertEquals(1, cart.cartItems.size());
        // The remaining OIL2 line is unticked, so the total falls to 0.00.
        assertEquals("￥ 0.00", total());
    }

    /** J35: checkout needs a ticked line, lists the consignees and selects the tapped one. */
    @Test
    public void startCheckout() {
        logIn();
        addToCart(OIL, 1);
        // With the only line unticked, checkout shows a toast and starts nothing.
        untick(0);
        ShoppingCarActivity cart = openCart();
        click(cart, R.id.txt_check);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());
        cart.listView.performItemClick(child(cart.listView, 1), 1, 0);
        // Waits for the local line to show as ticked before checkout is pressed again.
        waitUntil(() -> cart.cartItems.get(0).getStatus() == 2);
        click(cart, R.id.txt_check);
        // Checkout opens the consignee picker first.
        ReceivingAddressActivity pick = (ReceivingAddressActivity) startNext(cart);
        waitUntil(() -> pick.addressAdapter != null);
        // Position 2 is the second address row after the header.
        View second = child(pick.addressList, 2);
        assertEquals("李华", text(second, R.id.txt_name));
        assertEquals("建国路88号", text(second, R.id.txt_address));
        // Tapping a row makes it the server's selected consignee, finishes the picker with
        // RESULT_OK and starts the order page.
        second.performClick();
        waitUntil(pick::isFinishing);
        assertEquals(2, server.account(USER).get("selected").getAsInt());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals(OrderInfoActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
    }

    /** J36: the order page shows address, ticked products, delivery and pay options and the amounts. */
    @Test
    public void reviewOrder() {
        logIn();
        // OIL × 2 = 536, with OIL2 unticked.
        addToCart(OIL, 2);
        addToCart(OIL2, 1);
        untick(1);
        OrderInfoActivity order = openOrder();
        assertEquals("张明", text(order, R.id.txt_d_name));
        assertEquals("13800138000", text(order, R.id.txt_d_mobile));
        assertTrue(text(order, R.id.txt_d_address).endsWith("天河路100号"));
        ListView products = order.findViewById(R.id.listView_pros);
        // Without the header and footer, one product row remains for the one ticked line.
        assertEquals(1, products.getAdapter().getCount() - 2);
        assertEquals(server.product(OIL).get("name").getAsString(), text(child(products, 1), R.id.txt_product_name));
        AdapterView<?> delivery = order.findViewById(R.id.gridview), pays = order.findViewById(R.id.gridview_pays);
        assertEquals(3, delivery.getAdapter().getCount());
        // The first delivery option is preselected.
        assertTrue(((Checkable) delivery.getChildAt(0).findViewById(R.id.txt_delivery_name)).isChecked());
        assertFalse(((Checkable) delivery.getChildAt(1).findViewById(R.id.txt_delivery_name)).isChecked());
        assertEquals("货到付款", text(pays.getChildAt(1), R.id.txt_pay_name));
        assertEquals("支持银行卡在线支付", text(pays.getChildAt(0), R.id.txt_yue).trim());
        assertEquals("（您有2张优惠券可以使用）", text(order, R.id.txt_coupon_num));
        assertEquals("（当前积分为200.0点）", text(order, R.id.txt_score));
        assertEquals("（账户余额为500.0元）", text((View) order.findViewById(R.id.check_yue).getParent(), R.id.txt_yue));
        assertEquals("商品金额：￥536.0", text(order, R.id.txt_total));
        assertEquals("10.0", text(order, R.id.txt_delivery_fee));
        // 536 plus the first option's 10 freight gives 546.
        assertEquals("应付款金额：￥ 546.0", text(order, R.id.txt_pay_total));
        // The second option costs 20, giving 556, and the third costs nothing, giving 536.
        delivery.getChildAt(1).findViewById(R.id.txt_delivery_name).performClick();
        assertEquals("应付款金额：￥ 556.0", text(order, R.id.txt_pay_total));
        delivery.getChildAt(2).findViewById(R.id.txt_delivery_name).performClick();
        assertEquals("应付款金额：￥ 536.0", text(order, R.id.txt_pay_total));
    }

    /** J37: placing the order creates it on the server with the deductions and closes cart and order page; a failed try closes its loading dialog. */
    @Test
    public void placeOrder() {
        logIn();
        addToCart(OIL, 2);
        addToCart(OIL2, 1);
        untick(1);
        ShoppingCarActivity cart = openCart();
        // The cart stays open under the order page, so the test can see that placing the order
        // closes it.
        OrderInfoActivity order = openOrder();
        AdapterView<?> delivery = order.findViewById(R.id.gridview), pays = order.findViewById(R.id.gridview_pays);
        // Picks the second delivery option, which costs 20, and the second pay option.
        delivery.getChildAt(1).findViewById(R.id.txt_delivery_name).performClick();
        pays.getChildAt(1).findViewById(R.id.txt_pay_name).performClick();
        click(order, R.id.check_coupon);
        ((Spinner) order.findViewById(R.id.spinner_coupon)).setSelection(2);
        // Position 2 is the 50 coupon. Idling lets the spinner callback apply it before points and
        // balance are ticked.
        shadowOf(Looper.getMainLooper()).idle();
        click(order, R.id.check_score);
        click(order, R.id.check_yue);
        // The first try is made offline and fails, and its loading dialog must close.
        offline();
        click(order, R.id.txt_check);
        waitForToast("操作失败");
        assertFalse(order.loadingDialog.isShowing());
        online();
        click(order, R.id.txt_check);
        waitForToast("操作成功");
        JsonObject account = server.account(USER);
        JsonObject placed = account.getAsJsonArray("orders").get(0).getAsJsonObject();
        JsonObject pay = placed.getAsJsonObject("order");
        assertEquals("货到付款", placed.get("pay_type_name").getAsString());
        // Stored deductions: 536 + 20 − 50 coupon − 200 points leaves 306 paid from the balance,
        // so 500 − 306 = 194 remains.
        assertEquals(536, pay.get("sum_price").getAsDouble(), 0);
        assertEquals(20, pay.get("del_type_cost").getAsDouble(), 0);
        assertEquals(50, pay.get("preferential_money").getAsDouble(), 0);
        assertEquals(200, pay.get("score_pay").getAsDouble(), 0);
        assertEquals(306, pay.get("balance_pay").getAsDouble(), 0);
        assertEquals(194, account.get("balance").getAsDouble(), 0);
        // Spinner position 2 maps to the coupon at index 1, because position 0 means no coupon.
        assertEquals(1, account.getAsJsonArray("coupons").get(1).getAsJsonObject().get("used").getAsInt());
        // Only the ticked line is removed, and the unticked OIL2 line stays.
        assertEquals(1, cart().size());
        assertEquals(OIL2, cartLine(0).get("prd_id").getAsInt());
        assertTrue(order.isFinishing());
        assertTrue(cart.isFinishing());
    }
}
