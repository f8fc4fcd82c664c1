package com.nd.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service's client library (a remote service that can't be had
 * here): it keeps the sessions the app opens and closes, and logs them.
 */
public class NdAnalytics
{
	/** Sessions started and not yet stopped. */
	public static int openSessions;

	public static void onStartSession(Context context)
	{
		openSessions++;
		Log.i("NdAnalytics", "session start " + context.getClass().getSimpleName());
	}

	public static void onStopSession(Context context)
	{
		if (openSessions > 0)
			openSessions--;
		Log.i("NdAnalytics", "session stop " + context.getClass().getSimpleName());
	}
}
