/*
 * Times the breaking animation of one ball at a fixed position and radius, stepping from cracking
 * to broken to done. Each frame, advance adds that frame's delta. getTextureToDraw then returns
 * the cracked region, the broken region, or null once the sequence is done. Callers can poll
 * getStatus for STATUS_DONE to find out when to drop the sequence.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BallBreakSequence
{
    
    public static final int STATUS_CRACKING = 0;
    public static final int STATUS_BROKEN = 1;
    public static final int STATUS_DONE = 2;
    
    private TextureRegion ballCrackedRegion;
    private TextureRegion ballBrokenRegion;
    private int status;
    private float timeAtCurrentStatus;
    
    private float x, y, radius;
    
    public BallBreakSequence(float x, float y, float radius, TextureRegion ballCrackedRegion, TextureRegion ballBrokenRegion)
    {
        // setStatus also zeroes the timer, so the sequence starts cracking at time 0.
        this.setStatus(BallBreakSequence.STATUS_CRACKING);
        
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.ballBrokenRegion = ballBrokenRegion;
        this.ballCrackedRegion = ballCrackedRegion;
    }
    
    /**
     * Makes at most one transition per call, and each transition resets the timer, so any leftover
     * delta is dropped. For example, a first call with delta 0.6 moves to broken with the timer at
     * 0, and a further 1.0 seconds or more must pass before done.
     */
    public void advance(float delta)
    {
        this.timeAtCurrentStatus += delta;
        
        // Advance states
        if (this.getStatus() == BallBreakSequence.STATUS_CRACKING && this.timeAtCurrentStatus > 0.5f)
        {
            this.setStatus(BallBreakSequence.STATUS_BROKEN);
        }
        else if (this.getStatus() == BallBreakSequence.STATUS_BROKEN && this.timeAtCurrentStatus > 1.0f)
        {
            this.setStatus(BallBreakSequence.STATUS_DONE);
        }
    }
    
    public TextureRegion getTextureToDraw()
    {
        // Stays null in the done state, so callers must handle a null region.
        TextureRegion toDraw = null;
        
        // Select region to draw
        if (this.status == BallBreakSequence.STATUS_CRACKING)
        {
            toDraw = this.ballCrackedRegion;
        }
        else if (this.status == BallBreakSequence.STATUS_BROKEN)
        {
            if (this.timeAtCurrentStatus >= 0.5f)
            {
                if ((this.timeAtCurrentStatus * 100.0f) % 5.0f < 5.0f)
                {
                    toDraw = this.ballBrokenRegion;
                }
            }
            else
            {
                toDraw = this.ballBrokenRegion;
            }
        }
        
        return toDraw;
    }
    
    public int getStatus()
    {
        return status;
    }
    
    public void setStatus(int status)
    {
        // Every status change restarts the time spent in the new status.
        this.timeAtCurrentStatus = 0.0f;
        this.status = status;
    }
    
    public float getX()
    {
        return x;
    }
    
    public void setX(float x)
    {
        this.x = x;
    }
    
    public float getY()
    {
        return y;
    }
    
    public void setY(float y)
    {
        this.y = y;
    }
    
    public float getRadius()
    {
        return radius;
    }
    
    public void setRadius(float radius)
    {
        this.radius = radius;
    }
    
}
