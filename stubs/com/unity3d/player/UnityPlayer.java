// Stand-in for Unity's player: prints each message sent to a game object.
package com.unity3d.player;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String param) {
		System.out.println(gameObject + "." + method + " " + param);
	}
}
