// Stand-in for the WiGame SDK's client that a game extends.
package com.wiyun.game;

public abstract class WiGameAllClient implements WiGameClient {
}
