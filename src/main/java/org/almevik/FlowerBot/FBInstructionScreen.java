/*
 * Shows the instruction screen before each round, drawn according to the shared future flag. In
 * the present it shows text and a space prompt, and space enters state 2. In the future it shows
 * an oil tile and a water tile with the chosen one highlighted: left picks oil, right picks water,
 * and space stores the choice in FBRobot before entering state 2. The choice starts as water
 * because the boolean field defaults to false.
 */
package org.almevik.FlowerBot;

import org.newdawn.slick.Animation;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.FadeInTransition;
import org.newdawn.slick.state.transition.FadeOutTransition;

public class FBInstructionScreen extends BasicGameState {
	private Input input;

	private Animation Pulse;
	private Animation Circle;
	private Animation Bars;

	private Image Frame;
	private Image Text1;
	private Image ControllSpace;

	private Image ControllButtons;
	private Image ControllOil;
	private Image ControllOilActiv;
	private Image ControllWater;
	private Image ControllWaterActiv;

	/**
	 * True means oil is highlighted and will be handed to FBRobot when space is pressed.
	 */
	private boolean chooseoil;
	/**
	 * Set by space and cleared right after the state change it triggers, so a later visit does not
	 * switch again at once.
	 */
	private boolean next;

	public void init(GameContainer container, StateBasedGame game) throws SlickException {
		this.input = new Input(FlowerBotGame.NORMAL_HEIGHT);

		this.Pulse = new Animation();
		this.Pulse.addFrame(new Image("res/instruction/pulse/0.png"), 100);
		this.Pulse.addFrame(new Image("res/instruction/pulse/1.png"), 100);
		this.Pulse.addFrame(new Image("res/instruction/pulse/2.png"), 100);
		this.Pulse.addFrame(new Image("res/instruction/pulse/3.png"), 100);
		this.Pulse.addFrame(new Image("res/instruction/pulse/4.png"), 100);
		this.Pulse.addFrame(new Image("res/instruction/pulse/5.png"), 100);
		this.Pulse.addFrame(new Image("res/instruction/pulse/6.png"), 100);
		this.Pulse.addFrame(new Image("res/instruction/pulse/7.png"), 100);
		this.Pulse.addFrame(new Image("res/instruction/pulse/8.png"), 100);
		this.Pulse.addFrame(new Image("res/instruction/pulse/9.png"), 100);

		this.Bars = new Animation();
		this.Bars.addFrame(new Image("res/instruction/bars/0.png"), 100);
		this.Bars.addFrame(new Image("res/instruction/bars/1.png"), 100);
		this.Bars.addFrame(new Image("res/instruction/bars/2.png"), 100);
		this.Bars.addFrame(new Image("res/instruction/bars/3.png"), 100);
		this.Bars.addFrame(new Image("res/instruction/bars/4.png"), 100);

		this.Circle = new Animation();
		this.Circle.addFrame(new Image("res/instruction/circle/0.png"), 400);
		this.Circle.addFrame(new Image("res/instruction/circle/1.png"), 400);
		this.Circle.addFrame(new Image("res/instruction/circle/2.png"), 400);

		this.Frame = new Image("res/instruction/frame.png");
		this.Text1 = new Image("res/instruction/text/1.png");
		this.ControllSpace = new Image("res/instruction/space.png");

		this.ControllButtons = new Image("res/instruction/buttons.png");
		this.ControllOil = new Image("res/instruction/tile/oil.png");
		this.ControllOilActiv = new Image("res/instruction/tile/oilActiv.png");
		this.ControllWater = new Image("res/instruction/tile/water.png");
		this.ControllWaterActiv = new Image("res/instruction/tile/waterActiv.png");

	}

	@Override
	public void render(GameContainer container, StateBasedGame game, Graphics g) throws SlickException {
		g.scale(FlowerBotGame.getScale(), FlowerBotGame.getScale());
		g.setColor(new Color(0, 0, 0));
		g.fillRect(0, 0, 1279, 799);

		this.Pulse.draw(1047, 20);
		this.Bars.draw(1150, 620);
		this.Circle.draw(20, 20);

		this.Frame.draw(246, 176);

		// Exactly one tile of the pair is drawn active, with oil on the left and water on the
		// right to match the left and right keys.
		if (FBGame.isFuture()) {
			if (chooseoil) {
				this.ControllOilActiv.draw(350, 270);
				this.ControllWater.draw(670, 270);
			}
			if (!chooseoil) {
				this.ControllOil.draw(350, 270);
				this.ControllWaterActiv.draw(670, 270);
			}
			this.ControllButtons.draw(250, 660);
		} else {
			this.Text1.draw(246, 176);
			this.ControllSpace.draw(540, 660);
		}
	}

	@Override
	public void update(GameContainer container, StateBasedGame game, int delta) throws SlickException {
		if (FBGame.isFuture()) {
			// If left and right are both held, right is read last and water wins.
			if (input.isKeyDown(Input.KEY_LEFT)) {
				chooseoil = true;
			}

			if (input.isKeyDown(Input.KEY_RIGHT)) {
				chooseoil = false;
			}

			// The choice is copied into FBRobot's static oil setting, which FBGame's future
			// scoring reads.
			if (input.isKeyDown(Input.KEY_SPACE)) {
				FBRobot.setOil(chooseoil);
				game.enterState(2, new FadeOutTransition(Color.black), new FadeInTransition(Color.black));
			}

		} else {
			if (input.isKeyDown(Input.KEY_SPACE)) {
				next = true;
			}

			// next is read in the same update that sets it, so the state change happens in the
			// frame in which space is seen.
			if (next) {
				game.enterState(2, new FadeOutTransition(Color.black), new FadeInTransition(Color.black));
				next = false;
			}
		}
	}

	@Override
	public int getID() {
		// FBStartScreen and FBInsScreenPolice both enter this state by id 1.
		return 1;
	}

}
