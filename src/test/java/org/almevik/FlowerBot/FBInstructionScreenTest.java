/*
 * Checks state 1 by logging which of the SHOWN images it draws: in the present it shows the text
 * and the space control, and space starts play. In the future it offers an oil-or-water choice
 * that play reads through the static oil flag.
 */
package org.almevik.FlowerBot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Input;

class FBInstructionScreenTest {
	/**
	 * Every image field the screen may draw is watched, so the render list shows exactly which of
	 * them appear.
	 */
	private static final String[] SHOWN = { "Text1", "ControllSpace", "ControllOil", "ControllOilActiv", "ControllWater",
			"ControllWaterActiv" };

	@Test
	void presentModeShowsTextOneAndSpaceStartsPlay() throws Exception {
		TestGame t = new TestGame();
		t.enter(1);
		t.watch(t.game.getState(1), SHOWN);
		assertEquals(Arrays.asList("Text1", "ControllSpace"), t.render(1));
		t.frame(Input.KEY_SPACE);
		assertEquals(2, t.fade());
	}

	@Test
	void futureModeChoosesOilOrWaterAndPlaysInTheFuture() throws Exception {
		TestGame t = new TestGame();
		FBGame.setFuture(true);
		t.enter(1);
		t.watch(t.game.getState(1), SHOWN);
		// Water starts out active and left picks oil; with both arrows held in one frame, water
		// wins.
		assertEquals(Arrays.asList("ControllOil", "ControllWaterActiv"), t.render(1));
		t.frame(Input.KEY_LEFT);
		assertEquals(Arrays.asList("ControllOilActiv", "ControllWater"), t.render(1));
		t.frame(Input.KEY_LEFT, Input.KEY_RIGHT);
		assertEquals(Arrays.asList("ControllOil", "ControllWaterActiv"), t.render(1));

		t.frame(Input.KEY_LEFT);
		t.frame(Input.KEY_SPACE);
		assertTrue(FBRobot.isOil());
		assertEquals(2, t.fade());
		// Play in the future draws groundFuture in place of ground.
		t.watch(t.play(), "ground", "groundFuture");
		assertEquals(Arrays.asList("groundFuture"), t.render(2));
	}
}
