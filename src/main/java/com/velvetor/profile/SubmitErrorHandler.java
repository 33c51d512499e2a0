package com.velvetor.profile;

import com.a.a.ac;
import com.a.a.w;

class SubmitErrorHandler implements w {
    final CompleteInfoFragment presenter;

    SubmitErrorHandler(CompleteInfoFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public void a(ac error) {
        presenter.showToast("提交失败");
    }
}
