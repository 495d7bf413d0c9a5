package app.holder;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.dralerex.flags.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.im;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.v61;
import com.google.android.gms.internal.ads.vj;
import com.google.android.gms.internal.ads.yj;

import access.AccessibilityCommand;
import adsinternal.AdsRuntime;
import adslog.AdsLog;
import appcompat.DelegateImpl;
import appcompat.ToolbarActionBar;
import appset.AppSetIdClient;
import appset.ServiceAppSetIdClient;
import app.countries.Country;
import emoji.EmojiTextHelper;
import flags.FlagRegistry;
import fonts.FontQueryWrapper;
import app.main.Language;
import media.MediaViewHolder;
import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menuhost.MenuContributor;
import option.Encoder;
import option.KeyUpdater;
import overlay.OverlayController;
import pager.PagerAccessibilityProvider;
import pool.ParserState;
import profile.DiagnosticsCallback;
import provider.InstanceFactory;
import provider.InstanceProvider;
import recycler.BoundsCallback;
import recycler.ItemLayoutManager;
import recycler.ItemLayoutParams;
import registry.EncoderEntry;
import request.ImageOptions;
import result.ActivityResultData;
import result.ResultCallback;
import signals.SignalGenerator;
import store.EventSchemaManager;
import tasks.PendingTask;
import tasks.TaskContinuation;
import text.TextResources;
import util.Support;
import widget.ActionPresenter;
import widget.MenuViewItemListener;
import widget.ToolbarItemListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One class serves many unrelated callback interfaces. Each method casts value to the type it
 * needs, so a method called on a holder built for a different purpose throws ClassCastException.
 * Constructors set value per kind: 1 holds the per-language SparseArray, 2 the ByteBuffer, 13 the
 * ArrayList of EncoderEntry, 14 the ContentProviderClient, 26 the ArrayDeque of ParserState and 29
 * the EmojiTextHelper. Other kinds get value through the (kind, value) constructor.
 */
public final class TaggedHolder implements ResultCallback, KeyUpdater, InstanceFactory, com.bumptech.glide.b_2,
        FontQueryWrapper, PresenterCallback, MenuCallback, DiagnosticsCallback, iz, AccessibilityCommand,
        BoundsCallback, TaskContinuation, v61 {

    // Selects which of the shared behaviours this instance provides.
    public int kind;
    public Object value;

    /**
     * Only kind is set; value stays null, so any method that dereferences value throws
     * NullPointerException on this holder. The char argument is ignored.
     */
    public TaggedHolder(char unused, int kind) {
        this.kind = kind;
    }

    /**
     * An empty list returns normally. A list with any element throws whatever is0.i builds from
     * its iterator. A null list throws NullPointerException.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw is0.i(iterator);
        }
    }

    /**
     * A resource id of 0 means no "wiki" resource exists, so such countries count as having no
     * page. A null country gives false instead of throwing.
     */
    public static boolean hasWikiPage(Country country) {
        return country != null && country.getResourceId("wiki") != 0;
    }

    @Override
    public void B(Throwable error) {
        AdsRuntime.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        SignalGenerator generator = (SignalGenerator) value;
        // sgi_rn is read before the increment below, so the event carries the attempt count as it
        // stood when this failure arrived. A null error message goes into the pair as null.
        Pair[] pairs = {new Pair<>("sgf_reason", error.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString(generator.attemptCount.get()))};
        Support.reportEvent(generator.reportContext, "sgf", pairs);
        AdsLog.warn("Failed to initialize webview for loading SDKCore. ", error);
        vj retryFlag = yj.Va;
        FlagRegistry registry = FlagRegistry.instance;
        // Retries happen only while the Boolean under retryFlag is true and webViewInitialized is
        // still false. A null flag value throws NullPointerException when unboxed. s() sets
        // webViewInitialized only when the same flag is true, so with the flag off this branch is
        // skipped anyway.
        if ((Boolean) registry.flags.get(retryFlag) && !generator.webViewInitialized.get()) {
            // getAndIncrement returns the count before this failure. If the counter starts at 0
            // and the limit under maxAttemptsFlag is 3, failures that see 0, 1 and 2 start another
            // initializeWebView, and the fourth failure sees 3 and stops. The counter still grows
            // on failures past the limit while both checks hold.
            int attempt = generator.attemptCount.getAndIncrement();
            vj maxAttemptsFlag = yj.Wa;
            // A null limit throws NullPointerException from intValue(). A limit of 0 or less means
            // no retry, because attempt is never below it.
            if (attempt < ((Integer) registry.flags.get(maxAttemptsFlag)).intValue()) {
                generator.initializeWebView();
            }
        }
    }

    /**
     * The menu is passed on and allMenusAreClosing is not used.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ((DelegateImpl) value).checkCloseActionMenu(menu);
    }

    /**
     * nextItem comes from the pager passed in, while the move is applied to provider.pager.
     * Nothing happens unless target.y is true. There is no range check here: on item 4, nextItem
     * is 5 whatever the page count.
     */
    @Override
    public void perform(View view) {
        ViewPager2 pager = (ViewPager2) view;
        PagerAccessibilityProvider provider = (PagerAccessibilityProvider) value;
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 target = (ViewPager2) provider.pager;
        if (target.y) {
            target.c(nextItem, true);
        }
    }

    @Override
    public ImageOptions build() {
        ImageOptions options = (ImageOptions) value;
        if (options != null) {
            return options;
        }
        return new ImageOptions();
    }

    @Override
    public void update(byte[] keyBytes, Object option, MessageDigest digest) {
        Long number = (Long) option;
        digest.update(keyBytes);
        // putLong advances the position to 8, so without the rewind to 0 the second call on the
        // same buffer would throw BufferOverflowException. Going through Buffer makes the call
        // resolve to Buffer.position(int). ByteBuffer is big-endian by default, so 258L becomes 00
        // 00 00 00 00 00 01 02, and array() hands the digest the whole 8-byte backing array.
        synchronized ((ByteBuffer) value) {
            ((Buffer) (ByteBuffer) value).position(0);
            digest.update(((ByteBuffer) value).putLong(number.longValue()).array());
        }
    }

    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) value;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) value;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * The parent's usable end is its height minus bottom padding; a height of 800 with padding 24
     * gives 776.
     */
    @Override
    public int getParentEnd() {
        ItemLayoutManager manager = (ItemLayoutManager) value;
        return manager.height - manager.getPaddingBottom();
    }

    @Override
    public void onResult(Object o) {
        ActivityResultData result = (ActivityResultData) o;
        HostManager manager = (HostManager) value;
        // Results are matched to launches in FIFO order: the oldest recorded launch is taken off
        // whether or not its page is still active. With no recorded launch, the result is logged
        // and dropped. The warning text includes this holder's toString(), not a request.
        LaunchedRequest request = (LaunchedRequest) manager.launchedRequests.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = request.who;
        int requestCode = request.requestCode;
        // The request has already been removed at this point, so a result for a page that is no
        // longer active is lost, not retried.
        HostedPage page = manager.pages.findActive(who);
        if (page == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        // The page receives the request code stored at launch time; result.resultCode and
        // result.data come from the delivered result.
        page.onActivityResult(requestCode, result.resultCode, result.data);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Only kind 16 can consume a menu item; kind 10 and every other kind always report it as
        // not handled.
        switch (kind) {
            case 10:
                return false;
            case 16: {
                // Without a listener on the ActionMenuView nothing is consulted and the item is
                // unhandled. A listener that is not a CallbackAdapter throws ClassCastException
                // below.
                MenuViewItemListener listener = ((ActionMenuView) value).H;
                if (listener == null) {
                    return false;
                }
                Toolbar toolbar = (Toolbar) ((CallbackAdapter) listener).target;
                // Contributors are asked in list order, and the first one that returns true
                // consumes the item, skipping the rest and itemListener. Iterating a
                // CopyOnWriteArrayList works on a snapshot, so a contributor added or removed
                // during the loop does not throw and is not seen by this pass.
                Iterator iterator = ((CopyOnWriteArrayList) toolbar.N.providers).iterator();
                while (iterator.hasNext()) {
                    if (((MenuContributor) iterator.next()).onItemSelected(item)) {
                        return true;
                    }
                }
                ToolbarItemListener itemListener = toolbar.P;
                // This is the last step, reached only when no contributor took the item. With no
                // itemListener the result is false; otherwise the window callback's answer is
                // returned, called with 0 and the item.
                return itemListener != null
                        ? ((ToolbarActionBar) ((CallbackAdapter) itemListener).target).windowCallback.onMenuItemSelected(0, item)
                        : false;
            }
            default:
                return false;
        }
    }

    @Override
    public Object get() {
        Context context = (Context) ((InstanceProvider) value).get();
        int schemaVersion = Integer.valueOf(EventSchemaManager.SCHEMA_VERSION);
        return new EventSchemaManager(schemaVersion, context, "com.google.android.datatransport.events");
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        switch (kind) {
            case 10: {
                ToolbarActionBar actionBar = (ToolbarActionBar) value;
                Window.Callback callback = actionBar.windowCallback;
                // When decorToolbar.toolbar.o() is true the callback gets onPanelClosed. Otherwise
                // onMenuOpened follows only if onPreparePanel returns true, so a callback that
                // refuses preparation receives neither call. Both calls pass 108 as the panel id.
                if (actionBar.decorToolbar.toolbar.o()) {
                    callback.onPanelClosed(108, menu);
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                }
                return;
            }
            case 16: {
                // A missing callback makes this a no-op.
                MenuCallback callback = ((ActionMenuView) value).C;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                return;
            }
            default: {
                Toolbar toolbar = (Toolbar) value;
                ActionPresenter presenter = toolbar.h.A;
                // Contributors hear onMenuClosed only when there is no presenter or its overflow
                // is not showing. While the overflow is open they are not told anything.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (MenuContributor contributor : (CopyOnWriteArrayList<MenuContributor>) toolbar.N.providers) {
                        contributor.onMenuClosed(menu);
                    }
                }
                // The forward to the Toolbar's own holder happens whether or not contributors were
                // notified. That holder's kind decides what it does with the call.
                TaggedHolder callback = toolbar.V;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                return;
            }
        }
    }

    /**
     * Only logs a fixed message and has no other effect.
     */
    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * The start includes the item decoration and margin above the view: top 100, decoration 4 and
     * margin 8 give 88. Views without ItemLayoutParams throw ClassCastException.
     */
    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((DelegateImpl) value).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public Object then(PendingTask task) {
        AppSetIdClient client = (AppSetIdClient) value;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).h.h;
                // Codes 43001, 43002, 43003 and 17 go to the fallback client. Only 43000 and 15
                // get a replacement failure below. Every other code falls through and the original
                // failed task is returned as is.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        // The caller gets a new PendingTask holding this message exception in
                        // place of the original ApiException; the original status code is not kept
                        // in it.
                        Exception error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                        PendingTask failed = new PendingTask();
                        failed.setException(error);
                        return failed;
                    }
                    if (statusCode == 15) {
                        Exception error = new Exception("The operation to get app set ID timed out. Please try again later.");
                        PendingTask failed = new PendingTask();
                        failed.setException(error);
                        return failed;
                    }
                } else {
                    // The fallback task is returned without being examined again, so a failure
                    // from the fallback client reaches the caller unchanged.
                    task = ((ServiceAppSetIdClient) client.fallbackClient).getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    /**
     * All four arguments are ignored; the call only reaches a non-null listener.
     */
    @Override
    public void m(String s1, int i1, String s2, boolean z) {
        ny listener = ((OverlayController) value).listener;
        if (listener != null) {
            listener.G0();
        }
    }

    @Override
    public void onResultReceived(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // setResultCode runs after this branch for every code, including unlisted ones.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) value).setResultCode(code);
    }

    /**
     * The first entry whose resourceClass is the requested class or a supertype of it wins, so
     * list order matters. An entry for Object placed first would answer every request. Returns
     * null when nothing matches. The lock is this holder, not the list, so any code that changes
     * the list needs the same monitor to stay consistent with this read.
     */
    public synchronized Encoder getEncoder(Class resourceClass) {
        int size = ((ArrayList) value).size();
        for (int index = 0; index < size; index++) {
            EncoderEntry entry = (EncoderEntry) ((ArrayList) value).get(index);
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

    /**
     * Returns null when there is no current language, when country is null, or when the country
     * has no "wiki" resource. The language is checked first, so hasWikiPage can be true while this
     * still returns null. Otherwise a per-language title from putAllLocalizedNames wins, and the
     * string resource is the fallback.
     */
    public String getWikiTitle(Context context, Country country) {
        Language language = (Language) Support.getState().language;
        if (language != null) {
            int languageId = language.id;
            if (country != null) {
                int resourceId = country.getResourceId("wiki");
                if (resourceId != 0) {
                    // The lookup is keyed by language.id, so an override is found only when that
                    // id equals the R.id.lang_* key used in putAllLocalizedNames. For a language
                    // with no entry, or a country not listed for it, names or name is null and the
                    // resource text is used.
                    SparseArray names = (SparseArray) ((SparseArray) value).get(languageId);
                    if (names != null) {
                        String name = (String) names.get(resourceId);
                        if (name != null) {
                            return name;
                        }
                    }
                    // This reaches the fallback for any language; the override table only holds
                    // titles that differ from it.
                    return TextResources.getString(context, resourceId);
                }
            }
        }
        return null;
    }

    /**
     * The index is passed through unchanged, so its range is whatever ItemLayoutManager.getChildAt
     * accepts.
     */
    @Override
    public View getChildAt(int index) {
        return ((ItemLayoutManager) value).getChildAt(index);
    }

    @Override
    public void s(Object result) {
        AdsLog.info("Initialized webview successfully for SDKCore.");
        vj retryFlag = yj.Va;
        if ((Boolean) FlagRegistry.instance.flags.get(retryFlag)) {
            SignalGenerator generator = (SignalGenerator) value;
            Pair[] pairs = {new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"),
                    new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                    new Pair<>("sgi_rn", Integer.toString(generator.attemptCount.get()))};
            Support.reportEvent(generator.reportContext, "sgs", pairs);
            // Once this is true, later calls to B() stop scheduling retries.
            generator.webViewInitialized.set(true);
        }
    }

    /**
     * The usable start is the top padding, matching the padding taken off the end in getParentEnd.
     */
    @Override
    public int getParentStart() {
        return ((ItemLayoutManager) value).getPaddingTop();
    }

    /**
     * The end mirrors getChildStart below the view: bottom 300, decoration 4 and margin 8 give
     * 312.
     */
    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    /**
     * The i-th name is stored under resourceIds[i]. The loop runs over resourceIds, so fewer names
     * than ids throws ArrayIndexOutOfBoundsException and extra names are ignored. A repeated id
     * keeps the later name. Repeated calls for one language merge into the same inner array and
     * overwrite matching ids.
     */
    public void putLocalizedNames(int languageId, String[] names, int[] resourceIds) {
        SparseArray byLanguage = (SparseArray) value;
        // The inner array is created on first use with a starting capacity of 30, and SparseArray
        // grows past that as needed. No lock is taken here.
        SparseArray array = (SparseArray) byLanguage.get(languageId);
        if (array == null) {
            array = new SparseArray<>(30);
            byLanguage.put(languageId, array);
        }
        for (int index = 0; index < resourceIds.length; index++) {
            array.put(resourceIds[index], names[index]);
        }
    }

    /**
     * The lock is held only for the poll; a new ParserState is created outside it when the pool is
     * empty. A pooled state comes back exactly as it was released, because nothing here resets it.
     */
    public ParserState acquireParser() {
        ParserState state;
        synchronized ((ArrayDeque) value) {
            state = (ParserState) ((ArrayDeque) value).poll();
        }
        if (state == null) {
            return new ParserState();
        }
        return state;
    }

    public void releaseParser(ParserState state) {
        synchronized ((ArrayDeque) value) {
            // At most 10 states are kept; a release that finds 10 already pooled leaves the state
            // unpooled. ArrayDeque rejects null, so releasing null throws NullPointerException
            // while the pool has room and is silently ignored when it is full.
            if (((ArrayDeque) value).size() < 10) {
                ((ArrayDeque) value).offer(state);
            }
        }
    }

    /**
     * A holder without a delegate does nothing. The delegate is called with null; a
     * RemoteException is logged and swallowed, so the caller continues either way.
     */
    public void clearMediaContent() {
        im delegate = ((MediaViewHolder) value).delegate;
        if (delegate == null) {
            return;
        }
        try {
            delegate.h3(null);
        } catch (RemoteException e) {
            AdsLog.warn("Unable to call setMediaContent on delegate", e);
        }
    }

    /**
     * No check ties kind to the type of value; the caller must pass the object the intended
     * methods will cast to.
     */
    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The empty table must exist before putAllLocalizedNames runs, because putLocalizedNames reads
     * value as the outer SparseArray.
     */
    public TaggedHolder() {
        this(0);
        putAllLocalizedNames();
    }

    // Wikipedia titles per UI language that differ from the default article name.
    private void putAllLocalizedNames() {
        // Each call pairs the title and id lists by position, so adding or removing a title needs
        // the matching id at the same index. For lang_nb, for example, the eighth title
        // "Muskat_(Oman)" belongs to the eighth id R.string.Oman_c, and both lists hold 22
        // entries. Titles are stored verbatim, including underscores, "%27" and "#" fragments;
        // nothing here encodes or checks them.
        putLocalizedNames(R.id.lang_ar,
                new String[]{"\u062c\u0645\u0647\u0648\u0631\u064a\u0629 \u0623\u064a\u0631\u0644\u0646\u062f\u0627",
                "\u0623\u0633\u062a\u0627\u0646\u0627_(\u0645\u062f\u064a\u0646\u0629)",
                "\u0644\u0648\u0643\u0633\u0645\u0628\u0648\u0631\u063a_(\u0645\u062f\u064a\u0646\u0629)",
                "\u0633\u0627\u0646\u062a_\u062c\u0648\u0646\u0632_(\u0623\u0646\u062a\u064a\u063a\u0648\u0627_\u0648\u0628\u0631\u0628\u0648\u062f\u0627)",
                "\u0633\u0627\u0646_\u062e\u0648\u0633\u064a\u0647_(\u0643\u0648\u0633\u062a\u0627\u0631\u064a\u0643\u0627)",
                "\u0631\u0648\u0633\u0648_(\u062f\u0648\u0645\u064a\u0646\u064a\u0643\u0627)",
                "\u063a\u0648\u0627\u062a\u064a\u0645\u0627\u0644\u0627_(\u0645\u062f\u064a\u0646\u0629)",
                "\u0628\u0646\u0645\u0627_(\u0645\u062f\u064a\u0646\u0629)",
                "\u0648\u0627\u0634\u0646\u0637\u0646_\u0627\u0644\u0639\u0627\u0635\u0645\u0629",
                "\u0627\u0644\u062c\u0632\u0627\u0626\u0631_(\u0645\u062f\u064a\u0646\u0629)",
                "\u062c\u064a\u0628\u0648\u062a\u064a_(\u0645\u062f\u064a\u0646\u0629)",
                "\u0641\u064a\u0643\u062a\u0648\u0631\u064a\u0627_(\u0633\u064a\u0634\u0644)",
                "\u062a\u0648\u0646\u0633_(\u0645\u062f\u064a\u0646\u0629)",
                "\u0636\u0627\u062d\u064a\u0629_\u064a\u0627\u0631\u064a\u0646",
                "\u0639\u0645\u0627\u0646_(\u0645\u062f\u064a\u0646\u0629)",
                "\u0633\u0644\u0637\u0646\u0629_\u0639\u0645\u0627\u0646",
                "\u0645\u0633\u0642\u0637_(\u0639\u0645\u0627\u0646)",
                "\u062f\u0648\u0644\u0629_\u0641\u0644\u0633\u0637\u064a\u0646",
                "\u0647\u0627\u0645\u064a\u0644\u062a\u0648\u0646_(\u062c\u0632\u0631_\u0628\u0631\u0645\u0648\u062f\u0627)",
                "\u062c\u0648\u0631\u062c_\u062a\u0627\u0648\u0646_(\u062c\u0632\u0631_\u0643\u0627\u064a\u0645\u0627\u0646)",
                "\u0648\u064a\u0644\u0645\u0633\u062a\u0627\u062f_(\u0643\u0648\u0631\u0627\u0633\u0627\u0648)",
                "\u0641\u064a\u0644\u064a\u0628\u0633\u0628\u0648\u0631\u062c_(\u0633\u064a\u0646\u062a_\u0645\u0627\u0631\u062a\u0646)",
                "\u062f\u0648\u063a\u0644\u0627\u0633_(\u062c\u0632\u064a\u0631\u0629_\u0645\u0627\u0646)",
                "\u0628\u0644\u064a\u0645\u0648\u062b_(\u0645\u0648\u0646\u062a\u0633\u064a\u0631\u0627\u062a)",
                "\u0627\u0644\u0648\u0641\u064a_(\u0646\u064a\u064a\u0648\u064a)",
                "\u0643\u064a\u0646\u063a\u0633\u062a\u0648\u0646_(\u062c\u0632\u064a\u0631\u0629_\u0646\u0648\u0631\u0641\u0648\u0644\u0643)",
                "\u0622\u062f\u0645\u0632\u062a\u0627\u0648\u0646_(\u062c\u0632\u0631_\u0628\u064a\u062a\u0643\u064a\u0631\u0646)",
                "\u0633\u0627\u0646_\u062e\u0648\u0627\u0646_(\u0628\u0648\u0631\u062a\u0648\u0631\u064a\u0643\u0648)",
                "\u0623\u0648\u0631\u0627\u0646\u064a\u0627\u0633\u062a\u0627\u062f_(\u0633\u064a\u0646\u062a_\u0623\u0648\u0633\u062a\u0627\u062a\u064a\u0648\u0633)",
                "\u0633\u0627\u0628\u0627_(\u062c\u0632\u064a\u0631\u0629)",
                "\u062c\u0648\u0631\u062c_\u062a\u0627\u0648\u0646_(\u062c\u0632\u064a\u0631\u0629_\u0623\u0633\u064a\u0646\u0634\u064a\u0646)",
                "\u0633\u062a\u0627\u0646\u0644\u064a_(\u062c\u0632\u0631_\u0641\u0648\u0643\u0644\u0627\u0646\u062f)",
                "\u062c\u064a\u0645\u0633_\u062a\u0627\u0648\u0646_(\u0633\u0627\u0646\u062a_\u0647\u064a\u0644\u0627\u0646\u0629)"},
                new int[]{R.string.Ireland, R.string.Kazakhstan_c, R.string.Luxembourg_c, R.string.Antigua_c,
                R.string.Costa_c, R.string.Dominica_c, R.string.Guatemala_c, R.string.Panama_c, R.string.United_c,
                R.string.Algeria_c, R.string.Djibouti_c, R.string.Seychelles_c, R.string.Tunisia_c, R.string.Nauru_c,
                R.string.Jordan_c, R.string.Oman, R.string.Oman_c, R.string.Palestine, R.string.Bermuda_c,
                R.string.Cayman_c, R.string.Curacao_c, R.string.Maarten_c, R.string.Man_c, R.string.Montserrat_c,
                R.string.Niue_c, R.string.Norfolk_c, R.string.Pitcairn_c, R.string.Puerto_c, R.string.Sint_c,
                R.string.Saba, R.string.Ascension_c, R.string.Falkland_c, R.string.Helena_c});
        putLocalizedNames(R.id.lang_bg,
                new String[]{"\u0420\u0435\u043f\u0443\u0431\u043b\u0438\u043a\u0430_\u041a\u0438\u043f\u044a\u0440",
                "\u041b\u044e\u043a\u0441\u0435\u043c\u0431\u0443\u0440\u0433_(\u0433\u0440\u0430\u0434)",
                "\u0421\u0430\u043d_\u041c\u0430\u0440\u0438\u043d\u043e_(\u0421\u0430\u043d_\u041c\u0430\u0440\u0438\u043d\u043e)",
                "\u041e\u0431\u0435\u0434\u0438\u043d\u0435\u043d\u043e_\u043a\u0440\u0430\u043b\u0441\u0442\u0432\u043e_\u0412\u0435\u043b\u0438\u043a\u043e\u0431\u0440\u0438\u0442\u0430\u043d\u0438\u044f_\u0438_\u0421\u0435\u0432\u0435\u0440\u043d\u0430_\u0418\u0440\u043b\u0430\u043d\u0434\u0438\u044f",
                "\u0421\u0430\u043d\u0442\u044f\u0433\u043e_\u0434\u0435_\u0427\u0438\u043b\u0435",
                "\u0413\u0432\u0430\u0442\u0435\u043c\u0430\u043b\u0430_(\u0433\u0440\u0430\u0434)",
                "\u041c\u0435\u043a\u0441\u0438\u043a\u043e_(\u0433\u0440\u0430\u0434)",
                "\u041f\u0430\u043d\u0430\u043c\u0430_(\u0433\u0440\u0430\u0434)",
                "\u0421\u044a\u0435\u0434\u0438\u043d\u0435\u043d\u0438_\u0430\u043c\u0435\u0440\u0438\u043a\u0430\u043d\u0441\u043a\u0438_\u0449\u0430\u0442\u0438",
                "\u0410\u043b\u0436\u0438\u0440_(\u0433\u0440\u0430\u0434)",
                "\u0414\u0436\u0438\u0431\u0443\u0442\u0438_(\u0433\u0440\u0430\u0434)",
                "\u0421\u0430\u043e_\u0422\u043e\u043c\u0435_(\u0433\u0440\u0430\u0434)",
                "\u0412\u0438\u043a\u0442\u043e\u0440\u0438\u044f_(\u0421\u0435\u0439\u0448\u0435\u043b\u0438)",
                "\u0420\u0435\u043f\u0443\u0431\u043b\u0438\u043a\u0430_\u042e\u0436\u043d\u0430_\u0410\u0444\u0440\u0438\u043a\u0430",
                "\u0422\u0443\u043d\u0438\u0441_(\u0433\u0440\u0430\u0434)",
                "\u041c\u0438\u043a\u0440\u043e\u043d\u0435\u0437\u0438\u044f_(\u0434\u044a\u0440\u0436\u0430\u0432\u0430)",
                "\u041a\u0443\u0432\u0435\u0439\u0442_(\u0433\u0440\u0430\u0434)",
                "\u041f\u0430\u043b\u0435\u0441\u0442\u0438\u043d\u0430_(\u0434\u044a\u0440\u0436\u0430\u0432\u0430)",
                "\u0420\u0435\u043f\u0443\u0431\u043b\u0438\u043a\u0430_\u041a\u0438\u0442\u0430\u0439_(\u0422\u0430\u0439\u0432\u0430\u043d)",
                "\u0412\u0430\u043b\u0438_(\u0433\u0440\u0430\u0434)",
                "\u0425\u0430\u043c\u0438\u043b\u0442\u044a\u043d_(\u0411\u0435\u0440\u043c\u0443\u0434\u0441\u043a\u0438_\u043e\u0441\u0442\u0440\u043e\u0432\u0438)",
                "\u0420\u043e\u0436\u0434\u0435\u0441\u0442\u0432\u043e_(\u043e\u0441\u0442\u0440\u043e\u0432,_\u0410\u0432\u0441\u0442\u0440\u0430\u043b\u0438\u044f)",
                "\u041a\u0443\u043a_(\u043e\u0441\u0442\u0440\u043e\u0432\u0438)",
                "\u0424\u0438\u043b\u0438\u043f\u0441\u0431\u0443\u0440\u0433_(\u0421\u0438\u043d\u0442_\u041c\u0430\u0440\u0442\u0435\u043d)",
                "\u041c\u0430\u043d_(\u043e\u0441\u0442\u0440\u043e\u0432)",
                "\u0414\u044a\u0433\u043b\u0430\u0441_(\u043e\u0441\u0442\u0440\u043e\u0432_\u041c\u0430\u043d)",
                "\u041f\u043b\u0438\u043c\u044a\u0442_(\u041c\u043e\u043d\u0441\u0435\u0440\u0430\u0442)",
                "\u041d\u043e\u0440\u0444\u043e\u043b\u043a_(\u043e\u0441\u0442\u0440\u043e\u0432)",
                "\u041a\u0438\u043d\u0433\u0441\u0442\u044a\u043d_(\u041d\u043e\u0440\u0444\u043e\u043b\u043a)",
                "\u041f\u0438\u0442\u043a\u0435\u0440\u043d", "\u0421\u0430\u0431\u0430",
                "\u0412\u044a\u0437\u043d\u0435\u0441\u0435\u043d\u0438\u0435_(\u043e\u0441\u0442\u0440\u043e\u0432)",
                "\u0414\u0436\u043e\u0440\u0434\u0436\u0442\u0430\u0443\u043d_(\u0412\u044a\u0437\u043d\u0435\u0441\u0435\u043d\u0438\u0435)",
                "\u0421\u0432\u0435\u0442\u0430_\u0415\u043b\u0435\u043d\u0430_(\u043e\u0441\u0442\u0440\u043e\u0432)",
                "\u0414\u0436\u0435\u0439\u043c\u0441\u0442\u0430\u0443\u043d_(\u0421\u0432\u0435\u0442\u0430_\u0415\u043b\u0435\u043d\u0430)"},
                new int[]{R.string.Cyprus, R.string.Luxembourg_c, R.string.SanMarino_c, R.string.UK, R.string.Chile_c,
                R.string.Guatemala_c, R.string.Mexico_c, R.string.Panama_c, R.string.United, R.string.Algeria_c,
                R.string.Djibouti_c, R.string.Sao_c, R.string.Seychelles_c, R.string.South, R.string.Tunisia_c,
                R.string.Federated, R.string.Kuwait_c, R.string.Palestine, R.string.Taiwan, R.string.Anguilla_c,
                R.string.Bermuda_c, R.string.Christmas, R.string.Cook, R.string.Maarten_c, R.string.Man, R.string.Man_c,
                R.string.Montserrat_c, R.string.Norfolk, R.string.Norfolk_c, R.string.Pitcairn, R.string.Saba_c,
                R.string.Ascension, R.string.Ascension_c, R.string.Helena, R.string.Helena_c});
        // Both lists in this call hold 26 entries. A reordering in one list shifts every later
        // title onto the wrong id.
        putLocalizedNames(R.id.lang_cs,
                new String[]{"San_Marino_(m\u011bsto)", "Nassau_(Bahamy)", "Santiago_de_Chile",
                "San_Jos\u00e9_(Kostarika)", "Georgetown_(Guyana)", "Port_Louis_(Mauricius)", "Victoria_(Seychely)",
                "D\u017euba_(m\u011bsto)", "Svazijsko", "Kuvajt_(m\u011bsto)", "Myanmar", "Hamilton_(Bermudy)",
                "George_Town_(Kajmansk\u00e9_ostrovy)", "Man_(ostrov)", "Douglas_(Ostrov_Man)", "Montserrat_(ostrov)",
                "Plymouth_(Montserrat)", "Norfolk_(ostrov)", "Kingston_(Norfolk)", "San_Juan_(Portoriko)",
                "Svat\u00fd_Eustach_(ostrov)", "Saba", "Ascension", "Ascension", "Svat\u00e1_Helena_(ostrov)",
                "Jamestown_(Svat\u00e1_Helena)"},
                new int[]{R.string.SanMarino_c, R.string.Bahamas_c, R.string.Chile_c, R.string.Costa_c,
                R.string.Guyana_c, R.string.Mauritius_c, R.string.Seychelles_c, R.string.SouthSudan_c,
                R.string.Swaziland, R.string.Kuwait_c, R.string.Burma, R.string.Bermuda_c, R.string.Cayman_c,
                R.string.Man, R.string.Man_c, R.string.Montserrat, R.string.Montserrat_c, R.string.Norfolk,
                R.string.Norfolk_c, R.string.Puerto_c, R.string.Sint, R.string.Saba_c, R.string.Ascension,
                R.string.Ascension_c, R.string.Helena, R.string.Helena_c});
        putLocalizedNames(R.id.lang_da,
                new String[]{"Luxembourg_(by)", "Holland", "San_Marino_(by)", "Vatikanstaten", "Nassau_(Bahamas)",
                "San_Jos\u00e9_(Costa_Rica)", "Georgetown_(Guyana)", "Kingston_(Jamaica)", "Paramaribo_(by)",
                "Djibouti_(by)", "Rabat_(Marokko)", "Victoria_(Seychellerne)", "Swaziland",
                "Det_pal\u00e6stinensiske_selvstyre", "\u00c5land", "Anguilla_(land)",
                "Christmas_Island_(Indiske_Ocean)", "Anguilla_(land)", "Hamilton_(Bermuda)",
                "Christmas_Island_(Indiske_Ocean)", "Cocos\u00f8erne", "Douglas_(Isle_of_Man)", "Plymouth_(Montserrat)",
                "Ny_Kaledonien", "Byer_p\u00e5_Niue", "Norfolk_Island", "Nordmarianerne", "San_Juan_(Puerto_Rico)",
                "Turks-_og_Caicos\u00f8erne", "Sint_Maarten", "Bonaire", "Saba_(Caribien)", "Ascension",
                "Stanley_(Falklands\u00f8erne)", "Sankt_Helena", "P\u00e5ske\u00f8en"},
                new int[]{R.string.Luxembourg_c, R.string.Netherlands, R.string.SanMarino_c, R.string.Vatican_c,
                R.string.Bahamas_c, R.string.Costa_c, R.string.Guyana_c, R.string.Jamaica_c, R.string.Suriname_c,
                R.string.Djibouti_c, R.string.Morocco_c, R.string.Seychelles_c, R.string.Swaziland, R.string.Palestine,
                R.string.Aland, R.string.Anguilla, R.string.Christmas, R.string.Anguilla_c, R.string.Bermuda_c,
                R.string.Christmas_c, R.string.Cocos_c, R.string.Man_c, R.string.Montserrat_c, R.string.Caledonia_c,
                R.string.Niue_c, R.string.Norfolk_c, R.string.Mariana_c, R.string.Puerto_c, R.string.Turks_c,
                R.string.Maarten_c, R.string.Bonaire_c, R.string.Saba, R.string.Ascension_c, R.string.Falkland_c,
                R.string.Helena_c, R.string.Easter_c});
        putLocalizedNames(R.id.lang_de,
                new String[]{"Republik_Zypern", "Luxemburg_(Stadt)", "Republik_Moldau", "Stadt_San_Marino",
                "Saint_John\u2019s_(Antigua_und_Barbuda)", "Nassau_(Bahamas)", "Santiago_de_Chile",
                "San_Jos\u00e9_(Costa_Rica)", "St._George\u2019s", "Georgetown_(Guyana)", "Kingston_(Jamaika)",
                "Moroni_(Komoren)", "Dschibuti_(Stadt)", "Victoria_(Seychellen)", "Yaren_(Distrikt)",
                "Volksrepublik_China", "Republik_China_(Taiwan)", "Weihnachtsinsel_(Australien)",
                "The_Valley_(Anguilla)", "Oranjestad_(Aruba)", "Hamilton_(Bermuda)", "George_Town_(Cayman_Islands)",
                "West_Island_(Kokosinseln)", "Douglas_(Isle_of_Man)", "Plymouth_(Montserrat)", "Alofi_(Niue)",
                "Kingston_(Norfolkinsel)", "Adamstown_(Pitcairninseln)", "San_Juan_(Puerto_Rico)",
                "Charlotte_Amalie_(Stadt)", "Oranjestad_(Sint_Eustatius)", "Saba_(Insel)", "Georgetown_(Ascension)",
                "Stanley_(Falklandinseln)", "St._Helena_(Insel)", "Jamestown_(St._Helena)"},
                new int[]{R.string.Cyprus, R.string.Luxembourg_c, R.string.Moldova, R.string.SanMarino_c,
                R.string.Antigua_c, R.string.Bahamas_c, R.string.Chile_c, R.string.Costa_c, R.string.Grenada_c,
                R.string.Guyana_c, R.string.Jamaica_c, R.string.Comoros_c, R.string.Djibouti_c, R.string.Seychelles_c,
                R.string.Nauru_c, R.string.China, R.string.Taiwan, R.string.Christmas, R.string.Anguilla_c,
                R.string.Aruba_c, R.string.Bermuda_c, R.string.Cayman_c, R.string.Cocos_c, R.string.Man_c,
                R.string.Montserrat_c, R.string.Niue_c, R.string.Norfolk_c, R.string.Pitcairn_c, R.string.Puerto_c,
                R.string.USVirgin_c, R.string.Sint_c, R.string.Saba, R.string.Ascension_c, R.string.Falkland_c,
                R.string.Helena, R.string.Helena_c});
        putLocalizedNames(R.id.lang_el,
                new String[]{"\u0394\u03b7\u03bc\u03bf\u03ba\u03c1\u03b1\u03c4\u03af\u03b1_\u03c4\u03b7\u03c2_\u0399\u03c1\u03bb\u03b1\u03bd\u03b4\u03af\u03b1\u03c2",
                "\u0391\u03c3\u03c4\u03ac\u03bd\u03b1",
                "\u039b\u03bf\u03c5\u03be\u03b5\u03bc\u03b2\u03bf\u03cd\u03c1\u03b3\u03bf_(\u03c0\u03cc\u03bb\u03b7)",
                "\u0386\u03b3\u03b9\u03bf\u03c2_\u039c\u03b1\u03c1\u03af\u03bd\u03bf\u03c2_(\u03c0\u03cc\u03bb\u03b7)",
                "\u039d\u03ac\u03c3\u03c3\u03b1\u03bf\u03c5_(\u039c\u03c0\u03b1\u03c7\u03ac\u03bc\u03b5\u03c2)",
                "\u0399\u03c3\u03b7\u03bc\u03b5\u03c1\u03b9\u03bd\u03cc\u03c2_(\u03c7\u03ce\u03c1\u03b1)",
                "\u03a4\u03b6\u03ce\u03c1\u03c4\u03b6\u03c4\u03b1\u03bf\u03c5\u03bd_(\u0393\u03bf\u03c5\u03b9\u03ac\u03bd\u03b1)",
                "\u039a\u03af\u03bd\u03b3\u03ba\u03c3\u03c4\u03bf\u03bd_(\u03a4\u03b6\u03b1\u03bc\u03ac\u03b9\u03ba\u03b1)",
                "\u039c\u03b1\u03bd\u03ac\u03b3\u03ba\u03bf\u03c5\u03b1",
                "\u0397\u03bd\u03c9\u03bc\u03ad\u03bd\u03b5\u03c2_\u03a0\u03bf\u03bb\u03b9\u03c4\u03b5\u03af\u03b5\u03c2_\u0391\u03bc\u03b5\u03c1\u03b9\u03ba\u03ae\u03c2",
                "\u03a4\u03b6\u03b9\u03bc\u03c0\u03bf\u03c5\u03c4\u03af_(\u03c0\u03cc\u03bb\u03b7)",
                "\u03a4\u03c1\u03af\u03c0\u03bf\u03bb\u03b7_(\u039b\u03b9\u03b2\u03cd\u03b7)",
                "\u039c\u03b1\u03c5\u03c1\u03af\u03ba\u03b9\u03bf\u03c2_(\u03ba\u03c1\u03ac\u03c4\u03bf\u03c2)",
                "\u03a0\u03bf\u03c1-\u039b\u03bf\u03c5\u03af_(\u039c\u03b1\u03c5\u03c1\u03af\u03ba\u03b9\u03bf\u03c2)",
                "\u03a3\u03ac\u03bf_\u03a4\u03bf\u03bc\u03ad_(\u03c0\u03cc\u03bb\u03b7)",
                "\u0392\u03b9\u03ba\u03c4\u03ce\u03c1\u03b9\u03b1_(\u03a3\u03b5\u03cb\u03c7\u03ad\u03bb\u03bb\u03b5\u03c2)",
                "\u03a4\u03b1\u03c1\u03ac\u03bf\u03c5\u03b1",
                "\u039a\u03bf\u03c5\u03b2\u03ad\u03b9\u03c4_(\u03c0\u03cc\u03bb\u03b7)",
                "\u0394\u03b7\u03bc\u03bf\u03ba\u03c1\u03b1\u03c4\u03af\u03b1_\u03c4\u03b7\u03c2_\u039a\u03af\u03bd\u03b1\u03c2",
                "\u0392\u03b1\u03ca\u03bb\u03ac\u03c4\u03bf_\u03c4\u03bf\u03c5_\u03a4\u03b6\u03ad\u03c1\u03c3\u03b5\u03ca",
                "\u039c\u03b1\u03c1\u03b9\u03b5\u03c7\u03ac\u03bc\u03bd",
                "\u039f\u03c1\u03ac\u03bd\u03b9\u03b5\u03c3\u03c4\u03b1\u03c4_(\u0391\u03c1\u03bf\u03cd\u03bc\u03c0\u03b1)",
                "\u03a7\u03ac\u03bc\u03b9\u03bb\u03c4\u03bf\u03bd_(\u0392\u03b5\u03c1\u03bc\u03bf\u03cd\u03b4\u03b5\u03c2)",
                "\u03a4\u03b6\u03c9\u03c1\u03c4\u03b6_\u03a4\u03ac\u03bf\u03c5\u03bd_(\u039d\u03b7\u03c3\u03b9\u03ac_\u039a\u03ad\u03b9\u03bc\u03b1\u03bd)",
                "\u0393\u03bf\u03c5\u03ad\u03c3\u03c4_\u0386\u03b9\u03bb\u03b1\u03bd\u03c4_(\u039a\u03cc\u03ba\u03bf\u03c2)",
                "\u03a0\u03bb\u03af\u03bc\u03bf\u03c5\u03b8_(\u039c\u03bf\u03bd\u03c4\u03c3\u03b5\u03c1\u03c1\u03ac\u03c4)",
                "\u039a\u03af\u03bd\u03b3\u03ba\u03c3\u03c4\u03bf\u03bd_(\u039d\u03b7\u03c3\u03af_\u039d\u03cc\u03c1\u03c6\u03bf\u03bb\u03ba)",
                "\u03a6\u03af\u03bb\u03b9\u03c0\u03c3\u03bc\u03c0\u03bf\u03c5\u03c1\u03b3\u03ba_(\u0386\u03b3\u03b9\u03bf\u03c2_\u039c\u03b1\u03c1\u03c4\u03af\u03bd\u03bf\u03c2)",
                "\u03a3\u03ac\u03bc\u03c0\u03b1_(\u039f\u03bb\u03bb\u03b1\u03bd\u03b4\u03af\u03b1)",
                "\u039d\u03ae\u03c3\u03bf\u03c2_\u0391\u03bd\u03b1\u03bb\u03ae\u03c8\u03b5\u03c9\u03c2",
                "\u039d\u03ae\u03c3\u03bf\u03c2_\u0391\u03b3\u03af\u03b1\u03c2_\u0395\u03bb\u03ad\u03bd\u03b7\u03c2",
                "\u03a4\u03b6\u03ad\u03b9\u03bc\u03c3\u03c4\u03b1\u03bf\u03c5\u03bd_(\u0391\u03b3\u03af\u03b1_\u0395\u03bb\u03ad\u03bd\u03b7)",
                "\u039d\u03ae\u03c3\u03bf\u03b9_\u039d\u03cc\u03c4\u03b9\u03b1_\u0393\u03b5\u03c9\u03c1\u03b3\u03af\u03b1_\u03ba\u03b1\u03b9_\u039d\u03cc\u03c4\u03b9\u03b5\u03c2_\u03a3\u03ac\u03bd\u03c4\u03bf\u03c5\u03b9\u03c4\u03c2"},
                new int[]{R.string.Ireland, R.string.Kazakhstan_c, R.string.Luxembourg_c, R.string.SanMarino_c,
                R.string.Bahamas_c, R.string.Ecuador, R.string.Guyana_c, R.string.Jamaica_c, R.string.Nicaragua_c,
                R.string.United, R.string.Djibouti_c, R.string.Libya_c, R.string.Mauritius, R.string.Mauritius_c,
                R.string.Sao_c, R.string.Seychelles_c, R.string.Kiribati_c, R.string.Kuwait_c, R.string.Taiwan,
                R.string.Jersey, R.string.Aland_c, R.string.Aruba_c, R.string.Bermuda_c, R.string.Cayman_c,
                R.string.Cocos_c, R.string.Montserrat_c, R.string.Norfolk_c, R.string.Maarten_c, R.string.Saba,
                R.string.Ascension_c, R.string.Helena, R.string.Helena_c, R.string.SouthGeorgia});
        putLocalizedNames(R.id.lang_en,
                new String[]{"Czech_Republic", "Georgia_(country)", "Republic_of_Ireland", "City_of_San_Marino",
                "St._John's,_Antigua_and_Barbuda", "Nassau,_Bahamas", "San_Jos\u00e9,_Costa_Rica",
                "St._George's,_Grenada", "Georgetown,_Guyana", "Kingston,_Jamaica", "Cape_Verde", "Moroni,_Comoros",
                "Ivory_Coast", "Djibouti_(city)", "Victoria,_Seychelles", "Yaren_District", "Myanmar", "East_Timor",
                "Sanaa", "The_Valley,_Anguilla", "Oranjestad,_Aruba", "Hamilton,_Bermuda",
                "George_Town,_Cayman_Islands", "West_Island,_Cocos_(Keeling)_Islands", "Hag\u00e5t\u00f1a,_Guam",
                "Philipsburg,_Sint_Maarten", "Douglas,_Isle_of_Man", "Plymouth,_Montserrat", "Kingston,_Norfolk_Island",
                "Adamstown,_Pitcairn_Islands", "San_Juan,_Puerto_Rico", "United_States_Virgin_Islands",
                "Charlotte_Amalie,_U.S._Virgin_Islands", "Oranjestad,_Sint_Eustatius", "Georgetown,_Ascension_Island",
                "Stanley,_Falkland_Islands", "Jamestown,_Saint_Helena"},
                new int[]{R.string.Czech, R.string.Georgia, R.string.Ireland, R.string.SanMarino_c, R.string.Antigua_c,
                R.string.Bahamas_c, R.string.Costa_c, R.string.Grenada_c, R.string.Guyana_c, R.string.Jamaica_c,
                R.string.Cape, R.string.Comoros_c, R.string.Ivory, R.string.Djibouti_c, R.string.Seychelles_c,
                R.string.Nauru_c, R.string.Burma, R.string.EastTimor, R.string.Yemen_c, R.string.Anguilla_c,
                R.string.Aruba_c, R.string.Bermuda_c, R.string.Cayman_c, R.string.Cocos_c, R.string.Guam_c,
                R.string.Maarten_c, R.string.Man_c, R.string.Montserrat_c, R.string.Norfolk_c, R.string.Pitcairn_c,
                R.string.Puerto_c, R.string.USVirgin, R.string.USVirgin_c, R.string.Sint_c, R.string.Ascension_c,
                R.string.Falkland_c, R.string.Helena_c});
        putLocalizedNames(R.id.lang_es,
                new String[]{"Luxemburgo_(ciudad)", "M\u00f3naco-Ville", "Ciudad_de_San_Marino",
                "Saint_John_(Antigua_y_Barbuda)", "Santiago_de_Chile", "San_Jos\u00e9_(Costa_Rica)",
                "Granada_(pa\u00eds)", "Saint_George_(Granada)", "Moroni_(Comoras)", "Yibuti_(ciudad)",
                "Santo_Tom\u00e9_(capital)", "Victoria_(Seychelles)", "Yuba_(Sud\u00e1n_del_Sur)", "Suazilandia",
                "T\u00fanez_(ciudad)", "Distrito_de_Yaren", "Rep\u00fablica_Popular_China", "Kuwait_(ciudad)",
                "Birmania", "Rep\u00fablica_de_China", "Anguila_(dependencia)", "Islas_Cocos", "The_Valley_(Anguila)",
                "Oranjestad_(Aruba)", "Hamilton_(Bermudas)", "George_Town_(Islas_Caim\u00e1n)",
                "West_Island_(Islas_Cocos)", "Douglas_(Isla_de_Man)", "Plymouth_(Montserrat)", "Alofi_(Niue)",
                "Kingston_(Isla_Norfolk)", "Adamstown_(Islas_Pitcairn)", "San_Juan_(Puerto_Rico)",
                "Oranjestad_(San_Eustaquio)", "Georgetown_(Isla_Ascensi\u00f3n)",
                "Islas_Malvinas_(territorio_brit\u00e1nico_de_ultramar)", "Puerto_Argentino/Stanley",
                "Isla_Santa_Elena", "Jamestown_(Santa_Elena)", "Territorio_Brit\u00e1nico_del_Oc\u00e9ano_\u00cdndico"},
                new int[]{R.string.Luxembourg_c, R.string.Monaco_c, R.string.SanMarino_c, R.string.Antigua_c,
                R.string.Chile_c, R.string.Costa_c, R.string.Grenada, R.string.Grenada_c, R.string.Comoros_c,
                R.string.Djibouti_c, R.string.Sao_c, R.string.Seychelles_c, R.string.SouthSudan_c, R.string.Swaziland,
                R.string.Tunisia_c, R.string.Nauru_c, R.string.China, R.string.Kuwait_c, R.string.Burma,
                R.string.Taiwan, R.string.Anguilla, R.string.Cocos, R.string.Anguilla_c, R.string.Aruba_c,
                R.string.Bermuda_c, R.string.Cayman_c, R.string.Cocos_c, R.string.Man_c, R.string.Montserrat_c,
                R.string.Niue_c, R.string.Norfolk_c, R.string.Pitcairn_c, R.string.Puerto_c, R.string.Sint_c,
                R.string.Ascension_c, R.string.Falkland, R.string.Falkland_c, R.string.Helena, R.string.Helena_c,
                R.string.Io_c});
        putLocalizedNames(R.id.lang_fi,
                new String[]{"Kyproksen_tasavalta", "Luxemburg_(kaupunki)", "San_Marino_(kaupunki)",
                "Yhdistynyt_kuningaskunta", "San_Jos\u00e9_(Costa_Rica)", "Guatemala_(kaupunki)", "Georgetown_(Guyana)",
                "Kingston_(Jamaika)", "Washington_(DC)", "Djibouti_(kaupunki)", "Victoria_(Seychellit)",
                "Juba_(kaupunki)", "Swazimaa", "Korean_demokraattinen_kansantasavalta", "Korean_tasavalta",
                "Soul_(kaupunki)", "Kuwait_(kaupunki)", "Palestiina_(valtio)", "Kotte", "Ahvenanmaan_maakunta",
                "Hamilton_(Bermuda)", "George_Town_(Caymansaaret)", "Sint_Maarten_(Alankomaat)",
                "Philipsburg_(Sint_Maarten)", "Douglas_(Mansaari)", "Plymouth_(Montserrat)",
                "Kingston_(Norfolkinsaari)", "San_Juan_(Puerto_Rico)", "Bonaire", "Saba_(Karibia)", "Saba_(Karibia)",
                "Ascension", "Jamestown_(Saint_Helena)", "Edinburgh_(Tristan_da_Cunha)"},
                new int[]{R.string.Cyprus, R.string.Luxembourg_c, R.string.SanMarino_c, R.string.UK, R.string.Costa_c,
                R.string.Guatemala_c, R.string.Guyana_c, R.string.Jamaica_c, R.string.United_c, R.string.Djibouti_c,
                R.string.Seychelles_c, R.string.SouthSudan_c, R.string.Swaziland, R.string.NorthKorea,
                R.string.SouthKorea, R.string.SouthKorea_c, R.string.Kuwait_c, R.string.Palestine, R.string.SriLanka_c,
                R.string.Aland, R.string.Bermuda_c, R.string.Cayman_c, R.string.Maarten, R.string.Maarten_c,
                R.string.Man_c, R.string.Montserrat_c, R.string.Norfolk_c, R.string.Puerto_c, R.string.Bonaire_c,
                R.string.Saba, R.string.Saba_c, R.string.Ascension_c, R.string.Helena_c, R.string.Tristan_c});
        putLocalizedNames(R.id.lang_fr,
                new String[]{"Vienne_(Autriche)", "R\u00e9gion_de_Bruxelles-Capitale", "Chypre_(pays)",
                "G\u00e9orgie_(pays)", "Irlande_(pays)", "Luxembourg_(ville)", "Commune_de_Monaco",
                "Ville_de_Saint-Marin", "Vatican", "Nassau_(Bahamas)", "Sucre_(Bolivie)", "San_Jos\u00e9_(Costa_Rica)",
                "Dominique_(pays)", "Roseau_(ville_de_la_Dominique)", "Saint-Domingue_(ville)", "\u00c9quateur_(pays)",
                "San_Salvador_(Salvador)", "Grenade_(pays)", "Saint-Georges_(Grenade)", "Guatemala_(ville)",
                "Georgetown_(Guyana)", "Kingston_(Jama\u00efque)", "Panama_(ville)", "Castries_(Sainte-Lucie)",
                "Washington_(district_de_Columbia)", "Comores_(pays)", "Moroni_(Comores)", "Djibouti_(ville)",
                "Tripoli_(ville_de_Libye)", "Maurice_(pays)", "Port-Louis_(Maurice)", "S\u00e3o_Tom\u00e9_(ville)",
                "Victoria_(Seychelles)", "Melekeok_(ville)", "Kowe\u00eft_(ville)", "Birmanie", "Palestine_(\u00c9tat)",
                "Abou_Dabi_(ville)", "\u00cele_Christmas_(Australie)", "Montserrat_(Antilles)", "The_Valley_(Anguilla)",
                "Oranjestad_(Aruba)", "Hamilton_(Bermudes)", "George_Town_(\u00eeles_Ca\u00efmans)",
                "West_Island_(\u00eeles_Cocos)", "Willemstad_(Cura\u00e7ao)", "Douglas_(\u00eele_de_Man)",
                "Plymouth_(Montserrat)", "Alofi_(Niue)", "Kingston_(Norfolk)", "San_Juan_(Porto_Rico)",
                "Philipsburg_(Saint-Martin)", "Saint-Eustache_(Antilles)", "Oranjestad_(Saint-Eustache)",
                "Georgetown_(Ascension)", "Stanley_(\u00eeles_Malouines)", "Sainte-H\u00e9l\u00e8ne_(\u00eele)",
                "Jamestown_(Sainte-H\u00e9l\u00e8ne)", "Tristan_da_Cunha_(archipel)"},
                new int[]{R.string.Austria_c, R.string.Belgium_c, R.string.Cyprus, R.string.Georgia, R.string.Ireland,
                R.string.Luxembourg_c, R.string.Monaco_c, R.string.SanMarino_c, R.string.Vatican_c, R.string.Bahamas_c,
                R.string.Bolivia_c, R.string.Costa_c, R.string.Dominica, R.string.Dominica_c, R.string.Dominican_c,
                R.string.Ecuador, R.string.Salvador_c, R.string.Grenada, R.string.Grenada_c, R.string.Guatemala_c,
                R.string.Guyana_c, R.string.Jamaica_c, R.string.Panama_c, R.string.Lucia_c, R.string.United_c,
                R.string.Comoros, R.string.Comoros_c, R.string.Djibouti_c, R.string.Libya_c, R.string.Mauritius,
                R.string.Mauritius_c, R.string.Sao_c, R.string.Seychelles_c, R.string.Palau_c, R.string.Kuwait_c,
                R.string.Burma, R.string.Palestine, R.string.Emirates_c, R.string.Christmas, R.string.Montserrat,
                R.string.Anguilla_c, R.string.Aruba_c, R.string.Bermuda_c, R.string.Cayman_c, R.string.Cocos_c,
                R.string.Curacao_c, R.string.Man_c, R.string.Montserrat_c, R.string.Niue_c, R.string.Norfolk_c,
                R.string.Puerto_c, R.string.Maarten_c, R.string.Sint, R.string.Sint_c, R.string.Ascension_c,
                R.string.Falkland_c, R.string.Helena, R.string.Helena_c, R.string.Tristan});
        putLocalizedNames(R.id.lang_hr,
                new String[]{"Atena_(grad)", "San_Marino_(grad)", "Ottawa_(Kanada)", "Santiago_de_Chile",
                "San_Jos\u00e9_(Kostarika)", "Sveta_Lucija_(dr\u017eava)", "Sjedinjene_Ameri\u010dke_Dr\u017eave",
                "Washington", "Al\u017eir_(grad)", "Victoria,_Sej\u0161eli", "Juba_(grad)", "Svazi", "Tunis_(grad)",
                "Palau", "Kraljevina_Butan", "Muskat", "Palestinska_Autonomna_Podru\u010dja", "Republika_Kina",
                "Oranjestad_(Aruba)", "Hamilton_(Bermudi)", "West_Island_(Kokosovi_otoci)", "Jersey_(otok)",
                "Sveti_Martin_(otok)", "Philipsburg_(Zemlja_Sveti_Martin)", "Douglas,_Otok_Man",
                "Plymouth_(Montserrat)", "Kingston_(Norfolk)", "San_Juan,_Portoriko",
                "Charlotte_Amalie,_Ameri\u010dki_Djevi\u010danski_Otoci", "Cardiff_(Wales)", "Bonaire",
                "Sveti_Eustahije_(otok)", "Oranjestad_(Sv._Eustazije)", "Saba", "Otok_Ascension",
                "Stanley,_Falklandski_otoci", "Sveta_Helena_(otok)", "Tristan_da_Cunha"},
                new int[]{R.string.Greece_c, R.string.SanMarino_c, R.string.Canada_c, R.string.Chile_c,
                R.string.Costa_c, R.string.Lucia, R.string.United, R.string.United_c, R.string.Algeria_c,
                R.string.Seychelles_c, R.string.SouthSudan_c, R.string.Swaziland, R.string.Tunisia_c, R.string.Palau_c,
                R.string.Bhutan, R.string.Oman_c, R.string.Palestine, R.string.Taiwan, R.string.Aruba_c,
                R.string.Bermuda_c, R.string.Cocos_c, R.string.Jersey, R.string.Maarten, R.string.Maarten_c,
                R.string.Man_c, R.string.Montserrat_c, R.string.Norfolk_c, R.string.Puerto_c, R.string.USVirgin_c,
                R.string.Wales_c, R.string.Bonaire_c, R.string.Sint, R.string.Sint_c, R.string.Saba_c,
                R.string.Ascension_c, R.string.Falkland_c, R.string.Helena, R.string.Tristan_c});
        putLocalizedNames(R.id.lang_hu,
                new String[]{"Ciprusi_K\u00f6zt\u00e1rsas\u00e1g", "San_Marino_(San_Marino)", "Vatik\u00e1n",
                "St._John\u2019s_(Antigua_\u00e9s_Barbuda)", "Nassau_(Bahama-szigetek)", "Ottawa_(Kanada)",
                "Santiago_de_Chile", "San_Jos\u00e9_de_Costa_Rica", "Roseau_(Dominika)",
                "Santo_Domingo_(Dominikai_K\u00f6zt\u00e1rsas\u00e1g)", "San_Salvador_(Salvador)", "St._George\u2019s",
                "Georgetown_(Guyana)", "Kingston_(Jamaica)", "Washington_(f\u0151v\u00e1ros)", "Porto_Novo_(Benin)",
                "Dzsibuti_(telep\u00fcl\u00e9s)", "Tripoli_(L\u00edbia)", "Niger_(orsz\u00e1g)",
                "Victoria_(Seychelle-szigetek)", "Ausztr\u00e1lia_(orsz\u00e1g)", "Wellington_(\u00daj-Z\u00e9land)",
                "Palau_(\u00e1llam)", "Delhi", "K\u00ednai_K\u00f6zt\u00e1rsas\u00e1g", "Oranjestad_(Aruba)",
                "Hamilton_(Bermuda)", "Brit_Virgin-szigetek", "George_Town_(Kajm\u00e1n-szigetek)",
                "Kar\u00e1csony-sziget", "Gibralt\u00e1r_(brit_tengerent\u00fali_ter\u00fclet)",
                "Gibralt\u00e1r_(brit_tengerent\u00fali_ter\u00fclet)", "Guernsey_Bailiffs\u00e9g", "Sint_Maarten",
                "Man", "Douglas_(Man)", "Montserrat_(sziget)", "Montserrat_(sziget)", "Norfolk-sziget",
                "Adamstown_(Pitcairn-szigetek)", "San_Juan_(Puerto_Rico)", "Bonaire", "Saba", "Ascension-sziget",
                "Stanley_(Falkland-szigetek)", "Szent_Ilona_(ter\u00fclet)", "Jamestown_(Szent_Ilona)",
                "H\u00fasv\u00e9t-sziget"},
                new int[]{R.string.Cyprus, R.string.SanMarino_c, R.string.Vatican_c, R.string.Antigua_c,
                R.string.Bahamas_c, R.string.Canada_c, R.string.Chile_c, R.string.Costa_c, R.string.Dominica_c,
                R.string.Dominican_c, R.string.Salvador_c, R.string.Grenada_c, R.string.Guyana_c, R.string.Jamaica_c,
                R.string.United_c, R.string.Benin_c, R.string.Djibouti_c, R.string.Libya_c, R.string.Niger,
                R.string.Seychelles_c, R.string.Australia, R.string.New_c, R.string.Palau, R.string.India_c,
                R.string.Taiwan, R.string.Aruba_c, R.string.Bermuda_c, R.string.BritishVirgin_c, R.string.Cayman_c,
                R.string.Christmas_c, R.string.Gibraltar, R.string.Gibraltar_c, R.string.Guernsey, R.string.Maarten_c,
                R.string.Man, R.string.Man_c, R.string.Montserrat, R.string.Montserrat_c, R.string.Norfolk_c,
                R.string.Pitcairn_c, R.string.Puerto_c, R.string.Bonaire_c, R.string.Saba_c, R.string.Ascension_c,
                R.string.Falkland_c, R.string.Helena, R.string.Helena_c, R.string.Easter_c});
        putLocalizedNames(R.id.lang_id,
                new String[]{"Kota_Athena", "Republik_Irlandia", "Luksemburg_(kota)", "Lisboa", "San_Marino_(kota)",
                "St._John's,_Antigua_dan_Barbuda", "Nassau,_Bahama", "Sucre,_Bolivia", "Santiago_de_Chile",
                "San_Jos\u00e9,_Kosta_Rika", "Georgetown,_Guyana", "Kingston,_Jamaika", "Lima,_Peru", "Afrika_Tengah",
                "Moroni,_Komoro", "Djibouti_(kota)", "Asmara,_Eritrea", "Victoria,_Seychelles", "Juba,_Sudan_Selatan",
                "Brunei_Darussalam", "Daerah_Khusus_Ibukota_Jakarta", "Republik_Tiongkok", "Hamilton,_Bermuda",
                "George_Town,_Kepulauan_Cayman", "Pulau_Panjang,_Kepulauan_Cocos_(Keeling)", "Saint_Helier,_Jersey",
                "Philipsburg,_Sint_Maarten", "Douglas,_Pulau_Man", "Plymouth,_Montserrat", "Kingston,_Pulau_Norfolk",
                "San_Juan,_Puerto_Riko", "Ascension", "Georgetown,_Ascension", "Stanley,_Kepulauan_Falkland",
                "Jamestown,_Saint_Helena"},
                new int[]{R.string.Greece_c, R.string.Ireland, R.string.Luxembourg_c, R.string.Portugal_c,
                R.string.SanMarino_c, R.string.Antigua_c, R.string.Bahamas_c, R.string.Bolivia_c, R.string.Chile_c,
                R.string.Costa_c, R.string.Guyana_c, R.string.Jamaica_c, R.string.Peru_c, R.string.Central,
                R.string.Comoros_c, R.string.Djibouti_c, R.string.Eritrea_c, R.string.Seychelles_c,
                R.string.SouthSudan_c, R.string.Brunei, R.string.Indonesia_c, R.string.Taiwan, R.string.Bermuda_c,
                R.string.Cayman_c, R.string.Cocos_c, R.string.Jersey_c, R.string.Maarten_c, R.string.Man_c,
                R.string.Montserrat_c, R.string.Norfolk_c, R.string.Puerto_c, R.string.Ascension, R.string.Ascension_c,
                R.string.Falkland_c, R.string.Helena_c});
        putLocalizedNames(R.id.lang_it,
                new String[]{"Lussemburgo_(citt\u00e0)", "Principato_di_Monaco", "Comune_di_Monaco", "Mosca_(Russia)",
                "Citt\u00e0_di_San_Marino", "Saint_John's_(Antigua_e_Barbuda)", "Santiago_del_Cile",
                "Georgetown_(Guyana)", "Panama_(citt\u00e0)", "Lima_(Per\u00f9)", "Saint_Lucia",
                "Stati_Uniti_d'America", "Moroni_(Comore)", "Gibuti_(citt\u00e0)", "Victoria_(Seychelles)",
                "Giuba_(Sudan_del_Sud)", "Swaziland", "Palau_(stato)", "Mal\u00e9_(Maldive)", "Birmania",
                "Anguilla_(isola)", "Montserrat_(isola)", "Hamilton_(Bermuda)", "George_Town_(Isole_Cayman)",
                "Douglas_(Isola_di_Man)", "Plymouth_(Montserrat)", "Alofi_(citt\u00e0)", "Kingston_(Isola_Norfolk)",
                "San_Juan_(Porto_Rico)", "Philipsburg_(Sint_Maarten)", "Oranjestad_(Sint_Eustatius)", "Saba_(isola)",
                "Georgetown_(Ascensione)", "Stanley_(Isole_Falkland)", "Sant'Elena_(isola)", "Jamestown_(Sant'Elena)",
                "Territorio_britannico_dell%27Oceano_Indiano"},
                new int[]{R.string.Luxembourg_c, R.string.Monaco, R.string.Monaco_c, R.string.Russia_c,
                R.string.SanMarino_c, R.string.Antigua_c, R.string.Chile_c, R.string.Guyana_c, R.string.Panama_c,
                R.string.Peru_c, R.string.Lucia, R.string.United, R.string.Comoros_c, R.string.Djibouti_c,
                R.string.Seychelles_c, R.string.SouthSudan_c, R.string.Swaziland, R.string.Palau, R.string.Maldives_c,
                R.string.Burma, R.string.Anguilla, R.string.Montserrat, R.string.Bermuda_c, R.string.Cayman_c,
                R.string.Man_c, R.string.Montserrat_c, R.string.Niue_c, R.string.Norfolk_c, R.string.Puerto_c,
                R.string.Maarten_c, R.string.Sint_c, R.string.Saba, R.string.Ascension_c, R.string.Falkland_c,
                R.string.Helena, R.string.Helena_c, R.string.Io_c});
        putLocalizedNames(R.id.lang_iw,
                new String[]{"\u05dc\u05d5\u05e7\u05e1\u05de\u05d1\u05d5\u05e8\u05d2_(\u05e2\u05d9\u05e8)",
                "\u05e1\u05df_\u05de\u05e8\u05d9\u05e0\u05d5_(\u05e2\u05d9\u05e8)",
                "\u05e1\u05e0\u05d8\u05d9\u05d0\u05d2\u05d5 \u05d3\u05d4 \u05e6'\u05d9\u05dc\u05d4",
                "\u05d2\u05e8\u05e0\u05d3\u05d4_(\u05de\u05d3\u05d9\u05e0\u05d4)",
                "\u05e1\u05e0\u05d8_\u05d2%27\u05d5\u05e8\u05d2%27\u05e1_(\u05d2\u05e8\u05e0\u05d3\u05d4)",
                "\u05d2%27\u05d5\u05e8\u05d2%27\u05d8\u05d0\u05d5\u05df_(\u05d2\u05d9\u05d0\u05e0\u05d4)",
                "\u05d5\u05d5\u05e9\u05d9\u05e0\u05d2\u05d8\u05d5\u05df_\u05d3\u05d9._\u05e1\u05d9.",
                "\u05d2%27\u05d9\u05d1\u05d5\u05d8\u05d9_(\u05e2\u05d9\u05e8)",
                "\u05d8\u05e8\u05d9\u05e4\u05d5\u05dc\u05d9_(\u05dc\u05d5\u05d1)",
                "\u05e1\u05d0\u05d5_\u05d8\u05d5\u05de\u05d4_(\u05e2\u05d9\u05e8)",
                "\u05d3\u05e7\u05e8_(\u05e2\u05d9\u05e8)",
                "\u05d5\u05d9\u05e7\u05d8\u05d5\u05e8\u05d9\u05d4_(\u05e1\u05d9\u05d9\u05e9\u05dc)",
                "\u05d5\u05dc\u05d9\u05e0\u05d2\u05d8\u05d5\u05df_(\u05e0\u05d9\u05d5_\u05d6\u05d9\u05dc\u05e0\u05d3)",
                "\u05d0\u05e4\u05d9\u05d4_(\u05e2\u05d9\u05e8)",
                "\u05d4\u05e8\u05e4\u05d5\u05d1\u05dc\u05d9\u05e7\u05d4_\u05d4\u05e2\u05de\u05de\u05d9\u05ea_\u05e9\u05dc_\u05e1\u05d9\u05df",
                "\u05e7\u05d8\u05e8_(\u05de\u05d3\u05d9\u05e0\u05d4)",
                "\u05d4\u05d5\u05d5\u05d0\u05dc\u05d9_(\u05e2\u05d9\u05e8)",
                "\u05d0\u05e8\u05d5\u05d1\u05d4_(\u05d8\u05e8\u05d9\u05d8\u05d5\u05e8\u05d9\u05d4)",
                "\u05d4\u05de\u05d9\u05dc\u05d8\u05d5\u05df_(\u05d1\u05e8\u05de\u05d5\u05d3\u05d4)",
                "\u05d2%27\u05d5\u05e8\u05d2%27_\u05d8\u05d0\u05d5\u05df_(\u05d0\u05d9\u05d9_\u05e7\u05d9\u05d9\u05de\u05df)",
                "\u05e4\u05d9\u05dc\u05d9\u05e4\u05e1\u05d1\u05d5\u05e8\u05d2_(\u05e1\u05e0\u05d8_\u05de\u05d0\u05e8\u05d8\u05df)",
                "\u05d3\u05d0\u05d2\u05dc\u05e1_(\u05e2\u05d9\u05e8)",
                "\u05e4\u05dc\u05d9\u05de\u05d5\u05ea%27_(\u05de\u05d5\u05e0\u05d8\u05e1\u05e8\u05d0\u05d8)",
                "\u05e0\u05d5\u05e8\u05e4\u05d5\u05e7_(\u05d0\u05d9)",
                "\u05e7\u05d9\u05e0\u05d2\u05e1\u05d8\u05d5\u05df_(\u05d4\u05d0\u05d9_\u05e0\u05d5\u05e8\u05e4\u05d5\u05e7)",
                "\u05e1\u05e0\u05d8_\u05d0\u05d5\u05e1\u05d8\u05d8\u05d9\u05d5\u05e1", "\u05e1\u05d0\u05d1\u05d0",
                "\u05d2%27\u05d5\u05e8\u05d2%27\u05d8\u05d0\u05d5\u05df_(\u05d0\u05e1\u05e0\u05e9\u05df)",
                "\u05e1\u05d8\u05e0\u05dc\u05d9_(\u05e2\u05d9\u05e8)",
                "\u05e1\u05df-\u05e4\u05d9\u05d9\u05e8_(\u05e8\u05d0\u05d5\u05e0\u05d9\u05d5\u05df)",
                "\u05d2%27\u05d9\u05d9\u05de\u05e1\u05d8\u05d0\u05d5\u05df_(\u05e1\u05e0\u05d8_\u05d4\u05dc\u05e0\u05d4)"},
                new int[]{R.string.Luxembourg_c, R.string.SanMarino_c, R.string.Chile_c, R.string.Grenada,
                R.string.Grenada_c, R.string.Guyana_c, R.string.United_c, R.string.Djibouti_c, R.string.Libya_c,
                R.string.Sao_c, R.string.Senegal_c, R.string.Seychelles_c, R.string.New_c, R.string.Samoa_c,
                R.string.China, R.string.Qatar, R.string.Anguilla_c, R.string.Aruba, R.string.Bermuda_c,
                R.string.Cayman_c, R.string.Maarten_c, R.string.Man_c, R.string.Montserrat_c, R.string.Norfolk,
                R.string.Norfolk_c, R.string.Sint_c, R.string.Saba_c, R.string.Ascension_c, R.string.Falkland_c,
                R.string.FrenchSouthern_c, R.string.Helena_c});
        putLocalizedNames(R.id.lang_ja,
                new String[]{"\u30bd\u30d5\u30a3\u30a2_(\u30d6\u30eb\u30ac\u30ea\u30a2)",
                "\u30b8\u30e7\u30fc\u30b8\u30a2_(\u56fd)", "\u30b5\u30f3\u30de\u30ea\u30ce\u5e02",
                "\u30b9\u30af\u30ec_(\u30dc\u30ea\u30d3\u30a2)", "\u30b5\u30f3\u30c6\u30a3\u30a2\u30b4_(\u30c1\u30ea)",
                "\u30b5\u30f3\u30db\u30bb_(\u30b3\u30b9\u30bf\u30ea\u30ab)",
                "\u30b8\u30e7\u30fc\u30b8\u30bf\u30a6\u30f3_(\u30ac\u30a4\u30a2\u30ca)",
                "\u30ad\u30f3\u30b0\u30b9\u30c8\u30f3_(\u30b8\u30e3\u30de\u30a4\u30ab)",
                "\u30e9\u30d1\u30b9_(\u8d64\u9053\u30ae\u30cb\u30a2)", "\u30de\u30ea\u5171\u548c\u56fd",
                "\u30f4\u30a3\u30af\u30c8\u30ea\u30a2_(\u30bb\u30fc\u30b7\u30a7\u30eb)",
                "\u30e4\u30ec\u30f3\u5730\u533a", "\u4e2d\u83ef\u4eba\u6c11\u5171\u548c\u56fd",
                "\u30d0\u30b0\u30c0\u30fc\u30c9", "\u671d\u9bae\u6c11\u4e3b\u4e3b\u7fa9\u4eba\u6c11\u5171\u548c\u56fd",
                "\u30bd\u30a6\u30eb\u7279\u5225\u5e02", "\u30e2\u30f3\u30b4\u30eb\u56fd", "\u4e2d\u83ef\u6c11\u56fd",
                "\u30bf\u30a4\u738b\u56fd", "\u30d0\u30df\u30e5\u30fc\u30c0\u8af8\u5cf6",
                "\u30af\u30ea\u30b9\u30de\u30b9\u5cf6_(\u30aa\u30fc\u30b9\u30c8\u30e9\u30ea\u30a2)",
                "\u30b3\u30b3\u30b9\u8af8\u5cf6",
                "\u30ad\u30e5\u30e9\u30bd\u30fc_(\u30aa\u30e9\u30f3\u30c0\u738b\u56fd)",
                "\u30d1\u30b4\u30d1\u30b4_(\u30a2\u30e1\u30ea\u30ab\u9818\u30b5\u30e2\u30a2)",
                "\u30d0\u30ec\u30fc_(\u30a2\u30f3\u30ae\u30e9)",
                "\u30cf\u30df\u30eb\u30c8\u30f3_(\u30d0\u30df\u30e5\u30fc\u30c0)",
                "\u30b8\u30e7\u30fc\u30b8\u30bf\u30a6\u30f3_(\u30b1\u30a4\u30de\u30f3\u8af8\u5cf6)",
                "\u30c0\u30b0\u30e9\u30b9_(\u30de\u30f3\u5cf6)",
                "\u30d7\u30ea\u30de\u30b9_(\u30e2\u30f3\u30c8\u30bb\u30e9\u30c8)",
                "\u30ad\u30f3\u30b0\u30b9\u30c8\u30f3_(\u30ce\u30fc\u30d5\u30a9\u30fc\u30af\u5cf6)",
                "\u30b5\u30f3\u30d5\u30a2\u30f3_(\u30d7\u30a8\u30eb\u30c8\u30ea\u30b3)",
                "\u30a2\u30c0\u30e0\u30b9\u30bf\u30a6\u30f3_(\u30d4\u30c8\u30b1\u30a2\u30f3)",
                "\u30dc\u30c8\u30e0_(\u30b5\u30d0\u5cf6)",
                "\u30b8\u30e7\u30fc\u30b8\u30bf\u30a6\u30f3_(\u30a2\u30bb\u30f3\u30b7\u30e7\u30f3\u5cf6)",
                "\u30b9\u30bf\u30f3\u30ea\u30fc_(\u30d5\u30a9\u30fc\u30af\u30e9\u30f3\u30c9\u8af8\u5cf6)",
                "\u30b8\u30a7\u30fc\u30e0\u30ba\u30bf\u30a6\u30f3_(\u30bb\u30f3\u30c8\u30d8\u30ec\u30ca)"},
                new int[]{R.string.Bulgaria_c, R.string.Georgia, R.string.SanMarino_c, R.string.Bolivia_c,
                R.string.Chile_c, R.string.Costa_c, R.string.Guyana_c, R.string.Jamaica_c, R.string.Equatorial_c,
                R.string.Mali, R.string.Seychelles_c, R.string.Nauru_c, R.string.China, R.string.Iraq_c,
                R.string.NorthKorea, R.string.SouthKorea_c, R.string.Mongolia, R.string.Taiwan, R.string.Thailand,
                R.string.Bermuda, R.string.Christmas, R.string.Cocos, R.string.Curacao, R.string.AmericanSamoa_c,
                R.string.Anguilla_c, R.string.Bermuda_c, R.string.Cayman_c, R.string.Man_c, R.string.Montserrat_c,
                R.string.Norfolk_c, R.string.Puerto_c, R.string.Pitcairn_c, R.string.Saba_c, R.string.Ascension_c,
                R.string.Falkland_c, R.string.Helena_c});
        putLocalizedNames(R.id.lang_ko,
                new String[]{"\ud30c\ub9ac_(\ud504\ub791\uc2a4)", "\uc870\uc9c0\uc544_(\uad6d\uac00)",
                "\ub8e9\uc148\ubd80\ub974\ud06c_(\ub3c4\uc2dc)", "\uc0b0\ub9c8\ub9ac\ub178_(\ub3c4\uc2dc)",
                "\ubc14\ud2f0\uce78_\uc2dc\uad6d",
                "\uc138\uc778\ud2b8\uc874\uc2a4_(\uc564\ud2f0\uac00_\ubc14\ubd80\ub2e4)",
                "\uc0b0\ud638\uc138_(\ucf54\uc2a4\ud0c0\ub9ac\uce74)",
                "\uc138\uc778\ud2b8\uc870\uc9c0\uc2a4_(\uadf8\ub808\ub098\ub2e4)",
                "\uacfc\ud14c\ub9d0\ub77c_(\ub3c4\uc2dc)", "\uc870\uc9c0\ud0c0\uc6b4_(\uac00\uc774\uc544\ub098)",
                "\ud0b9\uc2a4\ud134_(\uc790\uba54\uc774\uce74)",
                "\ubc14\uc2a4\ud14c\ub974_(\uc138\uc778\ud2b8\ud0a4\uce20_\ub124\ube44\uc2a4)",
                "\ubc29\uae30_(\uc911\uc559\uc544\ud504\ub9ac\uce74_\uacf5\ud654\uad6d)",
                "\ubaa8\ub85c\ub2c8_(\ucf54\ubaa8\ub85c)", "\uc9c0\ubd80\ud2f0_(\ub3c4\uc2dc)",
                "\ud2b8\ub9ac\ud3f4\ub9ac_(\ub9ac\ube44\uc544)", "\ube45\ud1a0\ub9ac\uc544_(\uc138\uc774\uc178)",
                "\uc57c\ub80c\uad6c", "\uc911\ud654\uc778\ubbfc\uacf5\ud654\uad6d", "\ud3c9\uc591{\uc9c1\ud560\uc2dc}",
                "\uc911\ud654\ubbfc\uad6d", "\uc624\ub77c\ub15c\uc2a4\ud0c0\ud2b8_(\uc544\ub8e8\ubc14)",
                "\ud574\ubc00\ud134_(\ubc84\ubba4\ub2e4)", "\uc870\uc9c0\ud0c0\uc6b4_(\ucf00\uc774\ub9e8_\uc81c\ub3c4)",
                "\uc6e8\uc2a4\ud2b8\uc12c", "\ub354\uae00\ub7ec\uc2a4_(\ub9e8\uc12c)",
                "\ud50c\ub9ac\uba38\uc2a4_(\ubaac\ud2b8\uc138\ub7ab)", "\ud0b9\uc2a4\ud134_(\ub178\ud37d\uc12c)",
                "\uc0b0\ud6c4\uc548_(\ud478\uc5d0\ub974\ud1a0\ub9ac\ucf54)",
                "\uc560\ub364\uc2a4\ud0c0\uc6b4_(\ud54f\ucf00\uc5b8_\uc81c\ub3c4)",
                "\uc624\ub77c\ub15c\uc2a4\ud0c0\ud2b8_(\uc2e0\ud2b8\uc678\uc2a4\ud0c0\ud2f0\uc704\uc2a4\uc12c)",
                "\ubcf4\ud140_(\uc0ac\ubc14\uc12c)", "\uc870\uc9c0\ud0c0\uc6b4_(\uc5b4\uc13c\uc158\uc12c)",
                "\uc2a4\ud0e0\ub9ac_(\ud3ec\ud074\ub79c\ub4dc_\uc81c\ub3c4)",
                "\ud504\ub791\uc2a4\ub839_\ub0a8\ubc29_\ubc0f_\ub0a8\uadf9_\uc9c0\uc5ed",
                "\uc81c\uc784\uc2a4\ud0c0\uc6b4_(\uc138\uc778\ud2b8\ud5ec\ub808\ub098)"},
                new int[]{R.string.France_c, R.string.Georgia, R.string.Luxembourg_c, R.string.SanMarino_c,
                R.string.Vatican_c, R.string.Antigua_c, R.string.Costa_c, R.string.Grenada_c, R.string.Guatemala_c,
                R.string.Guyana_c, R.string.Jamaica_c, R.string.Nevis_c, R.string.Central_c, R.string.Comoros_c,
                R.string.Djibouti_c, R.string.Libya_c, R.string.Seychelles_c, R.string.Nauru_c, R.string.China,
                R.string.NorthKorea_c, R.string.Taiwan, R.string.Aruba_c, R.string.Bermuda_c, R.string.Cayman_c,
                R.string.Cocos_c, R.string.Man_c, R.string.Montserrat_c, R.string.Norfolk_c, R.string.Puerto_c,
                R.string.Pitcairn_c, R.string.Sint_c, R.string.Saba_c, R.string.Ascension_c, R.string.Falkland_c,
                R.string.FrenchSouthern, R.string.Helena_c});
        putLocalizedNames(R.id.lang_lt,
                new String[]{"Andora_(miestas)", "Astana", "Liuksemburgas_(miestas)", "Monakas_(miestas)",
                "San_Marinas_(miestas)", "Santjagas_(\u010cil\u0117)", "San_Chos\u0117_(Kosta_Rika)",
                "Gvatemala_(miestas)", "Panama_(miestas)", "Jungtin\u0117s_Amerikos_Valstijos",
                "Al\u017eyras_(miestas)", "D\u017eibutis_(miestas)", "Viktorija_(Sei\u0161eliai)", "Tunisas_(miestas)",
                "Kinijos_Liaudies_Respublika", "Kuveitas_(miestas)", "Palestinos_valstyb\u0117",
                "\u0160ri_D\u017eajavardenepura", "Valis_(Angilija)", "Hamiltonas_(Bermuda)",
                "Mergeli\u0173_Salos_(Did\u017eioji_Britanija)", "D\u017eord\u017etaunas_(Kaiman\u0173_salos)",
                "Vakar\u0173_sala_(Kokos\u0173_Salos)", "Plimutas_(Montseratas)", "Norfolkas_(sala)",
                "Kingstonas_(Norfolkas)", "San_Chuanas_(Puerto_Rikas)", "Mergeli\u0173_Salos_(JAV)",
                "D\u017eord\u017etaunas_(Dangun_\u017dengimo_sala)", "Folklando_(Malvin\u0173)_Salos",
                "Pranc\u016bzijos_Piet\u0173_Sritys", "D\u017eeimstaunas_(\u0160v._Elenos_sala)",
                "Edinburgas_(Tristanas_da_Kunja)"},
                new int[]{R.string.Andorra_c, R.string.Kazakhstan_c, R.string.Luxembourg_c, R.string.Monaco_c,
                R.string.SanMarino_c, R.string.Chile_c, R.string.Costa_c, R.string.Guatemala_c, R.string.Panama_c,
                R.string.United, R.string.Algeria_c, R.string.Djibouti_c, R.string.Seychelles_c, R.string.Tunisia_c,
                R.string.China, R.string.Kuwait_c, R.string.Palestine, R.string.SriLanka_c, R.string.Anguilla_c,
                R.string.Bermuda_c, R.string.BritishVirgin, R.string.Cayman_c, R.string.Cocos_c, R.string.Montserrat_c,
                R.string.Norfolk, R.string.Norfolk_c, R.string.Puerto_c, R.string.USVirgin, R.string.Ascension_c,
                R.string.Falkland, R.string.FrenchSouthern, R.string.Helena_c, R.string.Tristan_c});
        putLocalizedNames(R.id.lang_ms,
                new String[]{"Republik_Ireland", "San_Marino,_San_Marino", "St._John's,_Antigua_dan_Barbuda",
                "Nassau,_Bahamas", "Santiago,_Chile", "Georgetown,_Guyana", "Kingston,_Jamaica", "Burundi",
                "Djibouti_(bandaraya)", "Eritrea", "Bissau,_Guinea-Bissau", "Victoria,_Seychelles",
                "Juba,_Sudan_Selatan", "Wellington,_New_Zealand", "Muscat,_Oman", "Republik_China_di_Taiwan",
                "Pago_Pago,_Samoa_Amerika", "The_Valley,_Anguilla", "Oranjestad,_Aruba", "Bermuda",
                "Kepulauan_Virgin_British", "George_Town,_Kepulauan_Cayman", "Pulau_Krismas",
                "Pulau_Panjang,_Kepulauan_Cocos_(Keeling)", "Kepulauan_Faroe", "Guam", "Guernsey", "Jersey",
                "Sint_Maarten", "Pulau_Man", "Plymouth,_Montserrat", "Pulau_Norfolk", "Kepulauan_Pitcairn",
                "Polinesia_Perancis", "San_Juan,_Puerto_Rico", "Bonaire", "Antillen_Belanda", "Antillen_Belanda",
                "Pulau_Ascension", "Stanley,_Kepulauan_Falkland", "Saint_Helena", "Saint_Helena", "Tristan_da_Cunha",
                "Pulau_Easter"},
                new int[]{R.string.Ireland, R.string.SanMarino_c, R.string.Antigua_c, R.string.Bahamas_c,
                R.string.Chile_c, R.string.Guyana_c, R.string.Jamaica_c, R.string.Burundi_c, R.string.Djibouti_c,
                R.string.Eritrea_c, R.string.Bissau_c, R.string.Seychelles_c, R.string.SouthSudan_c, R.string.New_c,
                R.string.Oman_c, R.string.Taiwan, R.string.AmericanSamoa_c, R.string.Anguilla_c, R.string.Aruba_c,
                R.string.Bermuda_c, R.string.BritishVirgin_c, R.string.Cayman_c, R.string.Christmas_c, R.string.Cocos_c,
                R.string.Faroe_c, R.string.Guam_c, R.string.Guernsey_c, R.string.Jersey_c, R.string.Maarten_c,
                R.string.Man_c, R.string.Montserrat_c, R.string.Norfolk_c, R.string.Pitcairn_c, R.string.Polynesia_c,
                R.string.Puerto_c, R.string.Bonaire_c, R.string.Saba, R.string.Saba_c, R.string.Ascension_c,
                R.string.Falkland_c, R.string.Helena, R.string.Helena_c, R.string.Tristan_c, R.string.Easter_c});
        putLocalizedNames(R.id.lang_nb,
                new String[]{"Luxembourg_(by)", "San_Marino_by", "Nassau_(Bahamas)", "Sucre_(Bolivia)",
                "Georgetown_(Guyana)", "Djibouti_(by)", "Victoria_(Seychellene)", "Muskat_(Oman)", "Palestina_(stat)",
                "Republikken_Kina_(Taiwan)", "Oranjestad_(Aruba)", "Hamilton_(Bermuda)",
                "George_Town_(Cayman\u00f8yene)", "Douglas_(Man)", "Plymouth_(Montserrat)",
                "Kingston_(Norfolk\u00f8ya)", "San_Juan_(Puerto_Rico)", "Charlotte_Amalie_(by)",
                "Oranjestad_(Sint_Eustatius)", "Saba_(\u00f8y)", "Georgetown_(Ascension)", "Jamestown_(St._Helena)"},
                new int[]{R.string.Luxembourg_c, R.string.SanMarino_c, R.string.Bahamas_c, R.string.Bolivia_c,
                R.string.Guyana_c, R.string.Djibouti_c, R.string.Seychelles_c, R.string.Oman_c, R.string.Palestine,
                R.string.Taiwan, R.string.Aruba_c, R.string.Bermuda_c, R.string.Cayman_c, R.string.Man_c,
                R.string.Montserrat_c, R.string.Norfolk_c, R.string.Puerto_c, R.string.USVirgin_c, R.string.Sint_c,
                R.string.Saba, R.string.Ascension_c, R.string.Helena_c});
        putLocalizedNames(R.id.lang_nl,
                new String[]{"Tirana_(stad)", "Wit-Rusland", "Brussel_(stad)", "Sofia_(stad)", "Nicosia_(Cyprus)",
                "Athene_(stad)", "Ierland_(land)", "Rome_(stad)", "Astana_(stad)", "Luxemburg_(land)",
                "Luxemburg_(stad)", "Malta", "Moldavi\u00eb_(land)", "Monaco-Ville", "San_Marino_(stad)",
                "Madrid_(stad)", "Bern_(stad)", "Saint_John's_(Antigua_en_Barbuda)", "Buenos_Aires_(stad)",
                "Nassau_(Bahama's)", "Bridgetown_(Barbados)", "Belize_(land)", "Sucre_(Bolivia)", "Ottawa_(stad)",
                "Santiago_(Chili)", "Bogota_(stad)", "San_Jos\u00e9_(Costa_Rica)", "Cuba_(land)", "Roseau_(Dominica)",
                "Santo_Domingo_(Dominicaanse_Republiek)", "San_Salvador_(stad)", "Saint_George's_(Grenada)",
                "Georgetown_(Guyana)", "Kingston_(Jamaica)", "Mexico_(land)", "Managua_(stad)", "Panama_(land)",
                "Asuncion_(stad)", "Lima_(stad)", "Castries_(Saint_Lucia)",
                "Kingstown_(Saint_Vincent_en_de_Grenadines)", "Montevideo_(stad)", "Luanda_(stad)", "Gitega_(stad)",
                "Bangui_(Centraal-Afrikaanse_Republiek)", "Comoren_(land)", "Moroni_(Comoren)", "Congo-Kinshasa",
                "Djibouti_(land)", "Djibouti_(stad)", "Egypte_(land)", "Ca\u00efro_(stad)", "Gambia_(land)",
                "Bissau_(Guinee-Bissau)", "Maseru_(stad)", "Monrovia_(Liberia)", "Tripoli_(Libi\u00eb)",
                "Antananarivo_(stad)", "Lilongwe_(stad)", "Nouakchott_(stad)", "Mauritius_(land)", "Port_Louis_(stad)",
                "Rabat_(Marokko)", "Maputo_(stad)", "Niger_(land)", "Congo-Brazzaville", "Kigali_(stad)",
                "Sao_Tom\u00e9_(stad)", "Victoria_(Seychellen)", "Swaziland", "Dodoma_(stad)", "Lusaka_(stad)",
                "Australi\u00eb_(land)", "Micronesia", "Wellington_(stad_in_Nieuw-Zeeland)", "Palau_(land)",
                "Tonga_(land)", "Kabul_(stad)", "Manama_(stad)", "Dhaka_(stad)", "Thimphu_(stad)",
                "Volksrepubliek_China", "Amman_(stad)", "Koeweit_(stad)", "Vientiane_(stad)", "Kathmandu_(stad)",
                "Palestina_(staat)", "Riyad_(stad)", "Taipei_(stad)", "Dili_(stad)", "Abu_Dhabi_(stad)",
                "Anguilla_(eiland)", "Man_(eiland)", "Jersey_(eiland)", "Montserrat_(eiland)",
                "Nieuw-Caledoni\u00eb_(gebiedsdeel)", "Norfolk_(eiland)", "The_Valley_(Anguilla)", "Oranjestad_(Aruba)",
                "Hamilton_(Bermuda)", "George_Town_(Kaaimaneilanden)", "Willemstad_(Cura\u00e7ao)", "Douglas_(Man)",
                "Plymouth_(Montserrat)", "Noum\u00e9a_(stad)", "Alofi_(plaats)", "Kingston_(Norfolk)",
                "Adamstown_(Pitcairneilanden)", "San_Juan_(Puerto_Rico)", "Sint_Maarten_(land)",
                "Oranjestad_(Sint_Eustatius)", "Ascension_(eiland)",
                "Georgetown_(Sint-Helena,_Ascension_en_Tristan_da_Cunha)", "Stanley_(Falklandeilanden)",
                "Sint-Helena_(eiland)", "Jamestown_(Sint-Helena,_Ascension_en_Tristan_da_Cunha)"},
                new int[]{R.string.Albania_c, R.string.Belarus, R.string.Belgium_c, R.string.Bulgaria_c,
                R.string.Cyprus_c, R.string.Greece_c, R.string.Ireland, R.string.Italy_c, R.string.Kazakhstan_c,
                R.string.Luxembourg, R.string.Luxembourg_c, R.string.Malta, R.string.Moldova, R.string.Monaco_c,
                R.string.SanMarino_c, R.string.Spain_c, R.string.Switzerland_c, R.string.Antigua_c,
                R.string.Argentina_c, R.string.Bahamas_c, R.string.Barbados_c, R.string.Belize, R.string.Bolivia_c,
                R.string.Canada_c, R.string.Chile_c, R.string.Colombia_c, R.string.Costa_c, R.string.Cuba,
                R.string.Dominica_c, R.string.Dominican_c, R.string.Salvador_c, R.string.Grenada_c, R.string.Guyana_c,
                R.string.Jamaica_c, R.string.Mexico, R.string.Nicaragua_c, R.string.Panama, R.string.Paraguay_c,
                R.string.Peru_c, R.string.Lucia_c, R.string.Grenadines_c, R.string.Uruguay_c, R.string.Angola_c,
                R.string.Burundi_c, R.string.Central_c, R.string.Comoros, R.string.Comoros_c, R.string.Democratic,
                R.string.Djibouti, R.string.Djibouti_c, R.string.Egypt, R.string.Egypt_c, R.string.Gambia,
                R.string.Bissau_c, R.string.Lesotho_c, R.string.Liberia_c, R.string.Libya_c, R.string.Madagascar_c,
                R.string.Malawi_c, R.string.Mauritania_c, R.string.Mauritius, R.string.Mauritius_c, R.string.Morocco_c,
                R.string.Mozambique_c, R.string.Niger, R.string.Congo, R.string.Rwanda_c, R.string.Sao_c,
                R.string.Seychelles_c, R.string.Swaziland, R.string.Tanzania_c, R.string.Zambia_c, R.string.Australia,
                R.string.Federated, R.string.New_c, R.string.Palau, R.string.Tonga, R.string.Afghanistan_c,
                R.string.Bahrain_c, R.string.Bangladesh_c, R.string.Bhutan_c, R.string.China, R.string.Jordan_c,
                R.string.Kuwait_c, R.string.Laos_c, R.string.Nepal_c, R.string.Palestine, R.string.SaudiArabia_c,
                R.string.Taiwan_c, R.string.EastTimor_c, R.string.Emirates_c, R.string.Anguilla, R.string.Man,
                R.string.Jersey, R.string.Montserrat, R.string.Caledonia, R.string.Norfolk, R.string.Anguilla_c,
                R.string.Aruba_c, R.string.Bermuda_c, R.string.Cayman_c, R.string.Curacao_c, R.string.Man_c,
                R.string.Montserrat_c, R.string.Caledonia_c, R.string.Niue_c, R.string.Norfolk_c, R.string.Pitcairn_c,
                R.string.Puerto_c, R.string.Maarten, R.string.Sint_c, R.string.Ascension, R.string.Ascension_c,
                R.string.Falkland_c, R.string.Helena, R.string.Helena_c});
        putLocalizedNames(R.id.lang_pl,
                new String[]{"Andora_(miasto)", "Luksemburg_(miasto)", "San_Marino_(miasto)", "Nassau_(Bahamy)",
                "Gwatemala_(miasto)", "Meksyk_(miasto)", "Panama_(miasto)", "Moroni_(miasto)", "D\u017cibuti_(miasto)",
                "Rabat_(Maroko)", "Victoria_(Seszele)", "Chi\u0144ska_Republika_Ludowa", "Kuwejt_(miasto)",
                "Palestyna_(pa\u0144stwo)", "Republika_Chi\u0144ska", "Kajmany_(wyspy)", "Montserrat_(wyspa)",
                "Norfolk_(terytorium)", "Hamilton_(Bermudy)", "George_Town_(Kajmany)", "Douglas_(Wyspa_Man)",
                "Plymouth_(Montserrat)", "Kingston_(Norfolk)", "Sint_Maarten_(terytorium)", "Saba_(terytorium)",
                "Georgetown_(Wyspa_Wniebowst\u0105pienia)", "Stanley_(Falklandy)",
                "Jamestown_(Wyspa_\u015awi\u0119tej_Heleny)"},
                new int[]{R.string.Andorra_c, R.string.Luxembourg_c, R.string.SanMarino_c, R.string.Bahamas_c,
                R.string.Guatemala_c, R.string.Mexico_c, R.string.Panama_c, R.string.Comoros_c, R.string.Djibouti_c,
                R.string.Morocco_c, R.string.Seychelles_c, R.string.China, R.string.Kuwait_c, R.string.Palestine,
                R.string.Taiwan, R.string.Cayman, R.string.Montserrat, R.string.Norfolk, R.string.Bermuda_c,
                R.string.Cayman_c, R.string.Man_c, R.string.Montserrat_c, R.string.Norfolk_c, R.string.Maarten,
                R.string.Saba, R.string.Ascension_c, R.string.Falkland_c, R.string.Helena_c});
        putLocalizedNames(R.id.lang_pt,
                new String[]{"Erev\u00e3", "Ch\u00e9quia", "Copenhaga", "Est\u00f3nia", "Hels\u00ednquia",
                "Rep\u00fablica_da_Irlanda", "Let\u00f3nia", "Luxemburgo_(cidade)", "Maced\u00f3nia_do_Norte",
                "M\u00f3naco", "Monaco-Ville", "Amesterd\u00e3o", "Pol\u00f3nia", "San_Marino_(cidade)",
                "Eslov\u00e9nia", "Vaticano", "Nassau_(Bahamas)", "Santiago_(Chile)", "San_Jos\u00e9_(Costa_Rica)",
                "Granada_(pa\u00eds)", "Saint_George's_(Granada)", "Georgetown_(Guiana)", "Trindade_e_Tobago",
                "Porto_Novo_(Benim)", "Iaund\u00e9", "Praia_(Cabo_Verde)", "Djibouti_(cidade)", "Qu\u00e9nia",
                "Madag\u00e1scar", "Maur\u00edcia", "S\u00e3o_Tom\u00e9_(S\u00e3o_Tom\u00e9_e_Pr\u00edncipe)",
                "Vit\u00f3ria_(Seychelles)", "Juba_(Sud\u00e3o_do_Sul)", "Ir\u00e3o", "Kuwait_(cidade)", "Myanmar",
                "I\u00e9men", "Gronel\u00e2ndia", "Nova_Caled\u00f3nia", "Hamilton_(Bermuda)", "Grande_Caim\u00e3o",
                "Douglas_(Ilha_de_Man)", "Plymouth_(Montserrat)", "Kingston_(Ilha_Norfolk)", "San_Juan_(Porto_Rico)",
                "Santo_Eust\u00e1quio_(Pa\u00edses_Baixos)", "Georgetown_(Ilha_de_Ascens\u00e3o)", "Stanley_(cidade)",
                "Santa_Helena_(ilha)", "Jamestown_(Santa_Helena)", "Trist\u00e3o_da_Cunha_(arquip\u00e9lago)"},
                new int[]{R.string.Armenia_c, R.string.Czech, R.string.Denmark_c, R.string.Estonia, R.string.Finland_c,
                R.string.Ireland, R.string.Latvia, R.string.Luxembourg_c, R.string.Macedonia, R.string.Monaco,
                R.string.Monaco_c, R.string.Netherlands_c, R.string.Poland, R.string.SanMarino_c, R.string.Slovenia,
                R.string.Vatican_c, R.string.Bahamas_c, R.string.Chile_c, R.string.Costa_c, R.string.Grenada,
                R.string.Grenada_c, R.string.Guyana_c, R.string.Trinidad, R.string.Benin_c, R.string.Cameroon_c,
                R.string.Cape_c, R.string.Djibouti_c, R.string.Kenya, R.string.Madagascar, R.string.Mauritius,
                R.string.Sao_c, R.string.Seychelles_c, R.string.SouthSudan_c, R.string.Iran, R.string.Kuwait_c,
                R.string.Burma, R.string.Yemen, R.string.Greenland, R.string.Caledonia, R.string.Bermuda_c,
                R.string.Cayman_c, R.string.Man_c, R.string.Montserrat_c, R.string.Norfolk_c, R.string.Puerto_c,
                R.string.Sint, R.string.Ascension_c, R.string.Falkland_c, R.string.Helena, R.string.Helena_c,
                R.string.Tristan});
        // lang_pt_pt is its own key, separate from lang_pt. getWikiTitle looks up only the exact
        // language id, so titles registered for one are never used for the other.
        putLocalizedNames(R.id.lang_pt_pt,
                new String[]{"Ch\u00e9quia", "Rep\u00fablica_da_Irlanda", "Luxemburgo_(cidade)", "Monaco-Ville",
                "Rom\u00eania", "Moscou", "San_Marino_(cidade)", "Vaticano", "Nassau_(Bahamas)", "Santiago_(Chile)",
                "San_Jos\u00e9_(Costa_Rica)", "Granada_(pa\u00eds)", "Saint_George's_(Granada)", "Georgetown_(Guiana)",
                "Montevid\u00e9u", "Porto_Novo_(Benim)", "Praia_(Cabo_Verde)", "Djibouti_(cidade)",
                "S\u00e3o_Tom\u00e9_(S\u00e3o_Tom\u00e9_e_Pr\u00edncipe)", "Vit\u00f3ria_(Seychelles)",
                "Juba_(Sud\u00e3o_do_Sul)", "Teer\u00e3", "Bagd\u00e1", "Kuwait_(cidade)", "Myanmar", "Vietn\u00e3",
                "Hamilton_(Bermuda)", "Grande_Caim\u00e3o", "Douglas_(Ilha_de_Man)", "Plymouth_(Montserrat)",
                "Kingston_(Ilha_Norfolk)", "San_Juan_(Porto_Rico)", "Santo_Eust\u00e1quio_(Pa\u00edses_Baixos)",
                "Georgetown_(Ilha_de_Ascens\u00e3o)", "Stanley_(cidade)", "Santa_Helena_(ilha)",
                "Jamestown_(Santa_Helena)", "Trist\u00e3o_da_Cunha_(arquip\u00e9lago)"},
                new int[]{R.string.Czech, R.string.Ireland, R.string.Luxembourg_c, R.string.Monaco_c, R.string.Romania,
                R.string.Russia_c, R.string.SanMarino_c, R.string.Vatican_c, R.string.Bahamas_c, R.string.Chile_c,
                R.string.Costa_c, R.string.Grenada, R.string.Grenada_c, R.string.Guyana_c, R.string.Uruguay_c,
                R.string.Benin_c, R.string.Cape_c, R.string.Djibouti_c, R.string.Sao_c, R.string.Seychelles_c,
                R.string.SouthSudan_c, R.string.Iran_c, R.string.Iraq_c, R.string.Kuwait_c, R.string.Burma,
                R.string.Vietnam, R.string.Bermuda_c, R.string.Cayman_c, R.string.Man_c, R.string.Montserrat_c,
                R.string.Norfolk_c, R.string.Puerto_c, R.string.Sint, R.string.Ascension_c, R.string.Falkland_c,
                R.string.Helena, R.string.Helena_c, R.string.Tristan});
        putLocalizedNames(R.id.lang_ro,
                new String[]{"Luxemburg_(ora\u0219)", "Republica_Moldova", "\u021a\u0103rile_de_Jos",
                "San_Marino_(ora\u0219)", "St._John's,_Antigua_\u0219i_Barbuda", "Nassau,_Bahamas", "Santiago_de_Chile",
                "San_Jos\u00e9,_Costa_Rica", "Georgetown,_Guyana", "Kingston,_Jamaica", "Sf\u00e2nta_Lucia",
                "Republica_Capului_Verde", "Djibouti_(ora\u0219)", "Victoria,_Seychelles",
                "Republica_Popular\u0103_Chinez\u0103", "T\u014dky\u014d", "Kuweit_(ora\u0219)",
                "Autoritatea_Na\u021bional\u0103_Palestinian\u0103", "Ramallah", "Anguilla", "Oranjestad,_Aruba",
                "Hamilton,_Bermude", "George_Town,_Insulele_Cayman", "West_Island,_Insulele_Cocos", "Guernsey",
                "Insula_Jersey", "Sint_Maarten", "Douglas,_Insula_Man", "Plymouth,_Montserrat",
                "Kingston,_Insula_Norfolk", "San_Juan,_Puerto_Rico", "Insulele_Turks_\u0219i_Caicos",
                "Charlotte_Amalie,_Insulele_Virgine_Americane", "Bonaire", "Saba", "Georgetown,_Ascension",
                "Stanley,_Insulele_Falkland", "Jamestown,_Sf\u00e2nta_Elena"},
                new int[]{R.string.Luxembourg_c, R.string.Moldova, R.string.Netherlands, R.string.SanMarino_c,
                R.string.Antigua_c, R.string.Bahamas_c, R.string.Chile_c, R.string.Costa_c, R.string.Guyana_c,
                R.string.Jamaica_c, R.string.Lucia_c, R.string.Cape, R.string.Djibouti_c, R.string.Seychelles_c,
                R.string.China, R.string.Japan_c, R.string.Kuwait_c, R.string.Palestine, R.string.Palestine_c,
                R.string.Anguilla_c, R.string.Aruba_c, R.string.Bermuda_c, R.string.Cayman_c, R.string.Cocos_c,
                R.string.Guernsey_c, R.string.Jersey_c, R.string.Maarten_c, R.string.Man_c, R.string.Montserrat_c,
                R.string.Norfolk_c, R.string.Puerto_c, R.string.Turks_c, R.string.USVirgin_c, R.string.Bonaire_c,
                R.string.Saba_c, R.string.Ascension_c, R.string.Falkland_c, R.string.Helena_c});
        putLocalizedNames(R.id.lang_ru,
                new String[]{"\u0411\u0435\u043b\u043e\u0440\u0443\u0441\u0441\u0438\u044f",
                "\u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0430_\u041a\u0438\u043f\u0440",
                "\u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0430_\u041a\u043e\u0441\u043e\u0432\u043e",
                "\u041b\u044e\u043a\u0441\u0435\u043c\u0431\u0443\u0440\u0433_(\u0433\u043e\u0440\u043e\u0434)",
                "\u041c\u043e\u043b\u0434\u0430\u0432\u0438\u044f",
                "\u041c\u043e\u043d\u0430\u043a\u043e_(\u0433\u043e\u0440\u043e\u0434)",
                "\u0421\u0430\u043d-\u041c\u0430\u0440\u0438\u043d\u043e_(\u0433\u043e\u0440\u043e\u0434)",
                "\u041d\u0430\u0441\u0441\u0430\u0443_(\u0411\u0430\u0433\u0430\u043c\u0441\u043a\u0438\u0435_\u041e\u0441\u0442\u0440\u043e\u0432\u0430)",
                "\u0421\u0443\u043a\u0440\u0435_(\u0433\u043e\u0440\u043e\u0434)",
                "\u0421\u0430\u043d-\u0425\u043e\u0441\u0435_(\u041a\u043e\u0441\u0442\u0430-\u0420\u0438\u043a\u0430)",
                "\u0413\u0432\u0430\u0442\u0435\u043c\u0430\u043b\u0430_(\u0433\u043e\u0440\u043e\u0434)",
                "\u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0430_\u0413\u0430\u0438\u0442\u0438",
                "\u041a\u0438\u043d\u0433\u0441\u0442\u043e\u043d_(\u042f\u043c\u0430\u0439\u043a\u0430)",
                "\u041f\u0430\u043d\u0430\u043c\u0430_(\u0433\u043e\u0440\u043e\u0434)",
                "\u0421\u043e\u0435\u0434\u0438\u043d\u0451\u043d\u043d\u044b\u0435_\u0428\u0442\u0430\u0442\u044b_\u0410\u043c\u0435\u0440\u0438\u043a\u0438",
                "\u0410\u043b\u0436\u0438\u0440_(\u0433\u043e\u0440\u043e\u0434)",
                "\u0414\u0436\u0438\u0431\u0443\u0442\u0438_(\u0433\u043e\u0440\u043e\u0434)",
                "\u0421\u0430\u043d-\u0422\u043e\u043c\u0435_(\u0433\u043e\u0440\u043e\u0434)",
                "\u0412\u0438\u043a\u0442\u043e\u0440\u0438\u044f_(\u0421\u0435\u0439\u0448\u0435\u043b\u044c\u0441\u043a\u0438\u0435_\u041e\u0441\u0442\u0440\u043e\u0432\u0430)",
                "\u042e\u0436\u043d\u043e-\u0410\u0444\u0440\u0438\u043a\u0430\u043d\u0441\u043a\u0430\u044f_\u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0430",
                "\u0422\u0443\u043d\u0438\u0441_(\u0433\u043e\u0440\u043e\u0434)",
                "\u041a\u043e\u0440\u0435\u0439\u0441\u043a\u0430\u044f_\u041d\u0430\u0440\u043e\u0434\u043d\u043e-\u0414\u0435\u043c\u043e\u043a\u0440\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f_\u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0430",
                "\u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0430_\u041a\u043e\u0440\u0435\u044f",
                "\u041a\u0438\u0440\u0433\u0438\u0437\u0438\u044f",
                "\u0413\u043e\u0441\u0443\u0434\u0430\u0440\u0441\u0442\u0432\u043e_\u041f\u0430\u043b\u0435\u0441\u0442\u0438\u043d\u0430",
                "\u0422\u0443\u0440\u043a\u043c\u0435\u043d\u0438\u044f",
                "\u041a\u0438\u0442\u0430\u0439\u0441\u043a\u0430\u044f_\u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0438\u043a\u0430",
                "\u0412\u0430\u043b\u043b\u0438_(\u0410\u043d\u0433\u0438\u043b\u044c\u044f)",
                "\u041e\u0440\u0430\u043d\u044c\u0435\u0441\u0442\u0430\u0434_(\u0410\u0440\u0443\u0431\u0430)",
                "\u0411\u0435\u0440\u043c\u0443\u0434\u0441\u043a\u0438\u0435_\u041e\u0441\u0442\u0440\u043e\u0432\u0430",
                "\u0413\u0430\u043c\u0438\u043b\u044c\u0442\u043e\u043d_(\u0411\u0435\u0440\u043c\u0443\u0434\u044b)",
                "\u0412\u0438\u0440\u0433\u0438\u043d\u0441\u043a\u0438\u0435_\u041e\u0441\u0442\u0440\u043e\u0432\u0430_(\u0412\u0435\u043b\u0438\u043a\u043e\u0431\u0440\u0438\u0442\u0430\u043d\u0438\u044f)",
                "\u0414\u0436\u043e\u0440\u0434\u0436\u0442\u0430\u0443\u043d_(\u041e\u0441\u0442\u0440\u043e\u0432\u0430_\u041a\u0430\u0439\u043c\u0430\u043d)",
                "\u041e\u0441\u0442\u0440\u043e\u0432_\u0420\u043e\u0436\u0434\u0435\u0441\u0442\u0432\u0430_(\u0410\u0432\u0441\u0442\u0440\u0430\u043b\u0438\u044f)",
                "\u0413\u0440\u0435\u043d\u043b\u0430\u043d\u0434\u0438\u044f_(\u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u0438\u0432\u043d\u0430\u044f_\u0435\u0434\u0438\u043d\u0438\u0446\u0430)",
                "\u0414\u0436\u0435\u0440\u0441\u0438_(\u043e\u0441\u0442\u0440\u043e\u0432)",
                "\u0424\u0438\u043b\u0438\u043f\u0441\u0431\u0443\u0440\u0433_(\u0421\u0438\u043d\u0442-\u041c\u0430\u0440\u0442\u0435\u043d)",
                "\u0414\u0443\u0433\u043b\u0430\u0441_(\u043e\u0441\u0442\u0440\u043e\u0432_\u041c\u044d\u043d)",
                "\u041f\u043b\u0438\u043c\u0443\u0442_(\u041c\u043e\u043d\u0442\u0441\u0435\u0440\u0440\u0430\u0442)",
                "\u0410\u043b\u043e\u0444\u0438_(\u041d\u0438\u0443\u044d)",
                "\u041a\u0438\u043d\u0433\u0441\u0442\u043e\u043d_(\u043e\u0441\u0442\u0440\u043e\u0432_\u041d\u043e\u0440\u0444\u043e\u043b\u043a)",
                "\u0421\u0430\u043d-\u0425\u0443\u0430\u043d_(\u041f\u0443\u044d\u0440\u0442\u043e-\u0420\u0438\u043a\u043e)",
                "\u0422\u0435\u0440\u043a\u0441_\u0438_\u041a\u0430\u0439\u043a\u043e\u0441",
                "\u0412\u0438\u0440\u0433\u0438\u043d\u0441\u043a\u0438\u0435_\u041e\u0441\u0442\u0440\u043e\u0432\u0430_(\u0421\u0428\u0410)",
                "\u041e\u0440\u0430\u043d\u044c\u0435\u0441\u0442\u0430\u0434_(\u0421\u0438\u043d\u0442-\u042d\u0441\u0442\u0430\u0442\u0438\u0443\u0441)",
                "\u0421\u0430\u0431\u0430_(\u043e\u0441\u0442\u0440\u043e\u0432)",
                "\u0414\u0436\u043e\u0440\u0434\u0436\u0442\u0430\u0443\u043d_(\u043e\u0441\u0442\u0440\u043e\u0432_\u0412\u043e\u0437\u043d\u0435\u0441\u0435\u043d\u0438\u044f)",
                "\u041e\u0441\u0442\u0440\u043e\u0432_\u0421\u0432\u044f\u0442\u043e\u0439_\u0415\u043b\u0435\u043d\u044b",
                "\u0414\u0436\u0435\u0439\u043c\u0441\u0442\u0430\u0443\u043d_(\u043e\u0441\u0442\u0440\u043e\u0432_\u0421\u0432\u044f\u0442\u043e\u0439_\u0415\u043b\u0435\u043d\u044b)",
                "\u0422\u0440\u0438\u0441\u0442\u0430\u043d-\u0434\u0430-\u041a\u0443\u043d\u044c\u044f_(\u043e\u0441\u0442\u0440\u043e\u0432\u0430)",
                "\u042d\u0434\u0438\u043d\u0431\u0443\u0440\u0433_(\u0422\u0440\u0438\u0441\u0442\u0430\u043d-\u0434\u0430-\u041a\u0443\u043d\u044c\u044f)"},
                new int[]{R.string.Belarus, R.string.Cyprus, R.string.Kosovo, R.string.Luxembourg_c, R.string.Moldova,
                R.string.Monaco_c, R.string.SanMarino_c, R.string.Bahamas_c, R.string.Bolivia_c, R.string.Costa_c,
                R.string.Guatemala_c, R.string.Haiti, R.string.Jamaica_c, R.string.Panama_c, R.string.United,
                R.string.Algeria_c, R.string.Djibouti_c, R.string.Sao_c, R.string.Seychelles_c, R.string.South,
                R.string.Tunisia_c, R.string.NorthKorea, R.string.SouthKorea, R.string.Kyrgyzstan, R.string.Palestine,
                R.string.Turkmenistan, R.string.Taiwan, R.string.Anguilla_c, R.string.Aruba_c, R.string.Bermuda,
                R.string.Bermuda_c, R.string.BritishVirgin, R.string.Cayman_c, R.string.Christmas, R.string.Greenland,
                R.string.Jersey, R.string.Maarten_c, R.string.Man_c, R.string.Montserrat_c, R.string.Niue_c,
                R.string.Norfolk_c, R.string.Puerto_c, R.string.Turks, R.string.USVirgin, R.string.Sint_c,
                R.string.Saba, R.string.Ascension_c, R.string.Helena, R.string.Helena_c, R.string.Tristan,
                R.string.Tristan_c});
        putLocalizedNames(R.id.lang_sk,
                new String[]{"Andorra_(mesto)", "Luxemburg_(mesto)", "Podgorica_(mesto_v_\u010ciernej_Hore)",
                "San_Mar\u00edno_(mesto)", "Bern_(mesto)", "Santiago_(\u010cile)", "San_Jos\u00e9_(Kostarika)",
                "Dominika", "Santo_Domingo_(hlavn\u00e9_mesto)", "San_Salvador_(Salv\u00e1dor)",
                "Guatemala_(\u0161t\u00e1t)", "Guatemala_(mesto)", "Guyana_(\u0161t\u00e1t)", "Georgetown_(Guyana)",
                "Haiti_(\u0161t\u00e1t)", "Kingston_(Jamajka)", "Mexiko_(mesto)", "Managua_(mesto)",
                "Panama_(\u0161t\u00e1t)", "Panama_(mesto)", "Castries_(Sv\u00e4t\u00e1_Lucia)", "Washington,_D._C.",
                "Burkina", "Burundi", "Gambia_(\u0161t\u00e1t)", "Guinea_(\u0161t\u00e1t)", "Malawi_(\u0161t\u00e1t)",
                "Port_Louis_(Maur\u00edcius)", "Rabat_(mesto)", "Kongo_(Brazzaville)",
                "Sv\u00e4t\u00fd_Tom\u00e1\u0161_(mesto)", "Victoria_(Seychely)",
                "Ju\u017en\u00e1_Afrika_(\u0161t\u00e1t)", "Juba_(mesto)", "Chart\u00fam_(mesto)", "Mbabane_(mesto)",
                "Austr\u00e1lia_(\u0161t\u00e1t)", "Dalap-Uliga-Darrit", "Mikron\u00e9zia_(\u0161t\u00e1t)", "Palau",
                "Samoa_(\u0161t\u00e1t)", "\u0160alam\u00fanove_ostrovy_(\u0161t\u00e1t)",
                "K\u00f3rejsk\u00e1_\u013eudovodemokratick\u00e1_republika", "K\u00f3rejsk\u00e1_republika",
                "Kuvajt_(\u0161t\u00e1t)", "Kuvajt_(mesto)", "Maskat_(mesto)", "Palest\u00edna_(\u0161t\u00e1t)",
                "Palest\u00ednske_auton\u00f3mne_\u00fazemia", "Katar_(\u0161t\u00e1t)", "Kotte",
                "Ab\u00fa_Zab\u00ed_(mesto)", "Hamilton_(Bermudy)", "George_Town_(Kajmanie_ostrovy)",
                "Viano\u010dn\u00fd_ostrov_(Indick\u00fd_oce\u00e1n)",
                "Viano\u010dn\u00fd_ostrov_(Indick\u00fd_oce\u00e1n)", "West_Island_(Kokosov\u00e9_ostrovy)",
                "Guernsey", "Sint_Maarten", "Douglas_(Man)", "Severn\u00e9_Mari\u00e1ny", "Montserrat_(ostrov)",
                "Plymouth_(Montserrat)", "Norfolk_(ostrov)", "Kingston_(Norfolk)", "San_Juan_(Portoriko)", "Bonaire",
                "Holandsk\u00e9_Antily", "Holandsk\u00e9_Antily", "Holandsk\u00e9_Antily", "Ascension_(ostrov)",
                "Georgetown_(Ascension)", "Stanley_(Falklandy)", "Sv\u00e4t\u00e1_Helena_(ostrov_v_Atlantiku)",
                "Jamestown_(Sv\u00e4t\u00e1_Helena)", "Tristan_da_Cunha_(skupina_ostrovov)",
                "Ve\u013ekono\u010dn\u00fd_ostrov"},
                new int[]{R.string.Andorra_c, R.string.Luxembourg_c, R.string.Montenegro_c, R.string.SanMarino_c,
                R.string.Switzerland_c, R.string.Chile_c, R.string.Costa_c, R.string.Dominica, R.string.Dominican_c,
                R.string.Salvador_c, R.string.Guatemala, R.string.Guatemala_c, R.string.Guyana, R.string.Guyana_c,
                R.string.Haiti, R.string.Jamaica_c, R.string.Mexico_c, R.string.Nicaragua_c, R.string.Panama,
                R.string.Panama_c, R.string.Lucia_c, R.string.United_c, R.string.Burkina, R.string.Burundi_c,
                R.string.Gambia, R.string.Guinea, R.string.Malawi, R.string.Mauritius_c, R.string.Morocco_c,
                R.string.Congo, R.string.Sao_c, R.string.Seychelles_c, R.string.South, R.string.SouthSudan_c,
                R.string.Sudan_c, R.string.Swaziland_c, R.string.Australia, R.string.Marshall_c, R.string.Federated,
                R.string.Palau_c, R.string.Samoa, R.string.Solomon, R.string.NorthKorea, R.string.SouthKorea,
                R.string.Kuwait, R.string.Kuwait_c, R.string.Oman_c, R.string.Palestine, R.string.Palestine_c,
                R.string.Qatar, R.string.SriLanka_c, R.string.Emirates_c, R.string.Bermuda_c, R.string.Cayman_c,
                R.string.Christmas, R.string.Christmas_c, R.string.Cocos_c, R.string.Guernsey_c, R.string.Maarten_c,
                R.string.Man_c, R.string.Mariana_c, R.string.Montserrat, R.string.Montserrat_c, R.string.Norfolk,
                R.string.Norfolk_c, R.string.Puerto_c, R.string.Bonaire_c, R.string.Sint, R.string.Saba,
                R.string.Saba_c, R.string.Ascension, R.string.Ascension_c, R.string.Falkland_c, R.string.Helena,
                R.string.Helena_c, R.string.Tristan, R.string.Easter_c});
        putLocalizedNames(R.id.lang_sl,
                new String[]{"Luksemburg_(mesto)", "San_Marino_(mesto)",
                "Zdru\u017eeno_kraljestvo_Velike_Britanije_in_Severne_Irske", "Vatikan", "Nassau,_Bahami",
                "Sucre_(mesto)", "Santiago_de_Chile", "Gvatemala_(mesto)", "Georgetown,_Gvajana", "Kingston,_Jamajka",
                "Panama_(mesto)", "Sveta_Lucija_(dr\u017eava)", "Zdru\u017eene_dr\u017eave_Amerike",
                "D\u017eibuti_(mesto)", "Viktorija,_Sej\u0161eli", "Butan_(dr\u017eava)", "Ljudska_republika_Kitajska",
                "Kuvajt_(mesto)", "Mu\u0161kat_(mesto)", "Palestina_(regija)", "Alandski_otoki", "Ameri\u0161ka_Samoa",
                "Angvila", "Aruba", "Bermudi", "Britanski_Devi\u0161ki_otoki", "Nova_Kaledonija", "Kajmanji_otoki",
                "Bo\u017ei\u010dni_otok", "Kokosovi_otoki#Geografija", "Nizozemski_Antili", "Nizozemski_Antili",
                "Ferski_otoki", "Gvam", "Guernsey", "Jersey", "Nizozemski_Antili",
                "Severna_Amerika#Dr\u017eave,_ozemlja_in_odvisna_ozemlja", "Man", "Douglas_(Otok_Man)", "Martinik",
                "Monserat", "Tihi_ocean#Teritoriji", "Pitcairnovi_otoki", "Francoska_Polinezija", "San_Juan,_Portoriko",
                "Otoki_Turks_in_Caicos", "Devi\u0161ki_otoki_Zdru\u017eenih_dr\u017eav", "Nizozemski_Antili",
                "Severna_Amerika#Dr\u017eave,_ozemlja_in_odvisna_ozemlja", "Nizozemski_Antili", "Nizozemski_Antili",
                "Nizozemski_Antili", "Ascension", "Falklandski_otoki", "Sveta_Helena_(otok)", "Sveta_Helena_(otok)",
                "Tristan_da_Cunha"},
                new int[]{R.string.Luxembourg_c, R.string.SanMarino_c, R.string.UK, R.string.Vatican_c,
                R.string.Bahamas_c, R.string.Bolivia_c, R.string.Chile_c, R.string.Guatemala_c, R.string.Guyana_c,
                R.string.Jamaica_c, R.string.Panama_c, R.string.Lucia, R.string.United, R.string.Djibouti_c,
                R.string.Seychelles_c, R.string.Bhutan, R.string.China, R.string.Kuwait_c, R.string.Oman_c,
                R.string.Palestine, R.string.Aland_c, R.string.AmericanSamoa_c, R.string.Anguilla_c, R.string.Aruba_c,
                R.string.Bermuda_c, R.string.BritishVirgin_c, R.string.Caledonia_c, R.string.Cayman_c,
                R.string.Christmas_c, R.string.Cocos_c, R.string.Curacao, R.string.Curacao_c, R.string.Faroe_c,
                R.string.Guam_c, R.string.Guernsey_c, R.string.Jersey_c, R.string.Maarten, R.string.Maarten_c,
                R.string.Man, R.string.Man_c, R.string.Martinique_c, R.string.Montserrat_c, R.string.Norfolk,
                R.string.Pitcairn_c, R.string.Polynesia_c, R.string.Puerto_c, R.string.Turks_c, R.string.USVirgin_c,
                R.string.Bonaire, R.string.Bonaire_c, R.string.Sint, R.string.Saba, R.string.Saba_c,
                R.string.Ascension_c, R.string.Falkland_c, R.string.Helena, R.string.Helena_c, R.string.Tristan_c});
        putLocalizedNames(R.id.lang_sv,
                new String[]{"Luxemburg_(stad)", "San_Marino_(stad)", "Saint_John's,_Antigua_och_Barbuda",
                "Nassau,_Bahamas", "Santiago_de_Chile", "San_Jos\u00e9,_Costa_Rica", "Georgetown,_Guyana",
                "Alger,_Algeriet", "Kongo-Kinshasa", "Djibouti_(stad)", "Kongo-Brazzaville", "Victoria,_Seychellerna",
                "Swaziland", "Palau", "Kuwait_(stad)", "Palestina_(stat)", "Sri_Jayawardenapura", "Hamilton,_Bermuda",
                "George_Town,_Cayman\u00f6arna", "West_Island_(\u00f6_i_Kokos\u00f6arna)", "Douglas,_Isle_of_Man",
                "Plymouth,_Montserrat", "Norfolk\u00f6n", "Adamstown,_Pitcairn\u00f6arna", "San_Juan,_Puerto_Rico",
                "Oranjestad,_Sint_Eustatius", "Saba_(\u00f6)", "Georgetown,_Ascension", "Stanley,_Falklands\u00f6arna",
                "Jamestown,_Sankta_Helena"},
                new int[]{R.string.Luxembourg_c, R.string.SanMarino_c, R.string.Antigua_c, R.string.Bahamas_c,
                R.string.Chile_c, R.string.Costa_c, R.string.Guyana_c, R.string.Algeria_c, R.string.Democratic,
                R.string.Djibouti_c, R.string.Congo, R.string.Seychelles_c, R.string.Swaziland, R.string.Palau_c,
                R.string.Kuwait_c, R.string.Palestine, R.string.SriLanka_c, R.string.Bermuda_c, R.string.Cayman_c,
                R.string.Cocos_c, R.string.Man_c, R.string.Montserrat_c, R.string.Norfolk_c, R.string.Pitcairn_c,
                R.string.Puerto_c, R.string.Sint_c, R.string.Saba, R.string.Ascension_c, R.string.Falkland_c,
                R.string.Helena_c});
        putLocalizedNames(R.id.lang_tr,
                new String[]{"Tiran,_Arnavutluk", "\u00c7ek_Cumhuriyeti", "L\u00fcksemburg_(\u015fehir)",
                "Monaco-Ville", "San_Marino_(\u015fehir)", "Vatikan", "St._John's,_Antigua_ve_Barbuda",
                "Nassau,_Bahamalar", "Santiago,_\u015eili", "St._George's,_Grenada", "Guatemala_(\u015fehir)",
                "Georgetown,_Guyana", "Kingston,_Jamaika", "Panama_(\u015fehir)", "Amerika_Birle\u015fik_Devletleri",
                "Washington,_DC", "Cezayir_(\u015fehir)", "Cibuti_(\u015fehir)", "Victoria,_Sey\u015feller",
                "G\u00fcney_Afrika_Cumhuriyeti", "Tunus_(\u015fehir)", "Yaren,_Nauru", "Kuveyt_(\u015fehir)",
                "Filistin_Devleti", "Amerika_Birle\u015fik_Devletleri_Virjin_Adalar\u0131", "Oranjestad,_Aruba",
                "Hamilton,_Bermuda", "George_Town,_Cayman_Adalar\u0131", "Douglas,_Man_Adas\u0131",
                "Plymouth,_Montserrat", "Kingston,_Norfolk_Adas\u0131", "San_Juan,_Porto_Riko",
                "Charlotte_Amalie,_Amerika_Birle\u015fik_Devletleri_Virjin_Adalar\u0131", "Philipsburg,_Sint_Maarten",
                "Oranjestad,_Sint_Eustatius", "Saba_(ada)", "Ascension_Adas\u0131", "Stanley,_Falkland_Adalar\u0131",
                "Jamestown,_Saint_Helena"},
                new int[]{R.string.Albania_c, R.string.Czech, R.string.Luxembourg_c, R.string.Monaco_c,
                R.string.SanMarino_c, R.string.Vatican_c, R.string.Antigua_c, R.string.Bahamas_c, R.string.Chile_c,
                R.string.Grenada_c, R.string.Guatemala_c, R.string.Guyana_c, R.string.Jamaica_c, R.string.Panama_c,
                R.string.United, R.string.United_c, R.string.Algeria_c, R.string.Djibouti_c, R.string.Seychelles_c,
                R.string.South, R.string.Tunisia_c, R.string.Nauru_c, R.string.Kuwait_c, R.string.Palestine,
                R.string.USVirgin, R.string.Aruba_c, R.string.Bermuda_c, R.string.Cayman_c, R.string.Man_c,
                R.string.Montserrat_c, R.string.Norfolk_c, R.string.Puerto_c, R.string.USVirgin_c, R.string.Maarten_c,
                R.string.Sint_c, R.string.Saba, R.string.Ascension_c, R.string.Falkland_c, R.string.Helena_c});
        putLocalizedNames(R.id.lang_uk,
                new String[]{"\u041b\u044e\u043a\u0441\u0435\u043c\u0431\u0443\u0440\u0433_(\u043c\u0456\u0441\u0442\u043e)",
                "\u0421\u0430\u043d-\u041c\u0430\u0440\u0438\u043d\u043e_(\u043c\u0456\u0441\u0442\u043e)",
                "\u0421\u0435\u043d\u0442-\u0414\u0436\u043e\u043d\u0441_(\u0410\u043d\u0442\u0438\u0433\u0443\u0430_\u0456_\u0411\u0430\u0440\u0431\u0443\u0434\u0430)",
                "\u041d\u0430\u0441\u0441\u0430\u0443_(\u0411\u0430\u0433\u0430\u043c\u0441\u044c\u043a\u0456_\u041e\u0441\u0442\u0440\u043e\u0432\u0438)",
                "\u0421\u0430\u043d-\u0425\u043e\u0441\u0435_(\u041a\u043e\u0441\u0442\u0430-\u0420\u0438\u043a\u0430)",
                "\u0413\u0432\u0430\u0442\u0435\u043c\u0430\u043b\u0430_(\u043c\u0456\u0441\u0442\u043e)",
                "\u041a\u0456\u043d\u0433\u0441\u0442\u043e\u043d_(\u042f\u043c\u0430\u0439\u043a\u0430)",
                "\u041f\u0430\u043d\u0430\u043c\u0430_(\u043c\u0456\u0441\u0442\u043e)",
                "\u0421\u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0456_\u0428\u0442\u0430\u0442\u0438_\u0410\u043c\u0435\u0440\u0438\u043a\u0438",
                "\u0410\u043b\u0436\u0438\u0440_(\u043c\u0456\u0441\u0442\u043e)",
                "\u0414\u0436\u0438\u0431\u0443\u0442\u0456_(\u043c\u0456\u0441\u0442\u043e)",
                "\u0421\u0430\u043d-\u0422\u043e\u043c\u0435_(\u043c\u0456\u0441\u0442\u043e)",
                "\u0412\u0456\u043a\u0442\u043e\u0440\u0456\u044f_(\u0421\u0435\u0439\u0448\u0435\u043b\u044c\u0441\u044c\u043a\u0456_\u041e\u0441\u0442\u0440\u043e\u0432\u0438)",
                "\u0422\u0443\u043d\u0456\u0441_(\u043c\u0456\u0441\u0442\u043e)",
                "\u0421\u0443\u0432\u0430_(\u0424\u0456\u0434\u0436\u0456)",
                "\u041a\u0438\u0442\u0430\u0439\u0441\u044c\u043a\u0430_\u041d\u0430\u0440\u043e\u0434\u043d\u0430_\u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0456\u043a\u0430",
                "\u041c\u0430\u043b\u0435_(\u043c\u0456\u0441\u0442\u043e)",
                "\u041f\u0430\u043b\u0435\u0441\u0442\u0438\u043d\u0441\u044c\u043a\u0430_\u0434\u0435\u0440\u0436\u0430\u0432\u0430",
                "\u0420\u0435\u0441\u043f\u0443\u0431\u043b\u0456\u043a\u0430_\u041a\u0438\u0442\u0430\u0439",
                "\u041e\u0440\u0430\u043d\u044c\u0454\u0441\u0442\u0430\u0434_(\u0410\u0440\u0443\u0431\u0430)",
                "\u0413\u0430\u043c\u0456\u043b\u044c\u0442\u043e\u043d_(\u0411\u0435\u0440\u043c\u0443\u0434\u0441\u044c\u043a\u0456_\u043e\u0441\u0442\u0440\u043e\u0432\u0438)",
                "\u0414\u0436\u043e\u0440\u0434\u0436\u0442\u0430\u0443\u043d_(\u041a\u0430\u0439\u043c\u0430\u043d\u043e\u0432\u0456_\u041e\u0441\u0442\u0440\u043e\u0432\u0438)",
                "\u041a\u043e\u043a\u043e\u0441\u043e\u0432\u0456_\u043e\u0441\u0442\u0440\u043e\u0432\u0438",
                "\u0417\u0430\u0445\u0456\u0434\u043d\u0438\u0439_\u043e\u0441\u0442\u0440\u0456\u0432_(\u041a\u043e\u043a\u043e\u0441\u043e\u0432\u0456_\u043e\u0441\u0442\u0440\u043e\u0432\u0438)",
                "\u0421\u0456\u043d\u0442-\u041c\u0430\u0440\u0442\u0435\u043d",
                "\u041f\u043b\u0456\u043c\u0443\u0442_(\u041c\u043e\u043d\u0442\u0441\u0435\u0440\u0440\u0430\u0442)",
                "\u041a\u0456\u043d\u0433\u0441\u0442\u043e\u043d_(\u043e\u0441\u0442\u0440\u0456\u0432_\u041d\u043e\u0440\u0444\u043e\u043b\u043a)",
                "\u041f\u0456\u0442\u043a\u0435\u0440\u043d",
                "\u0410\u0434\u0430\u043c\u0441\u0442\u0430\u0443\u043d_(\u041f\u0456\u0442\u043a\u0435\u0440\u043d)",
                "\u041e\u0440\u0430\u043d\u044c\u0454\u0441\u0442\u0430\u0434_(\u0421\u0456\u043d\u0442-\u0415\u0441\u0442\u0430\u0442\u0456\u0443\u0441)",
                "\u0421\u0430\u0431\u0430_(\u043e\u0441\u0442\u0440\u0456\u0432)",
                "\u0414\u0436\u043e\u0440\u0434\u0436\u0442\u0430\u0443\u043d_(\u043e\u0441\u0442\u0440\u0456\u0432_\u0412\u043e\u0437\u043d\u0435\u0441\u0456\u043d\u043d\u044f)",
                "\u0414\u0436\u0435\u0439\u043c\u0441\u0442\u0430\u0443\u043d_(\u0421\u0432\u044f\u0442\u0430_\u0404\u043b\u0435\u043d\u0430)"},
                new int[]{R.string.Luxembourg_c, R.string.SanMarino_c, R.string.Antigua_c, R.string.Bahamas_c,
                R.string.Costa_c, R.string.Guatemala_c, R.string.Jamaica_c, R.string.Panama_c, R.string.United,
                R.string.Algeria_c, R.string.Djibouti_c, R.string.Sao_c, R.string.Seychelles_c, R.string.Tunisia_c,
                R.string.Fiji_c, R.string.China, R.string.Maldives_c, R.string.Palestine, R.string.Taiwan,
                R.string.Aruba_c, R.string.Bermuda_c, R.string.Cayman_c, R.string.Cocos, R.string.Cocos_c,
                R.string.Maarten_c, R.string.Montserrat_c, R.string.Norfolk_c, R.string.Pitcairn, R.string.Pitcairn_c,
                R.string.Sint_c, R.string.Saba, R.string.Ascension_c, R.string.Helena_c});
        putLocalizedNames(R.id.lang_vi,
                new String[]{"C\u1ed9ng_h\u00f2a_S\u00edp", "C\u1ed9ng_h\u00f2a_Ireland",
                "Luxembourg_(th\u00e0nh_ph\u1ed1)", "Th\u00e0nh_ph\u1ed1_San_Marino",
                "V\u01b0\u01a1ng_qu\u1ed1c_Li\u00ean_hi\u1ec7p_Anh_v\u00e0_B\u1eafc_Ireland",
                "St._John's,_Antigua_v\u00e0_Barbuda", "Nassau,_Bahamas", "Santiago_de_Chile",
                "San_Jos\u00e9,_Costa_Rica", "St._George's,_Grenada", "Georgetown,_Guyana", "Kingston,_Jamaica",
                "Moroni,_Comoros", "Djibouti_(th\u00e0nh_ph\u1ed1)", "Victoria,_Seychelles",
                "C\u1ed9ng_h\u00f2a_D\u00e2n_ch\u1ee7_Nh\u00e2n_d\u00e2n_Tri\u1ec1u_Ti\u00ean",
                "Nh\u00e0_n\u01b0\u1edbc_Palestine", "\u00c5land", "The_Valley,_Anguilla", "Oranjestad,_Aruba",
                "Hamilton,_Bermuda", "George_Town,_Qu\u1ea7n_\u0111\u1ea3o_Cayman",
                "West_Island,_Qu\u1ea7n_\u0111\u1ea3o_Cocos_(Keeling)", "Hag\u00e5t\u00f1a,_Guam",
                "Douglas,_\u0111\u1ea3o_Man", "Plymouth,_Montserrat", "Kingston,_\u0110\u1ea3o_Norfolk",
                "Adamstown,_Qu\u1ea7n_\u0111\u1ea3o_Pitcairn", "San_Juan,_Puerto_Rico",
                "Charlotte_Amalie,_Qu\u1ea7n_\u0111\u1ea3o_Virgin_thu\u1ed9c_M\u1ef9", "Oranjestad,_Sint_Eustatius",
                "\u0110\u1ea3o_Ascension", "Stanley,_Qu\u1ea7n_\u0111\u1ea3o_Falkland", "Jamestown,_Saint_Helena",
                "Tristan_da_Cunha"},
                new int[]{R.string.Cyprus, R.string.Ireland, R.string.Luxembourg_c, R.string.SanMarino_c, R.string.UK,
                R.string.Antigua_c, R.string.Bahamas_c, R.string.Chile_c, R.string.Costa_c, R.string.Grenada_c,
                R.string.Guyana_c, R.string.Jamaica_c, R.string.Comoros_c, R.string.Djibouti_c, R.string.Seychelles_c,
                R.string.NorthKorea, R.string.Palestine, R.string.Aland, R.string.Anguilla_c, R.string.Aruba_c,
                R.string.Bermuda_c, R.string.Cayman_c, R.string.Cocos_c, R.string.Guam_c, R.string.Man_c,
                R.string.Montserrat_c, R.string.Norfolk_c, R.string.Pitcairn_c, R.string.Puerto_c, R.string.USVirgin_c,
                R.string.Sint_c, R.string.Ascension_c, R.string.Falkland_c, R.string.Helena_c, R.string.Tristan_c});
        putLocalizedNames(R.id.lang_zh,
                new String[]{"\u5362\u68ee\u5821_(\u57ce\u5e02)", "\u8056\u99ac\u529b\u8afe\u5e02",
                "\u5723\u7ea6\u7ff0_(\u5b89\u63d0\u74dc\u548c\u5df4\u5e03\u8fbe)", "\u62ff\u9a9a_(\u5df4\u54c8\u9a6c)",
                "\u5723\u5730\u4e9a\u54e5_(\u667a\u5229)", "\u8056\u8377\u897f_(\u54e5\u65af\u5927\u9ece\u52a0)",
                "\u5723\u4e54\u6cbb_(\u683c\u6797\u7eb3\u8fbe)", "\u4e54\u6cbb\u6566_(\u572d\u4e9a\u90a3)",
                "\u4eac\u65af\u6566", "\u5df4\u65af\u7279\u5c14_(\u5723\u57fa\u8328\u548c\u5c3c\u7ef4\u65af)",
                "\u91d1\u65af\u6566_(\u5723\u6587\u68ee\u7279\u548c\u683c\u6797\u7eb3\u4e01\u65af)",
                "\u7ef4\u591a\u5229\u4e9a_(\u585e\u820c\u5c14)", "\u7a81\u5c3c\u65af_(\u57ce\u5e02)",
                "\u96c5\u9023\u5340", "\u4e2d\u534e\u4eba\u6c11\u5171\u548c\u56fd", "\u74e6\u5229_(\u5b89\u572d\u62c9)",
                "\u5965\u62c9\u6d85\u65af\u5854\u5fb7_(\u963f\u9c81\u5df4)",
                "\u54c8\u5bc6\u5c14\u987f_(\u767e\u6155\u5927)", "\u4e54\u6cbb\u6566_(\u958b\u66fc\u7fa4\u5cf6)",
                "\u897f\u5cf6_(\u79d1\u79d1\u65af\u7fa4\u5cf6)", "\u9053\u683c\u62c9\u65af_(\u9a6c\u6069\u5c9b)",
                "\u666e\u5229\u8305\u65af_(\u8499\u7279\u585e\u62c9\u7279)",
                "\u91d1\u65af\u6566_(\u8bfa\u798f\u514b\u5c9b)", "\u5723\u80e1\u5b89_(\u6ce2\u591a\u9ece\u5404)",
                "\u4e9a\u5f53\u65af\u6566_(\u76ae\u7279\u51ef\u6069\u7fa4\u5c9b)",
                "\u5965\u62c9\u6d85\u65af\u5854\u5fb7_(\u5723\u5c24\u65af\u7279\u6b47\u65af)",
                "\u4e54\u6cbb\u6566_(\u963f\u68ee\u677e\u5c9b)", "\u65af\u5766\u5229_(\u798f\u514b\u5170\u7fa4\u5c9b)",
                "\u8a79\u59c6\u65af\u6566_(\u5723\u8d6b\u52d2\u62ff)"},
                new int[]{R.string.Luxembourg_c, R.string.SanMarino_c, R.string.Antigua_c, R.string.Bahamas_c,
                R.string.Chile_c, R.string.Costa_c, R.string.Grenada_c, R.string.Guyana_c, R.string.Jamaica_c,
                R.string.Nevis_c, R.string.Grenadines_c, R.string.Seychelles_c, R.string.Tunisia_c, R.string.Nauru_c,
                R.string.China, R.string.Anguilla_c, R.string.Aruba_c, R.string.Bermuda_c, R.string.Cayman_c,
                R.string.Cocos_c, R.string.Man_c, R.string.Montserrat_c, R.string.Norfolk_c, R.string.Puerto_c,
                R.string.Pitcairn_c, R.string.Sint_c, R.string.Ascension_c, R.string.Falkland_c, R.string.Helena_c});
    }

    /**
     * The argument is ignored. The result is kind 1 with an empty outer SparseArray, so
     * getWikiTitle falls back to string resources until putLocalizedNames adds entries.
     */
    public TaggedHolder(int ignored) {
        kind = 1;
        value = new SparseArray<>(30);
    }

    /**
     * Only kinds 2, 13 and 26 keep their requested kind here. Every other number becomes kind 1
     * with the full set of localized titles.
     */
    public TaggedHolder(int kind, byte unused) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // Eight bytes hold exactly one long, which is what update() writes on every call.
                value = ByteBuffer.allocate(8);
                return;
            case 13:
                value = new ArrayList<>();
                return;
            case 26:
                value = new ArrayDeque<>();
                return;
            // The requested kind is discarded in this branch. A call with kind 5, for example,
            // ends with kind 1.
            default:
                // Same state as the no-argument constructor.
                this.kind = 1;
                value = new SparseArray<>(30);
                putAllLocalizedNames();
                return;
        }
    }

    /**
     * The helper is created once per holder and tied to this one view.
     */
    public TaggedHolder(TextView view) {
        kind = 29;
        value = new EmojiTextHelper(view);
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri. query()
     * and close() both accept that null. With an unstable client, a dying provider process
     * surfaces as a RemoteException instead of taking the caller down with it.
     */
    public TaggedHolder(Context context, Uri uri) {
        kind = 14;
        value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
