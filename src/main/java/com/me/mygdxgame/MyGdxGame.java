/*
 * Drives each frame: advances Game, turns its destroyed-ball events into break animations on
 * GameActor, draws the stage with a text overlay, and handles game over. Status moves from
 * GAME_OVER through GAME_OVER_PROCESSING to GAME_OVER_PROCESSED, where the high-score list shows
 * until a tap starts a new game. Scores are kept per mode and difficulty in a local XML file, read
 * in create and rewritten after each entered name.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import org.w3c.dom.Document;

import javax.xml.parsers.DocumentBuilderFactory;

/** The application: joins Game, GameActor, RollerActor, the ball break animations and the high scores */
public class MyGdxGame implements ApplicationListener {

	private int gameMode;
	private int gameDifficulty;
	private Game game;
	private Stage stage;
	private GameActor gameActor;
	private BitmapFont font;
	private ShapeRenderer shapeRenderer;
	private Array<Texture> textures = new Array<Texture>();
	private TextureRegion ballCrackedRegion;
	private TextureRegion ballBrokenRegion;
	private FileHandle scoreFile;
	private ScoreHandler scoreHandler;

	public MyGdxGame(int gameMode, int gameDifficulty) {
		this.gameMode = gameMode;
		this.gameDifficulty = gameDifficulty;
	}

	@Override
	public void create() {
		font = new BitmapFont();
		shapeRenderer = new ShapeRenderer();
		game = new Game(ScreenSize.width / 2, gameMode, gameDifficulty);
		game.newGameWithCurrentSettings();

		ballCrackedRegion = loadRegion("ballcracked.png");
		ballBrokenRegion = loadRegion("ballbroken.png");
		gameActor = new GameActor(game, shapeRenderer, loadRegion("ball.png"), loadRegion("brick.png"), loadRegion("paddle.png"), loadRegion("background.png"), font);
		RollerActor rollerActor = new RollerActor(game, shapeRenderer, loadRegion("roller1.png"), loadRegion("roller2.png"), 1f);
		// Stage y runs upward, so this strip fills the bottom, under a square of side width; for
		// 480x800 it is 480x320.
		rollerActor.setBounds(0, 0, ScreenSize.width, ScreenSize.height - ScreenSize.width);

		stage = new Stage(ScreenSize.width, ScreenSize.height, true);
		stage.addActor(gameActor);
		stage.addActor(rollerActor);
		Gdx.input.setInputProcessor(stage);

		// Mode and difficulty are part of the file name, so each pair keeps its own table.
		scoreFile = Gdx.files.local("scores-" + game.getGameMode() + "-" + game.getGameDifficulty() + ".xml");
		// This empty handler remains if the file is missing or fails to parse.
		scoreHandler = new ScoreHandler(game.getGameMode(), game.getGameDifficulty());
		if (scoreFile.exists()) {
			try {
				Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(scoreFile.read());
				scoreHandler = new ScoreHandler(document.getDocumentElement());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Every texture is recorded so dispose can free it.
	 */
	private TextureRegion loadRegion(String name) {
		Texture texture = new Texture(Gdx.files.internal("data/" + name));
		textures.add(texture);
		return new TextureRegion(texture);
	}

	@Override
	public void render() {
		game.advanceGame(Gdx.graphics.getDeltaTime());
		// Other event types are skipped here but still cleared below.
		for (Event event : game.getEventsToProcess()) {
			if (event.getType() == Event.TYPE_DESTROYED_BALL) {
				String[] values = event.getText().split(":");
				gameActor.addBallBreakSequence(new BallBreakSequence(Float.parseFloat(values[0]), Float.parseFloat(values[1]), Float.parseFloat(values[2]), ballCrackedRegion, ballBrokenRegion));
			}
		}
		// Without clearing, the same break animation would be added again next frame.
		game.getEventsToProcess().clear();

		// processGameOver leaves GAME_OVER at once, so it runs once per game even while the name
		// dialog waits.
		if (game.getStatus() == Game.STATUS_GAME_OVER) {
			processGameOver();
		}
		else if (game.getStatus() == Game.STATUS_GAME_OVER_PROCESSED && Gdx.input.justTouched()) {
			game.newGameWithCurrentSettings();
		}

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();

		// Drawn with the stage's batch after stage.draw, so the text lies over the actors.
		SpriteBatch batch = stage.getSpriteBatch();
		batch.begin();
		font.draw(batch, "Score: " + game.getScore() + "   Lives: " + game.getNumLives() + "   Time: " + (int) game.getTimeSoFar(), 10, ScreenSize.height - 10);
		if (game.getStatus() == Game.STATUS_GAME_OVER_PROCESSED) {
			float y = ScreenSize.height - 60;
			font.draw(batch, "Game over - score " + game.getScore() + ", time " + (int) game.getTimeSoFar() + " - tap to play again", 10, y);
			Array<Score> scores = scoreHandler.getSortedScores();
			// With 3 scores, i = 2 is printed as rank 1 and i = 0 as rank 3.
			for (int i = scores.size - 1; i >= 0; i--) { // Sorted lowest first, shown best first
				y -= 25;
				Score score = scores.get(i);
				font.draw(batch, (scores.size - i) + ". " + score.getName() + "   " + (int) score.getScore() + "   " + (int) score.getTime() + "s", 40, y);
			}
		}
		batch.end();
	}

	private void processGameOver() {
		// Set first, so later frames skip this method while the dialog is open.
		game.setStatus(Game.STATUS_GAME_OVER_PROCESSING);
		if (!scoreHandler.canAddScore(game.getScore(), game.getTimeSoFar())) {
			game.setStatus(Game.STATUS_GAME_OVER_PROCESSED);
			return;
		}
		// Dialog callbacks may arrive off the render thread; postRunnable moves the work back onto
		// it, where Game and ScoreHandler are used.
		Gdx.input.getTextInput(new TextInputListener() {
			@Override
			public void input(final String name) {
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						scoreHandler.addScore(new Score(name, game.getTimeSoFar(), game.getScore()));
						// false overwrites the file with the whole table rather than appending.
						scoreFile.writeString(scoreHandler.xmlString(), false);
						game.setStatus(Game.STATUS_GAME_OVER_PROCESSED);
					}
				});
			}

			@Override
			public void canceled() {
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						game.setStatus(Game.STATUS_GAME_OVER_PROCESSED);
					}
				});
			}
		}, "New high score! Your name:", "");
	}

	@Override
	public void resize(int width, int height) {
		// Window size is ignored; the stage keeps the fixed virtual size with its aspect ratio.
		stage.setViewport(ScreenSize.width, ScreenSize.height, true);
	}

	@Override
	public void pause() {
		// Only a running game is paused, so an over or processing status is left alone.
		if (game.getStatus() == Game.STATUS_GAME_RUNNING) {
			game.setStatus(Game.STATUS_GAME_PAUSED);
		}
	}

	@Override
	public void resume() {
		if (game.getStatus() == Game.STATUS_GAME_PAUSED) {
			game.setStatus(Game.STATUS_GAME_RUNNING);
		}
	}

	@Override
	public void dispose() {
		stage.dispose();
		font.dispose();
		shapeRenderer.dispose();
		for (Texture texture : textures) {
			texture.dispose();
		}
	}
}
