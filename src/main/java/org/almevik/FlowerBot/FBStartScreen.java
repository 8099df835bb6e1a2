/*
 * Plays a logo intro once, switches to a logo outro when space is pressed, and enters state 1 when
 * the outro has finished. Both animations are set not to loop, so each stops on its last frame.
 */
package org.almevik.FlowerBot;

import org.newdawn.slick.Animation;
import org.newdawn.slick.BigImage;
import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.FadeInTransition;
import org.newdawn.slick.state.transition.FadeOutTransition;

public class FBStartScreen extends BasicGameState {
	private Animation LogoIntro;
	private Animation LogoOutro;

	private Input input;

	private boolean start = false;

	public void init(GameContainer container, StateBasedGame game) throws SlickException {
		this.input = new Input(FlowerBotGame.NORMAL_HEIGHT);
		this.LogoIntro = new Animation();
		this.LogoIntro.setLooping(false);
		// 37 intro frames at 41 ms each last about 1.5 seconds; each frame is loaded as a
		// BigImage.
		for (int i = 0; i < 37; i++)
			this.LogoIntro.addFrame(new BigImage("res/start/logo-intro/" + i + ".png"), 41);

		this.LogoOutro = new Animation();
		this.LogoOutro.setLooping(false);
		for (int i = 0; i < 33; i++)
			this.LogoOutro.addFrame(new BigImage("res/start/logo-outro/" + i + ".png"), 41);
	}

	/**
	 * The outro advances only while it is drawn, and render draws it only after start is set, so
	 * it cannot stop before space is pressed.
	 */
	public void update(GameContainer container, StateBasedGame game, int delta) throws SlickException {
		if (input.isKeyDown(Input.KEY_SPACE)) {
			start = true;
		}
		if (this.LogoOutro.isStopped()) {
			game.enterState(1, new FadeOutTransition(Color.black), new FadeInTransition(Color.black));
		}
	}

	public void render(GameContainer container, StateBasedGame game, Graphics g) throws SlickException {
		g.scale(FlowerBotGame.getScale(), FlowerBotGame.getScale());
		g.setColor(new Color(0, 0, 0));
		g.fillRect(0, 0, FlowerBotGame.NORMAL_WIDTH, FlowerBotGame.NORMAL_HEIGHT);

		// start never goes back to false, so the intro is not shown again once space has been
		// pressed.
		if (this.start) {
			this.LogoOutro.draw(435, 200);
		} else {
			this.LogoIntro.draw(435, 200);
		}
	}

	public int getID() {
		return 0;
	}

}
