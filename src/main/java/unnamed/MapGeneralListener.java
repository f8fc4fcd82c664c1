/*
 * Receives status callbacks from the map SDK. A network state report is logged and shown as a long
 * toast. A permission state other than 0 is logged and toasted, and it also marks the map key in
 * MyApplication.instance as invalid.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1704488.MyApplication;
import cn.ralrotra.client1704488.R;

import com.baidu.mapapi.MKGeneralListener;

public final class MapGeneralListener implements MKGeneralListener {

    /**
     * Every network state report shows the network error toast, whatever its code.
     */
    public final void onGetNetworkState(int paramInt) {
        ApiClient.log("MyGeneralListener", "onGetNetworkState error is " + paramInt);
        Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance
            .getString(R.string.network_error), Toast.LENGTH_LONG).show();
    }

    public final void onGetPermissionState(int paramInt) {
        ApiClient.log("MyGeneralListener", "onGetPermissionState error is " + paramInt);
        // 0 is a granted key; any other state refuses it.
        if (paramInt != 0) {
            Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(
                R.string.network_error), Toast.LENGTH_LONG).show();
            MyApplication.instance.mapKeyValid = false;
        }
    }
   
}
