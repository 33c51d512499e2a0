/*
 * Builds the Volley requests for the app's server endpoints, one static factory method per call,
 * each returning a Request that the caller must still add to a request queue. Each method picks
 * the HTTP method, the path, and either a query string or a parameter map. It then wraps them in
 * GsonRequest, where the listener takes one object, or in GsonListRequest, where the listener
 * takes an ArrayList of the given model class. The shared PrefsManager session supplies the token,
 * read when a request is built, so an already built request keeps the token value of that moment.
 * Several paths are reused with different HTTP methods to list, add, change or remove the same
 * resource.
 */
package com.velvetor.api;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.velvetor.model.ArticleLink;
import com.velvetor.model.Brand;
import com.velvetor.model.CarName;
import com.velvetor.model.CarCatalog;
import com.velvetor.model.CarTypeInfo;
import com.velvetor.model.CartResponse;
import com.velvetor.model.Checkout;
import com.velvetor.model.ConsigneeList;
import com.velvetor.model.ConsigneeProfile;
import com.velvetor.model.FavoriteList;
import com.velvetor.model.HomeData;
import com.velvetor.model.IdNameItem;
import com.velvetor.model.MemberInfo;
import com.velvetor.model.Order;
import com.velvetor.model.OrderDetail;
import com.velvetor.model.ProductDetail;
import com.velvetor.model.ResponseMessage;
import com.velvetor.model.TopicList;
import com.velvetor.model.WalletInfo;
import com.velvetor.model.AccessKey;
import com.velvetor.prefs.PrefsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A static utility: every member is static, and the only state kept is the shared session field.
 */
public class ApiRequests {
    /**
     * Fetched once when the class loads and used by every method that sends a token; search alone
     * asks PrefsManager.getInstance() again for isLoggedIn.
     */
    private static PrefsManager session = PrefsManager.getInstance();

    /* User login */
    public static Request login(String user, String password, Response.Listener<Object> result, Response.ErrorListener error) {
        Map<String, String> params = new HashMap<>();
        params.put("user", user);
        params.put("pwd", password);
        // No token is attached, and String.class is passed as the reply type, unlike register,
        // which passes MemberInfo.
        return new GsonRequest(Request.Method.POST, "user/login", params, String.class,
                result, error);
    }

    /* Load home data */
    public static Request loadIndex(Response.Listener<Object> result, Response.ErrorListener error) {
        // No token or parameters are sent, and the reply type is HomeData.
        return new GsonRequest(Request.Method.GET, "index", HomeData.class,
                result, error);
    }

    public static Request productTypes(int packageType, Response.Listener<ArrayList<IdNameItem>> result, Response.ErrorListener error) {
        // packageType becomes a path segment, e.g. 2 gives "product/type/2".
        String url = String.format("product/type/%d", packageType);

        return new GsonListRequest<>(Request.Method.GET, url, IdNameItem.class, result, error);
    }

    public static Request carBrands(Response.Listener<ArrayList<Brand>> result, Response.ErrorListener error) {
        // The same path as carBrandsByName, which adds a brandname query to it.
        String url = "product/carbrand";
        return new GsonListRequest<>(Request.Method.GET, url, Brand.class, result, error);
    }
    public static Request carTypes(int brandId, Response.Listener<ArrayList<CarTypeInfo>> result, Response.ErrorListener error) {
        // brandId becomes a path segment here, e.g. 3 gives "product/cartype/3".
        String url = String.format("product/cartype/%d", brandId);
        return new GsonListRequest<>(Request.Method.GET, url, CarTypeInfo.class, result, error);
    }
    public static Request carDisplacements(int brandId, int typeId, Response.Listener<ArrayList<CarName>> result, Response.ErrorListener error) {
        // The arguments are swapped in the query: typeId fills sid and brandId fills bid, so
        // brandId 3 and typeId 7 give "product/cardisplacement?sid=7&bid=3".
        String url = String.format("product/cardisplacement?sid=%d&bid=%d", typeId, brandId);
        return new GsonListRequest<>(Request.Method.GET, url, CarName.class, result, error);
    }

    public static Request carBrandsByName(String brandName, Response.Listener<ArrayList<Brand>> result, Response.ErrorListener error) {
        // brandName is URL-encoded into the query string.
        String url = String.format("product/carbrand?brandname=%s", Uri.encode(brandName));
        return new GsonListRequest<>(Request.Method.GET, url, Brand.class, result, error);
    }

    public static Request search(int page, int alive, String brandName, int searchType, int brandId, int catalogId, String carTypeName, int productType, int packageType, String keyword, Response.Listener<ArrayList<CarCatalog>> result, Response.ErrorListener error) {
        String url;
        Request request;
        // This map holds Objects, so ints such as page stay Integer instead of being turned into
        // text as the String maps in other methods do.
        Map<String, Object> params = new HashMap<>();
        // The token is added only when logged in, unlike most calls here, which add it
        // unconditionally; page is always sent.
        if (PrefsManager.getInstance().isLoggedIn())
            params.put("token", session.getToken());
        params.put("page", page);
        // The four branches below build the same keys for each searchType and differ in only two
        // of them: alive is sent only when it is non-zero, and a non-empty brandName is sent under
        // sort. Every branch posts to "search/all".
        if (alive == 0) {
            if (TextUtils.isEmpty(brandName)) {
                // searchType picks the filter set, and any value other than 1, 2 or 3 leaves
                // request null, so the method returns null and callers must check before queueing.
                switch (searchType) {
                    // Case 1 filters by vehicle: carname only when non-empty, productType under
                    // year and packageType under typeid only when non-zero, while carbrand and
                    // cartype are always sent, even as 0.
                    case 1:
                        if (!TextUtils.isEmpty(carTypeName))
                            params.put("carname", carTypeName);
                        if (!(productType == 0))
                            params.put("year", productType);
                        if (!(packageType == 0))
                            params.put("typeid", packageType);
                        params.put("carbrand", brandId);
                        params.put("cartype", catalogId);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    // Case 2 is a keyword search: keywords is put even when keyword is null or
                    // empty, and typeid is skipped for packageType 0. E.g. page 2, packageType 5,
                    // keyword "oil", logged out gives {page=2, typeid=5, keywords=oil}.
                    case 2:
                        if (!(packageType == 0))
                            params.put("typeid", packageType);
                        params.put("keywords", keyword);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    // Case 3 sends typeid unconditionally, so packageType 0 goes out as 0 instead
                    // of being omitted.
                    case 3:
                        params.put("typeid", packageType);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    default:
                        request = null;
                        break;
                }
            } else {
                // brandName goes under sort, not under a brand key; carbrand still comes from
                // brandId in case 1.
                params.put("sort", brandName);
                switch (searchType) {
                    case 1:
                        if (!TextUtils.isEmpty(carTypeName))
                            params.put("carname", carTypeName);
                        if (!(productType == 0))
                            params.put("year", productType);
                        if (!(packageType == 0))
                            params.put("typeid", packageType);
                        params.put("carbrand", brandId);
                        params.put("cartype", catalogId);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    case 2:
                        if (!(packageType == 0))
                            params.put("typeid", packageType);
                        params.put("keywords", keyword);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    case 3:
                        params.put("typeid", packageType);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    default:
                        request = null;
                        break;
                }
            }
        } else {
            // Only non-zero alive values reach this branch, e.g. alive 1 adds alive=1 alongside
            // the same keys as the alive == 0 branch.
            params.put("alive", alive);
            if (TextUtils.isEmpty(brandName)) {
                switch (searchType) {
                    case 1:
                        if (!TextUtils.isEmpty(carTypeName))
                            params.put("carname", carTypeName);
                        if (!(productType == 0))
                            params.put("year", productType);
                        if (!(packageType == 0))
                            params.put("typeid", packageType);
                        params.put("carbrand", brandId);
                        params.put("cartype", catalogId);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    case 2:
                        if (!(packageType == 0))
                            params.put("typeid", packageType);
                        params.put("keywords", keyword);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    case 3:
                        params.put("typeid", packageType);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    default:
                        request = null;
                        break;
                }
            } else {
                // Both sort and alive are sent here, e.g. alive 1 and brandName "name" add alive=1
                // and sort=name to the keys of the chosen case.
                params.put("sort", brandName);
                switch (searchType) {
                    case 1:
                        if (!TextUtils.isEmpty(carTypeName))
                            params.put("carname", carTypeName);
                        if (!(productType == 0))
                            params.put("year", productType);
                        if (!(packageType == 0))
                            params.put("typeid", packageType);
                        params.put("carbrand", brandId);
                        params.put("cartype", catalogId);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    case 2:
                        if (!(packageType == 0))
                            params.put("typeid", packageType);
                        params.put("keywords", keyword);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    case 3:
                        params.put("typeid", packageType);
                        url = "search/all";
                        request = new GsonListRequest<>(Request.Method.POST, url, params, CarCatalog.class,
                                result, error);
                        break;
                    default:
                        request = null;
                        break;
                }
            }
        }
        return request;
    }

    public static Request productInfo(int id, Response.Listener<Object> result, Response.ErrorListener error) {
        Request request;
        // When logged in, the token is appended as a query parameter, e.g. id 42 gives
        // "product/info/42?token=" followed by the token; otherwise the bare path is used. The
        // reply type is ProductDetail either way.
        if (session.isLoggedIn()) {
            String url = String.format("product/info/%d?token=%s", id, session.getToken());
            request = new GsonRequest(Request.Method.GET, url,
                    ProductDetail.class, result, error);
        } else {
            String url = String.format("product/info/%d", id);
            request = new GsonRequest(Request.Method.GET, url,
                    ProductDetail.class, result, error);
        }
        return request;
    }

    public static Request activities(Response.Listener<ArrayList<ArticleLink>> result, Response.ErrorListener error) {
        // A fixed path with no token or parameters; the list items are ArticleLink.
        String url = "activity";
        return new GsonListRequest<>(Request.Method.GET, url, ArticleLink.class, result, error);
    }

    public static Request orders(int page, Response.Listener<ArrayList<Order>> result, Response.ErrorListener error) {
        // Token and page both go into the query string of a GET, e.g. page 3 gives
        // "my/order?token=…&page=3".
        String url = String.format("my/order?token=%s&page=%d", session.getToken(), page);
        return new GsonListRequest<>(Request.Method.GET, url, Order.class, result, error);
    }
    public static Request orderDetail(int orderId, Response.Listener<ArrayList<OrderDetail>> result, Response.ErrorListener error) {
        // page is fixed at 1 and the order id goes under oid, so only the first page of detail
        // rows is requested.
        String url = String.format("my/orderdetail?token=%s&page=1&oid=%d", session.getToken(), orderId);
        return new GsonListRequest<>(Request.Method.GET, url, OrderDetail.class, result, error);
    }
    public static Request searchHistory(String keyword, Response.Listener<ArrayList<AccessKey>> result, Response.ErrorListener error) {
        Map<String, String> params = new HashMap<>();
        // The keyword is sent as "keywords", and only when it is non-empty. The token is
        // always included.
        if(!TextUtils.isEmpty(keyword))
            params.put("keywords",keyword);
        params.put("token",session.getToken());
        return new GsonListRequest<>(Request.Method.POST, "search/history", params, AccessKey.class, result, error);
    }

    public static Request addToCart(int pid, int n, int goodsType, Response.Listener<Object> result, Response.ErrorListener error) {
        String url = "shoppingcar";
        Map<String, String> params = new HashMap<>();
        // Numbers become text by concatenation because this map holds only Strings; n goes under
        // idnum and goodsType under product_type.
        params.put("pid", pid + "");
        params.put("idnum", n + "");
        params.put("product_type", goodsType + "");
        params.put("token", session.getToken());
        // POST on shoppingcar adds an item; updateCartQuantity sends PUT to the same path.
        return new GsonRequest(Request.Method.POST, url,
                params, ResponseMessage.class, result, error);
    }

    public static Request cart(Response.Listener<ArrayList<CartResponse>> result, Response.ErrorListener error) {
        // The cart is read with GET on the same shoppingcar path, with the token in the query.
        String url = String.format("shoppingcar?token=%s", session.getToken());
        return new GsonListRequest<>(Request.Method.GET, url, CartResponse.class, result, error);
    }

    public static Request updateCartQuantity(int productId, int cartId, int newQuantity, Response.Listener<ArrayList<ResponseMessage>> result, Response.ErrorListener error) {
        String url = "shoppingcar";
        Map<String, String> params = new HashMap<>();
        // The keys differ from addToCart: the product id goes under prd_id, not pid, and the
        // quantity under newqty, e.g. newQuantity 4 sends "4".
        params.put("prd_id", productId+"");
        params.put("cartId", cartId+"");
        params.put("newqty", newQuantity + "");
        params.put("token", session.getToken());
        return new GsonListRequest<>(Request.Method.PUT, url,
                params, ResponseMessage.class, result, error);
    }

    public static Request changePassword(String oldPwd, String newPwd, Response.Listener<ArrayList<ResponseMessage>> result, Response.ErrorListener error) {
        Map<String, String> params = new HashMap<>();
        params.put("oldpwd", oldPwd);
        params.put("pwd", newPwd);
        params.put("token", session.getToken());

        // The old password is sent with the new one under oldpwd and pwd, as a PUT; the reply is
        // read as a list of ResponseMessage.
        return new GsonListRequest<>(Request.Method.PUT, "user/modpwd", params, ResponseMessage.class, result, error);
    }

    public static Request setCartItemChecked(String cartIds, int is_checked, Response.Listener<Object> result, Response.ErrorListener error) {
        String url = "shoppingcarCheck";
        Map<String, String> params = new HashMap<>();
        // is_checked is sent as text under changestatus, e.g. 1 becomes "1". cartIds goes under
        // cartId.
        params.put("changestatus", "" + is_checked);
        params.put("cartId", cartIds);
        params.put("token", session.getToken());
        // The reply type is ResponseMessage, but the listener is typed Object, as with the other
        // GsonRequest calls here.
        return new GsonRequest(Request.Method.PUT, url,
                params, ResponseMessage.class, result, error);
    }

    public static Request account(Response.Listener<ArrayList<WalletInfo>> result, Response.ErrorListener error) {
        // GET with the token as the only query parameter; the reply is a list of WalletInfo.
        String url = String.format("my/account?token=%s", session.getToken());
        return new GsonListRequest<>(Request.Method.GET, url, WalletInfo.class, result, error);
    }

    public static Request collections(int page, Response.Listener<ArrayList<FavoriteList>> result, Response.ErrorListener error) {
        // Paged like orders, with token and page in the query, e.g. page 1 gives
        // "my/collections?token=…&page=1".
        String url = String.format("my/collections?token=%s&page=%d", session.getToken(), page);
        return new GsonListRequest<>(Request.Method.GET, url, FavoriteList.class, result, error);
    }

    public static Request deleteCollection(int favoriteId, Response.Listener<ArrayList<ResponseMessage>> result, Response.ErrorListener error) {
        String url = String.format("my/collections");
        // This map holds Objects, so fid stays an Integer here, while addCollection turns its pid
        // into text.
        Map<String, Object> params = new HashMap<>();
        params.put("fid", favoriteId);
        params.put("token", session.getToken());
        // The path "my/collections" is shared by three calls. It is removed here with DELETE,
        // added in addCollection with POST, and listed in collections with GET.
        return new GsonListRequest<>(Request.Method.DELETE, url,
                params, ResponseMessage.class, result, error);
    }
    public static Request addCollection(int productId, Response.Listener<Object> result, Response.ErrorListener error) {
        String url = "my/collections";
        Map<String, String> params = new HashMap<>();
        // The product id is turned into text with "" + productId and sent under pid, with a POST.
        params.put("pid", "" + productId);
        params.put("token", session.getToken());
        return new GsonRequest(Request.Method.POST, url,
                params, ResponseMessage.class, result, error);
    }

    public static Request consignees(Response.Listener<ArrayList<ConsigneeList>> result, Response.ErrorListener error) {
        // Lists the consignee entries; consignee below sends PUT to the same consignees path with
        // one ca_id.
        String url = String.format("consignees?token=%s", session.getToken());
        return new GsonListRequest<>(Request.Method.GET, url, ConsigneeList.class, result, error);
    }

    public static Request consignee(int caId, Response.Listener<ArrayList<ResponseMessage>> result, Response.ErrorListener error) {
        String url = "consignees";
        Map<String, String> params = new HashMap<>();
        // Only caId, as text under ca_id, and the token are sent; no other fields of the entry go
        // with the PUT.
        params.put("ca_id", "" + caId);
        params.put("token", session.getToken());
        return new GsonListRequest<>(Request.Method.PUT, url,
                params, ResponseMessage.class, result, error);
    }

    public static Request checkout(Response.Listener<ArrayList<Checkout>> result, Response.ErrorListener error) {
        // GET with the token in the query; the reply is a list of Checkout.
        String url = String.format("order/checkout?token=%s", session.getToken());
        return new GsonListRequest<>(Request.Method.GET, url, Checkout.class, result, error);
    }

    public static Request placeOrder(int deliveryType, int payType, int useCoupon, int couponId, int payTypeLeave, int useCxScore, Response.Listener<Object> result, Response.ErrorListener error) {
        String url = "order";
        Map<String, String> params = new HashMap<>();
        params.put("delivery_type", deliveryType + "");//配送方式
        params.put("pay_type", payType + "");
        params.put("use_coupon", useCoupon + "");
        // coupons is put only when useCoupon is 1, e.g. useCoupon 0 sends use_coupon "0" and no
        // coupons key, so couponId is then ignored.
        if (useCoupon == 1)
            params.put("coupons", couponId + "");//优惠券
        params.put("pay_type_leave", payTypeLeave + "");
        params.put("use_cx_score", useCxScore + "");
        params.put("token", session.getToken());
        // Posted to "order" with every value as text; the reply type is ResponseMessage, and the
        // listener takes Object.
        return new GsonRequest(Request.Method.POST, url,
                params, ResponseMessage.class, result, error);
    }

    public static Request submitComplaint(String type,String title,String content,String mobile, Response.Listener<ArrayList<ResponseMessage>> result, Response.ErrorListener error) {
        // All four fields are put as given, nulls included, and sent with the token as a POST to
        // "my/complaints".
        String url = "my/complaints";
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("title", title);
        params.put("content", content);
        params.put("mobile", mobile);
        params.put("token", session.getToken());

        return new GsonListRequest<>(Request.Method.POST, url, params, ResponseMessage.class, result, error);
    }

    public static Request requestRegisterCode(String mobile, Response.Listener<ArrayList<ResponseMessage>> result, Response.ErrorListener error) {
        // mobile goes into the query as given, and type is fixed at 0; no token is sent.
        String url = String.format("user/register/code?mobile=%s&type=0", mobile);
        return new GsonListRequest<>(Request.Method.GET, url, ResponseMessage.class, result, error);
    }

    public static Request register(String mobile, String code, String psw, Response.Listener<Object> result, Response.ErrorListener error) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("pwd", psw);

        // No token is sent, and the reply type is MemberInfo instead of the ResponseMessage used
        // by the other writes.
        return new GsonRequest(Request.Method.POST, "user/register", params, MemberInfo.class, result, error);
    }

    public static Request areas(int objid, Response.Listener<ArrayList<TopicList>> result, Response.ErrorListener error) {
        // objid goes into the query, e.g. 0 gives "area?objid=0"; the list items are TopicList.
        String url = String.format("area?objid=%d", objid);
        return new GsonListRequest<>(Request.Method.GET, url, TopicList.class, result, error);
    }

    /**
     * This takes the same fields as submitRegisterInfo, but it also sends cid and uses PUT on the
     * same path; submitRegisterInfo uses POST and sends no cid. Null arguments are
     * stored as null values, since HashMap accepts them.
     */
    public static Request updateRegisterInfo(String cid, String mid, String realname, String province1, String city1,
                                       String district1, String address1, String licenceno, String email,
                                       String province2, String city2, String district2, String address2, String consignee, String consignee_mobile, Response.Listener<Object> result, Response.ErrorListener error) {
        Map<String, String> params = new HashMap<>();
        params.put("mid", mid);
        params.put("realname", realname);
        // The keys come in two sets, province1 to address1 and province2 to address2, each holding
        // province, city, district and address.
        params.put("province1", province1);
        params.put("city1", city1);
        params.put("district1", district1);
        params.put("address1", address1);
        params.put("licenceno", licenceno);
        params.put("email", email);
        params.put("province2", province2);
        params.put("city2", city2);
        params.put("district2", district2);
        params.put("address2", address2);
        params.put("consignee", consignee);
        params.put("consignee_mobile", consignee_mobile);

        params.put("cid", cid);

        return new GsonRequest(Request.Method.PUT, "user/register/info",
                params, ResponseMessage.class, result, error);
    }
    public static Request submitRegisterInfo(String mid, String realname, String province1, String city1,
                                       String district1, String address1, String licenceno, String email,
                                       String province2, String city2, String district2, String address2, String consignee, String consignee_mobile, Response.Listener<Object> result, Response.ErrorListener error) {
        Map<String, String> params = new HashMap<>();
        // No token is sent, and mid is taken as a String here, while loadRegisterInfo takes it as
        // an int.
        params.put("mid", mid);
        params.put("realname", realname);
        params.put("province1", province1);
        params.put("city1", city1);
        params.put("district1", district1);
        params.put("address1", address1);
        params.put("licenceno", licenceno);
        params.put("email", email);
        params.put("province2", province2);
        params.put("city2", city2);
        params.put("district2", district2);
        params.put("address2", address2);
        params.put("consignee", consignee);
        params.put("consignee_mobile", consignee_mobile);

        return new GsonRequest(Request.Method.POST, "user/register/info",
                params, ResponseMessage.class, result, error);
    }
    public static Request loadRegisterInfo(int mid, Response.Listener<ArrayList<ConsigneeProfile>> result, Response.ErrorListener error) {
        // This reads the same user/register/info path with GET, with mid in the query, e.g. mid
        // 9 gives "user/register/info?mid=9".
        return new GsonListRequest<>(Request.Method.GET, String.format("user/register/info?mid=%d", mid), ConsigneeProfile.class,
                result, error);
    }
}
