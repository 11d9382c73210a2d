/*
 * Drives a static order as the native side would: the stub Purchase answers unpaid, and the 0
 * result arrives only after the main looper runs its queued work.
 */
package com.elreria.gamecenter.Agoura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixrilia.mmpay.MMNetworkPayHelper;
import com.ixrilia.mmpay.ShadowMMNetworkPayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void staticOrderFromNativeSideComesBackUnpaid() {
		// Reset both statics so nothing left by an earlier test can answer for this one.
		MMNetworkPayHelper.handler = null;
		ShadowMMNetworkPayHelper.lastResult = null;
		Robolectric.buildActivity(MainActivity.class).setup();
		MMNetworkPayHelper.staticOrder("30000001");
		// Still null before idling, so the result is not delivered inline but from the main
		// looper's queue.
		assertNull(ShadowMMNetworkPayHelper.lastResult);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Integer.valueOf(0), ShadowMMNetworkPayHelper.lastResult);
	}
}
