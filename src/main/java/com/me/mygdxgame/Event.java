/*
 * Holds one game event as an integer type plus a text payload; MyGdxGame splits destroyed-ball
 * text on colons into three floats.
 */
package com.me.mygdxgame;

public class Event
{
    
    public static final int TYPE_HIT_PADDLE = 0, TYPE_DESTROYED_BALL = 1;
    
    private int type;
    private String text; // Extra data, e.g. "x:y:radius" of a destroyed ball
    
    public Event(int type)
    {
        // Empty text, not null, so a caller's split still works.
        this(type, "");
    }
    
    public Event(int type, String text)
    {
        this.type = type;
        this.text = text;
    }
    
    public int getType()
    {
        return type;
    }
    
    public String getText()
    {
        return text;
    }
    
}
