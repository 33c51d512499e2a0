/*
 * Shows a short crash toast from its own thread, with a message chosen by whether the crash
 * counted as a start-up crash.
 */
package com.velvetor;

import android.os.Looper;
import android.widget.Toast;

class CrashToastThread extends Thread {
	
	final HptApplication application;
	
	final boolean crashed;

	CrashToastThread(HptApplication application, boolean crashed) {
		this.application = application;
		this.crashed = crashed;
	}

	@Override
	public void run() {
		// A thread needs its own Looper before it can show a Toast, and loop() keeps it running so
		// the toast can be displayed.
		Looper.prepare();
		Toast.makeText(application.getApplicationContext(), crashed ? "程序崩溃,已退出" : "程序崩溃啦,重启中", Toast.LENGTH_SHORT).show(); 
		Looper.loop();
		
	}
	
}
