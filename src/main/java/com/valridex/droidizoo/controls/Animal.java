/*
 * Plain record of one animal's name, image and sound resource ids.
 */
package com.valridex.droidizoo.controls;

public class Animal {
	public String strAnimalName;
	public int iImageRes;
	public int iSoundRes;
	public int iSoundRes2;
	
	public Animal () {
		strAnimalName = "";
		iSoundRes2 = 0;
	}
}
