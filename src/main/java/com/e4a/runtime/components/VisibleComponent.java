/*
 * Properties every visible component exposes: its current size in pixels, and a background colour
 * with a setter and getter.
 */
package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;

@SimpleObject
public interface VisibleComponent extends Component {
	@SimpleProperty
	int 高度();

	@SimpleProperty
	int 宽度();

	@SimpleProperty
	void 背景颜色(int 背景颜色);

	@SimpleProperty
	int 背景颜色();
}
