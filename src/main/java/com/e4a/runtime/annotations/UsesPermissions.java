/*
 * Runtime-retained annotation for a component's permissions. permissionNames has no default, so
 * every use must supply it.
 */
package com.e4a.runtime.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The comma-separated permissions that an app using the component declares in its manifest.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UsesPermissions {
	String permissionNames();
}
