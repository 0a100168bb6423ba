package com.me.mygdxgame;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.Iterator;

/**
 * Ball positions put the arena centre at (radius, radius). Paddle ends are relative to the centre
 * and get radius added before collision tests.
 */
public class Game
{
    
    /**
     * Only MODE_SCORED and MODE_BALL_BREAKER change the score in advanceGame. MODE_BALL_BREAKER
     * also makes new balls breakable.
     */
    public static final int MODE_TIMED = 0, MODE_SCORED = 1, MODE_BALL_BREAKER = 2, MODE_CUSTOM = 3;
    public static final int DIFFICULTY_EASY = 0, DIFFICULTY_NORMAL = 1, DIFFICULTY_HARD = 2;
    public static final int STATUS_GAME_RUNNING = 0, STATUS_GAME_OVER = 1, STATUS_GAME_PAUSED = 2,
            STATUS_GAME_NOT_STARTED = 3, STATUS_GAME_OVER_PROCESSED = 4, STATUS_GAME_OVER_PROCESSING = 5;

    // Bounds for calculations
    private float radius;
    // Game Variables
    private float ballMinRadius;
    private float ballMaxRadius;
    private float ballMinSpeed;
    private float ballMaxSpeed;
    private float ballVelocityMultiplier; // Used for speeding up balls as time goes on
    private float minBallsOnScreen;
    private float ballFrequency; // Time in millis
    private long lastBallTime; // Time of last ball addition in millis
    
    private float paddleFrequency; // Time in millis
    private long lastPaddleTime; // Time of last paddle addition in millis
    private int paddlesAdded; // Paddles added this game, counted against paddleStartCount
    private float paddleMinSize;
    private float paddleMaxSize;
    private float paddleMinMoveOutSpeed;
    private float paddleMaxMoveOutSpeed;
    private float paddleDefaultStartDistance;
    private float paddleStartCount; // Number of paddles before game starts
    
    private long lastPauseTime;
    private boolean initialized;
    private int status;
    private int score;
    private float timeSoFar;
    private int initialLives;
    private int numLives;
    private int gameMode;
    private int gameDifficulty; // easy, normal. hard
    
    // Events
    private Array<Event> eventsToProcess;
    
    // Useful Defaults
    public static final float defaultBrickWidth = 50;
    public static final float defaultBrickHeight = 25;
    public static final float defaultBallSize = 10;
    public static final float defaultPaddleWidth = 50;
    public static final float defaultPaddleHeight = 10;
    
    // Game Objects
    private Array<Brick> bricks;
    private Array<Ball> balls;
    private Array<Paddle> paddles;
    
    // Used for transferring time in milliseconds when a ball was last hit by a paddle because balls and
    // paddles use the same collision check which causes a bug if not used
    private ObjectMap<Integer, Long> ballLastCollisionTime;
    /**
     * Both maps are keyed by Ball ID. Entries are dropped when a ball leaves the arena.
     */
    private ObjectMap<Integer, Integer> ballLastCollisionPaddle;
    
    public Game(float radius)
    {
        this(radius, Game.MODE_SCORED, Game.DIFFICULTY_NORMAL);
    }
    
    public Game(float radius, int gameMode, int gameDifficulty)
    {
        this.radius = radius;
        initializeGame(gameMode, gameDifficulty);
    }
    
    /**
     * Each preset must set every tuning field, since initializeGame reads no other source.
     * numLives and initialLives are set together, so newGameWithCurrentSettings restores the same
     * count.
     */
    private void initializeEasy()
    {
        // Paddle
        this.setPaddleMinSize(30);
        this.setPaddleMaxSize(400);
        
        // Ball
        this.setBallMinSpeed(150);
        this.setBallMaxSpeed(225);
        this.setBallMinRadius(10);
        this.setBallMaxRadius(20);

        // Paddle moving out (shooting), in is assumed when -inverse- isn't true
        this.setPaddleMinMoveOutSpeed(30);
        this.setPaddleMaxMoveOutSpeed(75);
        this.setPaddleDefaultStartDistance(5);
        this.setMinBallsOnScreen(1);
        this.setPaddleFrequency(1000);
        this.setBallFrequency(750);
        this.setPaddleStartCount(7);
        this.setNumLives(12);
        this.setInitialLives(12);
        
        // Used for speeding up balls as time goes on
        this.setBallVelocityMultiplier(1.05f);

        // Display Difficulty
        this.setGameDifficulty(Game.DIFFICULTY_EASY);
    }
    
    private void initializeNormal()
    {
        // Paddle
        this.setPaddleMinSize(10);
        this.setPaddleMaxSize(250);
        
        // Ball
        this.setBallMinSpeed(150);
        this.setBallMaxSpeed(450);
        this.setBallMinRadius(8);
        this.setBallMaxRadius(17);

        // Paddle moving out (shooting), in is assumed when -inverse- isn't true
        this.setPaddleMinMoveOutSpeed(30);
        this.setPaddleMaxMoveOutSpeed(150);
        this.setPaddleDefaultStartDistance(0);
        this.setMinBallsOnScreen(3);
        this.setPaddleFrequency(750);
        this.setBallFrequency(750);
        this.setPaddleStartCount(8);
        this.setNumLives(8);
        this.setInitialLives(8);
        
        // Used for speeding up balls as time goes on
        this.setBallVelocityMultiplier(1.1f);

        // Display Difficulty
        this.setGameDifficulty(Game.DIFFICULTY_NORMAL);
    }
    
    private void initializeHard()
    {
        // Paddle
        this.setPaddleMinSize(10);
        this.setPaddleMaxSize(200);
        
        // Ball
        this.setBallMinSpeed(150);
        this.setBallMaxSpeed(450);
        this.setBallMinRadius(5);
        this.setBallMaxRadius(15);

        // Paddle moving out (shooting), in is assumed when -inverse- isn't true
        this.setPaddleMinMoveOutSpeed(30);
        this.setPaddleMaxMoveOutSpeed(150);
        this.setPaddleDefaultStartDistance(0);
        this.setMinBallsOnScreen(5);
        this.setPaddleFrequency(650);
        this.setBallFrequency(750);
        this.setPaddleStartCount(6);
        this.setNumLives(5);
        this.setInitialLives(5);
        
        // Used for speeding up balls as time goes on
        this.setBallVelocityMultiplier(1.2f);
        
        // Display Difficulty
        this.setGameDifficulty(Game.DIFFICULTY_HARD);
    }

    /**
     * Moves every ball by velocity * delta and removes balls that left the arena, one life each.
     */
    public void advanceBalls(float delta)
    {
        Ball ball;
        for (Iterator<Ball> ballsIterator = this.balls.iterator(); ballsIterator.hasNext();)
        {
            ball = ballsIterator.next();
            ball.x += ball.getVelocity().x * delta;
            ball.y += ball.getVelocity().y * delta;
            
            // Check if ball is off the screen
            float modifiedX = ball.x - this.getRadius();
            float modifiedY = ball.y - this.getRadius();
            // A ball is removed once its centre is more than radius + ball.radius from the arena
            // centre, i.e. fully outside. With radius 200 and ball radius 10 that is beyond 210.
            if (Math.sqrt(modifiedX * modifiedX + modifiedY * modifiedY) > this.getRadius() + ball.radius)
            {
                // Clean data up
                this.ballLastCollisionTime.remove(ball.getID());
                this.ballLastCollisionPaddle.remove(ball.getID());
                
                // Remove ball off screen
                ballsIterator.remove();
                
                // Handle lives
                this.numLives--;
                // Game over is flagged but the loop keeps going. So every ball lost in the same
                // step still costs a life, and numLives can go below zero.
                if (this.numLives < 1)
                {
                    this.setStatus(Game.STATUS_GAME_OVER);
                }
            }
        }
    }

    /**
     * Paddles are removed after moving, once getDistance() is greater than the arena radius.
     */
    public void advancePaddles(float delta)
    {
        Paddle paddle;
        for (Iterator<Paddle> paddlesIterator = this.paddles.iterator(); paddlesIterator.hasNext();)
        {
            paddle = paddlesIterator.next();
            paddle.moveOut(delta);
            
            // Check if paddle is off the screen and remove if so
            if (paddle.getDistance() > this.getRadius())
            {
                paddlesIterator.remove();
            }
        }
    }
    
    /**
     * Does nothing unless status is RUNNING, so NOT_STARTED, PAUSED and the game-over states
     * freeze everything, timeSoFar included.
     */
    public void advanceGame(float delta)
    {
        if (this.getStatus() == Game.STATUS_GAME_RUNNING)
        {
            // Advance balls and paddles
            this.advanceBalls(delta);
            // Moving must come before the collision loop. That loop rebuilds each ball's previous
            // position as current minus velocity * delta, which only holds while the velocity is
            // the one advanceBalls just used.
            this.advancePaddles(delta);

            // Time keeping
            this.timeSoFar += delta;

            // Game must be initialized to do collisions
            if (initialized)
            {
                // For every paddle and ball, check collisions
                for (Iterator<Paddle> paddlesIterator = this.paddles.iterator(); paddlesIterator.hasNext();)
                {
                    Paddle paddle = paddlesIterator.next();
                    
                    // Check if there is a NaN
                    if (paddle.toString().contains("NaN"))
                    {
                        System.out.println(paddle.toString());
                    }
                    
                    // Shifts paddle ends into the same frame as ball positions.
                    float startX = paddle.getStartX() + this.radius;
                    float startY = paddle.getStartY() + this.radius;
                    float endX = paddle.getEndX() + this.radius;
                    float endY = paddle.getEndY() + this.radius;

                    for (Iterator<Ball> ballsIterator = this.balls.iterator(); ballsIterator.hasNext();)
                    {
                        Ball ball = ballsIterator.next();
                        
                        // Check if there is a NaN
                        if (ball.toString().contains("NaN"))
                        {
                            System.out.println(ball);
                        }
                        
                        // Currently ignoring the ball that hits the paddle
                        // is to avoid ball freezes but this should be kept
                        // an eye on as it will be problematic when there
                        // are more than one balls and paddles
                        if (this.ballLastCollisionPaddle.get(ball.getID(), -1) == paddle.getID() &&
                                (TimeUtils.millis() - this.ballLastCollisionTime.get(ball.getID(), 0L)) <= 500)
                        {
                            // A ball that hit this same paddle within the last 500 ms is skipped,
                            // so a ball still overlapping after its bounce is not turned back
                            // again. The time is wall clock and is not shifted when the game is
                            // unpaused.
                            continue;
                        }

                        // Full vector line of the balls movement to detect collisions that happen during a time step

                        // Use the previous position and assume (Ball should be doing this anyway, buts it's broken
                        // when balls freeze) the current velocity to see if it would of collided with the paddle
                        Vector2 ballStartVector = new Vector2(ball.x - (ball.getVelocity().x * delta),
                                ball.y - (ball.getVelocity().y * delta));
                        Vector2 ballEndVector = new Vector2(ball.x, ball.y);
                        Vector2 intersection = new Vector2(); // not really used, intersectSegments just needs this
                        
                        // Used for testing if simple collision occurred and a collision occurred in the time step
                        boolean skippedInTimeStep = false;
                        // Test for a simple collision
                        boolean intersectsNow = Intersector.intersectSegmentCircle(new Vector2(startX, startY),
                                new Vector2(endX, endY), new Vector2(ball.x, ball.y), ball.radius * ball.radius);
                        // intersectSegmentCircle takes the squared radius. This tests only where
                        // the ball ended the step.
                        if (!intersectsNow)
                        {
                            if (Intersector.intersectSegments(ballStartVector, ballEndVector,
                                    new Vector2(startX, startY), new Vector2(endX, endY), intersection))
                            {
                                // Collision would have occurred in time step so move ball halfway back to estimated
                                // time of collision
                                skippedInTimeStep = true;
                                // Fast balls can jump over a paddle in one step. If the path from
                                // the previous centre to the current centre crosses the paddle,
                                // the ball is moved to the midpoint of that path, e.g. (0, 0) to
                                // (10, 0) gives (5, 0). add changes ballStartVector, which is not
                                // read again.
                                Vector2 newPosition = ballStartVector.add(ballEndVector).mul(0.5f);
                                ball.x = newPosition.x;
                                ball.y = newPosition.y;
                            }
                        }

                        // Bounce is r = d - 2(d.n)n. For a paddle along +x the normal is (0, -1);
                        // d = (3, -4) gives d.n = 4, so r = (3, -4) - (0, -8) = (3, 4). The
                        // normal's sign cancels out, so either side of the paddle reflects the
                        // same way.
                        if (intersectsNow || skippedInTimeStep)
                        {
                            // Get paddle vector
                            Vector2 lineVector = new Vector2(endX - startX, endY - startY);
                            
                            // Formula to bounce ball, r=d-2(d.n)n
							// r = resultant vector, d = velocity vector, n = normal unit vector
                            
                            // Get normal of paddle, it's perpendicular to the slope of the line, so use the inverse
                            // reciprical and negative inverse
                            Vector2 normalLineVector = new Vector2(lineVector.y,-lineVector.x);
                            
                            // Normal unit vector, which is used for final result
                            Vector2 normalized = normalLineVector.cpy().nor();

                            // d.n * 2 (d.n is the dot product of the velocity and the normal unit vector)
                            float dotProduct = 2.0f * ball.getVelocity().dot(normalized);

                            // Make d.n a vector
                            Vector2 modifiedNormalized = normalized.cpy().mul(dotProduct);

                            // Get resultant vector
							Vector2 newVelocity = ball.getVelocity().cpy().sub(modifiedNormalized); // d - 2(d.n)n
                            
                            // Ball speed up mechanic if under maximum speed
                            if (ball.getTotalVelocity() < this.ballMaxSpeed)
                            {
                                // The cap is checked against the speed before the bounce, so one
                                // bounce can overshoot it: speed 440 with max 450 and multiplier
                                // 1.1 becomes 484. Nothing here ever lowers the speed again.
                                newVelocity.x *= ballVelocityMultiplier;
                                newVelocity.y *= ballVelocityMultiplier;
                            }
                            
                            // Check for NaNs
                            if (!(Float.isNaN(newVelocity.x) && Float.isNaN(newVelocity.y)))
                            {
                                // Set new velocity
                                ball.setVelocity(newVelocity);
                                
                                // Set last collision time to avoid weird collisions
                                this.ballLastCollisionTime.put(ball.getID(), TimeUtils.millis());
                                
                                // Set last collision paddle to avoid weird collisions
                                this.ballLastCollisionPaddle.put(ball.getID(), paddle.getID());
                                
                                // Add collision event
                                this.eventsToProcess.add(new Event(Event.TYPE_HIT_PADDLE));
                            }

                            // Scoring
                            if (this.gameMode == Game.MODE_SCORED)
                            {
                                // MODE_SCORED counts every paddle hit, and MODE_BALL_BREAKER
                                // counts only destroyed balls below. Other modes score nothing
                                // here.
                                this.score += 1;
                            }

                            // Check to see if ball was destroyed
                            if (ball.collisionDestroyedBall())
                            {
                                // Add destroyed event
                                this.eventsToProcess.add(new Event(Event.TYPE_DESTROYED_BALL, ball.x + ":" + ball.y + ":" + ball.radius));
                                
								// Remove ball if collision destroyed it
                                ballsIterator.remove();

                                // Scoring
                                if (this.gameMode == Game.MODE_BALL_BREAKER)
                                {
                                    this.score += 1;
                                }
                            }
                        }
                    }
                }

                // Check to add paddle
                if (TimeUtils.millis() - this.lastPaddleTime > this.paddleFrequency)
                {
                    // After start-up a paddle is added every paddleFrequency ms with no upper
                    // limit, at most one per call.
                    this.addPaddle();
                }

                // Check to add ball
                if (this.balls.size < this.minBallsOnScreen && TimeUtils.millis() - this.lastBallTime > this.ballFrequency)
                {
                    // Balls are topped up only while there are fewer than minBallsOnScreen, at
                    // most one every ballFrequency ms.
                    this.addBall();
                }
            }
            else
            {
                // Kick off game

                // Game has or needs a paddle
                if (this.getPaddles().size == 0 && this.paddleStartCount > 0)
                {
                    // The first paddle is added at once. It stamps lastPaddleTime, so the timed
                    // check below waits a full paddleFrequency.
                    this.addPaddle();
                }

                // Check to add paddle
                if (TimeUtils.millis() - this.lastPaddleTime > this.paddleFrequency)
                {
                    // Add paddle if needed
                    if (this.paddlesAdded < this.paddleStartCount)
                    {
                        // Paddles arrive every paddleFrequency ms until paddleStartCount have been
                        // added. Then the first ball is added and initialized is set. On normal
                        // that is 8 paddles 750 ms apart, so the first ball comes about 6000 ms
                        // after start.
                        this.addPaddle();
                    }
                    else
                    {
                        // Add ball if not more paddles need to be added
                        this.addBall();
                        // Collisions run only from the next advanceGame call on.
                        this.initialized = true;
                    }
                }
            }
        }
    }
    
    /**
     * Restarts with the current mode and difficulty. eventsToProcess is cleared in place, so
     * references from getEventsToProcess stay valid.
     */
    public void newGameWithCurrentSettings()
    {
        // Init arrays
        this.bricks = new Array<Brick>();
        this.balls = new Array<Ball>();
        this.paddles = new Array<Paddle>();
        
        // Init collision maps
        this.ballLastCollisionTime = new ObjectMap<Integer, Long>();
        this.ballLastCollisionPaddle = new ObjectMap<Integer, Integer>();
        
        // Time keeping
        this.lastPauseTime = 0;
        this.lastPaddleTime = 0;
        this.paddlesAdded = 0;
        this.lastBallTime = 0;
        this.initialized = false;
        this.timeSoFar = 0;
        this.score = 0;
        this.numLives = this.initialLives;
        
        // Clear events
        this.eventsToProcess.clear();
        
        // Set status
        this.setStatus(Game.STATUS_GAME_RUNNING);
    }
    
    /**
     * Sets mode, applies the difficulty preset and resets state. It leaves status NOT_STARTED, so
     * advanceGame stays idle until set to RUNNING. Unknown difficulties fall back to normal and
     * report DIFFICULTY_NORMAL.
     */
    public void initializeGame(int gameMode, int gameDifficulty)
    {
        this.setGameMode(gameMode);
        if (gameDifficulty == Game.DIFFICULTY_EASY)
        {
            this.initializeEasy();
        }
        else if (gameDifficulty == Game.DIFFICULTY_NORMAL)
        {
            this.initializeNormal();
        }
        else if (gameDifficulty == Game.DIFFICULTY_HARD)
        {
            this.initializeHard();
        }
        else
        {
            this.initializeNormal();
        }
        
        // Init arrays
        this.bricks = new Array<Brick>();
        this.balls = new Array<Ball>();
        this.paddles = new Array<Paddle>();
        // This replaces eventsToProcess with a new Array, so earlier references stop receiving
        // events.
        this.eventsToProcess = new Array<Event>();
        
        // Init collision maps
        this.ballLastCollisionTime = new ObjectMap<Integer, Long>();
        this.ballLastCollisionPaddle = new ObjectMap<Integer, Integer>();
        
        // Time keeping
        this.lastPauseTime = 0;
        this.lastPaddleTime = 0;
        this.paddlesAdded = 0;
        this.lastBallTime = 0;
        this.initialized = false;
        this.timeSoFar = 0;
        this.score = 0;
        
        // Set status
        this.setStatus(Game.STATUS_GAME_NOT_STARTED);
    }

    public void newGame(int gameMode, int gameDifficulty)
    {
        this.initializeGame(gameMode, gameDifficulty);
        this.setStatus(Game.STATUS_GAME_RUNNING);
    }
    
    public void addBall()
    {
        float ballRadius = MathUtils.random(this.ballMinRadius, this.ballMaxRadius);
        float totalVelocity = MathUtils.random(this.ballMinSpeed, this.ballMaxSpeed);

        // Randomly generate x & y with totalVelocity
        float angle = MathUtils.random(MathUtils.PI2);

        // The angle is uniform over 0 to 2π radians, and cos and sin scaled by totalVelocity give
        // exactly that speed, e.g. 150 at angle 0 is (150, 0).
        boolean breakable = this.gameMode == Game.MODE_BALL_BREAKER;
        // Hits a breakable ball survives before it breaks
        int timesToHit = 6;

        // New balls start at the arena centre. With timesToHit 6, collisionDestroyedBall returns
        // true on the seventh paddle hit.
        this.balls.add(new Ball(ballRadius, this.getRadius(), this.getRadius(),
                new Vector2(totalVelocity * MathUtils.cos(angle), totalVelocity * MathUtils.sin(angle)),
                breakable,
                timesToHit));

        // Set last time added
        this.lastBallTime = TimeUtils.millis();
    }

    public void addPaddle()
    {
        // This angle is drawn from 0 to 360, unlike addBall's radians. paddlesAdded counts toward
        // paddleStartCount during start-up.
        float angle = MathUtils.random(360.0f);
        float moveOutSpeed = MathUtils.random(this.paddleMinMoveOutSpeed, this.paddleMaxMoveOutSpeed);

        // Make a new paddle and add
        Paddle toAdd = new Paddle(this.paddleDefaultStartDistance, angle, 0,
                moveOutSpeed, this.paddleMinSize, this.paddleMaxSize);
        this.paddles.add(toAdd);
        this.paddlesAdded++;

        // Set last time added
        this.lastPaddleTime = TimeUtils.millis();
    }

    public Array<Brick> getBricks()
    {
        return bricks;
    }

    public void setBricks(Array<Brick> bricks)
    {
        this.bricks = bricks;
    }

    public Array<Ball> getBalls()
    {
        return balls;
    }

    public void setBalls(Array<Ball> balls)
    {
        this.balls = balls;
    }

    public Array<Paddle> getPaddles()
    {
        return paddles;
    }

    public void setPaddles(Array<Paddle> paddles)
    {
        this.paddles = paddles;
    }

    public float getRadius()
    {
        return radius;
    }
    
    public void setRadius(float radius)
    {
        this.radius = radius;
    }
    
    public int getStatus()
    {
        return status;
    }
    
    /**
     * Going from PAUSED to RUNNING pushes lastBallTime and lastPaddleTime forward by the paused
     * time, so spawn timers do not fire at once. Paused 3000 ms means both move 3000 ms later.
     * Pausing again restamps lastPauseTime.
     */
    public void setStatus(int status)
    {
        if (status == Game.STATUS_GAME_RUNNING && this.status == Game.STATUS_GAME_PAUSED)
        {
            // Unpause
            this.lastBallTime += (TimeUtils.millis() - this.lastPauseTime);
            this.lastPaddleTime += (TimeUtils.millis() - this.lastPauseTime);
        }
        else if (status == Game.STATUS_GAME_PAUSED)
        {
            // Pause - Set last pause time
            this.lastPauseTime = TimeUtils.millis();
        }
        
        this.status = status;
    }

    public float getBallMinRadius()
    {
        return ballMinRadius;
    }

    public void setBallMinRadius(float ballMinRadius)
    {
        this.ballMinRadius = ballMinRadius;
    }

    public float getBallMaxRadius()
    {
        return ballMaxRadius;
    }

    public void setBallMaxRadius(float ballMaxRadius)
    {
        this.ballMaxRadius = ballMaxRadius;
    }

    public float getBallMinSpeed()
    {
        return ballMinSpeed;
    }

    public void setBallMinSpeed(float ballMinSpeed)
    {
        this.ballMinSpeed = ballMinSpeed;
    }

    public float getBallMaxSpeed()
    {
        return ballMaxSpeed;
    }

    public void setBallMaxSpeed(float ballMaxSpeed)
    {
        this.ballMaxSpeed = ballMaxSpeed;
    }

    public float getMinBallsOnScreen()
    {
        return minBallsOnScreen;
    }

    public void setMinBallsOnScreen(float minBallsOnScreen)
    {
        this.minBallsOnScreen = minBallsOnScreen;
    }

    public float getPaddleFrequency()
    {
        return paddleFrequency;
    }

    public void setPaddleFrequency(float paddleFrequency)
    {
        this.paddleFrequency = paddleFrequency;
    }

    public float getBallFrequency()
    {
        return ballFrequency;
    }

    public void setBallFrequency(float ballFrequency)
    {
        this.ballFrequency = ballFrequency;
    }

    public float getPaddleMinSize()
    {
        return paddleMinSize;
    }

    public void setPaddleMinSize(float paddleMinSize)
    {
        this.paddleMinSize = paddleMinSize;
    }

    public float getPaddleMaxSize()
    {
        return paddleMaxSize;
    }

    public void setPaddleMaxSize(float paddleMaxSize)
    {
        this.paddleMaxSize = paddleMaxSize;
    }

    public float getPaddleMinMoveOutSpeed()
    {
        return paddleMinMoveOutSpeed;
    }

    public void setPaddleMinMoveOutSpeed(float paddleMinMoveOutSpeed)
    {
        this.paddleMinMoveOutSpeed = paddleMinMoveOutSpeed;
    }

    public float getPaddleMaxMoveOutSpeed()
    {
        return paddleMaxMoveOutSpeed;
    }

    public void setPaddleMaxMoveOutSpeed(float paddleMaxMoveOutSpeed)
    {
        this.paddleMaxMoveOutSpeed = paddleMaxMoveOutSpeed;
    }

    public float getPaddleDefaultStartDistance()
    {
        return paddleDefaultStartDistance;
    }

    public void setPaddleDefaultStartDistance(float paddleDefaultStartDistance)
    {
        this.paddleDefaultStartDistance = paddleDefaultStartDistance;
    }

    public float getPaddleStartCount()
    {
        return paddleStartCount;
    }

    public void setPaddleStartCount(float paddleStartCount)
    {
        this.paddleStartCount = paddleStartCount;
    }

    public int getGameMode()
    {
        return gameMode;
    }

    public void setGameMode(int gameMode)
    {
        this.gameMode = gameMode;
    }

    public int getScore()
    {
        return score;
    }

    public float getTimeSoFar()
    {
        return timeSoFar;
    }

    public int getNumLives()
    {
        return numLives;
    }

    public void setNumLives(int numLives)
    {
        this.numLives = numLives;
    }

    public int getGameDifficulty()
    {
        return gameDifficulty;
    }

    public boolean isInitialized()
    {
        return initialized;
    }

    public float getBallVelocityMultiplier()
    {
        return ballVelocityMultiplier;
    }

    public void setBallVelocityMultiplier(float ballVelocityMultiplier)
    {
        this.ballVelocityMultiplier = ballVelocityMultiplier;
    }

    public void setGameDifficulty(int gameDifficulty)
    {
        this.gameDifficulty = gameDifficulty;
    }

    public int getInitialLives()
    {
        return initialLives;
    }

    public void setInitialLives(int initialLives)
    {
        this.initialLives = initialLives;
    }

    public Array<Event> getEventsToProcess()
    {
        return eventsToProcess;
    }

    public void setEventsToProcess(Array<Event> eventsToProcess)
    {
        this.eventsToProcess = eventsToProcess;
    }
    
}
