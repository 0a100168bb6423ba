package com.me.mygdxgame;

/**
 * Fixed portrait layout size that all game drawing is scaled against.
 */
public class ScreenSize {
	public final static float width = 480; // Use this for the game full width
	public final static float height = 800; // Use this for the game full height
}
