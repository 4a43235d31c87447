/*
 * Static helpers shared by the screens: they load images from the root of the JAR, read the
 * full-screen size from one hidden Canvas, wire a Back command to an exit callback, and ask the
 * platform to open the more-apps page. The size Canvas is created on the first size query and kept
 * in a static field, so later queries reuse it.
 */
package com.selbelor.utilities.MMITMidlet;

import com.selbelor.NaughtySnake.MainMidlet;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Static helpers shared by the screens.
 */
public class MMITMainMidlet
{
	public static final String MORE_APPS_URL = "http://store.ovi.com/publisher/Selbelor/";

	/**
	 * Never shown; it only tells the size of a full-screen Canvas on this phone.
	 */
	private static Canvas mSizeCanvas;

	public static Image loadImage(String aName)
	{
		try
		{
			// Names are resolved from the JAR root, so "icon.png" is looked up as "/icon.png".
			return Image.createImage("/" + aName);
		}
		catch (IOException e)
		{
			System.out.println("Can't load image " + aName + ": " + e);
			// Callers must cope with null; ButtonClass treats a null normal image as a button that
			// draws nothing and is never hit.
			return null;
		}
	}

	private static Canvas GetSizeCanvas()
	{
		if (mSizeCanvas == null)
		{
			mSizeCanvas = new Canvas()
			{
				protected void paint(Graphics g)
				{
				}
			};
			// Full-screen mode is set before any size is read, so the width and height cover the
			// whole display and not only the area left by a title or softkey bar.
			mSizeCanvas.setFullScreenMode(true);
		}
		return mSizeCanvas;
	}

	public static int GetScreenWidth()
	{
		return GetSizeCanvas().getWidth();
	}

	public static int GetScreenHeight()
	{
		return GetSizeCanvas().getHeight();
	}

	public static boolean IsHardwareBackKeySupported()
	{
		String platform = System.getProperty("microedition.platform");
		// A missing property gives false, as does any platform string not starting with
		// BlackBerry.
		return platform != null && platform.startsWith("BlackBerry");
	}

	public static void SetBackCommand(Displayable aDisplayable, final IExitNotifierInterface aNotifier)
	{
		aDisplayable.addCommand(new Command("Back", Command.BACK, 1));
		aDisplayable.setCommandListener(new CommandListener()
		{
			public void commandAction(Command c, Displayable d)
			{
				// The listener ignores which command fired, so any other command on this
				// Displayable also calls Exit.
				aNotifier.Exit();
			}
		});
	}

	public static void LaunchMoreApps()
	{
		try
		{
			MainMidlet.mMaintMidletS.platformRequest(MORE_APPS_URL);
		}
		catch (ConnectionNotFoundException e)
		{
			// Only logged, so the caller goes on as if the request had been made.
			System.out.println("Can't open " + MORE_APPS_URL + ": " + e);
		}
	}
}
