/*
 * One finished game: player name, seconds played and points, as handed to ScoreHandler.
 */
package com.me.mygdxgame;

public class Score{

	private String name;
	private float time;
	private float score;

	public Score(String name, float time, float score) {
		super();
		this.name = name;
		this.time = time;
		this.score = score;
	}

	public String getName() {
		return name;
	}

	public float getTime() {
		return time;
	}

	public float getScore() {
		return score;
	}
}
