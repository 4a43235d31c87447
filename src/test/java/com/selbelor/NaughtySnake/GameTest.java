/*
 * Drives the snake game by taps on the emulated screen and polls its fields to follow the
 * animation states. Each test reaches the game through the menu's Play spot, and the After step
 * stops the tick thread so that the next test doesn't run beside an old game. Every wait polls
 * with a time limit, because the ticks run on their own thread and their timing varies.
 */
package com.selbelor.NaughtySnake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class GameTest
{
	private MainCnvas mGame;

	/** Taps Play on the menu and waits for the sleeping snake. */
	private MainCnvas play() throws Exception
	{
		Phone.menu();
		Phone.tap(67, 95);
		// A set mThread means the game's ticks have started, not just that the canvas is current.
		Phone.waitUntil("game", 5000, () -> Phone.current() instanceof MainCnvas
				&& ((MainCnvas) Phone.current()).mThread != null);
		mGame = (MainCnvas) Phone.current();
		// Every game starts asleep, which the bite test relies on when it taps the snake.
		assertEquals(mGame.STATE_SLEEPING, mGame.mSnakeState);
		return mGame;
	}

	private void waitForState(String what, int state, long millis) throws Exception
	{
		Phone.waitUntil(what, millis, () -> mGame.mSnakeState == state);
	}

	@After
	public void stopTicks()
	{
		// Guarded because the back-button test leaves mThread null once the game stops it.
		if (mGame != null && mGame.mThread != null)
		{
			mGame.mThread.StopThread();
		}
	}

	@Test
	public void sleepingSnakeTicksBetweenItsTwoFrames() throws Exception
	{
		MainCnvas game = play();
		Phone.waitUntil("frame 1", 2000, () -> game.mImagCount == 1);
		Phone.waitUntil("frame 0", 2000, () -> game.mImagCount == 0);
		assertEquals(game.STATE_SLEEPING, game.mSnakeState);
	}

	@Test
	public void buttonsPlayTheirSequencesToRest() throws Exception
	{
		MainCnvas game = play();
		// x, y of the button, the state it starts
		int[][] buttons = {{220, 60, game.STATE_BLOWER}, {220, 140, game.STATE_LAUGH},
				{220, 180, game.STATE_POINSONDROP}, {220, 220, game.STATE_FIRE}, {220, 260, game.STATE_STONE_BREAK},
				{20, 25, game.STATE_MIRROR_BREAK}};
		// Waits for each button's state and then for the rest state before the next tap, so no two
		// sequences overlap.
		for (int i = 0; i < buttons.length; i++)
		{
			Phone.tap(buttons[i][0], buttons[i][1]);
			waitForState("state " + buttons[i][2], buttons[i][2], 2000);
			waitForState("rest after state " + buttons[i][2], game.STATE_STOP, 20000);
		}
		// Dance never rests; reaching frame 9 and then frame 1 shows it loops.
		Phone.tap(220, 100);
		waitForState("dance", game.STATE_DANCE, 2000);
		Phone.waitUntil("dance's last frame", 5000, () -> game.mImagCount == 9);
		Phone.waitUntil("dance again from its start", 5000, () -> game.mImagCount == 1);
		assertEquals(game.STATE_DANCE, game.mSnakeState);
	}

	@Test
	public void touchingSnakeOrStoneBitesTwiceThenWakes() throws Exception
	{
		MainCnvas game = play();
		Phone.tap(116, 100);
		waitForState("bite", game.STATE_BITE, 2000);
		waitForState("wake-up", game.STATE_WAKEUP, 10000);
		// The first tap must give exactly two bites before the wake-up.
		assertEquals(2, game.mBiteCount);

		Phone.tap(70, 290);
		waitForState("bite from the stone", game.STATE_BITE, 2000);
		waitForState("wake-up again", game.STATE_WAKEUP, 10000);

		Phone.tap(220, 260);
		waitForState("stone break", game.STATE_STONE_BREAK, 2000);
		// During the stone break a tap on the snake must not start a bite; settle lets the tap be
		// handled before the check.
		Phone.tap(116, 100);
		Phone.settle();
		assertTrue(game.mSnakeState != game.STATE_BITE);
	}

	@Test
	public void backButtonReturnsToTheMenuAndStopsTheTicks() throws Exception
	{
		MainCnvas game = play();
		// Kept aside, since the canvas clears its own reference when it stops the ticks.
		MMITThread ticks = game.mThread;
		Phone.tap(20, 65);
		Phone.waitUntil("menu", 5000, () -> Phone.current() == MainMidlet.mMenu);
		Phone.waitUntil("ticks stopped", 2000, () -> !ticks.isAlive());
		assertNull(game.mThread);

		MainCnvas again = play();
		// A new canvas with live ticks shows Play builds a fresh game rather than reusing the
		// stopped one.
		assertNotSame(game, again);
		assertTrue(again.mThread.isAlive());
		assertFalse(again.mIsExecuteShowNotify);
	}
}
