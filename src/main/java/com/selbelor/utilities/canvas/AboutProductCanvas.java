/*
 * A full-screen canvas that draws one image at the top-left and a back button pinned to the
 * bottom-left. Each press goes to the button, and a hit sets the screen given at construction as
 * current again.
 */
package com.selbelor.utilities.canvas;

import com.selbelor.NaughtySnake.MainMidlet;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A full-screen image with a back button at the bottom left that returns to the previous screen.
 */
public class AboutProductCanvas extends Canvas implements IButtonInterface
{
	Image mImage;
	ButtonClass mBackButton;
	Displayable mPrevious;

	public AboutProductCanvas(String aImage, String aBackNormal, String aBackPressed, Displayable aPrevious)
	{
		// Set before getHeight is read below, so the button sits at the true bottom edge.
		setFullScreenMode(true);
		mImage = MMITMainMidlet.loadImage(aImage);
		mPrevious = aPrevious;
		mBackButton = new ButtonClass(aBackNormal, aBackPressed, 0, 0, 1, this);
		// On a 320-pixel-high screen a 30-pixel-high button lands at y 290.
		mBackButton.SetCordinates(0, getHeight() - mBackButton.GetHeightOfImage());
	}

	protected void paint(Graphics g)
	{
		g.drawImage(mImage, 0, 0, 0);
		mBackButton.DrawButtons(g);
	}

	protected void pointerPressed(int aX, int aY)
	{
		mBackButton.IsButtonPointerPressed(aX, aY);
		// Repaints after every press, so a press elsewhere clears the pressed look.
		repaint();
	}

	public void ButtonClickNotification(int aButtonId)
	{
		// The button id is not checked, since the back button is this canvas's only button.
		MainMidlet.mDisplay.setCurrent(mPrevious);
	}
}
