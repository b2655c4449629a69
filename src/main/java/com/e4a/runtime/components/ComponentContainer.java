/*
 * Implemented by mainActivity, whose addComponent appends each view to its vertical layout.
 */
package com.e4a.runtime.components;

import android.view.View;

/**
 * What components are placed on: a component's view is added to the container's layout.
 */
public interface ComponentContainer {
	void addComponent(View view);
}
