/*
 * Declares what a window exposes through the runtime annotations. @SimpleFunction methods manage
 * the options and popup menus. @SimpleEvent callbacks cover keys, menus, touch gestures, the date
 * and time boxes, the floating button, the lifecycle, orientation and focus. @SimpleProperty
 * getters and setters come in pairs that share a name, and most setters give a type and an
 * initializer written as source text. Key events take a BooleanReferenceParameter rather than a
 * plain boolean, so the handler can set the flag it holds.
 */
package com.e4a.runtime.components;

import android.view.View;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.variants.Variant;

/**
 * All permissions are given as one comma-separated string in permissionNames, not as an array.
 */
@SimpleObject
@SimpleComponent
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE,android.permission.MOUNT_UNMOUNT_FILESYSTEMS,android.permission.ACCESS_NETWORK_STATE,android.permission.ACCESS_WIFI_STATE,com.android.launcher.permission.INSTALL_SHORTCUT,com.android.launcher.permission.READ_SETTINGS,android.permission.SYSTEM_ALERT_WINDOW,android.permission.SYSTEM_OVERLAY_WINDOW,android.permission.GET_TASKS,android.permission.READ_PHONE_STATE,android.permission.WAKE_LOCK,android.permission.CHANGE_CONFIGURATION,android.permission.REQUEST_INSTALL_PACKAGES,android.permission.FOREGROUND_SERVICE")
public interface WindowComponent extends VisibleComponent,ComponentContainer {


	/**
	 * 添加menu 
	 *
	 */
	@SimpleFunction
	void 添加菜单(String title, int id);

	/**
	 * 清空menu菜单 
	 *
	 */
	@SimpleFunction
	void 清空菜单();

	/**
	 * 添加弹出菜单 
	 *
	 */
	@SimpleFunction
	void 添加弹出菜单(String title);

	/**
	 * 清空弹出菜单 
	 *
	 */
	@SimpleFunction
	void 清空弹出菜单();
	
	
	
	/**
	 * 当某按键被按下时
	 * @param 键码 按下键码
	 * @param 是否拦截 是否阻止系统处理 
	 *
	 */
	@SimpleEvent
	void 按下某键(int 键码, BooleanReferenceParameter 是否拦截);

	/**
	 * 当菜单按钮被选择
	 * @param 标题 被选择按钮的标题
	 *
	 */
	@SimpleEvent
	void 菜单被选择(String 标题);

	/**
	 * 当弹出菜单按钮被选择
	 * @param 标题 被选择按钮的标题
	 *
	 */
	@SimpleEvent
	void 弹出菜单被选择(String 标题);

	/**
	 * 当窗口发生触摸手势时被调用
	 * @param 动作 手势数值  
	 *
	 */
	@SimpleEvent
	void 触摸手势(int 动作);

	/**
	 * 当屏幕切换完毕后
	 * 
	 *
	 */
	@SimpleEvent
	void 切换完毕();


	/**
	 * 当日期框被选择后
	 * @param 标题 日期
	 *
	 */
	@SimpleEvent
	void 日期框被选择(String 标题);

	/**
	 * 当时间框被选择后
	 * @param date 时间
	 *
	 */
	@SimpleEvent
	void 时间框被选择(String date);


	/**
	 * 当悬浮按钮被按下
	 *
	 */
	@SimpleEvent
	void 悬浮按钮被按下();


	/**
	 * 当悬浮按钮被弹起后
	 *
	 */
	@SimpleEvent
	void 悬浮按钮被弹起();

	/**
	 * 当悬浮按钮被单击
	 *
	 */
	@SimpleEvent
	void 悬浮按钮被单击();
	
	/**
	 * 当悬浮按被长按后
	 *
	 */
	@SimpleEvent
	void 悬浮按钮被长按();


	/**
	 * 当程序被暂停时
	 *
	 */
	@SimpleEvent
	void 程序被暂停();
	
	/**
	 * 程序被重启 and 程序被销毁 take no arguments, unlike 程序被启动, which receives external data as a string.
	 */
	@SimpleEvent
	void 程序被重启();
	
	
	@SimpleEvent
	void 程序被销毁();
	
	/**
	 * 程序启动
	 * @param data 外部数据
	 *
	 */
	@SimpleEvent
	void 程序被启动(String data);
		
	/**
	 * 当屏幕方向被改变时被调用
	 * @param 模式 屏幕方向
	 *
	 */
	@SimpleEvent
	void 屏幕方向被改变(int 模式);
	
	/**
	 * 当前窗口焦点发生改变
	 * @param 是否有焦点 窗口是否获得焦点
	 *
	 */
	@SimpleEvent
	void 窗口焦点改变(boolean 是否有焦点);

    /**
     * 窗口显示方式 
     *
     */

    @SimpleProperty
     int 显示方式();

    /**
     * The initializer is the default value written as text, here an int literal.
     */
    @SimpleProperty(type="simple.integer",initializer="1")
     void 显示方式(int 模式);

    /**
     * 窗口背景图片  
     *
     */

    @SimpleProperty
    String 背景图片();


    /**
     * The initializer uses escaped quotes so that it reads as a string literal; simple.asset marks
     * the value as an asset file name.
     */
    @SimpleProperty(type="simple.asset",initializer="\"\"")
    void 背景图片(String file);

    /**
     * An int counterpart to the string 背景图片. Its setter below declares neither a type nor an
     * initializer.
     */
    @SimpleProperty
    int 背景图片2();


    @SimpleProperty()
    void 背景图片2(int file);

    /**
     * Typed as Variant, so the layout value is not fixed to one Java type; its initializer is
     * again given as text.
     */
    @SimpleProperty
    Variant 布局();


    @SimpleProperty(type="simple.layout",initializer="4")
    void 布局(Variant mode);

    /**
     * 窗口是否可滚动 
     *
     */

    @SimpleProperty
    boolean 可否滚动();

    /**
     * A boolean initializer is written as the word False, not as a Java literal.
     */
    @SimpleProperty(type="simple.boolean",initializer="False")
    void 可否滚动(boolean 布尔型);


    @SimpleProperty
    String 标题();

    /**
     * Same escaped-quote string initializer as 背景图片.
     */
    @SimpleProperty(type="simple.string",initializer="\"\"")
    void 标题(String 标题);


    /**
     * 窗口高度 
     *
     */

    @SimpleProperty
    @Override
    int 高度();

    /**
     * 窗口宽度 
     *
     */
    @SimpleProperty
    @Override
    int 宽度();

	@SimpleProperty(type="simple.color",initializer="-16776961")
	@Override
    void 背景颜色(int 背景颜色);

    @SimpleProperty
    @Override
    int 背景颜色();


    /**
     * Delivers the view whose focus changed, its new focus state and a page key string.
     */
    @SimpleEvent
    void 随缘_全局焦点(View view,boolean hasFocus,String pageKey);

    /**
     * args is an Object array, so any number of values of any type can travel with the page key
     * and event key.
     */
    @SimpleEvent
    void 随缘_全局事件(String pageKey,String key,Object[] args);

	/**
	 * 事件：前台键被按下
	 * 
	 * @param keyCode 按键代号
	 * @param isDealt 否已被处理
	 */
	@SimpleEvent
	public void onKeyDown(int keyCode, BooleanReferenceParameter isDealt);

	/**
	 * 事件：前台键被长按
	 * 
	 * @param keyCode     按键代号
	 * @param repeatCount 重复次数
	 * @param isDealt     否已被处理
	 */
	@SimpleEvent
	public void onKeyLongPress(int keyCode, int repeatCount, BooleanReferenceParameter isDealt);

	/**
	 * 事件：前台键弹起
	 * 
	 * @param keyCode     按键代号
	 * @param repeatCount 重复次数
	 */
	@SimpleEvent
	public void onKeyUp(int keyCode, int repeatCount);

	/**
	 * 当前台键被放开时发生。
	 * 
	 * @param code 按键代号
	 */
	@SimpleEvent
	public void 某键被放开(int code);

} // 界面接口结束符
