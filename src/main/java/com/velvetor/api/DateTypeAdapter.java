package com.velvetor.api;

import com.b.a.al;
import com.b.a.d.a_2;
import com.b.a.d.c;
import com.b.a.d.d;
import com.velvetor.util.TextHelper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTypeAdapter extends al<Date> {


    @Override
    public void a(d out, Date value) throws IOException {
        writeDate(out, value);
    }

    @Override
    public Date b(a_2 in) throws IOException {
        return  readDate(in);
    }

    public synchronized Date readDate(a_2 in) throws IOException {
        if (in.f() == c.NULL) {
            in.j();
            return null;
        }
        return TextHelper.parseDate(in);
    }

    public synchronized void writeDate(d out, Date value) throws IOException {
        if (value == null) {
            out.f();
        } else {
            String dfValue = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(value);
            out.b(dfValue);
        }
    }
}
