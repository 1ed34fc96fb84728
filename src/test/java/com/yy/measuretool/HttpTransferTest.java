/*
 * Tests the Wi-Fi upload screen end to end under Robolectric. A local-files screen is opened on
 * the video folder and a fake Wi-Fi address is installed. The import action then starts the
 * transfer screen, whose server listens on a port. The tests send real loopback HTTP to that
 * server, posting hand-built multipart bodies. They then check the saved files, the local list,
 * and that the port closes once the screen is destroyed.
 */
package com.yy.measuretool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ewbgx.videoplayer.R;
import com.yy.measuretool.activity.HttpTransferActivity;
import com.yy.measuretool.activity.ImportActionListener;
import com.yy.measuretool.activity.LocalFileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.common.storage.FileHelper;

@RunWith(RobolectricTestRunner.class)
public class HttpTransferTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // ARouter allows destroy only in debug mode, so debug is switched on first; destroy resets
        // the router so the next test initializes it afresh.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private ActivityController<HttpTransferActivity> openTransfer() {
        // Builds the transfer screen from the last intent the app started, so a navigation to it
        // must come right before this call.
        return Robolectric.buildActivity(HttpTransferActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static HttpURLConnection connect(int port) throws Exception {
        return (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection();
    }

    private static void upload(int port, String name, String content) throws Exception {
        HttpURLConnection connection = connect(port);
        connection.setDoOutput(true);
        // The boundary XyZ must match the delimiters written into the body below.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        try (OutputStream out = connection.getOutputStream()) {
            // One part named file is sent; the filename is spliced in as is, so an empty name
            // gives filename="" and non-ASCII names go out as UTF-8 bytes.
            out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                    + "\"\r\nContent-Type: video/mp4\r\n\r\n" + content + "\r\n--XyZ--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // Every upload, the empty ones included, must get 200 and a page that again contains a
        // file input.
        assertEquals(200, connection.getResponseCode());
        assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("type=\"file\""));
    }

    @Test
    public void uploadsAreSavedAndShownInLocalFiles() throws Exception {
        String folder = FileHelper.getRootPath(app) + "/localVideo/video";
        new File(folder).mkdirs();
        ARouter.getInstance().build("/app/local_file_activity").withString("filePath", folder).navigation();
        LocalFileActivity local = Robolectric.buildActivity(LocalFileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByAddress(new byte[]{(byte) 192, (byte) 168, 1, 23}));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        new ImportActionListener(local.new ToolbarClickHandler()).onWifiSelected();
        ActivityController<HttpTransferActivity> controller = openTransfer();
        HttpTransferActivity transfer = controller.get();
        // The port is read from the running server, so the test works with whatever port it bound.
        int port = transfer.server.getListeningPort();
        assertEquals("http://192.168.1.23:" + port, ((TextView) transfer.findViewById(R.id.http_address)).getText().toString());
        // The first two uploads carry an empty name or an empty body. The checks below expect only
        // the two non-empty files to be saved and listed, so both of these must be ignored.
        upload(port, "", "");
        upload(port, "empty.mp4", "");
        upload(port, "a.mp4", "first");
        upload(port, "视频.mp4", "second");

        // The server saves files off the main thread, so the main looper is idled in 20 ms steps,
        // up to 50 times (about one second), until the local screen holds two files. At the limit
        // the loop just ends and the assertions report the failure.
        for (int i = 0; i < 50 && local.files.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("first", new String(Files.readAllBytes(new File(folder, "a.mp4").toPath())));
        assertEquals("second", new String(Files.readAllBytes(new File(folder, "视频.mp4").toPath())));
        assertEquals(2, local.adapter.getData().size());
        assertEquals(2, new File(folder).list().length);
        // Destroying the transfer screen stops its server, as the second test checks.
        controller.destroy();
    }

    @Test
    public void serverStopsWhenScreenIsDestroyed() throws Exception {
        ARouter.getInstance().build("/http_transfer/http_transfer_activity").navigation();
        ActivityController<HttpTransferActivity> controller = openTransfer();
        int port = controller.get().server.getListeningPort();
        HttpURLConnection page = connect(port);
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("type=\"file\""));
        // The lifecycle is walked through pause and stop to destroy. A new socket to the port must
        // then be refused, which Socket reports as an IOException.
        controller.pause().stop().destroy();
        assertThrows(java.io.IOException.class, () -> new Socket("127.0.0.1", port).close());
    }
}
