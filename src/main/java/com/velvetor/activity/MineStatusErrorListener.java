package com.velvetor.activity;

/**
 * Failures are ignored; the name text keeps its previous value.
 */
class MineStatusErrorListener implements com.a.a.w {
	
	final MineActivity activity;
	
	MineStatusErrorListener(MineActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
	}
}
