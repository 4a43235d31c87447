package com.selbelor.utilities.MMITMidlet;

public interface IExitNotifierInterface
{
	/**
	 * Called when the Back command is chosen.
	 */
	void Exit();
}
