package com.velvetor.activity;

/**
 * Failures are ignored; the screen keeps whatever it last showed.
 */
class MineErrorListener implements com.a.a.w {
	
	final MineActivity activity;
	
	MineErrorListener(MineActivity activity){
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ac error) {
	}
}
