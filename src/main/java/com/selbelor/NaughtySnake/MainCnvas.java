/*
 * Animates a snake on a full-screen canvas by stepping through numbered JPEG frames held in
 * mSnakeImageArr, with seven action buttons, a back button and two touch areas that switch between
 * animation sequences. A tick thread (MMITThread) calls MMITThreadNotificationCallback, which
 * advances mImagCount by the rules of the current mSnakeState, resets the tick period from
 * GetTimeDuration and repaints. paint draws the frame at mImagCount, then the buttons and the ad
 * banner. Button clicks and touch-area notifications set the state, reset the shared fields
 * mScount, mEcount, mImagCount and mflag, then call LoadImageProcess, which restarts the tick
 * thread. The blower, laugh, poison-drop, fire, stone-break and mirror-break sequences end in
 * STATE_STOP, and showNotify/hideNotify start and tear down the thread and images according to
 * mIsExecuteShowNotify.
 */
package com.selbelor.NaughtySnake;

import com.selbelor.utilities.MMITMidlet.IExitNotifierInterface;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.advertisement_v3.BannerStarterImpl;
import com.selbelor.utilities.advertisement_v3.IBannerChangeCallback;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.media.AudioManager;
import com.selbelor.utilities.media.IAudioManagerCallback;
import com.selbelor.utilities.rectangle.IRectSelectedNotificationImpl;
import com.selbelor.utilities.rectangle.Rectangle;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MainCnvas extends Canvas implements IButtonInterface,Runnable,IRectSelectedNotificationImpl,
                                                 IAudioManagerCallback,IMmitThreadInterface
{
	/**
	 * mTimeSlice holds the last tick period in milliseconds from GetTimeDuration; mImagCount is
	 * the index into mSnakeImageArr that paint draws.
	 */
	int mTimeSlice = 100,mImagCount;
	/**
	 * Replaced by every LoadImageProcess call; the background frame loader compares its captured
	 * thread with this field to know when to stop.
	 */
	MMITThread mThread;
	/**
	 * Start index of the current sequence: blower stops when it returns here, and dance restarts
	 * one frame after it.
	 */
	int mScount = 0;
	final int TOTAL_IMAGES = 9;
	/**
	 * mlengthImage sizes the frame array and must be at least the largest IMAGE_COUNT constant
	 * (10). mEcount is the sequence bound: bite and wake-up use the frame count, button sequences
	 * use the last index (count minus one).
	 */
	int mlengthImage = 10,mEcount=TOTAL_IMAGES;
	//Different Sequence of Counters.
	int mStandingCount=0;
	/**
	 * Counts completed bite bounces; the bite tick calls BackState after two.
	 */
	int mBiteCount=0;
	int mBlowCount=0;
	int mDanceCount=0;
	int mLaughCount=0;
	int mFireCount=0;
	//Initialize BooleanType of Flages
	boolean mflag=true;
	boolean mExecuteThread = true;
    Image[] mSnakeImageArr = new Image[mlengthImage];
    /**
     * Slots 0 to 5 are the right-hand column of actions and slot 6 is the top-left button, all
     * created in LoadButton.
     */
    ButtonClass[] mButton = new ButtonClass[7];
    ButtonClass mButtonBack = new ButtonClass(),mButtonAdvertise = new ButtonClass();
    AudioManager mAudioManager = new AudioManager();
    String mSoundPath;
    /**
     * True means the next showNotify is a fresh entry that creates buttons and the tick thread,
     * and hideNotify tears them down; both Back paths set it again.
     */
    boolean mIsExecuteShowNotify=true;
    
    protected void pointerPressed(int x, int y) 
    {
    	super.pointerPressed(x, y);
    	// getInstance is passed this canvas before any dispatch; RectSelectedNotification passes
    	// its own one-off callback through the same call.
    	AudioManager.getInstance(this);
    	// Buttons get the first chance at the touch, so a button over a touch area wins.
    	for(int k=0;k<7;k++)
    	{
    		if(mButton[k].IsButtonPointerPressed(x, y))
    		{
    			repaint();
    	    	return;
    		}
    	}
    	if(mButtonBack.IsButtonPointerPressed(x, y))
    		return;
    	System.out.println(mSnakeState);
    	//TODO Stone Touch Event..
    	if(mStoneTouchRectangle.PointerPressedWithoutSound(x, y))
    	{
    		System.out.println("Stone Touch Pointer Pressed");
    		return;
    	}
    	//TODO Snake Touch Event
    	if(mSnakeTouchRectangle.PointerPressedWithoutSound(x, y))
    	{
    		System.out.println("Snake Touch");
    		return;
    	}
    	
    	// Only touches missed by every button and both touch areas reach the ad handler.
    	BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, false, true);
    }
    protected void showNotify() 
    {
    	super.showNotify();
    	mAudioManager = AudioManager.getInstance(this);
    	// The looping standing sound starts on every show, before the first-entry check.
    	mAudioManager.playSample("Sounds/stand.amr", true, SOUND_STANDING);
    	if(mIsExecuteShowNotify)
    	{
    		// Each show returns to the two-frame sleep sequence; mEcount of 2 fills only slots 0
    		// and 1.
    		mSnakeState = STATE_SLEEPING;
    		mScount = 0;
    		mImagCount = mScount;
    		mEcount = IMAGE_COUNT_SLEEP_STATE;
    		System.out.println("ShowNotify Called");
    		for(int i=0; i<IMAGE_COUNT_SLEEP_STATE;i++)
    			mSnakeImageArr[i] = MMITMainMidlet.loadImage("SnakeSleep/"+(i+1)+".jpg");
    		System.out.println("Images are Loaded");
    		LoadButton();
    		mExecuteThread = true;
    		// On a fresh entry the buttons must exist before the thread starts, since the first
    		// tick's repaint draws every button.
    		mThread = new MMITThread(this);
        	mThread.StartThread(GetTimeDuration());
        	mIsExecuteShowNotify = false;
    	}
    	else
    	{
    		mSnakeState = STATE_SLEEPING;
    		mScount = 0;
    		mImagCount = mScount;
    		mEcount = IMAGE_COUNT_SLEEP_STATE;
    		for(int i=0; i<IMAGE_COUNT_SLEEP_STATE;i++)
    			mSnakeImageArr[i] = MMITMainMidlet.loadImage("SnakeSleep/"+(i+1)+".jpg");
    	}
    }
    protected void hideNotify() 
    {
    	super.hideNotify();
    	// Only after a Back has set mIsExecuteShowNotify is the thread stopped and every frame
    	// released; other hides keep them and only stop the audio.
    	if(mIsExecuteShowNotify)
    	{
	    	mAudioManager = AudioManager.getInstance();
	    	mExecuteThread = false;
	    	mThread.StopThread();
	    	mThread = null;
	    	for(int i=0;i<mlengthImage;i++)
	    			mSnakeImageArr[i] = null;
	    	
    		System.gc();
    	}
    	mAudioManager.stopAll();
    }
    public MainCnvas(MIDlet aMidlet)
    {
    	
    	setFullScreenMode(true);
    	// The back command does the same as the on-screen back button: it marks the next show as
    	// fresh and leaves for the menu through a full-screen ad.
    	MMITMainMidlet.SetBackCommand(this,new IExitNotifierInterface()
    	{
			public void Exit() 
			{
				mIsExecuteShowNotify = true;
				BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(MainMidlet.mMenu);
			}
		});
    }
    //Switch from the wake-up state to the bite state.
    public void ChangeState()
    {
    	// Called from the wake-up tick at frame 4; after it returns, that tick still increments
    	// mImagCount, so bite is first painted at frame 1.
    	if(mSnakeState == STATE_WAKEUP)
    	{
    		mAudioManager.stopAll();
    		mBiteCount = 0;
    		mflag = true;
    		mScount = 0;
    		mEcount = IMAGE_COUNT_BITE_STATE;
    		mImagCount = mScount;
    		//Release Images First.
    		for(int i=0;i<IMAGE_COUNT_BITE_STATE;i++)
    			mSnakeImageArr[i] = null;
    		//Release Garbage Collector.
    		System.gc();
    		LoadImageProcess("SnakeBite/", IMAGE_COUNT_BITE_STATE);
    		//Release Garbage Collector.
    		System.gc();
    		mSnakeState = STATE_BITE;
    		mAudioManager.playSample("Sounds/bite1.amr", false, SOUND_BITE);
    	}
    }
    //Loads the first three frames at once and the rest on a background thread.
    void LoadImageProcess(final String mFolderName,final int aImageCount)
    {
    	// The running tick thread is stopped first so it cannot advance through frames that are
    	// being replaced.
    	mThread.StopThread();
    	for(int i=0;i<aImageCount;i++)
    	{
    		// Only frames 0 to 2 load before ticking resumes; the rest are nulled so paint skips
    		// them until the background thread fills them in.
    		if(i<3)
    			mSnakeImageArr[i] = MMITMainMidlet.loadImage(mFolderName+(i+1)+".jpg");
    		else
    			mSnakeImageArr[i] = null;
    			
    	}
    	//Initialize MMTITThreadClass for Processing
    	mThread = new MMITThread(this);
    	mThread.StartThread(GetTimeDuration());
    	// The new thread is captured after assignment, so a later LoadImageProcess, which replaces
    	// mThread, makes this loader's loop condition false.
    	final MMITThread tick = mThread;
    	Thread t = new Thread(new Runnable() 
    	{
			public void run() 
			{
				// Stops once a newer LoadImageProcess or Back has replaced the tick thread.
				for(int ind=3;ind<aImageCount && tick==mThread;ind++)
		    		mSnakeImageArr[ind] = MMITMainMidlet.loadImage(mFolderName+(ind+1)+".jpg");
			}
		});
    	t.start();
    }
    public void BackState()
    {
    	// Leaves bite for wake-up; frames 0 to 4 stay null because the wake-up loop only uses
    	// frames 5 to 9.
    	if(mSnakeState == STATE_BITE)
    	{
    		mAudioManager.stopAll();
    		for(int i=0;i<IMAGE_COUNT_WAKEUP_STATE;i++)
    			mSnakeImageArr[i] = null;
    		//Release Garbage Collector.
    		System.gc();
    		// Wake-up resumes at frame 5. With mStandingCount already 1, the wake-up tick no
    		// longer calls ChangeState and cycles 5,6,7,8,9,8,5,...
    		mScount = 5;
    		mEcount = IMAGE_COUNT_WAKEUP_STATE;
    		for(int i=5;i<IMAGE_COUNT_WAKEUP_STATE;i++)
    		{
    			mSnakeImageArr[i] = MMITMainMidlet.loadImage("SnakeWakeUp/"+(i+1)+".jpg");
    		}
    		System.gc();
    		mEcount = IMAGE_COUNT_WAKEUP_STATE;
    		mImagCount = mScount;
    		mSnakeState = STATE_WAKEUP;
    		// Loading here is synchronous and the tick thread is not restarted; the caller's tick
    		// sets the new period afterwards.
    		mAudioManager.playSample("Sounds/stand.amr", true, SOUND_STANDING);
    	}
    }
    public void LoadButton()
    {
    	int xcord=0,ycord=0;
    	final int margin = 5;
    	final int[] buttonId = {BUTTON_BLOWER, BUTTON_DANCE, BUTTON_LAUGH, BUTTON_POISONDROP, BUTTON_FIRE,
    		BUTTON_STONE_BREAK, BUTTON_MIRROR_BREAK, BUTTON_ADVERTISE,BUTTON_BACK};
    	// Six buttons stack on the right edge, centred vertically; e.g. a 320-pixel screen and
    	// 40-pixel buttons give a top of (320-240)/2=40 and rows at 40, 80, ..., 240.
    	for(int i=0;i<6;i++)
    	{
    		mButton[i] = new ButtonClass("buttons/"+(i+1)+".png","buttons/"+(i+1)+"p.png",0,0,buttonId[i],this);
    		int width = mButton[i].GetWidthOfImage();
    		int height = mButton[i].GetHeightOfImage();
    		 xcord = MMITMainMidlet.GetScreenWidth()-width;
    		if(i==0)
    		{
    			ycord = (MMITMainMidlet.GetScreenHeight()-(height*6))/2;
    			mButton[i].SetCordinates(xcord, ycord);
    		}
    		else
    		{
    			ycord = ((MMITMainMidlet.GetScreenHeight()-(height*6))/2)+(height*i);
    			mButton[i].SetCordinates(xcord, ycord);
    		}
    	}
    	
    	// Height of the first column button spaces the back button below the top-left button.
    	int height = mButton[0].GetHeightOfImage();
    	xcord = 0;
    	// This works out to margin, so the top-left button sits 5 pixels from the top; it takes
    	// buttonId[6] and the back button takes buttonId[8].
    	ycord = MMITMainMidlet.GetScreenHeight() - (MMITMainMidlet.GetScreenHeight()-margin);
    	mButton[6] = new ButtonClass("buttons/7.png","buttons/7p.png",xcord, ycord,buttonId[6],this);
    	ycord+=height;
    	mButtonBack = new ButtonClass("buttons/9.png","buttons/9p.png",xcord, ycord,buttonId[8],this);
    }
    protected void paint(Graphics g) 
    {
    	// Null slots are skipped, so a frame still loading in the background or released by a
    	// state change leaves the snake undrawn for that paint.
    	if(mSnakeImageArr[mImagCount]!=null)
    		g.drawImage(mSnakeImageArr[mImagCount], 0, 0, 0);
    	for(int i=0;i<6;i++)
    			mButton[i].DrawButtons(g);
    	mButton[6].DrawButtons(g);
    	mButtonBack.DrawButtons(g);
    	// The banner callback repaints whenever the ad content changes.
    	BannerStarterImpl.mAdsHandler.DrawGraphics(g,false,true,new IBannerChangeCallback()
    	{
			public void BannerChangedNotification(boolean mShowingAds)
			{
				repaint();
			}
		},70, 14,this);
    }
    public void ButtonClickNotification(int buttonId)
    {//===================================STATE SELECTION==============================================
    	// Cleared on every click so only the mirror-break case arms the one-shot glass sound.
    	mPlayGlassBreakSound=false;
    	//Change State According to User Selection.
    	switch (buttonId)
		{
			case BUTTON_BLOWER:
				mAudioManager.stopAll();
				mSnakeState = STATE_BLOWER;
				mScount = 0;
				// Button sequences set mEcount to the last valid index (9), unlike bite, which
				// uses the count (10).
				mEcount = IMAGE_COUNT_BLOW_STATE-1;
				mflag = true;
				mBlowCount = 0;
				mImagCount = mScount;
				LoadImageProcess("SnakeBlower/", IMAGE_COUNT_BLOW_STATE);
				mAudioManager.playSample("Sounds/hissing1.amr", false, SOUND_BLOW);
				break;
			case BUTTON_DANCE:
				mAudioManager.stopAll();
				mflag = true;
				mScount = 0;
				mEcount = IMAGE_COUNT_DANCE_STATE-1;
				mDanceCount = 0;
				mImagCount = mScount;
				mSnakeState = STATE_DANCE;
				LoadImageProcess("SnakeDance/", IMAGE_COUNT_DANCE_STATE);
				mAudioManager.playSample("Sounds/fluit.amr", true, SOUND_DANCE);
				break;
			case BUTTON_LAUGH:
				mAudioManager.stopAll();
				mflag = true;
				mLaughCount = 0;
				mScount = 0;
				mEcount = IMAGE_COUNT_LAUGH_STATE-1;
				mImagCount = mScount;
				mSnakeState = STATE_LAUGH;
				LoadImageProcess("SnakeLaugh/", IMAGE_COUNT_LAUGH_STATE);
				mAudioManager.playSample("Sounds/laugh.amr", false, SOUND_LAUGH);
				break;
			case BUTTON_POISONDROP:
				mAudioManager.stopAll();
				mSnakeState = STATE_POINSONDROP;
				mflag = true;
				mScount = 0;
				mEcount = IMAGE_COUNT_POISON_STATE-1;
				mImagCount = mScount;
				LoadImageProcess("SnakePoisonDrop/", IMAGE_COUNT_POISON_STATE);
				// No sample starts here; the drop sound plays from the tick when the frame reaches
				// 7.
				break;
			case BUTTON_FIRE:
				mAudioManager.stopAll();
				mSnakeState = STATE_FIRE;
				mFireCount = 0;
				mflag = true;
				mScount = 0;
				mEcount = IMAGE_COUNT_FIRE_STATE-1;
				mImagCount = mScount;
				LoadImageProcess("SnakeFire/", IMAGE_COUNT_FIRE_STATE);
				mAudioManager.playSample("Sounds/fire.amr", false, SOUND_FIRE);
				break;
			case BUTTON_STONE_BREAK:
				mAudioManager.stopAll();
				mSnakeState = STATE_STONE_BREAK;
				mflag = true;
				mScount = 0;
				mEcount = IMAGE_COUNT_STONE_BREAK-1;
				mImagCount = mScount;
				LoadImageProcess("SnakeStoneBreak/", IMAGE_COUNT_STONE_BREAK);
				mAudioManager.playSample("Sounds/break1.amr", false, SOUND_STONE_BREAK);
				break;
			case BUTTON_MIRROR_BREAK:
				mAudioManager.stopAll();
				mSnakeState = STATE_MIRROR_BREAK;
				mflag = true;
				mScount = 0;
				mEcount = IMAGE_COUNT_MIRROR_BREAK-1;
				mImagCount = mScount;
				mPlayGlassBreakSound = true;
				LoadImageProcess("SnakeMirrorBreak/", IMAGE_COUNT_MIRROR_BREAK);
				break;
			case BUTTON_ADVERTISE:
				BannerStarterImpl.mAdsHandler.StartFullScreenAds(this);
				break;
			case BUTTON_BACK:
				mIsExecuteShowNotify = true;
				BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(MainMidlet.mMenu);
				break;
			default:
				break;
		}
	  }  
    /**
     * Maps the state, and for some states the current frame, to a tick period in milliseconds;
     * states without a case keep the previous mTimeSlice. Called when a tick thread starts and
     * after every tick.
     */
    private int GetTimeDuration() 
    {
		switch (mSnakeState) 
		{
		case	STATE_SLEEPING:	
			{
				mTimeSlice = 500;
			}
			break;
		case STATE_WAKEUP:
			{
				// Wake-up runs at 300 ms up to frame 6 and 400 ms beyond.
				if(mImagCount<=6)
					mTimeSlice = 300;
				else
					mTimeSlice = 400;
			}
			break;
		case STATE_BITE:
			{
				if(!mflag)
					mTimeSlice = 100;
				else
					mTimeSlice = 100;
			}
			break;
		case STATE_BLOWER:
			{
				mTimeSlice = 150;
			}
			break;
		case STATE_DANCE:
			{
				mTimeSlice = 150;
			}
			break;
		case STATE_LAUGH:
			{
				if(mImagCount!=5 && mImagCount!=6)
					mTimeSlice = 300;
				else
					mTimeSlice = 300;
			}
			break;
		case STATE_POINSONDROP:
			{
				if(!mflag)
					mTimeSlice = 180;
				else
					mTimeSlice = 170;
			}
			break;
		case STATE_FIRE:
			{
				mTimeSlice = 200;
			}
			break;
		case STATE_STONE_BREAK:
			{
				// Stone break slows from 180 ms to 200 ms once past frame 6.
				if(mImagCount>6)
					mTimeSlice = 200;
				else
					mTimeSlice = 180;
			}
			break;
		case STATE_MIRROR_BREAK:
			{
					mTimeSlice = 100;
			}
			break;
		case STATE_STOP:
			{
				mTimeSlice = 400;
			}
			break;
		default:
			break;
		}
		return mTimeSlice;
	}
    public void run() 
    {
    }
    //Different Types of Constant States.
    final int STATE_SLEEPING = 1,
	STATE_WAKEUP = 2,
	STATE_BITE = 3,
	STATE_BLOWER = 4,
	STATE_DANCE = 5,
    STATE_LAUGH = 6,
    STATE_POINSONDROP = 7,
    STATE_FIRE = 8,
    STATE_STONE_BREAK = 9,
    STATE_MIRROR_BREAK = 10,
    STATE_STOP = 11;
    //Initialize State.
    int mSnakeState = STATE_SLEEPING;
    //Different Constats for RectSelectedNotification
    private final int RECTANGLE_SNAKE = 1,
    RECTANGLE_STONE_TOUCH =2;
    //Different Constants for Particular Button Click.
    private final int BUTTON_BLOWER = 1,
    BUTTON_DANCE = 2,
    BUTTON_LAUGH = 3,
    BUTTON_POISONDROP = 4,
    BUTTON_FIRE = 5,
    BUTTON_STONE_BREAK = 6,
    BUTTON_MIRROR_BREAK = 7,
    BUTTON_ADVERTISE = 8,
    BUTTON_BACK = 9;
    //Different Constant Fot Different State Images Count.
    private final int IMAGE_COUNT_SLEEP_STATE = 2,
    IMAGE_COUNT_WAKEUP_STATE = 10,
    IMAGE_COUNT_BITE_STATE = 10,
    IMAGE_COUNT_BLOW_STATE = 10,
    IMAGE_COUNT_DANCE_STATE = 10,
    IMAGE_COUNT_LAUGH_STATE = 10,
    IMAGE_COUNT_POISON_STATE = 10,
    IMAGE_COUNT_FIRE_STATE = 10,
    IMAGE_COUNT_STONE_BREAK = 10,
    IMAGE_COUNT_MIRROR_BREAK = 10;
    //Different Constants For Sounds.
    private final int SOUND_STANDING = 1,
    SOUND_BITE = 2,
    SOUND_BLOW = 3,
    SOUND_DANCE = 4,
    SOUND_LAUGH = 5,
    SOUND_POISON = 6,
    SOUND_FIRE = 7,
    SOUND_STONE_BREAK = 8,
    SOUND_MIRROR_BREAK = 9;
    /**
     * Armed only by the mirror-break click and cleared when the mirror tick plays the glass sound
     * at frame 3, so it plays once per click.
     */
    boolean mPlayGlassBreakSound=false;
    /**
     * Field initializers run at construction, so the screen size is read then; this canvas and the
     * id are the notification target.
     */
    Rectangle mSnakeTouchRectangle = new Rectangle(25,0,72,62,true,MMITMainMidlet.GetScreenWidth(),MMITMainMidlet.GetScreenHeight(),this,RECTANGLE_SNAKE);
    Rectangle mStoneTouchRectangle = new Rectangle(0, 79, 60, 100, true,MMITMainMidlet.GetScreenWidth(),MMITMainMidlet.GetScreenHeight(), this,RECTANGLE_STONE_TOUCH); 
	/**
	 * The bite switch happens in the callback passed to getInstance; the hit sample with id 25 is
	 * played afterwards.
	 */
	public void RectSelectedNotification(final int rectId) 
	{
		AudioManager.getInstance(new IAudioManagerCallback() 
		{
			public void AudioManagerCompleted(int index) 
			{
				switch (rectId)
				{
					case RECTANGLE_SNAKE:
					case RECTANGLE_STONE_TOUCH:
						// Bite is entered from wake-up, stop, blower, dance, laugh, poison drop,
						// fire or sleeping; stone break, mirror break and an ongoing bite ignore
						// the touch.
						if(mSnakeState != STATE_BITE)//Checking if Bite State is Executing
							if(mSnakeState == STATE_WAKEUP || mSnakeState == STATE_STOP || mSnakeState == STATE_BLOWER || mSnakeState == STATE_DANCE
							|| mSnakeState == STATE_LAUGH || mSnakeState == STATE_POINSONDROP || mSnakeState == STATE_FIRE || mSnakeState == STATE_FIRE)
							{
								mAudioManager.stopAll();
								mBiteCount = 0;
								mflag = true;
								mScount = 0;
								mEcount = IMAGE_COUNT_BITE_STATE;
								mImagCount = mScount;
								LoadImageProcess("SnakeBite/", IMAGE_COUNT_BITE_STATE);
								mSnakeState = STATE_BITE;
								mAudioManager.playSample("Sounds/bite1.amr", false, SOUND_BITE);
							}
						// Sleeping is checked after the first block, which has already set
						// STATE_BITE when it ran, so the frames are not loaded twice.
						if(mSnakeState == STATE_SLEEPING)
						{
							mAudioManager.stopAll();
							mBiteCount = 0;
							mflag = true;
							mScount = 0;
							mEcount = IMAGE_COUNT_BITE_STATE;
							mImagCount = mScount;
							LoadImageProcess("SnakeBite/", IMAGE_COUNT_BITE_STATE);
							mSnakeState = STATE_BITE;
							mAudioManager.playSample("Sounds/bite1.amr", false, SOUND_BITE);
						}
						break;
					default:
						break;
				}
			}
		});
		mAudioManager.playSample("Sounds/hit1.amr", false, 25);
	}
	public void AudioManagerCompleted(int i)
	{
		// When any sample except the dance sound finishes, the looping standing sound is started
		// again.
		if(i!=SOUND_DANCE)
			mAudioManager.playSample("Sounds/stand.amr", true, SOUND_STANDING);
	}
	/**
	 * Runs on each tick: advances mImagCount by the current state's rules, then sets the next
	 * period and repaints.
	 */
	public void MMITThreadNotificationCallback() 
	{
		switch (mSnakeState)
		{
			case STATE_SLEEPING:   //STATE SLEEPING
			{
				if(mImagCount == 0)
				{
					mImagCount = 1;
				}
				else
				{
				mImagCount = 0;
				}
			}
			break;
			case STATE_WAKEUP:					//STATE WAKEUP
			{
				// Trace from frame 9: set to 8 and reversed; next tick increments to 9, which the
				// check below turns into 5, so the loop is 5,6,7,8,9,8,5.
				if(mImagCount == mEcount-1)
				{
					mImagCount = 8;
					mflag = false;
				}
				
				else
				{
					// mStandingCount lets only the first wake-up pass reach frame 4 and call
					// ChangeState.
					if(mStandingCount==0 && mImagCount==4)
					{
						mStandingCount++;
						ChangeState();
					}
					mImagCount++;
				}
				if(!mflag)
				{
					if(mImagCount==mEcount-1)
					{
						mImagCount=5;
						mflag = true;
					}
				}
			}
			break;
			case STATE_BITE:				//State Bite
			{
				// Bite ping-pongs 0 to 9 and back; each return to 0 counts a bounce and replays
				// the bite sound, and the tick after the second bounce calls BackState.
				if(mBiteCount>=2)
					BackState();
				else
				{
					if(!mflag)
						mImagCount--;
					else
						mImagCount++;		
					// Reaching 10 is clamped to 9 before paint, so index 10 is not painted.
					if(mImagCount==mEcount)
					{
						mImagCount = mEcount-1;
						mflag = false;
					}
					if(mImagCount==0)
					{
						mBiteCount++;
						mflag = true;
						mAudioManager.playSample("Sounds/bite.amr", false, SOUND_BITE);
					}
				}
			}
			break;
			case STATE_BLOWER:				//State Blower
			{
				// Trace: 0..9, reverse to 6, forward to 9 again, then with mBlowCount at 2 it
				// keeps descending to 0, equal to mScount, and stops.
				if(mImagCount==mEcount)
				{
					mImagCount = 9;
					mflag = false;
					mBlowCount++;
				}
				if(mflag)
				{
					mImagCount++;
				}
				if(!mflag)
				{
					mImagCount--;
					if(mImagCount==6 && mBlowCount!=2)
					{
						mflag = true;
					}
				}
				if(mImagCount==mScount)
				{
					mSnakeState = STATE_STOP;
					mEcount = 1;
					mImagCount = 0;
				}
			}
			break;
			case STATE_DANCE:						//State Dance
			{
				// Dance loops without end: 0..9, down to 7, then 6 is replaced by frame 1 and it
				// climbs again.
				if(mImagCount==mEcount)
				{
					mflag = false;
				}
				if(!mflag)
				{
					mImagCount--;
					mDanceCount = 1;
				}
				else
				{
					mImagCount++;
				}
				if(mImagCount==6 && mDanceCount==1)
				{
					mImagCount = mScount+1;
					mDanceCount = 0;
					mflag = true;
				}
			}
			break;
			case STATE_LAUGH:						//Laugh State.
			{
				// Laugh climbs to 6 and then alternates 5 and 6; when mLaughCount reaches 6 it
				// jumps to 7, stops the audio and climbs, and reaching 9 switches to stop.
				if(mImagCount == 6)
				{
					mflag = false;
					mLaughCount++;
				}
				if(!mflag)
				{	
					mImagCount--;
					mflag = true;
				}
				else
					mImagCount++;
				if(mLaughCount == 6)
				{
					mLaughCount = 1;
					mImagCount = 7;
					mflag = true;
					mAudioManager.stopAll();
				}
				if(mImagCount == mEcount)
				{
					mSnakeState = STATE_STOP;
					mEcount = 1;
					mImagCount = 0;
				}
			}
			break;
			case STATE_POINSONDROP:							//State Poison Drop.
			{
				// Poison drop climbs 0..9, then jumps to 5 and descends 4,3,2,1; reaching 0
				// switches to stop.
				if(mImagCount == mEcount)
				{
					mflag=false;
					mImagCount=5;
				}
				if(!mflag)
				{
					mImagCount--;
				}
				else
				{
					mImagCount++;
				}
				if(mImagCount==0)
				{
					mSnakeState = STATE_STOP;
					mEcount = 1;
					mImagCount = 0;
				}
				// Frame 7 is reached only while climbing, so the drop sound plays once.
				if(mImagCount == 7)
				{
					mAudioManager.playSample("Sounds/drop.amr", false, SOUND_POISON);
				}
			}
			break;
			case STATE_FIRE:	//State FIRE.	
			{
				// Fire climbs to 8, bounces 7,8 while mFireCount is below 4; the fourth bounce
				// sets mFireCount to 5 and frame 7, after which it descends to 0 and stops.
				if(mImagCount == 8)
				{
					mflag = false;
					mFireCount++;
				}
				if(!mflag)
				{
					mImagCount--;
					if(mFireCount!=5)
						mflag = true;
				}
				else
				{
					mImagCount++;
				}
				if(mFireCount==4)
				{
					mFireCount=5;
					mflag=false;
					mImagCount=7;
				}
				if(mImagCount==0)
				{
					mSnakeState = STATE_STOP;
					mEcount = 1;
					mImagCount = 0;
				}
			}
			break;
			case STATE_STONE_BREAK:	//StoneBreak	
			{
				// Stone break plays frames 0 to 8 once; reaching 9 switches to stop at frame 0.
				if(mflag)
				{
					mImagCount++;
				}
				if(mImagCount==mEcount)
				{
					mflag=false;
					mSnakeState = STATE_STOP;
					mEcount = 1;
					mImagCount = 0;
				}
			}
			break;
			//==============Break Mirror Sequence Implementation=======================
			case STATE_MIRROR_BREAK:
			{
				// Mirror break climbs to 9, then descends to 0 and stops.
				if(mImagCount==mEcount)
					mflag = false;
				if(!mflag)
				{
					mImagCount--;
				}
				else
				{
					mImagCount++;
				}
				if(mImagCount==0)
				{
					mflag = false;
					mSnakeState = STATE_STOP;
					mEcount = 1;
					mImagCount = 0;
				}
				if(mImagCount==3 && mPlayGlassBreakSound)
				{
					mPlayGlassBreakSound = false;
					mAudioManager.playSample("Sounds/Mirror.amr", false, SOUND_MIRROR_BREAK);
				}
				
			}
			break;
			//===================================STOP State of Snake===================
			case STATE_STOP:
			{
				//Load Only Two Images.
				for(int i=0;i<2;i++)
					mSnakeImageArr[i] = MMITMainMidlet.loadImage("SnakeBite/"+(i+1)+".jpg");
				if(mImagCount==mEcount)
				mImagCount = 0;
				else
					mImagCount=1;
			}
			break;
		}
		try 
		{
			// The period is recomputed after the frame changes because some states choose it by
			// frame; mThread here is the thread a ChangeState during this tick may have just
			// started.
			mThread.SetSleepTime(GetTimeDuration());
			repaint();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
}
