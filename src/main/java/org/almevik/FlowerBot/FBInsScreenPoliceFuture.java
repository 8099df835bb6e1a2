/*
 * Shows the closing screen after the future round, with the same looping decorations as the other
 * instruction screens. A public static win flag, set by FBGame when the future score passes 2000,
 * decides what is drawn in the frame: the text image on a win, otherwise the future police image.
 * update handles no input and no timer, so nothing here moves to another state.
 */
package org.almevik.FlowerBot;

import org.newdawn.slick.Animation;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

public class FBInsScreenPoliceFuture extends BasicGameState {
	/**
	 * Static and false until FBGame sets it; nothing in this class clears it.
	 */
	public static boolean win = false;
	private Animation Pulse;
	private Animation Circle;
	private Animation Bars;
	private Image policeFuture;

	private Image Frame;
	private Image Text3;
	private Image ControllSpace;

	public void init(GameContainer container, StateBasedGame game) throws SlickException {
		// Pulse has ten frames at 100 ms, bars five at 100 ms and circle three at 400 ms, so they
		// cycle every 1, 0.5 and 1.2 seconds.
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
		this.Text3 = new Image("res/instruction/text/3.png");
		this.ControllSpace = new Image("res/instruction/space.png");

		this.policeFuture = new Image("res/ground/policeFuture.png");
	}

	@Override
	public void render(GameContainer container, StateBasedGame game, Graphics g) throws SlickException {
		g.scale(FlowerBotGame.getScale(), FlowerBotGame.getScale());
		g.setColor(new Color(0, 0, 0));
		// The black fill covers the whole design area each frame before the overlays.
		g.fillRect(0, 0, 1279, 799);

		this.Pulse.draw(1047, 20);
		this.Bars.draw(1150, 620);
		this.Circle.draw(20, 20);

		this.Frame.draw(246, 176);
		
		// The text is drawn at the frame's corner, and the police image is placed inside the
		// frame.
		if(win) this.Text3.draw(246, 176);
			else this.policeFuture.draw(350, 180);
	}

	@Override
	public void update(GameContainer container, StateBasedGame game, int delta) throws SlickException {
	}

	@Override
	public int getID() {
		// FBGame enters this state by id 6.
		return 6;
	}

}
