/*
 * Checks the launch and login flow through AppState's stored login flag. With nobody logged in,
 * the launcher sends the user to login; after login it goes straight to the main screen, and it
 * finishes itself either way. On the login screen, the first button logs in and opens main, and
 * the second finishes without starting anything. The two links in the agreement text each open the
 * terms screen for the document they name. next() pops the application's next started intent and
 * asserts its target class.
 */
package com.yy.measuretool;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.storage.AppState;
import com.yy.base.entity.ProtocolVo;
import com.yy.measuretool.activity.MTLauncherActivity;
import com.yy.measuretool.activity.MTLoginActivity;
import com.yy.measuretool.activity.MainActivity;
import com.yy.measuretool.activity.TermsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Throws if nothing was started, because the popped intent is then null.
     */
    static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launcherWithNobodyLoggedInOpensLogin() {
        MTLauncherActivity launcher = Robolectric.buildActivity(MTLauncherActivity.class).setup().get();
        next(MTLoginActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void loginOpensMainAndTheLauncherRemembersIt() {
        // The launcher is set up only so that it starts login; that intent then builds the login
        // screen.
        Robolectric.buildActivity(MTLauncherActivity.class).setup();
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class, next(MTLoginActivity.class)).setup().get();
        login.binding.mFirstTv.performClick();
        assertTrue(AppState.isLoggedIn());
        next(MainActivity.class);
        assertTrue(login.isFinishing());

        // A second launcher run in the same test reads the stored login and goes to main instead
        // of login.
        MTLauncherActivity launcher = Robolectric.buildActivity(MTLauncherActivity.class).setup().get();
        next(MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void secondButtonLeavesWithoutLoggingIn() {
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        login.binding.mSecondTv.performClick();
        assertTrue(login.isFinishing());
        assertFalse(AppState.isLoggedIn());
        // Returns null here because the second button starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheTermsTheyName() {
        MTLoginActivity login = Robolectric.buildActivity(MTLoginActivity.class).setup().get();
        Spanned text = (Spanned) login.binding.mTvAgreement.getText();
        // Exactly two clickable spans are expected, one per agreement.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        ProtocolVo protocol = AppState.getProtocolVo();
        for (ClickableSpan link : links) {
            // Each span's covered text must be the terms title wrapped in 《》. The web view's
            // loaded data must be the matching protocol text from AppState: the user protocol for
            // that one title, and the secrecy protocol otherwise.
            String label = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(login.binding.mTvAgreement);
            TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, next(TermsActivity.class)).setup().get();
            String title = terms.binding.mTitleTv.getText().toString();
            assertEquals("《" + title + "》", label);
            assertEquals(title.equals("用户协议") ? protocol.getUserProtocol() : protocol.getSecrecyProtocol(),
                    shadowOf(terms.binding.webView).getLastLoadData().data);
            // Tapping the content layout closes the terms screen, so the loop can move on to the
            // next link.
            terms.binding.mContentLayout.performClick();
            assertTrue(terms.isFinishing());
        }
    }
}
