/*
 * Checks the shared helpers: random for ints and floats, and the scale calculation.
 */
package org.almevik.FlowerBot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FlowerBotGameTest {

	@Test
	void randomIncludesBothBoundsAndTheScaleIsWindowOverLayout() {
		Set<Integer> seen = new HashSet<Integer>();
		// 1000 draws from 1 to 3 must hit all three values, so both bounds are included.
		for (int i = 0; i < 1000; i++)
			seen.add(FlowerBotGame.random(1, 3));
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3)), seen);
		for (int i = 0; i < 1000; i++) {
			float value = FlowerBotGame.random(0f, 1f);
			assertTrue(value >= 0 && value <= 1, "random(0f, 1f) gave " + value);
		}

		// calculateScale gives 0.625 here, starting from a scale of 1.
		FlowerBotGame.setScale(1);
		FlowerBotGame.calculateScale();
		assertEquals(0.625f, FlowerBotGame.getScale());
	}
}
