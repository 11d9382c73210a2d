// Stand-in for the MM billing SDK's listener (the SDK can't be had): the callbacks that MMNetworkPayHelper overrides.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int resultCode, HashMap arg1);

	void onInitFinish(int resultCode);

	void onQueryFinish(int code, HashMap arg1);

	void onUnsubscribeFinish(int code);
}
