/*
 * Image kinds that FileCache.getImageOptions maps to display options.
 */
package com.velvetor.util;

public enum ImageType {
  TYPE_IMAGE_PRODUCT
}
