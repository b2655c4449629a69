/*
 * Drives mainActivity through menus, keys, lifecycle callbacks and property setters, and checks
 * both the Android state and the event strings recorded by App. Menus are read through
 * Robolectric's shadow menu and latest dialog, keys through a handler registered on
 * EventDispatcher, and lifecycle through an ActivityController.
 */
package com.e4a.runtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WindowTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void optionsMenu() {
		mainActivity activity = App.launch();
		activity.添加菜单("打开", 1);
		activity.添加菜单("关于", 2);
		// The looper is idled before the menu is read, both here and after clearing, so any posted
		// menu rebuild has run.
		shadowOf(Looper.getMainLooper()).idle();
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertEquals(2, menu.size());
		// The item added with id 2 fires, and the event names its title rather than its id.
		menu.performIdentifierAction(2, 0);
		assertEquals("菜单被选择[关于]", App.lastEvent());
		activity.清空菜单();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, shadowOf(activity).getOptionsMenu().size());
	}

	@Test
	public void popupMenu() {
		mainActivity activity = App.launch();
		activity.添加弹出菜单("复制");
		activity.添加弹出菜单("粘贴");
		View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		content.showContextMenu();
		// The context menu is shown as an AlertDialog; item 1 is the second entry added.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
		assertEquals("弹出菜单被选择[粘贴]", App.lastEvent());
		activity.清空弹出菜单();
		// With no entries left, showContextMenu returns false.
		assertFalse(content.showContextMenu());
	}

	@Test
	public void keysConsumedWhenTheProgramSaysSo() {
		mainActivity activity = App.launch();
		List<String> names = new ArrayList<>();
		// A one-element array lets the lambda see a value the test changes later.
		boolean[] consume = {false};
		EventDispatcher.registerEventHandler((component, name, args) -> {
			names.add(name);
			for (Object arg : args) {
				// Writing consume[0] into each BooleanReferenceParameter is how the program
				// answers whether the key is consumed.
				if (arg instanceof BooleanReferenceParameter) {
					((BooleanReferenceParameter) arg).set(consume[0]);
				}
			}
		});
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, down));
		consume[0] = true;
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, down));
		assertTrue(activity.onKeyLongPress(KeyEvent.KEYCODE_A, down));
		activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		// Key down raises the program-side event before the callback-named one, key up does the
		// reverse, and long press raises only the callback name.
		assertEquals(List.of("按下某键", "onKeyDown", "按下某键", "onKeyDown", "onKeyLongPress", "onKeyUp", "某键被放开"), names);
	}

	@Test
	public void lifeAndStateEvents() {
		ActivityController<mainActivity> controller = App.start("e4a://open");
		mainActivity activity = controller.get();
		controller.pause().stop().restart().resume();
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		// The same instance after the change shows that the activity is not recreated.
		assertSame(activity, controller.get());
		controller.windowFocusChanged(false);
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		activity.onEnterAnimationComplete();
		activity.悬浮按钮被单击();
		controller.pause().stop().destroy();
		// containsAll ignores order and extra events; the orientation event carries 2,
		// ORIENTATION_LANDSCAPE, and the touch event carries 0, ACTION_DOWN.
		assertTrue(App.events.toString(), App.events.containsAll(List.of("程序被启动[e4a://open]", "程序被暂停[]", "程序被重启[]",
				"屏幕方向被改变[2]", "窗口焦点改变[false]", "触摸手势[0]", "切换完毕[]", "悬浮按钮被单击[]", "程序被销毁[]")));
	}

	@Test
	public void properties() throws IOException {
		mainActivity activity = App.launch();
		activity.标题("主窗口");
		assertEquals("主窗口", activity.getTitle().toString());
		assertEquals("主窗口", activity.标题());
		View decor = activity.getWindow().getDecorView();
		activity.背景颜色(Color.CYAN);
		assertEquals(Color.CYAN, ((ColorDrawable) decor.getBackground()).getColor());
		assertEquals(Color.CYAN, activity.背景颜色());
		activity.背景图片(App.png(folder.newFile("bg.png")));
		assertTrue(decor.getBackground() instanceof BitmapDrawable);
		activity.背景图片("missing.png");
		// An image that cannot be found clears the background instead of keeping the previous one.
		assertNull(decor.getBackground());
		activity.背景图片2(android.R.color.black);
		assertEquals(Color.BLACK, ((ColorDrawable) decor.getBackground()).getColor());

		ViewGroup content = activity.findViewById(android.R.id.content);
		View layout = content.getChildAt(0);
		activity.可否滚动(true);
		assertTrue(activity.可否滚动());
		// Scrolling wraps the existing layout in a ScrollView, and turning it off puts the same
		// layout back as the direct child.
		assertSame(layout, ((ScrollView) content.getChildAt(0)).getChildAt(0));
		activity.可否滚动(false);
		assertSame(layout, content.getChildAt(0));

		assertTrue(activity.高度() > 0);
		assertTrue(activity.宽度() > 0);
	}
}
