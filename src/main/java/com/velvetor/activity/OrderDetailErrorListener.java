package com.velvetor.activity;

/**
 * Failures are ignored; the detail views stay as they were.
 */
class OrderDetailErrorListener implements com.a.a.w {
	
	final MyOrderDetailActivity activity;
	
	OrderDetailErrorListener(MyOrderDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
	}
}
