/*
 * Sets up two folders on external storage and supplies image-loading options. init must run before
 * getCacheDir, because cacheDir stays null until init reaches the end of its cache step. init
 * builds Android/data/<package>/cache and puts a .nomedia marker in a newly made one so media
 * scanners skip it. It then makes a VelveTor folder and keeps it in saveDir. getImageOptions
 * returns a Universal Image Loader option set for product images and null for any other type.
 */
package com.velvetor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.velvetor.R;

import java.io.File;
import java.io.IOException;

public class FileCache {

  private static File cacheDir;
  private static File saveDir;

  public static void init(Context context) {
    File storageDir = Environment.getExternalStorageDirectory();
    File cDir = new File(new File(new File(storageDir, "Android"), "data"), context
        .getPackageName());
    cDir = new File(cDir, "cache");
    if (!cDir.exists()) {
      if (!cDir.mkdirs()) {
        Log.w("FileUtils", "Unable to create external cache directory");
        // When mkdirs fails, init returns here, so both cacheDir and saveDir keep their earlier
        // values.
        return;
      } else {
        try {
          // The marker is written only when the folder was just created; an existing cache folder
          // is not checked for it.
          new File(cDir, ".nomedia").createNewFile();
        } catch (IOException e) {
          Log.i("FileUtils",
              "Can't create \".nomedia\" file in application external cache directory");
        }
      }
    }
    cacheDir = cDir;
    File sDir = new File(storageDir, "VelveTor");
    // saveDir is assigned only when the folder exists or mkdirs succeeds; otherwise it keeps its
    // earlier value.
    if (!sDir.exists() && !sDir.mkdirs())
      Log.w("FileUtils", "Unable to create external save directory");
    else
      saveDir = sDir;

  }

  public static File getCacheDir() {
    return cacheDir;
  }

  public static DisplayImageOptions getImageOptions(ImageType type) {
    // Product images show the gray background while loading, on failure and for an empty URI. They
    // are decoded as RGB_565, which uses 2 bytes per pixel instead of 4, cached in memory and on
    // disk, and rotated by their EXIF data.
    if (type.equals(ImageType.TYPE_IMAGE_PRODUCT))
      return new DisplayImageOptions.Builder().resetViewBeforeLoading(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
          .showImageOnLoading(R.drawable.background_gray).showImageOnFail(R.drawable.background_gray)
          .showImageForEmptyUri(R.drawable.background_gray).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true).cacheOnDisk(true)
          .considerExifParams(true).build();
    else
      return null;
  }

}
