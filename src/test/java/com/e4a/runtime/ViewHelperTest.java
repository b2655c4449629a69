/*
 * Checks that the static ViewHelper methods, given a component, act on the view that its getView
 * returns. Given null or an object that is neither a component nor a view, they change nothing and
 * return -1, an empty string or null.
 */
package com.e4a.runtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.n95.u9ad8u7ea7u8868u683cImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewHelperTest {

	@Test
	public void changesAComponentsView() {
		mainActivity activity = App.launch();
		u9ad8u7ea7u8868u683cImpl table = new u9ad8u7ea7u8868u683cImpl(activity);
		View view = table.getView();
		assertSame(view, ViewHelper.getView(table));

		ViewHelper.缩放控件(table, 2f);
		assertEquals(2f, view.getScaleY(), 0);
		ViewHelper.scrollTo(table, 5, 6);
		ViewHelper.scrollBy(table, 1, 1);
		// scrollTo sets 5,6 and scrollBy adds 1,1, so the X offset reads 6.
		assertEquals(6, ViewHelper.getScrollX(table));
		ViewHelper.setScrollY(table, 3);
		assertEquals(3, ViewHelper.getScrollY(table));
		ViewHelper.setTranslationX(table, 4f);
		assertEquals(4f, ViewHelper.getTranslationX(table), 0);
		ViewHelper.setTag(table, "t");
		assertEquals("t", ViewHelper.getTag(table));
		ViewHelper.setBackgroundColor(table, Color.RED);
		assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
		ViewHelper.setBackgroundResource(table, android.R.drawable.btn_default);
		assertFalse(view.getBackground() instanceof ColorDrawable);
		ViewHelper.setFocusable(table, false);
		assertFalse(view.isFocusable());
		ViewHelper.setAlpha(table, 0.5f);
		assertEquals(0.5f, view.getAlpha(), 0);
		ViewHelper.setMargin(table, 1, 2, 3, 4);
		// The params are cast to LinearLayout.LayoutParams because the table sits in the window's
		// LinearLayout; the second argument, 2, is the top margin.
		assertEquals(2, ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin);
		shadowOf(Looper.getMainLooper()).idle();
		ViewHelper.setLayoutParams(table, 100, 40);
		// The new width and height can only be read back after the looper has run a layout pass.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(100, ViewHelper.getWidth(table));
		assertEquals(40, ViewHelper.getHeight(table));

		view.setId(7);
		assertSame(view, ViewHelper.findViewById(activity.findViewById(android.R.id.content), 7));
	}

	@Test
	public void nullOrForeignObjectChangesNothing() {
		ViewHelper.setTag(null, "t");
		assertEquals(-1, ViewHelper.getScrollX(null));
		// A string is not a view, so the float getter returns -1.
		assertEquals(-1f, ViewHelper.getTranslationY("text"), 0);
		assertEquals(-1, ViewHelper.getWidth(new Object()));
		assertEquals("", ViewHelper.getTag(null));
		assertNull(ViewHelper.findViewById("text", 1));
		assertNull(ViewHelper.getView(null));

		View loose = new View(App.launch());
		ViewHelper.setLayoutParams(loose, 10, 10);
		// A view with no parent gets no layout params, yet getTag answers "null" rather than the
		// empty string returned for a null argument, and getView still returns a view.
		assertNull(loose.getLayoutParams());
		assertEquals("null", ViewHelper.getTag(loose));
		assertNotNull(ViewHelper.getView(loose));
	}
}
