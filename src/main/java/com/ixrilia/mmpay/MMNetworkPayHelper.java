/*
 * Connects native code to the purchase SDK. The constructor gives the SDK singleton its app info,
 * initializes it with this object as listener, and then creates the shared static handler.
 * staticOrder wraps a paycode in an ORDER message, and the handler passes it to order on the
 * handler's thread. onBillingFinish then reports a 1 or 0 result back through the native callback.
 * staticOrder depends on a constructor having first finished past init.
 */
package com.ixrilia.mmpay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class MMNetworkPayHelper implements OnPurchaseListener {
	public static final int ORDER = 1;
	public static final int ORDER_COUNT_NEXTCYCLE = 2;
	public static final int UNSUBSCRIBE = 3;
	public static final int QUERY_PAYCODE = 4;
	public static final int QUERY_PAYCODE_TRADEID = 5;
	/**
	 * Static and shared across instances; it is only set as the last step of a constructor whose
	 * init call did not throw.
	 */
	public static Handler handler = null;
	/**
	 * Implemented in native code; receives 1 when billing result code 102 arrives and 0 for any
	 * other code.
	 */
	public native void  nativeBillingFinish(int result);
	
	
	
    public Activity activity = null;
	private Purchase purchase = null;
	
	
	public MMNetworkPayHelper(Activity _activity, String AppID, String AppKEY)
	{		
		purchase=Purchase.getInstance();
		activity = _activity;
		
		System.out.println("new MMNetworkPayHelper()");
		try {
			purchase.setAppInfo(AppID, AppKEY);
			System.out.println("new MMNetworkPayHelper() 2");
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			purchase.init(activity, MMNetworkPayHelper.this);
			System.out.println("new MMNetworkPayHelper() 3");
		} catch (Exception e) {
			System.out.println("purchase.init err");
			e.printStackTrace();
			// Returning here skips creating the handler, so staticOrder cannot be served by this
			// instance.
			return;
		}
		
		// The handler binds to the looper of the thread running this constructor, so orders are
		// processed on that thread.
		handler= new PayHandler(this);	
		
	}
	
	public void order(String paycode) {
		System.out.println("Call order1="+paycode);
		if (activity == null){
			System.out.println("Call order err is null");	
		}
		else {
			System.out.println("Call order err is not null");
			purchase.order(activity, paycode, MMNetworkPayHelper.this);
		}
	}
    
    // Posts the order to the handler so it runs on the handler's thread
    public static void staticOrder(String paycode)
    {
    	 Message msg = new Message();
 		 msg.what =ORDER;
 		 Bundle bundle=new Bundle();
 		 System.out.println("java call ------------staticQuery paycode-------------------");
 		 
 		System.out.println(paycode);
 		 bundle.putString("paycode", paycode);
 		 msg.setData(bundle);
 		 // Goes through the static handler set by the most recent successful constructor.
 		 handler.sendMessage(msg);
    }
    
	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int resultCode, HashMap arg1) {
		System.out.println("java onBillingFinish" + resultCode);
		if(resultCode == 102)
		{
			nativeBillingFinish(1);
		}
		else
		{
			nativeBillingFinish(0);
		}
	}

	@Override
	public void onInitFinish(int resultCode) {		
		System.out.println("java onInitFinish code="+resultCode);
	}
	
	@Override
	public void onQueryFinish(int code, HashMap arg1) {

	}

	@Override
	public void onUnsubscribeFinish(int code) {
	}
	
	 static class PayHandler extends Handler {
	    	/**
	    	 * Held weakly so the static handler does not keep the helper and its activity
	    	 * reachable.
	    	 */
	    	WeakReference<MMNetworkPayHelper> mHelper;
	   
	    	
	    	
			PayHandler(MMNetworkPayHelper _helper)
	    	{
	    		mHelper = new WeakReference<MMNetworkPayHelper>(_helper);
	    		
	    	}
	    	@Override
			public void handleMessage(Message msg)
	    	{
	    		 System.out.println("handleMessage");
	    		 // get returns null once the helper has been garbage-collected.
	    		 MMNetworkPayHelper helper = mHelper.get();
	    		 Bundle bundle=msg.getData();
	    		 String order_paycode;
				switch (msg.what) {
				case ORDER:
					order_paycode = bundle.getString("paycode");
					System.out.println("helper.order start code:"+order_paycode);
					helper.order(order_paycode);
					System.out.println("helper.order end");
					break;
				// Every code other than ORDER, including the other declared constants, is ignored.
				default:
					break;
				}
	    	}
	    }
}
