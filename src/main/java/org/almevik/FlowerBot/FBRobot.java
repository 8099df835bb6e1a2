package org.almevik.FlowerBot;

import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.geom.Rectangle;
import org.newdawn.slick.geom.Shape;

/**
 * The player's robot, standing on a foot point (x, y) like FBFlower. FBGame sets its moves and
 * pouring from the keys each frame and then calls update().
 */
public class FBRobot {
	private static final float SPEED = 5;

	/**
	 * Static like FBGame.future: FBInstructionScreen stores the oil-or-water choice, FBGame reads
	 * it and clears it on Enter.
	 */
	private static boolean oil = false;

	private float x, y;
	private float height, width;
	private boolean moveUp, moveDown, moveLeft, moveRight, pour;
	private Rectangle boundingBox;

	private Image Robot;
	private Image RobotPour;

	public FBRobot() throws SlickException {
		this.x = 640;
		this.y = 550;

		this.width = 100;
		this.height = 120;
		// Anchored bottom-centre like a flower's box; update() moves it with the robot.
		this.boundingBox = new Rectangle(x - width / 2, y - height, width, height);

		this.Robot = new Image("res/robot/robot.png");
		this.RobotPour = new Image("res/robot/robotPour.png");
	}

	/**
	 * Moves SPEED pixels a call for each held direction and keeps the foot on the ground where
	 * flowers grow: x 0 to 1280, y 400 to 700.
	 */
	public void update() {
		if (this.moveUp)
			this.y -= SPEED;
		if (this.moveDown)
			this.y += SPEED;
		if (this.moveLeft)
			this.x -= SPEED;
		if (this.moveRight)
			this.x += SPEED;
		this.x = Math.max(0, Math.min(FlowerBotGame.NORMAL_WIDTH, this.x));
		this.y = Math.max(400, Math.min(700, this.y));
		this.boundingBox.setLocation(x - width / 2, y - height);
	}

	public void draw(Graphics g) {
		if (this.pour) {
			this.RobotPour.draw(x - width / 2, y - height);
		} else {
			this.Robot.draw(x - width / 2, y - height);
		}
	}

	public float getY() {
		return y;
	}

	public Shape getBoundingBox() {
		return boundingBox;
	}

	public void setMoveUp(boolean moveUp) {
		this.moveUp = moveUp;
	}

	public void setMoveDown(boolean moveDown) {
		this.moveDown = moveDown;
	}

	public void setMoveLeft(boolean moveLeft) {
		this.moveLeft = moveLeft;
	}

	public void setMoveRight(boolean moveRight) {
		this.moveRight = moveRight;
	}

	public void setPour(boolean pour) {
		this.pour = pour;
	}

	public static boolean isOil() {
		return oil;
	}

	public static void setOil(boolean oil) {
		FBRobot.oil = oil;
	}
}
