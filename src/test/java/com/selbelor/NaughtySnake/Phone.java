package com.selbelor.NaughtySnake;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts MainMidlet once in this JVM's emulator and touches its screen as a finger would: a tap goes
 * through the emulator's event queue to the current screen.
 */
final class Phone
{
	private static boolean sStarted;

	static synchronized void start() throws Exception
	{
		if (!sStarted)
		{
			Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "--resizableDevice", "240",
					"320", MainMidlet.class.getName()});
			sStarted = true;
		}
		waitUntil("a first screen", 10000, () -> MainMidlet.mDisplay != null && current() != null);
	}

	/** Starts the MIDlet and taps through the splash to the menu, which is then current. */
	static MainMenu menu() throws Exception
	{
		start();
		if (current() instanceof SplashScreenView)
		{
			waitUntil("the splash shown", 5000, () -> current().isShown());
			tap(120, 160);
			tap(120, 160);
		}
		waitUntil("the menu", 10000, () -> MainMidlet.mMenu != null);
		if (current() != MainMidlet.mMenu)
		{
			MainMidlet.mDisplay.setCurrent(MainMidlet.mMenu);
		}
		waitUntil("the menu shown", 5000, () -> MainMidlet.mMenu.isShown());
		return MainMidlet.mMenu;
	}

	static Displayable current()
	{
		return MainMidlet.mDisplay.getCurrent();
	}

	static void tap(int x, int y)
	{
		MIDletBridge.getMIDletAccess(MainMidlet.mMaintMidletS).getDisplayAccess().pointerPressed(x, y);
	}

	/** Returns once every event posted before it has been handled. */
	static void settle() throws InterruptedException
	{
		CountDownLatch done = new CountDownLatch(1);
		MainMidlet.mDisplay.callSerially(done::countDown);
		assertTrue("event queue stuck", done.await(5, TimeUnit.SECONDS));
	}

	static void waitUntil(String what, long millis, BooleanSupplier condition) throws InterruptedException
	{
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis() > end)
			{
				fail("no " + what + " within " + millis + " ms");
			}
			Thread.sleep(10);
		}
	}
}
