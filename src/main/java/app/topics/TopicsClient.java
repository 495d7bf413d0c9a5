/*
 * Wraps a TopicsSource chosen from the platform SDK level and the ads extension version. create
 * returns null when neither supported version is present. fetchTopics runs the request
 * asynchronously in a scope built on the main dispatcher and hands back the result as a
 * FutureResult.
 */
package app.topics;

import ads.AdsVersionHolder;

import adtopics.TopicsRequest;
import adtopics.TopicsSource;
import adtopics.TopicsSourceImpl;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import checks.Preconditions;

import com.google.android.gms.internal.ads.ov0;

import coroutines.DispatcherHolder;
import coroutines.Scopes;

import helpers.ColorUtils;
import helpers.FutureResult;

import mainloop.MainDispatcherHolder;

import scheduling.WorkerDispatcher;

public final class TopicsClient {
    public final TopicsSource delegate;

    public TopicsClient(TopicsSource delegate) {
        this.delegate = delegate;
    }

    public static final TopicsClient create(Context context) {
        TopicsSource source;
        int sdkInt = Build.VERSION.SDK_INT;
        AdsVersionHolder versionHolder = AdsVersionHolder.INSTANCE;
        // Below API 30 the version counts as 0, so SDK 29 always gets null.
        int version = sdkInt >= 30 ? versionHolder.getVersion() : 0;
        if (version >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Preconditions.checkValue(systemService, "context.getSystemService…opicsManager::class.java)");
            // Version 5 and above pass 1 to TopicsSourceImpl, and version 4 passes 0.
            source = new TopicsSourceImpl((TopicsManager) systemService, 1);
        } else {
            int version2 = sdkInt >= 30 ? versionHolder.getVersion() : 0;
            if (version2 == 4) {
                Object systemService2 = context.getSystemService(TopicsManager.class);
                Preconditions.checkValue(systemService2, "context.getSystemService…opicsManager::class.java)");
                source = new TopicsSourceImpl((TopicsManager) systemService2, 0);
            } else {
                source = null;
            }
        }
        if (source != null) {
            return new TopicsClient(source);
        }
        // Versions below 4 give null, so callers must handle a missing client.
        return null;
    }

    public FutureResult fetchTopics(TopicsRequest request) {
        Preconditions.checkParameter(request, "request");
        WorkerDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        // The async job is launched in a scope made from the main dispatcher, and its deferred
        // result is turned into a FutureResult by ColorUtils.asFuture.
        return ColorUtils.asFuture(Scopes.launchAsync(Scopes.scopeOf(MainDispatcherHolder.dispatcher), new ov0(this, request, null, 2)));
    }
}
