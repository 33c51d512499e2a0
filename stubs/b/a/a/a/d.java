package b.a.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Stand-in for pinyin4j's HanyuPinyinVCharType (net.sourceforge.pinyin4j.format.HanyuPinyinVCharType).
 */
public class d {

    /** WITH_V */
    public static final d b = new d(HanyuPinyinVCharType.WITH_V);

    final HanyuPinyinVCharType type;

    private d(HanyuPinyinVCharType type) {
        this.type = type;
    }
}
