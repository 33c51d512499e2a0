package com.velvetor.activity;

/**
 * Failures of the re-login are ignored; the name text stays as it was.
 */
class MineUserErrorListener implements com.a.a.w {
	
	final MineUserCallback parent;
	
	MineUserErrorListener(MineUserCallback parent){
		this.parent = parent;
	}

	@Override
	public void a(com.a.a.ac error) {
	}
}
