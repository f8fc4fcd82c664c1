package unnamed;

/**
 * A list row that only shows a text, such as the "load more" row at the end of the channel list.
 */
public final class MessageItem extends ZIDItem {
	private static final long serialVersionUID = 1L;

	public MessageItem(String text) {
		this.title = text;
	}
}
