/*
 * Holds two registration pages in a ViewPager and keeps a two-button RadioGroup in step with it.
 * Tapping a tab moves the pager, and swiping the pager checks the matching tab. The "flag" extra
 * chooses the starting page. Touching the pop view hides the soft keyboard through
 * RegisterTouchHideKeyboardListener.
 */
package com.velvetor.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvetor.R;

public class RegisterActivity extends BaseActivity implements
		android.support.v4.view.ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

	private RadioGroup tabGroup;
	/**
	 * Static, so it always refers to the pager of the latest instance.
	 */
	public static ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.register);

		ImageView backImage = (ImageView) findViewById(R.id.img_back);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new RegisterBackClickListener(this));
		TextView titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("账号注册");
		tabGroup = (RadioGroup) findViewById(R.id.rg_tab);
		tabGroup.setOnCheckedChangeListener(this);
		pager = (ViewPager) findViewById(R.id.pager);
		// Keeps one page on each side of the current one alive while the user swipes.
		pager.setOffscreenPageLimit(1);
		pager.setOnPageChangeListener(this);

		InputMethodManager inputManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		findViewById(R.id.pop).setOnTouchListener(
				new RegisterTouchHideKeyboardListener(this, inputManager));

		// Pager init
		RegisterPagerAdapter pagerAdapter = new RegisterPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);

		// Flag 1 opens page 1, the phone tab; any other value, or no extra, opens page 0.
		if (getIntent().getIntExtra("flag", 0) == 1) {
			pager.setCurrentItem(1);
		} else {
			pager.setCurrentItem(0);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Tab 0 is the email form and tab 1 the phone form; the indices must match onPageSelected.
		switch (checkedId) {
		case R.id.email_reg:
			pager.setCurrentItem(0);
			break;

		case R.id.phone_reg:
			pager.setCurrentItem(1);
			break;

		default:
			break;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// RadioGroup.check returns at once for the button that is already checked, so the two
		// listeners do not keep calling each other.
		switch (position) {
		case 0:
			tabGroup.check(R.id.email_reg);
			break;

		case 1:
			tabGroup.check(R.id.phone_reg);
			break;

		default:
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
