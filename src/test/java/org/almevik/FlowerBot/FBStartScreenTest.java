/*
 * Checks state 0, where the game starts: its intro animation advances as it is rendered, and space
 * starts the outro; once the outro ends, one more frame moves to state 1.
 */
package org.almevik.FlowerBot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Animation;
import org.newdawn.slick.Input;

class FBStartScreenTest {

	@Test
	void gameStartsOnTheStartScreenPlayingTheIntro() throws Exception {
		TestGame t = new TestGame();
		assertEquals(0, t.game.getCurrentStateID());
		Animation intro = TestGame.get(t.game.getState(0), "LogoIntro");
		Animation outro = TestGame.get(t.game.getState(0), "LogoOutro");
		t.render(0);
		// The animations advance with the time that passes between renders, so the sleep lets the
		// intro get past its first frame.
		Thread.sleep(100);
		t.render(0);
		assertTrue(intro.getFrame() > 0);
		assertEquals(0, outro.getFrame());
	}

	@Test
	void spacePlaysTheOutroAndItsEndShowsTheInstructions() throws Exception {
		TestGame t = new TestGame();
		t.frame(Input.KEY_SPACE);
		assertEquals(0, t.fade());
		Animation outro = TestGame.get(t.game.getState(0), "LogoOutro");
		// Renders every 20 ms, at most 250 times, until the outro stops on frame 32.
		for (int i = 0; i < 250 && !outro.isStopped(); i++) {
			t.render(0);
			Thread.sleep(20);
		}
		assertEquals(32, outro.getFrame());
		t.frame();
		assertEquals(1, t.fade());
	}
}
