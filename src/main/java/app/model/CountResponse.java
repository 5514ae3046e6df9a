package app.model;

/**
 * The server's answer to a view, like or download report: the video's new count.
 */
public class CountResponse {
    public String count;
}
