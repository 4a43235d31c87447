/*
 * Tells a screen whether a banner is showing now.
 */
package com.selbelor.utilities.advertisement_v3;

public interface IBannerChangeCallback
{
	void BannerChangedNotification(boolean mShowingAds);
}
