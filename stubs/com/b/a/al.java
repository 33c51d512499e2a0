package com.b.a;

import com.b.a.d.a_2;
import com.b.a.d.d;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Stand-in for Gson's TypeAdapter (com.google.gson.TypeAdapter): Gson's write and read reach the
 * app's a(d, T) and b(a_2).
 */
public abstract class al<T> extends TypeAdapter<T> {

    /** write */
    public abstract void a(d out, T value) throws IOException;

    /** read */
    public abstract T b(a_2 in) throws IOException;

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        a(new d(out), value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return b(new a_2(in));
    }
}
