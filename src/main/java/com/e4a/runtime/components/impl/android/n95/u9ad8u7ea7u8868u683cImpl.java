/*
 * Adapts an E4AtableView to the table component contract. createView builds the view and wires its
 * row-click callback to the 表格行被单击 event. Every other method casts getView() back to E4AtableView
 * and forwards a single call, so all table state lives in the view and none in this class. The
 * casts depend on createView returning an E4AtableView; returning another view type would make
 * each method throw ClassCastException.
 */
package com.e4a.runtime.components.impl.android.n95;

import android.view.View;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

public class u9ad8u7ea7u8868u683cImpl extends ViewComponent implements u9ad8u7ea7u8868u683c  {

	@Override
    protected View createView() {
    	// The view is built with mainActivity's context, not a context taken from the container.
    	E4AtableView table = new E4AtableView(mainActivity.getContext());
    	table.setFocusable(true);
    	// The id reported by the view is passed unchanged as the row number of the event.
    	table.setOnTableRowClickListener(new E4AtableView.OnTableRowClickListener() {
    		@Override
    		public void onTableRowClick(int id) {
    			表格行被单击(id);
			}
		});
    	
        return table;
    }
	public u9ad8u7ea7u8868u683cImpl(ComponentContainer container) {
		super(container);
	}
	/**
	 * Raises the event through EventDispatcher under a name string that matches the interface
	 * method.
	 */
	public void 表格行被单击(int 行号) {
		EventDispatcher.dispatchEvent(this, "表格行被单击", 行号);
	}
	public void 表头背景颜色(int color) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setTableheadColor(color);
	}
	public void 表头字体颜色(int color) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setTableHeadTextcolor(color);
    	
	}
	public void 表头字体大小(int size) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setTableHeadTextSize(size);
    	
	} 
	/**
	 * One value sets the max ems for both header and cells, so the two cannot differ through this
	 * component.
	 */
	public void 最大字长(int size) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setTableHeadMaxEms(size);
    	table.setTableCellMaxEms(size);
	}
	public void 分割线颜色(int color) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setTableDivisonColor(color);
	}
	public void 分割线宽度(int width) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setTableDivisonWidth(width);
	}
	public void 拉伸列(int columnId) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setStretchableColumn(columnId);
	}
	/**
	 * The view method shares its name with AddContentsRow.showTableCellImage, which decides
	 * whether column 0 shows an image.
	 */
	public void 显示图片(boolean bl) {
    	E4AtableView table=(E4AtableView) getView();
    	table.showTableCellImage(bl);
	}
	public void 单元格字体颜色(int color) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setTableCellTextColor(color);
	}
	public void 单元格字体大小(int size) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setTableCellTextSize(size);
	}
	
	public void 添加表头(String[] textHeader) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setTableHeaders(textHeader);
		
	}
	/**
	 * The marker is handed to addNewRow as its second argument.
	 */
	public void 添加一行(String[] textContent, int 行标记) {
    	E4AtableView table=(E4AtableView) getView();
    	table.addNewRow(textContent,行标记);	
	}
	public void 删除一行(int 行号) {
    	E4AtableView table=(E4AtableView) getView();
    	table.removeRow(行号);
	}
	public void 清空表格() {
    	E4AtableView table=(E4AtableView) getView();
    	table.clearTable();
	}
	/**
	 * Row and column counts come straight from the view, so they reflect its state at the time of
	 * the call.
	 */
	public int 取行数() {
    	E4AtableView table=(E4AtableView) getView();
		return table.getTotalRows();
	}
	public int 取列数() {
    	E4AtableView table=(E4AtableView) getView();
		return table.getTotalColumns();
	}
	public String 取单元格内容(int rowIndex, int colIndex) {
    	E4AtableView table=(E4AtableView) getView();
		return table.getCellContent(rowIndex,colIndex);
	}
	public void 置单元格内容(int rowIndex, int colIndex, String textContent) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setCellContent(rowIndex,colIndex,textContent);
    	
	}
	public void 置表格行背景色(int 行号, int 颜色) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setTableRowColor(行号, 颜色);
		
	}
	public void 置缩略显示内容(boolean 是否启用) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setSuolve(是否启用);
		
	}
	/**
	 * Tags are stored and read by row number on the view, and 取表格行标记 returns whatever the view
	 * holds for that row.
	 */
	public void 置表格行标记(int 行号, String 标记) {
    	E4AtableView table=(E4AtableView) getView();
    	table.setTableRowTag(行号, 标记);
		
	}
	public String 取表格行标记(int 行号) {
    	E4AtableView table=(E4AtableView) getView();
		return table.getTableRowTag(行号);
	}



}
