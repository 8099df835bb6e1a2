package org.almevik.FlowerBot;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.GameState;

/**
 * The game as FlowerBotGame joins it, on one OpenGL display for the whole test run, with a keyboard
 * that the test holds keys on. Images may be swapped for ones that log their name when drawn.
 */
class TestGame {
	final FlowerBotGame game = new FlowerBotGame("FlowerBot");
	final Set<Integer> held = new HashSet<Integer>();
	final List<String> drawn = new ArrayList<String>();
	private final Graphics g;

	TestGame() throws Exception {
		if (!Display.isCreated()) {
			Display.setDisplayMode(new DisplayMode(FlowerBotGame.NEW_WIDTH, FlowerBotGame.NEW_HEIGHT));
			Display.create();
		}
		FBGame.setFuture(false);
		FBRobot.setOil(false);
		FBInsScreenPoliceFuture.win = false;
		this.game.init(null);
		this.g = new Graphics(FlowerBotGame.NEW_WIDTH, FlowerBotGame.NEW_HEIGHT);
		Input keyboard = new Input(FlowerBotGame.NEW_HEIGHT) {
			@Override
			public boolean isKeyDown(int code) {
				return held.contains(code);
			}
		};
		for (int id : new int[] { 0, 1, 2, 5 })
			set(this.game.getState(id), "input", keyboard);
	}

	/** Runs one frame of the current state while the given keys are held, then lets them go. */
	void frame(Integer... keys) throws SlickException {
		for (Integer key : keys)
			this.held.add(key);
		this.game.update(null, 20);
		this.held.clear();
	}

	/** Runs a pending state change's fades to their end, with no key held. */
	int fade() throws SlickException {
		this.game.update(null, 1000);
		return this.game.getCurrentStateID();
	}

	/** Renders the state and returns the names of the swapped images it drew, in order. */
	List<String> render(int id) throws SlickException {
		this.drawn.clear();
		this.game.getState(id).render(null, this.game, this.g);
		return new ArrayList<String>(this.drawn);
	}

	/** Swaps the named image fields of the object for images that log the field's name. */
	void watch(Object target, String... fields) throws Exception {
		for (String field : fields)
			set(target, field, image(field));
	}

	Image image(final String label) {
		return new Image() {
			@Override
			public void draw(float x, float y) {
				drawn.add(label);
			}
		};
	}

	/** Enters the state at once, as a state change without fades would. */
	int enter(int id) throws SlickException {
		this.game.enterState(id);
		return fade();
	}

	FBGame play() {
		return (FBGame) this.game.getState(2);
	}

	static void set(Object target, String name, Object value) throws Exception {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object target, String name) throws Exception {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(target);
	}
}
