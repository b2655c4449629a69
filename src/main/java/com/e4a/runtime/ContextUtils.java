/*
 * Keeps one process-wide Context in a static field. 置全局上下文 replaces it, and 取全局上下文 returns it,
 * which is null until the first call.
 */
package com.e4a.runtime;

import android.content.Context;

import com.e4a.runtime.annotations.SimpleFunction;

/**
 * Holds the application's context, stored by E4Aapplication at start.
 */
public class ContextUtils {

	private static Context context;

	@SimpleFunction
	public static void 置全局上下文(Context 上下文) {
		context = 上下文;
	}

	@SimpleFunction
	public static Context 取全局上下文() {
		return context;
	}
}
