package unnamed;

/**
 * Alias of {@link ImageDiskCache}, kept for backward compatibility.
 */
@Deprecated
public interface ImageDiskCacheAlias extends ImageDiskCache {}
