/*
 * Builds one TableRow of table content from a string array. Element 0 becomes an image cell when
 * showImage is true, otherwise a text cell, and every later element becomes a text cell. A divider
 * from addDivision() comes before the first cell and after each cell. The setters only store
 * styling fields, so they affect rows built by later addTableRow calls, not rows already built.
 * Each cell tag records its kind and its source string: "1|" marks text and "2|" marks an image.
 */
package com.e4a.runtime.components.impl.android.n95;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TableRow;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AddContentsRow extends AddRow {

	private int resId; // 资源id
	private int backcolor = Color.WHITE; // 表格行的背景颜色
	/**
	 * addTableRow paints backcolor only while this is false, and setBackColor resets it to false.
	 */
	private boolean isBackground = false; // 是否有背景
	/**
	 * Passed to setMaxEms, which caps each text cell's width in ems.
	 */
	private int textMaxlength = 10; // 单元格表单最大字长
	private int textColor = Color.BLACK; // 单元格字体颜色
	/**
	 * Used either as a converted pixel size or as a plain size, depending on the adaptive check in
	 * addTableRow.
	 */
	private int textSize = 9; // 单元格字体大小
	/**
	 * When true, text cells switch to a single line and cut overflow with an ellipsis at the end.
	 */
	private boolean suolve = false; // 是否缩略显示单元格内容
	private String[] objects;
	
	private boolean showImage=true;
	
	/**
	 * The array is stored as given, not copied, so changes to it before addTableRow shows up in
	 * the row.
	 */
	public AddContentsRow(Context context, String[] objects) {
		super(context);
		this.objects = objects;
	}

	public void setBackColor(int color){
		backcolor = color;
		isBackground = false;
	}
	
	public void setTextMaxEms(int emsNum){
		textMaxlength = emsNum;
	}
	
	public void setTextSize(int size){
		textSize = size;
	}
	
	public void setTextColor(int color){
		textColor = color;
	}
	
	public void setSuolve(boolean value){
		suolve = value;
	}
	
	public void showTableCellImage(boolean show){
		showImage=show;
	}
	
	@Override
	public TableRow addTableRow(int tag_id) {
		TableRow tablerow = new TableRow(context);
		if (!isBackground) {
			tablerow.setBackgroundColor(backcolor);	
		}
		// The row tag is the id as a string, for example 7 becomes "7".
		tablerow.setTag(tag_id + "");
		tablerow.addView(addDivision());
		tablerow.setLayoutParams(params);

		// Each cell is as wide as its content and fills the row's height.
		TableRow.LayoutParams tr = new TableRow.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// An empty array gives a row holding only the leading divider.
		for (int i = 0; i < objects.length; i++) {
			if (i > 0) {
				TextView contents = new TextView(context);
				contents.setClickable(false);
				contents.setGravity(Gravity.CENTER);
				contents.setSingleLine(false);
				contents.setMaxEms(textMaxlength);
				contents.setTextColor(textColor);
				if(suolve){
					contents.setSingleLine(true);
					contents.setEllipsize(TextUtils.TruncateAt.END);
				}
				// In adaptive mode the size is converted and set in pixels. Otherwise
				// setTextSize(float) treats it as sp.
				if(u5e94u7528u64cdu4f5c.是否自适应()){
					contents.setTextSize(TypedValue.COMPLEX_UNIT_PX,u5e94u7528u64cdu4f5c.转换字体大小(textSize));
				}else{
					contents.setTextSize(textSize);
				}
				contents.setText(objects[i]);
				contents.setTag("1|"+objects[i]);
				tablerow.addView(contents, tr);
				tablerow.addView(addDivision());
			}else{
				// With images off, column 0 is built exactly like the later text columns.
				if(!showImage){
					TextView contents = new TextView(context);
					contents.setClickable(false);
					contents.setGravity(Gravity.CENTER);
					contents.setSingleLine(false);
					contents.setMaxEms(textMaxlength);
					contents.setTextColor(textColor);
					if(suolve){
						contents.setSingleLine(true);
						contents.setEllipsize(TextUtils.TruncateAt.END);
					}
					if(u5e94u7528u64cdu4f5c.是否自适应()){
						contents.setTextSize(TypedValue.COMPLEX_UNIT_PX,u5e94u7528u64cdu4f5c.转换字体大小(textSize));
					}else{
						contents.setTextSize(textSize);
					}
					contents.setText(objects[i]);
					contents.setTag("1|"+objects[i]);
					tablerow.addView(contents, tr);
					tablerow.addView(addDivision());
				}else{
					// The image sits in a FrameLayout with an empty tag, layered over an empty
					// TextView, at 50 dp square.
					FrameLayout fraLayout=new FrameLayout(context);
					fraLayout.setTag("");
					TextView tv=new TextView(context);
					tv.setClickable(false);
					fraLayout.addView(tv);
					ImageView image = new ImageView(context);
					image.setScaleType(ScaleType.FIT_CENTER);
					// A null drawable from getDrawable leaves the cell without a picture.
					image.setImageDrawable(getDrawable(objects[i]));
					image.setTag("2|"+objects[i]);
					FrameLayout.LayoutParams flp =new FrameLayout.LayoutParams(取相对像素(50), 取相对像素(50));
					fraLayout.addView(image,flp);
					tablerow.addView(fraLayout, tr);
					tablerow.addView(addDivision());
				}
			}
		}
		return tablerow;
	}
	
	/**
	 * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating. For
	 * example, 50 dp at density 1.5 gives 75.5, which becomes 75.
	 */
	public  int 取相对像素(int dipValue){
		final float scale = mainActivity.getContext().getResources().getDisplayMetrics().density;
		return (int)(dipValue * scale + 0.5f);
	}

	/**
	 * Returns null for an empty string. A string starting with "/" is read as a file, and only if
	 * that file exists. Any other string is opened as an asset name.
	 */
	public Drawable getDrawable(String pathOrName) {
		Drawable drawable = null;
		if (pathOrName.length() > 0) {

			if (pathOrName.startsWith("/")) {
				File file = new File(pathOrName);
				if (file.exists()) {
					drawable = Drawable.createFromPath(pathOrName);
				}

			} else {
				// The try-with-resources closes the stream. An IOException, such as a missing
				// asset, is swallowed and leaves the result null.
				try (InputStream in = context.getResources().getAssets().open(pathOrName)) {
					drawable = Drawable.createFromStream(in, pathOrName);
				} catch (IOException e) {

				}
			}
		}
		return drawable;
	}
}
