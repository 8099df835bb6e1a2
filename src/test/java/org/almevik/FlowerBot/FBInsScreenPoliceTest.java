/*
 * Checks state 5: it draws Text2 until space is first held and police after that, and only space
 * held for 46 frames sets the future flag and fades to state 1.
 */
package org.almevik.FlowerBot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Input;

class FBInsScreenPoliceTest {

	@Test
	void firstSpaceShowsThePoliceAndHoldingPastFiftyGoesToTheFuture() throws Exception {
		TestGame t = new TestGame();
		t.enter(5);
		t.watch(t.game.getState(5), "Text2", "police");
		assertEquals(Arrays.asList("Text2"), t.render(5));
		t.frame(Input.KEY_SPACE);
		assertEquals(Arrays.asList("police"), t.render(5));

		// The first frame takes step to 6, so 44 more reach 50 and stay.
		for (int i = 0; i < 44; i++)
			t.frame(Input.KEY_SPACE);
		// After 45 frames both the state and present mode are unchanged.
		assertEquals(5, t.fade());
		assertFalse(FBGame.isFuture());
		// The 46th frame goes past 50.
		t.frame(Input.KEY_SPACE);
		assertTrue(FBGame.isFuture());
		assertEquals(1, t.fade());
	}
}
