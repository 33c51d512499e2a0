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

import java.io.UnsupportedEncodingException;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonListRequest<T> extends p {

    private static final k gson;
    static {
        r builder = new r();
        builder.a();
        builder.a(Date.class, new DateTypeAdapter());
        builder.a(java.sql.Date.class, new SqlDateAdapter("yyyy-MM-dd"));
        builder.a(Time.class, new SqlTimeAdapter());

        gson = builder.b();
    }


    private final x<ArrayList<T>> listener;
    private final Object body;
    private final PrefsManager config;

    private String endpoint;
    private Class<T> clazz;

    @Override
    protected void b(Object response) {
        deliverResponse((ArrayList) response);
    }

    public GsonListRequest(int method, String endpoint, Object body, Class<T> clazz, x<ArrayList<T>> listener, w errorListener) {
        super(method, "http://h1.service.example/api/" + endpoint, errorListener);

        this.listener = listener;

        this.body = body;
        this.clazz = clazz;
        this.endpoint = endpoint;
        config = PrefsManager.getInstance();

        this.a(new com.a.a.f(5000, 1, 1.0f));
    }

    public GsonListRequest(int method, String endpoint, Class<T> clazz, x<ArrayList<T>> listener, w errorListener) {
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

    protected void deliverResponse(ArrayList<T> response) {
        listener.a(response);
    }

    @Override
    protected v<ArrayList<T>> a(m response) {
        try {
            ArrayList<T> result = new ArrayList<>();
            String json = new String(response.b, j.a(response.c));

            if (TextUtils.isEmpty(json)) {
                return v.a(null, j.a(response));
            }

            JSONObject jsonObject = new JSONObject(json);

            int status = jsonObject.optInt("status");
            if (status != 1) {
                m networkResponse = new m(status, response.b, response.c, false);
                return v.a(new ac(networkResponse));
            }

            if (jsonObject.length() == 1) {
                result.add(gson.a("" + jsonObject.optInt("status"), clazz));
            } else if (jsonObject.length() > 3) {
                result.add(gson.a(jsonObject.toString(), clazz));
            } else if (jsonObject.get("data") instanceof JSONObject) {
                result.add(gson.a(jsonObject.getString("data"), clazz));
            } else if (jsonObject.get("data") instanceof JSONArray) {
                JSONArray dataArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < dataArray.length(); i++) {
                    result.add(gson.a(dataArray.getString(i), clazz));
                }
            } else {
                result.add(gson.a(jsonObject.getString("data"), clazz));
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
