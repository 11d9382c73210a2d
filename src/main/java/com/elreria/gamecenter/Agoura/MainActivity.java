/*
 * Sets up MM billing when the activity is created: onCreate builds one MMNetworkPayHelper from
 * this activity and the app credentials, and keeps it for the activity's lifetime.
 */
package com.elreria.gamecenter.Agoura;

import android.app.Activity;
import android.os.Bundle;

import com.ixrilia.mmpay.MMNetworkPayHelper;

public class MainActivity extends Activity {
	// The publisher's MM AppID and AppKEY.
	private static final String APPID = "";
	private static final String APPKEY = "";
	// Kept here, since PayHandler holds the helper only weakly.
	private MMNetworkPayHelper payHelper = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payHelper = new MMNetworkPayHelper(this, APPID, APPKEY);
	}
}
