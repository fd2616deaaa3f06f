// Stand-in for the WiGame SDK: prints each call; buy answers unpaid unless a test sets purchaseError.
package com.wiyun.game;

public class WiGame {
	public enum IAPErrorCode { E_CANCELLED, E_UNPAID }

	static IAPErrorCode purchaseError = IAPErrorCode.E_UNPAID;
	private static WiGameClient client;

	private static void log(String call, Object... args) {
		System.out.println(call + java.util.Arrays.deepToString(args));
	}

	public static void init(android.content.Context context, String appKey, String secretKey, String version, boolean flag) {
		log("init", appKey, version, flag);
	}

	public static void addWiGameClient(WiGameClient c) { client = c; }
	public static void startUI() { log("startUI"); }
	public static void openDeveloperGames() { log("openDeveloperGames"); }
	public static void openLeaderboards() { log("openLeaderboards"); }
	public static void openLeaderboard(String id) { log("openLeaderboard", id); }
	public static void openAchievements() { log("openAchievements"); }
	public static void openDiscussion() { log("openDiscussion"); }
	public static void unlockAchievement(String id) { log("unlockAchievement", id); }
	public static void restoreTransactions() { log("restoreTransactions"); }

	public static void submitScore(String id, int score, byte[] blob, String text, boolean flag) {
		log("submitScore", id, score, blob, text, flag);
	}

	public static void sendChallenge(String id, int score, byte[] payload) {
		log("sendChallenge", id, score, payload);
	}

	public static void submitChallengeResult(String clientId, int result, int score, byte[] payload) {
		log("submitChallengeResult", clientId, result, score, payload);
	}

	public static void buy(String itemName, int count) {
		log("buy", itemName, count);
		if (purchaseError == null) {
			client.wyBuyProductOK(itemName, count, null, null);
		} else {
			client.wyBuyProductFailed(itemName, count, purchaseError);
		}
	}
}
