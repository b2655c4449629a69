/*
 * Wraps a single Android view as a visible component. The constructor builds the view through the
 * subclass's createView and hands it to the container. Size is read from the view, so it is 0
 * before layout; the colour getter returns the stored value, 0 until set.
 */
package com.e4a.runtime.components.impl.android;

import android.view.View;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.VisibleComponent;

/**
 * A component shown as one view: the view is created once and placed on the container.
 */
public abstract class ViewComponent implements VisibleComponent {

	private final View view;
	private int backgroundColor;

	protected ViewComponent(ComponentContainer container) {
		// createView runs before the subclass's field initialisers and constructor body, so it
		// must not depend on subclass fields.
		view = createView();
		container.addComponent(view);
	}

	protected abstract View createView();

	public View getView() {
		return view;
	}

	public int 高度() {
		return view.getHeight();
	}

	public int 宽度() {
		return view.getWidth();
	}

	public void 背景颜色(int 背景颜色) {
		backgroundColor = 背景颜色;
		view.setBackgroundColor(背景颜色);
	}

	public int 背景颜色() {
		return backgroundColor;
	}
}
