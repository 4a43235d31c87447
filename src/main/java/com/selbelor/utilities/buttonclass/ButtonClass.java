/*
 * An image button at a settable position. A press inside the normal image's bounds marks it
 * pressed and passes its id to the listener, while a press outside clears the pressed look.
 */
package com.selbelor.utilities.buttonclass;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image button. It shows its pressed image from a press on it until a press elsewhere.
 */
public class ButtonClass
{
	public static boolean mSoundOnStatus = true;

	Image mNormalImage;
	Image mPressedImage;
	int mX;
	int mY;
	int mId;
	boolean mIsPressed;
	IButtonInterface mListener;

	/**
	 * An empty button: it draws nothing and is never hit.
	 */
	public ButtonClass()
	{
	}

	public ButtonClass(String aNormalImg, String aPressedImg, int aX, int aY, int aId, IButtonInterface aListener)
	{
		mNormalImage = MMITMainMidlet.loadImage(aNormalImg);
		mPressedImage = MMITMainMidlet.loadImage(aPressedImg);
		mX = aX;
		mY = aY;
		mId = aId;
		mListener = aListener;
	}

	public void SetCordinates(int aX, int aY)
	{
		mX = aX;
		mY = aY;
	}

	public int GetWidthOfImage()
	{
		return mNormalImage.getWidth();
	}

	/**
	 * Both sizes come from the normal image, so a missing normal image can't be measured.
	 */
	public int GetHeightOfImage()
	{
		return mNormalImage.getHeight();
	}

	public void DrawButtons(Graphics g)
	{
		if (mNormalImage != null)
		{
			g.drawImage(mIsPressed ? mPressedImage : mNormalImage, mX, mY, 0);
		}
	}

	public boolean IsButtonPointerPressed(int aX, int aY)
	{
		// Half-open box sized by the normal image: a 40×20 image at (0,300) is hit for x 0 to 39
		// and y 300 to 319.
		mIsPressed = mNormalImage != null && aX >= mX && aX < mX + GetWidthOfImage() && aY >= mY
				&& aY < mY + GetHeightOfImage();
		if (mIsPressed)
		{
			// mIsPressed is already set, so a repaint the listener triggers draws the pressed
			// image.
			mListener.ButtonClickNotification(mId);
		}
		return mIsPressed;
	}
}
