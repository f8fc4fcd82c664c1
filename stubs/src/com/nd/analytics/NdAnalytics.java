package com.nd.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service's client library (a remote service that can't be had
 * here): it logs the sessions the app opens and closes.
 */
public class NdAnalytics
{
	public static void onStartSession(Context context)
	{
		Log.i("NdAnalytics", "session start " + context.getClass().getSimpleName());
	}

	public static void onStopSession(Context context)
	{
		Log.i("NdAnalytics", "session stop " + context.getClass().getSimpleName());
	}
}
