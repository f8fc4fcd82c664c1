package unnamed;

/**
 * The last row of a forward or comment list while the server has more pages: it shows its label,
 * and a tap fetches the next page (ReloadClickListener).
 */
public final class LoadMoreItem extends CommentItem {
	public LoadMoreItem(String label) {
		this.label = label;
	}
}
