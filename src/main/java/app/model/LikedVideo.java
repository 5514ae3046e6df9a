package app.model;

/**
 * A row of tbl_liked_video: the same fields as a listed video.
 */
public class LikedVideo extends DownloadVideo {
}
