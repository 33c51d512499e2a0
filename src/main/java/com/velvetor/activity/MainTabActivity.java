/*
 * Hosts the five main screens in a TabActivity whose tabs are switched by radio buttons. onCreate
 * builds one intent per screen, hooks each radio button to onCheckedChanged, and adds one tab per
 * intent under a fixed tag. It then checks the home button so the home tab shows first. The
 * checked button's id picks which tag to show. selectHomeTab uses the static homeRadio to switch
 * to home from a static call.
 */
package com.velvetor.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.velvetor.R;

public class MainTabActivity extends TabActivity implements CompoundButton.OnCheckedChangeListener {

  private Intent homeIntent;

  private Intent sortIntent;

  private Intent modelsIntent;

  private Intent activitiesIntent;

  private Intent mineIntent;

  private TabHost tabHost;

  /**
   * These static fields are set in onCreate and stay null until this activity has been created.
   * selectHomeTab relies on homeRadio.
   */
  public static RadioButton sortRadio;
  public static RadioButton homeRadio;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main_tabs);
    homeIntent = new Intent(this, HomeActivity.class);
    sortIntent = new Intent(this, SortActivity.class);
    modelsIntent = new Intent(this, CarModelActivity.class);
    mineIntent = new Intent(this, MineActivity.class);
    activitiesIntent = new Intent(this, ActivityActivity.class);
    homeRadio = (RadioButton) findViewById(R.id.radio_home);
    homeRadio.setOnCheckedChangeListener(this);
    sortRadio = (RadioButton) findViewById(R.id.radio_sort);
    sortRadio.setOnCheckedChangeListener(this);
    RadioButton modelsRB = (RadioButton) findViewById(R.id.radio_models);
    modelsRB.setOnCheckedChangeListener(this);
    RadioButton activitiesRB = (RadioButton) findViewById(R.id.radio_activities);
    activitiesRB.setOnCheckedChangeListener(this);
    RadioButton mineRB = (RadioButton) findViewById(R.id.radio_mine);
    mineRB.setOnCheckedChangeListener(this);
    // setupTabs assigns tabHost, so it must run before the home button is checked. Checking fires
    // onCheckedChanged, which calls tabHost.
    setupTabs();
    ((RadioButton) findViewById(R.id.radio_home)).setChecked(true);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Unchecking a button also fires this callback, and that call is ignored. The tags below must
    // match those given in setupTabs; an unknown tag leaves the current tab unchanged.
    if (isChecked) {
      switch (buttonView.getId()) {
        case R.id.radio_home:
          tabHost.setCurrentTabByTag("HOME_TAB");
        break;
        case R.id.radio_sort:
          tabHost.setCurrentTabByTag("SORT_TAB");
        break;
        case R.id.radio_models:
          tabHost.setCurrentTabByTag("MODELS_TAB");
        break;
        case R.id.radio_activities:
          tabHost.setCurrentTabByTag("ACTIVITIES_TAB");
        break;
        case R.id.radio_mine:
          tabHost.setCurrentTabByTag("MINE_TAB");
        break;
      }
    }
  }
  
  /**
   * Checking the home button shows HOME_TAB through onCheckedChanged. It needs onCreate to have
   * run, or homeRadio is null.
   */
  public static void selectHomeTab(){
    homeRadio.setChecked(true);
  }

  /**
   * Adds the tabs in order: home, sort, models, activities, mine. Each tag is the one
   * onCheckedChanged selects by.
   */
  private void setupTabs() {
    tabHost = getTabHost();

    String homeTab = "HOME_TAB";
    int homeLabel = R.string.main_home;
    int homeIcon = R.drawable.home_normal;
    Intent homeIntent = this.homeIntent;
    TabHost.TabSpec homeTabSpec = createTabSpec(homeTab, homeLabel, homeIcon, homeIntent);
    tabHost.addTab(homeTabSpec);

    String sortTab = "SORT_TAB";
    int sortLabel = R.string.main_news;
    int sortIcon = R.drawable.sort_normal;
    Intent sortIntent = this.sortIntent;
    TabHost.TabSpec sortTabSpec = createTabSpec(sortTab, sortLabel, sortIcon, sortIntent);
    tabHost.addTab(sortTabSpec);

    String modelsTab = "MODELS_TAB";
    int modelsLabel = R.string.main_manage_date;
    int modelsIcon = R.drawable.models_normal;
    Intent modelsIntent = this.modelsIntent;
    TabHost.TabSpec modelsTabSpec = createTabSpec(modelsTab, modelsLabel, modelsIcon, modelsIntent);
    tabHost.addTab(modelsTabSpec);

    String activitiesTab = "ACTIVITIES_TAB";
    int activitiesLabel = R.string.main_friends;
    int activitiesIcon = R.drawable.activities_normal;
    Intent activitiesIntent = this.activitiesIntent;
    TabHost.TabSpec activitiesTabSpec = createTabSpec(activitiesTab, activitiesLabel, activitiesIcon, activitiesIntent);
    tabHost.addTab(activitiesTabSpec);

    String mineTab = "MINE_TAB";
    int mineLabel = R.string.more;
    int mineIcon = R.drawable.mine_normal;
    Intent mineIntent = this.mineIntent;
    TabHost.TabSpec mineTabSpec = createTabSpec(mineTab, mineLabel, mineIcon, mineIntent);
    tabHost.addTab(mineTabSpec);
  }

  /**
   * Each tab's content is its activity intent, which the TabHost starts when that tab is shown.
   */
  private TabHost.TabSpec createTabSpec(String tabId, int tabLabel, int tabIcon, Intent tabIntent) {
    return tabHost.newTabSpec(tabId).setIndicator(getString(tabLabel), getResources().getDrawable(tabIcon)).setContent(tabIntent);
  }
}
