/*
 * Test helper that launches mainActivity through Robolectric with the app's own launcher intent.
 * It records every event as its name followed by its arguments, for example 电话拨出[10010]. The list
 * is static and is cleared on each start.
 */
package com.e4a.runtime;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.events.EventDispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the app's launcher activity as Android does, with a program that records its events. */
final class App {

	static final List<String> events = new ArrayList<>();

	static ActivityController<mainActivity> start(String data) {
		events.clear();
		EventDispatcher.registerEventHandler((component, name, args) -> events.add(name + Arrays.toString(args)));
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup drives the activity through create, start and resume, so the start event from
		// onCreate is recorded. Null data leaves the intent without a data URI.
		return Robolectric.buildActivity(mainActivity.class, launcher.setData(data == null ? null : Uri.parse(data))).setup();
	}

	static mainActivity launch() {
		return start(null).get();
	}

	static String lastEvent() {
		// Throws when nothing has been recorded.
		return events.get(events.size() - 1);
	}

	static String png(File file) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Writes a blank 4 by 4 ARGB bitmap as a PNG and returns the file's path for
			// image-loading tests.
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}
}
