package vInAppAdEngine;

/**
 * Stand-in for the ad SDK's banner listener. The stand-in SDK serves no banner, so nothing calls it.
 */
public interface VservAdListener
{
	void vservAdReceived(Object aAdObject);

	void vservAdFailed(Object aAdObject);
}
