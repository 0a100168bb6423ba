/*
 * Represents a rectangular brick that adds two things to the rectangle bounds: a count of hits
 * left and a flag saying whether the brick can break.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.math.Rectangle;

public class Brick extends Rectangle
{
    
    private int timesLeftToHit;
    private boolean breakable;
    
    /**
     * By default a brick can break and takes one hit.
     */
    public Brick(float x, float y, float width, float height)
    {
        this(x, y, width, height, 1, true);
    }
    
    public Brick(float x, float y, float width, float height, int timesLeftToHit, boolean breakable)
    {
        super(x, y, width, height);
        this.setTimesLeftToHit(timesLeftToHit);
        this.setBreakable(breakable);
    }
    
    public int getTimesLeftToHit()
    {
        return timesLeftToHit;
    }
    
    public void setTimesLeftToHit(int timesLeftToHit)
    {
        this.timesLeftToHit = timesLeftToHit;
    }
    
    public boolean isBreakable()
    {
        return breakable;
    }
    
    public void setBreakable(boolean breakable)
    {
        this.breakable = breakable;
    }
    
}
