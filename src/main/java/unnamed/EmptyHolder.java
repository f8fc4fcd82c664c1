package unnamed;

import cn.ralrotra.client1704488.WebActivity;

/**
 * Has no members and keeps neither constructor argument.
 */
final class EmptyHolder {
	EmptyHolder(WebActivityView view,
			WebActivity activity) {
	}
}
