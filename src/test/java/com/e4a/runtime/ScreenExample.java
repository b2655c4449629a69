package com.e4a.runtime;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.n95.u9ad8u7ea7u8868u683c;
import com.e4a.runtime.components.impl.android.n95.u9ad8u7ea7u8868u683cImpl;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/** The README's example: a program that puts a table on the window when the app starts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenExample {

	@Test
	public void tableOnTheWindow() throws IOException {
		EventDispatcher.registerEventHandler((component, event, args) -> {
			if (event.equals("程序被启动")) {
				u9ad8u7ea7u8868u683c table = new u9ad8u7ea7u8868u683cImpl(mainActivity.getContext());
				table.表头背景颜色(Color.rgb(51, 102, 153));
				table.表头字体颜色(Color.WHITE);
				table.表头字体大小(18);
				table.单元格字体大小(18);
				table.显示图片(false);
				table.拉伸列(0);
				table.添加表头(new String[] {"名称", "数量"});
				table.添加一行(new String[] {"苹果", "3"}, 1);
				table.添加一行(new String[] {"香蕉", "5"}, 2);
			}
		});
		Application app = RuntimeEnvironment.getApplication();
		View screen = Robolectric.buildActivity(mainActivity.class,
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
