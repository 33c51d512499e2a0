package com.velvetor.activity;

class CarModelErrorCallback implements com.a.a.w {
    final CarModelActivity activity;

    CarModelErrorCallback(CarModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
        activity.showToast("排量列表获取失败");
    }
}
