package vAdEngine;

/**
 * Stand-in for the ad SDK's callback interface: what the SDK calls back on the MIDlet once its ad
 * is over. The real SDK is an ad service and is not part of this project.
 */
public interface VservInterface
{
	void startMainApp();

	void resumeMainApp();
}
