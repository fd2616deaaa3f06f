/*
 * Wraps the WiGame SDK as a lazily created singleton for a Unity game on Android. createInstance
 * stores the context and builds the one instance, whose constructor initializes WiGame with the
 * app and secret keys and registers a purchase listener. Purchase results come back through that
 * listener and are sent to the Unity object NativeCodeListener as itemName|count strings. The
 * other methods pass straight through to WiGame; getInstance returns null until createInstance has
 * run.
 */
package com.wiyun.game;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

public class WiGameWrapper {
	
    public static final String s_appkey = "YOUR_APP_KEY";
    public static final String s_secretkey = "YOUR_SECRET_KEY";
	
    private static WiGameWrapper s_this = null;
    private static Context s_context = null;
    
    private WiGameWrapper()
    {
    	WiGame.init(s_context, s_appkey, s_secretkey, "1.0", false);
    	WiGame.addWiGameClient(mClient);
    }
    
    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument until destroyInstance clears it.
     */
    public static WiGameWrapper createInstance(Context context)
    {
    	if (s_this == null)
		{
			// The context must be stored before construction, because the constructor reads
			// s_context when it calls WiGame.init.
			s_context = context;
			s_this = new WiGameWrapper();		
		}
    	return s_this;
	}
    
    public static WiGameWrapper getInstance()
    {
    	return s_this;
	}
	
    public static void destroyInstance()
    {
		if (s_this != null)
    	{
			// A later createInstance builds a new instance, which runs init and addWiGameClient
			// again.
			s_this = null;
    	}
	}
	
    /**
     * Field initializers run before the constructor body, so mClient already exists when the
     * constructor registers it.
     */
    private WiGameClient mClient = new WiGameAllClient() {
        
        @Override
        public void wyBuyProductOK(String itemName, int count, String receipt, byte[] signature) {
        	// Buying 3 of "Sword" sends "Sword|3"; receipt and signature are not forwarded.
        	String param = itemName + "|" + count;
			UnityPlayer.UnitySendMessage("NativeCodeListener", "BuyWiItemReslutOk", param);
        }

        @Override
        public void wyBuyProductFailed(String itemName, int count, WiGame.IAPErrorCode errorCode) {
            if (errorCode == WiGame.IAPErrorCode.E_CANCELLED) {
            	// a purchase cancelled by the user is not reported to Unity
            } else {
            	// Only failures other than E_CANCELLED reach Unity, so Unity gets no message for a
            	// cancel.
            	String param = itemName + "|" + count;
				UnityPlayer.UnitySendMessage("NativeCodeListener", "BuyWiItemReslutNo", param);
            }
        }

    };
	
	
	
	//public function-----------------------------
	
	
	
	public void openWiyunPlaza() {
		
		WiGame.startUI();
		
	}
	
	public void openGamePage() {
		
		WiGame.openDeveloperGames();
		
	}
    
    public void openLeaderboards() {
    	
    	WiGame.openLeaderboards();
    	
    }
	
	public void openLeaderboard(String leaderboardId) {
		
		WiGame.openLeaderboard(leaderboardId);
		
	}
	
	public void openAchievements() {
		
		WiGame.openAchievements();
		
	}
	
	public void openDiscussion() {
		
		WiGame.openDiscussion();
		
	}
	
	public void submitScore(String leaderboardId, int score, byte[] receipt) {
		
		WiGame.submitScore(leaderboardId, score, receipt, "", true);
		
	}
	
	public void unlockAchievement(String achievementId) {
		
		WiGame.unlockAchievement(achievementId);
		
	}
	
	public void sendChallenge(String challengeDefinitionId, int score, byte[] payload) {
		
		WiGame.sendChallenge(challengeDefinitionId, score, payload);
		
	}
	
	public void submitChallengeResult(String clientId, int result, int score, byte[] payload) {
		
		WiGame.submitChallengeResult(clientId, result, score, payload);
		
	}
		
	///////////////////////////////////////////////////////////////////////////////////////////////
	
	/*
	 * Show purchase dialog of a in-app item 
	 * param item name
	 * param count
	 */
	public void showPurchaseDialog(String itemName, int count) {
		
		WiGame.buy(itemName, count);
		
	}
	
	/*
	 * Use a in-app item
	 * param item name
	 * return is success
	 */
	public boolean useItem(String itemName) {
		
		return true;
		
	}
	
	/*
	 * Get a in-app item count; requests a restore of the transactions
	 * param item name
	 * return item count, always 0
	 */
	public int getItemCount(String itemName) {
		
		WiGame.restoreTransactions();
		
		return 0;
		
	}
	
}
