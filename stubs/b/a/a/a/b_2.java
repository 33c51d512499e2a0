package b.a.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

/**
 * Stand-in for pinyin4j's HanyuPinyinOutputFormat
 * (net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat), which it wraps.
 */
public class b_2 {

    public final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    /** setToneType */
    public void a(c toneType) {
        format.setToneType(toneType.type);
    }

    /** setVCharType */
    public void a(d vCharType) {
        format.setVCharType(vCharType.type);
    }
}
