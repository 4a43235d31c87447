/*
 * Checks that two taps on the shown splash skip its timed images and reach the menu within 1.5 s.
 */
package com.selbelor.NaughtySnake;

import org.junit.Test;

public class StartByTapsTest
{
	@Test
	public void twoTapsLeadFromTheSplashToTheMenu() throws Exception
	{
		Phone.start();
		Phone.waitUntil("splash shown", 5000, () -> Phone.current() instanceof SplashScreenView
				&& Phone.current().isShown());
		Phone.tap(10, 10);
		Phone.tap(10, 10);
		// Well before the splash's own timer.
		Phone.waitUntil("menu", 1500, () -> Phone.current() instanceof MainMenu);
	}
}
