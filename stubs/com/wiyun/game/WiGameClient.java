// Stand-in for the WiGame SDK's client: the purchase callbacks.
package com.wiyun.game;

public interface WiGameClient {
	void wyBuyProductOK(String itemName, int count, String receipt, byte[] signature);

	void wyBuyProductFailed(String itemName, int count, WiGame.IAPErrorCode errorCode);
}
