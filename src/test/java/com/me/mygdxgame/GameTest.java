/*
 * Unit tests that drive Game through its setters and advance methods and then check the state it
 * exposes: the start countdown, ball launch speed and direction, paddle movement and removal,
 * bounces and scoring, lives and game over, the ball breaker mode with its break sequence, roller
 * drag input and pausing. Most tests start from runningGame, whose paddle and ball arrays are
 * swapped for empty ones. Each test then places its own paddles and balls relative to the point
 * (RADIUS, RADIUS) and steps time in small amounts, so only the intended contact happens.
 */
package com.me.mygdxgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;

public class GameTest
{
    
    /**
     * Radius given to every Game here; balls are placed relative to (RADIUS, RADIUS), so x =
     * RADIUS + 95 sits 95 right of that point, just inside a paddle at distance 100.
     */
    private static final float RADIUS = 240;
    
    // A game past its countdown, with no paddles or balls but those a test adds
    private static Game runningGame(int gameMode)
    {
        Game game = new Game(RADIUS, gameMode, Game.DIFFICULTY_NORMAL);
        game.newGameWithCurrentSettings();
        game.setPaddleFrequency(-1); // No wait between start paddles
        game.setPaddleStartCount(1);
        // With frequency -1 and a single start paddle, one short step is enough for isInitialized
        // to turn true, as the next line checks.
        game.advanceGame(0.01f);
        assertTrue(game.isInitialized());
        // A very large frequency, set so that a test's own short steps do not bring in extra
        // paddles.
        game.setPaddleFrequency(1000000);
        game.setMinBallsOnScreen(0);
        // Replacing both arrays drops the start paddle and any first ball, so the assertions see
        // only what the test adds.
        game.setPaddles(new Array<Paddle>());
        game.setBalls(new Array<Ball>());
        return game;
    }
    
    // A still paddle 50 long at distance 100 from the centre, at the given angle
    private static Paddle paddleAt(float angle)
    {
        return new Paddle(100, angle, Paddle.STATE_NORMAL, 0, 50, 50);
    }
    
    @Test
    public void countdownAddsTheStartPaddlesThenLaunchesTheFirstBall()
    {
        Game game = new Game(RADIUS);
        game.newGameWithCurrentSettings();
        game.setPaddleFrequency(-1);
        game.setPaddleStartCount(3);
        
        // Two short steps put all three start paddles in, but there is still no ball and the game
        // is not initialized.
        game.advanceGame(0.01f);
        game.advanceGame(0.01f);
        assertEquals(3, game.getPaddles().size);
        assertEquals(0, game.getBalls().size);
        assertFalse(game.isInitialized());
        
        // Start paddles that already left the circle still count
        game.advanceGame(10f);
        assertTrue(game.isInitialized());
        assertEquals(1, game.getBalls().size);
    }
    
    @Test
    public void ballsFlyOutInEveryDirectionAtTheChosenSpeed()
    {
        Game game = runningGame(Game.MODE_SCORED);
        game.setBallMinSpeed(200);
        game.setBallMaxSpeed(200);
        // Seeding MathUtils.random makes the forty random directions repeatable, so the
        // left-and-down check gives the same result on every run.
        MathUtils.random.setSeed(7);
        boolean left = false, down = false;
        for (int i = 0; i < 40; i++)
        {
            game.addBall();
            Ball ball = game.getBalls().peek();
            // Min and max speed are both 200, so only the direction varies between balls.
            assertEquals(200, ball.getTotalVelocity(), 0.5f);
            left |= ball.getVelocity().x < 0;
            down |= ball.getVelocity().y < 0;
        }
        // At least one ball with negative x and one with negative y velocity shows the directions
        // are not held to one quadrant.
        assertTrue(left && down);
    }
    
    @Test
    public void paddlesMoveOutAtTheirSpeedGrowAndVanishPastTheEdge()
    {
        Game game = new Game(RADIUS);
        game.newGameWithCurrentSettings();
        game.setPaddleMinMoveOutSpeed(120);
        game.setPaddleMaxMoveOutSpeed(120);
        game.addPaddle();
        Paddle paddle = game.getPaddles().first();
        float sizeAtStart = paddle.getSize();
        assertEquals(game.getPaddleMinSize(), sizeAtStart, 0);
        
        // At move-out speed 120, half a second gives 120 * 0.5 = 60, which the assertion reads as
        // the distance, so the paddle starts from 0.
        game.advancePaddles(0.5f);
        assertEquals(60, paddle.getDistance(), 1e-3f);
        game.advancePaddles(1f);
        assertTrue(paddle.getSize() > sizeAtStart);
        
        // After 2.5 s in total the paddle is at 300, past the radius 240, and the game has removed
        // it.
        game.advancePaddles(1f);
        assertEquals(0, game.getPaddles().size);
    }
    
    @Test
    public void ballBouncesOffPaddleSpeedsUpUnderMaxAndScores()
    {
        Game game = runningGame(Game.MODE_SCORED);
        game.getPaddles().add(paddleAt(0));
        // slow is 95 right of centre moving outward into the paddle; fast is 105 right, beyond the
        // paddle, moving inward at 500.
        Ball slow = new Ball(5, RADIUS + 95, RADIUS, new Vector2(100, 0));
        Ball fast = new Ball(5, RADIUS + 105, RADIUS, new Vector2(-500, 0));
        game.getBalls().add(slow);
        game.getBalls().add(fast);
        
        game.advanceGame(0.01f);
        
        // slow is reversed and scaled by getBallVelocityMultiplier, so 100 becomes -100 times that
        // factor.
        assertEquals(-100 * game.getBallVelocityMultiplier(), slow.getVelocity().x, 1e-3f);
        assertEquals(0, slow.getVelocity().y, 1e-3f);
        assertEquals(500, fast.getVelocity().x, 1e-3f); // Already over ballMaxSpeed
        // Each of the two hits adds one point and queues one event, the first being
        // TYPE_HIT_PADDLE.
        assertEquals(2, game.getScore());
        assertEquals(2, game.getEventsToProcess().size);
        assertEquals(Event.TYPE_HIT_PADDLE, game.getEventsToProcess().first().getType());
    }
    
    @Test
    public void lostBallCostsALifeIsReplacedAndTheLastLifeEndsTheGame()
    {
        Game game = runningGame(Game.MODE_SCORED);
        game.setMinBallsOnScreen(1);
        // Min balls 1 with frequency -1 makes the game add a replacement in the same step; x =
        // RADIUS * 3 is 480 from centre, past 240, so the ball counts as lost.
        game.setBallFrequency(-1);
        game.setNumLives(2);
        game.getBalls().add(new Ball(5, RADIUS * 3, RADIUS, new Vector2()));
        
        game.advanceGame(0.01f);
        assertEquals(1, game.getNumLives());
        assertEquals(Game.STATUS_GAME_RUNNING, game.getStatus());
        assertEquals(1, game.getBalls().size); // A new ball from the centre
        
        // set(x, y, radius) moves the replacement out of the circle, so the next step loses it and
        // the last life with it.
        game.getBalls().first().set(RADIUS * 3, RADIUS, 5);
        game.advanceGame(0.01f);
        assertEquals(0, game.getNumLives());
        assertEquals(Game.STATUS_GAME_OVER, game.getStatus());
    }
    
    @Test
    public void ballBreakerBallBreaksAfterItsHitsAndPlaysTheBreakSequence()
    {
        Game game = runningGame(Game.MODE_BALL_BREAKER);
        game.getPaddles().add(paddleAt(0));
        game.getPaddles().add(paddleAt(MathUtils.PI));
        // With the trailing true and 1, the ball survives its first paddle hit and breaks on the
        // next, as the steps below check.
        Ball ball = new Ball(5, RADIUS + 95, RADIUS, new Vector2(100, 0), true, 1);
        game.getBalls().add(ball);
        
        game.advanceGame(0.01f); // Hits the right paddle and survives
        assertEquals(1, game.getBalls().size);
        // In ball breaker mode a plain paddle hit scores nothing; only the break adds a point.
        assertEquals(0, game.getScore());
        
        // Places the ball 95 left of centre, beside the paddle at angle PI.
        ball.x = RADIUS - 95;
        game.advanceGame(0.01f); // Hits the left paddle and breaks
        assertEquals(0, game.getBalls().size);
        assertEquals(1, game.getScore());
        Event destroyed = game.getEventsToProcess().peek();
        assertEquals(Event.TYPE_DESTROYED_BALL, destroyed.getType());
        // The event text packs the ball's position and radius as x:y:radius, which the lines below
        // split and parse back.
        assertEquals(ball.x + ":" + ball.y + ":" + ball.radius, destroyed.getText());
        
        // As MyGdxGame hands the event to GameActor
        String[] values = destroyed.getText().split(":");
        TextureRegion cracked = new TextureRegion();
        TextureRegion broken = new TextureRegion();
        BallBreakSequence sequence = new BallBreakSequence(Float.parseFloat(values[0]), Float.parseFloat(values[1]),
                Float.parseFloat(values[2]), cracked, broken);
        assertSame(cracked, sequence.getTextureToDraw());
        // At 0.6 s the sequence has moved from the cracked to the broken texture; at 1.7 s in
        // total it is done and draws nothing.
        sequence.advance(0.6f);
        assertSame(broken, sequence.getTextureToDraw());
        sequence.advance(1.1f);
        assertEquals(BallBreakSequence.STATUS_DONE, sequence.getStatus());
        assertNull(sequence.getTextureToDraw());
    }
    
    @Test
    public void rollerDragTurnsPaddlesOnlyWhileTheGameRuns()
    {
        Game game = runningGame(Game.MODE_SCORED);
        Paddle paddle = paddleAt(0);
        game.getPaddles().add(paddle);
        RollerActor roller = new RollerActor(game, null, null, null, 1f);
        InputListener listener = (InputListener) roller.getListeners().first();
        // The listener is called directly with a bare InputEvent, so no stage or real touch input
        // is needed.
        InputEvent event = new InputEvent();
        
        listener.touchDown(event, 0, 0, 0, 0);
        listener.touchDragged(event, 10, 0, 0);
        assertEquals(-0.08f, paddle.getAngle(), 1e-5f); // sensitivity * 10/1000 * 800/distance
        
        game.setStatus(Game.STATUS_GAME_PAUSED);
        // Once paused, a further drag leaves the angle at -0.08.
        listener.touchDragged(event, 20, 0, 0);
        assertEquals(-0.08f, paddle.getAngle(), 1e-5f);
    }
    
    @Test
    public void pausedGameDoesNotAdvanceUntilResumed()
    {
        Game game = runningGame(Game.MODE_SCORED);
        Ball ball = new Ball(5, RADIUS, RADIUS, new Vector2(100, 0));
        game.getBalls().add(ball);
        float timeSoFar = game.getTimeSoFar();
        
        game.setStatus(Game.STATUS_GAME_PAUSED);
        // While paused, a one second step moves no ball and adds no time.
        game.advanceGame(1f);
        assertEquals(RADIUS, ball.x, 0);
        assertEquals(timeSoFar, game.getTimeSoFar(), 0);
        
        game.setStatus(Game.STATUS_GAME_RUNNING);
        game.advanceGame(1f);
        // After resuming, one second at velocity 100 moves the ball 100 along x.
        assertEquals(RADIUS + 100, ball.x, 1e-3f);
    }
    
    @Test
    public void newGameWithCurrentSettingsAfterGameOverStartsAfresh()
    {
        Game game = runningGame(Game.MODE_SCORED);
        // With one life, a single lost ball ends the game.
        game.setNumLives(1);
        game.getBalls().add(new Ball(5, RADIUS * 3, RADIUS, new Vector2()));
        game.advanceGame(0.01f);
        assertEquals(Game.STATUS_GAME_OVER, game.getStatus());
        
        // Calling this after game over resets status, score, balls and lives to the Normal
        // settings.
        game.newGameWithCurrentSettings();
        
        assertEquals(Game.STATUS_GAME_RUNNING, game.getStatus());
        assertEquals(0, game.getScore());
        assertEquals(0, game.getBalls().size);
        assertEquals(8, game.getNumLives()); // Normal's lives
    }
    
}
