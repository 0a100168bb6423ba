/*
 * Provides an on-screen roller: dragging across it rotates every paddle of a running game and
 * alternates two textures to look like it is rolling. A private listener records each drag step.
 * It accumulates horizontal movement in an offset that draw reads to pick a texture. It also turns
 * each step into an angle change per paddle, scaled by a sensitivity it holds, which the actor's
 * getter and setter pass through to.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class RollerActor extends Actor{


	private ShapeRenderer shapeRenderer;
	private CustomInputListener inputListener;
	private Array<Color> colors;
	private TextureRegion rollerRegion1;
	private TextureRegion rollerRegion2;


	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		TextureRegion toDraw = rollerRegion2;
		// The texture swaps every 5 units of accumulated horizontal drag: offsets 0 to 4.99 show
		// the first region, 5 to 9.99 the second, and so on.
		if(Math.abs(this.inputListener.getOffsetFromOriginal())%10 < 5){
			toDraw = rollerRegion1;
		}
		batch.draw(
				toDraw,
				this.getX(),
				this.getY(),
				this.getWidth(),
				this.getHeight());
	}

	/**
	 * The Float sensitivity is unboxed when passed to the listener, so it must not be null.
	 */
	public RollerActor(Game game, ShapeRenderer shapeRenderer, TextureRegion rollerRegion1, TextureRegion rollerRegion2, Float sensitivity){
		super();
		this.shapeRenderer = shapeRenderer;
		this.inputListener = new CustomInputListener(game, sensitivity);
		colors = new Array<Color>();

		colors.add(Color.valueOf("ff0b00"));
		colors.add(Color.valueOf("ff00c3"));
		colors.add(Color.valueOf("bf00ff"));
		colors.add(Color.valueOf("0000ff"));
		colors.add(Color.valueOf("0087ff"));
		colors.add(Color.valueOf("00f7ff"));
		colors.add(Color.valueOf("00ff98"));
		colors.add(Color.valueOf("00ff08"));
		colors.add(Color.valueOf("9dff00"));
		colors.add(Color.valueOf("fff300"));
		colors.add(Color.valueOf("ff9700"));

		this.rollerRegion1 = rollerRegion1;
		this.rollerRegion2 = rollerRegion2;

		addListener(this.inputListener);
	}

	public Float getSensitivity() {
		return this.inputListener.getSensitivity();
	}

	public void setSensitivity(float sensitivity) {
		this.inputListener.setSensitivity(sensitivity);
	}

	/**
	 * Internal class for listening to user input
	 *
	 */
	private class CustomInputListener extends InputListener{
		private float previousX = 0;
		private float previousY = 0;
		private float offsetFromOriginal;
		private Float sensitivity;
		private Game game;

		public CustomInputListener(Game game, float sensitivity) {
			super();
			this.setSensitivity(sensitivity);
			this.setOffsetFromOriginal(0);
			this.game = game;
		}

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
										int pointer, int button) {
			previousX = x;
			previousY = y;
			// Returning true makes scene2d send this pointer's following drag and up events to
			// this listener.
			return true;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y,
										 int pointer) {
			// The amount uses the full drag distance, but the direction depends only on horizontal
			// movement: right gives -1, anything else +1.
			float totalChange = (float)Math.sqrt(((x-previousX) * (x-previousX)) + ((y-previousY) * (y-previousY)));
			this.setOffsetFromOriginal(this.getOffsetFromOriginal() - (x-previousX));
			float whichWay = 1;
			if(x > previousX){
				whichWay = -1;
			}
			if(game!=null && game.getPaddles()!=null && game.getStatus()==Game.STATUS_GAME_RUNNING){
				Iterator<Paddle> paddleIterator = game.getPaddles().iterator();
				while(paddleIterator.hasNext()){
					Paddle paddle = paddleIterator.next();
					// Paddles nearer the centre turn more, by 800 over their distance. For
					// example, sensitivity 1, a 10-unit drag left and distance 400 give 1 x 0.01 x
					// 2 = 0.02 radians. At distance 0 the factor is infinite, and the remainder of
					// an infinite value is NaN, so that paddle keeps its angle.
					float paddleChange = (sensitivity * whichWay) * (totalChange/1000) * (800/Math.abs(paddle.getDistance()));
					float newAngle = (paddle.getAngle() + paddleChange)%360;
					if(!Float.isNaN(newAngle)){ // Skip NaN results and keep the old angle
						paddle.setAngle(newAngle);
					}
				}
				// The reference point advances only while the game runs; otherwise later drags
				// keep measuring from the last stored point.
				previousX = x;
				previousY = y;
			}
		}

		@Override
		public void touchUp(InputEvent event, float x, float y,
								  int pointer, int button) {
			// Do nothing
		}

		public Float getSensitivity() {
			return sensitivity;
		}

		public void setSensitivity(Float sensitivity) {
			this.sensitivity = sensitivity;
		}

		public float getOffsetFromOriginal() {
			return offsetFromOriginal;
		}

		public void setOffsetFromOriginal(float offsetFromOriginal) {
			this.offsetFromOriginal = offsetFromOriginal;
		}
	}
}
