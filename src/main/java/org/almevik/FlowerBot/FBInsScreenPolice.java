/*
 * Shows a black instruction screen with looping decorations between the present round and the
 * future one. Each update with space held advances a step counter. The first press jumps it from 0
 * to 6, which hides the text image and shows the police image. When it passes 50, the shared
 * future flag is set and the game enters state 1, whose screen then offers the oil or water
 * choice. The counter is printed to standard output on every step.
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

public class FBInsScreenPolice extends BasicGameState {
	private Input input;

	private Animation Pulse;
	private Animation Circle;
	private Animation Bars;
	private Image police;

	private Image Frame;
	private Image Text2;
	private int step = 0;
	private Image ControllSpace;

	public void init(GameContainer container, StateBasedGame game) throws SlickException {
		this.input = new Input(FlowerBotGame.NORMAL_HEIGHT);
		// The update reads held state with isKeyDown, so holding space keeps counting one step per
		// frame.
		this.input.disableKeyRepeat();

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
		this.Text2 = new Image("res/instruction/text/2.png");
		this.ControllSpace = new Image("res/instruction/space.png");

		this.police = new Image("res/ground/police.png");
	}

	@Override
	public void render(GameContainer container, StateBasedGame game, Graphics g) throws SlickException {
		g.scale(FlowerBotGame.getScale(), FlowerBotGame.getScale());
		g.setColor(new Color(0, 0, 0));
		// Clears the 1279 by 799 design area after scaling, before the overlays are drawn.
		g.fillRect(0, 0, 1279, 799);

		this.Pulse.draw(1047, 20);
		this.Bars.draw(1150, 620);
		this.Circle.draw(20, 20);

		this.Frame.draw(246, 176);
		
		// The text shows only before the first press; steps 1 to 5 never occur, because 0 jumps
		// straight to 6.
		if (step == 0)
			this.Text2.draw(246, 176);

		// From step 6 on the police image stays up.
		if (step > 5) {
			this.police.draw(350, 180);
		}
		this.ControllSpace.draw(540, 660);
	}

	@Override
	public void update(GameContainer container, StateBasedGame game, int delta) throws SlickException {

		if (input.isKeyDown(Input.KEY_SPACE)) {
			// From 0 the counter becomes 5 and then 6 in the same call; e.g. 45 more frames with
			// space held take it from 6 to 51, which leaves the screen.
			if (step == 0)
				step = 5;
			step++;
			if(step > 50) {
				// Set before entering state 1, so that state and FBGame switch to their future
				// look.
				FBGame.setFuture(true);
				game.enterState(1, new FadeOutTransition(Color.black), new FadeInTransition(Color.black));
			}
			System.out.println(step);
		}

	}

	@Override
	public int getID() {
		return 5;
	}

}
