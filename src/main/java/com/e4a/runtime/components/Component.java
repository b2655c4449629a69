package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleObject;

/**
 * Every component of a program; its events reach the program through EventDispatcher.
 */
@SimpleObject
public interface Component {
}
