/*
 * On a successful area list, creates a new popup for the fragment's business-area text, replacing
 * any earlier one in businessAreaDialog, fills it from the first element's data and shows it.
 */
package com.velvetor.profile;

import com.android.volley.Response;
import com.velvetor.model.TopicList;
import com.velvetor.view.AreaPopup;

import java.util.ArrayList;

class ProvinceListListener implements Response.Listener<ArrayList<TopicList>> {
    final CompleteInfoFragment presenter;

    ProvinceListListener(CompleteInfoFragment fragment) {
        this.presenter = fragment;
    }


    @Override
    public void onResponse(ArrayList<TopicList> list) {
        presenter.businessAreaDialog = AreaPopup.create(presenter.getActivity(), presenter.businessAreaText, 3);
        // An empty list throws IndexOutOfBoundsException here.
        presenter.businessAreaDialog.updateList(list.get(0).getData());
        presenter.businessAreaDialog.show();
    }
}
