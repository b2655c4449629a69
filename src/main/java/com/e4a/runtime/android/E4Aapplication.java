/*
 * Application subclass that registers itself with ContextUtils as the global context at start-up
 * and installs a default handler that ends the process on any uncaught exception.
 */
package com.e4a.runtime.android;

import android.app.Application;
import android.content.Context;

import com.e4a.runtime.ContextUtils;

public class E4Aapplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        
        ContextUtils.置全局上下文(this);
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    
    /**
     * Field initializers run at construction, so this is set before onCreate installs it.
     */
    private Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler(){

		@Override
		public void uncaughtException(Thread th, Throwable ex) {
			System.exit(0);
		}
	};
	
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

}
