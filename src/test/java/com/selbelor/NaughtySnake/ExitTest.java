/*
 * Checks that tapping the menu's exit spot ends the MIDlet, seen as the emulator dropping its
 * context.
 */
package com.selbelor.NaughtySnake;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void exitButtonDestroysTheMidlet() throws Exception
	{
		Phone.menu();
		Phone.tap(172, 225);
		Phone.waitUntil("MIDlet destroyed", 5000,
				() -> MIDletBridge.getMIDletContext(MainMidlet.mMaintMidletS) == null);
	}
}
