/*
 * Drives the running app through Robolectric to check its ads. It covers the banner in its
 * container, an interstitial that is loaded on one answer and shown on a later one, and the
 * rewarded video on the game-over page. It also checks that a paid remove_ads product leaves the
 * banner null and makes no interstitial request. start resets the static ad state that the app
 * keeps across tests, reruns the Application's onCreate, launches, and opens the session that
 * reset returns for Flags1_Multiple. stop tears the activity down and clears the static disabled
 * flag and the paid ids, so the next test begins with ads on.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import ads.AdLoadState;
import ads.AdManager;
import ads.AppLifecycleObserver;
import ads.InterstitialTiming;

import app.AppRun;
import app.geodata.QuizSession;
import app.modes.HintTracker;
import app.quiz.GameOverFragment;
import app.quiz.MultipleChoiceFragment;

import com.android.billingclient.api.PaidProducts;
import com.dralerex.flags.MainApplication;
import com.dralerex.flags.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Banner, interstitials and the rewarded video as the app runs, and remove_ads turning them off. */
public class AdsTest extends AppRun {
    QuizSession start() {
        // Each test has a new Application and clock; the app's statics outlive them, so they start afresh.
        AppLifecycleObserver.instance = null;
        // Both interstitial times go back to zero, the same values the debug dialog's force-open
        // button leaves. This way no timing from an earlier test carries into this one.
        InterstitialTiming.getInstance().lastShownAt = InterstitialTiming.getInstance().notBefore = 0;
        ((MainApplication) RuntimeEnvironment.getApplication()).onCreate();
        launch();
        idle(2);
        return open(reset("Flags1_Multiple"));
    }

    @After
    @Override
    public void stop() {
        controller.pause().stop().destroy();
        idle(1);
        // The disabled flag and the paid product ids are static. Without this reset, remove_ads
        // bought in one test would keep ads off in every later test.
        AdManager.disabled = false;
        PaidProducts.ids().clear();
    }

    /**
     * Clicks the view at the question's selected index for a right answer. For a wrong answer it
     * clicks the next of the four views, wrapping with % 4, so selected index 3 gives view 0.
     * performClick must report a handled click.
     */
    void answer(boolean right) {
        MultipleChoiceFragment page = (MultipleChoiceFragment) host.getChildQuizFragment();
        int index = page.quizState.entry.getSelectedIndex();
        assertTrue(page.answerViews[right ? index : (index + 1) % 4].performClick());
        idle(2);
    }

    @Test
    public void interstitialShowsBetweenQuestionsOnceItsTimeHasCome() {
        QuizSession mode = start();
        AdManager ads = controller.get().adManager;
        assertEquals(ads.bannerView, ((FrameLayout) controller.get().findViewById(R.id.ad_view_container)).getChildAt(0));
        idle(300);
        // The first ad step finds no interstitial ready: it loads one and the next question follows.
        answer(true);
        assertEquals(AdLoadState.LOADED, ads.interstitial.request.liveData.getValue());
        idle(30);
        answer(true);
        // The second answer shows the interstitial: its state becomes SHOWN, progress is 2 after
        // two right answers, and a multiple-choice page is still in the host.
        assertEquals(AdLoadState.SHOWN, ads.interstitial.request.liveData.getValue());
        assertEquals(2, mode.progress);
        assertTrue(host.getChildQuizFragment() instanceof MultipleChoiceFragment);
    }

    @Test
    public void paidRemoveAdsMakesNoBannerAndNoInterstitial() {
        // The id is added before start so that the app's setup already finds remove_ads paid.
        PaidProducts.ids().add("com.dralerex.flags.remove_ads");
        start();
        AdManager ads = controller.get().adManager;
        assertTrue(AdManager.disabled);
        assertNull(ads.bannerView);
        assertEquals(0, ((FrameLayout) controller.get().findViewById(R.id.ad_view_container)).getChildCount());
        idle(300);
        answer(true);
        // With ads disabled, an answer creates no interstitial request at all, and the quiz still
        // moves to the next question.
        assertNull(ads.interstitial.request);
        assertTrue(host.getChildQuizFragment() instanceof MultipleChoiceFragment);
    }

    @Test
    public void rewardedVideoAddsItsHints() {
        QuizSession mode = start();
        answer(true);
        while (mode.lives > 0) answer(false);
        GameOverFragment over = (GameOverFragment) host.getChildQuizFragment();
        int hints = HintTracker.instance.hintCount.getValue();
        assertTrue(over.binding.buttonVideoAd.performClick());
        idle(1);
        // The rewarded video credits 300 hints after one idle, and its button is then hidden.
        assertEquals(hints + 300, (int) HintTracker.instance.hintCount.getValue());
        assertEquals(View.GONE, over.binding.buttonVideoAd.getVisibility());
    }
}
