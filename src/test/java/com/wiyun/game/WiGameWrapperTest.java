/*
 * Checks the wrapper against the stubbed SDK and Unity player, which print each call, by capturing
 * System.out and comparing the printed lines. Each test starts with a fresh instance and cleared
 * output; stop restores stdout, destroys the instance and resets the stub's purchase outcome, so
 * later tests start unpaid again.
 */
package com.wiyun.game;

import static org.junit.Assert.*;

import android.app.Application;
import java.io.*;
import org.junit.*;

public class WiGameWrapperTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private WiGameWrapper game;

	@Before
	public void start() {
		System.setOut(new PrintStream(out, true));
		game = WiGameWrapper.createInstance(new Application());
		// Drops the init line printed by createInstance so each test sees only its own calls.
		out.reset();
	}

	@After
	public void stop() {
		System.setOut(stdout);
		WiGameWrapper.destroyInstance();
		WiGame.purchaseError = WiGame.IAPErrorCode.E_UNPAID;
	}

	private void said(String... lines) {
		// trim removes the final line break, so the expected lines are joined without one; the
		// reset lets a test assert again afterwards.
		assertEquals(String.join("\n", lines), out.toString().trim());
		out.reset();
	}

	@Test
	public void createsOneInstanceUntilDestroyed() {
		WiGameWrapper.destroyInstance();
		assertNull(WiGameWrapper.getInstance());
		game = WiGameWrapper.createInstance(new Application());
		// A second create returns the existing instance and prints no second init, as the single
		// expected line below shows.
		assertSame(game, WiGameWrapper.createInstance(new Application()));
		assertSame(game, WiGameWrapper.getInstance());
		said("init[YOUR_APP_KEY, 1.0, false]");
	}

	@Test
	public void opensEachScreen() {
		game.openWiyunPlaza();
		game.openGamePage();
		game.openLeaderboards();
		game.openLeaderboard("b");
		game.openAchievements();
		game.openDiscussion();
		said("startUI[]", "openDeveloperGames[]", "openLeaderboards[]", "openLeaderboard[b]", "openAchievements[]",
				"openDiscussion[]");
	}

	@Test
	public void passesOnScoresAchievementsAndChallenges() {
		game.submitScore("b", 100, null);
		game.unlockAchievement("a");
		game.sendChallenge("d", 7, new byte[] {1});
		game.submitChallengeResult("c", 1, 8, new byte[] {3});
		said("submitScore[b, 100, null, , true]", "unlockAchievement[a]", "sendChallenge[d, 7, [1]]",
				"submitChallengeResult[c, 1, 8, [3]]");
	}

	@Test
	public void reportsPurchasesToUnityButNotCancels() {
		game.showPurchaseDialog("gold", 2);
		// The stub's default unpaid error reaches Unity as the No result, with item and count
		// joined by a bar.
		said("buy[gold, 2]", "NativeCodeListener.BuyWiItemReslutNo gold|2");
		WiGame.purchaseError = null;
		game.showPurchaseDialog("gold", 2);
		said("buy[gold, 2]", "NativeCodeListener.BuyWiItemReslutOk gold|2");
		WiGame.purchaseError = WiGame.IAPErrorCode.E_CANCELLED;
		game.showPurchaseDialog("gold", 2);
		said("buy[gold, 2]");
	}

	@Test
	public void usesItemsAndRestoresTransactions() {
		assertTrue(game.useItem("gold"));
		assertEquals(0, game.getItemCount("gold"));
		said("restoreTransactions[]");
	}
}
