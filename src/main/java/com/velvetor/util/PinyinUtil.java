package com.velvetor.util;

import b.a.a.a.a.a_2;
import b.a.a.a.b_2;
import b.a.a.a.c;
import b.a.a.a.d;
import b.a.a.e;

public class PinyinUtil {

  /**
   * Each character with a pinyin result adds its first reading. Other characters are kept except
   * spaces. The result is trimmed and lowercased, and null input throws.
   */
  public static String toPinyin(String hanziString) {
    StringBuilder pinyinBuilder = new StringBuilder();
    for (int i = 0; i < hanziString.length(); i++) {
      // 设置汉字拼音输出的格式
      b_2 format = new b_2();
      format.a(c.b);
      format.a(d.b);
      String[] pinyinArray = null;
      char hanzi = hanziString.charAt(i);
      try {
        pinyinArray = e.a(hanzi, format);
      } catch (a_2 e1) {
        e1.printStackTrace();
      }
      // Takes only the first reading returned.
      if (pinyinArray != null)
        pinyinBuilder.append(pinyinArray[0]);
      else {
        // 非汉字的空格要去掉
        if (hanzi != ' ')
          pinyinBuilder.append(hanziString.charAt(i));
      }
    }
    return pinyinBuilder.toString().trim().toLowerCase();
  }

}
