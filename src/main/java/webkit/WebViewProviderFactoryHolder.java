/*
 * Picks the WebViewProviderFactory once, during static initialization. It uses a reflectively
 * obtained handler wrapped as a boundary proxy, or a default factory when a class is missing.
 */
package webkit;

import app.holder.BoundaryAdapter;

import proxy.ViewFinder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Holds the WebViewProviderFactory, created once when this class is initialized.
 */
public abstract class WebViewProviderFactoryHolder {
    public static final WebViewProviderFactory factory;

    static {
        WebViewProviderFactory created;
        // Falls back to the default factory when the provider class cannot be found.
        resolve: {
            InvocationHandler providerFactory;
            try {
                // Reflective failures other than ClassNotFoundException are rethrown unchecked;
                // thrown from a static initializer, they surface as ExceptionInInitializerError.
                providerFactory = com.bumptech.glide.e_2.j();
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                created = new DefaultWebViewProviderFactory();
                break resolve;
            }
            // Wraps the handler in a WebViewProviderFactoryBoundaryInterface proxy, then in a
            // BoundaryAdapter of kind 14.
            created = new BoundaryAdapter(14,
                    (WebViewProviderFactoryBoundaryInterface)
                    ViewFinder.createProxy(WebViewProviderFactoryBoundaryInterface.class, providerFactory));
        }
        // Both paths leave the labeled block with created set, so factory is assigned once, and
        // break resolve skips the proxy wrapping.
        factory = created;
    }
}
