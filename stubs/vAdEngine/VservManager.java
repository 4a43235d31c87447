package vAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad SDK's full-screen ad: it shows no ad and hands control back at once, the way
 * the SDK does once its ad is over, according to the "showAt" position of the config.
 */
public class VservManager
{
	public VservManager(MIDlet aMidlet, Hashtable aConfig)
	{
		String showAt = (String) aConfig.get("showAt");
		if ("start".equals(showAt))
		{
			((VservInterface) aMidlet).startMainApp();
		}
		else if ("mid".equals(showAt))
		{
			((VservInterface) aMidlet).resumeMainApp();
		}
		else
		{
			// "end": the caller has already called destroyApp.
			aMidlet.notifyDestroyed();
		}
	}
}
