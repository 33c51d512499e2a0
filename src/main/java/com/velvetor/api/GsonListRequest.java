/*
 * Volley request that sends an optional body as JSON and turns an enveloped reply, {status, data,
 * ...}, into an ArrayList of clazz instances. One static Gson writes the body and reads every
 * element; parseNetworkResponse builds the list and deliverResponse passes it to the listener.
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

import java.io.UnsupportedEncodingException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonListRequest<T> extends Request {

    private static final Gson gson;
    static {
        GsonBuilder builder = new GsonBuilder();
        // Only fields marked @Expose are written or read; unmarked fields of the body or of clazz
        // stay out of the JSON and keep their defaults.
        builder.excludeFieldsWithoutExposeAnnotation();
        builder.registerTypeAdapter(Date.class, new DateTypeAdapter());
        builder.registerTypeAdapter(java.sql.Date.class, new SqlDateAdapter("yyyy-MM-dd"));
        builder.registerTypeAdapter(Time.class, new SqlTimeAdapter());

        gson = builder.create();
    }


    private final Response.Listener<ArrayList<T>> listener;
    private final Object body;
    private final PrefsManager config;

    private String endpoint;
    private Class<T> clazz;

    @Override
    protected void deliverResponse(Object response) {
        // Request is used raw here, so Volley calls this Object overload; the cast routes the list
        // to the typed overload below.
        deliverResponse((ArrayList) response);
    }

    public GsonListRequest(int method, String endpoint, Object body, Class<T> clazz, Response.Listener<ArrayList<T>> listener, Response.ErrorListener errorListener) {
        super(method, "http://h1.service.example/api/" + endpoint, errorListener);

        this.listener = listener;

        this.body = body;
        this.clazz = clazz;
        this.endpoint = endpoint;
        config = PrefsManager.getInstance();

        // 5000 ms initial timeout, one retry, backoff 1.0: Volley grows the timeout by itself
        // times the multiplier, so the retry waits 10000 ms.
        this.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
    }

    public GsonListRequest(int method, String endpoint, Class<T> clazz, Response.Listener<ArrayList<T>> listener, Response.ErrorListener errorListener) {
        this(method, endpoint, null, clazz, listener, errorListener);
    }

    public Map<String, String> getHeaders()
    {
        HashMap headers = new HashMap();

        headers.put("Content-Type", "application/json;charset=UTF-8");

        return headers;
    }

    public byte[] getBody() {
        // With no body, Gson writes JSON null, so the bytes sent are the text "null".
        return gson.toJson(body).getBytes();
    }

    protected void deliverResponse(ArrayList<T> response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<ArrayList<T>> parseNetworkResponse(NetworkResponse response) {
        try {
            ArrayList<T> result = new ArrayList<>();
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

            if (TextUtils.isEmpty(json)) {
                // An empty body succeeds with a null list, so the listener must accept null.
                return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
            }

            JSONObject jsonObject = new JSONObject(json);

            // optInt yields 0 for a missing or non-numeric status; anything but 1 becomes an error
            // whose NetworkResponse carries the JSON status as its statusCode.
            int status = jsonObject.optInt("status");
            if (status != 1) {
                NetworkResponse networkResponse = new NetworkResponse(status, response.data, response.headers, false);
                return Response.error(new VolleyError(networkResponse));
            }

            // Key count picks the shape: status alone parses the number 1 as clazz; over three
            // keys parse the whole object as one element; two or three keys require data, else get
            // throws JSONException. E.g. {"status":1,"data":[{...},{...}]} has two keys and yields
            // two elements.
            if (jsonObject.length() == 1) {
                result.add(gson.fromJson("" + jsonObject.optInt("status"), clazz));
            } else if (jsonObject.length() > 3) {
                result.add(gson.fromJson(jsonObject.toString(), clazz));
            } else if (jsonObject.get("data") instanceof JSONObject) {
                result.add(gson.fromJson(jsonObject.getString("data"), clazz));
            } else if (jsonObject.get("data") instanceof JSONArray) {
                JSONArray dataArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < dataArray.length(); i++) {
                    result.add(gson.fromJson(dataArray.getString(i), clazz));
                }
            } else {
                result.add(gson.fromJson(jsonObject.getString("data"), clazz));
            }

            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            // Charset, Gson and org.json failures all reach the error listener as a ParseError.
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
