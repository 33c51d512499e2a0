/*
 * Stand-in for the shop's HTTP server: the JSON API at http://h1.service.example/api/ and the
 * product images on the img.*.example hosts (and the upl_imags files on the www.*.example hosts),
 * served on the loopback address. The app reaches it through the JVM's http.proxyHost/http.proxyPort, so a
 * request arrives with its usual path and query. Every API reply is HTTP 200 with the envelope
 * GsonRequest and GsonListRequest parse: {"status":1,"data":...} or
 * {"status":0,"data":{"message":"..."}}.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShopServer {
    private static final Pattern IMAGE = Pattern.compile("/\\d+/A[23]\\.jpg|/upl_imags/[^/]+\\.(jpg|png|gif)");
    private static final Pattern TRAILING_ID = Pattern.compile("(.+)/(\\d+)");

    private final ShopState state = new ShopState();
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final byte[] image;
    private HttpServer http;

    public ShopServer() {
        try (InputStream in = ShopServer.class.getResourceAsStream("placeholder.png")) {
            image = in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException("placeholder.png unreadable", e);
        }
        routes.put("POST user/login", state::login);
        routes.put("GET index", state::index);
        routes.put("GET product/type/*", state::productTypes);
        routes.put("GET product/carbrand", state::carBrands);
        routes.put("GET product/cartype/*", state::carTypes);
        routes.put("GET product/cardisplacement", state::carDisplacements);
        routes.put("POST search/all", state::search);
        routes.put("GET product/info/*", state::productInfo);
        routes.put("GET activity", state::activities);
        routes.put("GET my/order", state::orders);
        routes.put("GET my/orderdetail", state::orderDetail);
        routes.put("POST search/history", state::searchHistory);
        routes.put("POST shoppingcar", state::addToCart);
        routes.put("GET shoppingcar", state::cart);
        routes.put("PUT shoppingcar", state::updateCartQuantity);
        routes.put("PUT user/modpwd", state::changePassword);
        routes.put("PUT shoppingcarCheck", state::checkCart);
        routes.put("GET my/account", state::account);
        routes.put("GET my/collections", state::collections);
        routes.put("DELETE my/collections", state::deleteCollection);
        routes.put("POST my/collections", state::addCollection);
        routes.put("GET consignees", state::consignees);
        routes.put("PUT consignees", state::selectConsignee);
        routes.put("GET order/checkout", state::checkout);
        routes.put("POST order", state::placeOrder);
        routes.put("POST my/complaints", state::complaint);
        routes.put("GET user/register/code", state::registerCode);
        routes.put("POST user/register", state::register);
        routes.put("GET area", state::areas);
        routes.put("POST user/register/info", p -> state.saveRegisterInfo(p, false));
        routes.put("PUT user/register/info", p -> state.saveRegisterInfo(p, true));
        routes.put("GET user/register/info", state::loadRegisterInfo);
    }

    /** Starts on the loopback address at a free port and returns that port. */
    public int start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last register code sent to this mobile (there is no SMS), or null. */
    public String registerCode(String mobile) {
        synchronized (state) {
            return state.codes.get(mobile);
        }
    }

    /** The merchant audit: status 1 approves the account, -1 rejects it with the remark. */
    public void audit(String mobile, int status, String remark) {
        synchronized (state) {
            ShopState.User u = state.byMobile(mobile);
            if (u == null) throw new IllegalArgumentException("no account " + mobile);
            u.profile.status = status;
            u.profile.audit_remark = remark == null ? "" : remark;
        }
    }

    /**
     * A copy of one account's state, or null: mid, mobile, pwd, balance, score, selected (ca_id),
     * profile (with the audit status and audit_remark), consignees, coupons, cart, collections,
     * orders, complaints, history, and token while the account is approved.
     */
    public JsonObject account(String mobile) {
        synchronized (state) {
            ShopState.User u = state.byMobile(mobile);
            if (u == null) return null;
            JsonObject copy = gson.toJsonTree(u).getAsJsonObject();
            if (u.profile.status == 1) copy.addProperty("token", ShopState.tokenOf(u));
            return copy;
        }
    }

    /** A copy of one catalogue product (price, qty, sales, fit ...), or null. */
    public JsonObject product(int pid) {
        synchronized (state) {
            ShopState.Product x = state.products.get(pid);
            return x == null ? null : gson.toJsonTree(x).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (IMAGE.matcher(path).matches()) {
                send(ex, 200, "image/png", image);
                return;
            }
            if (!path.startsWith("/api/")) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String endpoint = path.substring("/api/".length());
            Map<String, String> params = query(ex.getRequestURI().getRawQuery());
            Matcher m = TRAILING_ID.matcher(endpoint);
            if (m.matches()) {
                endpoint = m.group(1) + "/*";
                params.put("id", m.group(2));
            }
            Function<Map<String, String>, Object> route = routes.get(ex.getRequestMethod() + " " + endpoint);
            JsonObject reply = new JsonObject();
            try {
                readBody(ex, params);
                if (route == null) throw new ShopState.Fail("接口不存在");
                Object data;
                synchronized (state) {
                    data = route.apply(params);
                }
                reply.addProperty("status", 1);
                reply.add("data", gson.toJsonTree(data));
            } catch (ShopState.Fail f) {
                reply.addProperty("status", 0);
                reply.add("data", gson.toJsonTree(ShopState.message(f.getMessage())));
            }
            send(ex, route == null ? 404 : 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Adds the flat JSON body's fields (numbers and strings alike as text; nulls left out) to the parameters. */
    private static void readBody(HttpExchange ex, Map<String, String> params) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) return;
        try {
            JsonElement json = JsonParser.parseString(body);
            if (!json.isJsonObject()) throw new ShopState.Fail("参数错误");
            json.getAsJsonObject().entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
            });
        } catch (JsonParseException e) {
            throw new ShopState.Fail("参数错误");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        if (!raw.chars().allMatch(ch -> ch < 0x80)) // unencoded UTF-8 bytes, read as ISO-8859-1 by the HTTP server
            raw = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    /** Starts the server and prints where it listens; point a JVM at it with http.proxyHost and http.proxyPort. */
    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer();
        server.start();
        System.out.println("shop server listening on " + server.http.getAddress().getHostString() + " port " + server.port());
    }
}
