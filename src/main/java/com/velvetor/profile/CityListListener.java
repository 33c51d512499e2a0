/*
 * On a successful area list, builds a popup bound to the fragment's delivery-area text, fills it
 * from the first element's data and shows it.
 */
package com.velvetor.profile;

import com.android.volley.Response;
import com.velvetor.model.TopicList;
import com.velvetor.view.AreaPopup;

import java.util.ArrayList;

class CityListListener implements Response.Listener<ArrayList<TopicList>> {
    final CompleteInfoFragment presenter;

    CityListListener(CompleteInfoFragment fragment) {
        this.presenter = fragment;
    }


    @Override
    public void onResponse(ArrayList<TopicList> list) {
        presenter.deliveryAreaDialog = AreaPopup.create(presenter.getActivity(), presenter.deliveryAreaText, 3);
        // Needs at least one element; an empty list throws IndexOutOfBoundsException.
        presenter.deliveryAreaDialog.updateList(list.get(0).getData());
        presenter.deliveryAreaDialog.show();
    }
}
