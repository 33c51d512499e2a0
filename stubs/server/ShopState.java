/*
 * Stand-in for the shop's server side (the API behind http://h1.service.example/api/): the
 * catalogue read from seed.json, and the accounts, carts, favourites, orders and complaints kept
 * in memory. Each method below answers one API call; it returns the reply's data or throws Fail,
 * which ShopServer turns into the failure envelope.
 */
package server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

class ShopState {
    static final String TOKEN_FAILURE = "token access failure";
    static final String DONE = "操作成功";
    static final int PAGE = 20;

    static class Fail extends RuntimeException {
        Fail(String message) { super(message); }
    }

    static class Node { int id; String name, title; List<Node> children = new ArrayList<>(); transient int parent; }
    static class Brand { int id; String brand_name, short_code, logo; }
    static class Series { int id, bid; String name; List<String> carnames = new ArrayList<>(); }
    static class Fit { int bid, sid, from, to; String carname; }
    static class Product {
        int pid, cid, typeid, type = 1, qty, sales;
        String p_no, name, brand, oem, sn, origin, date, short_desc, detail;
        double price, market_price;
        List<Fit> fit = new ArrayList<>();
    }
    static class Delivery { int drid; String name, description; double deliveryfee; }
    static class Pay { int pyid; String name, description, order_status; }
    static class Coupon { int cid, cost, minamount, used; String no, alive_date, expiration_date; }
    static class Consignee { int ca_id, province, city, county; String name = "", mobile = "", address = "", areaname = ""; }
    static class Profile {
        int cid, provinceid, cityid, districtid, status;
        String realname = "", address = "", licenceno = "", email = "", areaname = "", audit_remark = "";
    }
    static class CartLine { int cart_id, prd_id, quantity, status; String p_no, name; double price, amount; }
    static class Favorite { int fid, pid, product_type; String p_no, name, post_date; }
    static class Address { String d_name = "", d_mobile = "", d_province_name = "", d_city_name = "", d_county_name = "", d_address = ""; }
    static class Payment extends Address { double sum_price, del_type_cost, preferential_money, score_pay, balance_pay; }
    static class OrderLine { int pid, type, quantity; String p_no, name; double shop_price, amount; }
    static class Notice { String des_date, content; }
    static class Order { int oid; String post_date, o_status, pay_type_name; Payment order; List<OrderLine> orderLines; List<Notice> orderStoLogs; }
    static class Complaint { int id, type; String title, content, mobile, post_date; }
    static class User {
        int mid, score, selected;
        String mobile, pwd;
        double balance;
        Profile profile = new Profile();
        List<Consignee> consignees = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<CartLine> cart = new ArrayList<>();
        List<Favorite> collections = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Complaint> complaints = new ArrayList<>();
        List<String> history = new ArrayList<>();
    }
    static class Seed {
        List<Node> categories, areas;
        List<Brand> brands;
        List<Series> series;
        List<Product> products;
        List<Integer> hot;
        List<Map<String, String>> ads, activities;
        List<Delivery> deliverys;
        List<Pay> pays;
        String service_html;
        List<User> accounts;
    }

    final Seed seed;
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Node> categories = new LinkedHashMap<>(), areas = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final Random random = new Random();

    ShopState() {
        try (Reader in = new InputStreamReader(ShopState.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        index(seed.categories, 0, categories);
        index(seed.areas, 0, areas);
        for (Product x : seed.products) products.put(x.pid, x);
        for (User u : seed.accounts) {
            u.profile.areaname = areaName(u.profile.provinceid, u.profile.cityid, u.profile.districtid);
            for (Consignee c : u.consignees) c.areaname = areaName(c.province, c.city, c.county);
            if (!u.consignees.isEmpty()) u.selected = u.consignees.get(0).ca_id;
            users.add(u);
            ids.merge("mid", u.mid, Math::max);
            ids.merge("cid", u.profile.cid, Math::max);
            for (Consignee c : u.consignees) ids.merge("ca", c.ca_id, Math::max);
        }
        ids.put("oid", 100000);
    }

    private void index(List<Node> nodes, int parent, Map<Integer, Node> into) {
        for (Node n : nodes) {
            n.parent = parent;
            into.put(n.id, n);
            index(n.children, n.id, into);
        }
    }

    private int next(String kind) {
        return ids.merge(kind, 1, Integer::sum);
    }

    // ---- helpers ----

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static Map<String, Object> message(String text) {
        return map("message", text);
    }

    static int num(Map<String, String> p, String key) {
        return toInt(p.getOrDefault(key, "0"));
    }

    static int toInt(String value) {
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(Map<String, String> p, String key) {
        return p.getOrDefault(key, "").trim();
    }

    static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Derived from the account, so a token the app keeps stays valid when this stand-in restarts. */
    static String tokenOf(User u) {
        return UUID.nameUUIDFromBytes(("token:" + u.mid + ":" + u.mobile).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    User byToken(String token) {
        for (User u : users)
            if (u.profile.status == 1 && tokenOf(u).equals(token)) return u;
        return null;
    }

    /** The caller named by the token parameter; a missing or unknown token fails. */
    User user(Map<String, String> p) {
        User u = byToken(text(p, "token"));
        if (u == null) throw new Fail(TOKEN_FAILURE);
        return u;
    }

    /** As user(), but no token at all means an anonymous caller. */
    User optionalUser(Map<String, String> p) {
        return text(p, "token").isEmpty() ? null : user(p);
    }

    User byMobile(String mobile) {
        return users.stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    User byMid(int mid) {
        User u = users.stream().filter(x -> x.mid == mid).findFirst().orElse(null);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    Product product(int pid) {
        Product x = products.get(pid);
        if (x == null) throw new Fail("商品不存在");
        return x;
    }

    /** Titles of province, city and district joined, as the app shows them; the three must form a chain. */
    String areaName(int province, int city, int district) {
        Node d = areas.get(district), c = areas.get(city), p = areas.get(province);
        if (d == null || c == null || p == null || d.parent != city || c.parent != province || p.parent != 0)
            throw new Fail("请选择正确的地区");
        return p.title + c.title + d.title;
    }

    private boolean inCategory(int typeid, int category) {
        for (Node n = categories.get(typeid); n != null; n = categories.get(n.parent))
            if (n.id == category) return true;
        return false;
    }

    private String seriesName(Fit f) {
        String brand = seed.brands.stream().filter(b -> b.id == f.bid).map(b -> b.brand_name).findFirst().orElse("");
        return brand + seed.series.stream().filter(s -> s.id == f.sid).map(s -> s.name).findFirst().orElse("");
    }

    /** Fitting cars joined with "、", or null for a universal part (the app then shows "通用"). */
    private String carList(Product x) {
        return x.fit.isEmpty() ? null : x.fit.stream().map(f -> seriesName(f) + " " + f.carname).distinct().collect(Collectors.joining("、"));
    }

    private String carHtml(Product x) {
        if (x.fit.isEmpty()) return "<p>通用件，适用于所有车型</p>";
        StringBuilder html = new StringBuilder("<table border=\"1\"><tr><th>车型</th><th>排量</th><th>年款</th></tr>");
        for (Fit f : x.fit)
            html.append("<tr><td>").append(seriesName(f)).append("</td><td>").append(f.carname)
                    .append("</td><td>").append(f.from).append("-").append(f.to).append("</td></tr>");
        return html.append("</table>").toString();
    }

    private Consignee selected(User u) {
        return u.consignees.stream().filter(c -> c.ca_id == u.selected).findFirst()
                .orElse(u.consignees.isEmpty() ? null : u.consignees.get(0));
    }

    private <T extends Address> T address(User u, T into) {
        Consignee c = selected(u);
        if (c != null) {
            into.d_name = c.name;
            into.d_mobile = c.mobile;
            into.d_province_name = areas.get(c.province).title;
            into.d_city_name = areas.get(c.city).title;
            into.d_county_name = areas.get(c.county).title;
            into.d_address = c.address;
        }
        return into;
    }

    private List<CartLine> ticked(User u) {
        return u.cart.stream().filter(l -> l.status == 2).collect(Collectors.toList());
    }

    private CartLine cartLine(User u, int cartId) {
        return u.cart.stream().filter(l -> l.cart_id == cartId).findFirst().orElseThrow(() -> new Fail("购物车商品不存在"));
    }

    // ---- catalogue ----

    Object index(Map<String, String> p) {
        List<Object> hot = seed.hot.stream().map(this::product)
                .map(x -> map("market_price_max", x.market_price, "shop_name", x.name, "pid", x.pid, "p_no", x.p_no))
                .collect(Collectors.toList());
        return map("ads", seed.ads, "hotprds", hot);
    }

    Object productTypes(Map<String, String> p) {
        int id = num(p, "id");
        List<Node> children = id == 0 ? seed.categories : categories.containsKey(id) ? categories.get(id).children : List.of();
        return children.stream().map(c -> map("id", c.id, "name", c.name)).collect(Collectors.toList());
    }

    Object carBrands(Map<String, String> p) {
        String name = text(p, "brandname");
        return seed.brands.stream().filter(b -> b.brand_name.contains(name) || b.short_code.equalsIgnoreCase(name))
                .sorted(Comparator.comparing((Brand b) -> !b.brand_name.startsWith(name)))
                .collect(Collectors.toList());
    }

    Object carTypes(Map<String, String> p) {
        int bid = num(p, "id");
        return seed.series.stream().filter(s -> s.bid == bid)
                .map(s -> map("id", s.id, "car_type_name", s.name, "bid", s.bid)).collect(Collectors.toList());
    }

    Object carDisplacements(Map<String, String> p) {
        int bid = num(p, "bid"), sid = num(p, "sid");
        return seed.series.stream().filter(s -> s.id == sid && s.bid == bid)
                .flatMap(s -> s.carnames.stream()).map(c -> map("carname", c)).collect(Collectors.toList());
    }

    Object activities(Map<String, String> p) {
        return seed.activities;
    }

    Object areas(Map<String, String> p) {
        int objid = num(p, "objid");
        List<Node> children = objid == 0 ? seed.areas : areas.containsKey(objid) ? areas.get(objid).children : List.of();
        return map("data", children.stream().map(a -> map("id", a.id, "title", a.title)).collect(Collectors.toList()));
    }

    Object productInfo(Map<String, String> p) {
        User u = optionalUser(p);
        Product x = product(num(p, "id"));
        String spec = "<table border=\"1\"><tr><td>品牌</td><td>" + x.brand + "</td></tr><tr><td>产地</td><td>" + x.origin
                + "</td></tr><tr><td>OEM编码</td><td>" + x.oem + "</td></tr><tr><td>原厂编码</td><td>" + x.sn + "</td></tr></table>";
        return map("product", map("shop_name", x.name, "p_no", x.p_no, "short_desc", x.short_desc, "pid", x.pid, "type", x.type, "product_sn", x.sn),
                "car", carHtml(x),
                "product_dnp", map("price", x.price, "qty", x.qty),
                "desc", map("attr3", spec, "attr4", seed.service_html, "detail_desc", x.detail),
                "favoryFlag", u != null && u.collections.stream().anyMatch(f -> f.pid == x.pid) ? 1 : 0);
    }

    /** sort is "time,sales,price": 2 leaves a key out, 0 sorts it descending and 1 ascending. */
    private Comparator<Product> order(String sort) {
        List<Comparator<Product>> keys = List.of(Comparator.comparing((Product x) -> x.date),
                Comparator.comparingInt((Product x) -> x.sales), Comparator.comparingDouble((Product x) -> x.price));
        Comparator<Product> result = null;
        String[] digits = sort == null ? new String[0] : sort.split(",");
        for (int i = 0; i < Math.min(3, digits.length); i++) {
            String d = digits[i].trim();
            if (!d.equals("0") && !d.equals("1")) continue;
            Comparator<Product> key = d.equals("0") ? keys.get(i).reversed() : keys.get(i);
            result = result == null ? key : result.thenComparing(key);
        }
        Comparator<Product> byPid = Comparator.comparingInt(x -> x.pid);
        return result == null ? byPid : result.thenComparing(byPid);
    }

    private boolean fits(Product x, int bid, int sid, String carname, int year) {
        if (x.fit.isEmpty()) return true;
        return x.fit.stream().anyMatch(f -> (bid == 0 || f.bid == bid) && (sid == 0 || f.sid == sid)
                && (carname.isEmpty() || carname.equals(f.carname)) && (year == 0 || f.from <= year && year <= f.to));
    }

    private boolean matches(Product x, String keywords) {
        String hay = (x.name + " " + x.brand + " " + x.oem + " " + x.sn + " " + x.p_no + " "
                + categories.get(x.typeid).name + " " + carList(x)).toLowerCase(Locale.ROOT);
        for (String word : keywords.toLowerCase(Locale.ROOT).split("\\s+"))
            if (!hay.contains(word)) return false;
        return true;
    }

    Object search(Map<String, String> p) {
        User u = optionalUser(p);
        String keywords = text(p, "keywords"), carname = text(p, "carname");
        int typeid = num(p, "typeid"), bid = num(p, "carbrand"), sid = num(p, "cartype"), year = num(p, "year");
        boolean alive = num(p, "alive") != 0;
        List<Product> hits = products.values().stream()
                .filter(x -> typeid == 0 || inCategory(x.typeid, typeid))
                .filter(x -> keywords.isEmpty() || matches(x, keywords))
                .filter(x -> !alive || x.qty > 0)
                .filter(x -> fits(x, bid, sid, carname, year))
                .sorted(order(p.get("sort"))).collect(Collectors.toList());
        if (u != null && !keywords.isEmpty()) {
            u.history.remove(keywords);
            u.history.add(0, keywords);
        }
        List<Object> types = categories.values().stream().filter(c -> hits.stream().anyMatch(x -> x.typeid == c.id))
                .map(c -> map("id", c.id, "name", c.name)).collect(Collectors.toList());
        List<Object> page = hits.stream().skip((long) (Math.max(1, num(p, "page")) - 1) * PAGE).limit(PAGE)
                .map(x -> map("name", x.name, "type", x.type, "pno", Long.parseLong(x.p_no), "orign", x.origin,
                        "carList", carList(x), "cid", x.cid, "pid", x.pid, "oem", x.oem, "price", x.price, "brandName", x.brand))
                .collect(Collectors.toList());
        return map("data", page, "types", types);
    }

    Object searchHistory(Map<String, String> p) {
        User u = byToken(text(p, "token"));
        String keywords = text(p, "keywords");
        if (u == null) return List.of();
        return u.history.stream().filter(k -> k.contains(keywords)).map(k -> map("key", k)).collect(Collectors.toList());
    }

    // ---- accounts ----

    Object registerCode(Map<String, String> p) {
        String mobile = text(p, "mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号码");
        if (byMobile(mobile) != null) throw new Fail("该手机号已注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        System.out.println("[shop server] register code for " + mobile + ": " + code);
        return message("验证码已发送");
    }

    Object register(Map<String, String> p) {
        String mobile = text(p, "mobile"), pwd = p.getOrDefault("pwd", "");
        if (mobile.isEmpty()) throw new Fail("请先获取验证码");
        if (byMobile(mobile) != null) throw new Fail("该手机号已注册");
        if (!text(p, "code").equals(codes.get(mobile))) throw new Fail("验证码错误");
        if (pwd.isEmpty()) throw new Fail("请输入密码");
        codes.remove(mobile);
        User u = new User();
        u.mid = next("mid");
        u.mobile = mobile;
        u.pwd = pwd;
        users.add(u);
        return map("mid", u.mid);
    }

    /** POST (first submission) and PUT (resubmission with cid) of the merchant info; both await a new audit. */
    Object saveRegisterInfo(Map<String, String> p, boolean update) {
        User u = byMid(num(p, "mid"));
        Profile f = u.profile;
        if (f.status == 1) throw new Fail("账号已审核通过");
        if (update && (f.cid == 0 || num(p, "cid") != f.cid)) throw new Fail("资料不存在");
        if (text(p, "realname").isEmpty() || text(p, "consignee").isEmpty() || text(p, "consignee_mobile").isEmpty())
            throw new Fail("请完整填写资料");
        String area1 = areaName(num(p, "province1"), num(p, "city1"), num(p, "district1"));
        String area2 = areaName(num(p, "province2"), num(p, "city2"), num(p, "district2"));
        if (f.cid == 0) f.cid = next("cid");
        f.realname = text(p, "realname");
        f.provinceid = num(p, "province1");
        f.cityid = num(p, "city1");
        f.districtid = num(p, "district1");
        f.areaname = area1;
        f.address = text(p, "address1");
        f.licenceno = text(p, "licenceno");
        f.email = text(p, "email");
        f.status = 0;
        f.audit_remark = "";
        if (u.consignees.isEmpty()) {
            Consignee c = new Consignee();
            c.ca_id = next("ca");
            u.consignees.add(c);
            u.selected = c.ca_id;
        }
        Consignee c = u.consignees.get(0);
        c.name = text(p, "consignee");
        c.mobile = text(p, "consignee_mobile");
        c.province = num(p, "province2");
        c.city = num(p, "city2");
        c.county = num(p, "district2");
        c.areaname = area2;
        c.address = text(p, "address2");
        return message("提交成功");
    }

    Object loadRegisterInfo(Map<String, String> p) {
        User u = byMid(num(p, "mid"));
        return map("consignees", u.consignees.isEmpty() ? new Consignee() : u.consignees.get(0), "profile", u.profile);
    }

    Object login(Map<String, String> p) {
        User u = byMobile(p.getOrDefault("user", ""));
        if (u == null || !u.pwd.equals(p.getOrDefault("pwd", ""))) throw new Fail("用户名或密码错误");
        if (u.profile.status == 0) throw new Fail("账号审核中，请耐心等待");
        if (u.profile.status != 1) throw new Fail("账号审核未通过：" + u.profile.audit_remark);
        return tokenOf(u);
    }

    Object changePassword(Map<String, String> p) {
        User u = user(p);
        if (!u.pwd.equals(p.getOrDefault("oldpwd", ""))) throw new Fail("原密码错误");
        if (p.getOrDefault("pwd", "").isEmpty()) throw new Fail("新密码不能为空");
        u.pwd = p.get("pwd");
        return message("密码修改成功");
    }

    Object account(Map<String, String> p) {
        User u = user(p);
        return map("score", u.score, "balance", u.balance, "coupon_num", u.coupons.stream().filter(c -> c.used == 0).count(),
                "coupon_detail", u.coupons);
    }

    Object complaint(Map<String, String> p) {
        User u = user(p);
        int type = num(p, "type");
        if (type < 1 || type > 4) throw new Fail("请选择反馈类型");
        if (text(p, "title").isEmpty() || text(p, "content").isEmpty()) throw new Fail("请填写标题和内容");
        Complaint c = new Complaint();
        c.id = next("complaint");
        c.type = type;
        c.title = text(p, "title");
        c.content = text(p, "content");
        c.mobile = text(p, "mobile");
        c.post_date = now();
        u.complaints.add(c);
        return message("提交成功");
    }

    // ---- favourites ----

    Object collections(Map<String, String> p) {
        User u = user(p);
        return map("collections", u.collections.stream().skip((long) (Math.max(1, num(p, "page")) - 1) * PAGE).limit(PAGE)
                .collect(Collectors.toList()));
    }

    Object addCollection(Map<String, String> p) {
        User u = user(p);
        Product x = product(num(p, "pid"));
        if (u.collections.stream().anyMatch(f -> f.pid == x.pid)) throw new Fail("已收藏");
        Favorite f = new Favorite();
        f.fid = next("fid");
        f.pid = x.pid;
        f.p_no = x.p_no;
        f.name = x.name;
        f.product_type = x.type;
        f.post_date = now();
        u.collections.add(0, f);
        return message(DONE);
    }

    Object deleteCollection(Map<String, String> p) {
        User u = user(p);
        int fid = num(p, "fid");
        if (!u.collections.removeIf(f -> f.fid == fid)) throw new Fail("收藏不存在");
        return message(DONE);
    }

    // ---- cart ----

    Object cart(Map<String, String> p) {
        return map("cartPros", user(p).cart);
    }

    Object addToCart(Map<String, String> p) {
        User u = user(p);
        Product x = product(num(p, "pid"));
        int n = num(p, "idnum");
        if (n < 1) throw new Fail("数量不正确");
        CartLine line = u.cart.stream().filter(l -> l.prd_id == x.pid).findFirst().orElse(null);
        int quantity = (line == null ? 0 : line.quantity) + n;
        if (quantity > x.qty) throw new Fail("库存不足");
        if (line == null) {
            line = new CartLine();
            line.cart_id = next("cart");
            line.prd_id = x.pid;
            line.p_no = x.p_no;
            line.name = x.name;
            line.price = x.price;
            line.status = 2;
            u.cart.add(line);
        }
        line.quantity = quantity;
        line.amount = money(line.price * quantity);
        return message("加入购物车成功");
    }

    Object updateCartQuantity(Map<String, String> p) {
        User u = user(p);
        CartLine line = cartLine(u, num(p, "cartId"));
        if (line.prd_id != num(p, "prd_id")) throw new Fail("购物车商品不存在");
        int quantity = num(p, "newqty");
        if (quantity < 1) throw new Fail("数量不正确");
        if (quantity > product(line.prd_id).qty) throw new Fail("库存不足");
        line.quantity = quantity;
        line.amount = money(line.price * quantity);
        return message(DONE);
    }

    /** changestatus 2 ticks, 0 unticks and -1 deletes the comma-separated cartId lines. */
    Object checkCart(Map<String, String> p) {
        User u = user(p);
        int status = num(p, "changestatus");
        if (status != 2 && status != 0 && status != -1) throw new Fail("参数错误");
        List<CartLine> lines = new ArrayList<>();
        for (String id : text(p, "cartId").split(","))
            lines.add(cartLine(u, toInt(id)));
        if (status == -1) u.cart.removeAll(lines);
        else lines.forEach(l -> l.status = status);
        return message(DONE);
    }

    // ---- consignees, checkout and orders ----

    Object consignees(Map<String, String> p) {
        return map("consignees", user(p).consignees);
    }

    Object selectConsignee(Map<String, String> p) {
        User u = user(p);
        int caId = num(p, "ca_id");
        if (u.consignees.stream().noneMatch(c -> c.ca_id == caId)) throw new Fail("收货地址不存在");
        u.selected = caId;
        return message(DONE);
    }

    Object checkout(Map<String, String> p) {
        User u = user(p);
        List<CartLine> lines = ticked(u);
        double total = money(lines.stream().mapToDouble(l -> l.amount).sum());
        return map("cartPros", lines,
                "coupons", u.coupons.stream().filter(c -> c.used == 0 && c.minamount <= total).collect(Collectors.toList()),
                "deliveryAddress", address(u, new Address()),
                "deliverys", seed.deliverys,
                "my_account", String.format(Locale.ROOT, "%.2f", u.balance),
                "my_totalScore", u.score,
                "pays", seed.pays,
                "total", total);
    }

    /** Orders the ticked cart lines; the coupon, then points (1 point = 1 yuan), then balance pay what they can. */
    Object placeOrder(Map<String, String> p) {
        User u = user(p);
        List<CartLine> lines = ticked(u);
        if (lines.isEmpty()) throw new Fail("请先选择要结算的商品");
        Delivery delivery = seed.deliverys.stream().filter(d -> d.drid == num(p, "delivery_type")).findFirst()
                .orElseThrow(() -> new Fail("请选择配送方式"));
        Pay pay = seed.pays.stream().filter(x -> x.pyid == num(p, "pay_type")).findFirst()
                .orElseThrow(() -> new Fail("请选择支付方式"));
        if (selected(u) == null) throw new Fail("请先添加收货地址");
        for (CartLine l : lines)
            if (product(l.prd_id).qty < l.quantity) throw new Fail(l.name + " 库存不足");
        double total = money(lines.stream().mapToDouble(l -> l.amount).sum());
        Coupon coupon = null;
        if (num(p, "use_coupon") == 1) {
            coupon = u.coupons.stream().filter(c -> c.cid == num(p, "coupons") && c.used == 0).findFirst()
                    .orElseThrow(() -> new Fail("优惠券不可用"));
            if (coupon.minamount > total) throw new Fail("订单金额未达到优惠券使用条件");
        }
        Payment pm = address(u, new Payment());
        pm.sum_price = total;
        pm.del_type_cost = delivery.deliveryfee;
        pm.preferential_money = coupon == null ? 0 : Math.min(coupon.cost, total + delivery.deliveryfee);
        double due = money(total + delivery.deliveryfee - pm.preferential_money);
        if (num(p, "use_cx_score") == 1) {
            pm.score_pay = Math.min(u.score, Math.floor(due));
            due = money(due - pm.score_pay);
            u.score -= (int) pm.score_pay;
        }
        if (num(p, "pay_type_leave") == 1) {
            pm.balance_pay = money(Math.min(u.balance, due));
            due = money(due - pm.balance_pay);
            u.balance = money(u.balance - pm.balance_pay);
        }
        if (coupon != null) coupon.used = 1;
        Order o = new Order();
        o.oid = next("oid");
        o.post_date = now();
        o.o_status = due > 0 ? pay.order_status : "待发货";
        o.pay_type_name = pay.name;
        o.order = pm;
        o.orderLines = new ArrayList<>();
        for (CartLine l : lines) {
            Product x = product(l.prd_id);
            x.qty -= l.quantity;
            x.sales += l.quantity;
            OrderLine ol = new OrderLine();
            ol.pid = x.pid;
            ol.type = x.type;
            ol.p_no = l.p_no;
            ol.name = l.name;
            ol.quantity = l.quantity;
            ol.shop_price = l.price;
            ol.amount = l.amount;
            o.orderLines.add(ol);
        }
        Notice log = new Notice();
        log.des_date = o.post_date;
        log.content = "订单已提交，" + o.o_status;
        o.orderStoLogs = new ArrayList<>(List.of(log));
        u.orders.add(0, o);
        u.cart.removeAll(lines);
        return message(DONE);
    }

    Object orders(Map<String, String> p) {
        return user(p).orders.stream().skip((long) (Math.max(1, num(p, "page")) - 1) * PAGE).limit(PAGE).map(o -> map("oid", o.oid, "sum_price", o.order.sum_price, "post_date", o.post_date,
                "o_status", o.o_status, "d_name", o.order.d_name,
                "prds", o.orderLines.stream().map(l -> map("shop_name", l.name, "p_no", l.p_no, "pid", l.pid, "type", l.type))
                        .collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    Object orderDetail(Map<String, String> p) {
        int oid = num(p, "oid");
        return user(p).orders.stream().filter(o -> o.oid == oid).findFirst().orElseThrow(() -> new Fail("订单不存在"));
    }
}
