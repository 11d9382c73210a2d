// Stand-in for the game's native side (it can't be had): a Robolectric shadow whose nativeBillingFinish prints the result and keeps the last one.
package com.ixrilia.mmpay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MMNetworkPayHelper.class)
public class ShadowMMNetworkPayHelper {
	public static Integer lastResult = null;

	@Implementation
	protected void nativeBillingFinish(int result) {
		System.out.println("native nativeBillingFinish result=" + result);
		lastResult = result;
	}
}
