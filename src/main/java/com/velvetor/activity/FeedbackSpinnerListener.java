/*
 * Keeps FeedbackActivity's category equal to the position picked in the feedback spinner.
 */
package com.velvetor.activity;

import android.view.View;
import android.widget.AdapterView;

class FeedbackSpinnerListener implements AdapterView.OnItemSelectedListener {
    final FeedbackActivity activity;

    FeedbackSpinnerListener(FeedbackActivity activity) {
    	
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int position,
            long l) {
        // The raw position is stored, so category values follow the order of the spinner's items.
        activity.category = position;
    }

    /**
     * When nothing is selected, the previous category stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView adapterview) {
                }
}
