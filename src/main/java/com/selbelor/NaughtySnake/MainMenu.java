/*
 * Main menu screen: draws a background image, a two-column grid of image buttons and an ad banner,
 * and turns button clicks into screen changes or app exit. LoadButton builds and places the
 * buttons once, from the constructor. Each touch is passed to every visible button, and a button
 * calls back ButtonClickNotification with its id. When the device has a hardware back key, the
 * back key closes the midlet and the fifth slot holds a centered ad button. In that mode the sixth
 * button is neither drawn nor touchable, so paint and pointerPressed loop over five buttons
 * instead of six.
 */
package com.selbelor.NaughtySnake;

import com.selbelor.utilities.MMITMidlet.IExitNotifierInterface;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.ButtonImageName;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.canvas.AboutCanvas;
import com.selbelor.utilities.canvas.AboutProductCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class  MainMenu extends Canvas implements IButtonInterface
{
	Image 						animal_image;
	private MainMidlet 			amidlet;
	/**
	 * Slots 0 to 5 hold the buttons in id order 1 to 6, and the five-or-six button loops depend on
	 * that order.
	 */
	ButtonClass[] 				button = new ButtonClass[6];
	ButtonClass 				button_Back = new ButtonClass(); 
	ButtonClass 				button_Camera= new ButtonClass(); 
	
	
	private final int			BUTTON_Play 						= 1;
	private final int			BUTTON_More_Apps 					= 2;
	private final int			BUTTON_About 						= 3;
	private final int			BUTTON_Help 						= 4;
	private final int			BUTTON_Ads 							= 5;
	private final int			BUTTON_Exit 						= 6;

	
	/**
	 * Every visible button checks whether the touch falls on it, and the banner handler gets the
	 * same point so a touch on the ad is handled too.
	 */
	protected void pointerPressed(int aX,int aY)
	{
		super.pointerPressed(aX, aY);
	
		if(MMITMainMidlet.IsHardwareBackKeySupported())
		{
			for(int j=0;j<5;j++)
			{
				button[j].IsButtonPointerPressed(aX,aY);
				repaint();							
			}
		}
		else
		{
			for(int j=0;j<6;j++)
			{
				button[j].IsButtonPointerPressed(aX,aY);
				repaint();							
			}
		}

        BannerStarterImpl.mAdsHandler.IsAdsClicked(aX,aY,false,true);
	
	}
	
	public MainMenu(MainMidlet mMIDlet)
	{
		amidlet = mMIDlet;
		animal_image= MMITMainMidlet.loadImage("menu.jpg");
		LoadButton();
		setFullScreenMode(true);
		
		MMITMainMidlet.SetBackCommand(this, new IExitNotifierInterface() 
		{
			public void Exit() 
			{
				amidlet.close();
			}
		});
	}
	
	public void LoadButton()
	{
		// xcord starts at 0 so only the first pass computes the vertical start that centers all
		// three rows; later passes just add a row height to it.
		int xcord = 0,ycord=0;
		int margin=5;
		int buttonId[]={BUTTON_Play,BUTTON_More_Apps,BUTTON_About,BUTTON_Help,BUTTON_Ads,BUTTON_Exit};
		
		int buttonind=0;
		for(int i=0;i<3;i++)
		{
			// Button n loads menu_buttons/n.png as its normal image and menu_buttons/ns.png as its
			// pressed image.
			button[buttonind] = new ButtonClass("menu_buttons/"+(buttonind+1)+".png","menu_buttons/"+(buttonind+1)+"s.png",0,0,buttonId[buttonind],this);
			button[buttonind+1] = new ButtonClass("menu_buttons/"+(buttonind+2)+".png","menu_buttons/"+(buttonind+2)+"s.png",0,0,buttonId[buttonind+1],this);
			
			if(xcord==0){
				// Example with a 320-high screen, 50-high buttons and margin 5: (320-(150+10))/2
				// gives 80, so the rows sit at y 80, 135 and 190.
				ycord=(MMITMainMidlet.GetScreenHeight()-(3*button[i].GetHeightOfImage()+margin*2))/2;
			}
			// Example with a 240-wide screen and 100-wide buttons: (240-205)/2 gives 17 for the
			// left column, and the right column then starts at 17+105 = 122.
			xcord=(MMITMainMidlet.GetScreenWidth()-(2*button[i].GetWidthOfImage()+margin))/2;
			button[buttonind].SetCordinates(xcord,ycord);
			
			xcord+=button[i].GetWidthOfImage()+margin;
			button[buttonind+1].SetCordinates(xcord,ycord);
			
			
			ycord+=button[i].GetHeightOfImage()+margin;
			buttonind+=2;
		}
		if(MMITMainMidlet.IsHardwareBackKeySupported())
		{
			// After the loop ycord is one row past the last row (245 in the example), so backing
			// up one button height (to 195) places the centered ad button at about the third row,
			// in place of the Ads and Exit pair.
			ycord-=button[0].GetHeightOfImage();
			xcord=(MMITMainMidlet.GetScreenWidth()-button[0].GetWidthOfImage())/2;
			button[4] = new ButtonClass("menu_buttons/add.png","menu_buttons/adds.png",0,0,buttonId[4],this);
			button[4].SetCordinates(xcord,ycord);
		}
	}

	protected void paint(Graphics g)
	{
		g.drawImage(animal_image,0,0,0);
		
		if(MMITMainMidlet.IsHardwareBackKeySupported())
		{
			for(int i=0;i<5;i++)
			{
				button[i].DrawButtons(g);
			}
		}
		else
		{
			for(int i=0;i<6;i++)
			{
				button[i].DrawButtons(g);
			}
		}
		
		// The banner is drawn again on every paint, and its callback repaints the menu whenever
		// the banner changes.
		BannerStarterImpl.mAdsHandler.DrawGraphics( g,false, true, new IBannerChangeCallback()
		{
			public void BannerChangedNotification(boolean mShowingAds)
			{
				repaint();
			}
		},70,14,MainMenu.this);	
		
	}

	public void ButtonClickNotification(int buttonId)
	{
		switch(buttonId)
		{
			case BUTTON_Play:
			{	
				amidlet.startMainCanvas();
				break;
			}
			case BUTTON_More_Apps:
			{
				MMITMainMidlet.LaunchMoreApps();
				break;
			}
			case BUTTON_About:
			{
				// The About screen's back button is given as a normal and pressed image pair.
				ButtonImageName backbutton=new ButtonImageName();
				backbutton.mButtonNormalImg="about/back.png";
				backbutton.mButtonPressedImg="about/backp.png";
				
				AboutCanvas about = new AboutCanvas("appicon.png",this,backbutton,"about/title.png",50,100);
				about.setBackgroundColor(0xBB6D20);
				MainMidlet.mDisplay.setCurrent(about);		
				break;
			}
			case BUTTON_Help:
			{
				AboutProductCanvas helpCanvas = new AboutProductCanvas("help.jpg","help_back_button/back.png","help_back_button/backp.png",this);
				MainMidlet.mDisplay.setCurrent(helpCanvas);
				break;
			}
			case BUTTON_Ads:
			{
				BannerStarterImpl.mAdsHandler.StartFullScreenAds(this);
				break;
			}
			case BUTTON_Exit:
			{
				amidlet.close();
				break;
			}
			default:
			{
			
			}
		}
		// Repaints after every click, including ids the switch does not handle.
		repaint();
	}
}
