/*
 * Builds the home screen: an auto-scrolling banner with page dots, a category grid, six fixed
 * hot-product cells, and search and cart buttons, all inside a pull-to-refresh scroll view.
 * onCreate sets up the grid and queues the index request through loadHomeData. setupBanner and
 * bindHotProducts then draw from the banners and hotProducts lists, so those lists must be filled
 * before either runs. The dot group and the pager keep each other in step through onCheckedChanged
 * and onPageSelected. A LoginChangedEvent reloads the data, and bindHotProducts picks the price
 * text by login state.
 */
package com.velvetor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.velvetor.HptApplication;
import com.velvetor.R;
import com.velvetor.adapter.HomeGridAdapter;
import com.velvetor.adapter.HomepageAdapter;
import com.velvetor.api.ApiRequests;
import com.velvetor.stub.LoginChangedEvent;
import com.velvetor.model.AdItem;
import com.velvetor.model.HotProduct;
import com.velvetor.prefs.PrefsManager;
import com.velvetor.view.AutoScrollViewPager;
import com.velvetor.view.ScrollGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

  /**
   * Null until setupBanner runs, which is why onResume and onPause check it before use.
   */
  private AutoScrollViewPager bannerPager;

  /**
   * Holds one radio button per banner, with ids 0 to count-1 matching the pager positions.
   */
  private RadioGroup dotsGroup;

  private ScrollGridView gridView;

  private ImageLoader imageLoader;

  /**
   * The hotImage, hotName and hotPrice fields numbered 1 to 6 are slots filled from hotProducts
   * indexes 0 to 5 by bindHotProducts.
   */
  private ImageView hotImage5;
  private ImageView hotImage6;

  private TextView hotPrice1;
  private TextView hotPrice2;
  private TextView hotPrice3;
  private TextView hotPrice4;
  private TextView hotPrice5;
  private TextView hotPrice6;

  private TextView hotName1;
  private TextView hotName2;
  private TextView hotName3;
  private TextView hotName4;
  private TextView hotName5;
  private TextView hotName6;

  private ImageView hotImage1;
  private ImageView hotImage2;

  private ImageView hotImage3;

  private ImageView hotImage4;
  /**
   * Set in onCreate; the data callbacks end its refresh.
   */
  public PullToRefreshScrollView scrollView ;
  /**
   * Time of the last back press that showed the exit toast. It starts at 0, so the first press
   * always shows the toast.
   */
  private long lastBackPressTime = 0;

  /**
   * Read by setupBanner, which makes one page and one dot per item; this class only reads it.
   */
  ArrayList<AdItem> banners;

  /**
   * Read by bindHotProducts and onClick at indexes 0 to 5, so it needs at least six entries, or
   * get throws IndexOutOfBoundsException.
   */
  ArrayList<HotProduct> hotProducts;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.home);
    imageLoader = ImageLoader.getInstance();
    // The grid adapter needs nothing from the network, so it is attached before the request is
    // queued.
    setupGridView();
    loadHomeData();
    // Registered so that onEventMainThread receives every LoginChangedEvent and reloads the page.
    EventBus.getDefault().register(this);
    findViewById(R.id.search).setOnClickListener(this);
    findViewById(R.id.shopping).setOnClickListener(this);
    scrollView = (PullToRefreshScrollView) findViewById(R.id.scrollview);
    // Only a pull from the top starts a refresh; there is no pull-up loading.
    scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    scrollView.setOnRefreshListener(new HomePullListener(HomeActivity.this));
  }

  /**
   * Queues the index request. The result goes to HomeDataCallback or HomeErrorCallback. This runs
   * once on create and again for each LoginChangedEvent.
   */
  final void loadHomeData() {
    addRequest(ApiRequests.loadIndex(new HomeDataCallback(this), new HomeErrorCallback(this)));
  }

  /**
   * Rebuilds the banner pager and its dots from banners. removeAllViews drops any dots from an
   * earlier call before the new ones are added.
   */
  final void setupBanner() {
    HomepageAdapter mAdAdapter = new HomepageAdapter(this, banners);
    bannerPager = (AutoScrollViewPager) findViewById(R.id.view_pager);
    // banner height is 3/8 of the screen width
    bannerPager.getLayoutParams().height = (int) (PrefsManager.getInstance().getScreenWidth() * 0.375);
    // For a 1080-pixel-wide screen, the height set above is 405 pixels. Pages then advance every
    // 3000 ms, with cycling on and scrolling paused while the pager is touched.
    bannerPager.setInterval(3000);
    bannerPager.setCycle(true);
    bannerPager.setOnPageChangeListener(this);
    bannerPager.setBorderAnimation(true);
    bannerPager.setStopScrollWhenTouch(true);
    bannerPager.setAdapter(mAdAdapter);
    bannerPager.startAutoScroll();

    dotsGroup = (RadioGroup) findViewById(R.id.dots);
    dotsGroup.setOnCheckedChangeListener(this);
    int dotSize = (int) getResources().getDimension(R.dimen.dp11);
    dotsGroup.removeAllViews();
    int count = banners.size();
    // With zero or one banner, no dots are drawn and none is checked.
    if (count > 1) {
      for (int i = 0; i < count; i++) {
        RadioButton rb = new RadioButton(this);

        // The second call, with 0, leaves the button without a drawable, so only the dot_gray
        // background shows.
        rb.setButtonDrawable(new BitmapDrawable(null, (Bitmap) null));
        rb.setButtonDrawable(0);
        rb.setBackgroundResource(R.drawable.dot_gray);
        // The id equals the page index, which onCheckedChanged passes straight to setCurrentItem.
        rb.setId(i);
        dotsGroup.addView(rb);
        // A view has layout params only after addView, so the size is set after the dot is added.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rb.getLayoutParams();
        lp.height = dotSize;
        lp.width = dotSize;
        // Each dot after the first gets a left gap equal to one dot width.
        if (i != 0) {
          lp.leftMargin = dotSize;
        }
        rb.setLayoutParams(lp);
      }
      // Checking the first dot also fires onCheckedChanged, which moves the pager to page 0.
      dotsGroup.check(0);
    }
  }

  private void setupGridView() {
    gridView = (ScrollGridView) findViewById(R.id.gridview);
    HomeGridAdapter adapter = new HomeGridAdapter(this);
    gridView.setAdapter(adapter);
  }

  /**
   * Looks up the six hot-product cells and routes their clicks to onClick. It then fills each
   * cell's name, price and image from hotProducts entries 0 to 5 in order.
   */
  final void bindHotProducts() {
    hotImage1 = (ImageView) findViewById(R.id.img_hot_prd1);
    hotImage2 = (ImageView) findViewById(R.id.img_hot_prd2);
    hotImage3 = (ImageView) findViewById(R.id.img_hot_prd3);
    hotImage4 = (ImageView) findViewById(R.id.img_hot_prd4);
    hotImage5 = (ImageView) findViewById(R.id.img_hot_prd5);
    hotImage6 = (ImageView) findViewById(R.id.img_hot_prd6);

    hotName1 = (TextView) findViewById(R.id.txt_hot_prd1_name);
    hotName2 = (TextView) findViewById(R.id.txt_hot_prd2_name);
    hotName3 = (TextView) findViewById(R.id.txt_hot_prd3_name);
    hotName4 = (TextView) findViewById(R.id.txt_hot_prd4_name);
    hotName5 = (TextView) findViewById(R.id.txt_hot_prd5_name);
    hotName6 = (TextView) findViewById(R.id.txt_hot_prd6_name);

    hotPrice1 = (TextView) findViewById(R.id.txt_hot_prd1_price);
    hotPrice2 = (TextView) findViewById(R.id.txt_hot_prd2_price);
    hotPrice3 = (TextView) findViewById(R.id.txt_hot_prd3_price);
    hotPrice4 = (TextView) findViewById(R.id.txt_hot_prd4_price);
    hotPrice5 = (TextView) findViewById(R.id.txt_hot_prd5_price);
    hotPrice6 = (TextView) findViewById(R.id.txt_hot_prd6_price);

    findViewById(R.id.lay_hot_prd1).setOnClickListener(this);
    findViewById(R.id.lay_hot_prd2).setOnClickListener(this);
    findViewById(R.id.lay_hot_prd3).setOnClickListener(this);
    findViewById(R.id.lay_hot_prd4).setOnClickListener(this);
    findViewById(R.id.lay_hot_prd5).setOnClickListener(this);
    findViewById(R.id.lay_hot_prd6).setOnClickListener(this);

    hotName1.setText(hotProducts.get(0).getShopName());
    hotName2.setText(hotProducts.get(1).getShopName());
    hotName3.setText(hotProducts.get(2).getShopName());
    hotName4.setText(hotProducts.get(3).getShopName());
    hotName5.setText(hotProducts.get(4).getShopName());
    hotName6.setText(hotProducts.get(5).getShopName());
    // Logged-in users see the top market price in near black. Others see a grey note asking them
    // to log in to view the purchase price.
    if (userManager.isLoggedIn()) {
      hotPrice1.setText("￥" + hotProducts.get(0).getMarketPriceMax());
      hotPrice1.setTextColor(Color.parseColor("#070707"));
      hotPrice2.setText("￥" + hotProducts.get(1).getMarketPriceMax());
      hotPrice2.setTextColor(Color.parseColor("#070707"));
      hotPrice3.setText("￥" + hotProducts.get(2).getMarketPriceMax());
      hotPrice3.setTextColor(Color.parseColor("#070707"));
      hotPrice4.setText("￥" + hotProducts.get(3).getMarketPriceMax());
      hotPrice4.setTextColor(Color.parseColor("#070707"));
      hotPrice5.setText("￥" + hotProducts.get(4).getMarketPriceMax());
      hotPrice5.setTextColor(Color.parseColor("#070707"));
      hotPrice6.setText("￥" + hotProducts.get(5).getMarketPriceMax());
      hotPrice6.setTextColor(Color.parseColor("#070707"));
    } else {
      hotPrice1.setText("采购价格：请登录后查看");
      hotPrice1.setTextColor(Color.parseColor("#bbbbbb"));
      hotPrice2.setText("采购价格：请登录后查看");
      hotPrice2.setTextColor(Color.parseColor("#bbbbbb"));
      hotPrice3.setText("采购价格：请登录后查看");
      hotPrice3.setTextColor(Color.parseColor("#bbbbbb"));
      hotPrice4.setText("采购价格：请登录后查看");
      hotPrice4.setTextColor(Color.parseColor("#bbbbbb"));
      hotPrice5.setText("采购价格：请登录后查看");
      hotPrice5.setTextColor(Color.parseColor("#bbbbbb"));
      hotPrice6.setText("采购价格：请登录后查看");
      hotPrice6.setTextColor(Color.parseColor("#bbbbbb"));
    }

    // Each image URL is built from the product's PNo. Slots 3 and 4 load the A2 picture, and the
    // other slots load A3.
    imageLoader.displayImage(String.format("http://img.shop.example/%s", hotProducts.get(0).getPNo() + "/A3.jpg"), hotImage1);
    imageLoader.displayImage(String.format("http://img.shop.example/%s", hotProducts.get(1).getPNo() + "/A3.jpg"), hotImage2);
    imageLoader.displayImage(String.format("http://img.shop.example/%s", hotProducts.get(2).getPNo() + "/A2.jpg"), hotImage3);
    imageLoader.displayImage(String.format("http://img.shop.example/%s", hotProducts.get(3).getPNo() + "/A2.jpg"), hotImage4);
    imageLoader.displayImage(String.format("http://img.shop.example/%s", hotProducts.get(4).getPNo() + "/A3.jpg"), hotImage5);
    imageLoader.displayImage(String.format("http://img.shop.example/%s", hotProducts.get(5).getPNo() + "/A3.jpg"), hotImage6);
  }

  /**
   * Touching a dot moves the pager. onPageSelected then checks the dot that is already checked,
   * which RadioGroup ignores, so the two listeners do not loop.
   */
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    bannerPager.setCurrentItem(checkedId);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  /**
   * Keeps the checked dot on the page shown, including pages reached by auto scroll.
   */
  @Override
  public void onPageSelected(int position) {
    dotsGroup.check(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  /**
   * Auto scroll is stopped in onPause and restarted here once the banner exists.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (bannerPager != null) {
      bannerPager.startAutoScroll();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (bannerPager != null) {
      bannerPager.stopAutoScroll();
    }
  }

  /**
   * Unregisters so the bus stops delivering LoginChangedEvent to a destroyed activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  // a second back press within two seconds exits the app
  @Override
  public void onBackPressed() {
    // Example: a second press 1500 ms after the toast exits the app. A press 2500 ms after it
    // shows the toast again and resets the time.
    if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
      showToast("再按一次退出程序");
      lastBackPressTime = System.currentTimeMillis();
    } else {
      HptApplication.getInstance().exitApp();
    }
  }

  /**
   * The cart opens only for a logged-in user. Otherwise the login screen opens with a toast asking
   * the user to log in first. Each hot-product cell opens ProductInfoActivity with that product's
   * pid under the "pid" extra.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.search:
        startActivity(new Intent(this, SearchActivity.class));
        break;

      case R.id.shopping:
        if (userManager.isLoggedIn()) {
          startActivity(new Intent(this, ShoppingCarActivity.class));
        } else {
          startActivity(new Intent(this, LoginActivity.class));
          showToast("请先登录再操作");
        }
        break;

      case R.id.lay_hot_prd1:
        startActivity(new Intent(this, ProductInfoActivity.class).putExtra("pid", hotProducts.get(0).getPid()));
        break;

      case R.id.lay_hot_prd2:
        startActivity(new Intent(this, ProductInfoActivity.class).putExtra("pid", hotProducts.get(1).getPid()));
        break;

      case R.id.lay_hot_prd3:
        startActivity(new Intent(this, ProductInfoActivity.class).putExtra("pid", hotProducts.get(2).getPid()));
        break;

      case R.id.lay_hot_prd4:
        startActivity(new Intent(this, ProductInfoActivity.class).putExtra("pid", hotProducts.get(3).getPid()));
        break;

      case R.id.lay_hot_prd5:
        startActivity(new Intent(this, ProductInfoActivity.class).putExtra("pid", hotProducts.get(4).getPid()));
        break;

      case R.id.lay_hot_prd6:
        startActivity(new Intent(this, ProductInfoActivity.class).putExtra("pid", hotProducts.get(5).getPid()));
        break;
    }
  }

  /**
   * greenrobot EventBus finds this handler by its onEventMainThread name and calls it on the main
   * thread. From there, loadHomeData queues a fresh index request.
   */
  public void onEventMainThread(LoginChangedEvent event) {
    loadHomeData();
  }
}
