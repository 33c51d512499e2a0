/*
 * Converts java.sql.Date values to and from JSON strings for Gson, using the pattern passed to the
 * constructor with the US locale. Reading turns a JSON null into null and wraps a parse failure in
 * JsonSyntaxException; writing emits null for a null value.
 */
package com.velvetor.api;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class SqlDateAdapter extends TypeAdapter {
    public SqlDateAdapter(String format) {
        dateFormat = new SimpleDateFormat(format, Locale.US);
    }
    private DateFormat dateFormat;

    @Override public void write(JsonWriter out, Object value) throws IOException {
        // The cast means any value that is not a java.sql.Date throws ClassCastException.
        writeDate(out, (Date) value);
    }

    @Override public Object read(JsonReader in) throws IOException {
        return readDate(in);
    }

    /**
     * Synchronized because SimpleDateFormat is not thread-safe, and one instance is shared by all
     * reads and writes.
     */
    public synchronized Date readDate(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            return new Date(dateFormat.parse(in.nextString()).getTime());
        } catch (ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public synchronized void writeDate(JsonWriter out, Date value) throws IOException {
        out.value((value == null) ? null : dateFormat.format(value));
    }
}
