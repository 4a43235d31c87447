/*
 * Checks each menu button by tapping its spot on the 240×320 emulated screen and watching what
 * becomes current or what the emulator reports. About and Help must lead back through their
 * bottom-left back button to the very same menu instance. The ad checks rely on the ad stub
 * handing control back at once and wait for BannerStarterImpl.vservDisplayable to name the menu.
 */
package com.selbelor.NaughtySnake;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.canvas.AboutCanvas;
import com.selbelor.utilities.canvas.AboutProductCanvas;

import java.util.Vector;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

public class MenuTest
{
	private void opensAndGoesBack(int x, int y, Class screen) throws Exception
	{
		MainMenu menu = Phone.menu();
		Phone.tap(x, y);
		Phone.waitUntil(screen.getSimpleName(), 5000, () -> Phone.current().getClass() == screen);
		// The back button is pinned to the bottom-left, so this spot hits it on a 320-pixel-high
		// screen.
		Phone.tap(30, 305);
		Phone.waitUntil("menu", 5000, () -> Phone.current() == menu);
	}

	@Test
	public void aboutOpensAndItsBackButtonReturns() throws Exception
	{
		opensAndGoesBack(67, 160, AboutCanvas.class);
	}

	@Test
	public void helpOpensAndItsBackButtonReturns() throws Exception
	{
		opensAndGoesBack(172, 160, AboutProductCanvas.class);
	}

	@Test
	public void adsButtonShowsTheMidAdThenTheMenu() throws Exception
	{
		MainMenu menu = Phone.menu();
		// Cleared first, so the wait below passes only once this tap has set it again.
		BannerStarterImpl.vservDisplayable = null;
		Phone.tap(67, 225);
		Phone.waitUntil("the mid ad", 5000, () -> BannerStarterImpl.vservDisplayable == menu);
		Phone.settle();
		assertSame(menu, Phone.current());
	}

	@Test
	public void moreAppsAsksThePhoneToOpenTheStore() throws Exception
	{
		Phone.menu();
		Vector messages = new Vector();
		// The store request shows up among the emulator's messages, whose texts are collected
		// here.
		Message.addListener((level, title, text, error) -> messages.addElement(text));
		Phone.tap(172, 95);
		Phone.waitUntil("store request", 5000, () -> messages.toString().contains(MMITMainMidlet.MORE_APPS_URL));
	}

	@Test
	public void withAHardwareBackKeyTheMenuHasFiveButtons() throws Exception
	{
		Phone.menu();
		String platform = System.getProperty("microedition.platform");
		// IsHardwareBackKeySupported reads this property, so a menu built now sees a hardware Back
		// key; the finally block restores it for later tests.
		System.setProperty("microedition.platform", "BlackBerry9800/6.0.0");
		try
		{
			MainMenu menu = new MainMenu(MainMidlet.mMaintMidletS);
			MainMidlet.mDisplay.setCurrent(menu);
			Phone.waitUntil("five-button menu", 5000, () -> Phone.current() == menu);
			// Where the Exit button stands in the six-button menu.
			Phone.tap(200, 250);
			// The ads button, centred in the third row.
			BannerStarterImpl.vservDisplayable = null;
			Phone.tap(120, 230);
			Phone.waitUntil("the mid ad", 5000, () -> BannerStarterImpl.vservDisplayable == menu);
			// The MIDlet is still alive, so the tap on the six-button Exit spot hit no exit button
			// in this layout.
			assertNotNull(MIDletBridge.getMIDletContext(MainMidlet.mMaintMidletS));
		}
		finally
		{
			System.setProperty("microedition.platform", platform);
		}
	}
}
