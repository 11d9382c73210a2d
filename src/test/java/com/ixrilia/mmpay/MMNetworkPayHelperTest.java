/*
 * Tests how MMNetworkPayHelper maps billing result codes to the native result, and what order does
 * without an activity; setUp clears the shadow's last result so each test starts from null.
 */
package com.ixrilia.mmpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMNetworkPayHelperTest {
	private MMNetworkPayHelper helper;

	@Before
	public void setUp() {
		ShadowMMNetworkPayHelper.lastResult = null;
		helper = new MMNetworkPayHelper(Robolectric.buildActivity(Activity.class).setup().get(), "", "");
	}

	@Test
	public void onlyCode102ReportsPaid() {
		helper.onBillingFinish(102, null);
		assertEquals(Integer.valueOf(1), ShadowMMNetworkPayHelper.lastResult);
		// 401 is the code the stub Purchase sends for unpaid; any code but 102 gives 0.
		helper.onBillingFinish(401, null);
		assertEquals(Integer.valueOf(0), ShadowMMNetworkPayHelper.lastResult);
	}

	@Test
	public void orderWithoutActivityIsDropped() {
		helper.activity = null;
		helper.order("30000001");
		assertNull(ShadowMMNetworkPayHelper.lastResult);
	}
}
