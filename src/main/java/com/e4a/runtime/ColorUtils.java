/*
 * Packs and unpacks ARGB color ints through android.graphics.Color, one channel per call, and
 * parses color text into an int.
 */
package com.e4a.runtime;

import android.graphics.Color;

import com.e4a.runtime.annotations.SimpleFunction;

public class ColorUtils {

	@SimpleFunction
	public static int 到颜色值(int a, int r, int g, int b) {
		return Color.argb(a, r, g, b);
	}
	
	
	@SimpleFunction
	public static int 取阿尔法值(int color){
		return Color.alpha(color);
	}
	
	
	@SimpleFunction
	public static int 取红色值(int color){
		return Color.red(color);
	}

	@SimpleFunction
	public static int 取绿色值(int color){
		return Color.green(color);
	}


	@SimpleFunction
	public static int 取蓝色值(int color){
		return Color.blue(color);
	}
	
	/**
	 * Color.parseColor accepts text such as "#RRGGBB" and throws for text it cannot read; nothing
	 * here catches that.
	 */
	@SimpleFunction
	public static int 文本颜色到整数(String color){
		return Color.parseColor(color);
	}

}
