package app.model;

/**
 * One video as the server lists it and as tbl_download_video stores it. Every count is kept as
 * text, as the lists show it.
 */
public class DownloadVideo {
    public String videoId;
    public String videoPath;
    public String imagePath;
    public String views;
    public String download;
    public String liked;
    public String videoTitle;
}
