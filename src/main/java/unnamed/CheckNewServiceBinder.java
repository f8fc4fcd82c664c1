/*
 * A Binder with no members of its own; the service passed to the constructor is not stored.
 */
package unnamed;

import android.os.Binder;

import cn.ralrotra.client1704488.CheckNewService;

public final class CheckNewServiceBinder extends Binder {
    public CheckNewServiceBinder(CheckNewService checknewservice) {
    }
}
