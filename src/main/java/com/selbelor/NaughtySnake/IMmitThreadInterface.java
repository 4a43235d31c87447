package com.selbelor.NaughtySnake;

/**
 * Callbacks run on the MMITThread's own thread, not the UI thread.
 */
public interface IMmitThreadInterface
{
	/**
	 * Will get called by thread repeatedly after each given sleep time.
	 */
	void MMITThreadNotificationCallback();
}
