/*
 * Implements ProfileStore by forwarding each call to a ProfileStoreBoundaryInterface. Each method
 * first checks FeatureChecker.base and throws its unsupported exception if that check fails, so no
 * boundary call is made. Profile lookups wrap the returned InvocationHandler in a
 * ProfileBoundaryInterface proxy built by ViewFinder, then in a BoundaryAdapter of kind 13.
 */
package webkit;

import androidx.webkit.ProfileStore;

import app.holder.BoundaryAdapter;

import compat.WebProfile;

import proxy.ViewFinder;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

/**
 * The implementation of ProfileStore, backed by a ProfileStoreBoundaryInterface.
 */
public final class ProfileStoreImpl implements ProfileStore {
    public static ProfileStoreImpl instance;
    public final ProfileStoreBoundaryInterface boundary;

    /**
     * Keeps the given boundary for the lifetime of the store, and every method forwards to it.
     */
    public ProfileStoreImpl(ProfileStoreBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public boolean deleteProfile(String profileName) {
        if (!FeatureChecker.base.isSupported()) throw FeatureChecker.unsupported();
        return boundary.deleteProfile(profileName);
    }

    @Override
    public List getAllProfileNames() {
        if (!FeatureChecker.base.isSupported()) throw FeatureChecker.unsupported();
        return boundary.getAllProfileNames();
    }

    @Override
    public WebProfile getOrCreateProfile(String profileName) {
        if (!FeatureChecker.base.isSupported()) throw FeatureChecker.unsupported();
        // No null check is made on the boundary result here, unlike getProfile.
        return new BoundaryAdapter(13, (ProfileBoundaryInterface) ViewFinder.createProxy(ProfileBoundaryInterface.class, boundary.getOrCreateProfile(profileName)));
    }

    @Override
    public WebProfile getProfile(String profileName) {
        if (!FeatureChecker.base.isSupported()) throw FeatureChecker.unsupported();
        InvocationHandler profileBoundary = boundary.getProfile(profileName);
        // A missing profile comes back as a null handler and is returned as null, not wrapped in a
        // proxy.
        if (profileBoundary != null) {
            ProfileBoundaryInterface profile = (ProfileBoundaryInterface) ViewFinder.createProxy(ProfileBoundaryInterface.class, profileBoundary);
            return new BoundaryAdapter(13, profile);
        } else {
            return null;
        }
    }
}
