/*
 * Holds no state or methods; its constructor ignores both arguments.
 */
package unnamed;

import cn.ralrotra.client1704488.WebActivity;

final class EmptyJsInterface {
	EmptyJsInterface(WebActivityView view,
			WebActivity activity) {
	}
}
