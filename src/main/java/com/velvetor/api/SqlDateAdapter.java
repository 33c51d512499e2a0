package com.velvetor.api;

import com.b.a.ae;
import com.b.a.al;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class SqlDateAdapter extends al {
    public SqlDateAdapter(String format) {
        // Locale.US makes any month or day names in the pattern parse and format the same on every
        // device locale.
        dateFormat = new SimpleDateFormat(format, Locale.US);
    }
    private DateFormat dateFormat;

    @Override public void a(com.b.a.d.d out, Object value) throws IOException {
        writeDate(out, (Date) value);
    }

    @Override public Object b(com.b.a.d.a_2 in) throws IOException {
        return readDate(in);
    }

    /**
     * Synchronized because a SimpleDateFormat is not safe to share across threads. A NULL token
     * yields null, but a malformed string is rethrown rather than returned as null.
     */
    public synchronized Date readDate(com.b.a.d.a_2 in) throws IOException {
        if (in.f() == com.b.a.d.c.NULL) {
            in.j();
            return null;
        }
        try {
            return new Date(dateFormat.parse(in.h()).getTime());
        } catch (ParseException e) {
            throw new ae(e);
        }
    }

    public synchronized void writeDate(com.b.a.d.d out, Date value) throws IOException {
        out.b((value == null) ? null : dateFormat.format(value));
    }
}
