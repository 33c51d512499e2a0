package com.velvetor.activity;

class CarTypeErrorCallback implements com.a.a.w {
    final CarTypeActivity activity;

    CarTypeErrorCallback(CarTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.ac volleyerror) {
    }
}
