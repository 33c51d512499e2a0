package com.velvetor.profile;

import com.a.a.ac;
import com.a.a.w;

class SubmitErrorListener implements w {
    final CompleteInfoFragment presenter;

    SubmitErrorListener(CompleteInfoFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public void a(ac error) {
        presenter.showToast("提交失败");
    }
}
