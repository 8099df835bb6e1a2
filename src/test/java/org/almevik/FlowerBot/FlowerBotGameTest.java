package org.almevik.FlowerBot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FlowerBotGameTest {

	@Test
	void randomIncludesBothBoundsAndTheScaleIsWindowOverLayout() {
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 1000; i++)
			seen.add(FlowerBotGame.random(1, 3));
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3)), seen);

		FlowerBotGame.setScale(1);
		FlowerBotGame.calculateScale();
		assertEquals(0.625f, FlowerBotGame.getScale());
	}
}
