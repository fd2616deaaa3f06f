/*
 * Runs the wrapper once: create it, open a leaderboard, submit a score, buy, then destroy it.
 */
package com.wiyun.game;

// Does the Unity game's part.
public class Example {
	public static void main(String[] args) {
		WiGameWrapper game = WiGameWrapper.createInstance(new android.app.Application());
		game.openLeaderboard("board");
		game.submitScore("board", 100, null);
		game.showPurchaseDialog("gold", 2);
		WiGameWrapper.destroyInstance();
	}
}
