/*
 * Immutable holder of one value of any type, null allowed.
 */
package com.e4a.runtime.variants;

public class Variant {

	private final Object value;

	public Variant(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
