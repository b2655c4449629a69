/*
 * Checks ColorUtils against Android's colour layout. Alpha 255 with channels 51, 102 and 153 packs
 * to 0xFF336699 and unpacks to the same values, and parsing accepts both a hex code and a colour
 * name.
 */
package com.e4a.runtime;

import static org.junit.Assert.*;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest {

	@Test
	public void composeReadAndParse() {
		int color = ColorUtils.到颜色值(255, 51, 102, 153);
		assertEquals(0xFF336699, color);
		assertEquals(255, ColorUtils.取阿尔法值(color));
		assertEquals(51, ColorUtils.取红色值(color));
		assertEquals(102, ColorUtils.取绿色值(color));
		assertEquals(153, ColorUtils.取蓝色值(color));
		assertEquals(color, ColorUtils.文本颜色到整数("#336699"));
		assertEquals(Color.RED, ColorUtils.文本颜色到整数("red"));
	}

	/**
	 * Text that is neither a hex code nor a known name must throw IllegalArgumentException.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void unknownTextThrows() {
		ColorUtils.文本颜色到整数("no colour");
	}
}
