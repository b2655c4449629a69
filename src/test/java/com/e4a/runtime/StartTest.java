/*
 * Checks the start-up chain: the application object is an E4Aapplication, is the global context
 * and installs its own uncaught-exception handler, and the launcher entry is mainActivity, whose
 * content is a LinearLayout.
 */
package com.e4a.runtime;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.e4a.runtime.android.E4Aapplication;
import com.e4a.runtime.android.mainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void applicationThenLauncherWindow() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof E4Aapplication);
		assertSame(app, ContextUtils.取全局上下文());
		// Compares the handler's enclosing class, so any nested or anonymous handler declared
		// inside E4Aapplication passes.
		assertSame(E4Aapplication.class, Thread.getDefaultUncaughtExceptionHandler().getClass().getEnclosingClass());

		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(mainActivity.class.getName(), launcher.getComponent().getClassName());
		mainActivity activity = App.launch();
		assertSame(activity, mainActivity.getContext());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LinearLayout);
		// App.events begins with the launch's event; its bracketed argument is null here, while
		// App.start with a URI in WindowTest puts that URI there.
		assertEquals("程序被启动[null]", App.events.get(0));
	}
}
