package unnamed;

/**
 * The "loading" row put after the text rows while the next page loads.
 */
public final class TextLoadingItem extends ImageItem {
}
