/*
 * Reads optional mode and difficulty numbers from the command line, then opens a desktop window
 * sized by ScreenSize running MyGdxGame with them.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/** Desktop launcher: java com.me.mygdxgame.Main [MODE [DIFFICULTY]], the numbers of Game.MODE_* and Game.DIFFICULTY_* */
public class Main {

	public static void main(String[] args) {
		// A non-numeric argument makes parseInt throw NumberFormatException before any window
		// opens.
		int gameMode = args.length > 0 ? Integer.parseInt(args[0]) : Game.MODE_SCORED;
		int gameDifficulty = args.length > 1 ? Integer.parseInt(args[1]) : Game.DIFFICULTY_NORMAL;

		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Hurricane Havoc Pro";
		cfg.useGL20 = false;
		cfg.width = (int) ScreenSize.width;
		cfg.height = (int) ScreenSize.height;

		new LwjglApplication(new MyGdxGame(gameMode, gameDifficulty), cfg);
	}
}
