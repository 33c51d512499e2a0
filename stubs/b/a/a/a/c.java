package b.a.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * Stand-in for pinyin4j's HanyuPinyinToneType (net.sourceforge.pinyin4j.format.HanyuPinyinToneType).
 */
public class c {

    /** WITHOUT_TONE */
    public static final c b = new c(HanyuPinyinToneType.WITHOUT_TONE);

    final HanyuPinyinToneType type;

    private c(HanyuPinyinToneType type) {
        this.type = type;
    }
}
