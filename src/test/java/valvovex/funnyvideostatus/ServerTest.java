/*
 * Calls the app's own ApiService against StubServer, one synchronous execute() per request on the
 * test thread, and checks the parsed bodies. The service is made from ApiClient.getRetrofit() only
 * after Support.server() has set the server property and cleared the cached Retrofit. The tests
 * cover the two category calls, tag search, a like count and media downloads.
 */
package valvovex.funnyvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.DownloadVideo;

/**
 * The app's own requests, through ApiClient, answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
    ApiService api;

    @Before
    public void setUp() throws Exception {
        Support.server();
        // Created after Support.server(), so this service is built with the server property the
        // test has just set.
        api = ApiClient.getRetrofit().create(ApiService.class);
    }

    @Test
    public void twoCategoriesGiveTheirOwnLists() throws Exception {
        // The two calls use different methods and category arguments; the test needs only that
        // their first videos differ and carry the matching title prefix.
        ArrayList<DownloadVideo> hindi = api.getCategoryVideoList("abcdef123456", "1", "4").execute().body().getCategoryVideoList();
        ArrayList<DownloadVideo> gujarati = api.getCategoryFeed("abcdef123456", "2", "4").execute().body().getFeed();
        assertNotEquals(hindi.get(0).videoId, gujarati.get(0).videoId);
        assertTrue(hindi.get(0).videoTitle.startsWith("Hindi"));
        assertTrue(gujarati.get(0).videoTitle.startsWith("Gujarati"));
    }

    @Test
    public void searchFindsTheTaggedVideos() throws Exception {
        // StubServer lowercases the query and each tag and matches by contains, so this counts
        // every video with a tag containing "dance".
        assertEquals(6, api.searchVideos("abcdef123456", "dance").execute().body().getResult().getVideosList().size());
    }

    @Test
    public void aLikeRaisesTheCount() throws Exception {
        // The server returns its raised count as a string: a video with 7 likes must answer "8".
        int likes = Support.count("4", "likes");
        assertEquals(String.valueOf(likes + 1), api.getWatchLikeCount("abcdef123456", "4").execute().body().count);
    }

    @Test
    public void theListedMediaAnswerWithBytes() throws Exception {
        // StubServer builds videoPath and imagePath from its own url() plus "media/", so both
        // fetches go back to it.
        DownloadVideo video = api.getTrendingVideos("abcdef123456", "4").execute().body().getVideosList().get(0);
        for (String url : new String[]{video.videoPath, video.imagePath}) {
            try (InputStream in = new URL(url).openStream()) {
                // Each URL is read to the end inside try-with-resources, and must give at least
                // one byte.
                assertTrue(in.readAllBytes().length > 0);
            }
        }
    }
}
