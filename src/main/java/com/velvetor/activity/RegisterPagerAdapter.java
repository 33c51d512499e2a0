/*
 * Supplies the two pages of the registration pager: position 0 builds a new RegisterFragment and
 * position 1 a new CompleteInfoFragment.
 */
package com.velvetor.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velvetor.profile.CompleteInfoFragment;
import com.velvetor.profile.RegisterFragment;

class RegisterPagerAdapter extends FragmentPagerAdapter{

	final RegisterActivity activity;

	RegisterPagerAdapter(RegisterActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		if(position==0){
			return new RegisterFragment();
		}else if(position==1){
			return new CompleteInfoFragment();
		}
		// Any other position returns null. A count of 2 keeps the pager within positions 0 and 1.
		return null;
	}

	@Override
	public int getCount() {
		return 2;
	}

}
