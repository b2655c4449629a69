/*
 * A TableLayout whose rows are built by AddContentsRow from the table's style settings at build
 * time; the header, when present, stays at child 0. Row indexes seen by callers exclude the
 * header, and row(index) adds it back. A cell is found by the 2c+1 rule and, when wrapped in a
 * FrameLayout, is that frame's second child. Each cell's tag holds a two-character prefix followed
 * by its content.
 */
package com.e4a.runtime.components.impl.android.n95;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * A table of an optional header row and numbered rows. Each row is a divider followed by cells
 * and their dividers, so cell c is child 2c+1 of its row. Settings apply to rows built after them.
 */
public class E4AtableView extends TableLayout {

	public interface OnTableRowClickListener {
		void onTableRowClick(int id);
	}

	private OnTableRowClickListener listener;
	private TableRow header;
	private int headColor = Color.LTGRAY;
	private int headTextColor = Color.BLACK;
	private int headTextSize = 9;
	private int headMaxEms = 10;
	private int cellTextColor = Color.BLACK;
	private int cellTextSize = 9;
	private int cellMaxEms = 10;
	private int divisionColor = Color.GRAY;
	private int divisionWidth = 1;
	private boolean showImage = true;
	private boolean suolve = false;

	public E4AtableView(Context context) {
		super(context);
	}

	public void setOnTableRowClickListener(OnTableRowClickListener listener) {
		this.listener = listener;
	}

	public void setTableheadColor(int color) {
		headColor = color;
	}

	public void setTableHeadTextcolor(int color) {
		headTextColor = color;
	}

	public void setTableHeadTextSize(int size) {
		headTextSize = size;
	}

	public void setTableHeadMaxEms(int ems) {
		headMaxEms = ems;
	}

	public void setTableCellMaxEms(int ems) {
		cellMaxEms = ems;
	}

	public void setTableCellTextColor(int color) {
		cellTextColor = color;
	}

	public void setTableCellTextSize(int size) {
		cellTextSize = size;
	}

	public void setTableDivisonColor(int color) {
		divisionColor = color;
	}

	public void setTableDivisonWidth(int width) {
		divisionWidth = width;
	}

	public void showTableCellImage(boolean show) {
		showImage = show;
	}

	public void setSuolve(boolean value) {
		suolve = value;
	}

	public void setStretchableColumn(int columnId) {
		// Maps a cell column to its child index; for example, column 2 is child 5.
		setColumnStretchable(2 * columnId + 1, true);
	}

	public void setTableHeaders(String[] texts) {
		// Replacing the header removes the old one, so there is never more than one.
		if (header != null) {
			removeView(header);
		}
		AddContentsRow row = newRow(texts, headTextColor, headTextSize, headMaxEms);
		row.setBackColor(headColor);
		row.showTableCellImage(false);
		// The header row is built with tag 0 and without cell images.
		header = row.addTableRow(0);
		addView(header, 0);
	}

	public void addNewRow(String[] texts, int tag) {
		AddContentsRow row = newRow(texts, cellTextColor, cellTextSize, cellMaxEms);
		row.showTableCellImage(showImage);
		TableRow tableRow = row.addTableRow(tag);
		// The position is worked out at click time, so it stays correct after rows above are
		// removed or a header is added. With a header, child 3 reports row 2.
		tableRow.setOnClickListener(v -> listener.onTableRowClick(indexOfChild(v) - headerRows()));
		addView(tableRow);
	}

	private AddContentsRow newRow(String[] texts, int textColor, int textSize, int maxEms) {
		AddContentsRow row = new AddContentsRow(getContext(), texts);
		row.setTextColor(textColor);
		row.setTextSize(textSize);
		row.setTextMaxEms(maxEms);
		row.setSuolve(suolve);
		row.setDivisionColor(divisionColor);
		row.setDivisionWidth(divisionWidth);
		return row;
	}

	private int headerRows() {
		return header == null ? 0 : 1;
	}

	private TableRow row(int index) {
		return (TableRow) getChildAt(index + headerRows());
	}

	public void removeRow(int index) {
		removeView(row(index));
	}

	public void clearTable() {
		// Removes only the data rows, starting after the header.
		removeViews(headerRows(), getTotalRows());
	}

	public int getTotalRows() {
		return getChildCount() - headerRows();
	}

	public int getTotalColumns() {
		TableRow first = header != null ? header : row(0);
		// A row of n cells has 2n+1 children, and integer halving gives n; for example, 7 children
		// give 3.
		return first == null ? 0 : first.getChildCount() / 2;
	}

	private View cell(int rowIndex, int colIndex) {
		View cell = row(rowIndex).getChildAt(2 * colIndex + 1);
		return cell instanceof FrameLayout ? ((FrameLayout) cell).getChildAt(1) : cell;
	}

	public String getCellContent(int rowIndex, int colIndex) {
		// The first two characters of the tag are a prefix, and the rest is the content.
		return ((String) cell(rowIndex, colIndex).getTag()).substring(2);
	}

	public void setCellContent(int rowIndex, int colIndex, String text) {
		View cell = cell(rowIndex, colIndex);
		if (cell instanceof ImageView) {
			((ImageView) cell).setImageDrawable(new AddContentsRow(getContext(), null).getDrawable(text));
		} else {
			((TextView) cell).setText(text);
		}
		// Keeps the two-character prefix and stores the new content after it.
		cell.setTag(((String) cell.getTag()).substring(0, 2) + text);
	}

	public void setTableRowColor(int index, int color) {
		row(index).setBackgroundColor(color);
	}

	public void setTableRowTag(int index, String tag) {
		row(index).setTag(tag);
	}

	public String getTableRowTag(int index) {
		return (String) row(index).getTag();
	}
}
