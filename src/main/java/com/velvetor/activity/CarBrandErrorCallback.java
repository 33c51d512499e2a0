package com.velvetor.activity;

class CarBrandErrorCallback implements com.a.a.w {
    final CarBrandActivity activity;

    CarBrandErrorCallback(CarBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
        activity.loadingDialog.dismiss();
        activity.showToast("品牌列表获取失败");
    }
}
