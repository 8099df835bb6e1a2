/*
 * Runs the main play state, in which a robot moves over a field of flowers and holding space while
 * touching a living flower can kill it and change the score. The static future flag, read here and
 * by FBFlower and FBInstructionScreen, chooses between present and future scenery and scoring. In
 * the present, reaching -30 regenerates 30 flowers in the future look, resets the score and enters
 * state 5. In the future, reaching -30 or passing 2000 enters state 6, and above 2000 the win flag
 * read by FBInsScreenPoliceFuture is set first.
 */
package org.almevik.FlowerBot;

import java.awt.Font;
import java.util.ArrayList;

import org.newdawn.slick.Animation;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.TrueTypeFont;
import org.newdawn.slick.geom.Shape;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.FadeInTransition;
import org.newdawn.slick.state.transition.FadeOutTransition;

public class FBGame extends BasicGameState {
	private int score = 0;
	private Input input;

	/**
	 * Static so other states and every flower read the same mode without a reference to this
	 * state.
	 */
	private static boolean future = false;

	private FBRobot robot;
	private FBSky sky;
	private ArrayList<FBFlower> flowers = new ArrayList<FBFlower>();
	private Image ground;
	private Image groundFuture;
	private Image houses;

	private Image sign;
	private Animation signFuture;

	private TrueTypeFont trueTypeFont;

	private Image bar;

	public void init(GameContainer container, StateBasedGame game) throws SlickException {
		robot = new FBRobot();
		sky = new FBSky();
		input = new Input(FlowerBotGame.NORMAL_HEIGHT);

		this.ground = new Image("res/ground/ground.png");
		this.groundFuture = new Image("res/ground/groundFuture.png");
		this.houses = new Image("res/ground/houses.png");

		this.sign = new Image("res/ground/sign.png");

		Font awtFont = new Font("Verdana", Font.BOLD, 30);
		trueTypeFont = new TrueTypeFont(awtFont, false);

		this.bar = new Image("res/ground/bar.png");

		this.signFuture = new Animation();
		this.signFuture.addFrame(new Image("res/ground/signFuture/0.png"), 100);
		this.signFuture.addFrame(new Image("res/ground/signFuture/1.png"), 100);
		this.signFuture.addFrame(new Image("res/ground/signFuture/2.png"), 100);
		this.signFuture.addFrame(new Image("res/ground/signFuture/3.png"), 100);

		// The first field uses the present look; future flowers are made only when the present
		// round ends.
		generateFlowers(30, false);
	}

	public void render(GameContainer container, StateBasedGame game, Graphics g) throws SlickException {
		// Everything below is drawn in fixed design coordinates and scaled to the window by one
		// shared factor.
		g.scale(FlowerBotGame.getScale(), FlowerBotGame.getScale());

		if (future) {
			this.sky.draw();
			this.groundFuture.draw();
			this.signFuture.draw(960, 60);
		} else {
			this.sky.draw();
			this.houses.draw();
			this.ground.draw(0, 0);
			
			this.sign.draw(960, 60);
		}

		// Flowers whose base is at or above the robot's y are drawn before it and the rest after
		// it, so flowers lower on screen overlap the robot.
		for (int i = 0; i < flowers.size(); i++) {
			if (flowers.get(i).getY() <= robot.getY()) {
				flowers.get(i).draw(g);
			}
		}
		this.robot.draw(g);
		for (int i = 0; i < flowers.size(); i++) {
			if (flowers.get(i).getY() >= robot.getY()) {
				flowers.get(i).draw(g);
			}
		}

		this.bar.draw(0, 700);
		trueTypeFont.drawString(1100, 732, "" + score, new Color(Color.white));
	}

	@Override
	public void update(GameContainer container, StateBasedGame game, int delta) {

		// Enter turns oil off, so from then on future hits kill flowers instead of adding points.
		if (input.isKeyDown(Input.KEY_ENTER)) {
			FBRobot.setOil(false);
		}

		Shape robotShape = robot.getBoundingBox();
		for (int j = 0; j < flowers.size(); j++) {
			// Every overlapping flower is tested, so touching two living flowers at once can
			// change the score by two in one frame.
			if (robotShape.intersects(flowers.get(j).getBoundingBox())) {
				if (input.isKeyDown(Input.KEY_SPACE)) {
					// Dead flowers are skipped, so each flower lowers the score only once; in the
					// future with oil on, the flower stays alive and the score rises by one on
					// every frame space is held over it.
					if (!flowers.get(j).isDead()) {
						if (FBGame.isFuture()) {
							if (!FBRobot.isOil()) {
								flowers.get(j).setDead(true);
								score--;
							} else {
								score++;
							}
						} else {
							flowers.get(j).setDead(true);
							score--;
						}
					}
				}
			}
			// Every flower refreshes its look each frame, so a change of the future flag shows on
			// all of them.
			flowers.get(j).update();
		}

		sky.update();

		if (input.isKeyDown(Input.KEY_UP))
			robot.setMoveUp(true);
		else
			robot.setMoveUp(false);
		if (input.isKeyDown(Input.KEY_DOWN))
			robot.setMoveDown(true);
		else
			robot.setMoveDown(false);
		if (input.isKeyDown(Input.KEY_LEFT))
			robot.setMoveLeft(true);
		else
			robot.setMoveLeft(false);
		if (input.isKeyDown(Input.KEY_RIGHT))
			robot.setMoveRight(true);
		else
			robot.setMoveRight(false);
		if (input.isKeyDown(Input.KEY_SPACE))
			robot.setPour(true);
		else
			robot.setPour(false);
		robot.update();
		
		// From a zero start, -30 means thirty kills at one point each.
		if (score <= -30||score > 2000) {
			if (FBGame.isFuture()) {
				if(score > 2000) {
					FBInsScreenPoliceFuture.win = true;
				}
				
				game.enterState(6, new FadeOutTransition(Color.black), new FadeInTransition(Color.black));
			} else {
				// The old flowers are replaced by 30 new ones in the future look, and the score
				// goes back to 0 for the next round.
				flowers.clear();
				generateFlowers(30, true);

				score = 0;

				game.enterState(5, new FadeOutTransition(Color.black), new FadeInTransition(Color.black));
			}
		}
	}

	@Override
	public int getID() {
		return 2;
	}

	public static boolean isFuture() {
		return future;
	}

	public static void setFuture(boolean future) {
		FBGame.future = future;
	}

	/**
	 * A flower whose images fail to load is skipped after its stack trace is printed, so fewer
	 * than amount flowers may be added.
	 */
	private void generateFlowers(int amount, boolean future) {
		for (int i = 0; i < amount; i++) {
			try {
				flowers.add(new FBFlower(FlowerBotGame.random(0, FlowerBotGame.NORMAL_WIDTH), FlowerBotGame.random(400, 700), future));
			} catch (SlickException e) {
				e.printStackTrace();
			}
		}
	}

}
