package com.selbelor.utilities.media;

public interface IAudioManagerCallback
{
	/**
	 * Called when a sample that doesn't loop has ended.
	 */
	void AudioManagerCompleted(int playerNumber);
}
