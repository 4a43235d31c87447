package com.selbelor.NaughtySnake;

public class MMITThread extends Thread
{
	/**
	 * Callback interface
	 */
	IMmitThreadInterface mCallbak;
	/**
	 * Thread loop termination condition
	 */
	volatile boolean mThreadLoop;
	/**
	 * Thread sleeping time.
	 */
	int mSleeptime;

	/**
	 * Constructor.
	 * 
	 * @param aNotifier
	 *            IMmitThreadInterface instance which want to get the callback
	 */
	public MMITThread(IMmitThreadInterface aNotifier)
	{
		mCallbak = aNotifier;
		mThreadLoop = true;
	}

	/**
	 * Creates thread on the fly with given interval
	 * 
	 * @param aSleepTime
	 *            After calling callback how much time you want to sleep
	 */
	public void StartThread(int aSleepTime)
	{
		mSleeptime = aSleepTime;
		// start() works only once per Thread object, so a second StartThread call throws
		// IllegalThreadStateException.
		start();
	}

	/**
	 * You can change sleep time of the thread on the fly as well.
	 * 
	 * @param aSleepTime
	 */
	public void SetSleepTime(int aSleepTime)
	{
		mSleeptime = aSleepTime;
	}

	/**
	 * You can call this method to stop thread at any point of time
	 */
	public void StopThread()
	{
		mThreadLoop = false;
	}

	public void run()
	{
		// StopThread only clears this flag. The loop ends after the current callback and sleep
		// finish, and an interrupt does not end it.
		while (mThreadLoop)
		{
			if (mCallbak != null)
			{
				mCallbak.MMITThreadNotificationCallback();
			}
			try
			{
				// mSleeptime is read again on every pass, so SetSleepTime takes effect from the
				// next sleep.
				Thread.sleep(mSleeptime);
			}
			catch (InterruptedException ex)
			{
				ex.printStackTrace();
			}
		}
	}
}
