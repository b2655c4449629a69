/*
 * Builds a two-row table on the launched window, renders the whole window onto a bitmap and writes
 * it out as a PNG, so the result can be looked at rather than asserted. Native graphics mode makes
 * the drawing produce real pixels.
 */
package com.e4a.runtime;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.n95.u9ad8u7ea7u8868u683c;
import com.e4a.runtime.components.impl.android.n95.u9ad8u7ea7u8868u683cImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/** The README's example: the app started from its manifest, and a table put on its window. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenExample {

	@Test
	public void tableOnTheWindow() throws IOException {
		mainActivity window = App.launch();
		u9ad8u7ea7u8868u683c table = new u9ad8u7ea7u8868u683cImpl(window);
		table.表头背景颜色(Color.rgb(51, 102, 153));
		table.表头字体颜色(Color.WHITE);
		table.表头字体大小(18);
		table.单元格字体大小(18);
		table.显示图片(false);
		table.拉伸列(0);
		table.添加表头(new String[] {"名称", "数量"});
		table.添加一行(new String[] {"苹果", "3"}, 1);
		table.添加一行(new String[] {"香蕉", "5"}, 2);
		View screen = window.getWindow().getDecorView();
		// Runs the pending main-looper work so the decor view is measured and laid out; without it
		// the width and height are still zero and createBitmap throws on a zero size.
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the target folder must already exist
		// or the stream cannot be opened.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
