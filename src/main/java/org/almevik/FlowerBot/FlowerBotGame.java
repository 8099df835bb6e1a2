/*
 * Starts a Slick2D state-based game in an 800x500 window and registers its five screens. It also
 * offers shared random-number helpers and a static scale factor that maps a 1280x800 layout onto
 * the smaller window.
 */
package org.almevik.FlowerBot;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

public class FlowerBotGame extends StateBasedGame {
	
	public static final int NEW_WIDTH = 800;
	public static final int NEW_HEIGHT = 500;
	public static final int NORMAL_WIDTH = 1280;
	public static final int NORMAL_HEIGHT = 800;
	/**
	 * Equals 500 / 800 = 0.625. calculateScale sets this same value again.
	 */
	private static float scale = NEW_HEIGHT / (float) NORMAL_HEIGHT;
	
	public FlowerBotGame(String gamename) {
		super(gamename);

	}

	@Override
	public void initStatesList(GameContainer gc) throws SlickException {
		// Slick2D enters the first added state on start, so the start screen must stay first.
		this.addState(new FBStartScreen());
		this.addState(new FBGame());
		this.addState(new FBInstructionScreen());
		this.addState(new FBInsScreenPolice());
		this.addState(new FBInsScreenPoliceFuture());	
	}

	public static void main(String[] args) {
		
		AppGameContainer appgc;
        try {
            appgc = new AppGameContainer(new FlowerBotGame("FlowerBot"));
            appgc.setDisplayMode(NEW_WIDTH, NEW_HEIGHT, false);
            appgc.setShowFPS(false);
            appgc.start();
        } catch (SlickException ex) {
            Logger.getLogger(FlowerBotGame.class.getName()).log(Level.SEVERE, null, ex);
        }
	}
	
	public static int random(int low, int high){
		// Raising high makes the range inclusive. For random(1, 3), the value is truncated from
		// [1, 4), giving 1, 2 or 3.
		high++;
		return (int) (Math.random() * (high-low) + low);
	}
	
	public static float random(float low, float high){
		// Excludes high, because Math.random() is always below 1.
		return (float) (Math.random()) * (high-low) + low;
	}

	public static void calculateScale(){
		setScale(NEW_HEIGHT / (float) NORMAL_HEIGHT);
		System.out.println("Scale: " + scale);
	}

	public static float getScale() {
		return scale;
	}

	public static void setScale(float scale) {
		FlowerBotGame.scale = scale;
	} 
	
	
}
