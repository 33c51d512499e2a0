/*
 * Walks the app's browsing journeys J12 to J23 end to end against the replacement server: home
 * page, banners, quick categories, keyword search with history, the category tree, the vehicle
 * finder, brand search and the letter bar, and product-list paging, sorting, filtering and
 * details. Each test opens screens with the base-class helpers, waits until lists reach the row
 * counts the server data yields, then checks texts and the intents the screens record. home()
 * stores the tab host in main, and homeQuickCategory reads it later to check the tab switch. The
 * static helpers are package-visible so BrowseRulesTest can reuse them.
 */
package com.velvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvetor.activity.ActivityDetailActivity;
import com.velvetor.activity.CarBrandActivity;
import com.velvetor.activity.CarTypeActivity;
import com.velvetor.activity.HomeActivity;
import com.velvetor.activity.MainTabActivity;
import com.velvetor.activity.ProductInfoActivity;
import com.velvetor.activity.SearchActivity;
import com.velvetor.activity.SortOrderActivity;
import com.velvetor.adapter.HomepageAdapter;
import com.velvetor.model.AdItem;
import com.velvetor.view.NumPickEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class BrowseJobsTest extends AppTestBase {

    /**
     * View ids of the six hot-product slots, in display order; the same index in HOT_NAMES and
     * HOT_PRICES is the same product.
     */
    private static final int[] HOT_NAMES = {R.id.txt_hot_prd1_name, R.id.txt_hot_prd2_name, R.id.txt_hot_prd3_name,
            R.id.txt_hot_prd4_name, R.id.txt_hot_prd5_name, R.id.txt_hot_prd6_name};
    private static final int[] HOT_PRICES = {R.id.txt_hot_prd1_price, R.id.txt_hot_prd2_price, R.id.txt_hot_prd3_price,
            R.id.txt_hot_prd4_price, R.id.txt_hot_prd5_price, R.id.txt_hot_prd6_price};

    /**
     * Set by home() on each call and read afterwards in the same test, for example to check which
     * tab is current.
     */
    private MainTabActivity main;

    private Activity home() {
        main = start(MainTabActivity.class);
        Activity home = currentTab(main);
        // The sixth slot getting a name is taken as the sign that the home data has been applied,
        // since all six are filled from one load.
        waitUntil(() -> text(home, HOT_NAMES[5]).length() > 0);
        return home;
    }

    private static void layout() {
        // Advances the paused main looper's clock by 50 ms so that delayed posts, such as layout
        // passes and pager page creation, run before views are measured or clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static String rowText(ListView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    static ListView products(Activity list, int count) {
        ListView view = list.findViewById(R.id.product_list);
        // Waits for an exact count, so a list that overshoots never matches and the wait times
        // out.
        waitUntil(() -> rows(view) == count);
        return view;
    }

    static Intent next(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails when the recorded intent is for another activity; a missing intent ends in an
        // exception on getComponent of null.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    static Activity sortOrder(Intent intent) {
        return start(SortOrderActivity.class, intent);
    }

    /** J12: the home page shows banners and six hot products that open their pages, with prices once the user logs in; a failed load says so, and a closed home leaves the event bus. */
    @Test
    public void browseHomePage() {
        Activity home = home();
        // One indicator dot per banner, so three dots means three banners were loaded.
        assertEquals(3, ((RadioGroup) home.findViewById(R.id.dots)).getChildCount());
        assertEquals("驰力全合成机油 5W-40 4L", text(home, HOT_NAMES[0]));
        assertEquals("驰力机油滤清器", text(home, HOT_NAMES[5]));
        // Before login the price slots show the login prompt instead of a price.
        assertEquals("采购价格：请登录后查看", text(home, HOT_PRICES[0]));
        logIn();
        // The home screen already open is expected to show prices after the login without being
        // restarted.
        waitUntil(() -> text(home, HOT_PRICES[5]).startsWith("￥"));
        assertEquals("￥328.0", text(home, HOT_PRICES[0]));
        click(home, R.id.lay_hot_prd6);
        // The sixth hot slot opens the product page with that product's id as the pid extra.
        assertEquals(1021629, next(home, ProductInfoActivity.class).getIntExtra("pid", 0));
        offline();
        // A second home screen built while offline is used so the failure path can be checked
        // apart from the one that loaded.
        ActivityController<HomeActivity> failed = Robolectric.buildActivity(HomeActivity.class).setup();
        waitForToast("服务器错误");
        // A failed load must not navigate anywhere.
        assertNull(shadowOf(failed.get()).getNextStartedActivity());
        failed.destroy();
        // After destroy the screen must be unregistered, or the bus would keep the dead activity
        // and deliver events to it.
        assertFalse(EventBus.getDefault().isRegistered(failed.get()));
    }

    /** J13: a banner with a plain link opens the keyword product list for it; an http link opens the promotion page. */
    @Test
    public void openBanner() {
        Activity home = home();
        // Lets the pager lay out so that page 0 exists as child 0 before its image is clicked.
        layout();
        ViewGroup pager = home.findViewById(R.id.view_pager);
        pager.getChildAt(0).findViewById(R.id.image).performClick();
        Intent next = next(home, SortOrderActivity.class);
        // way 1 is the keyword mode of SortOrderActivity; the banner's link text becomes
        // search_words.
        assertEquals(1, next.getIntExtra("way", 0));
        assertEquals("机油", next.getStringExtra("search_words"));
        ListView list = products(sortOrder(next), 4);
        assertEquals("驰力半合成机油 10W-40 4L", rowText(list, 0, R.id.name));

        // Gson reads this unquoted, single-quoted JSON leniently, giving an item with only link
        // set, which is enough to take the http branch.
        AdItem promo = new Gson().fromJson("{link:'https://www.shop.example/promo'}", AdItem.class);
        // The adapter is built directly with home as its context, so the click's intent is
        // recorded on home and next(home, ...) can find it.
        new HomepageAdapter(home, new ArrayList<>(List.of(promo))).getView(0, null, pager).findViewById(R.id.image).performClick();
        Activity detail = start(ActivityDetailActivity.class, next(home, ActivityDetailActivity.class));
        assertEquals("https://www.shop.example/promo", shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** J14: a quick-category cell opens its category's products; "更多" switches to the sort tab. */
    @Test
    public void homeQuickCategory() {
        Activity home = home();
        GridView g = home.findViewById(R.id.gridview);
        // Cell 3 is a category shortcut; getView builds a fresh cell whose click listener is then
        // triggered.
        g.getAdapter().getView(3, null, g).findViewById(R.id.lay_item).performClick();
        Intent next = next(home, SortOrderActivity.class);
        // way 0 is the category mode, which reads sort_id instead of search_words.
        assertEquals(0, next.getIntExtra("way", -1));
        assertEquals(1020418, next.getIntExtra("sort_id", 0));
        ListView list = products(sortOrder(next), 2);
        assertEquals("极光铱金火花塞 4支装", rowText(list, 0, R.id.name));
        g.getAdapter().getView(7, null, g).findViewById(R.id.lay_item).performClick();
        // Cell 7 changes the tab instead of starting an activity, so the check reads the tab host
        // kept in main by home().
        assertEquals("SORT_TAB", main.getTabHost().getCurrentTabTag());
    }

    /** J15: keyword search refuses an empty keyword, lists products, and the keyword joins the history. */
    @Test
    public void keywordSearchWithHistory() {
        // Logged in first; the history check below expects the search to have been saved for this
        // user.
        logIn();
        Activity home = home();
        click(home, R.id.search);
        Activity search = startNext(home);
        // Clicking with the keyword box still empty must only toast and start nothing.
        click(search, R.id.search_button);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        type(search, R.id.search_word, "刹车片");
        click(search, R.id.search_button);
        Intent next = next(search, SortOrderActivity.class);
        assertEquals(1, next.getIntExtra("way", 0));
        assertEquals("刹车片", next.getStringExtra("search_words"));
        products(sortOrder(next), 2);
        // A new search screen has to reload the history, which shows that the keyword was stored
        // rather than only held in memory.
        Activity again = start(SearchActivity.class);
        ListView history = again.findViewById(R.id.search_history);
        waitUntil(() -> history.getAdapter() != null && history.getAdapter().getCount() == 1);
        View key = row(history, 0).findViewById(R.id.txt_search_history);
        assertEquals("刹车片", ((TextView) key).getText().toString());
        // A history entry reruns the search with its own text as search_words.
        key.performClick();
        assertEquals("刹车片", next(again, SortOrderActivity.class).getStringExtra("search_words"));
    }

    private static Activity tab(int radio) {
        // A local MainTabActivity, separate from the main field, since these tests only need the
        // tab content.
        MainTabActivity main = start(MainTabActivity.class);
        // Clicking the radio button switches the current tab, and currentTab then builds that
        // tab's activity.
        click(main, radio);
        return currentTab(main);
    }

    private static PopupWindow popup() {
        // Robolectric records the latest popup shown in the app; the category and product-type
        // menus are read from it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static ListView popupList(int id, int count) {
        ListView list = popup().getContentView().findViewById(id);
        // Unlike rows(), this expects the popup list's adapter to be set already and counts every
        // adapter item.
        waitUntil(() -> list.getAdapter().getCount() == count);
        return list;
    }

    private static StickyListHeadersListView brands(Activity brands) {
        StickyListHeadersListView list = brands.findViewById(R.id.lv);
        // Eight brands come from the server; the wait also covers the adapter being null before
        // the load ends.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 8);
        return list;
    }

    /** Part numbers of the listed products, as the rows show them, in order. */
    private static String order(ListView list) {
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < rows(list); i++) {
            String code = rowText(list, i, R.id.hpt_num);
            // Keeps the last two characters of each part number and joins them with commas, for
            // example codes ending 19, 20, 21 give "19,20,21". A code shorter than two characters
            // would throw.
            codes.append(code.substring(code.length() - 2)).append(i + 1 < rows(list) ? "," : "");
        }
        return codes.toString();
    }

    /** J16: the category tree leads through two popup levels to the products of the chosen type. */
    @Test
    public void categoryTree() {
        Activity sort = tab(R.id.radio_sort);
        ListView groups = sort.findViewById(R.id.sort_list);
        // Three top-level groups come from the server.
        waitUntil(() -> rows(groups) == 3);
        assertEquals("汽车保养", rowText(groups, 0, R.id.group_title));
        row(groups, 0).findViewById(R.id.group_title).performClick();
        // Clicking a group opens a popup whose list is the second level; the third level replaces
        // it in the next popup, so both are found through popup().
        ListView second = popupList(R.id.lv, 2);
        row(second, 1).findViewById(R.id.group_title).performClick();
        ListView third = popupList(R.id.lv, 3);
        assertEquals("蓄电池", rowText(third, 1, R.id.group_title));
        row(third, 1).findViewById(R.id.group_title).performClick();
        // Picking the third-level type starts the product list for that type's id, not for the
        // parents' ids.
        Intent next = next(sort, SortOrderActivity.class);
        assertEquals(1020421, next.getIntExtra("sort_id", 0));
        ListView list = products(sortOrder(next), 2);
        assertEquals("恒盾免维护蓄电池 12V 60Ah", rowText(list, 0, R.id.name));
    }

    /** J17: brand, series, displacement and year lead to the parts that fit the car; a failed brand list closes its loading dialog. */
    @Test
    public void findPartsByVehicle() {
        // The failing brand load comes first, while the server is unreachable; online() restores
        // it before the journey that needs data.
        offline();
        start(CarBrandActivity.class);
        waitForToast("品牌列表获取失败");
        // The loading dialog must be dismissed on failure, not left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        online();
        Activity models = tab(R.id.radio_models);
        click(models, R.id.search);
        // Searching before a car has been chosen only toasts.
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        click(models, R.id.choose_car_branch);
        Intent toBrands = next(models, CarBrandActivity.class);
        Activity brands = start(CarBrandActivity.class, toBrands);
        StickyListHeadersListView brandList = brands(brands);
        // Position 4 in the pinyin-sorted brand list, as BrowseRulesTest.pinyinAndBrandSections
        // checks.
        brandList.getAdapter().getView(4, null, brandList).findViewById(R.id.car_brand).performClick();
        Intent toTypes = next(brands, CarTypeActivity.class);
        assertEquals("大众", toTypes.getStringExtra("carbrand"));
        Activity types = start(CarTypeActivity.class, toTypes);
        ListView series = types.findViewById(R.id.listView);
        waitUntil(() -> rows(series) == 3);
        row(series, 0).findViewById(R.id.txt_car_type).performClick();
        // Picking a series ends the series screen with a result instead of starting a new screen.
        assertTrue(types.isFinishing());
        // Robolectric does not pass results between activities it built separately, so each result
        // is handed back to the screen that started the next one, using the intent that started
        // it. The series screen's result finishes the brand screen, whose result fills the models
        // tab.
        shadowOf(brands).receiveResult(toTypes, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertTrue(brands.isFinishing());
        shadowOf(models).receiveResult(toBrands, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        assertEquals("大众 朗逸", text(models, R.id.choose_car_branch));
        Spinner displacement = models.findViewById(R.id.spinner_pailiang);
        // The displacement choices load after the series is known; there are three.
        waitUntil(() -> displacement.getAdapter().getCount() == 3);
        displacement.setSelection(1);
        Spinner years = models.findViewById(R.id.spinner_year);
        // The year spinner is searched by text, so the test does not depend on how many years are
        // listed or in what order.
        for (int i = 0; i < years.getAdapter().getCount(); i++) {
            if ("2016".equals(years.getAdapter().getItem(i))) {
                years.setSelection(i);
            }
        }
        // Spinners report selection changes through posted work, so the clock is advanced before
        // the search reads them.
        layout();
        click(models, R.id.search);
        Intent next = next(models, SortOrderActivity.class);
        // way 2 is the vehicle mode; the displacement travels as carname and the series id as sid
        // (201, matching the cartype in BrowseRulesTest.searchBody).
        assertEquals(2, next.getIntExtra("way", 0));
        assertEquals("1.6L", next.getStringExtra("carname"));
        assertEquals(2016, next.getIntExtra("year", 0));
        assertEquals(201, next.getIntExtra("sid", 0));
        products(sortOrder(next), 12);
    }

    /** J18: searching a brand by name lists the first match, which opens its series; a name without match empties the list. */
    @Test
    public void searchCarBrandByName() {
        Activity brands = start(CarBrandActivity.class);
        brands(brands);
        click(brands, R.id.search);
        // Typing into the search box filters the brands as the text changes; "大" matches one
        // brand.
        type(brands, R.id.editText, "大");
        ListView found = brands.findViewById(R.id.listView);
        waitUntil(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        assertEquals("大众", rowText(found, 0, R.id.txt_car_brand));
        row(found, 0).findViewById(R.id.car_brand).performClick();
        Intent next = next(brands, CarTypeActivity.class);
        // The filtered row opens the series screen with that brand's id, 2.
        assertEquals(2, next.getIntExtra("bid", 0));
        boolean[] told = {false};
        // The observer proves that the adapter announced the change, so the empty list is the
        // result of the new text and not just a count read before any refresh.
        found.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        type(brands, R.id.editText, "无此品牌");
        waitUntil(() -> told[0] && found.getAdapter().getCount() == 0);
        click(brands, R.id.cancel);
        // Cancel removes the search box from the layout, so the view can no longer be found.
        assertEquals(null, brands.findViewById(R.id.editText));
    }

    /** J19: a letter on the side bar scrolls the brands to its section; series text hides the series. */
    @Test
    public void jumpBrandsByLetterAndFilterSeries() {
        Activity brands = start(CarBrandActivity.class);
        StickyListHeadersListView list = brands(brands);
        layout();
        View bar = brands.findViewById(R.id.sideBar);
        // A touch at 1.5/5 of the bar's height falls in the middle of the second of five letter
        // bands. Example: with a height of 500, y is 150, inside 100 to 200, which is the band for
        // B given sections A, B, D, F and R.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 1.5f / 5, 0));
        layout();
        assertEquals("B", text(brands, R.id.show));
        // The list scrolls to position 1, where the first B brand follows the single A brand.
        assertEquals(1, list.getFirstVisiblePosition());
        // After 1.6 s of looper time the letter overlay must be hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(View.GONE, brands.findViewById(R.id.show).getVisibility());

        // Built with the extras the brand screen would pass, so the series list loads without
        // going through the brand list.
        Activity types = start(CarTypeActivity.class, new Intent().putExtra("bid", 2).putExtra("carbrand", "大众"));
        ListView series = types.findViewById(R.id.listView);
        waitUntil(() -> rows(series) == 3);
        type(types, R.id.search, "朗");
        // The filter runs at once while typing, with no server round trip, so the count is checked
        // without waiting.
        assertEquals(0, rows(series));
        type(types, R.id.search, "");
        assertEquals(3, rows(series));
    }

    /** J20: the product list shows a page of 20, loads the next page, also after a failed try, and opens a product. */
    @Test
    public void productList() {
        // Keyword "80101" matches 22 products on the server, more than one page of 20.
        Activity page = sortOrder(new Intent().putExtra("way", 1).putExtra("search_words", "80101"));
        ListView list = products(page, 20);
        // Logged out, each row shows the login prompt in place of a price and hides its
        // add-to-cart button.
        assertEquals("采购价格： 请买家登陆后查看", rowText(list, 0, R.id.price));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.add_to_shopping_car).getVisibility());
        // The adapter's last position is the footer view; its first child holds the load-more
        // label.
        TextView footer = (TextView) ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0);
        assertEquals("查看更多", footer.getText().toString());
        offline();
        footer.performClick();
        // The failed page load toasts and leaves the label as it was, so the same footer can be
        // clicked again.
        waitForToast("11");
        assertEquals("查看更多", footer.getText().toString());
        online();
        footer.performClick();
        // The retry adds the 2 remaining products, and the label then shows that there is nothing
        // more.
        waitUntil(() -> rows(list) == 22);
        assertEquals("没有更多数据了", footer.getText().toString());
        // Row 21 is the last product of the second page; its touch area opens that product's page.
        row(list, 21).findViewById(R.id.touch).performClick();
        assertEquals(1021633, next(page, ProductInfoActivity.class).getIntExtra("pid", 0));
    }

    /** J21: the time, sales and price keys change the order the server lists the products in. */
    @Test
    public void sortProductList() {
        Activity page = sortOrder(new Intent().putExtra("way", 0).putExtra("sort_id", 10204));
        ListView list = products(page, 6);
        // The default order for category 10204 on the server.
        assertEquals("19,20,21,22,23,24", order(list));
        click(page, R.id.time);
        // Each click sends a new request with a changed sort key. A second click on time gives
        // back the default order, and the second click on price gives the exact reverse of the
        // first.
        waitUntil(() -> order(list).equals("22,19,20,21,23,24"));
        click(page, R.id.time);
        waitUntil(() -> order(list).equals("19,20,21,22,23,24"));
        click(page, R.id.sale);
        waitUntil(() -> order(list).equals("24,23,19,20,21,22"));
        click(page, R.id.price);
        waitUntil(() -> order(list).equals("24,23,20,19,21,22"));
        click(page, R.id.price);
        waitUntil(() -> order(list).equals("22,21,19,20,23,24"));
    }

    /** J22: the in-stock toggle and the product-type dropdown narrow the list. */
    @Test
    public void filterProductList() {
        Activity page = sortOrder(new Intent().putExtra("way", 0).putExtra("sort_id", 10204));
        ListView list = products(page, 6);
        click(page, R.id.alive);
        // Turning the toggle on drops the one product that is out of stock; turning it off again
        // brings back all six.
        waitUntil(() -> rows(list) == 5);
        click(page, R.id.alive);
        waitUntil(() -> rows(list) == 6);
        click(page, R.id.select);
        ListView types = popupList(R.id.lv_popup, 3);
        // performItemClick calls the dropdown's item listener as a tap on row 1 would, with row
        // 1's view.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 0);
        assertEquals("蓄电池", text(page, R.id.select));
        // The chosen type becomes the dropdown's label and narrows the six products to two.
        waitUntil(() -> rows(list) == 2);
        assertEquals("恒盾免维护蓄电池 12V 60Ah", rowText(list, 0, R.id.name));
    }

    /** J23: the product page shows name, codes, fitment and a hidden price, and checks the quantity against stock; a failed or refused load closes it. */
    @Test
    public void productDetails() {
        Activity info = start(ProductInfoActivity.class, new Intent().putExtra("pid", 1021632));
        waitUntil(() -> text(info, R.id.txt_product_name).length() > 0);
        assertEquals("恒盾变速箱滤网", text(info, R.id.txt_product_name));
        assertEquals("请登录后查看", text(info, R.id.txt_product_price));
        assertEquals("原厂编码：09G325429", text(info, R.id.txt_product_sn));
        assertEquals("简介：更换变速箱油时一并更换", text(info, R.id.txt_short_dec));
        WebView web = info.findViewById(R.id.webView);
        // The fitment list is rendered as HTML through loadDataWithBaseURL, so the test searches
        // the loaded data.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("大众朗逸"));
        TextView quantity = info.findViewById(R.id.editText);
        // The quantity box checks every text change as it happens, so each setText below produces
        // its toast or state change at once.
        quantity.setText("0");
        assertEquals("请输入有效的商品数量", ShadowToast.getTextOfLatestToast());
        quantity.setText("30");
        // Together with the next steps this places the stock at 25 or more and below 30: 30 says
        // insufficient, 25 says sufficient.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("不足", text(info, R.id.txt_state));
        quantity.setText("25");
        assertEquals("充足", text(info, R.id.txt_state));
        // Clearing the recorded toasts makes sure the next assertion sees a toast shown for the
        // empty text, not an earlier one.
        ShadowToast.reset();
        quantity.setText("");
        assertEquals("请输入有效的商品数量", ShadowToast.getTextOfLatestToast());
        NumPickEditText num = info.findViewById(R.id.edit_pro_num);
        num.minusButton.performClick();
        num.plusButton.performClick();
        // The minus and plus buttons leave an empty quantity as it is instead of filling in a
        // number.
        assertEquals("", quantity.getText().toString());

        Activity missing = start(ProductInfoActivity.class, new Intent().putExtra("pid", 1));
        // An id the server does not know toasts and closes the page.
        waitForToast("商品不存在");
        assertTrue(missing.isFinishing());
        offline();
        Activity failed = start(ProductInfoActivity.class, new Intent().putExtra("pid", 1021632));
        waitForToast("商品信息获取失败");
        // On a network failure the loading dialog is dismissed and the page closes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(failed.isFinishing());
    }
}
