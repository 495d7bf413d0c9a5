/*
 * Adapts one object, kept in value, to many callback and helper interfaces, so a single holder
 * type can serve menu, toolbar, pager, layout, font-provider, activity-result, profile-install,
 * task and web-view signal callers. Each method casts value to the one type it needs, so a holder
 * answers correctly only for the methods that match the object it was built around; other calls
 * fail with a ClassCastException. Only onMenuItemSelected and onMenuModeChange branch on kind,
 * while the constructors use kind to choose which empty container to create. The buffer,
 * encoder-list and parser-deque methods lock, so concurrent callers do not interleave on the
 * shared container.
 */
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

public final class TaggedHolder implements ResultCallback, KeyUpdater, InstanceFactory, com.bumptech.glide.b_2,
        FontQueryWrapper, PresenterCallback, MenuCallback, DiagnosticsCallback, iz, AccessibilityCommand,
        BoundsCallback, TaskContinuation, v61 {

    // Selects which of the shared behaviours this instance provides.
    public int kind;
    /**
     * Object that every method casts to its own expected type; the constructors fill it and this
     * class never reassigns it afterwards.
     */
    public Object value;

    /**
     * Stores only the kind and leaves value null; build, close and query handle a null value, but
     * the other methods would fail on it.
     */
    public TaggedHolder(char unused, int kind) {
        this.kind = kind;
    }

    /**
     * Returns normally only for an empty list; if any element exists, it throws the exception that
     * is0.i builds from the iterator.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw is0.i(iterator);
        }
    }

    /**
     * Failure path of web-view initialization: reports the error, then emits an "sgf" event
     * carrying the error message and the current attempt count. A retry happens only when the flag
     * under yj.Va is on and no success has set webViewInitialized. getAndIncrement returns the old
     * count, so with the count at 2 and the limit under yj.Wa at 3, 2 < 3 retries and bumps the
     * count to 3, and the next failure stops.
     */
    @Override
    public void B(Throwable error) {
        AdsRuntime.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        SignalGenerator generator = (SignalGenerator) value;
        Pair[] pairs = {new Pair<>("sgf_reason", error.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString(generator.attemptCount.get()))};
        Support.reportEvent(generator.reportContext, "sgf", pairs);
        AdsLog.warn("Failed to initialize webview for loading SDKCore. ", error);
        vj retryFlag = yj.Va;
        FlagRegistry registry = FlagRegistry.instance;
        // A success in s sets webViewInitialized, which blocks any further retry from this path.
        if ((Boolean) registry.flags.get(retryFlag) && !generator.webViewInitialized.get()) {
            int attempt = generator.attemptCount.getAndIncrement();
            vj maxAttemptsFlag = yj.Wa;
            if (attempt < ((Integer) registry.flags.get(maxAttemptsFlag)).intValue()) {
                generator.initializeWebView();
            }
        }
    }

    /**
     * Hands the menu to the delegate's checkCloseActionMenu; allMenusAreClosing is ignored.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ((DelegateImpl) value).checkCloseActionMenu(menu);
    }

    /**
     * Advances the pager by one page. The next index comes from the view passed in, but the change
     * is applied to the provider's own pager, and only when that pager's y field is set; for
     * example, current item 2 asks for index 3 with the second argument true.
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

    /**
     * Returns the stored options as they are; when none were given, it builds a fresh default on
     * each call, so callers never share the fallback object.
     */
    @Override
    public ImageOptions build() {
        ImageOptions options = (ImageOptions) value;
        if (options != null) {
            return options;
        }
        return new ImageOptions();
    }

    /**
     * Feeds the key bytes, then the option as 8 big-endian bytes, into the digest. The shared
     * 8-byte buffer from the kind 2 constructor is rewound to position 0 before putLong, so each
     * call overwrites the same bytes. The lock stops two callers from mixing their numbers in it.
     * A null option throws on unboxing.
     */
    @Override
    public void update(byte[] keyBytes, Object option, MessageDigest digest) {
        Long number = (Long) option;
        digest.update(keyBytes);
        synchronized ((ByteBuffer) value) {
            ((Buffer) (ByteBuffer) value).position(0);
            // array() returns the whole 8-byte backing array, so exactly the value just written
            // reaches the digest; for example, 1L adds seven zero bytes and then 0x01.
            digest.update(((ByteBuffer) value).putLong(number.longValue()).array());
        }
    }

    /**
     * Releases the client acquired by the Context/Uri constructor; a null client, as when no
     * provider matched the uri, is skipped.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) value;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Queries with the fixed selection "query = ?", so selectionArgs supplies the value; no sort
     * order or cancellation signal is passed. A missing client or a RemoteException yields null
     * instead of an exception, so callers must check for null.
     */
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
     * End edge of the vertical space: layout height minus bottom padding; for example, height 800
     * with padding 16 gives 784.
     */
    @Override
    public int getParentEnd() {
        ItemLayoutManager manager = (ItemLayoutManager) value;
        return manager.height - manager.getPaddingBottom();
    }

    /**
     * Matches each result with the oldest launched request through pollFirst, so results must
     * arrive in launch order. The request's who string locates the active page, which receives
     * requestCode, resultCode and data.
     */
    @Override
    public void onResult(Object o) {
        ActivityResultData result = (ActivityResultData) o;
        HostManager manager = (HostManager) value;
        LaunchedRequest request = (LaunchedRequest) manager.launchedRequests.pollFirst();
        // An empty queue means nothing was launched for a result, so the result is only logged and
        // dropped.
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = request.who;
        int requestCode = request.requestCode;
        HostedPage page = manager.pages.findActive(who);
        // The request has already been removed, so a result for a page that is no longer active is
        // lost and only logged.
        if (page == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        page.onActivityResult(requestCode, result.resultCode, result.data);
    }

    /**
     * Only kind 16 can report an item as handled. Contributors registered on the toolbar get the
     * first chance, in list order, and the first one to return true ends the search. Otherwise the
     * toolbar's item listener passes the item to the action bar's window callback with feature id
     * 0. Kind 10 and every other kind return false.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        switch (kind) {
            case 10:
                return false;
            case 16: {
                MenuViewItemListener listener = ((ActionMenuView) value).H;
                if (listener == null) {
                    return false;
                }
                Toolbar toolbar = (Toolbar) ((CallbackAdapter) listener).target;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so contributors added or
                // removed during dispatch do not disturb the loop.
                Iterator iterator = ((CopyOnWriteArrayList) toolbar.N.providers).iterator();
                while (iterator.hasNext()) {
                    if (((MenuContributor) iterator.next()).onItemSelected(item)) {
                        return true;
                    }
                }
                ToolbarItemListener itemListener = toolbar.P;
                return itemListener != null
                        ? ((ToolbarActionBar) ((CallbackAdapter) itemListener).target).windowCallback.onMenuItemSelected(0, item)
                        : false;
            }
            default:
                return false;
        }
    }

    /**
     * Builds a new EventSchemaManager on every call, from the wrapped provider's context, the
     * schema version constant and a fixed name string, so repeated calls return separate
     * instances.
     */
    @Override
    public Object get() {
        Context context = (Context) ((InstanceProvider) value).get();
        int schemaVersion = Integer.valueOf(EventSchemaManager.SCHEMA_VERSION);
        return new EventSchemaManager(schemaVersion, context, "com.google.android.datatransport.events");
    }

    /**
     * For kind 10, the panel is reported closed when toolbar.o() is true; otherwise it is reported
     * opened only if onPreparePanel accepts the menu. Kind 16 forwards to the menu view's callback
     * when one is set. Every other kind treats value as a Toolbar.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        switch (kind) {
            case 10: {
                ToolbarActionBar actionBar = (ToolbarActionBar) value;
                Window.Callback callback = actionBar.windowCallback;
                if (actionBar.decorToolbar.toolbar.o()) {
                    callback.onPanelClosed(108, menu);
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                }
                return;
            }
            case 16: {
                MenuCallback callback = ((ActionMenuView) value).C;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                return;
            }
            default: {
                Toolbar toolbar = (Toolbar) value;
                ActionPresenter presenter = toolbar.h.A;
                // Contributors prepare the menu only when there is no presenter or its overflow
                // is not showing. While the overflow is open they are not told anything.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (MenuContributor contributor : (CopyOnWriteArrayList<MenuContributor>) toolbar.N.providers) {
                        contributor.onPrepareMenu(menu);
                    }
                }
                // The toolbar's own callback is notified after the contributors, whether or not
                // the overflow is showing.
                TaggedHolder callback = toolbar.V;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                return;
            }
        }
    }

    /**
     * Only logs the compressed-profile diagnostic; nothing is stored.
     */
    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Child top edge, pushed up by its decoration inset and top margin; for example, top 100,
     * inset 4 and margin 8 give 88.
     */
    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    /**
     * Reports the submenu as opened to the window callback when one exists, and returns true
     * either way.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((DelegateImpl) value).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Maps a failed, non-cancelled task by its ApiException status. Statuses 43001, 43002, 43003
     * and 17 retry through the fallback client. Statuses 43000 and 15 become new failed tasks with
     * readable messages. Any other status, any non-ApiException failure, a success or a
     * cancellation returns the original task unchanged.
     */
    @Override
    public Object then(PendingTask task) {
        AppSetIdClient client = (AppSetIdClient) value;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).h.h;
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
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
                    // The fallback's task replaces the original, so the caller sees its outcome
                    // instead of the first failure.
                    task = ((ServiceAppSetIdClient) client.fallbackClient).getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    /**
     * Ignores all four arguments and only notifies the overlay's listener through G0 when a
     * listener is set.
     */
    @Override
    public void m(String s1, int i1, String s2, boolean z) {
        ny listener = ((OverlayController) value).listener;
        if (listener != null) {
            listener.G0();
        }
    }

    /**
     * Turns the install result code into its name for logging. Codes 6, 7 and 8 are logged as
     * errors with data as the Throwable; every other code is logged at debug level. Code 9 and any
     * unlisted code log an empty message. The raw code is stored on the receiver in every case.
     */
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
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            // For these codes, data must be a Throwable or null, or the cast fails.
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) value).setResultCode(code);
    }

    /**
     * Returns the encoder of the first entry whose class equals the requested class or is a
     * supertype of it, so list order decides overlaps. For example, with entries for Object then
     * String, asking for String returns the Object encoder. Null means no entry matches. The lock
     * on this holder covers the whole scan.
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

    @Override
    public View getChildAt(int index) {
        return ((ItemLayoutManager) value).getChildAt(index);
    }

    /**
     * Success path of web-view initialization. When the yj.Va flag is on, it emits an "sgs" event
     * with the current attempt count and sets webViewInitialized, which stops B from retrying
     * afterwards. With the flag off, only the info line is logged.
     */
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
            generator.webViewInitialized.set(true);
        }
    }

    /**
     * Start edge of the vertical space is the top padding alone; getParentEnd gives the matching
     * end edge.
     */
    @Override
    public int getParentStart() {
        return ((ItemLayoutManager) value).getPaddingTop();
    }

    /**
     * Child bottom edge, pushed down by its decoration inset and bottom margin; for example,
     * bottom 300, inset 4 and margin 8 give 312.
     */
    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    /**
     * Reuses a pooled parser state when the deque holds one, and otherwise creates a new one. Only
     * the poll is locked, so creating a state does not hold the lock.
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

    /**
     * Returns a state to the pool, which keeps at most 10; an eleventh state is simply dropped. A
     * released state may be handed out again by a later acquire, so the caller must stop using it.
     */
    public void releaseParser(ParserState state) {
        synchronized ((ArrayDeque) value) {
            if (((ArrayDeque) value).size() < 10) {
                ((ArrayDeque) value).offer(state);
            }
        }
    }

    /**
     * Clears the delegate's media content by passing null to h3. Without a delegate it does
     * nothing, and a RemoteException is only logged.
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
     * Uses value as given; kind must match what the methods called on this holder expect of it.
     */
    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The argument is ignored; this always builds kind 1 with a SparseArray sized for 30 entries.
     */
    public TaggedHolder(int ignored) {
        kind = 1;
        value = new SparseArray<>(30);
    }

    /**
     * Creates the empty container each pooled method needs: kind 2 gets the 8-byte buffer for
     * update, 13 the entry list for getEncoder, and 26 the deque for acquireParser and
     * releaseParser.
     */
    public TaggedHolder(int kind, byte unused) {
        this.kind = kind;
        switch (kind) {
            case 2:
                value = ByteBuffer.allocate(8);
                return;
            case 13:
                value = new ArrayList<>();
                return;
            case 26:
                value = new ArrayDeque<>();
                return;
            default:
                // Same state as the no-argument constructor.
                this.kind = 1;
                value = new SparseArray<>(30);
                return;
        }
    }

    /**
     * Kind 29, wrapping a new EmojiTextHelper built for the given view.
     */
    public TaggedHolder(TextView view) {
        kind = 29;
        value = new EmojiTextHelper(view);
    }

    /**
     * Kind 14: the acquired client may be null when no provider matches uri, and close must be
     * called to release it.
     */
    public TaggedHolder(Context context, Uri uri) {
        kind = 14;
        value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
