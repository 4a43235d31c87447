/*
 * Plays AMR resources through MMAPI players and keeps each started player in a list until it ends
 * or stopAll closes it. A looping sample repeats until stopAll. A one-shot sample reports its
 * number to the current callback when it ends, and also at once when it can't be created or
 * started. The instance is shared, so passing a callback replaces the one set earlier.
 */
package com.selbelor.utilities.media;

import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * Plays the AMR samples. One instance is shared; its callback is whoever asked for it last.
 */
public class AudioManager
{
	private static AudioManager mInstance;
	private IAudioManagerCallback mCallback;
	private Vector mPlayers = new Vector();

	public static AudioManager getInstance(IAudioManagerCallback aCallback)
	{
		// The plain getInstance runs first, so the callback lands on a created instance and the
		// field can be returned.
		getInstance().mCallback = aCallback;
		return mInstance;
	}

	public static AudioManager getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new AudioManager();
		}
		return mInstance;
	}

	public void playSample(String aPath, boolean aLoop, final int aPlayerNumber)
	{
		try
		{
			Player player = Manager.createPlayer(getClass().getResourceAsStream("/" + aPath), "audio/amr");
			if (player != null)
			{
				if (aLoop)
				{
					// A loop count of -1 repeats forever; looping samples get no listener and so
					// never report completion.
					player.setLoopCount(-1);
				}
				else
				{
					player.addPlayerListener(new PlayerListener()
					{
						public void playerUpdate(Player aPlayer, String aEvent, Object aData)
						{
							// The CLOSED event that stopAll causes is ignored here, so stopped
							// one-shot samples never report.
							if (PlayerListener.END_OF_MEDIA.equals(aEvent))
							{
								// Dropped from the list before closing, so a later stopAll won't
								// close it again.
								mPlayers.removeElement(aPlayer);
								aPlayer.close();
								Completed(aPlayerNumber);
							}
						}
					});
				}
				mPlayers.addElement(player);
				player.start();
				return;
			}
			System.out.println("No player for " + aPath);
		}
		catch (Exception e)
		{
			System.out.println("Can't play " + aPath + ": " + e);
		}
		// What waits on a sample that can't be played goes on at once.
		if (!aLoop)
		{
			// A looping sample that fails reports nothing, as it would not have reported when
			// playing.
			Completed(aPlayerNumber);
		}
	}

	private void Completed(int aPlayerNumber)
	{
		if (mCallback != null)
		{
			mCallback.AudioManagerCompleted(aPlayerNumber);
		}
	}

	public void stopAll()
	{
		for (int i = mPlayers.size() - 1; i >= 0; i--)
		{
			((Player) mPlayers.elementAt(i)).close();
		}
		mPlayers.removeAllElements();
	}
}
