/*
 * Sets up process-wide services when the app starts and handles any uncaught crash. onCreate
 * registers itself as the default uncaught-exception handler, stores the static instance, records
 * the start time, and initializes preferences and the file cache. It then builds a Volley request
 * queue whose user agent carries the version code, and configures the shared image loader with a
 * disk cache in the FileCache directory. The static helpers give callers that queue, and a static
 * activity stack lets exitApp finish every tracked activity before killing the process. On a crash
 * it shows a toast, waits, and schedules MainTabActivity to reopen unless the crash came within
 * five seconds of start.
 */
package com.velvetor;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.http.AndroidHttpClient;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.velvetor.activity.MainTabActivity;
import com.velvetor.api.HttpClientStack;
import com.velvetor.prefs.PrefsManager;
import com.velvetor.util.FileCache;

import java.util.Stack;

/**
 * Application主类，集成了全局状态处理和活动Activity的管理功能
 */
public class HptApplication extends Application implements Thread.UncaughtExceptionHandler {

    /**
     * Null until onCreate runs, so addToRequestQueue and cancelAllRequests must not be called
     * before then.
     */
    private static RequestQueue requestQueue;
    private static HptApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first, so an exception from the rest of onCreate also reaches
        // uncaughtException. Since startTime is set just after, such a crash counts as a start-up
        // crash and no restart is scheduled.
        Thread.setDefaultUncaughtExceptionHandler(this);
        instance = this;
        // A crash less than 5000 ms after this moment is treated as a start-up crash in
        // uncaughtException.
        startTime = System.currentTimeMillis();
        PrefsManager.getInstance().initialize(this);
        FileCache.init(this);
        // Setup Volley
        String userAgent = String.format("%s/Android", getPackageName());
        try {
            String packageName = getPackageName();
            // The default "package/Android" is replaced by "package/versionCode". For package p
            // with versionCode 7 this gives "p/7". If the package lookup fails, the default is
            // kept.
            userAgent = packageName + "/" + getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Ignored; use default userAgent string
        }
        // Every request added through addToRequestQueue goes out through this stack and carries
        // the user agent built above.
        requestQueue = Volley.newRequestQueue(this,
                new HttpClientStack(AndroidHttpClient.newInstance(userAgent)));

        VolleyLog.DEBUG = false;

        // Universal ImageLoader
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .threadPoolSize(2).denyCacheImageMultipleSizesInMemory()
                .memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache())
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .diskCacheSize(100 * 1024 * 1024)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(FileCache.getCacheDir()))
                .tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                .showImageOnLoading((Drawable) null)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .considerExifParams(true)
                .cacheOnDisk(true)
                .build()
                )
                .build();
        // Runs in onCreate, before any Activity exists, so the adapters that call
        // ImageLoader.getInstance() find this configuration already installed.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static HptApplication getInstance() {
        return instance;
    }

    /**
     * Returns the request that Volley accepted. Giving it a tag lets cancelAllRequests drop it
     * later.
     */
    public static Request addToRequestQueue(Request request) {
        return requestQueue.add(request);
    }

    /**
     * Cancels every queued or running request whose tag matches the given one.
     */
    public static void cancelAllRequests(Object tag) {
        requestQueue.cancelAll(tag);
    }

    /**Activity管理，提供finish所有Activity的方法*/
    private static Stack<Activity> activityStack;

    /**添加活动到棧中<br/>
     * <b>格式：</b>HptApplication.getInstance().addActivity(this);
     * @param activity 任何活动
     * */
    public void addActivity(Activity activity) {
        // The stack is created lazily on the first add, so removeActivity and finishAllActivities
        // expect at least one addActivity call first.
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**从棧中移除活动<br/>
     * <b>格式：</b>HptApplication.getInstance().removeActivity(this);
     * @param activity 任何活动
     * */
    public void removeActivity(Activity activity) {
        // A null argument is ignored. Removing an activity that is not in the stack leaves the
        // stack unchanged.
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**关闭所有活动并清空活动堆栈<br/>
     * <b>格式：</b>HptApplication.getInstance().finishAllActivities();
     * */
    public void finishAllActivities() {
        // Null entries are skipped, and so are activities that are already finishing.
        for (Activity activity : activityStack) {
            if (activity != null) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        // Clearing the stack stops the static field from holding references to the finished
        // activities.
        activityStack.clear();
    }

    /**结束程序运行*/
    public void exitApp() {
        // Activities are finished before the process is killed. An exception while finishing them is
        // swallowed, and the process is killed all the same.
        try {
            finishAllActivities();
        } catch (Exception e) {

        } finally {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Wall-clock milliseconds recorded in onCreate. It is compared against the crash time below.
     */
    private long startTime;
    
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
    	boolean crashed = false;
    	// With a start at t, a crash at t+3000 gives t+5000 > t+3000, so crashed is true. A crash
    	// at t+8000 leaves crashed false and leads to a restart.
    	if(startTime + 5000 > System.currentTimeMillis()) {
    		crashed = true;
    	}
    	
    	// The toast runs on a new thread because the crashing thread may be the main thread, whose
    	// looper will not process anything more.
    	new CrashToastThread(this, crashed).start();
    	
		try {
			// The two-second pause gives the toast time to appear before exitApp kills the
			// process.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
    	
    	// 非启动后立即崩溃时，一秒后重新打开主界面
    	if(!crashed) {
    		// FLAG_UPDATE_CURRENT with request code 0 reuses any matching pending intent rather
    		// than creating a second one.
    		PendingIntent intent = PendingIntent.getActivity(this, 0, new Intent(this, MainTabActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        	AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        	// The alarm is held by the system AlarmManager, so it still fires one second later
        	// after this process has been killed. RTC does not wake a sleeping device.
        	mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, intent);
    	}
    	
        // exitApp ends in killProcess, so this handler never returns and no other handler is
        // called after it.
        exitApp(); //关闭应用程序
	}
    
}
