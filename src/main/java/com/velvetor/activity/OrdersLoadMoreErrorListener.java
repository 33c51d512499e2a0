package com.velvetor.activity;

/**
 * On failure only the load-more is stopped; page stays unchanged.
 */
class OrdersLoadMoreErrorListener implements com.a.a.w {
	
	final MyOrdersActivity activity;
	
	OrdersLoadMoreErrorListener(MyOrdersActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
		activity.ordersList.stopLoadMore();
	}
}
