/*
 * Static helpers: a process-wide flag that is stored and returned as set, and a conversion from
 * scaled font sizes to pixels.
 */
package com.e4a.runtime;

import android.util.TypedValue;

import com.e4a.runtime.annotations.SimpleFunction;

public class u5e94u7528u64cdu4f5c {

	private static boolean adaptive = false;

	@SimpleFunction
	public static void 置自适应(boolean 是否自适应) {
		adaptive = 是否自适应;
	}

	@SimpleFunction
	public static boolean 是否自适应() {
		return adaptive;
	}

	/**
	 * A font size in sp as pixels on this screen.
	 */
	@SimpleFunction
	public static float 转换字体大小(int 字体大小) {
		// Multiplies by the display's scaled density, so 9 sp at a factor of 2 gives 18.0.
		// ContextUtils must already hold a context.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 字体大小,
				ContextUtils.取全局上下文().getResources().getDisplayMetrics());
	}
}
