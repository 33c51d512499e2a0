/*
 * Gson adapter for java.util.Date: reading returns null for a JSON null and otherwise hands the
 * reader to TextHelper.parseDate, while writing emits a JSON null or a minute-precision string.
 */
package com.velvetor.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velvetor.util.TextHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTypeAdapter extends TypeAdapter<Date> {


    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        writeDate(out, value);
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        return  readDate(in);
    }

    public synchronized Date readDate(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return TextHelper.parseDate(in);
    }

    public synchronized void writeDate(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Seconds and milliseconds are dropped and the device's default time zone applies, so
            // a Date at 14:05:37 is written as "...14:05".
            String dfValue = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(value);
            out.value(dfValue);
        }
    }
}
