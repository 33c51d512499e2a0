package com.velvetor.api;

import android.text.TextUtils;

import com.a.a.a.j;
import com.a.a.ac;
import com.a.a.m;
import com.a.a.o;
import com.a.a.p;
import com.a.a.v;
import com.a.a.w;
import com.a.a.x;
import com.b.a.ae;
import com.b.a.k;
import com.b.a.r;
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

public class GsonRequest extends p<Object> {

    private static final k gson;
    static {
        r builder = new r();
        builder.a();
        builder.a(Date.class, new DateTypeAdapter());
        builder.a(java.sql.Date.class, new SqlDateAdapter("yyyy-MM-dd"));
        builder.a(Time.class, new SqlTimeAdapter());

        gson = builder.b();
    }


    private final x<Object> listener;
    private final Object body;
    private final PrefsManager config;

    private String endpoint;
    private Class clazz;

    public GsonRequest(int method, String endpoint, Object body, Class clazz, x<Object> listener, w errorListener) {
        super(method, "http://h1.service.example/api/" + endpoint, errorListener);

        this.listener = listener;

        this.body = body;
        this.clazz = clazz;
        this.endpoint = endpoint;
        config = PrefsManager.getInstance();

        this.a(new com.a.a.f(5000, 1, 1.0f));
    }

    public GsonRequest(int method, String endpoint, Class clazz, x<Object> listener, w errorListener) {
        this(method, endpoint, null, clazz, listener, errorListener);
    }

    public Map<String, String> i()
    {
        HashMap headers = new HashMap();

        headers.put("Content-Type", "application/json;charset=UTF-8");

        return headers;
    }

    public byte[] q() {
        return gson.a(body).getBytes();
    }

    @Override
    protected void b(Object response) {
        listener.a(response);
    }

    @Override
    protected v<Object> a(m response) {
        try {
            Object result = new Object();
            String json = new String(response.b, j.a(response.c));

            if (TextUtils.isEmpty(json)) {
                return v.a(null, j.a(response));
            }

            JSONObject jsonObject = new JSONObject(json);

            if (jsonObject.optInt("status") != 1) {
                ResponseMessage res = gson.a(jsonObject.getString("data"), ResponseMessage.class);
                return v.a(res, j.a(response));
            }

            if (jsonObject.length() == 1) {
                result = gson.a("" + jsonObject.optInt("status"), clazz);
            } else if (jsonObject.length() > 3) {
                result = gson.a(jsonObject.toString(), clazz);
            } else if (jsonObject.get("data") instanceof JSONObject) {
                result = gson.a(jsonObject.getString("data"), clazz);
            } else if (jsonObject.get("data") instanceof JSONArray) {
                JSONArray dataArray = jsonObject.getJSONArray("data");
                // A single-object request takes the first element; an empty array throws JSONException.
                result = gson.a(dataArray.getString(0), clazz);
            } else {
                result = gson.a(jsonObject.getString("data"), clazz);
            }

            return v.a(result, j.a(response));

        } catch (UnsupportedEncodingException e) {
            return v.a(new o(e));
        } catch (ae e) {
            return v.a(new o(e));
        } catch (JSONException e) {
            return v.a(new o(e));
        }

    }

    @Override
    protected ac a(ac error) {
        return super.a(error);
    }
}
