// Stand-in for the MM billing SDK (the SDK can't be had): init reports at once, and every order answers unpaid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	// Any code but 102, which MMNetworkPayHelper takes as paid.
	private static final int UNPAID = 401;
	private static Purchase instance = null;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(100);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		System.out.println("Purchase stand-in: order " + paycode + " unpaid");
		listener.onBillingFinish(UNPAID, new HashMap());
	}
}
