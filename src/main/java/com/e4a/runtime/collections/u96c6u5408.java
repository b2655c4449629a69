/*
 * A growable list of any objects, nulls included, kept in insertion order. 取项目 reads by zero-based
 * index and throws IndexOutOfBoundsException outside 0 to 取项目总数 minus one.
 */
package com.e4a.runtime.collections;

import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;

import java.util.ArrayList;
import java.util.List;

@SimpleObject
public class u96c6u5408 {

	private final List<Object> items = new ArrayList<>();

	@SimpleFunction
	public void 添加项目(Object 项目) {
		items.add(项目);
	}

	@SimpleFunction
	public Object 取项目(int 索引) {
		return items.get(索引);
	}

	@SimpleFunction
	public int 取项目总数() {
		return items.size();
	}
}
