/*
 * The pair of image names for a button's two looks.
 */
package com.selbelor.utilities.buttonclass;

public class ButtonImageName
{
	public String mButtonNormalImg;
	public String mButtonPressedImg;
}
