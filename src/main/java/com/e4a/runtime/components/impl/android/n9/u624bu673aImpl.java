/*
 * Gives the program phone features through Android system services and intents, and turns battery
 * and call broadcasts into events. The fields read ContextUtils's context while the object is
 * built, so a context must already be stored there. The constructor then registers one receiver
 * for three actions. Actions that open other apps go through start; queries read TelephonyManager,
 * Build or the call log directly.
 */
package com.e4a.runtime.components.impl.android.n9;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.CallLog;
import android.telecom.TelecomManager;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.e4a.runtime.ContextUtils;
import com.e4a.runtime.collections.u96c6u5408;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.events.EventDispatcher;

import java.io.File;

/**
 * The phone component, on the services of the application context that ContextUtils holds.
 */
public class u624bu673aImpl implements u624bu673a {

	private final Context context = ContextUtils.取全局上下文();
	private final TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

	public u624bu673aImpl(ComponentContainer container) {
		IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
		filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
					int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
					// Percent is level*100/scale in integer arithmetic, so level 50 of scale 200
					// gives 25. The raw level and the status code follow it.
					电池状态改变(level * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100), level,
							intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN));
				} else if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
					电话拨出(intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
				} else {
					// Ringing, off-hook and idle map to three events that carry the incoming
					// number, which may be null. Any other state raises nothing.
					String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
					String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
					if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
						电话打进(number);
					} else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
						电话接听(number);
					} else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
						电话挂断(number);
					}
				}
			}
		}, filter, Context.RECEIVER_EXPORTED);
	}

	private void start(Intent intent) {
		// The context need not be an activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
		// start an activity from a non-activity context.
		context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public void 拨号(String str) {
		// ACTION_CALL places the call directly, while 启动拨号界面 only opens the dialer with the number
		// filled in.
		start(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + str)));
	}

	public void 启动拨号界面(String 号码) {
		start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + 号码)));
	}

	public void 振动(int 毫秒) {
		((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(毫秒);
	}

	public boolean 取扬声器状态() {
		return audio.isSpeakerphoneOn();
	}

	public void 打开扬声器() {
		audio.setSpeakerphoneOn(true);
	}

	public void 关闭扬声器() {
		audio.setSpeakerphoneOn(false);
	}

	public void 接听电话() {
		((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).acceptRingingCall();
	}

	public void 挂断电话() {
		((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
	}

	public void 发送邮件(String 收件人邮箱, String 主题, String 内容) {
		start(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + 收件人邮箱))
				.putExtra(Intent.EXTRA_SUBJECT, 主题).putExtra(Intent.EXTRA_TEXT, 内容));
	}

	public void 发送邮件2(String[] 收件人邮箱, String 主题, String 内容, String 附件路径) {
		start(new Intent(Intent.ACTION_SEND).setType("application/octet-stream")
				.putExtra(Intent.EXTRA_EMAIL, 收件人邮箱).putExtra(Intent.EXTRA_SUBJECT, 主题)
				.putExtra(Intent.EXTRA_TEXT, 内容).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(附件路径))));
	}

	public void 发送彩信(String 号码, String 主题, String 附件路径) {
		// Uses the plain extra keys address and subject rather than Intent constants.
		start(new Intent(Intent.ACTION_SEND).setType("image/*").putExtra("address", 号码)
				.putExtra("subject", 主题).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(附件路径))));
	}

	public String 取IMSI码() {
		return telephony.getSubscriberId();
	}

	public String 取IMEI码() {
		return telephony.getImei();
	}

	public String 取本机号码() {
		return telephony.getLine1Number();
	}

	public String 取手机制造商() {
		return Build.MANUFACTURER;
	}

	public String 取手机型号() {
		return Build.MODEL;
	}

	public String 取系统版本号() {
		// String form of the SDK level; 取系统版本号2 returns the same level as an int.
		return Build.VERSION.SDK;
	}

	public int 取系统版本号2() {
		return Build.VERSION.SDK_INT;
	}

	public String 取系统版本名() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * One call a line: number, type, date and duration, separated by commas.
	 */
	public String 取通话记录() {
		StringBuilder calls = new StringBuilder();
		// The projection order fixes the column indexes read below. Rows come newest first, and
		// try-with-resources closes the cursor.
		try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
				new String[] {CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION},
				null, null, CallLog.Calls.DATE + " DESC")) {
			while (cursor.moveToNext()) {
				// An example line is 10086,1,1000,60; with no rows the result is the empty string.
				calls.append(cursor.getString(0)).append(',').append(cursor.getInt(1)).append(',')
						.append(cursor.getLong(2)).append(',').append(cursor.getLong(3)).append('\n');
			}
		}
		return calls.toString();
	}

	public void 删除通话记录(String 号码) {
		// The number is bound to the placeholder, and every entry with exactly that number is
		// deleted.
		context.getContentResolver().delete(CallLog.Calls.CONTENT_URI, CallLog.Calls.NUMBER + "=?", new String[] {号码});
	}

	public int 取SIM卡状态() {
		return telephony.getSimState();
	}

	public int 取SIM卡状态_副卡() {
		// Asks for the SIM state of slot index 1.
		return telephony.getSimState(1);
	}

	/**
	 * The serving cell's location area code and cell id.
	 */
	public String[] 取当前基站信息() {
		GsmCellLocation location = (GsmCellLocation) telephony.getCellLocation();
		// For example, LAC 12 and cell id 34 give {"12", "34"}.
		return new String[] {String.valueOf(location.getLac()), String.valueOf(location.getCid())};
	}

	/**
	 * The CellInfo of each cell that the phone sees and is not registered on.
	 */
	public u96c6u5408 取相邻基站信息() {
		u96c6u5408 cells = new u96c6u5408();
		// Order follows getAllCellInfo, and the objects are added as they are, not copied.
		for (CellInfo cell : telephony.getAllCellInfo()) {
			if (!cell.isRegistered()) {
				cells.添加项目(cell);
			}
		}
		return cells;
	}

	public void 电池状态改变(int 电量百分比, int 电量百分比指数, int 电池状态) {
		// Event arguments in order: percent, raw level, status code.
		EventDispatcher.dispatchEvent(this, "电池状态改变", 电量百分比, 电量百分比指数, 电池状态);
	}

	public void 电话拨出(String 电话号码) {
		EventDispatcher.dispatchEvent(this, "电话拨出", 电话号码);
	}

	public void 电话打进(String 电话号码) {
		EventDispatcher.dispatchEvent(this, "电话打进", 电话号码);
	}

	public void 电话接听(String 电话号码) {
		EventDispatcher.dispatchEvent(this, "电话接听", 电话号码);
	}

	public void 电话挂断(String 电话号码) {
		EventDispatcher.dispatchEvent(this, "电话挂断", 电话号码);
	}
}
