/*
 * Builds the game-over screen from the current quiz session: result and best scores, a goal hint,
 * a continue button that costs hints, and a rewarded-video button that earns them. onCreateView
 * decides which buttons show, and later calls read that choice back from the video button's
 * visibility. The rewarded ad is loaded in onStart, and its callback and pending handler work are
 * dropped in onStop. Both the ads-initialized event and the ad state observer feed
 * updateVideoAdButton. rewardedShown survives recreation through the saved bundle and hides the
 * video button once it is set.
 */
package app.quiz;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.BidiFormatter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ads.AdHost;
import ads.AdLoadState;
import ads.AdManager;
import ads.AdRequest;
import ads.AdSlot;
import ads.AdsInitializedEvent;
import com.dralerex.flags.R;
import app.dialog.ObserverAdapter;
import app.geodata.QuizInfo;
import app.geodata.QuizSession;
import app.modes.HintTracker;
import app.modes.ModeInfo;
import tasks.VideoRewardTask;
import ui.widget.DebouncedClickListener;
import ui.widget.ResourceUtils;
import util.App;

public class GameOverFragment extends QuizFragmentBase {

	public transient int adLoadFailures;
	
	/**
	 * Holds the inflated views between onCreateView and onDestroyView; every method here that
	 * touches views returns early when it is null.
	 */
	public GameOverBinding binding;
	/**
	 * Read and cleared in onAdsInitialized; when true, a failed ads initialization shows a toast
	 * instead of attempting a load.
	 */
	public boolean adsStartRequested = false;
	/**
	 * Once true, loadVideoAd does nothing and updateVideoAdButton hides the video button and its
	 * progress bar; onCreate restores it from the saved bundle.
	 */
	public boolean rewardedShown;
	/**
	 * Installed as the rewarded slot's callback in loadVideoAd and detached in cancelVideoAd, so
	 * load results reach this fragment only between onStart and onStop.
	 */
	public final GameAdListener adLoadCallback = new GameAdListener(this);
	public final VideoRewardTask rewardAction = new VideoRewardTask(6, this);
	/**
	 * Bound to the main looper; cancelVideoAd removes every callback and message still queued on
	 * it.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public final GameOverAction reloadVideoAdAction = new GameOverAction(this, 4);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if(savedInstanceState != null) {
			// A missing key falls back to false, so a fresh fragment still offers the video ad.
			rewardedShown = savedInstanceState.getBoolean("rewarded-shown", false);
		}
		
		// Registered for the whole fragment lifetime rather than the view lifetime, which is why
		// onAdsInitialized checks binding before touching views.
		EventBus.getDefault().register(this);
	}

	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_game_over, container, false);
		
		// Looks up the required views of the layout; a missing one throws an exception with its ID name
		int missingId;
		views: {
			// missingId is set before each lookup so that, when a lookup returns null and the
			// block is left, the exception names exactly the view that failed.
			missingId = R.id.button_continue;
			Button buttonContinue = (Button)root.findViewById(R.id.button_continue);
			if(buttonContinue == null) {
				break views;
			}
			missingId = R.id.button_main_menu;
			Button buttonMainMenu = (Button)root.findViewById(R.id.button_main_menu);
			if(buttonMainMenu == null) {
				break views;
			}
			missingId = R.id.button_try_again;
			Button buttonTryAgain = (Button)root.findViewById(R.id.button_try_again);
			if(buttonTryAgain == null) {
				break views;
			}
			missingId = R.id.button_video_ad;
			Button buttonVideoAd = (Button)root.findViewById(R.id.button_video_ad);
			if(buttonVideoAd == null) {
				break views;
			}
			missingId = R.id.guideline;
			// The guidelines are only checked for presence and are not kept in the binding.
			if((Guideline)root.findViewById(R.id.guideline) == null) {
				break views;
			}
			missingId = R.id.guideline_left;
			if((Guideline)root.findViewById(R.id.guideline_left) == null) {
				break views;
			}
			Guideline guidelineMiddleLeft = (Guideline)root.findViewById(R.id.guideline_middle_left);
			Guideline guidelineMiddleRight = (Guideline)root.findViewById(R.id.guideline_middle_right);
			missingId = R.id.guideline_right;
			if((Guideline)root.findViewById(R.id.guideline_right) == null) {
				break views;
			}
			missingId = R.id.progress_video_ad;
			ProgressBar progressVideoAd = (ProgressBar)root.findViewById(R.id.progress_video_ad);
			if(progressVideoAd == null) {
				break views;
			}
			missingId = R.id.text_best;
			TextView textBest = (TextView)root.findViewById(R.id.text_best);
			if(textBest == null) {
				break views;
			}
			missingId = R.id.text_give_answers;
			TextView textGiveAnswers = (TextView)root.findViewById(R.id.text_give_answers);
			if(textGiveAnswers == null) {
				break views;
			}
			missingId = R.id.text_result;
			TextView textResult = (TextView)root.findViewById(R.id.text_result);
			if(textResult == null) {
				break views;
			}
			
			this.binding = new GameOverBinding(
					(ConstraintLayout)root,
					buttonContinue, buttonMainMenu, buttonTryAgain, buttonVideoAd,
					progressVideoAd,
					textBest, textGiveAnswers, textResult
					);
			
			// Action codes 0 to 3 tell the four buttons apart in GameOverAction; the debounced
			// wrapper sits around each one.
			buttonContinue.setOnClickListener(new DebouncedClickListener(new GameOverAction(this, 0)));
			binding.buttonMainMenu.setOnClickListener(new DebouncedClickListener(new GameOverAction(this, 1)));
	        binding.buttonTryAgain.setOnClickListener(new DebouncedClickListener(new GameOverAction(this, 2)));
	        binding.buttonVideoAd.setOnClickListener(new DebouncedClickListener(new GameOverAction(this, 3)));
	        
	        QuizSession mode = quizMode;
	        boolean isRtl = ResourceUtils.isRtl(getContext());
	        ModeInfo info = mode.info;

	        // penalty is the hint cost of continuing; zero or less hides the continue button and,
	        // through isButtonPenaltyVisible, the video button as well.
	        int penalty = ((QuizInfo)info).penalty;
	        
	        boolean isButtonPenaltyVisible = penalty > 0;
	        
	        // Set up the continue button
	        if(isButtonPenaltyVisible) {
	            String continueText;
	            // Timed modes advertise extra seconds instead of the plain continue label.
	            if(mode.isTimed()) {
	                BidiFormatter formatter = BidiFormatter.getInstance(isRtl);
	                continueText =
	                        formatter.unicodeWrap("+20") + " " + getString(R.string.seconds);
	            } else {
	                continueText = getString(R.string.Continue);
	            }
	            // allText is the label, a space, the wrapped negative penalty, then a trailing
	            // dollar sign. The colour span runs from continueText.length() + 1 to
	            // allText.length() - 1, so it covers only the wrapped penalty: with an 8-character
	            // label the span starts at 9 and stops before the final sign. The BidiFormatter
	            // wrap isolates the number's direction from the surrounding text in right-to-left
	            // layouts.
	            String allText = continueText + " " +
	                    BidiFormatter.getInstance(isRtl).unicodeWrap("-" + penalty) + "$";

	            int size = (int)binding.buttonContinue.getTextSize();
	            SpannableString formattedString = ResourceUtils.createCopyIconSpannable(requireContext(), allText, size, size);
	            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColorAttr(requireContext(), R.attr.minusHintsColor, R.color.colorWrongAnswer));
	            formattedString.setSpan(colorSpan, continueText.length() + 1, allText.length() - 1,
	                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	            binding.buttonContinue.setText(formattedString);

	            // The observer gets the penalty so it can react to each change in the hint count
	            // while the owner from getViewLifecycleOwner() is active.
	            HintTracker.instance.hintCount.observe(getViewLifecycleOwner(), new EnableObserver(this, penalty));
	        } else {
	            binding.buttonContinue.setVisibility(View.GONE);
	        }
	        
	        // All four conditions must hold: no reward yet, a positive penalty, a non-negative
	        // scoreStep, and progress of at least scoreStep. With scoreStep 10, progress 12 shows
	        // the button and progress 9 hides it.
	        boolean isButtonVideoVisible = !rewardedShown && isButtonPenaltyVisible
	                && ((QuizInfo)info).scoreStep >= 0 &&
	                mode.progress >= ((QuizInfo)info).scoreStep;
	        if(isButtonVideoVisible) {
	            
	            String continueText = getString(R.string.Watch_video_ad);
	            String allText = continueText + " " +
	                    BidiFormatter.getInstance(isRtl).unicodeWrap("+300") + "$";
	            int size = (int)binding.buttonVideoAd.getTextSize();
	            SpannableString formattedString =
	                    ResourceUtils.createCopyIconSpannable(requireContext(), allText, size, size);
	            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColorAttr(requireContext(), R.attr.plusHintsColor,
	                    R.color.colorCorrectAnswer));
	            formattedString.setSpan(colorSpan, continueText.length() + 1, allText.length() - 1,
	                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	            binding.buttonVideoAd.setText(formattedString);
	            
	            // Ad state is observed only if a rewarded request already exists when the view is
	            // built; the observer is tied to the view lifecycle owner, so it stops at
	            // onDestroyView.
	            AdManager adsManager = getAdsManager();
	            if(adsManager != null) {
	                AdSlot adSlot = adsManager.rewarded;
	                MutableLiveData<AdLoadState> adStateLiveData;
	                AdRequest adRequest = adSlot.request;
	                adStateLiveData = (adRequest != null)? adRequest.liveData : null;
	                if(adStateLiveData != null) {
	                    adStateLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(2, this));
	                }
	            }
	        } else {
				// Hiding the video button here is what later makes loadVideoAd and
				// updateVideoAdButton skip their work.
				binding.buttonVideoAd.setVisibility(View.GONE);
				binding.progressVideoAd.setVisibility(View.GONE);
	        }

	        // The goal text shows only while a goal exists and the session is not yet complete.
	        boolean isWonFewerThanGoal = mode.hasGoal() && !mode.isComplete();
	        if(isWonFewerThanGoal) {
	        	String text = String.format(Locale.US, getString(R.string.Need__d_answers_to_get_a_star), ((QuizInfo)info).goal);
	        	binding.textGiveAnswers.setText(text);
	        } else {
				binding.textGiveAnswers.setVisibility(View.INVISIBLE); // reserve space
	        }

			// Locale.US keeps the digits of the formatted numbers in ASCII whatever the device
			// locale.
			binding.textResult.setText(String.format(Locale.US, getString(R.string.Result__d), mode.progress));
			binding.textBest.setText(String.format(Locale.US, getString(R.string.Best__d), mode.bestProgress));
			
			return binding.root;
		}
		// Reached only through a break out of the views block, so binding stays null and
		// onDestroyView skips its cleanup.
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onDestroy() {
	    // Pairs with the call made in onCreate and clears the ads listener so the ads state no longer
	    // reaches this fragment.
	    EventBus.getDefault().unregister(this);
	    AdManager adsManager = getAdsManager();
	    if(adsManager != null) {
	        adsManager.rewarded.listener = null;
	    }
	    super.onDestroy();
	}

	@Override
	public final void onDestroyView() {
	    super.onDestroyView();
	
	    // binding is null if onCreateView threw or the view was already released. Listeners are detached
	    // before it is dropped, because each listener holds this fragment.
	    if(binding != null) {
	        Button buttonContinue = binding.buttonContinue;
	        Button buttonMainMenu = binding.buttonMainMenu;
	        Button buttonTryAgain = binding.buttonTryAgain;
			binding.buttonVideoAd.setOnClickListener(null);
	        buttonContinue.setOnClickListener(null);
	        buttonMainMenu.setOnClickListener(null);
	        buttonTryAgain.setOnClickListener(null);
	        binding = null;
	    }
	}

	@Override
	public final void onStop() {
		super.onStop();
		// Runs on every stop, so a backgrounded screen holds no ad callback and no queued handler
		// work; onStart loads again if needed.
		cancelVideoAd();
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Runs on every start, including a return from the background, and relies on loadVideoAd's
		// own checks so a loaded ad is not requested again.
		loadVideoAd();
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		// childFinished is saved alongside rewardedShown; onCreate restores only rewardedShown.
		outState.putBoolean("child-finished", childFinished);
		outState.putBoolean("rewarded-shown", rewardedShown);
	}

	@Override
	public final void updateActive(boolean active) {
	    // Before onCreateView or after onDestroyView there are no buttons to toggle.
	    if(binding == null) {
	        return;
	    }
	
	    // Clickability is toggled, not the enabled state, so the video button's enabled state set
	    // by updateVideoAdButton is left as it was.
	    binding.buttonContinue.setClickable(active);
		binding.buttonVideoAd.setClickable(active);
	    binding.buttonMainMenu.setClickable(active);
	    binding.buttonTryAgain.setClickable(active);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdsInitialized(AdsInitializedEvent event) {
        // Without a view the event is ignored, and adsStartRequested keeps its value for a later
        // event.
        if(binding == null) {
            return;
        }

        App.log("GameOver: ads initialized event, %s", event.initialized ? "success" : "error");
        // The toast appears only when this event carries an error and the video button started the
        // ads; otherwise a load is attempted. The flag is cleared either way.
        if(!event.initialized && adsStartRequested) {
			Toast.makeText(getActivity(), R.string.Video_ad_is_not_available, Toast.LENGTH_LONG).show();
        } else {
            loadVideoAd();
        }
        adsStartRequested = false;

        // After the load attempt the button is refreshed from the current ad state, which is null
        // when no request exists yet.
        AdManager adsManager = getAdsManager();
        if(adsManager != null) {
            AdSlot adSlot = adsManager.rewarded;
            MutableLiveData<AdLoadState> adLiveData;
            AdRequest adRequest = adSlot.request;
            adLiveData = (adRequest != null)? adRequest.liveData : null;
            updateVideoAdButton(adLiveData != null ? adLiveData.getValue() : null);
        }
    }

    public final AdManager getAdsManager() {
        Context activity = getActivity();
        // Null when the fragment is detached or the host activity does not implement AdHost; every
        // caller here checks for it.
        return (activity instanceof AdHost)? ((AdHost)activity).getAdManager() : null;
    }

    public final void loadVideoAd() {
        // A GONE video button means onCreateView found the player not eligible, so no load is started.
        if(rewardedShown || binding == null || binding.buttonVideoAd.getVisibility() == View.GONE) {
            return;
        }

        AdManager adsManager = getAdsManager();
        AtomicBoolean adsEnabled = AdManager.initialized;
        // Both the global initialized flag and a reachable manager are needed; when initialization
        // finishes, onAdsInitialized calls this method again.
        if(!adsEnabled.get() || adsManager == null) {
            return;
        }

        // Loads the ad only if it is not loaded yet or the previous load failed
        AdSlot adSlot = adsManager.rewarded;
        AdRequest adRequest = adSlot.request;
        boolean needLoadAd = adRequest == null || adRequest.ad == null || adRequest.failed;

        if(needLoadAd) {
            App.log("GameOver: loadVideoAd()");
            // The callback is set before the load starts so that the results of this load reach
            // adLoadCallback.
            adSlot.callback = adLoadCallback;
            if (adsEnabled.get()) adSlot.load(false);
        }
    }

    public final void cancelVideoAd() {
        AdManager adsManager = getAdsManager();
        if(adsManager != null) {
            // Only the callback is cleared; the request and any loaded ad stay in the slot, so a
            // later onStart finds a loaded ad and does not request it again.
            adsManager.rewarded.callback = null;
        }

        mainHandler.removeCallbacksAndMessages(null);
    }

    public final void updateVideoAdButton(AdLoadState adLoadState) {
        // A GONE button means onCreateView switched the video offer off, so state changes never
        // reveal it.
        if(binding == null || binding.buttonVideoAd.getVisibility() == View.GONE) {
            return;
        }

        Button button = binding.buttonVideoAd;
        ProgressBar progress = binding.progressVideoAd;
        
        if(rewardedShown) {
            button.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        } else {
            boolean adsEnabled = AdManager.initialized.get();
            // While ads are initialized, any state other than LOADED, including null, shows a
            // disabled button, and the spinner shows except in the SHOWN state. When ads are not
            // initialized the button is enabled with no spinner, whatever the state.
            if(adsEnabled && adLoadState != AdLoadState.LOADED) {
                button.setEnabled(false);
                button.setVisibility(View.VISIBLE);
                progress.setVisibility(adLoadState != AdLoadState.SHOWN ? View.VISIBLE : View.GONE);
            } else {
                button.setEnabled(true);
                button.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
            }
        }
    }
}
