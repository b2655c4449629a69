/*
 * Declares the contract of a visible table component. It has write-only styling properties,
 * functions that add, remove, read and change rows and cells, and one event carrying a clicked
 * row's number. The Impl class forwards each member to a table view.
 */
package com.e4a.runtime.components.impl.android.n95;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;
import com.e4a.runtime.components.VisibleComponent;

@SimpleObject
@SimpleComponent
public interface u9ad8u7ea7u8868u683c extends VisibleComponent{
		@SimpleProperty
	public void 表头背景颜色(int color);

		@SimpleProperty
	public void 表头字体颜色(int color);

		@SimpleProperty
	public void 表头字体大小(int size);

		@SimpleProperty
	public void 最大字长(int size);

		@SimpleProperty
	public void 分割线颜色(int color);

		@SimpleProperty
	public void 分割线宽度(int width);

		@SimpleProperty
	public void 拉伸列(int columnId);

		@SimpleProperty
	public void 显示图片(boolean bl);

		@SimpleProperty
	public void 单元格字体颜色(int color);

		@SimpleProperty
	public void 单元格字体大小(int size);

		@SimpleFunction
	public void 添加表头(String[] textHeader);

		/**
		 * The int row marker goes to the view along with the cell texts.
		 */
		@SimpleFunction
	public void 添加一行(String[] textContent,int 行标记);

		@SimpleFunction
	public void 删除一行(int 行号);

		@SimpleFunction
	public void 清空表格();

		@SimpleFunction
	public int 取行数();

		@SimpleFunction
	public int 取列数();

		@SimpleFunction
	public String 取单元格内容(int rowIndex,int colIndex);

		@SimpleFunction
	public void 置单元格内容(int rowIndex, int colIndex, String textContent);

		@SimpleFunction
	public void 置表格行背景色(int 行号, int 颜色);

		@SimpleFunction
	public void 置缩略显示内容(boolean 是否启用);
		/**
		 * Row tags are strings set and read by row number, separate from the int marker given when
		 * adding a row.
		 */
		@SimpleFunction
	public void 置表格行标记(int 行号, String 标记);
		@SimpleFunction
	public String 取表格行标记(int 行号);
    @SimpleEvent
    public void 表格行被单击(int 行号);
}
