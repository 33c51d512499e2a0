/*
 * Checks the rules under the browsing screens rather than whole journeys. These cover how request
 * replies reach the success or error listener, which search fields the request body carries, how
 * the Gson date adapters read and write, and how brand names are turned into pinyin and side-bar
 * sections. It also covers where prices and cart actions are hidden until login. Requests are
 * built through ApiRequests and sent on the app's own Volley queue with send, which waits on the
 * main looper until a listener has added something to the list it was given. malformedReply
 * temporarily points the proxy at its own canned HTTP server instead of ShopServer.
 */
package com.velvetor;

import static com.velvetor.BrowseJobsTest.next;
import static com.velvetor.BrowseJobsTest.products;
import static com.velvetor.BrowseJobsTest.row;
import static com.velvetor.BrowseJobsTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.velvetor.activity.CarBrandActivity;
import com.velvetor.activity.LoginActivity;
import com.velvetor.activity.ProductInfoActivity;
import com.velvetor.activity.ShoppingCarActivity;
import com.velvetor.activity.SortOrderActivity;
import com.velvetor.adapter.CarBrandAdapter;
import com.velvetor.api.ApiRequests;
import com.velvetor.api.DateTypeAdapter;
import com.velvetor.api.SqlDateAdapter;
import com.velvetor.api.SqlTimeAdapter;
import com.velvetor.model.ResponseMessage;
import com.velvetor.prefs.PrefsManager;
import com.velvetor.util.PinyinUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class BrowseRulesTest extends AppTestBase {

    private static String body(Request request) throws Exception {
        // getBody() is the serialized request body; it is decoded as UTF-8 so Chinese keywords
        // compare as text.
        return new String(request.getBody(), StandardCharsets.UTF_8);
    }

    private static void assertBody(String expected, Request request) throws Exception {
        // Compares parsed JSON trees, so key order and quoting style do not matter. The lenient
        // parser also accepts the expected bodies written with bare keys and single quotes.
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(body(request)));
    }

    /** Sends a request through the app's queue and collects what reaches its two listeners. */
    private static List<Object> send(Request request, List<Object> delivered) {
        // Both listeners of the request must append to delivered, so whichever one fires ends the
        // wait; its value is element 0.
        HptApplication.addToRequestQueue(request);
        waitUntil(() -> !delivered.isEmpty());
        return delivered;
    }

    /** Rule: a failure envelope reaches a single-object request's success listener, a list request's error listener. */
    @Test
    public void failureEnvelope() {
        // A token the server will reject; the product page is expected to finish and send the user
        // to login.
        PrefsManager.getInstance().setToken("stale");
        Activity info = start(ProductInfoActivity.class, new Intent().putExtra("pid", 1021632));
        waitUntil(info::isFinishing);
        next(info, LoginActivity.class);

        List<Object> single = new ArrayList<>();
        send(ApiRequests.productInfo(1021632, single::add, single::add), single);
        // For a single-object request the failure envelope goes to the success listener as a
        // ResponseMessage carrying the server's message.
        assertEquals(ResponseMessage.class, single.get(0).getClass());
        assertEquals("token access failure", ((ResponseMessage) single.get(0)).getMessage());

        List<Object> list = new ArrayList<>();
        send(ApiRequests.search(1, 0, "", 2, 0, 0, "", 0, 0, "机油", list::add, list::add), list);
        // For a list request the same kind of envelope goes to the error listener as a
        // VolleyError, and the product list reports it with the "11" toast.
        assertTrue(list.get(0) instanceof VolleyError);
        start(SortOrderActivity.class, new Intent().putExtra("way", 1).putExtra("search_words", "机油"));
        waitForToast("11");
    }

    /**
     * Rule: a reply that is no JSON envelope goes to the error listener of either request kind; a
     * single-object request takes the first element of a data array, and an empty array is an error.
     */
    @Test
    public void malformedReply() throws Exception {
        // Port 0 on loopback gives a free port; the server answers by the ending of the request
        // path, so each ApiRequests call below gets a reply of a chosen shape.
        HttpServer canned = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        canned.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // index gets a data object the test expects loadIndex to reject, login gets a
            // two-element data array, register gets an empty data array, and every other path gets
            // text that is not JSON.
            byte[] reply = (path.endsWith("index") ? "{\"status\":1,\"data\":{\"ads\":5}}" : path.endsWith("login") ? "{\"status\":1,\"data\":[\"t1\",\"t2\"]}"
                    : path.endsWith("register") ? "{\"status\":1,\"data\":[]}" : "<html>").getBytes(StandardCharsets.UTF_8);
            // Every reply is labelled JSON, so only the body's content decides whether parsing
            // fails.
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        canned.start();
        // Only the port changes; the proxy host set in startServer is still localhost. The next
        // test's startServer points it back at a new ShopServer.
        System.setProperty("http.proxyPort", String.valueOf(canned.getAddress().getPort()));
        try {
            List<Object> single = new ArrayList<>();
            send(ApiRequests.loadIndex(single::add, single::add), single);
            assertTrue(single.get(0) instanceof ParseError);
            List<Object> list = new ArrayList<>();
            send(ApiRequests.activities(list::add, list::add), list);
            assertTrue(list.get(0) instanceof ParseError);
            List<Object> token = new ArrayList<>();
            send(ApiRequests.login(USER, PASSWORD, token::add, token::add), token);
            // A data array sent to a single-object request yields its first element, "t1", on the
            // success listener.
            assertEquals("t1", token.get(0));
            List<Object> member = new ArrayList<>();
            send(ApiRequests.register(USER, "0000", PASSWORD, member::add, member::add), member);
            // An empty data array has no first element and goes to the error listener as a
            // ParseError.
            assertTrue(member.get(0) instanceof ParseError);
        } finally {
            // Stopped even when an assertion fails, so its port does not stay bound.
            canned.stop(0);
        }
    }

    /** Rule: the search body carries page and, by search type, the car, keyword or category fields; token, alive and sort only when set. */
    @Test
    public void searchBody() throws Exception {
        // The arguments appear in the order page, alive, sort, search type, car brand, car type,
        // car name, year, type id and keywords, as the next line shows: 2, 1 and "2,2,1" become
        // page, alive and sort, and 5 becomes typeid. Search type 3 is by category and always
        // sends typeid, even 0.
        assertBody("{page:1,typeid:0}", ApiRequests.search(1, 0, "", 3, 0, 0, "", 0, 0, "", null, null));
        assertBody("{page:2,alive:1,sort:'2,2,1',typeid:5}", ApiRequests.search(2, 1, "2,2,1", 3, 7, 8, "x", 9, 5, "k", null, null));
        // Search type 2 is by keyword: the car fields are dropped, a null sort is left out, and a
        // typeid of 0 is not sent.
        assertBody("{page:1,keywords:'k'}", ApiRequests.search(1, 0, null, 2, 7, 8, "x", 9, 0, "k", null, null));
        assertBody("{page:1,alive:1,keywords:'k',typeid:5}", ApiRequests.search(1, 1, "", 2, 0, 0, "", 0, 5, "k", null, null));
        // Search type 1 is by car: carbrand and cartype are always sent, while an empty carname, a
        // year of 0 and a typeid of 0 are left out.
        assertBody("{page:1,carbrand:0,cartype:0}", ApiRequests.search(1, 0, "", 1, 0, 0, "", 0, 0, "k", null, null));
        assertBody("{page:1,sort:'0,2,2',carbrand:2,cartype:201,carname:'1.6L',year:2016,typeid:5}",
                ApiRequests.search(1, 0, "0,2,2", 1, 2, 201, "1.6L", 2016, 5, "k", null, null));
        // An unknown search type, 4, builds no request at all.
        assertNull(ApiRequests.search(1, 0, "", 4, 0, 0, "", 0, 0, "", null, null));
        PrefsManager.getInstance().setToken("t1");
        // Once a token is stored it is added to the body.
        assertBody("{page:1,typeid:3,token:'t1'}", ApiRequests.search(1, 0, "", 3, 0, 0, "", 0, 3, "", null, null));
    }

    /** Rule: the date adapters read and write dates, epoch seconds and times; TextHelper.parseDate gives null for what it cannot read. */
    @Test
    public void dateAdapters() {
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateTypeAdapter())
                .registerTypeAdapter(java.sql.Date.class, new SqlDateAdapter("yyyy-MM-dd"))
                .registerTypeAdapter(Time.class, new SqlTimeAdapter()).create();
        // GregorianCalendar months start at 0, so 2 is March: 2024-03-02 10:20:30 in the default
        // time zone.
        Date date = new GregorianCalendar(2024, 2, 2, 10, 20, 30).getTime();
        assertEquals(date, gson.fromJson("'2024-03-02 10:20:30'", Date.class));
        // A number is read as epoch seconds with a fraction: 1400000000.5 s gives 1400000000500
        // ms.
        assertEquals(1400000000500L, gson.fromJson("'1400000000.5'", Date.class).getTime());
        assertNull(gson.fromJson("'2024-03-02'", Date.class));
        assertNull(gson.fromJson("'soon'", Date.class));
        assertNull(gson.fromJson("null", Date.class));
        // Writing drops the seconds, so 10:20:30 comes out as "2024-03-02 10:20".
        assertEquals("\"2024-03-02 10:20\"", gson.toJson(date, Date.class));

        assertEquals(java.sql.Date.valueOf("2024-03-02"), gson.fromJson("'2024-03-02'", java.sql.Date.class));
        assertEquals("\"2024-03-02\"", gson.toJson(java.sql.Date.valueOf("2024-03-02"), java.sql.Date.class));
        try {
            // The sql date adapter keeps to its "yyyy-MM-dd" pattern and throws on any other form,
            // unlike the Date adapter, which returns null.
            gson.fromJson("'02.03.2024'", java.sql.Date.class);
            fail();
        } catch (JsonParseException expected) {
        }

        // Times are compared by their text form; both the hh:mm:ss and the hh:mm input are
        // accepted, the latter with zero seconds.
        assertEquals(Time.valueOf("14:30:15").toString(), gson.fromJson("'14:30:15'", Time.class).toString());
        assertEquals(Time.valueOf("14:30:00").toString(), gson.fromJson("'14:30'", Time.class).toString());
        // Writing drops the seconds, the same as for dates.
        assertEquals("\"14:30\"", gson.toJson(Time.valueOf("14:30:15"), Time.class));
        try {
            gson.fromJson("'noon'", Time.class);
            fail();
        } catch (JsonParseException expected) {
        }
    }

    /** Rule: pinyin of a name, and brands sorted by the pinyin of their short code with one side-bar section per letter. */
    @Test
    public void pinyinAndBrandSections() {
        assertEquals("aodi", PinyinUtil.toPinyin("奥迪"));
        // Spaces are dropped and letters lowercased, so "宝马 X5" becomes "baomax5".
        assertEquals("baomax5", PinyinUtil.toPinyin("宝马 X5"));
        // The ü sound is written as v.
        assertEquals("lv", PinyinUtil.toPinyin("绿"));
        Activity brands = start(CarBrandActivity.class);
        StickyListHeadersListView list = brands.findViewById(R.id.lv);
        waitUntil(() -> list.getAdapter() != null);
        CarBrandAdapter adapter = (CarBrandAdapter) list.getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.append(((com.velvetor.model.Brand) adapter.getItem(i)).getBrandName());
        }
        // Sorted by pinyin: 奥迪 (A) at 0, 本田, 别克 and 宝马 (B) at 1 to 3, 大众 (D) at 4, 丰田 and 福特 (F)
        // at 5 and 6, and 日产 (R) at 7.
        assertEquals("奥迪本田别克宝马大众丰田福特日产", names.toString());
        assertEquals("[A, B, D, F, R]", java.util.Arrays.toString(adapter.getSectionNames()));
        // Position 3, 宝马, lies in section index 1, B.
        assertEquals(1, adapter.getHeaderId(3));
        // Section index 2, D, starts at position 4, 大众.
        assertEquals(4, adapter.getPositionForSection(2));
    }

    /** Rule: prices and the add-to-cart button show on product lists and pages only when logged in; the cart icon asks for a login. */
    @Test
    public void loginGate() {
        Activity page = start(SortOrderActivity.class, new Intent().putExtra("way", 0).putExtra("sort_id", 1020303));
        products(page, 3);
        // Logged out, the cart icon toasts and opens the login screen instead of the cart.
        click(page, R.id.image_action);
        assertEquals("请先登录再操作", ShadowToast.getTextOfLatestToast());
        next(page, LoginActivity.class);
        logIn();
        // A new list is opened after login so that prices and buttons are set up as they are for a
        // logged-in user.
        page = start(SortOrderActivity.class, new Intent().putExtra("way", 0).putExtra("sort_id", 1020303));
        ListView list = products(page, 3);
        // The list shows the price as text with 元, while the product page below shows it with ￥.
        assertEquals("采购价格： 158.0元", rowText(list, 0, R.id.price));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.add_to_shopping_car).getVisibility());
        click(page, R.id.image_action);
        next(page, ShoppingCarActivity.class);
        Activity info = start(ProductInfoActivity.class, new Intent().putExtra("pid", 1021632));
        waitUntil(() -> text(info, R.id.txt_product_price).startsWith("￥"));
        assertEquals("￥75.0", text(info, R.id.txt_product_price));
    }
}
