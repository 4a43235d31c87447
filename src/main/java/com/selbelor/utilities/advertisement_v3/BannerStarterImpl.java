package com.selbelor.utilities.advertisement_v3;

import com.selbelor.NaughtySnake.MainMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Plain stand-in for the ads module: no banner is served here, and the full-screen ads go through
 * the ad SDK, which hands control back once its ad is over. This is the free build: nothing here
 * reports a blocked or a paid version.
 */
public class BannerStarterImpl
{
	public static boolean mIsApplicationBlocked = false, mIsApplicationFullVersion = false;
	public static int mShowAdsAdsAtExit = 1;
	public static Canvas vservDisplayable;
	public static BannerStarterImpl mAdsHandler;

	/**
	 * Shows the start ad; the SDK then calls startMainApp.
	 */
	public static void Start_MMIT_Method_v2(String aBlockFile, String aAdsId, int aHeight, int aWidth)
	{
		MainMidlet.mMaintMidletS.LaunchAdsProvider1(1, null);
	}

	public static void StartAdsModule()
	{
		mAdsHandler = new BannerStarterImpl();
	}

	/**
	 * The mid ad; the SDK comes back to aDisplayable through resumeMainApp.
	 */
	public void StartFullScreenAds(Displayable aDisplayable)
	{
		MainMidlet.mMaintMidletS.LaunchAdsProvider1(2, (Canvas) aDisplayable);
	}

	public void StartFullScreenAdsSkipIfFull(Displayable aDisplayable)
	{
		if (mIsApplicationFullVersion)
		{
			MainMidlet.mDisplay.setCurrent(aDisplayable);
		}
		else
		{
			StartFullScreenAds(aDisplayable);
		}
	}

	public void DrawGraphics(Graphics g, boolean aTop, boolean aBottom, IBannerChangeCallback aCallback, int aX,
			int aY, Canvas aCanvas)
	{
	}

	public boolean IsAdsClicked(int aX, int aY, boolean aTop, boolean aBottom)
	{
		return false;
	}

	public void vservAdReceived(Object aAdObject)
	{
	}

	public void vservAdFailed(Object aAdObject)
	{
	}

	public void inneractiveOnReceiveAd()
	{
	}

	public void inneractiveOnFailedToReceiveAd()
	{
	}

	public void inneractiveOnReceiveDefaultAd()
	{
	}
}
