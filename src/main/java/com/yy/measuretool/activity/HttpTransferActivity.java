package com.yy.measuretool.activity;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ewbgx.videoplayer.R;
import com.yy.base.BaseActivity;

import app.common.base.event.RefreshFolderEvent;
import app.common.storage.FileHelper;

import fi.iki.elonen.NanoHTTPD;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Wi-Fi import: while open, serves an upload page on PORT. Each uploaded file is saved into
 * localVideo/video under FileHelper's root path, and a RefreshFolderEvent is posted on the main
 * thread so an open local file screen rescans. Serving stops when the screen is destroyed.
 */
@Route(path = "/http_transfer/http_transfer_activity")
public class HttpTransferActivity extends BaseActivity {
    public static final int PORT = 12345;
    public UploadServer server;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaultBar();
        setContentView(R.layout.activity_http_transfer);
        findViewById(R.id.http_back).setOnClickListener((view) -> finish());
        server = new UploadServer(PORT, FileHelper.getRootPath(this) + "/localVideo/video");
        try {
            server.start();
            ((TextView) findViewById(R.id.http_address)).setText("http://" + wifiAddress() + ":" + server.getListeningPort());
        } catch (IOException e) {
            showToast(getString(R.string.http_transfer_failed));
        }
    }

    /**
     * The Wi-Fi address as a dotted quad. WifiManager gives it as an int with the first byte lowest.
     */
    private String wifiAddress() {
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = manager.getConnectionInfo().getIpAddress();
        return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
    }

    @Override
    public void onDestroy() {
        server.stop();
        super.onDestroy();
    }

    public static class UploadServer extends NanoHTTPD {
        private static final String PAGE = "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<form method=\"post\" enctype=\"multipart/form-data\">"
                + "<input type=\"file\" name=\"file\"> <input type=\"submit\" value=\"上传\"></form></body></html>";
        private final String folder;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public UploadServer(int port, String folder) {
            super(port);
            this.folder = folder;
        }

        /**
         * GET gives the upload form. A POST saves each uploaded file that has content under its own
         * name, then shows the form again.
         */
        @Override
        public Response serve(IHTTPSession session) {
            if (Method.POST.equals(session.getMethod())) {
                Map<String, String> files = new HashMap<>();
                // Browsers send file names as UTF-8 but name no charset, and NanoHTTPD would read them as ASCII.
                session.getHeaders().put("content-type", session.getHeaders().get("content-type") + "; charset=UTF-8");
                try {
                    session.parseBody(files);
                    new File(folder).mkdirs();
                    for (Map.Entry<String, String> entry : files.entrySet()) {
                        // An empty part (no file chosen, or a 0-byte file) has no saved body: nothing to keep.
                        if (entry.getValue().isEmpty()) {
                            continue;
                        }
                        String name = new File(session.getParms().get(entry.getKey())).getName();
                        FileHelper.copyStream(new FileInputStream(entry.getValue()), new File(folder, name));
                        mainHandler.post(() -> EventBus.getDefault().post(new RefreshFolderEvent()));
                    }
                } catch (IOException | ResponseException e) {
                    return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
                }
            }
            return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", PAGE);
        }
    }
}
