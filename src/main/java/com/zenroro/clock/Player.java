package com.zenroro.clock;

/**
 * One moving sprite of SunWallpaper.gameLogic(): its position, its step per frame, whether it is
 * still on screen, and which sprite image (0 to 2) it shows.
 */
public class Player {
	public float x, y, vx, vy;
	public boolean isVisible;
	public int img_No;

	public void set(float x, float y, float vx, float vy, boolean visible) {
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
		isVisible = visible;
	}

	/**
	 * Called once a frame after gameLogic has moved the player; a Player keeps no other state to
	 * advance.
	 */
	public void Update() {
	}
}
