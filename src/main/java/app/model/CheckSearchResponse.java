package app.model;

/**
 * The in-list search's answer: the matching videos of one category under "data".
 */
public class CheckSearchResponse extends BannerListResponse {
}
