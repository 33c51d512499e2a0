/*
 * Runs as a test only to print the launch path and the loaded home screen. It chains the launcher
 * activity, the tab host and the home tab through the test base's helpers.
 */
package com.velvetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.RadioGroup;

import com.velvetor.activity.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command: starts the replacement server, launches the manifest's launcher as
 * a user would, lets the home data load and prints what the home screen shows. Asserts nothing.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity in this package that answers MAIN with the LAUNCHER category.
        // An empty result throws here.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        System.out.println("Launcher: " + launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity loading = Robolectric.buildActivity(type, launch).setup().get();
        // Advances the main looper by a second of clock time, so work the launcher screen posted
        // with a delay of up to a second runs before the next started screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainTabActivity main = (MainTabActivity) startNext(loading);
        Activity home = currentTab(main);
        System.out.println("Tab: " + main.getTabHost().getCurrentTabTag() + " (" + home.getClass().getSimpleName() + ")");
        int[] names = {R.id.txt_hot_prd1_name, R.id.txt_hot_prd2_name, R.id.txt_hot_prd3_name,
                R.id.txt_hot_prd4_name, R.id.txt_hot_prd5_name, R.id.txt_hot_prd6_name};
        int[] prices = {R.id.txt_hot_prd1_price, R.id.txt_hot_prd2_price, R.id.txt_hot_prd3_price,
                R.id.txt_hot_prd4_price, R.id.txt_hot_prd5_price, R.id.txt_hot_prd6_price};
        // Waits until the sixth hot product name is filled before printing all six names and
        // prices.
        waitUntil(() -> text(home, names[5]).length() > 0);
        // The banner count is read as the number of dot buttons in the indicator group.
        System.out.println("Banners: " + ((RadioGroup) home.findViewById(R.id.dots)).getChildCount());
        for (int i = 0; i < 6; i++) {
            System.out.println("Hot product " + (i + 1) + ": " + text(home, names[i]) + " | " + text(home, prices[i]));
        }
    }
}
