/*
 * Exercises the table component through the views it builds: before each test a header and two
 * rows are added with colour, divider, font and truncation settings. The tests then read back view
 * properties, cell text and row marks, and check deletion and click events.
 */
package com.e4a.runtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.n95.E4AtableView;
import com.e4a.runtime.components.impl.android.n95.u9ad8u7ea7u8868u683cImpl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class TableTest {

	/**
	 * Holds the PNG that App.png writes; the folder is removed after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private mainActivity activity;
	private u9ad8u7ea7u8868u683cImpl table;
	private String image;

	@Before
	public void build() throws IOException {
		activity = App.launch();
		table = new u9ad8u7ea7u8868u683cImpl(activity);
		image = App.png(folder.newFile("a.png"));
		table.表头背景颜色(Color.BLUE);
		table.表头字体颜色(Color.WHITE);
		table.分割线颜色(Color.RED);
		table.分割线宽度(3);
		table.添加表头(new String[] {"图", "名", "值"});
		// The cell settings come after the header is added, so the header keeps its own colours
		// while later rows take the green text.
		table.单元格字体颜色(Color.GREEN);
		table.单元格字体大小(10);
		table.最大字长(5);
		table.置缩略显示内容(true);
		table.拉伸列(2);
		table.添加一行(new String[] {image, "甲", "1"}, 7);
		// This row names a file that does not exist, so its image cell is expected to have no
		// drawable.
		table.添加一行(new String[] {"/missing.png", "乙", "2"}, 8);
	}

	/**
	 * Child 0 of the table view is the header, so data row i is child i+1.
	 */
	private TableRow row(int child) {
		return (TableRow) ((E4AtableView) table.getView()).getChildAt(child);
	}

	private ImageView image(int child) {
		// Column 0 is child 1, a FrameLayout whose child 1 is the ImageView.
		return (ImageView) ((FrameLayout) row(child).getChildAt(1)).getChildAt(1);
	}

	@Test
	public void headerAndRowsBuiltWithTheSettingsBefore() {
		assertSame(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), table.getView().getParent());
		assertEquals(Color.BLUE, ((ColorDrawable) row(0).getBackground()).getColor());
		TextView head = (TextView) row(0).getChildAt(1);
		assertEquals("图", head.getText().toString());
		assertEquals(Color.WHITE, head.getCurrentTextColor());
		assertEquals(3, row(0).getChildAt(0).getLayoutParams().width);
		assertEquals(Color.RED, ((ColorDrawable) row(0).getChildAt(0).getBackground()).getColor());
		shadowOf(Looper.getMainLooper()).idle();
		// After layout the header stays under a quarter of the screen height, and the leading
		// divider is as tall as the header.
		assertTrue(row(0).getHeight() < activity.高度() / 4);
		assertEquals(row(0).getHeight(), row(0).getChildAt(0).getHeight());

		assertNotNull(image(1).getDrawable());
		assertNull(image(2).getDrawable());
		TextView cell = (TextView) row(1).getChildAt(3);
		assertEquals(Color.GREEN, cell.getCurrentTextColor());
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, activity.getResources().getDisplayMetrics()), cell.getTextSize(), 0.01);
		assertEquals(5, cell.getMaxEms());
		assertEquals(TextUtils.TruncateAt.END, cell.getEllipsize());
		// Every column is preceded by a divider, so column c is child 2c+1: stretching column 2
		// marks column 5.
		assertTrue(((E4AtableView) table.getView()).isColumnStretchable(5));
	}

	@Test
	public void imageCellFromAssetOrTextWhenImagesAreOff() {
		table.添加一行(new String[] {"missing.png", "丙", "3"}, 9);
		assertNull(image(3).getDrawable());
		// Turning images off affects only rows added afterwards: row 4's first column shows the
		// text itself.
		table.显示图片(false);
		table.添加一行(new String[] {"丁", "丁", "4"}, 10);
		assertEquals("丁", ((TextView) row(4).getChildAt(1)).getText().toString());
	}

	@Test
	public void readAndChange() {
		assertEquals(2, table.取行数());
		assertEquals(3, table.取列数());
		// Cell reads are zero-based data rows that skip the header and return the stored string,
		// including the image path.
		assertEquals(image, table.取单元格内容(0, 0));
		assertEquals("乙", table.取单元格内容(1, 1));
		table.置单元格内容(1, 1, "丙");
		assertEquals("丙", table.取单元格内容(1, 1));
		// Data row 1 is child 2, and column 1 is child 3.
		assertEquals("丙", ((TextView) row(2).getChildAt(3)).getText().toString());
		table.置单元格内容(1, 0, image);
		assertEquals(image, table.取单元格内容(1, 0));
		assertNotNull(image(2).getDrawable());
		table.置表格行背景色(0, Color.YELLOW);
		assertEquals(Color.YELLOW, ((ColorDrawable) row(1).getBackground()).getColor());
		// The int mark given to 添加一行 is read back as a string, so 7 becomes "7".
		assertEquals("7", table.取表格行标记(0));
		table.置表格行标记(1, "x");
		assertEquals("x", table.取表格行标记(1));

		u9ad8u7ea7u8868u683cImpl bare = new u9ad8u7ea7u8868u683cImpl(activity);
		// With neither header nor rows there are zero columns; the first row added sets the count
		// to its length.
		assertEquals(0, bare.取列数());
		bare.添加一行(new String[] {"a", "b"}, 0);
		assertEquals(2, bare.取列数());
	}

	@Test
	public void removeRowsKeepsHeader() {
		table.删除一行(0);
		assertEquals(1, table.取行数());
		assertEquals("乙", table.取单元格内容(0, 1));
		table.清空表格();
		assertEquals(0, table.取行数());
		// Clearing removes the data rows but keeps the header, so the column count is still 3.
		assertEquals(3, table.取列数());
	}

	@Test
	public void rowClickReachesProgramWithCurrentNumber() {
		row(2).performClick();
		// The event carries the row's current data index: child 2 is data row 1, and once row 0 is
		// deleted the same row is child 1 and reports 0.
		assertEquals("表格行被单击[1]", App.lastEvent());
		table.删除一行(0);
		row(1).performClick();
		assertEquals("表格行被单击[0]", App.lastEvent());
	}
}
