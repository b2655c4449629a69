/*
 * Static helpers that apply one View operation to a target given either as an Android View or as a
 * ViewComponent. Each helper first resolves the target through getView and catches Throwable, so
 * no failure reaches the caller. When the target can't be resolved, setters do nothing and getters
 * return a fallback: -1 for size, scroll and translation, an empty string for the tag, null for
 * findViewById.
 */
package com.e4a.runtime;

import android.view.View;
import android.view.ViewGroup;

import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.components.impl.android.ViewComponent;

public class ViewHelper {

	/**
	 * Applies one factor to both axes, so 2 doubles width and height around the pivot, then calls
	 * bringToFront so the enlarged view is drawn over its siblings.
	 */
	@SimpleFunction
	public static void 缩放控件(Object obj, float 缩放比例){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.setScaleX(缩放比例);
			v.setScaleY(缩放比例);
			v.bringToFront();
		}catch(Throwable t){
		}
	}
	
	@SimpleFunction
	public static void scrollTo(Object obj, int x, int y){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.scrollTo(x, y);
		}catch(Throwable t){
		}
	}

	/**
	 * Moves relative to the current offset, unlike scrollTo: from scrollX 10, scrollBy(obj, 5, 0)
	 * ends at 15.
	 */
	@SimpleFunction
	public static void scrollBy(Object obj, int x, int y){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.scrollBy(x, y);
		}catch(Throwable t){
		}
	}

	@SimpleFunction
	public static void setScrollY(Object obj, int y){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.setScrollY(y);
		}catch(Throwable t){
		}
	}

	@SimpleFunction
	public static void setScrollX(Object obj, int x){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.setScrollX(x);
		}catch(Throwable t){
		}
	}

	/**
	 * The -1 fallback is assigned before the try, so it is also what comes back if the lookup
	 * throws.
	 */
	@SimpleFunction
	public static int getScrollX(Object obj){
		int x = -1;
		try{
			View v = getView(obj);
			if(v==null)return x;
			x = v.getScrollX();
		}catch(Throwable t){
		}
		return x;
	}
	
	@SimpleFunction
	public static int getScrollY(Object obj){
		int y = -1;
		try{
			View v = getView(obj);
			if(v==null)return y;
			y = v.getScrollY();
		}catch(Throwable t){
		}
		return y;
	}

	@SimpleFunction
	public static float getTranslationX(Object obj){
		float x = -1;
		try{
			View v = getView(obj);
			if(v==null)return x;
			x = v.getTranslationX();
		}catch(Throwable t){
		}
		return x;
	}
	
	@SimpleFunction
	public static float getTranslationY(Object obj){
		float y = -1;
		try{
			View v = getView(obj);
			if(v==null)return y;
			y = v.getTranslationY();
		}catch(Throwable t){
		}
		return y;
	}


	@SimpleFunction
	public static void setTranslationX(Object obj, float x){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.setTranslationX(x);
		}catch(Throwable t){
		}
	}

	@SimpleFunction
	public static void setTranslationY(Object obj, float y){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.setTranslationY(y);
		}catch(Throwable t){
		}
	}

	@SimpleFunction
	public static void setBackgroundResource(Object obj, int 图像资源id){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.setBackgroundResource(图像资源id);
		}catch(Throwable t){
		}
	}

	@SimpleFunction
	public static void setTag(Object obj, String 文本){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.setTag(文本);
		}catch(Throwable t){
		}
	}

	/**
	 * String concatenation turns any tag into text: a non-String tag gives its toString, and a
	 * missing tag gives "null". The empty string comes only from an unresolved view or a thrown
	 * error.
	 */
	@SimpleFunction
	public static String getTag(Object obj){
		String s = "";
		try{
			View v = getView(obj);
			if(v==null)return s;
			s = v.getTag()+"";
		}catch(Throwable t){
		}
		return s;
	}

	@SimpleFunction
	public static void invalidate(Object obj){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.invalidate();
		}catch(Throwable t){
		}
	}

	@SimpleFunction
	public static void setFocusable(Object obj, boolean 可否获得焦点){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.setFocusable(可否获得焦点);
		}catch(Throwable t){
		}
	}

	/**
	 * Searches the view and its descendants. The result is typed Object so it can be passed
	 * straight back into these helpers, and it is null when nothing matches.
	 */
	@SimpleFunction
	public static Object findViewById(Object obj, int viewId){
		Object v2 = null;
		try{
			View v = getView(obj);
			if(v==null)return v2;
			v2 = v.findViewById(viewId);
		}catch(Throwable t){
		}
		return v2;
	}

	/**
	 * Reports the width from the last measure pass, not the laid-out width, so it can differ
	 * before the view has been measured.
	 */
	@SimpleFunction
	public static int getWidth(Object obj){
		int w = -1;
		try{
			View v = getView(obj);
			if(v==null)return w;
			w = v.getMeasuredWidth();
		}catch(Throwable t){
		}
		return w;
	}
	
	@SimpleFunction
	public static int getHeight(Object obj){
		int h = -1;
		try{
			View v = getView(obj);
			if(v==null)return h;
			h = v.getMeasuredHeight();
		}catch(Throwable t){
		}
		return h;
	}
	
	@SimpleFunction
	public static void setBackgroundColor(Object obj, int 颜色){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.setBackgroundColor(颜色);
		}catch(Throwable t){
			
		}
	}

	/**
	 * Margins are written only for RelativeLayout, LinearLayout or FrameLayout params; any other
	 * type, or no params, leaves the view unchanged. Setting the params back makes the parent lay
	 * the view out again.
	 */
	@SimpleFunction
	public static void setMargin(Object obj, int left, int top, int right, int bottom){
		try{
			View v = getView(obj);
			if(v==null)return;
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			if(lp instanceof android.widget.RelativeLayout.LayoutParams){
				android.widget.RelativeLayout.LayoutParams lps = (android.widget.RelativeLayout.LayoutParams)lp;
				lps.leftMargin = left;
				lps.rightMargin = right;
				lps.topMargin = top;
				lps.bottomMargin = bottom;
				v.setLayoutParams(lps);
			}else if(lp instanceof android.widget.LinearLayout.LayoutParams){
				android.widget.LinearLayout.LayoutParams lps = (android.widget.LinearLayout.LayoutParams)lp;
				lps.leftMargin = left;
				lps.rightMargin = right;
				lps.topMargin = top;
				lps.bottomMargin = bottom;
				v.setLayoutParams(lps);
			}else if(lp instanceof android.widget.FrameLayout.LayoutParams){
				android.widget.FrameLayout.LayoutParams lps = (android.widget.FrameLayout.LayoutParams)lp;
				lps.leftMargin = left;
				lps.rightMargin = right;
				lps.topMargin = top;
				lps.bottomMargin = bottom;
				v.setLayoutParams(lps);
			}
		}catch(Throwable t){
			
		}
	}
	
	/**
	 * Edits the existing params in place and requests layout. Values may be pixels or the
	 * LayoutParams constants -1 (match parent) and -2 (wrap content). A view with no params throws
	 * here, and the call is dropped.
	 */
	@SimpleFunction
	public static void setLayoutParams(Object obj, int 宽度, int 高度){
		try{
			View v = getView(obj);
			if(v==null)return;
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			lp.width = 宽度;
			lp.height = 高度;
			v.requestLayout();
		}catch(Throwable t){
			
		}
	}
	
	@SimpleFunction
	public static void setAlpha(Object obj, float 透明度){
		try{
			View v = getView(obj);
			if(v==null)return;
			v.setAlpha(透明度);
		}catch(Throwable t){
		}
	}
	
	/**
	 * A View is returned as is; anything else is cast to ViewComponent, so null or another type
	 * throws inside the try and yields null.
	 */
	@SimpleFunction
	public static View getView(Object obj){
		View v = null;
		try{
			if(obj instanceof View){
				v = (View)obj;
			}else{
				v = ((ViewComponent)obj).getView();
			}
		}catch(Throwable t){
		}
		return v;
	}
}
