/*
 * Splash screen that shows two images in turn and then hands over to the main menu. Each time the
 * screen is shown it restarts at the first image and arms a one-shot timer. When the timer fires,
 * or on a key press or touch, showNextImage moves to the second image and rearms the timer,
 * playing a hissing sound if sound is on. Past the last image it cancels the timer, drops the
 * images and starts the menu through MainMidlet.mMidlet. showNextImage is synchronized because
 * both the timer thread and the UI event thread call it.
 */
package com.selbelor.NaughtySnake;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.media.AudioManager;
import com.selbelor.utilities.media.IAudioManagerCallback;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * A simple image viewer that transitions between the splash images. Each image
 * is displayed until the given timeout is reached, then the next one is shown.
 * When no images are left, the main menu is started.
 */
public class SplashScreenView extends GameCanvas implements IAudioManagerCallback
{
	private Image[] images;
	private int currentImage = -1;
	private AudioManager mSoundManager = null;
	private int timeout;
	private Displayable next;
	private Display display;
	private Timer timer;
	private static String SPLASH_1 = "splashscreen/splash.jpg";
	private static String SPLASH_2 = "splashscreen/splash1.jpg";
	public static boolean mIsTouchSupported;

	public SplashScreenView(int timeout)
	{
		
		
		super(false);
		// Stored in a static field so other code can read whether the device reports pointer
		// events.
		mIsTouchSupported = hasPointerEvents();
		try
		{
			mSoundManager = AudioManager.getInstance(this);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		images = new Image[2];
		images[0] = MMITMainMidlet.loadImage(SPLASH_1);
		images[1] = MMITMainMidlet.loadImage(SPLASH_2);
		
		this.timeout = timeout;
		
		setFullScreenMode(true);
		
		// Show the first image if we have one
		if (images != null && images.length > 0)
		{
			currentImage = 0;
		}
		else
		{
			// A value of -1 means no image, and paint then fills the screen with dark red instead.
			currentImage = -1;
		}
	}

	public void paint(Graphics graphics)
	{
		if (currentImage != -1)
		{
			graphics.drawImage(images[currentImage], getWidth() / 2,
					getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		}
		else
		{
			graphics.setColor(80, 0, 0);
			graphics.fillRect(0, 0, getWidth(), getHeight());
		}
	}

	protected void pointerPressed(int x, int y)
	{
		showNextImage();
		// A touch also stops any sample that is playing.
		mSoundManager.stopAll();
		AudioManagerCompleted(1);
	}

	protected void keyPressed(int keyCode)
	{
		showNextImage();
	}

	protected void hideNotify()
	{
	}

	protected void showNotify()
	{
		// Start over whenever the screen is shown
		if (images != null && images.length > 0)
		{
			currentImage = 0;
		}
		else
		{
			currentImage = -1;
		}

		scheduleTimer();
	}

	private void scheduleTimer()
	{
		try{
		if (timer != null)
		{
			// The old timer is cancelled first so that only one countdown is ever pending.
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(new CountDown(this), timeout);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static class CountDown extends TimerTask
	{

		private final SplashScreenView splashScreen;

		private CountDown(SplashScreenView view)
		{
			splashScreen = view;
		}

		public void run()
		{
			splashScreen.showNextImage();
		}
	}

	private void closeSplashScreen()
	{
		timer.cancel();
		// Setting -1 makes later showNextImage calls do nothing: (-1+1) = 0 is below the length 2,
		// and the else branch is skipped, so a late timer or key press cannot start the menu a
		// second time.
		currentImage = -1;
		images[0] = null;
		images[1] = null;

		MainMidlet.mMidlet.StartMainMenu();
	}

	private synchronized void showNextImage()
	{

		// From image 1, 1+1 reaches the length 2 and the splash closes; from image 0 the index
		// advances to 1 instead.
		if ((currentImage + 1) >= images.length)
		{
			closeSplashScreen();
		}
		else if (currentImage != -1)
		{
			currentImage++;
			if(ButtonClass.mSoundOnStatus)
			{
				mSoundManager.playSample("Sounds/hissing1.amr", false, 3);
			}
			repaint();
			scheduleTimer();
		}
	}

	public void AudioManagerCompleted(int aPlayerNumber) {
	}

	public void AudioCompleted(int aPlayerNumber)
	{
		System.out.println("hello");
	}
}
