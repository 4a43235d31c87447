/*
 * Receives the id of the button that a press hit.
 */
package com.selbelor.utilities.buttonclass;

public interface IButtonInterface
{
	void ButtonClickNotification(int buttonId);
}
