/*
 * Represents one flower placed by its base point: the image is drawn so that (x, y) is the bottom
 * centre, and a fixed 87 by 102 box is built around the same spot for collision tests. Each flower
 * loads four looks, alive and dead in both present and future styles. update picks one of them
 * from the shared FBGame future flag and the dead field, and draw shows whichever was picked last.
 * setDead calls update at once, so the new look shows without waiting for the next frame.
 */
package org.almevik.FlowerBot;

import org.newdawn.slick.Animation;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Renderable;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;

public class FBFlower {
	private float x, y;
	private float height, width;
	private boolean dead;
	private Rectangle boundingBox;

	private Renderable currentFlower;

	private Image Flower;
	private Image FlowerDead;

	private Image FlowerFuture;
	private Animation FlowerFutureDead;
	private int flowerType;

	public FBFlower(float x, float y, boolean future) throws SlickException {
		this.x = x;
		this.y = y;

		this.width = 87;
		this.height = 102;
		// The box starts half the width left of x and a full height above y, e.g. x=200, y=500
		// gives a rectangle at (156.5, 398) sized 87 by 102, matching where draw places the image;
		// it is computed only here, and setX, setY, setWidth and setHeight leave it as it is.
		this.boundingBox = new Rectangle(x - width / 2, y - height, width, height);

		// One type number picks all four image sets, so the alive, dead and future looks of a
		// flower belong together.
		flowerType = FlowerBotGame.random(0, 5);
		this.Flower = new Image("res/flower/flower" + flowerType + ".png");
		this.FlowerDead = new Image("res/flower/flowerDead" + flowerType + ".png");

		this.FlowerFuture = new Image("res/flower/flowerFuture" + flowerType + ".png");

		this.FlowerFutureDead = new Animation();
		// Loads numbered frames 0 to 190, each shown for 41 ms.
		for (int i = 0; i < 191; i++)
			this.FlowerFutureDead.addFrame(new Image("res/flower/flowerFutureDead" + flowerType + "/" + i + ".png"), 41);
		// A random starting frame keeps flowers of the same type from animating in step.
		this.FlowerFutureDead.setCurrentFrame(FlowerBotGame.random(0, 190));

		// Only the first look follows the future argument; from the first update on, the static
		// FBGame flag decides.
		if (future) {
			this.currentFlower = FlowerFuture;
		} else {
			this.currentFlower = Flower;
		}
	}

	public void update() {
		if (FBGame.isFuture()) {
			if (this.dead) {
				this.currentFlower = FlowerFutureDead;
			} else {
				this.currentFlower = FlowerFuture;
			}
		} else {
			if (this.dead) {
				this.currentFlower = FlowerDead;
			} else {
				this.currentFlower = Flower;
			}
		}
	}

	public void draw(Graphics g) {
		this.currentFlower.draw(x - width / 2, y - height);
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public Rectangle getBoundingBox() {
		return boundingBox;
	}

	public void setBoundingBox(Rectangle boundingBox) {
		this.boundingBox = boundingBox;
	}

	public boolean isDead() {
		return dead;
	}

	public void setDead(boolean dead) {
		this.dead = dead;
		this.update();
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}
}
