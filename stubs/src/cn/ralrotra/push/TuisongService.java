// Stand-in for the maker's push service (a socket connection that delivers new-content notices),
// which is not to be had here. It is a plain Service that runs and delivers nothing.
package cn.ralrotra.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TuisongService extends Service {
	public IBinder onBind(Intent intent) {
		return null;
	}
}
