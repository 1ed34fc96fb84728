/*
 * Tests the search page and the in-app web page. On the search page there are six site shortcuts,
 * an empty query is refused, and a query becomes an encoded Baidu search URL. Queries are recorded
 * unless recording is disabled, and clearing empties the records. The web page loads the URL from
 * the WebSiteModel extra, lets http and https links load in the view and intercepts other schemes.
 * Back steps through the page history before the title bar's back button finishes the screen.
 */
package com.yy.videoplay_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.storage.AppState;
import com.app.video.model.WebSiteModel;
import com.yy.videoplay_module.activity.SreachActivity;
import com.yy.videoplay_module.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchAndWebTest {
    /**
     * The query a b&c encodes its space as %20 and its ampersand as %26 after wd=.
     */
    static final String BAIDU = "https://www.baidu.com/s?wd=a%20b%26c";

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Asserts that the next started screen is WebViewActivity and returns the URL from its
     * netModel extra.
     */
    static String openedUrl() {
        Intent intent = OnlinePlayTest.nextIntent();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return ((WebSiteModel) intent.getSerializableExtra("netModel")).getUrl();
    }

    static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void sitesSearchAndRecords() {
        ARouter.getInstance().build("/compress/video_sreach_activity").navigation();
        ActivityController<SreachActivity> controller =
                Robolectric.buildActivity(SreachActivity.class, OnlinePlayTest.nextIntent()).setup();
        SreachActivity page = controller.get();
        assertEquals(6, page.binding.thirdNetRv.getAdapter().getItemCount());
        // Shortcut 2 opens the iQIYI home page.
        click(page.binding.thirdNetRv, 2);
        assertEquals("https://www.iqiyi.com/", openedUrl());

        page.binding.searchTv.performClick();
        assertEquals("搜索或输入网站名称", ShadowToast.getTextOfLatestToast());
        assertNull(OnlinePlayTest.nextIntent());
        page.binding.searchEt.setText("a b&c");
        page.binding.searchTv.performClick();
        assertEquals(BAIDU, openedUrl());
        // The query is recorded exactly once.
        assertEquals(Collections.singletonList("a b&c"), AppState.getRecords());

        // Pausing and resuming, then measuring and laying out the record list by hand, gives it a
        // view holder at position 0. Tapping it reopens the same search URL.
        controller.pause().resume();
        page.binding.recordRv.measure(0, 0);
        page.binding.recordRv.layout(0, 0, 1080, 400);
        click(page.binding.recordRv, 0);
        assertEquals(BAIDU, openedUrl());

        // With recording disabled, a search still opens a page, but the record list stays at one
        // entry.
        AppState.setRecordDisabled(true);
        page.binding.searchEt.setText("off");
        page.binding.searchTv.performClick();
        openedUrl();
        assertEquals(1, AppState.getRecords().size());

        page.binding.clearRecordTv.performClick();
        assertTrue(AppState.getRecords().isEmpty());
        assertEquals(0, page.binding.recordRv.getAdapter().getItemCount());
    }

    @Test
    public void webScreenLoadsSiteAndWalksBack() {
        // The web page is built straight from its extra, without going through the search page.
        Intent intent = new Intent().putExtra("netModel", new WebSiteModel(0, "百度", BAIDU));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.binding.webView;
        assertEquals(BAIDU, shadowOf(web).getLastLoadedUrl());
        assertEquals("百度", page.binding.titleBar.titleTv.getText().toString());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false leaves the https link to load in the view, while true keeps the custom scheme from
        // loading.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://m.baidu.com/")));
        assertTrue(client.shouldOverrideUrlLoading(web, request("baiduboxapp://open")));

        // With two entries in the history, the back key steps back to BAIDU and keeps the page
        // open.
        shadowOf(web).pushEntryToHistory(BAIDU);
        shadowOf(web).pushEntryToHistory("https://m.baidu.com/");
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(page.isFinishing());
        assertEquals(BAIDU, web.getUrl());
        page.binding.titleBar.backTv.performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * A fixed request where only the URL varies: a main-frame GET with a gesture, no redirect and
     * no headers.
     */
    static android.webkit.WebResourceRequest request(String url) {
        return new android.webkit.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
