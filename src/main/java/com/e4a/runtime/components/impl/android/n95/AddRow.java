/*
 * Base for row builders. It holds the context, full-width row layout params for subclasses, and
 * the divider settings, and it builds the dividers; subclasses implement addTableRow.
 */
package com.e4a.runtime.components.impl.android.n95;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

/**
 * Builds one row of an E4AtableView; the cells are separated by dividers of one colour and width.
 */
public abstract class AddRow {

	protected Context context;
	/**
	 * Each row matches the parent's width and wraps its content's height.
	 */
	protected TableLayout.LayoutParams params = new TableLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	private int divisionColor = Color.GRAY;
	private int divisionWidth = 1;

	public AddRow(Context context) {
		this.context = context;
	}

	public void setDivisionColor(int color) {
		divisionColor = color;
	}

	public void setDivisionWidth(int width) {
		divisionWidth = width;
	}

	/**
	 * An ImageView without an image measures 0 high until the row stretches it to its own height;
	 * a plain View would take all the height the row is offered.
	 */
	public View addDivision() {
		View division = new ImageView(context);
		division.setBackgroundColor(divisionColor);
		// Width is in pixels (default 1), while the height matches the row, so each divider spans
		// the row's full height.
		division.setLayoutParams(new TableRow.LayoutParams(divisionWidth, ViewGroup.LayoutParams.MATCH_PARENT));
		return division;
	}

	/**
	 * E4AtableView passes 0 for its header row and the caller's tag for data rows.
	 */
	public abstract TableRow addTableRow(int tag_id);
}
