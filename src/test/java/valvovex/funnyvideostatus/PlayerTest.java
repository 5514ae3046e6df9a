/*
 * Each test starts the stub server and grants write permission; one test then denies it again.
 * open() builds the player's intent with the same extras a list tap sends. Downloads are checked
 * in three places: the stub server's download count, the tbl_download_video rows, and the file
 * named by the video id plus "VID.mp4" under the videos folder. downloaded() creates that row and
 * file directly, so the share tests need no network download.
 */
package valvovex.funnyvideostatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvovex.funnyvideostatus.Support.count;
import static valvovex.funnyvideostatus.Support.idleUntil;
import static valvovex.funnyvideostatus.Support.nextStarted;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.db.DatabaseHelper;
import stubserver.StubServer;

/**
 * The player plays, counts the watch, downloads and shares.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    StubServer server;
    /**
     * Downloads land here, each named by its video id plus "VID.mp4", e.g. 7VID.mp4.
     */
    File videos = new File(Environment.getExternalStorageDirectory(), "Full Screen Status/Videos");

    @Before
    public void setUp() throws Exception {
        server = Support.server();
        // Granted by default so downloads can proceed; the permission test denies it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    VideoViewActivity open(String id, String url) {
        // The counts are fixed strings here, since these tests check the server's counts and the
        // files rather than what the player shows.
        Intent intent = new Intent().putExtra("VideoID", id).putExtra("VideoURl", url).putExtra("ImageURL", "image")
                .putExtra("VideoView", "1").putExtra("VideoDownload", "2").putExtra("VideoLiked", "3").putExtra("VideoTitle", "Title " + id);
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
    }

    /**
     * Counts the stored rows for one id; the tests expect 0 after a failure and 1 after a
     * download.
     */
    int rows(String id) {
        Cursor cursor = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT * FROM tbl_download_video WHERE videoid = ?", new String[]{id});
        int rows = cursor.getCount();
        cursor.close();
        return rows;
    }

    @Test
    public void openingAVideoPlaysItAndCountsTheWatch() throws Exception {
        // The count is read before the player opens, so the wait below can look for exactly one
        // more view.
        int views = count("2", "views");
        VideoViewActivity player = open("2", server.url() + "media/video.mp4");
        // The player is given the intent's URL, starts at position 0 and is set to play once
        // ready.
        assertEquals(server.url() + "media/video.mp4", player.videoView.player.source.url);
        assertEquals(0L, player.videoView.player.position);
        assertTrue(player.videoView.player.playWhenReady);
        idleUntil(() -> count("2", "views") == views + 1);
    }

    @Test
    public void downloadWritesTheFileStoresTheRowAndIsCounted() throws Exception {
        int downloads = count("7", "downloads");
        VideoViewActivity player = open("7", server.url() + "media/video.mp4");
        player.findViewById(R.id.lout_download).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The row is stored once the download completes, and by then the dialog must be closed and
        // the file must match the stub's bytes exactly.
        idleUntil(() -> rows("7") == 1);
        assertFalse(progress.isShowing());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media/video.mp4")), Files.readAllBytes(new File(videos, "7VID.mp4").toPath()));
        idleUntil(() -> count("7", "downloads") == downloads + 1);
    }

    @Test
    public void withoutStoragePermissionATapOnlyAsksForIt() throws Exception {
        // With write permission denied, the tap must only request it and never show the progress
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoViewActivity player = open("5", server.url() + "media/video.mp4");
        player.findViewById(R.id.lout_download).performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(player).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFailedDownloadClosesTheDialogAndSaysSo() throws Exception {
        // The stub has no such file, so the download fails: a toast, no row and no file.
        VideoViewActivity player = open("8", server.url() + "media/missing.mp4");
        player.findViewById(R.id.lout_download).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        idleUntil(() -> !progress.isShowing());
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("8"));
        assertFalse(new File(videos, "8VID.mp4").exists());
    }

    /**
     * Fakes a finished download, with a row and a one-byte file, so the player treats the video as
     * already downloaded.
     */
    VideoViewActivity downloaded(String id) throws Exception {
        new DatabaseHelper(RuntimeEnvironment.getApplication()).insertVideo("tbl_download_video", id, "v", "i", "1", "2", "3", "t");
        videos.mkdirs();
        Files.write(new File(videos, id + "VID.mp4").toPath(), new byte[]{1});
        return open(id, server.url() + "media/video.mp4");
    }

    // One test, as the file provider keeps the first test's storage root for the whole run.
    @Test
    public void aDownloadedVideoIsSharedToWhatsAppWhenInstalledOrThroughTheChooser() throws Exception {
        VideoViewActivity player = downloaded("9");
        player.findViewById(R.id.lout_share_whatsapp).performClick();
        // Until the target package is installed, the tap only shows a toast.
        assertEquals("Please Install WhtasApp", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering a package under this name with the shadow package manager makes the next tap
        // send there.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        player.findViewById(R.id.lout_share_whatsapp).performClick();
        Intent send = nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        // The stream is a file-provider URI under the app's authority, pointing at the downloaded
        // file 9VID.mp4.
        assertEquals(Uri.parse("content://valvovex.funnyvideostatus/videos/9VID.mp4"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        player.findViewById(R.id.lout_shaare_with_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        // For a video already downloaded, the download button opens a chooser and says "Download
        // Complete" instead of downloading again.
        player.findViewById(R.id.lout_download).performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
    }
}
