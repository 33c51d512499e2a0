/*
 * Ends the type picker with RESULT_OK and an intent holding the type id, brand id, brand name and
 * type name, so the screen that started it for a result receives the full brand and type choice.
 */
package com.velvetor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvetor.activity.CarTypeActivity;
import com.velvetor.model.CarTypeInfo;

class CarTypeClickListener implements View.OnClickListener {

    final CarTypeAdapter adapter;
    final CarTypeInfo type;

    CarTypeClickListener(CarTypeAdapter adapter, CarTypeInfo type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The intent has no target: it is only a result payload for setResult, delivered to the
        // caller when finish runs just after.
        Intent i = new Intent();
        i.putExtra("sid", type.getId());
        i.putExtra("bid", type.getBid());
        i.putExtra("carbrand", adapter.brandName);
        i.putExtra("cartype", type.getCarTypeName());
        ((CarTypeActivity) adapter.context).setResult(Activity.RESULT_OK, i);
        ((CarTypeActivity) adapter.context).finish();
    }
}
