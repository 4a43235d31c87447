/*
 * An About screen that fills itself with a set colour and then centres a title image and the icon
 * horizontally at given heights. The back button, its placement and its press handling all come
 * from the parent class.
 */
package com.selbelor.utilities.canvas;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonImageName;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The About screen: a title and the app icon centred on a plain background, with the back button
 * of AboutProductCanvas.
 */
public class AboutCanvas extends AboutProductCanvas
{
	Image mTitle;
	int mTitleY;
	int mIconY;
	/**
	 * Stays 0, black, until setBackgroundColor is called; paint reads it on every repaint.
	 */
	int mBackgroundColor;

	public AboutCanvas(String aIconImage, Displayable aPrevious, ButtonImageName aBackButton, String aTitleImage,
			int aTitleY, int aIconY)
	{
		// The icon goes to the parent as its full image, so mImage here is the icon.
		super(aIconImage, aBackButton.mButtonNormalImg, aBackButton.mButtonPressedImg, aPrevious);
		mTitle = MMITMainMidlet.loadImage(aTitleImage);
		mTitleY = aTitleY;
		mIconY = aIconY;
	}

	public void setBackgroundColor(int aRgb)
	{
		mBackgroundColor = aRgb;
	}

	protected void paint(Graphics g)
	{
		g.setColor(mBackgroundColor);
		// This paint replaces the parent's, so the fill stands in for its full-screen image.
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(mTitle, getWidth() / 2, mTitleY, Graphics.HCENTER | Graphics.TOP);
		g.drawImage(mImage, getWidth() / 2, mIconY, Graphics.HCENTER | Graphics.TOP);
		mBackButton.DrawButtons(g);
	}
}
