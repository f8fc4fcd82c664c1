package unnamed;

/**
 * What a new-content notice carries to the alert and on to main.
 */
public final class NewContentInfo {
	public int scid;
	public int softId;
	public long newLastId;
	public String newContent;
	public int zhuiType;
	public int zhuiId;
}
