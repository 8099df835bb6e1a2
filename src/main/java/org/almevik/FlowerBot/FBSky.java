/*
 * Draws a fixed sky image with four clouds placed at set offsets from a shared x, y origin that
 * starts at 0, 0.
 */
package org.almevik.FlowerBot;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;

public class FBSky {
	
	private Image sky = new Image("res/sky/sky.png");
	private Image cloud0 = new Image("res/sky/cloud0.png");
	private Image cloud1 = new Image("res/sky/cloud1.png");
	private Image cloud2 = new Image("res/sky/cloud2.png");
	private Image cloud3 = new Image("res/sky/cloud3.png");
	
	private int x;
	private int y;
	
	public FBSky() throws SlickException {
		
	}
	
	public void update() {
		
	}
	
	public void draw() {
		sky.draw(0, 0);
		// Each cloud's offset is added to the same origin, so changing x or y moves all four
		// together and keeps their spacing.
		cloud0.draw(x + 500, y + 30);
		cloud1.draw(x + 100, y + 70);
		cloud2.draw(x, y + 150);
		cloud3.draw(x - 40, y + 40);
	}

}
