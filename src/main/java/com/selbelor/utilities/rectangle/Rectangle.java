/*
 * A touch area given in pixels or as percentages of a screen size, turned into pixels once at
 * construction. A press inside passes the area's id to the listener.
 */
package com.selbelor.utilities.rectangle;

/**
 * A touch area. Its edges are pixels, or per cent of the given screen size.
 */
public class Rectangle
{
	int mLeft;
	int mTop;
	int mRight;
	int mBottom;
	int mId;
	IRectSelectedNotificationImpl mListener;

	public Rectangle(int aLeft, int aTop, int aRight, int aBottom, boolean aInPercent, int aScreenWidth,
			int aScreenHeight, IRectSelectedNotificationImpl aListener, int aId)
	{
		if (aInPercent)
		{
			// Integer division rounds down: 33 per cent of a 240-pixel width gives 7920 / 100 =
			// 79.
			aLeft = aLeft * aScreenWidth / 100;
			aRight = aRight * aScreenWidth / 100;
			aTop = aTop * aScreenHeight / 100;
			aBottom = aBottom * aScreenHeight / 100;
		}
		mLeft = aLeft;
		mTop = aTop;
		mRight = aRight;
		mBottom = aBottom;
		mListener = aListener;
		mId = aId;
	}

	public boolean PointerPressedWithoutSound(int aX, int aY)
	{
		// Half-open bounds, so two areas that share an edge never both fire.
		if (aX >= mLeft && aX < mRight && aY >= mTop && aY < mBottom)
		{
			mListener.RectSelectedNotification(mId);
			return true;
		}
		return false;
	}
}
