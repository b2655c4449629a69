package com.e4a.runtime;

import android.app.Application;
import android.content.Intent;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.events.EventDispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts the app's launcher activity as Android does, with a program that records its events. */
final class App {

	static final List<String> events = new ArrayList<>();

	static mainActivity launch() {
		events.clear();
		EventDispatcher.registerEventHandler((component, name, args) -> events.add(name + Arrays.toString(args)));
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(mainActivity.class, launcher).setup().get();
	}

	static String lastEvent() {
		return events.get(events.size() - 1);
	}
}
