/*
 * Orders Brand objects by the pinyin form of their short code, comparing the two resulting strings
 * with String.compareTo.
 */
package com.velvetor.activity;

import com.velvetor.model.Brand;
import com.velvetor.util.PinyinUtil;

import java.util.Comparator;

class CarBrandNameComparator implements Comparator {
    final CarBrandLoadCallback owner;

    CarBrandNameComparator(CarBrandLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object first, Object second) {
        // The raw Comparator casts both arguments, so anything other than a Brand in the sorted
        // list throws ClassCastException.
        return compareByPinyin((Brand) first, (Brand) second);
    }

    public int compareByPinyin(Brand brand, Brand other) {
        return PinyinUtil.toPinyin(brand.getShortCode()).compareTo(PinyinUtil.toPinyin(other.getShortCode()));
    }
}
