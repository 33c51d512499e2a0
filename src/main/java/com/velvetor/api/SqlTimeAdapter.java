/*
 * Converts java.sql.Time to and from JSON strings for Gson. Reading accepts hours, minutes and
 * seconds, or just hours and minutes, and returns null for a JSON null; writing always uses hours
 * and minutes. Both formats are shared instances, so every method that uses them is synchronized.
 */
package com.velvetor.api;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** An adapter for java.sql.Time objects */
public class SqlTimeAdapter extends TypeAdapter {
    private final  DateFormat timeFormat
            = new SimpleDateFormat("HH:mm:ss");
    private final  DateFormat shortTimeFormat
            = new SimpleDateFormat("HH:mm");

    @Override public void write(JsonWriter out, Object value) throws IOException {
        writeDate(out, (Time) value);
    }

    @Override public Object read(JsonReader in) throws IOException {
        return readDate(in);
    }

    public synchronized Time readDate(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String timeString = in.nextString();
        return parseTime(timeString);
    }

    private synchronized Time parseTime(String timeString) {
        Date time;
        try {
            // The longer pattern is tried first, e.g. "08:30" fails HH:mm:ss and is parsed by
            // HH:mm, while "8x" fails both and raises JsonSyntaxException carrying that text.
            time = timeFormat.parse(timeString);
        } catch (ParseException e) {
            try {
                time = shortTimeFormat.parse(timeString);
            } catch (ParseException e2) {
                throw new JsonSyntaxException(timeString, e2);
            }
        }
        return new Time(time.getTime());
    }

    public synchronized void writeDate(JsonWriter out, Time value) throws IOException {
        // Seconds are dropped, so a time of 08:30:45 is written as "08:30" and reads back as
        // 08:30:00.
        out.value((value == null) ? null : shortTimeFormat.format(value));
    }
}
