/*
 * Models a paddle in polar form, a distance from the centre and an angle in radians, from which
 * its centre, length and end points are derived on demand. moveOut pushes it outward, and its
 * length grows with distance. The angle getter and setter keep NaN out of the stored angle. Each
 * instance takes the next value of a static counter as its ID.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.math.MathUtils;

public class Paddle {
	
	private float distance;
	private float angle; // Radians
	public final static int STATE_NORMAL = 0;
	private int currentState;
	private float moveOutSpeed;
	private float maxSize;
	private float minSize;
	private int ID;
	/**
	 * Shared by all instances and incremented in the constructor, so IDs follow construction order
	 * from 0.
	 */
	private static int paddleCount = 0;
	
	public Paddle(float distance, float angle, int currentState){
		// Defaults, in argument order: move-out speed 100, minimum size 10, maximum size 100.
		this(distance, angle, currentState, 100, 10, 100);
	}
	
	public Paddle(float distance, float angle, int currentState, float moveOutSpeed, float minSize, float maxSize){
		super();
		this.setDistance(distance);
		this.setAngle(angle);
		this.setCurrentState(currentState);
		this.setMoveOutSpeed(moveOutSpeed);
		this.setMinSize(minSize);
		this.setMaxSize(maxSize);
		this.ID = Paddle.paddleCount;
		Paddle.paddleCount++;
	}

	public int getCurrentState() {
		return currentState;
	}

	public void setCurrentState(int currentState) {
		this.currentState = currentState;
	}

	public float getAngle() {
		// NaN is replaced by 0 here as well as in setAngle, so callers never receive NaN.
		if(Float.isNaN(angle)){
			angle = 0;
		}
		return angle;
	}

	public void setAngle(float angle) {
		// NaN input is ignored and the previous angle kept.
		if(!Float.isNaN(angle)){
			this.angle = angle;
		}
		else{
			if(Float.isNaN(this.angle)){
				this.angle = 0; // Just to be safe
			}
			//Otherwise keep it the same
		}
	}
	
	public float getX(){
		return (float) (this.distance * Math.cos(this.angle));
	}
	
	public float getY(){
		return (float) (this.distance * Math.sin(this.angle));
	}
	
	public float getSize(){ // Returns length of the paddle, growing with its distance
		float maxDistance = 800;
		
		// Length is linear in distance, reaching maxSize at 800 and growing beyond it. With the
		// defaults, distance 400 gives 50, and 40 gives 5, raised to the minimum 10.
		float percentage = this.getDistance()/maxDistance;
		float toReturn = (this.maxSize * percentage);
		
		if(toReturn < this.minSize){
			toReturn = this.minSize;
		}
		return toReturn;
	}
	
	public void moveOut(float delta){
		// Distance grows by speed times the elapsed delta.
		this.distance += this.getMoveOutSpeed()*delta;
	}
	
	public float getStartX(){
		// The two end points lie half the length either side of the centre along angle plus 90
		// degrees, perpendicular to the line from the origin.
		return this.getX() - (this.getSize() * MathUtils.cos(this.getAngle()+MathUtils.PI/2))/2 ;
	}
	
	public float getStartY(){
		return this.getY() - (this.getSize() * MathUtils.sin(this.getAngle()+MathUtils.PI/2))/2 ;
	}
	
	public float getEndX(){
		return this.getX() + (this.getSize() * MathUtils.cos(this.getAngle()+MathUtils.PI/2))/2 ;
	}
	
	public float getEndY(){
		return this.getY() + (this.getSize() * MathUtils.sin(this.getAngle()+MathUtils.PI/2))/2 ;
	}

	public float getDistance() {
		return distance;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public float getMoveOutSpeed() {
		return moveOutSpeed;
	}

	public void setMoveOutSpeed(float moveOutSpeed) {
		this.moveOutSpeed = moveOutSpeed;
	}
	
	@Override
	public String toString(){
		return "Paddle " + ID + "{Distance=" + this.distance + ", angle=" + this.angle + ", Start=["+this.getStartX()+", "+this.getStartY()+"], End=["+this.getEndX()+", "+this.getEndY()+"], MoveOutSpeed=" + this.moveOutSpeed + "}";
	}

	public int getID() {
		return ID;
	}

	public float getMinSize() {
		return minSize;
	}

	public void setMinSize(float minSize) {
		this.minSize = minSize;
	}

	public float getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(float maxSize) {
		this.maxSize = maxSize;
	}

}
