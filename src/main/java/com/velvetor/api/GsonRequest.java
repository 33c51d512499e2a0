/*
 * Volley request that sends an optional body as JSON and decodes an enveloped reply, {status,
 * data, ...}, into a single clazz instance. Unlike the list variant, a status other than 1 is not
 * an error: its data is read as a ResponseMessage and delivered as a success, so listeners must
 * check the runtime type of what they receive.
 */
package com.velvetor.api;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.velvetor.prefs.PrefsManager;
import com.velvetor.model.ResponseMessage;

import java.io.UnsupportedEncodingException;
import java.sql.Time;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonRequest extends Request<Object> {

    private static final Gson gson;
    static {
        GsonBuilder builder = new GsonBuilder();
        // Only @Expose fields take part in serialization, for both the body and the parsed result.
        builder.excludeFieldsWithoutExposeAnnotation();
        builder.registerTypeAdapter(Date.class, new DateTypeAdapter());
        builder.registerTypeAdapter(java.sql.Date.class, new SqlDateAdapter("yyyy-MM-dd"));
        builder.registerTypeAdapter(Time.class, new SqlTimeAdapter());

        gson = builder.create();
    }


    private final Response.Listener<Object> listener;
    private final Object body;
    private final PrefsManager config;

    private String endpoint;
    private Class clazz;

    public GsonRequest(int method, String endpoint, Object body, Class clazz, Response.Listener<Object> listener, Response.ErrorListener errorListener) {
        super(method, "http://h1.service.example/api/" + endpoint, errorListener);

        this.listener = listener;

        this.body = body;
        this.clazz = clazz;
        this.endpoint = endpoint;
        config = PrefsManager.getInstance();

        // 5000 ms first timeout and one retry; with backoff 1.0 Volley doubles it, so the retry
        // waits 10000 ms.
        this.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
    }

    public GsonRequest(int method, String endpoint, Class clazz, Response.Listener<Object> listener, Response.ErrorListener errorListener) {
        this(method, endpoint, null, clazz, listener, errorListener);
    }

    public Map<String, String> getHeaders()
    {
        HashMap headers = new HashMap();

        headers.put("Content-Type", "application/json;charset=UTF-8");

        return headers;
    }

    public byte[] getBody() {
        // A null body is written by Gson as the text "null".
        return gson.toJson(body).getBytes();
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
            Object result = new Object();
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            if (TextUtils.isEmpty(json)) {
                // An empty reply delivers null to the listener.
                return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
            }

            JSONObject jsonObject = new JSONObject(json);

            // A missing or non-numeric status counts as 0; the reply then needs a data key, or
            // getString throws JSONException and a ParseError results.
            if (jsonObject.optInt("status") != 1) {
                ResponseMessage res = gson.fromJson(jsonObject.getString("data"), ResponseMessage.class);
                return Response.success(res, HttpHeaderParser.parseCacheHeaders(response));
            }

            // Key count picks the shape: status alone parses the number 1 as clazz; more than
            // three keys map the whole object; two or three keys use data as an object, the first
            // array element, or a plain value. E.g. {"status":1,"msg":"ok","data":{...}} has three
            // keys and maps data.
            if (jsonObject.length() == 1) {
                result = gson.fromJson("" + jsonObject.optInt("status"), clazz);
            } else if (jsonObject.length() > 3) {
                result = gson.fromJson(jsonObject.toString(), clazz);
            } else if (jsonObject.get("data") instanceof JSONObject) {
                // getString coerces the nested object back to JSON text for Gson.
                result = gson.fromJson(jsonObject.getString("data"), clazz);
            } else if (jsonObject.get("data") instanceof JSONArray) {
                JSONArray dataArray = jsonObject.getJSONArray("data");
                // A single-object request takes the first element; an empty array throws JSONException.
                result = gson.fromJson(dataArray.getString(0), clazz);
            } else {
                result = gson.fromJson(jsonObject.getString("data"), clazz);
            }

            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            // Charset, Gson and org.json failures reach the error listener as a ParseError.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }

    }

    @Override
    protected VolleyError parseNetworkError(VolleyError error) {
        return super.parseNetworkError(error);
    }
}
