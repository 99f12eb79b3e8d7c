/*
 * Exercises the referral-award screen: its ViewPager of award pages built for the logged-in
 * account, the share covers and buttons that change with the current page, the rules panel, and
 * the timer thread the screen runs while alive. The DIY screen is only checked to inflate. Screens
 * are built directly with Robolectric after login rather than reached through navigation.
 */
package com.solnonor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.solnonor.edu.setting.DIYActivity;
import com.solnonor.edu.setting.RecommandActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The referral-award pages (V2 protocol) and the DIY screen. */
public class ReferralTest extends AppTestBase {

    private static void showPage(ViewPager pager, int page) {
        // Switches without smooth scrolling, then idles the main looper so page-change handling
        // has updated the title and share buttons before anything is asserted.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void awardPagesFilledFromStandInFirstPageNotShared() {
        login();

        RecommandActivity awards = Robolectric.buildActivity(RecommandActivity.class).setup().get();
        ViewPager pager = awards.findViewById(R.id.picture_list);
        // This account gets three pages; on page 0 both share covers show and sharing is off,
        // while later pages carry the child's awards.
        waitUntil(() -> pager.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, awards.findViewById(R.id.cover_wechat).getVisibility());
        assertEquals(View.VISIBLE, awards.findViewById(R.id.cover_wechat_friend).getVisibility());

        showPage(pager, 1);
        assertEquals("Tommy 完成了第一节外教课！", text(awards, R.id.detail_title_text));
        assertEquals(View.INVISIBLE, awards.findViewById(R.id.cover_wechat).getVisibility());
        assertTrue(awards.findViewById(R.id.btn_wechat).isClickable());
        showPage(pager, 2);
        assertEquals("Tommy 获得了10朵小红花！", text(awards, R.id.detail_title_text));
        // Sharing from a later page must not leave the buttons clickable once the pager returns to
        // page 0.
        click(awards.findViewById(R.id.btn_wechat_friend));

        showPage(pager, 0);
        assertEquals(View.VISIBLE, awards.findViewById(R.id.cover_wechat_friend).getVisibility());
        assertFalse(awards.findViewById(R.id.btn_wechat).isClickable());
        assertFalse(awards.findViewById(R.id.btn_wechat_friend).isClickable());

        // A second account sees its own two pages, so the pages come from the logged-in user's
        // data.
        login("13800000002", "abc12345");
        RecommandActivity other = Robolectric.buildActivity(RecommandActivity.class).setup().get();
        ViewPager otherPager = other.findViewById(R.id.picture_list);
        waitUntil(() -> otherPager.getAdapter().getCount() == 2);
        showPage(otherPager, 1);
        assertEquals("Lily 完成了第一节外教课！", text(other, R.id.detail_title_text));
    }

    @Test
    public void awardsScreenEndsItsTimerWhenClosed() {
        login();
        // java.util.Timer names its threads with the Timer- prefix; opening the screen must add
        // exactly one, and destroying it must bring the count back.
        long before = liveThreads("Timer-");
        ActivityController<RecommandActivity> awards = Robolectric.buildActivity(RecommandActivity.class).setup();
        assertEquals(before + 1, liveThreads("Timer-"));
        awards.pause().stop().destroy();
        waitUntil(() -> liveThreads("Timer-") == before);
    }

    @Test
    public void rulesPanelOpensAndCloses() {
        login();
        RecommandActivity awards = Robolectric.buildActivity(RecommandActivity.class).setup().get();
        View rules = awards.findViewById(R.id.layout_rule);
        // The rules panel toggles between INVISIBLE and VISIBLE, never GONE.
        assertEquals(View.INVISIBLE, rules.getVisibility());
        click(awards.findViewById(R.id.btn_rule));
        assertEquals(View.VISIBLE, rules.getVisibility());
        click(awards.findViewById(R.id.btn_close));
        assertEquals(View.INVISIBLE, rules.getVisibility());
    }

    @Test
    public void diyScreenOpens() {
        DIYActivity diy = Robolectric.buildActivity(DIYActivity.class).setup().get();
        assertNotNull(diy.findViewById(R.id.imageView_background));
    }
}
