/*
 * Draws one frame of the game: the square background, every paddle, ball and brick of the shared
 * Game, the queued ball-break animations, and a countdown number while the game is not yet
 * initialized. Each draw recomputes one scale factor and offset that map game units to screen
 * pixels. Ball-break sequences come in through addBallBreakSequence, and draw itself advances and
 * discards them, so they animate only while this actor is drawn.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class GameActor extends Actor {

	Game game;
	ShapeRenderer shapeRenderer;
	private TextureRegion ballRegion;
	private TextureRegion brickRegion;
	private TextureRegion paddleRegion;
	private TextureRegion backgroundRegion;
	BitmapFont font;
	private Array<BallBreakSequence> ballBreakSequences;


	public GameActor(Game game, ShapeRenderer shapeRenderer, TextureRegion ballRegion, TextureRegion brickRegion, TextureRegion paddleRegion, TextureRegion backgroundRegion, BitmapFont font) {
		super();
		this.game = game;
		this.shapeRenderer = shapeRenderer;
		this.ballRegion = ballRegion;
		this.brickRegion = brickRegion;
		this.paddleRegion = paddleRegion;
		this.backgroundRegion = backgroundRegion;
		this.font = font;
		this.ballBreakSequences = new Array<BallBreakSequence>();
	}

	public void addBallBreakSequence(BallBreakSequence toAdd){
		this.ballBreakSequences.add(toAdd);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// The arena's diameter maps to the full screen width. For example, radius 240 gives scaler
		// 1, offsetX 480-480 = 0 and offsetY 800-480 = 320.
		float gameScaler = (ScreenSize.width/2) / game.getRadius();
		float gameOffsetX = ScreenSize.width - game.getRadius()*2*gameScaler;
		float gameOffsetY = ScreenSize.height - game.getRadius()*2*gameScaler;
		batch.draw(backgroundRegion, gameOffsetX, gameOffsetY, 2*(game.getRadius() * gameScaler), 2*(game.getRadius() * gameScaler));

		//Handle Paddles
		for(Paddle paddle: game.getPaddles()){
			float width = paddleRegion.getRegionWidth();
			float height = paddleRegion.getRegionHeight();
			float originX = width/2;
			float originY = height/2;
			// Paddle angles are radians; adding 90 degrees turns the texture's long side across
			// the radius, matching Paddle's start and end points.
			float rotation = (paddle.getAngle()*MathUtils.radiansToDegrees) + 90;
			// The region width is stretched to the paddle's on-screen length. For example, size 50
			// with a 100-pixel region and scaler 1.2 gives 0.6.
			float scaleX = paddle.getSize() / paddleRegion.getRegionWidth();
			scaleX *= gameScaler;
			float scaleY = scaleX; // Maintain aspect ratio
			if(scaleY > 1){ // Cap the thickness at the texture's own height
				scaleY = 1;
			}

			// Paddle coordinates are shifted by the radius before scaling. Subtracting half the
			// region size centres it on that point, because rotation and scaling happen around the
			// region-centre origin.
			float x = ((paddle.getX()+game.getRadius())*gameScaler)+gameOffsetX - width/2;
			float y = ((paddle.getY()+game.getRadius())*gameScaler)+gameOffsetY - height/2;

			batch.draw(
					paddleRegion,
					x,
					y,
					originX,
					originY,
					width,
					height,
					scaleX,
					scaleY,
					rotation);
		}

		//Handle Balls
		for(Ball ball: game.getBalls()){
			// Ball positions are centres, so the square of side two radii starts one radius left
			// and below.
			batch.draw(
					ballRegion,
					((ball.x-ball.radius)*gameScaler)+gameOffsetX,
					((ball.y-ball.radius)*gameScaler)+gameOffsetY,
					(ball.radius*2*gameScaler),
					(ball.radius*2*gameScaler));
		}

		//Handle Bricks
		for(Brick brick: game.getBricks()){
			// A brick's x and y serve directly as its lower-left corner.
			batch.draw(brickRegion, (brick.x * gameScaler) + gameOffsetX, (brick.y*gameScaler) + gameOffsetY, brick.width*gameScaler, brick.height*gameScaler);
		}

		//Handle BallBreakSequences
		Iterator<BallBreakSequence> ballBreakIterator = this.ballBreakSequences.iterator();
		// Each sequence is drawn and then advanced by the frame time. One reporting STATUS_DONE is
		// removed on the next pass, the only way entries leave the list.
		while(ballBreakIterator.hasNext()){
			BallBreakSequence sequence = ballBreakIterator.next();
			if(sequence.getStatus()!= BallBreakSequence.STATUS_DONE){
				TextureRegion toDraw = sequence.getTextureToDraw();
				if(toDraw!=null){
					batch.draw(toDraw, ((sequence.getX()-sequence.getRadius())*gameScaler)+gameOffsetX, ((sequence.getY()-sequence.getRadius())*gameScaler)+gameOffsetY, (sequence.getRadius()*2*gameScaler), (sequence.getRadius()*2*gameScaler));
				}
				sequence.advance(Gdx.graphics.getDeltaTime());
			}
			else{
				ballBreakIterator.remove();
			}
		}

		if(!game.isInitialized()){ // If we are about to display the start countdown
			// Shows whole seconds left before paddles start: for example, 1000 x 3 / 1000 - 0.4 =
			// 2.6 rounds to 3. Negative values draw nothing.
			int timeLeft = Math.round((((game.getPaddleFrequency()*game.getPaddleStartCount())/1000f)-game.getTimeSoFar()));
			if(timeLeft >= 0){
				font.setColor(Color.WHITE);
				String message = "" + timeLeft;
				BitmapFont.TextBounds messageBounds = font.getBounds(message);
				// Subtracting half the measured text width centres the number on its x position.
				font.draw(batch, message, (game.getRadius()/2)+gameOffsetX - messageBounds.width/2, (game.getRadius()/2)+gameOffsetY);
			}
		}
	}


}
