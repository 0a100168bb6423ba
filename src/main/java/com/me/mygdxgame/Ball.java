/*
 * Represents a moving circular ball in game coordinates: it keeps a velocity vector, a unique ID
 * taken from a shared counter, and an optional hit budget that decides when a collision destroys
 * it. Callers read its speed and direction from the velocity.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class Ball extends Circle
{
    
    /**
     * Shared by all instances; each constructor call takes the current value as the new ball's ID
     * and then increments it, so IDs run 0, 1, 2, and so on.
     */
    private static int ballCount = 0;
    
    private int ID;
    private Vector2 velocity;
    // Breakable variables
    private boolean breakable;
    private int hitsLeft;
    
    public Ball(float radius, float x, float y, Vector2 velocity)
    {
        this(radius, x, y, velocity, false, 0);
    }
    
    public Ball(float radius, float x, float y, Vector2 velocity, boolean breakable, int hitsLeft)
    {
        super(x, y, radius);
        this.breakable = breakable;
        this.hitsLeft = hitsLeft;
        this.velocity = velocity;
        this.ID = Ball.ballCount;
        Ball.ballCount++;
    }
    
    /**
     * Non-breakable balls return false without touching hitsLeft. For breakable ones the old value
     * is compared before decrementing: with hitsLeft 6, calls return false six times and true on
     * the seventh, when the old value is 0.
     */
    public boolean collisionDestroyedBall()
    {
        return this.breakable && hitsLeft-- < 1;
    }
    
    public float getVectorAngle()
    {
        // The arguments are (x, y), so the angle is measured from the +y axis: velocity (0, 1)
        // gives 0 degrees and (1, 0) gives 90.
        return MathUtils.radiansToDegrees * MathUtils.atan2(velocity.x, velocity.y);
    }
    
    public float getTotalVelocity()
    {
        // This is the magnitude of the velocity, so (3, 4) gives 5.
        return (float) Math.sqrt((double) (velocity.x * velocity.x) + velocity.y * velocity.y);
    }
    
    @Override
    public String toString()
    {
        return "Ball " + this.ID + "{Postion=[" + this.x + ", " + this.y +
                "], Velocity=[" + this.velocity.x + ", " + this.velocity.y + "], Radius=" + this.radius + "]";
    }
    
    public Vector2 getVelocity()
    {
        // Returns the ball's own vector, so any change the caller makes to it alters this ball's
        // motion.
        return velocity;
    }
    
    public void setVelocity(Vector2 velocity)
    {
        this.velocity = velocity;
    }
    
    public int getID()
    {
        return this.ID;
    }
    
}
