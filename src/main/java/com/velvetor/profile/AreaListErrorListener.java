package com.velvetor.profile;

import android.widget.Toast;

import com.a.a.ac;
import com.a.a.w;

class AreaListErrorListener implements w {
    final CompleteInfoFragment presenter;

    AreaListErrorListener(CompleteInfoFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public void a(ac error) {
        Toast.makeText(presenter.getActivity(), "获取地区列表失败！", Toast.LENGTH_SHORT).show();
    }
}
