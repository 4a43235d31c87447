/*
 * Receives the id of the Rectangle that a press landed in.
 */
package com.selbelor.utilities.rectangle;

public interface IRectSelectedNotificationImpl
{
	void RectSelectedNotification(int rectId);
}
