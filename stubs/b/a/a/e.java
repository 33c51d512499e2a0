package b.a.a;

import b.a.a.a.a.a_2;
import b.a.a.a.b_2;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Stand-in for pinyin4j's PinyinHelper (net.sourceforge.pinyin4j.PinyinHelper). A character
 * without pinyin gives null, as in pinyin4j 2.5.0, which the callers test for; 2.5.1 gives an
 * empty array instead.
 */
public class e {

    /** toHanyuPinyinStringArray(char, HanyuPinyinOutputFormat) */
    public static String[] a(char ch, b_2 outputFormat) throws a_2 {
        try {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(ch, outputFormat.format);
            return pinyin == null || pinyin.length == 0 ? null : pinyin;
        } catch (BadHanyuPinyinOutputFormatCombination ex) {
            throw new a_2(ex.getMessage());
        }
    }
}
