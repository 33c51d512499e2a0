package com.velvetor.activity;

import com.velvetor.model.Brand;
import com.velvetor.util.PinyinUtil;

import java.util.Comparator;

class CarBrandNameComparator implements Comparator {
    final CarBrandLoadCallback owner;

    CarBrandNameComparator(CarBrandLoadCallback carbrandloadcallback) {
        owner = carbrandloadcallback;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareByPinyin((Brand) obj, (Brand) obj1);
    }

    public int compareByPinyin(Brand brand, Brand other) {
        return PinyinUtil.toPinyin(brand.getShortCode()).compareTo(PinyinUtil.toPinyin(other.getShortCode()));
    }
}
