/*
 * Closes the registration screen when the attached view is clicked. The activity is finished, not
 * just hidden.
 */
package com.velvetor.activity;

import android.view.View;

class RegisterBackClickListener implements View.OnClickListener{

	final RegisterActivity activity;

	RegisterBackClickListener(RegisterActivity activity){this.activity = activity;}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
