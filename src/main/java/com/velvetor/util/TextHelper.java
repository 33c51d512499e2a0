/*
 * Two text helpers: reading a date from the next JSON token, and coloring each regex match in a
 * string with one fixed color.
 */
package com.velvetor.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.gson.stream.JsonReader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {

  private static long lastTime = 0;

  /**
   * Reads the next token as a string. A value containing a dash is parsed as yyyy-MM-dd HH:mm:ss
   * in the default time zone. Anything else is read as seconds since the epoch. Any exception is
   * printed and yields null.
   */
  public static Date parseDate(JsonReader json) {
    Date date = null;
    try {
      String str = json.nextString();
      if (str.contains("-"))
        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
      else {
        double timeDouble = Double.parseDouble(str);
        // Seconds become milliseconds and the rest is truncated, e.g. "1.2345" gives 1234 ms.
        long timestamp = (long) (timeDouble * 1000);
        date = new Date(timestamp);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return date;
  }

  /**
   * A null or empty string gives an empty SpannableString, and an empty regex gives an uncolored
   * copy. The regex is compiled as given, so special characters act as pattern syntax, and an
   * invalid pattern throws PatternSyntaxException.
   */
  public static SpannableString highlight(String string, String regex) {
    SpannableString result;
    if (TextUtils.isEmpty(string))
      return new SpannableString("");
    result = new SpannableString(string);
    if (!TextUtils.isEmpty(regex)) {
      Matcher matcher = Pattern.compile(regex).matcher(result);
      // Each non-overlapping match, left to right, gets its own span with exclusive bounds, so
      // text typed at either edge is not colored.
      while (matcher.find()) {
        int start = matcher.start();
        int end = matcher.end();
        result.setSpan(new ForegroundColorSpan(Color.parseColor("#fe5e2b")), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return result;
  }

}
