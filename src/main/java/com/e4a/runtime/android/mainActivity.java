/*
 * This launcher activity is also the program's single window component. onCreate records it in a
 * static field, builds a vertical layout that components are appended to, and raises the start
 * event. Android callbacks become named events sent to EventDispatcher. Key-down events carry a
 * BooleanReferenceParameter so a handler can consume the key. Options and context menus are
 * rebuilt from lists the program fills. Scrolling is toggled by moving the layout into and out of
 * a ScrollView. Background and title properties write straight to the window.
 */
package com.e4a.runtime.android;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.e4a.runtime.components.WindowComponent;
import com.e4a.runtime.components.impl.android.n95.AddContentsRow;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.variants.Variant;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's launcher activity and its one window: components are placed on its content layout,
 * and the window's events are raised from the activity's callbacks.
 */
public class mainActivity extends Activity implements WindowComponent {

	/**
	 * Set in onCreate, so it is null before the first activity is created and is replaced by each
	 * new instance.
	 */
	private static mainActivity context;

	/**
	 * Vertical layout holding every component. It stays the same object whether or not scrolling
	 * is on.
	 */
	private LinearLayout layout;
	/**
	 * Non-null exactly while scrolling is on, and 可否滚动 uses it as the flag.
	 */
	private ScrollView scrollView;
	/**
	 * Options menu entries as title and item id, in the order added; duplicates are kept.
	 */
	private final List<Pair<String, Integer>> menus = new ArrayList<>();
	private final List<String> popupMenus = new ArrayList<>();
	/**
	 * These hold the last values set, and the getters return them rather than what the window
	 * currently shows. The colour and image setters all replace the same window background.
	 */
	private int backgroundColor;
	private String backgroundImage = "";
	private int backgroundImage2;
	/**
	 * 布局 and 显示方式 are only stored and returned in this class.
	 */
	private Variant layoutMode;
	private int displayMode;

	public static mainActivity getContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		// The context menu belongs to the layout, so it opens on a long press over the layout
		// area.
		registerForContextMenu(layout);
		// The argument is the launching intent's data URI as a string, or null when the intent has
		// none.
		程序被启动(getIntent().getDataString());
	}

	@Override
	public void addComponent(View view) {
		layout.addView(view);
	}

	@Override
	protected void onPause() {
		super.onPause();
		程序被暂停();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		程序被重启();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		程序被销毁();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		屏幕方向被改变(newConfig.orientation);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		窗口焦点改变(hasFocus);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Raised for every touch before the views receive it; the touch is never consumed here.
		触摸手势(event.getAction());
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onEnterAnimationComplete() {
		super.onEnterAnimationComplete();
		切换完毕();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Tracking the key is what lets Android call onKeyLongPress later for the same press.
		event.startTracking();
		// Both key-down events share this flag. If either handler sets it, super is skipped, so
		// default handling such as Back closing the activity does not run.
		BooleanReferenceParameter dealt = new BooleanReferenceParameter(false);
		按下某键(keyCode, dealt);
		onKeyDown(keyCode, dealt);
		return dealt.get() || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		BooleanReferenceParameter dealt = new BooleanReferenceParameter(false);
		onKeyLongPress(keyCode, event.getRepeatCount(), dealt);
		return dealt.get() || super.onKeyLongPress(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key-up is always passed on to super, so handlers cannot consume it.
		onKeyUp(keyCode, event.getRepeatCount());
		某键被放开(keyCode);
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids come from 添加菜单, but a selection is reported by title alone, so two items with
		// the same title look the same to the program.
		for (Pair<String, Integer> item : menus) {
			menu.add(Menu.NONE, item.second, Menu.NONE, item.first);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		菜单被选择(item.getTitle().toString());
		// Returns true for every item, so no other handler sees the selection.
		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// This runs every time the menu opens, so 添加弹出菜单 takes effect without any invalidation.
		for (String title : popupMenus) {
			menu.add(title);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		弹出菜单被选择(item.getTitle().toString());
		return true;
	}

	public void 添加菜单(String title, int id) {
		menus.add(new Pair<>(title, id));
		// Makes Android call onCreateOptionsMenu again, so the shown menu matches the list.
		invalidateOptionsMenu();
	}

	public void 清空菜单() {
		menus.clear();
		invalidateOptionsMenu();
	}

	public void 添加弹出菜单(String title) {
		popupMenus.add(title);
	}

	public void 清空弹出菜单() {
		popupMenus.clear();
	}

	public void 按下某键(int 键码, BooleanReferenceParameter 是否拦截) {
		EventDispatcher.dispatchEvent(this, "按下某键", 键码, 是否拦截);
	}

	public void 菜单被选择(String 标题) {
		EventDispatcher.dispatchEvent(this, "菜单被选择", 标题);
	}

	public void 弹出菜单被选择(String 标题) {
		EventDispatcher.dispatchEvent(this, "弹出菜单被选择", 标题);
	}

	public void 触摸手势(int 动作) {
		EventDispatcher.dispatchEvent(this, "触摸手势", 动作);
	}

	public void 切换完毕() {
		EventDispatcher.dispatchEvent(this, "切换完毕");
	}

	public void 日期框被选择(String 标题) {
		EventDispatcher.dispatchEvent(this, "日期框被选择", 标题);
	}

	public void 时间框被选择(String date) {
		EventDispatcher.dispatchEvent(this, "时间框被选择", date);
	}

	public void 悬浮按钮被按下() {
		EventDispatcher.dispatchEvent(this, "悬浮按钮被按下");
	}

	public void 悬浮按钮被弹起() {
		EventDispatcher.dispatchEvent(this, "悬浮按钮被弹起");
	}

	public void 悬浮按钮被单击() {
		EventDispatcher.dispatchEvent(this, "悬浮按钮被单击");
	}

	public void 悬浮按钮被长按() {
		EventDispatcher.dispatchEvent(this, "悬浮按钮被长按");
	}

	public void 程序被暂停() {
		EventDispatcher.dispatchEvent(this, "程序被暂停");
	}

	public void 程序被重启() {
		EventDispatcher.dispatchEvent(this, "程序被重启");
	}

	public void 程序被销毁() {
		EventDispatcher.dispatchEvent(this, "程序被销毁");
	}

	public void 程序被启动(String data) {
		EventDispatcher.dispatchEvent(this, "程序被启动", data);
	}

	public void 屏幕方向被改变(int 模式) {
		EventDispatcher.dispatchEvent(this, "屏幕方向被改变", 模式);
	}

	public void 窗口焦点改变(boolean 是否有焦点) {
		EventDispatcher.dispatchEvent(this, "窗口焦点改变", 是否有焦点);
	}

	public void 随缘_全局焦点(View view, boolean hasFocus, String pageKey) {
		EventDispatcher.dispatchEvent(this, "随缘_全局焦点", view, hasFocus, pageKey);
	}

	public void 随缘_全局事件(String pageKey, String key, Object[] args) {
		EventDispatcher.dispatchEvent(this, "随缘_全局事件", pageKey, key, args);
	}

	public void onKeyDown(int keyCode, BooleanReferenceParameter isDealt) {
		EventDispatcher.dispatchEvent(this, "onKeyDown", keyCode, isDealt);
	}

	public void onKeyLongPress(int keyCode, int repeatCount, BooleanReferenceParameter isDealt) {
		EventDispatcher.dispatchEvent(this, "onKeyLongPress", keyCode, repeatCount, isDealt);
	}

	public void onKeyUp(int keyCode, int repeatCount) {
		EventDispatcher.dispatchEvent(this, "onKeyUp", keyCode, repeatCount);
	}

	public void 某键被放开(int code) {
		EventDispatcher.dispatchEvent(this, "某键被放开", code);
	}

	public int 显示方式() {
		return displayMode;
	}

	public void 显示方式(int 模式) {
		displayMode = 模式;
	}

	public String 背景图片() {
		return backgroundImage;
	}

	/**
	 * A name starting with "/" is a file path, anything else an asset name, read as the table reads
	 * its image cells; one that can't be read clears the background image.
	 */
	public void 背景图片(String file) {
		backgroundImage = file;
		getWindow().setBackgroundDrawable(new AddContentsRow(this, null).getDrawable(file));
	}

	public int 背景图片2() {
		return backgroundImage2;
	}

	public void 背景图片2(int file) {
		backgroundImage2 = file;
		// Takes a drawable resource id; the stored id is returned as given.
		getWindow().setBackgroundDrawableResource(file);
	}

	public Variant 布局() {
		return layoutMode;
	}

	public void 布局(Variant mode) {
		layoutMode = mode;
	}

	public boolean 可否滚动() {
		return scrollView != null;
	}

	public void 可否滚动(boolean 布尔型) {
		// Setting the current state again does nothing. This also keeps the else branch from
		// running while scrollView is null.
		if (布尔型 == 可否滚动()) {
			return;
		}
		if (布尔型) {
			scrollView = new ScrollView(this);
			// setContentView runs first because it detaches the layout from the window content.
			// Adding the layout to the ScrollView while it still had a parent would throw
			// IllegalStateException.
			setContentView(scrollView);
			scrollView.addView(layout);
		} else {
			// The same reason applies in reverse: the layout must leave the ScrollView before it
			// can become the content again.
			scrollView.removeView(layout);
			scrollView = null;
			setContentView(layout);
		}
	}

	public String 标题() {
		return getTitle().toString();
	}

	public void 标题(String 标题) {
		setTitle(标题);
	}

	public int 高度() {
		// Decor view size in pixels, which is 0 until the window has been laid out.
		return getWindow().getDecorView().getHeight();
	}

	public int 宽度() {
		return getWindow().getDecorView().getWidth();
	}

	public void 背景颜色(int 背景颜色) {
		backgroundColor = 背景颜色;
		// Replaces any image set by 背景图片 or 背景图片2, while those getters keep returning their old
		// values.
		getWindow().setBackgroundDrawable(new ColorDrawable(背景颜色));
	}

	public int 背景颜色() {
		return backgroundColor;
	}
}
