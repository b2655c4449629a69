/*
 * Robolectric tests of the phone component, each built after launching the activity. They check
 * the intents it starts, the audio and vibrator state it changes, the values it reads from
 * shadowed telephony and call-log providers, and the events its receiver raises. Shadows supply
 * the device values, so each expected result is the one set just before the call.
 */
package com.e4a.runtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.CallLog;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.e4a.runtime.collections.u96c6u5408;
import com.e4a.runtime.components.impl.android.n9.u624bu673aImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

	private Application app;
	private u624bu673aImpl phone;

	@Before
	public void create() {
		app = RuntimeEnvironment.getApplication();
		// The launched activity is passed as the container, and launching also registers App's
		// event recorder.
		phone = new u624bu673aImpl(App.launch());
	}

	private Intent started() {
		// Pops the next intent sent to startActivity, or null when there is none.
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void callsAndSound() {
		phone.拨号("10086");
		Intent call = started();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:10086", call.getDataString());
		phone.启动拨号界面("10010");
		assertEquals(Intent.ACTION_DIAL, started().getAction());

		// These two calls are only checked to run without throwing.
		phone.接听电话();
		phone.挂断电话();

		phone.打开扬声器();
		assertTrue(phone.取扬声器状态());
		phone.关闭扬声器();
		assertFalse(phone.取扬声器状态());
		phone.振动(300);
		// The vibrator shadow records the duration of the last vibrate call.
		assertEquals(300, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void messages() {
		phone.发送邮件("a@b.cn", "主题", "内容");
		Intent mail = started();
		assertEquals("mailto:a@b.cn", mail.getDataString());
		assertEquals("主题", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		String[] to = {"a@b.cn", "c@d.cn"};
		phone.发送邮件2(to, "主题", "内容", "/sdcard/a.txt");
		mail = started();
		assertArrayEquals(to, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(Uri.parse("file:///sdcard/a.txt"), mail.getParcelableExtra(Intent.EXTRA_STREAM));
		phone.发送彩信("10086", "图", "/sdcard/a.png");
		assertEquals("10086", started().getStringExtra("address"));
	}

	@Test
	public void deviceFacts() {
		// The telephony reads below need the phone-state permission granted first.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
		telephony.setSubscriberId("460001234567890");
		telephony.setImei("861234567890123");
		telephony.setLine1Number("13800000000");
		// Only slot 1 is made absent, so the default slot still reports ready.
		telephony.setSimState(1, TelephonyManager.SIM_STATE_ABSENT);
		assertEquals("460001234567890", phone.取IMSI码());
		assertEquals("861234567890123", phone.取IMEI码());
		assertEquals("13800000000", phone.取本机号码());
		assertEquals(Build.MODEL, phone.取手机型号());
		// Asserts the SDK level the tests run under.
		assertEquals(35, phone.取系统版本号2());
		assertEquals(TelephonyManager.SIM_STATE_READY, phone.取SIM卡状态());
		assertEquals(TelephonyManager.SIM_STATE_ABSENT, phone.取SIM卡状态_副卡());
	}

	@Test
	public void callLog() {
		MatrixCursor rows = new MatrixCursor(new String[] {"number", "type", "date", "duration"});
		rows.addRow(new Object[] {"10086", CallLog.Calls.INCOMING_TYPE, 1000L, 60L});
		rows.addRow(new Object[] {"10010", CallLog.Calls.OUTGOING_TYPE, 2000L, 5L});
		ShadowContentResolver resolver = shadowOf(app.getContentResolver());
		// The wrapper implements just the calls 取通话记录 makes and ignores the sort order, so lines
		// come out in insertion order.
		resolver.setCursor(CallLog.Calls.CONTENT_URI, new BaseCursor() {
			public boolean moveToNext() { return rows.moveToNext(); }
			public String getString(int column) { return rows.getString(column); }
			public int getInt(int column) { return rows.getInt(column); }
			public long getLong(int column) { return rows.getLong(column); }
			public void close() { rows.close(); }
		});
		// Types 1 and 2 are the incoming and outgoing constants, printed as ints.
		assertEquals("10086,1,1000,60\n10010,2,2000,5\n", phone.取通话记录());

		phone.删除通话记录("10086");
		ShadowContentResolver.DeleteStatement delete = resolver.getDeleteStatements().get(0);
		assertEquals(CallLog.Calls.CONTENT_URI, delete.getUri());
		assertEquals("number=?", delete.getWhere());
		assertArrayEquals(new String[] {"10086"}, delete.getSelectionArgs());
	}

	@Test
	public void cells() {
		// Reading the cell location and cell info needs location permissions granted.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
		GsmCellLocation location = new GsmCellLocation();
		location.setLacAndCid(12, 34);
		shadowOf(telephony).setCellLocation(location);
		assertArrayEquals(new String[] {"12", "34"}, phone.取当前基站信息());

		CellInfo neighbour = CellInfoLteBuilder.newBuilder().setRegistered(false).build();
		shadowOf(telephony).setAllCellInfo(List.of(CellInfoLteBuilder.newBuilder().setRegistered(true).build(), neighbour));
		u96c6u5408 cells = phone.取相邻基站信息();
		assertEquals(1, cells.取项目总数());
		// Only the unregistered cell remains, and it is the same instance.
		assertSame(neighbour, cells.取项目(0));
	}

	@Test
	public void batteryAndCallEvents() {
		// Level 50 of scale 200 must be reported as 25 percent, with raw level 50 and status 2 for
		// charging.
		app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50)
				.putExtra(BatteryManager.EXTRA_SCALE, 200).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "10010"));
		for (String state : new String[] {TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE}) {
			app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
					.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "10086"));
		}
		// Broadcasts are delivered on the main looper, so it must be idled before the events are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		// Only the last five events are compared, because launching the activity has already
		// recorded others.
		assertEquals(List.of("电池状态改变[25, 50, 2]", "电话拨出[10010]", "电话打进[10086]", "电话接听[10086]", "电话挂断[10086]"),
				App.events.subList(App.events.size() - 5, App.events.size()));
	}
}
