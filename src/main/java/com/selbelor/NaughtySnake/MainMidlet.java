/*
 * Midlet that runs the app's lifetime and screen flow: splash, main menu and game canvas, each
 * built fresh and shown on a shared static Display. It relays the ad network callbacks to
 * BannerStarterImpl.mAdsHandler. On exit it decides whether to request an end ad first. startApp
 * hands control to BannerStarterImpl with the block file, ad id and a screen size. startMainApp
 * records this instance in the static fields and shows the splash screen, which later opens the
 * menu through mMidlet, so mMidlet must be set before the splash ends.
 */
package com.selbelor.NaughtySnake;

import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import vAdEngine.VservInterface;
import vAdEngine.VservManager;

import vInAppAdEngine.VservAdListener;

public class MainMidlet extends MIDlet implements VservInterface,VservAdListener
{
	/**
	 * Set only in startMainApp, and SplashScreenView reads it to start the main menu.
	 */
	static  MainMidlet 			mMidlet = null;
	public  static  MainCnvas 	mCnvas;
	public  static  MainMenu 	mMenu;
	public static  Display		mDisplay;
	public SplashScreenView 	mSplashScreenView;
	public static MainMidlet 	mMaintMidletS;
	
	
	public void startApp()
	{
		mDisplay = Display.getDisplay(this);
		
		mMaintMidletS = this;
          
        String BLOCK_FILE 	= 	"Naughty_Snake_Free_J2me";
		String ADS_ID		=	"MobiMonsterInfotech_TalkingCatMadam_Nokia";  
	   	  
		BannerStarterImpl.Start_MMIT_Method_v2(BLOCK_FILE, ADS_ID, 320, 240);
			
	}

	public void StartSplashScreen()
    {
        // Each splash image stays up for 3000 ms unless a key or a touch skips it.
        mSplashScreenView = new SplashScreenView(3000);
        mDisplay.setCurrent(mSplashScreenView);
    }
    
    public void StartMainMenu()
    {
    	mMenu=new MainMenu(this);
    	mDisplay.setCurrent(mMenu);
    }  
	
	public void startMainCanvas()
	{
		// A new game canvas is built each time Play is pressed.
		mCnvas = new MainCnvas(this);
		System.out.println("Starting MainCanvas");
		mDisplay.setCurrent(mCnvas);
	}

	public void pauseApp()
	{

	}
	public void destroyApp(boolean unconditional)
	{

	}

	/*********************************************************************/
	// Method Start for Ads Viewing

	public void close()
	{
		// Uses a non-direct exit, so an exit ad may be requested before the app closes.
		MMITExit(false);
	}

	public void vservAdReceived(Object adObject)
	{
		System.out.println("Ads received here in midlet");
		BannerStarterImpl.mAdsHandler.vservAdReceived(adObject);
	}

	public void vservAdFailed(Object adObject)
	{
		System.out.println("Ads not received here in midlet");
		BannerStarterImpl.mAdsHandler.vservAdFailed(adObject);
	}

	public void inneractiveOnReceiveAd()
	{
		BannerStarterImpl.mAdsHandler.inneractiveOnReceiveAd();
	}
	public void inneractiveOnFailedToReceiveAd()
	{
		BannerStarterImpl.mAdsHandler.inneractiveOnFailedToReceiveAd();
	}

	public void inneractiveOnClickAd()
	{

	}
	public void inneractiveOnSkipAd()
	{

	}

	public void inneractiveOnReceiveDefaultAd()
	{
		BannerStarterImpl.mAdsHandler.inneractiveOnReceiveDefaultAd();
	}
	// Method End for Ads Viewing
	/*********************************************************************/
	
	/*********************************************************************/
	// Method Start for Application Start
	public MainMidlet()
	{
		
	}
	
	public void constructorMainApp()
	{
	}
	
	public void startMainApp()
	{
		mMidlet 		= 	this;
		mMaintMidletS   =   this;
		mDisplay 		= 	Display.getDisplay(this);
		StartSplashScreen();
		BannerStarterImpl.StartAdsModule();
	}
	
	public void resumeMainApp()
	{
		// Shows the canvas that LaunchAdsProvider1 stored for a mid ad.
		Display.getDisplay(this).setCurrent(BannerStarterImpl.vservDisplayable);
	}
	
	public void LaunchAdsProvider1(int aPosition, Canvas mCanvas)
	{
		System.out.println("LaunchAdsProvider1");
        String position 				= 	null;
        // Position 1 maps to start and 2 to mid; any other value maps to end, and that case calls
        // destroyApp(true) before the ad request is built.
        if (aPosition == 1)
        {
                position = "start";
        }
        else if (aPosition == 2)
        {
        	BannerStarterImpl.vservDisplayable=mCanvas;
                position = "mid";
        }
        else
        {
                this.destroyApp(true);
                position = "end";
        }
        Hashtable vservConfigTableAd = new Hashtable();

        // Only a start ad is marked as mandatory to view.
        if (position=="start")
        	vservConfigTableAd.put("viewMandatory", "true");
        vservConfigTableAd.put("zoneId", "9065");
        vservConfigTableAd.put("showAt", position);
        new VservManager(this, vservConfigTableAd);
	}
	
	// Method End for Application Start
	/*********************************************************************/
	
	/*********************************************************************/
	public void MMITExit(boolean aDirectExit)
	{
		if (aDirectExit)
		{
			destroyApp(true);
			notifyDestroyed();
		}
		else
		{
			// An exit ad is considered only when the app is neither blocked nor the full version
			// and the exit-ad flag equals 1; every other path destroys the app and notifies at
			// once.
			if (BannerStarterImpl.mIsApplicationBlocked == false && BannerStarterImpl.mIsApplicationFullVersion== false )
			{
				if (BannerStarterImpl.mShowAdsAdsAtExit == 1)
	            {
	                // This branch requests the end ad and does not call notifyDestroyed itself.
	                this.LaunchAdsProvider1(3,null);
	            }
				else
	            {
					destroyApp(true);
					notifyDestroyed();	            
	            }
			}
			else
			{
				destroyApp(true);
				notifyDestroyed();
			}
		}
	}
}
