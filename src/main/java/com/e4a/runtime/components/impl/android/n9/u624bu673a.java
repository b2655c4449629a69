/*
 * Declares the operations and events of a phone-related runtime component as an interface
 * extending Component, with no state and no required call order. Methods marked @SimpleFunction
 * are operations the component offers. Methods marked @SimpleEvent are callbacks that the
 * implementation raises.
 */
package com.e4a.runtime.components.impl.android.n9;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.collections.u96c6u5408;
import com.e4a.runtime.components.Component;

/**
 * The permission list is a single comma-separated string, built by joining two literals with +.
 */
@SimpleObject
@SimpleComponent
@UsesPermissions(permissionNames = "android.permission.CALL_PHONE,android.permission.VIBRATE,android.permission.READ_PHONE_STATE,android.permission.MODIFY_PHONE_STATE,android.permission.READ_CALL_LOG,android.permission.MODIFY_AUDIO_SETTINGS," +
        "android.permission.ACCESS_COARSE_LOCATION,android.permission.PROCESS_OUTGOING_CALLS")
public interface u624bu673a extends Component{
		@SimpleFunction
	public void 拨号(String str);
		@SimpleFunction
	public void 启动拨号界面(String 号码);
		@SimpleFunction
	public void 振动(int 毫秒);
		@SimpleFunction
	public boolean 取扬声器状态();
		@SimpleFunction
	public void 打开扬声器();
		@SimpleFunction
	public void 关闭扬声器();
		@SimpleFunction
	public void 接听电话();
		@SimpleFunction
	public void 挂断电话();
		@SimpleFunction
	public void 发送邮件(String 收件人邮箱, String 主题, String 内容);
		/**
		 * Unlike 发送邮件, this takes an array of recipient addresses and also an attachment path.
		 */
		@SimpleFunction
	public void 发送邮件2(String[] 收件人邮箱, String 主题, String 内容, String 附件路径);
		@SimpleFunction
	public void 发送彩信(String 号码, String 主题, String 附件路径);
		@SimpleFunction
	public String 取IMSI码();
		@SimpleFunction
	public String 取IMEI码();
		@SimpleFunction
	public String 取本机号码();
		@SimpleFunction
	public String 取手机制造商();
		@SimpleFunction
	public String 取手机型号();
		@SimpleFunction
	public String 取系统版本号();
		/**
		 * This is the int-returning counterpart of 取系统版本号, which returns a String.
		 */
		@SimpleFunction
	public int 取系统版本号2();
		@SimpleFunction
	public String 取系统版本名();
		@SimpleFunction
	public String 取通话记录();
		@SimpleFunction
	public void 删除通话记录(String 号码);
		@SimpleFunction
	public int 取SIM卡状态();
		@SimpleFunction
	public int 取SIM卡状态_副卡();
		@SimpleFunction
	public String[] 取当前基站信息();
		@SimpleFunction
	public u96c6u5408 取相邻基站信息();
		/**
		 * Carries three int values, where the other events each carry a single phone-number
		 * string.
		 */
		@SimpleEvent
	public void 电池状态改变(int 电量百分比,int 电量百分比指数,int 电池状态);
		/**
		 * Each of these four events passes the number as a String.
		 */
		@SimpleEvent
	public void 电话拨出(String 电话号码);
		@SimpleEvent
	public void 电话打进(String 电话号码);
		@SimpleEvent
	public void 电话接听(String 电话号码);
		@SimpleEvent
	public void 电话挂断(String 电话号码);
}
