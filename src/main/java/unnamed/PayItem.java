/*
 * Holds one payment row's label and the number used to pick its logo drawable.
 */
package unnamed;

import cn.ralrotra.client1704488.PaylistActivity;

public final class PayItem
{

	String label;
	int logoId;
	public PayItem(PaylistActivity activity,String label,int logoid){
		this.label=label;
		this.logoId=logoid;
	}
}
