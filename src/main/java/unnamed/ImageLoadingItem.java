package unnamed;

/**
 * The "loading" cell put after the picture cells while the next page loads.
 */
public final class ImageLoadingItem extends ActionImageItem {
	public ImageLoadingItem() {
		super();
	}
}
