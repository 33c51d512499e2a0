/*
 * Converts a string to lowercase pinyin without tone marks, one char at a time. A char with a
 * pinyin reading adds only its first reading, and readings are joined with no separator. A char
 * without one is copied as is, except the space, which is dropped. The result is then trimmed and
 * lowercased.
 */
package com.velvetor.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtil {

  /**
   * A null argument throws NullPointerException at length().
   */
  public static String toPinyin(String hanziString) {
    StringBuilder pinyinBuilder = new StringBuilder();
    for (int i = 0; i < hanziString.length(); i++) {
      // 设置汉字拼音输出的格式
      HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
      format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
      // ü is written as the letter v in the output.
      format.setVCharType(HanyuPinyinVCharType.WITH_V);
      String[] pinyinArray = null;
      char hanzi = hanziString.charAt(i);
      try {
        pinyinArray = PinyinHelper.toHanyuPinyinStringArray(hanzi, format);
      } catch (BadHanyuPinyinOutputFormatCombination e1) {
        e1.printStackTrace();
      }
      // A null array means pinyin4j found no reading for the char, such as a Latin letter or
      // digit, so it falls through to the copy branch.
      if (pinyinArray != null)
        pinyinBuilder.append(pinyinArray[0]);
      else {
        // 非汉字的空格要去掉
        if (hanzi != ' ')
          pinyinBuilder.append(hanziString.charAt(i));
      }
    }
    // Spaces were already dropped, so trim only removes other leading or trailing control chars
    // such as tabs.
    return pinyinBuilder.toString().trim().toLowerCase();
  }

}
