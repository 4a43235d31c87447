/*
 * Checks that an untouched splash stays up for more than 5 s and that the menu then follows within
 * 15 s.
 */
package com.selbelor.NaughtySnake;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest
{
	@Test
	public void splashShowsItsTwoImagesThenTheMenu() throws Exception
	{
		Phone.start();
		Phone.waitUntil("splash", 5000, () -> Phone.current() instanceof SplashScreenView);
		long shown = System.currentTimeMillis();
		Phone.waitUntil("menu", 15000, () -> Phone.current() instanceof MainMenu);
		// Two images of 3 s each.
		assertTrue(System.currentTimeMillis() - shown > 5000);
	}
}
