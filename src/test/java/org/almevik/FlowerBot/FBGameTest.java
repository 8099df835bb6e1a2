/*
 * Drives the play state, id 2, through TestGame: each test enters it, refills its flower list
 * through plant(), holds keys for single frames and reads or sets private fields by reflection to
 * check movement, drawing order, pouring, score and the state the fades land on. A new TestGame
 * resets the static future and oil flags, so tests that need them set them after construction and
 * before entering state 2.
 */
package org.almevik.FlowerBot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.Color;
import org.newdawn.slick.Input;
import org.newdawn.slick.TrueTypeFont;

/**
 * The robot starts with its foot at (640, 550), so a flower planted there is under it and one at
 * (100, 400) is out of its reach.
 */
class FBGameTest {
	/**
	 * JUnit builds a new instance for each test method by default, so each test gets its own game.
	 */
	private final TestGame t;

	FBGameTest() throws Exception {
		this.t = new TestGame();
	}

	/**
	 * Feet come in x, y pairs; plant(640, 550, 100, 400) gives one live flower under the robot and
	 * one out of reach. It returns the game's own list, so changes the game makes to it show up
	 * here.
	 */
	private List<FBFlower> plant(float... feet) throws Exception {
		List<FBFlower> flowers = TestGame.get(this.t.play(), "flowers");
		flowers.clear();
		for (int i = 0; i < feet.length; i += 2)
			flowers.add(new FBFlower(feet[i], feet[i + 1], false));
		return flowers;
	}

	private int score() throws Exception {
		return TestGame.<Integer>get(this.t.play(), "score");
	}

	@Test
	void arrowsMoveTheRobotBetweenFlowersBehindAndInFrontAndSpacePours() throws Exception {
		this.t.enter(2);
		FBRobot robot = TestGame.get(this.t.play(), "robot");
		this.t.frame(Input.KEY_UP, Input.KEY_RIGHT);
		// One frame with up and right moves 5 pixels each way: y goes from 550 to 545 and x from
		// 640 to 645, which the box's centre x shows.
		assertEquals(545, robot.getY());
		assertEquals(645, robot.getBoundingBox().getCenterX());

		List<FBFlower> flowers = plant(300, 500, 300, 600);
		TestGame.set(flowers.get(0), "currentFlower", this.t.image("behind"));
		TestGame.set(flowers.get(1), "currentFlower", this.t.image("front"));
		this.t.watch(robot, "Robot", "RobotPour");
		// With the robot's foot at y 545, the flower at y 500 is drawn before it and the one at
		// 600 after it; only the watched images are logged.
		assertEquals(Arrays.asList("behind", "Robot", "front"), this.t.render(2));
		this.t.frame(Input.KEY_SPACE);
		assertEquals(Arrays.asList("RobotPour"), this.t.render(2));
	}

	@Test
	void robotStaysOnTheGround() throws Exception {
		this.t.enter(2);
		FBRobot robot = TestGame.get(this.t.play(), "robot");
		// 300 frames at 5 pixels is 1500, far past the range, so the foot stops at y 400 and x 0.
		for (int i = 0; i < 300; i++)
			this.t.frame(Input.KEY_UP, Input.KEY_LEFT);
		assertEquals(400, robot.getY());
		assertEquals(0, robot.getBoundingBox().getCenterX());
		for (int i = 0; i < 300; i++)
			this.t.frame(Input.KEY_DOWN, Input.KEY_RIGHT);
		// The box's bottom edge is the foot's y, so a max y of 700 means the lower clamp held.
		assertEquals(700, robot.getBoundingBox().getMaxY());
		assertEquals(1280, robot.getBoundingBox().getCenterX());
	}

	@Test
	void spaceKillsATouchedLiveFlowerOnceAndTheBarShowsTheScore() throws Exception {
		this.t.enter(2);
		List<FBFlower> flowers = plant(640, 550, 100, 400);
		// Two pouring frames leave the score at -1, so the touched flower dies only once and the
		// far one is untouched.
		this.t.frame(Input.KEY_SPACE);
		this.t.frame(Input.KEY_SPACE);
		assertEquals(-1, score());
		assertTrue(flowers.get(0).isDead());
		assertFalse(flowers.get(1).isDead());
		assertSame(TestGame.get(flowers.get(0), "FlowerDead"), TestGame.get(flowers.get(0), "currentFlower"));

		final List<String> drawn = this.t.drawn;
		// Swaps the game's font for one that logs the text it draws, so the score appears in the
		// render list after the bar image.
		TestGame.set(this.t.play(), "trueTypeFont", new TrueTypeFont(new Font("Verdana", Font.BOLD, 30), false) {
			@Override
			public void drawString(float x, float y, String text, Color color) {
				drawn.add(text);
			}
		});
		this.t.watch(this.t.play(), "bar");
		assertEquals(Arrays.asList("bar", "-1"), this.t.render(2));
	}

	@Test
	void presentRoundEndsAtMinusThirtyWithThirtyNewFutureFlowersAndThePolice() throws Exception {
		this.t.enter(2);
		// From -28, the first kill gives -29 and play goes on; the second, on a newly added live
		// flower, reaches -30 and ends the round.
		TestGame.set(this.t.play(), "score", -28);
		List<FBFlower> flowers = plant(640, 550);
		this.t.frame(Input.KEY_SPACE);
		assertEquals(2, this.t.fade());
		FBFlower last = new FBFlower(640, 550, false);
		flowers.add(last);
		// The copy is taken because the game refills the same list object, which the size check
		// below shows; none of the old flowers may remain.
		List<FBFlower> old = new ArrayList<FBFlower>(flowers);
		this.t.frame(Input.KEY_SPACE);

		assertEquals(0, score());
		assertEquals(30, flowers.size());
		for (FBFlower flower : flowers) {
			assertFalse(old.contains(flower));
			assertSame(TestGame.get(flower, "FlowerFuture"), TestGame.get(flower, "currentFlower"));
		}
		// The end of the present round leads to state 5.
		assertEquals(5, this.t.fade());
	}

	@Test
	void futureWaterKillsAndEndsAtMinusThirtyWithThePolice() throws Exception {
		FBGame.setFuture(true);
		this.t.enter(2);
		// With water in the future a kill still costs a point, so -29 becomes -30 and the game
		// goes to state 6, which draws policeFuture rather than Text3.
		TestGame.set(this.t.play(), "score", -29);
		FBFlower flower = plant(640, 550).get(0);
		this.t.frame(Input.KEY_SPACE);
		assertSame(TestGame.get(flower, "FlowerFutureDead"), TestGame.get(flower, "currentFlower"));
		assertEquals(6, this.t.fade());
		this.t.watch(this.t.game.getState(6), "Text3", "policeFuture");
		assertEquals(Arrays.asList("policeFuture"), this.t.render(6));
	}

	@Test
	void futureOilRaisesTheScoreEachFrameAndWinsAboveTwoThousand() throws Exception {
		FBGame.setFuture(true);
		FBRobot.setOil(true);
		this.t.enter(2);
		FBFlower flower = plant(640, 550).get(0);
		// Oil adds one point for each pouring frame and leaves the flower alive.
		this.t.frame(Input.KEY_SPACE);
		this.t.frame(Input.KEY_SPACE);
		assertEquals(2, score());
		assertFalse(flower.isDead());

		// From 1999 one frame reaches 2000 and play goes on; the next reaches 2001 and the game
		// goes to state 6, now drawing Text3.
		TestGame.set(this.t.play(), "score", 1999);
		this.t.frame(Input.KEY_SPACE);
		assertEquals(2, this.t.fade());
		this.t.frame(Input.KEY_SPACE);
		assertEquals(6, this.t.fade());
		this.t.watch(this.t.game.getState(6), "Text3", "policeFuture");
		assertEquals(Arrays.asList("Text3"), this.t.render(6));
	}

	@Test
	void enterTurnsOilOffSoSpaceKillsAgain() throws Exception {
		FBGame.setFuture(true);
		FBRobot.setOil(true);
		this.t.enter(2);
		FBFlower flower = plant(640, 550).get(0);
		// Enter during play clears the oil flag, so the next pour kills as in the present and
		// costs a point.
		this.t.frame(Input.KEY_ENTER);
		this.t.frame(Input.KEY_SPACE);
		assertTrue(flower.isDead());
		assertEquals(-1, score());
	}
}
